// Stands in for Compose text's PlatformTypefaces choice: kind 10 can create exact weights (API 28+).
package unnamed;

import android.os.Build;

public final class ApiHolder {
    public final int kind;

    public ApiHolder(int kind) {
        this.kind = kind;
    }

    public static ApiHolder current() {
        return new ApiHolder(Build.VERSION.SDK_INT >= 28 ? 10 : 0);
    }
}
