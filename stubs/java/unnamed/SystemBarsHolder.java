// Stands in for androidx.activity's EdgeToEdge implementation holder (chosen once per process).
package unnamed;

public final class SystemBarsHolder {
    public static SystemBarsSetup current;

    private SystemBarsHolder() {
    }
}
