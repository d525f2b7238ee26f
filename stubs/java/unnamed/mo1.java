// Stands in for androidx.core's ViewStructureCompat (a wrapper of the platform ViewStructure).
package unnamed;

import android.view.ViewStructure;

/**
 * Only holds the platform structure, unlike androidx's ViewStructureCompat, which also offers
 * setters such as setText.
 */
public final class mo1 {
    public final ViewStructure structure;

    public mo1(ViewStructure structure) {
        this.structure = structure;
    }
}
