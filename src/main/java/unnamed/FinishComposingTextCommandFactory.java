/*
 * A final class that implements g90 and has an empty body.
 */
package unnamed;

public final class FinishComposingTextCommandFactory implements g90 {
}
