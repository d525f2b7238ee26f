// Stands in for the bundled library's interface that FinishComposingTextCommandFactory implements (a
// marker: nothing is called through it).
package unnamed;

public interface g90 {
}
