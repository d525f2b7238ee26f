// Stands in for AndroidX tracing's support holder (the API level below which sections are skipped).
package unnamed;

public final class TraceSupport {
    public static final int token = 18;

    private TraceSupport() {
    }
}
