// Stands in for the Compose runtime: the snapshot helpers withoutReadObservation inlines.
package unnamed;

public final class Dimens extends Snapshots {
    private Dimens() {
    }
}
