/*
 * Receives Android drag events for a view and routes them into a DragSession tree. A drag start
 * runs a DragStart traversal, and its DragResult decides whether the view keeps receiving events.
 * A drag end runs a DragEndAction traversal and empties the pending list. Move, drop, enter and
 * exit go straight to the session's own handlers.
 */
package unnamed;

import android.view.DragEvent;
import android.view.View;

public final class DragHandler implements View.OnDragListener, DragCallbacks {

    /**
     * Holds sessions whose endSession is called after every drag start; it is emptied when the
     * drag ends.
     */
    public final SizedList pending;
    public final DragSession session;
    public final DragDispatcher dispatcher;

    public DragHandler() {
        // startTime is reset to 0 before the session is first used.
        DragSession gestureState = new DragSession();
        gestureState.startTime = 0L;
        this.session = gestureState;
        this.pending = new SizedList(0);
        this.dispatcher = new DragDispatcher(this);
    }

    @Override
    public final boolean onDrag(View view, DragEvent event) {
        Matrix2 dragEvent = new Matrix2(event, (byte) 7);
        int action = event.getAction();
        TraversalAction result;
        SizedList pending = this.pending;
        DragSession session = this.session;
        // Action codes follow DragEvent: 1 started, 2 location, 3 drop, 4 ended, 5 entered, 6
        // exited. Any other code returns false.
        switch (action) {
            case 1: {
                DragResult dragResult = new DragResult();
                DragStart dragStart = new DragStart(dragEvent, session, dragResult);
                // The root session is visited first, and only a ContinueTraversal result lets the
                // rest of the tree be walked with the same DragStart.
                result = dragStart.apply(session);
                TraversalAction continueTraversal = TraversalAction.ContinueTraversal;
                if (result == continueTraversal) {
                    FlowUtils.runTraversal(session, dragStart);
                }
                boolean didStart = dragResult.accepted;
                SizedListIterator iterator = new SizedListIterator(pending);
                while (iterator.hasNext()) {
                    DragSession next = (DragSession) iterator.next();
                    next.endSession();
                }
                // Android delivers the later events of this drag to the view only if the started
                // event returns true, so this returns whether any visited node accepted.
                return didStart;
            }
            case 2: {
                session.onDragMove(dragEvent);
                return false;
            }
            case 3: {
                // For a drop, the returned value is what Android reports as the drop result.
                return session.onDrop();
            }
            case 4: {
                DragEndAction phase = new DragEndAction(dragEvent, (byte) 10);
                result = phase.apply(session);
                TraversalAction continueTraversal = TraversalAction.ContinueTraversal;
                if (result == continueTraversal) {
                    FlowUtils.runTraversal(session, phase);
                }
                // Cleared after the end traversal, so the next drag starts with no pending
                // sessions.
                pending.clear();
                return false;
            }
            case 5: {
                session.onDragEntered();
                return false;
            }
            case 6: {
                session.onDragExited();
                return false;
            }
            default:
                return false;
        }
    }
}
