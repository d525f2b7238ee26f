// Stands in for the Compose runtime: the global snapshot's lock, modified set and advance, as GlobalSnapshotManager uses them.
package unnamed;

public final class SnapshotManager extends Snapshots {
    public static final GlobalSnapshot globalSnapshot = GlobalSnapshot.INSTANCE;

    private SnapshotManager() {
    }

    // Sends the apply notifications of the writes made since the last advance.
    public static void advanceGlobalSnapshot() {
        sendApplyNotifications();
    }
}
