// Stands in for androidx.activity's EdgeToEdge implementation for API 35 (edge to edge is the default there).
package unnamed;

public class SystemBarsSetup35 extends SystemBarsSetup30 {
}
