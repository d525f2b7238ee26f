/*
 * Connects a text field's TextValue to the Android input method. attach and release launch a job
 * on the modifier node's coroutine scope, carrying an InputRequest or null. replace pushes a new
 * value into the InputSession and its live input connections and tells the InputMethodManager
 * about selection, composition or text changes. layout parks layout data in the session's locked
 * batch, and setTheme turns a float rectangle into an on-screen request. Most calls do nothing
 * while the modifierNode or inputSession they use is null.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.InputMethodManager;

import java.lang.ref.WeakReference;
import kotlin.jvm.functions.Function1;

public final class TextInputBridge implements ControlSink {

    public InputSession inputSession;
    public TextInputModifierNode modifierNode;
    public ScopeImpl scope;
    /**
     * Job from the latest launchInput. It is null when the node was not attached, and finish
     * cancels it and then clears it.
     */
    public AbstractTask job;

    @Override
    public final void attach(TextValue state, MeasurePolicy ImeOptionsData, Function1 EditCallbacks, Function1 ImeListener) {
        // The request bundles the state, this bridge and the three callbacks; launchInput hands it
        // to the node's scope.
        InputRequest attachRequest = new InputRequest(state, this, ImeOptionsData, EditCallbacks, ImeListener, (byte) 0);
        launchInput(attachRequest);
    }

    @Override
    public final void release() {
        // Release reuses the launch path with a null request in place of an InputRequest.
        launchInput(null);
    }

    @Override
    public final void replace(TextValue oldState, TextValue newState) {
        InputSession session = this.inputSession;
        if (session == null) {
            return;
        }

        // Both flags compare against session.state before it is overwritten below, so they must be
        // computed first.
        boolean selectionChanged = !SelectionRange.valuesEqual(session.state.selection, newState.selection);
        boolean compositionChanged = !SharedUtils.areEqual(session.state.composition, newState.composition);
        boolean softwareChanged = selectionChanged || compositionChanged;

        session.state = newState;

        // Every still-reachable connection gets the new value; references already cleared by the
        // garbage collector are skipped.
        int index = 0;
        int n = session.observers.size();
        while (index < n) {
            WeakReference ref = (WeakReference) session.observers.get(index);
            FieldInputConnection observer = (FieldInputConnection) ref.get();
            if (observer != null) {
                observer.state = newState;
            }
            index++;
        }

        ImeBatch batch = session.batch;
        // The cached layout data belonged to the previous value, so it is dropped under the same
        // batch lock that layout uses.
        synchronized (batch.lock) {
            batch.state = null;
            batch.layoutResult = null;
            batch.textLayout = null;
            batch.cursorRect = null;
            batch.innerRect = null;
        }

        // An unchanged value still needs an updateSelection call when the selection or composition
        // differed from what the session held before; otherwise nothing is sent.
        if (SharedUtils.areEqual(oldState, newState)) {
            if (!softwareChanged) {
                return;
            }

            BigTextStyleData core = session.connectionHolder;
            long newSelection = newState.selection;
            int selStart = SelectionRange.getStart(newSelection);
            int selEnd = SelectionRange.getEnd(newSelection);
            // session.state already holds newState here, so this composition is the new one.
            // Passing -1 for both ends tells the input method there is no composition.
            SelectionRange oldComp = session.state.composition;
            int compStart = (oldComp != null) ? SelectionRange.getStart(oldComp.packed) : -1;
            int compEnd = (oldComp != null) ? SelectionRange.getEnd(oldComp.packed) : -1;

            InputMethodManager imManager = core.getInputMethodManager();
            View targetView = (View) core.view;
            imManager.updateSelection(targetView, selStart, selEnd, compStart, compEnd);
            return;
        }

        // Example: text "ab" becoming "abc" restarts input. Text "ab" whose cursor moves from 1 to
        // 2 with the same composition skips the restart and reaches the loop below. A null
        // oldState always reaches the loop.
        if (oldState != null) {
            boolean textChanged = !SharedUtils.areEqual(oldState.text, newState.text);
            // Input restarts when only the composition changed while the selection stayed put
            boolean onlyCompositionChanged;
            if (!SelectionRange.valuesEqual(oldState.selection, newState.selection)) {
                onlyCompositionChanged = false;
            } else {
                onlyCompositionChanged = !SharedUtils.areEqual(oldState.composition, newState.composition);
            }

            if (textChanged || onlyCompositionChanged) {
                BigTextStyleData core = session.connectionHolder;
                InputMethodManager imManager = core.getInputMethodManager();
                View targetView = (View) core.view;
                imManager.restartInput(targetView);
                return;
            }
        }

        // Only active connections are updated. Each gets the current value, extracted text tagged
        // with its token when extraction is on, and a selection update with composition -1, -1
        // when none exists.
        int i = 0;
        int n2 = session.observers.size();
        while (i < n2) {
            WeakReference ref = (WeakReference) session.observers.get(i);
            FieldInputConnection observer = (FieldInputConnection) ref.get();
            if (observer != null) {
                TextValue currentState = session.state;
                BigTextStyleData core = session.connectionHolder;

                if (observer.active) {
                    observer.state = currentState;

                    if (observer.extractEnabled) {
                        int token = observer.token;
                        ExtractedText extInfo = FlowUtils.toExtractedText(currentState);
                        core.getInputMethodManager().updateExtractedText((View) core.view, token, extInfo);
                    }

                    SelectionRange currentComp = currentState.composition;
                    long currentSelection = currentState.selection;
                    int compStart = (currentComp != null) ? SelectionRange.getStart(currentComp.packed) : -1;
                    int compEnd = (currentComp != null) ? SelectionRange.getEnd(currentComp.packed) : -1;
                    int selStart = SelectionRange.getStart(currentSelection);
                    int selEnd = SelectionRange.getEnd(currentSelection);

                    InputMethodManager imManager = core.getInputMethodManager();
                    View targetView = (View) core.view;
                    imManager.updateSelection(targetView, selStart, selEnd, compStart, compEnd);
                }
            }
            i++;
        }
    }

    @Override
    public final void reset() {
        TextInputModifierNode modifierNode = this.modifierNode;
        if (modifierNode != null) {
            // Looks up the receiver node attached to modifierNode under ModifierKeys.key, and
            // forwards reset only if one is found.
            ReceiverImpl node = (ReceiverImpl) ModifierFactory.create(modifierNode, ModifierKeys.key);
            if (node != null) {
                ((ReceiverImpl) node).reset();
            }
        }
    }

    @Override
    public final void flush() {
        TextInputModifierNode modifierNode = this.modifierNode;
        if (modifierNode != null) {
            // Same lookup as in reset, forwarding flush instead.
            ReceiverImpl node = (ReceiverImpl) ModifierFactory.create(modifierNode, ModifierKeys.key);
            if (node != null) {
                ((ReceiverImpl) node).flush();
            }
        }
    }

    @Override
    public final void layout(TextValue state, Function1 layoutCoords, TextLayout textLayout, Function1 focusState, Rect2 cursorRect, Rect2 innerRect) {
        InputSession session = this.inputSession;
        if (session == null) {
            return;
        }

        ImeBatch batch = session.batch;
        // All five fields are written together under the lock, so a flush never sees a mix of old
        // and new layout data.
        synchronized (batch.lock) {
            batch.state = state;
            batch.layoutResult = layoutCoords;
            batch.textLayout = textLayout;
            batch.cursorRect = cursorRect;
            batch.innerRect = innerRect;

            boolean dirty = batch.dirty;
            boolean scheduled = batch.scheduled;

            // A flush runs only when the batch is dirty or a flush is scheduled; otherwise the
            // stored values wait for a later flush.
            if (!dirty) {
                if (!scheduled) {
                    return;
                }
            }
            batch.flush();
        }
    }

    @Override
    public final void finish() {
        // The running input job is cancelled and forgotten before the scope is touched.
        AbstractTask currentDeferred = this.job;
        if (currentDeferred != null) {
            currentDeferred.cancel(null);
        }
        this.job = null;

        // May be null when no scope exists yet and DebugFlags.enabled is false.
        ScopeImpl scopeBase = getOrCreateScope();
        if (scopeBase == null) {
            return;
        }

        ScopeImpl scope = (ScopeImpl) scopeBase;
        synchronized (scope) {
            // Bounds are built from offset plus padding; for example, offset 10, padding 2 and
            // size 5 give (12, top, 12, 17).
            scope.setBounds(scope.getOffset() + scope.padding, scope.top, scope.getOffset() + scope.padding,
                    scope.getOffset() + scope.padding + scope.size);
        }
    }

    @Override
    public final void setTheme(Rect2 themeRect) {
        InputSession currentSession = this.inputSession;
        if (currentSession == null) {
            return;
        }

        float left = themeRect.left;
        float top = themeRect.top;
        float right = themeRect.right;
        float bottom = themeRect.bottom;

        // Each edge is rounded separately to whole pixels for the platform Rect.
        int intLeft = ColorUtils.roundToInt(left);
        int intTop = ColorUtils.roundToInt(top);
        int intRight = ColorUtils.roundToInt(right);
        int intBottom = ColorUtils.roundToInt(bottom);

        Rect newRect = new Rect(intLeft, intTop, intRight, intBottom);
        currentSession.rect = newRect;

        boolean hasActiveObservers = !currentSession.observers.isEmpty();
        // The on-screen request is made only when no input connection is registered.
        if (hasActiveObservers) {
            return;
        }

        Rect finalRect = currentSession.rect;
        if (finalRect == null) {
            return;
        }

        View view = currentSession.view;
        // A copy is passed so the view is never handed session.rect itself.
        Rect safeRect = new Rect(finalRect);
        view.requestRectangleOnScreen(safeRect);
    }

    /**
     * Returns the cached scope. A new scope is created and cached only when DebugFlags.enabled is
     * true; otherwise null is returned.
     */
    public final ScopeImpl getOrCreateScope() {
        ScopeImpl existingScope = this.scope;
        if (existingScope != null) {
            return existingScope;
        }

        if (!DebugFlags.enabled) {
            return null;
        }

        ScopeImpl newScope = BitmapConfigs.createScope(2, BufferOverflow.DROP_LATEST);
        this.scope = newScope;
        return newScope;
    }

    /**
     * Starts the job that carries the request; with no modifierNode it returns without touching
     * job.
     */
    public final void launchInput(InputRequest request) {
        TextInputModifierNode node = this.modifierNode;
        if (node == null) {
            return;
        }

        InputJob jobBlock = new InputJob(request, this, node, null, (byte) 0);

        AbstractTask newJob = null;
        boolean isAttached = node.isAttached;
        // Only an attached node's coroutine scope is used; otherwise no job is launched and job
        // becomes null.
        if (isAttached) {
            CoroutineScope scope = node.getCoroutineScope();
            newJob = SharedUtils.launchIn(scope,
                                          null,
                                          new InputAction(node, jobBlock, null, (byte) 9),
                                          1);
        }

        this.job = newJob;
    }

    /**
     * Clears modifierNode so that later attach, release, reset and flush calls do nothing. A
     * different current node is first reported through Require.check, with both nodes named in the
     * message.
     */
    public final void detachModifier(TextInputModifierNode thisNode) {
        TextInputModifierNode current = this.modifierNode;
        if (current != thisNode) {
            Require.check("Expected textInputModifierNode to be " + thisNode + " but was " + current);
        }

        this.modifierNode = null;
    }
}
