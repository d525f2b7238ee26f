// Stands in for Compose UI's ComposeView + AndroidComposeView (the view that hosts a composition).
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowInsets;
import android.view.ViewGroup;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The one view of the UI: it hosts the composition, measures, places and draws the layout node
 * tree itself and routes touches to the nodes' pointer input. A state read while measuring or
 * drawing that changes lays out or draws again.
 */
public class SkyComposeView extends ViewGroup implements NodeOwner, OwnerView {
    public final LayoutContext root = new LayoutContext();
    /** Provided as LocalValues.WINDOW_INFO. */
    final WindowInfoImpl windowInfo = new WindowInfoImpl(this);
    final PointerDispatcher pointers = new PointerDispatcher(root);
    final GraphicsCanvas canvas = new GraphicsCanvas(null);
    final Set<Object> layoutReads = Collections.newSetFromMap(new IdentityHashMap<>());
    final Set<Object> drawReads = Collections.newSetFromMap(new IdentityHashMap<>());
    final CaptureManager contentCaptureManager = new CaptureManager(this);
    Object content;
    Object parentContext;
    Composition composition;
    SnapshotSubscription stateChanges;

    public SkyComposeView(Context context) {
        super(context);
        setWillNotDraw(false);
        setFocusableInTouchMode(true);
        setClipChildren(false);
        root.setMeasurePolicy(MeasurePolicyBlock.UNDEFINED_INTRINSICS);
        root.setDensity(new DefaultContext(getResources().getDisplayMetrics().density, getResources().getConfiguration().fontScale));
        root.setLayoutDirection(getResources().getConfiguration().getLayoutDirection() == LAYOUT_DIRECTION_RTL ? LayoutDirection.Rtl : LayoutDirection.Ltr);
        root.attach(this);
        setOnApplyWindowInsetsListener(new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                if (InsetsHolder.of(v).update(insets)) {
                    root.invalidateMeasure();
                }
                return insets;
            }
        });
    }

    /** The parent composition (a CompositionContext), or null for the main recomposer. */
    public void setParentCompositionContext(Object parent) {
        parentContext = parent;
    }

    /** Composes the content (a composable lambda called with the composer and changed flags). */
    public void setContent(Object content) {
        // Composes at once, whether or not the view is attached to a window, unlike
        // ComposeView.setContent, which waits for the view to be attached before it creates the
        // composition.
        this.content = content;
        if (composition == null || composition.isDisposed()) {
            composition = new Composition(new UiApplier(root), (CompositionContext) parentContext);
        }
        watchStates();
        composition.setContent(new ProvideLocals(this, content));
    }

    /** Runs the content with the view's locals provided: context, view, configuration, density, keyboard. */
    static final class ProvideLocals implements Function2 {
        final SkyComposeView view;
        final Object content;
        final ReceiverImpl keyboard;

        ProvideLocals(SkyComposeView view, Object content) {
            this.view = view;
            this.content = content;
            this.keyboard = new ReceiverImpl(view);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            Composer c = (Composer) composer;
            // Provides only these six locals, where Compose's own view also provides the lifecycle
            // owner and the saved-state registry, among others.
            c.startProviders(new ProvidedValue[] {
                    AndroidCompositionLocals.LocalContext.request(view.getContext()),
                    AndroidCompositionLocals.LocalView.request(view),
                    AndroidCompositionLocals.localConfiguration.request(view.getResources().getConfiguration()),
                    CompositionLocals.localDensity.request(view.root.density),
                    ModifierKeys.key.request(keyboard),
                    LocalValues.WINDOW_INFO.request(view.windowInfo),
            });
            Lambdas.call2(content, c, changed);
            c.endProviders();
            return Unit.INSTANCE;
        }
    }

    void watchStates() {
        if (stateChanges != null) {
            return;
        }
        stateChanges = Snapshots.registerApplyObserver(new Function2() {
            @Override
            public Object invoke(Object changed, Object snapshot) {
                for (Object state : (Set) changed) {
                    if (layoutReads.contains(state)) {
                        requestLayout();
                        invalidate();
                        break;
                    }
                    if (drawReads.contains(state)) {
                        invalidate();
                    }
                }
                return Unit.INSTANCE;
            }
        });
    }

    /** Runs a pass recording the states it reads. */
    static void observing(final Set<Object> reads, Function0 pass) {
        reads.clear();
        Snapshots.observeReads(new Function1() {
            @Override
            public Object invoke(Object state) {
                reads.add(state);
                return Unit.INSTANCE;
            }
        }, pass);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (content != null && (composition == null || composition.isDisposed())) {
            setContent(content);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposes the composition on every detach, with no composition strategy to choose, unlike
        // ComposeView, whose setViewCompositionStrategy can keep the composition across detaches.
        if (composition != null) {
            composition.dispose();
        }
        if (stateChanges != null) {
            stateChanges.dispose();
            stateChanges = null;
        }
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
        final long constraints = toConstraints(widthMeasureSpec, heightMeasureSpec);
        observing(layoutReads, new Function0() {
            @Override
            public Object invoke() {
                return root.measure(constraints);
            }
        });
        setMeasuredDimension(root.getWidth(), root.getHeight());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        Snapshots.observeReads(new Function1() {
            @Override
            public Object invoke(Object state) {
                layoutReads.add(state);
                return Unit.INSTANCE;
            }
        }, new Function0() {
            @Override
            public Object invoke() {
                root.outer.placeAt(0L, 0f, null);
                return Unit.INSTANCE;
            }
        });
        root.dispatchGloballyPositioned();
    }

    @Override
    protected void dispatchDraw(Canvas c) {
        canvas.nativeCanvas = c;
        try {
            observing(drawReads, new Function0() {
                @Override
                public Object invoke() {
                    root.draw(canvas);
                    return Unit.INSTANCE;
                }
            });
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
        pointers.forget(node);
    }

    /** The translation state and the current semantics nodes, which a view translation callback walks. */
    public CaptureManager getContentCaptureManager$ui() {
        return contentCaptureManager;
    }

    @Override
    public boolean getShowLayoutBounds() {
        // Always false here, unlike AndroidComposeView, which follows the system's debug setting
        // for showing layout bounds.
        return false;
    }

    // The focused text field (TextFieldFocus) is what the IME edits through this view.
    @Override
    public boolean onCheckIsTextEditor() {
        return TextFieldFocus.onCheckIsTextEditor();
    }

    @Override
    public android.view.inputmethod.InputConnection onCreateInputConnection(android.view.inputmethod.EditorInfo outAttrs) {
        return TextFieldFocus.onCreateInputConnection(this, outAttrs);
    }
}
