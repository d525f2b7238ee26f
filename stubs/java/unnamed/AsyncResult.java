// Stands in for Compose text's TypefaceResult.Async (the value so far, replaced when the job finishes).
package unnamed;

public final class AsyncResult {
    public final AsyncFontJob job;

    public AsyncResult(AsyncFontJob job) {
        this.job = job;
    }

    public Object getValue() {
        return job.current;
    }
}
