// Stands in for the marker a job's handler list is closed with (kotlinx list close permission).
package unnamed;

public final class FailureSignal {
    public final int permission;

    public FailureSignal(int permission) {
        this.permission = permission;
    }
}
