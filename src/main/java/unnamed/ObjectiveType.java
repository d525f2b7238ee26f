/*
 * The kinds of level goal that Objective labels and checks.
 */
package unnamed;

public enum ObjectiveType {
    Finish, Collect, Tail, Figure, Recycle, Clean, Capture, Sling, Graze, Boss
}
