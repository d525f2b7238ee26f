// Stands in for Compose UI's PointerEventPass.
package unnamed;

public enum DispatchPass {
    Initial,
    Main,
    Final
}
