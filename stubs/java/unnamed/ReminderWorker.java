// Stands in for the bundled-library owner whose refresh() UnitAction's deferred calls run (the owner class itself is not in the code).
package unnamed;

public interface ReminderWorker {
    void refresh();
}
