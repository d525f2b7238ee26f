package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Looper;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/** A composition keeps remembered state across recompositions and recomposes after a write. */
@RunWith(RobolectricTestRunner.class)
public class RecompositionTest {
    static final class Node {
        final List<Node> children = new ArrayList<>();
        String text;
    }

    static final class NodeTreeApplier implements NodeApplier {
        private final ArrayList<Node> stack = new ArrayList<>();

        NodeTreeApplier(Node root) {
            stack.add(root);
        }

        private Node current() {
            return stack.get(stack.size() - 1);
        }

        public Object getCurrent() {
            return current();
        }

        public void down(Object node) {
            stack.add((Node) node);
        }

        public void up() {
            stack.remove(stack.size() - 1);
        }

        public void insertTopDown(int index, Object node) {
        }

        public void insertBottomUp(int index, Object node) {
            current().children.add(index, (Node) node);
        }

        public void remove(int index, int count) {
            current().children.subList(index, index + count).clear();
        }

        public void move(int from, int to, int count) {
            current().children.add(to, current().children.remove(from));
        }

        public void clear() {
            current().children.clear();
        }
    }

    // A composable: remembers a counter and emits one node showing it.
    static final class Counter implements Function2 {
        ParcelableIntState counter;
        int runs;

        @Override
        public Object invoke(Object composerObject, Object changed) {
            Composer composer = (Composer) composerObject;
            composer.startRestartGroup(42);
            if (composer.shouldExecute(((Integer) changed) & 1, false)) {
                runs++;
                Object remembered = composer.rememberedValue();
                if (remembered == Composer.EMPTY) {
                    remembered = new ParcelableIntState(0);
                    composer.updateRememberedValue(remembered);
                }
                counter = (ParcelableIntState) remembered;
                int count = counter.getIntValue();
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode((Function0) Node::new);
                } else {
                    composer.useNode();
                }
                if (composer.changed(count)) {
                    composer.apply(count, (Function2) (node, value) -> {
                        ((Node) node).text = "count " + value;
                        return Unit.INSTANCE;
                    });
                }
                composer.end(true);
            } else {
                composer.skipToGroupEnd();
            }
            ScopeUpdater scope = composer.endRestartGroup();
            scope.block = this;
            return Unit.INSTANCE;
        }
    }

    @Test
    public void rememberedCounterSurvivesAndWriteRecomposesOnMainLooper() {
        Node root = new Node();
        Composition composition = new Composition(new NodeTreeApplier(root), null);
        Counter content = new Counter();
        composition.setContent(content);
        ParcelableIntState first = content.counter;
        assertEquals(1, root.children.size());
        assertEquals("count 0", root.children.get(0).text);

        new IntStateUpdater(first, (byte) 1).invoke();
        // Nothing recomposes until the main Looper runs the frame.
        assertEquals("count 0", root.children.get(0).text);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));

        assertEquals("count 1", root.children.get(0).text);
        assertEquals(2, content.runs);
        assertSame(first, content.counter);
        Node node = root.children.get(0);

        new IntStateUpdater(first, (byte) 1).invoke();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals("count 2", root.children.get(0).text);
        assertSame(node, root.children.get(0));
        assertSame(first, content.counter);
    }
}
