/*
 * Exercises the composition runtime against a plain tree of Node objects. Each content function
 * calls the Composer API by hand, using restart groups, node emission, remembered values, keyed
 * groups, effects and composition locals. After setContent, a state write marks the scopes that
 * read it. Only a later main-looper frame recomposes them, so each test steps the looper before
 * checking nodes, run counts and logs.
 */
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
    /**
     * A minimal emitted node: its children and one text field that setters write.
     */
    static final class Node {
        final List<Node> children = new ArrayList<>();
        String text;
    }

    /**
     * Applies the composition's node changes to the Node tree. It keeps a stack whose top is the
     * node that inserts and removals act on.
     */
    static final class NodeTreeApplier implements NodeApplier {
        /**
         * Starts with just the root, and down and up must come in pairs. An extra up would leave
         * the stack empty, and current() would then fail.
         */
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

        /**
         * This does nothing, so nodes are attached only through insertBottomUp, after their own
         * contents are set.
         */
        public void insertTopDown(int index, Object node) {
        }

        public void insertBottomUp(int index, Object node) {
            current().children.add(index, (Node) node);
        }

        public void remove(int index, int count) {
            // This removes the range from index up to but not including index + count. For
            // example, remove(1, 2) on [a, b, c, d] leaves [a, d].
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
        /**
         * Kept after each run so the test can check that the same state object comes back from
         * remember.
         */
        ParcelableIntState counter;
        /**
         * Counts how many times the body actually ran, not how many times it was skipped.
         */
        int runs;

        @Override
        public Object invoke(Object composerObject, Object changed) {
            Composer composer = (Composer) composerObject;
            // A fixed key, 42, marks this function's group so the composer matches it again on
            // recomposition.
            composer.startRestartGroup(42);
            // Bit 0 of changed, together with false, decides whether the body runs. Otherwise its
            // slots are skipped as they are.
            if (composer.shouldExecute(((Integer) changed) & 1, false)) {
                runs++;
                Object remembered = composer.rememberedValue();
                // EMPTY means there is no stored value yet. That happens only on the first
                // composition, so the state is made once and stored; later runs get the same
                // object back.
                if (remembered == Composer.EMPTY) {
                    remembered = new ParcelableIntState(0);
                    composer.updateRememberedValue(remembered);
                }
                counter = (ParcelableIntState) remembered;
                // Reading the value here records this scope as a reader, so a later write
                // invalidates it.
                int count = counter.getIntValue();
                composer.startNode();
                // The node is made only while inserting. On recomposition useNode reuses the
                // existing one, which is why the test finds the very same Node after a write.
                if (composer.inserting) {
                    composer.createNode((Function0) Node::new);
                } else {
                    composer.useNode();
                }
                // The setter is scheduled only when count differs from the value last stored for
                // it. On the first run it always is, which gives "count 0".
                if (composer.changed(count)) {
                    composer.apply(count, (Function2) (node, value) -> {
                        ((Node) node).text = "count " + value;
                        return Unit.INSTANCE;
                    });
                }
                // Ends the node started above. It must pair with startNode before the group
                // closes.
                composer.end(true);
            } else {
                // On a skip, the whole group, including the remembered state and the node, is kept
                // without running.
                composer.skipToGroupEnd();
            }
            ScopeUpdater scope = composer.endRestartGroup();
            // Storing the function on the scope is what lets a recompose re-invoke Counter when
            // counter is written. Without it, a write would have nothing to rerun.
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

        // The write changes the value at once, but it only marks the scope as invalid.
        new IntStateUpdater(first, (byte) 1).invoke();
        // Nothing recomposes until the main Looper runs the frame.
        assertEquals("count 0", root.children.get(0).text);
        // 50 ms of looper time is enough for the next frame, in which the invalid scope reruns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));

        assertEquals("count 1", root.children.get(0).text);
        // Two runs: the first composition and the one recomposition.
        assertEquals(2, content.runs);
        assertSame(first, content.counter);
        Node node = root.children.get(0);

        new IntStateUpdater(first, (byte) 1).invoke();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals("count 2", root.children.get(0).text);
        // Same Node instance after the second write: the node was updated in place, not made
        // again.
        assertSame(node, root.children.get(0));
        assertSame(first, content.counter);
    }

    // Emits one node per key in a keyed group; the node is made once per key.
    static final class KeyedList implements Function2 {
        /**
         * A state holding a list, so setting a new list invalidates the group that reads it.
         */
        final ParcelableMutableState keys = StateFactory.mutableStateOf(java.util.Arrays.asList("a", "b", "c"));

        @Override
        public Object invoke(Object composerObject, Object changed) {
            Composer composer = (Composer) composerObject;
            composer.startRestartGroup(7);
            for (Object key : (List<?>) keys.getValue()) {
                // The movable group is keyed by the list element, so the composer matches groups
                // by key rather than by position when the list is reordered.
                composer.startMovableGroup(9, key);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode((Function0) Node::new);
                } else {
                    composer.useNode();
                }
                // The setter runs only when the key differs from the value stored at this slot, so
                // a node that is moved keeps its text without rewriting it.
                ComposerUtils.set((Function2) (node, value) -> {
                    ((Node) node).text = (String) value;
                    return Unit.INSTANCE;
                }, composer, key);
                composer.end(true);
                composer.endMovableGroup();
            }
            composer.endRestartGroup().block = this;
            return Unit.INSTANCE;
        }
    }

    @Test
    public void keyedGroupsMoveTheirNodesAndDropRemovedOnes() {
        Node root = new Node();
        Composition composition = new Composition(new NodeTreeApplier(root), null);
        KeyedList content = new KeyedList();
        composition.setContent(content);
        Node a = root.children.get(0);
        // Node references are saved before the change, to check later that they move rather than
        // being made again.
        Node c = root.children.get(2);

        // Going from [a, b, c] to [c, a] drops b and reverses the order of the two that are kept.
        content.keys.setValue(java.util.Arrays.asList("c", "a"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));

        assertEquals(2, root.children.size());
        // c's original node is now first and a's is second, and b's node was removed from the
        // root.
        assertSame(c, root.children.get(0));
        assertSame(a, root.children.get(1));
        assertEquals("c", root.children.get(0).text);
    }

    // outer reads x and calls middle (no parameters); middle calls inner, which reads y.
    static final class Nested {
        /**
         * x is read only by outer and y only by inner, so each write invalidates a different
         * scope.
         */
        final ParcelableIntState x = new ParcelableIntState(0);
        final ParcelableIntState y = new ParcelableIntState(0);
        /**
         * Run counts for outer, middle and inner, in that order.
         */
        final int[] runs = new int[3];

        /**
         * This is a lambda in a field initializer, so this.inner inside it refers to the Nested
         * field. That field has been set by the time the lambda runs.
         */
        final Function2 inner = (c, ch) -> {
            Composer composer = (Composer) c;
            composer.startRestartGroup(3);
            if (composer.shouldExecute(((Integer) ch) & 1, false)) {
                runs[2]++;
                y.getIntValue();
            } else {
                composer.skipToGroupEnd();
            }
            composer.endRestartGroup().block = this.inner;
            return Unit.INSTANCE;
        };

        final Function2 middle = (c, ch) -> {
            Composer composer = (Composer) c;
            composer.startRestartGroup(2);
            // middle is always called with changed 0, so when its own scope is not invalid, it
            // skips on recomposition.
            if (composer.shouldExecute(((Integer) ch) & 1, false)) {
                runs[1]++;
                inner.invoke(composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
            composer.endRestartGroup().block = this.middle;
            return Unit.INSTANCE;
        };

        final Function2 outer = (c, ch) -> {
            Composer composer = (Composer) c;
            composer.startRestartGroup(1);
            // outer has no skip check, so it runs its body every time it is composed.
            runs[0]++;
            x.getIntValue();
            middle.invoke(composer, 0);
            composer.endRestartGroup().block = this.outer;
            return Unit.INSTANCE;
        };
    }

    @Test
    public void skippedCallerStillRecomposesInvalidScopeInside() {
        Nested nested = new Nested();
        Composition composition = new Composition(new NodeTreeApplier(new Node()), null);
        composition.setContent(nested.outer);

        nested.x.setIntValue(1);
        nested.y.setIntValue(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));

        // outer ran again because of x. middle skipped, as its inputs didn't change. inner still
        // ran a second time because y invalidated its own scope, even though its caller skipped.
        assertEquals(2, nested.runs[0]);
        assertEquals(1, nested.runs[1]);
        assertEquals(2, nested.runs[2]);
    }

    @Test
    public void effectsStartAfterApplyAndEndWhenTheirGroupLeaves() {
        List<String> log = new ArrayList<>();
        ParcelableMutableState show = StateFactory.mutableStateOf(true);
        Function2 content = (c, ch) -> {
            Composer composer = (Composer) c;
            composer.startRestartGroup(5);
            // The group's key changes with show: 10 while true and 11 while false. So turning show
            // off replaces the group, and the effects inside it leave the composition.
            composer.startReplaceGroup((Boolean) show.getValue() ? 10 : 11);
            if ((Boolean) show.getValue()) {
                // The setup is logged once changes are applied; setContent has returned by the
                // first assertion. The returned result logs "dispose" when the group leaves.
                Effects.disposableEffect(Unit.INSTANCE, (kotlin.jvm.functions.Function1) scope -> {
                    log.add("setup");
                    return (DisposableEffectResult) () -> log.add("dispose");
                }, composer);
                // The launched block is dispatched, so "launched" appears only after the main
                // looper idles.
                Effects.launchedEffect((Function2) (scope, continuation) -> {
                    log.add("launched");
                    return Unit.INSTANCE;
                }, composer, Unit.INSTANCE);
            }
            composer.endReplaceGroup();
            composer.endRestartGroup();
            return Unit.INSTANCE;
        };
        Composition composition = new Composition(new NodeTreeApplier(new Node()), null);
        composition.setContent(content);
        assertEquals(java.util.Arrays.asList("setup"), log);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(java.util.Arrays.asList("setup", "launched"), log);

        show.setValue(false);
        // The recompose swaps in group 11, so the effect in group 10 is disposed and logs
        // "dispose".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(java.util.Arrays.asList("setup", "launched", "dispose"), log);
    }

    @Test
    public void dynamicLocalChangeRecomposesOnlyItsReader() {
        // The local has a lazily computed default. The provider always supplies a value here, so
        // the default is never seen.
        CompositionLocalKey local = new CompositionLocalKey<>(() -> "default", false);
        ParcelableMutableState provided = StateFactory.mutableStateOf("one");
        List<Object> seen = new ArrayList<>();
        int[] providerRuns = new int[1];
        Function2 reader = new Function2() {
            @Override
            public Object invoke(Object c, Object ch) {
                Composer composer = (Composer) c;
                composer.startRestartGroup(21);
                if (composer.shouldExecute(((Integer) ch) & 1, false)) {
                    // consume reads the nearest provided value and records this scope as depending
                    // on it.
                    seen.add(composer.consume(local));
                } else {
                    composer.skipToGroupEnd();
                }
                composer.endRestartGroup().block = this;
                return Unit.INSTANCE;
            }
        };
        Function2 content = new Function2() {
            @Override
            public Object invoke(Object c, Object ch) {
                Composer composer = (Composer) c;
                composer.startRestartGroup(20);
                providerRuns[0]++;
                // Reading provided.getValue() here makes the provider's own scope depend on the
                // state, which is why it runs a second time after the write.
                composer.startProviders(new ProvidedValue[] {local.request(provided.getValue())});
                reader.invoke(composer, 0);
                composer.endProviders();
                composer.endRestartGroup().block = this;
                return Unit.INSTANCE;
            }
        };
        Composition composition = new Composition(new NodeTreeApplier(new Node()), null);
        composition.setContent(content);

        provided.setValue("two");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));

        // The reader saw the first value, then the new one, once each.
        assertEquals(java.util.Arrays.asList("one", "two"), seen);
        assertEquals(2, providerRuns[0]);
    }
}
