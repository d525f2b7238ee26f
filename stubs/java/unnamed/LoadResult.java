// Stands in for androidx.core FontRequestWorker.TypefaceResult (a font request's outcome code).
package unnamed;

public final class LoadResult {
    public final int result;

    public LoadResult(int result) {
        this.result = result;
    }
}
