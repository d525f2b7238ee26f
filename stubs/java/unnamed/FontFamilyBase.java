// Stands in for Compose text's FontFamily (the families a font request can name).
package unnamed;

public abstract class FontFamilyBase {
}
