// Stands in for Compose UI's PointerInputEventProcessor (MotionEvent to pointer-input nodes).
package unnamed;

import android.view.MotionEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;

/**
 * Turns MotionEvents into pointer events: a down hit-tests the tree and keeps the nodes it hit
 * for that pointer until it goes up; every event then goes through the Initial (outer first),
 * Main (inner first) and Final passes of those nodes, in each node's own coordinates.
 */
public final class PointerDispatcher {
    final LayoutContext root;
    final HashMap<Long, ArrayList<PointerHit>> paths = new HashMap<>();
    final HashMap<Long, PointerInputChange> last = new HashMap<>();

    public PointerDispatcher(LayoutContext root) {
        this.root = root;
    }

    public boolean process(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_CANCEL) {
            cancel();
            return true;
        }
        int actionIndex = ev.getActionIndex();
        ArrayList<PointerInputChange> changes = new ArrayList<>();
        for (int i = 0; i < ev.getPointerCount(); i++) {
            // The raw MotionEvent id serves as the pointer id here, while Compose's
            // MotionEventAdapter gives each new pointer a fresh id, so a reused raw id never
            // continues an older pointer.
            long id = ev.getPointerId(i);
            long position = PackedMath.pack(ev.getX(i), ev.getY(i));
            boolean up = (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP) && i == actionIndex;
            boolean down = (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) && i == actionIndex;
            PointerInputChange prev = last.get(id);
            PointerInputChange change = prev == null || down
                    ? new PointerInputChange(id, ev.getEventTime(), position, !up, ev.getEventTime(), position, false)
                    : new PointerInputChange(id, ev.getEventTime(), position, !up, prev.uptime, prev.position, prev.pressed);
            if (down) {
                ArrayList<PointerHit> hits = new ArrayList<>();
                // The hit test here uses the position cut to whole pixels, while Compose hit-tests
                // the exact float Offset.
                root.hitTest(PackedMath.intPair((int) ev.getX(i), (int) ev.getY(i)), 0L, hits);
                paths.put(id, hits);
            }
            changes.add(change);
            if (up) {
                last.remove(id);
            } else {
                last.put(id, change);
            }
        }
        // Hover, scroll and every other action become TYPE_UNKNOWN here, while Compose gives hover
        // enter, hover exit and scroll event types of their own.
        int type = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN ? PointerEvent.TYPE_PRESS
                : action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP ? PointerEvent.TYPE_RELEASE
                : action == MotionEvent.ACTION_MOVE ? PointerEvent.TYPE_MOVE : PointerEvent.TYPE_UNKNOWN;
        boolean hit = dispatch(changes, type);
        for (PointerInputChange c : changes) {
            if (!c.pressed) {
                paths.remove(c.id);
            }
        }
        return hit;
    }

    /** Sends the changes of the pointers each node tracks to it, pass by pass. */
    boolean dispatch(ArrayList<PointerInputChange> changes, int type) {
        LinkedHashSet<PointerHit> union = new LinkedHashSet<>();
        ArrayList<PointerHit> order = new ArrayList<>();
        for (PointerInputChange c : changes) {
            ArrayList<PointerHit> path = paths.get(c.id);
            if (path != null) {
                for (PointerHit h : path) {
                    if (union.add(h)) {
                        order.add(h);
                    }
                }
            }
        }
        if (order.isEmpty()) {
            return false;
        }
        HashMap<PointerHit, PointerEvent> events = new HashMap<>();
        for (PointerHit h : order) {
            ArrayList<PointerInputChange> local = new ArrayList<>();
            for (PointerInputChange c : changes) {
                ArrayList<PointerHit> path = paths.get(c.id);
                if (path != null && path.contains(h)) {
                    local.add(c);
                }
            }
            events.put(h, new PointerEvent(local, type));
        }
        for (PointerHit h : order) {
            send(h, events.get(h), DispatchPass.Initial);
        }
        for (int i = order.size() - 1; i >= 0; i--) {
            send(order.get(i), events.get(order.get(i)), DispatchPass.Main);
        }
        for (PointerHit h : order) {
            send(h, events.get(h), DispatchPass.Final);
        }
        return true;
    }

    /** Gives the node the changes in its own coordinates (sharing what is consumed). */
    void send(PointerHit h, PointerEvent event, DispatchPass pass) {
        // Only a translation is applied here, while Compose maps positions through each node's
        // coordinates, so scaled or rotated layers change them too.
        long origin = PackedMath.toSize(h.coordinator.getPositionInRoot());
        ArrayList<PointerInputChange> local = new ArrayList<>(event.changes.size());
        for (PointerInputChange c : event.changes) {
            local.add(c.relativeTo(origin));
        }
        h.node.onPointerEvent(new PointerEvent(local, event.type), pass, h.coordinator.getSize());
    }

    /** A node left the tree: its pointer nodes get no more events. */
    public void forget(LayoutContext node) {
        for (ArrayList<PointerHit> path : paths.values()) {
            for (int i = path.size() - 1; i >= 0; i--) {
                if (path.get(i).coordinator.context == node) {
                    path.remove(i).node.onCancelPointerInput();
                }
            }
        }
    }

    public void cancel() {
        LinkedHashSet<PointerNode> nodes = new LinkedHashSet<>();
        for (ArrayList<PointerHit> path : paths.values()) {
            for (PointerHit h : path) {
                nodes.add(h.node);
            }
        }
        paths.clear();
        last.clear();
        for (PointerNode n : nodes) {
            n.onCancelPointerInput();
        }
    }
}
