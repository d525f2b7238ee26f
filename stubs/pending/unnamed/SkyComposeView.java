// Stands in for Compose UI's ComposeView + AndroidComposeView (the view that hosts a composition).
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.ViewGroup;

/**
 * The one view of the UI: it measures, places and draws the layout node tree itself and routes
 * touches to the nodes' pointer input.
 */
public class SkyComposeView extends ViewGroup implements NodeOwner, OwnerView {
    public final LayoutContext root = new LayoutContext();
    final PointerDispatcher pointers = new PointerDispatcher(root);
    final GraphicsCanvas canvas = new GraphicsCanvas(null);

    public SkyComposeView(Context context) {
        super(context);
        setWillNotDraw(false);
        setFocusableInTouchMode(true);
        setClipChildren(false);
        root.setMeasurePolicy(MeasurePolicyBlock.UNDEFINED_INTRINSICS);
        root.setDensity(new SimpleDensity(getResources().getDisplayMetrics().density, getResources().getConfiguration().fontScale));
        root.setLayoutDirection(getResources().getConfiguration().getLayoutDirection() == LAYOUT_DIRECTION_RTL ? LayoutDirection.Rtl : LayoutDirection.Ltr);
        root.attach(this);
    }

    static long toConstraints(int widthSpec, int heightSpec) {
        int w = MeasureSpec.getSize(widthSpec);
        int h = MeasureSpec.getSize(heightSpec);
        int wMode = MeasureSpec.getMode(widthSpec);
        int hMode = MeasureSpec.getMode(heightSpec);
        return ConstraintBuilder.build(wMode == MeasureSpec.EXACTLY ? w : 0, wMode == MeasureSpec.UNSPECIFIED ? Constraints.INFINITY : w,
                hMode == MeasureSpec.EXACTLY ? h : 0, hMode == MeasureSpec.UNSPECIFIED ? Constraints.INFINITY : h);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        root.measure(toConstraints(widthMeasureSpec, heightMeasureSpec));
        setMeasuredDimension(root.getWidth(), root.getHeight());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        root.outer.placeAt(0L, 0f, null);
        root.dispatchGloballyPositioned();
    }

    @Override
    protected void dispatchDraw(Canvas c) {
        canvas.nativeCanvas = c;
        try {
            root.draw(canvas);
        } finally {
            canvas.nativeCanvas = null;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return pointers.process(ev);
    }

    @Override
    public void onRequestMeasure(LayoutContext node) {
        requestLayout();
        invalidate();
    }

    @Override
    public void onRequestDraw(LayoutContext node) {
        invalidate();
    }

    @Override
    public void onAttach(LayoutContext node) {
        node.setDensity(root.density);
        node.setLayoutDirection(root.layoutDirection);
    }

    @Override
    public void onDetach(LayoutContext node) {
        pointers.cancel();
    }

    @Override
    public boolean getShowLayoutBounds() {
        return false;
    }
}
