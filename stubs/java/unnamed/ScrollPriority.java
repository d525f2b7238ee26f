// Stands in for Compose foundation's MutatePriority (which scroll may interrupt which).
package unnamed;

public enum ScrollPriority {
    Default,
    UserInput,
    PreventUserInput
}
