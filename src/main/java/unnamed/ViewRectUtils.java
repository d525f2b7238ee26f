/*
 * Converts a child view's focused rectangle into an ancestor's coordinate space, and maps Android
 * focus constants to FocusDirectionValue.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public abstract class ViewRectUtils {
    /**
     * Shared scratch objects are overwritten on every computeRelativeBounds call, so that method
     * allocates only its result.
     */
    public static final int[] locationBuffer = new int[2];
    public static final Rect focusRect = new Rect();

    public static final Rect2 computeRelativeBounds(View child, SkyComposeView ancestor) {
        int[] locationBuffer = ViewRectUtils.locationBuffer;
        child.getLocationInWindow(locationBuffer);
        int childX = locationBuffer[0];
        int childY = locationBuffer[1];
        ancestor.getLocationInWindow(locationBuffer);
        int ancestorX = locationBuffer[0];
        int ancestorY = locationBuffer[1];
        Rect rect = ViewRectUtils.focusRect;
        child.getFocusedRect(rect);
        // The result is the child's offset from the ancestor in window coordinates plus the
        // focused rect. A child at (100, 200), an ancestor at (20, 50) and a focused rect (5, 5,
        // 45, 25) give (85, 155, 125, 175).
        return new Rect2((float)(childX - ancestorX) + (float)rect.left, (float)(childY - ancestorY) + (float)rect.top, (float)(childX - ancestorX) + (float)rect.left + (float)rect.width(), (float)(childY - ancestorY) + (float)rect.top + (float)rect.height());
    }

    public static final FocusDirectionValue focusDirectionFor(int $this$toFocusDirection) {
        // 17, 66, 33 and 130 are View.FOCUS_LEFT, FOCUS_RIGHT, FOCUS_UP and FOCUS_DOWN, and 2 and
        // 1 are FOCUS_FORWARD and FOCUS_BACKWARD. Any other value gives null, so callers must
        // handle that case.
        switch ($this$toFocusDirection) {
            case 17: {
                return new FocusDirectionValue(3);
            }
            case 66: {
                return new FocusDirectionValue(4);
            }
            case 33: {
                return new FocusDirectionValue(5);
            }
            case 130: {
                return new FocusDirectionValue(6);
            }
            case 2: {
                return new FocusDirectionValue(1);
            }
            case 1: {
                return new FocusDirectionValue(2);
            }
        }
        return null;
    }
}
