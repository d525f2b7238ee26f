/*
 * Holds the state of a text-editing view. Most UI-facing flags are observable states created up
 * front, next to plain fields for the selection session, active layer, overlay and timing. The
 * constructor seeds an empty text value with a zero range and builds three StateCommand actions
 * bound to this object. The accessors read those states, and setStart and setEnd replace the range
 * states with new TextRange wrappers.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SkyViewState {
    public InputSession selection;
    public LayoutBox activeLayer;
    public AnnotatedText overlay;
    public TextInputSource source;
    public final ScopeUpdater zone;
    public final ReceiverImpl wrapper;
    public final MutableTextSelection graph;
    public final ParcelableMutableState loading;
    public final ParcelableMutableState progress;
    public final ParcelableMutableState selected;
    public final ParcelableMutableState mode;
    public final ParcelableMutableState flagA;
    public final ParcelableMutableState flagB;
    public final ParcelableMutableState flagC;
    public final ParcelableMutableState flagD;
    public boolean firstRun;
    public final ParcelableMutableState visible;
    public final GraphicsContext holder;
    public final ParcelableMutableState flagE;
    public final ParcelableMutableState flagF;
    public Function1 action;
    public final StateCommand onValueChange;
    public final StateCommand stopAction;
    public final StateCommand resetAction;
    public final PaintStyle clock;
    public long lastUpdate;
    public final ParcelableMutableState start;
    public final ParcelableMutableState end;

    public SkyViewState(TextInputSource source, ScopeUpdater zone, ReceiverImpl wrapper) {
        this.source = source;
        this.zone = zone;
        this.wrapper = wrapper;
        // The editor starts with empty annotated text and a zero selection. Its editing buffer is
        // built from that same text and selection, so both begin in agreement.
        MutableTextSelection painter = new MutableTextSelection((byte) 8, false);
        AnnotatedText emptyText = AnnotatedTexts.EMPTY;
        long zero = TextRange.Zero;
        TextValue textValue = new TextValue(emptyText, zero, null);
        painter.value = textValue;
        painter.buffer = new EditingBuffer(emptyText, textValue.selection);
        this.graph = painter;
        // All boolean flags start false except visible, which starts true. The selection starts
        // null and the mode starts at None.
        this.loading = StateFactory.of(Boolean.FALSE);
        this.progress = StateFactory.of(new DpValue(0.0f));
        this.selected = StateFactory.of(null);
        this.mode = StateFactory.of(HandleState.None);
        this.flagA = StateFactory.of(Boolean.FALSE);
        this.flagB = StateFactory.of(Boolean.FALSE);
        this.flagC = StateFactory.of(Boolean.FALSE);
        this.flagD = StateFactory.of(Boolean.FALSE);
        // Set true here. Nothing in this class clears it.
        this.firstRun = true;
        this.visible = StateFactory.of(Boolean.TRUE);
        // The graphics context is owned by the wrapper passed to the constructor.
        GraphicsContext graphicsContext = new GraphicsContext();
        graphicsContext.owner = wrapper;
        this.holder = graphicsContext;
        this.flagE = StateFactory.of(Boolean.FALSE);
        this.flagF = StateFactory.of(Boolean.FALSE);
        this.action = new SpringAnimationSpec((byte) 24);
        // All three commands are bound to this instance and differ only by their kind byte.
        this.onValueChange = new StateCommand(this, (byte) 1);
        this.stopAction = new StateCommand(this, (byte) 2);
        this.resetAction = new StateCommand(this, (byte) 3);

        this.clock = CollectionUtils.create();
        // No update has happened yet, so the timestamp starts as the unspecified marker rather
        // than 0.
        this.lastUpdate = AlphaUtil.UNSPECIFIED;
        this.start = StateFactory.of(new TextRange(zero));
        this.end = StateFactory.of(new TextRange(zero));
    }

    public final HandleState getMode() {
        return (HandleState) mode.getValue();
    }

    public final boolean isLoading() {
        // Unboxes the state value, so a null stored there would throw NullPointerException.
        return (Boolean) this.loading.getValue();
    }

    /** The active layer, or null while it is missing or not attached. */
    public final LayoutBox getActiveLayer() {
        LayoutBox layout = this.activeLayer;
        if (layout != null && layout.isAttached()) {
            return layout;
        }
        return null;
    }

    public final TextLayout getSelected() {
        return (TextLayout) this.selected.getValue();
    }

    public final void setEnd(long j) {
        // Each call replaces the observable value with a new TextRange, even when the packed long
        // is unchanged.
        TextRange textRange = new TextRange(j);
        this.end.setValue(textRange);
    }

    public final void setStart(long j) {
        TextRange textRange = new TextRange(j);
        this.start.setValue(textRange);
    }
}
