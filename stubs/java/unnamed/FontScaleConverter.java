// Stands in for Compose UI's FontScaleConverter (non-linear font scaling).
package unnamed;

public interface FontScaleConverter {
    float convertDpToSp(float dp);

    float convertSpToDp(float sp);
}
