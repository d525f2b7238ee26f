/*
 * Lists the three states a run can be in: running, crashed or finished.
 */
package unnamed;

public enum RunState {
    Running,
    Crashed,
    Finished
}
