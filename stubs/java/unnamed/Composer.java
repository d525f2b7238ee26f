// Stands in for the Compose runtime: the Composer, which walks the group tree while composables run.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class Composer {
    // The value rememberedValue() gives when nothing is stored yet.
    public static final Key3 EMPTY = new Key3((byte) -1);
    // Used by createNode when the factory is not a function (set by the UI layer).
    public static Function0 defaultNodeFactory;

    // inserting and S, compoundKeyHash, compoundKey and T are one value each under several names.
    public boolean inserting;
    public boolean S;
    public long compoundKeyHash;
    public long compoundKey;
    public long T;

    final Composition composition;
    private final ArrayList<Frame> frames = new ArrayList<>();
    private Frame top;
    private final ArrayList<Object> nodeStack = new ArrayList<>();
    final ArrayList<RestartScope> scopes = new ArrayList<>();
    CompositionLocalMap currentLocals;
    boolean providersInvalid;
    final ArrayList<SlotGroup> dirtyNodeGroups = new ArrayList<>();
    final ArrayList<ObserverHolder> remembered = new ArrayList<>();
    final ArrayList<ObserverHolder> forgotten = new ArrayList<>();
    final ArrayList<Object> sideEffects = new ArrayList<>();

    static final class Frame {
        final SlotGroup g;
        int child;
        int slot;
        boolean append;
        boolean skipped;
        final boolean insertingBefore;
        final long hashBefore;
        final CompositionLocalMap localsBefore;
        final boolean providersInvalidBefore;
        boolean pushedNode;

        Frame(SlotGroup g, Composer c, boolean pushedNode) {
            this.g = g;
            this.insertingBefore = c.inserting;
            this.hashBefore = c.compoundKeyHash;
            this.localsBefore = c.currentLocals;
            this.providersInvalidBefore = c.providersInvalid;
            this.pushedNode = pushedNode;
        }
    }

    Composer(Composition composition) {
        this.composition = composition;
    }

    private void setInserting(boolean value) {
        inserting = value;
        S = value;
    }

    private void setHash(long value) {
        compoundKeyHash = value;
        compoundKey = value;
        T = value;
    }

    // ---- passes (driven by Composition) ----

    void beginPass(SlotGroup root, CompositionLocalMap locals) {
        frames.clear();
        nodeStack.clear();
        scopes.clear();
        setInserting(false);
        setHash(0);
        currentLocals = locals;
        providersInvalid = false;
        top = new Frame(root, this, false);
        frames.add(top);
    }

    void composeContent(Object content) {
        startGroup(200, null, SlotGroup.REPLACE);
        Lambdas.call2(content, this, 1);
        endGroup();
        endGroup();
    }

    void recomposeInvalid() {
        recomposeToGroupEnd(top);
        popFrame();
    }

    // Ends the root frame as if nothing had been composed in it.
    void disposeAll() {
        endGroup();
    }

    void abandonPass() {
        frames.clear();
        nodeStack.clear();
        scopes.clear();
        top = null;
        setInserting(false);
    }

    // ---- groups ----

    private void startGroup(int key, Object dataKey, byte kind) {
        Frame f = top;
        SlotGroup parent = f.g;
        SlotGroup g = null;
        if (!inserting && parent.children != null && f.child < parent.children.size()) {
            ArrayList<SlotGroup> children = parent.children;
            SlotGroup c = children.get(f.child);
            if (c.key == key && c.kind == kind && Objects.equals(c.dataKey, dataKey)) {
                g = c;
            } else if (kind == SlotGroup.REPLACE || kind == SlotGroup.DEFAULTS) {
                children.remove(f.child);
                dispose(c);
                markNodesDirty(parent);
            } else {
                for (int j = f.child + 1; j < children.size(); j++) {
                    SlotGroup m = children.get(j);
                    if (m.key == key && m.kind == kind && Objects.equals(m.dataKey, dataKey)) {
                        children.remove(j);
                        children.add(f.child, m);
                        markNodesDirty(parent);
                        g = m;
                        break;
                    }
                }
            }
        }
        boolean fresh = g == null;
        if (fresh) {
            g = new SlotGroup(key, dataKey, kind, parent);
            if (parent.children == null) {
                parent.children = new ArrayList<>();
            }
            parent.children.add(f.child, g);
            markNodesDirty(parent);
        }
        long hash = Long.rotateLeft(compoundKeyHash, 3) ^ (dataKey != null ? dataKey.hashCode() : key);
        if (dataKey == null) {
            // Identical sibling calls get distinct hashes; keyed groups keep theirs when they move.
            hash ^= 31L * f.child;
        }
        f.child++;
        Frame nf = new Frame(g, this, false);
        frames.add(nf);
        top = nf;
        if (fresh) {
            setInserting(true);
        }
        // Whatever is invalid inside is reached during this visit, by running or by skipping.
        g.dirty = false;
        g.locals = currentLocals;
        g.hash = hash;
        setHash(hash);
    }

    private void popFrame() {
        Frame f = frames.remove(frames.size() - 1);
        top = frames.isEmpty() ? null : frames.get(frames.size() - 1);
        setInserting(f.insertingBefore);
        setHash(f.hashBefore);
        currentLocals = f.localsBefore;
        providersInvalid = f.providersInvalidBefore;
        if (f.pushedNode) {
            nodeStack.remove(nodeStack.size() - 1);
        }
    }

    private void endGroup() {
        Frame f = top;
        SlotGroup g = f.g;
        if (!f.skipped && !inserting) {
            // What this pass did not visit has left the composition.
            if (g.children != null) {
                while (g.children.size() > f.child) {
                    dispose(g.children.remove(g.children.size() - 1));
                    markNodesDirty(g);
                }
            }
            while (g.slots.size() > f.slot) {
                Object old = g.slots.remove(g.slots.size() - 1);
                if (old instanceof ObserverHolder) {
                    forgotten.add((ObserverHolder) old);
                }
            }
        }
        popFrame();
    }

    private void markNodesDirty(SlotGroup g) {
        SlotGroup np = g.nodeParent();
        if (!np.nodesDirty) {
            np.nodesDirty = true;
            dirtyNodeGroups.add(np);
        }
    }

    private void dispose(SlotGroup g) {
        g.disposed = true;
        for (Object slot : g.slots) {
            if (slot instanceof ObserverHolder) {
                forgotten.add((ObserverHolder) slot);
            }
        }
        if (g.scope != null) {
            g.scope.release();
        }
        if (g.children != null) {
            for (SlotGroup c : g.children) {
                dispose(c);
            }
        }
    }

    public void startRestartGroup(int key) {
        startGroup(key, null, SlotGroup.RESTART);
        SlotGroup g = top.g;
        RestartScope s = g.scope;
        if (s == null) {
            s = new RestartScope(composition, g);
            g.scope = s;
        }
        s.requiresRecompose = s.invalid;
        s.invalid = false;
        s.beginReads();
        scopes.add(s);
    }

    /**
     * Always returns the scope. Compose returns null when the scope was skipped or no state read
     * marked it as used, and callers then register no update block.
     */
    public RestartScope endRestartGroup() {
        RestartScope s = scopes.remove(scopes.size() - 1);
        if (top.skipped) {
            s.keepOldReads();
        } else {
            s.dropStaleReads();
        }
        endGroup();
        return s;
    }

    public void startReplaceGroup(int key) {
        startGroup(key, null, SlotGroup.REPLACE);
    }

    public void startReplaceableGroup(int key) {
        startGroup(key, null, SlotGroup.REPLACE);
    }

    public void startGroup(int key) {
        startGroup(key, null, SlotGroup.REPLACE);
    }

    public void X(int key) {
        startGroup(key, null, SlotGroup.REPLACE);
    }

    public void startMovableGroup(int key, Object dataKey) {
        startGroup(key, dataKey, SlotGroup.MOVABLE);
    }

    public void endMovableGroup() {
        endGroup();
    }

    public void startDefaults() {
        startGroup(-127, null, SlotGroup.DEFAULTS);
    }

    public void endDefaults() {
        endGroup();
    }

    public boolean getDefaultsInvalid() {
        return !getSkipping();
    }

    // isNode: true closes a node group, false a plain group.
    public void end(boolean isNode) {
        endGroup();
    }

    public void endGroup(boolean isNode) {
        endGroup();
    }

    public void endReplaceGroup(boolean isNode) {
        endGroup();
    }

    public void endReplaceGroup() {
        endGroup();
    }

    public void endReplaceableGroup() {
        endGroup();
    }

    public void endNode(boolean isNode) {
        endGroup();
    }

    public void endNode() {
        endGroup();
    }

    public void p(boolean isNode) {
        endGroup();
    }

    // ---- skipping ----

    public boolean getInserting() {
        return inserting;
    }

    /**
     * With no restart scope open, this returns true. Compose's skipping is false in that case,
     * because it needs a current scope whose requiresRecompose is false.
     */
    public boolean getSkipping() {
        if (inserting || providersInvalid) {
            return false;
        }
        RestartScope s = scopes.isEmpty() ? null : scopes.get(scopes.size() - 1);
        return s == null || !s.requiresRecompose;
    }

    public boolean shouldExecute(int force, boolean paramsChanged) {
        return paramsChanged || !getSkipping();
    }

    public boolean shouldSkip(int force, boolean paramsChanged) {
        return shouldExecute(force, paramsChanged);
    }

    public boolean P(int force, boolean paramsChanged) {
        return shouldExecute(force, paramsChanged);
    }

    // Keeps the group's content but still recomposes the invalid scopes inside it.
    public void skipToGroupEnd() {
        Frame f = top;
        f.skipped = true;
        recomposeToGroupEnd(f);
        f.slot = f.g.slots.size();
    }

    public void S() {
        skipToGroupEnd();
    }

    private void recomposeToGroupEnd(Frame f) {
        ArrayList<SlotGroup> children = f.g.children;
        while (children != null && f.child < children.size()) {
            SlotGroup c = children.get(f.child);
            RestartScope s = c.scope;
            boolean invalid = s != null && s.invalid;
            if (!c.dirty && !invalid) {
                f.child++;
                continue;
            }
            c.dirty = false;
            if (invalid && s.blockOrNull() != null) {
                // The block starts the same restart group, which matches c at f.child.
                currentLocals = c.locals;
                int before = f.child;
                Lambdas.call2(s.blockOrNull(), this, 1);
                if (f.child == before) {
                    f.child++;
                }
            } else {
                boolean pushNode = c.kind == SlotGroup.NODE;
                if (pushNode) {
                    nodeStack.add(c.node);
                }
                Frame nf = new Frame(c, this, pushNode);
                nf.skipped = true;
                frames.add(nf);
                top = nf;
                setHash(c.hash);
                currentLocals = c.locals;
                recomposeToGroupEnd(nf);
                popFrame();
                f.child++;
            }
            children = f.g.children;
        }
    }

    // ---- slots ----

    public Object rememberedValue() {
        Frame f = top;
        if (!inserting && f.slot < f.g.slots.size()) {
            f.append = false;
            Object v = f.g.slots.get(f.slot++);
            return v instanceof ObserverHolder ? ((ObserverHolder) v).value : v;
        }
        f.append = true;
        return EMPTY;
    }

    public Object nextSlot() {
        return rememberedValue();
    }

    public Object M() {
        return rememberedValue();
    }

    public void updateRememberedValue(Object value) {
        Object stored = value;
        if (value instanceof ScopeObserver) {
            ObserverHolder holder = new ObserverHolder((ScopeObserver) value);
            remembered.add(holder);
            stored = holder;
        }
        writeSlot(stored);
    }

    public void updateRemembered(Object value) {
        updateRememberedValue(value);
    }

    public void h0(Object value) {
        updateRememberedValue(value);
    }

    private void writeSlot(Object value) {
        Frame f = top;
        // While inserting, updateRememberedValue may come without a rememberedValue() before it.
        if (f.append || inserting) {
            f.g.slots.add(f.slot++, value);
            f.append = false;
        } else {
            Object old = f.g.slots.set(f.slot - 1, value);
            if (old instanceof ObserverHolder && old != value) {
                forgotten.add((ObserverHolder) old);
            }
        }
    }

    public boolean changed(Object value) {
        Object current = rememberedValue();
        if (current == EMPTY || !Objects.equals(current, value)) {
            writeSlot(value);
            return true;
        }
        return false;
    }

    public boolean h(Object value) {
        return changed(value);
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    public boolean changed(long value) {
        return changed((Object) value);
    }

    public boolean changed(float value) {
        return changed((Object) value);
    }

    public boolean changed(double value) {
        return changed((Object) value);
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    public boolean changedInt(int value) {
        return changed((Object) value);
    }

    public boolean changedLong(long value) {
        return changed((Object) value);
    }

    public boolean changedFloat(float value) {
        return changed((Object) value);
    }

    public boolean changedBoolean(boolean value) {
        return changed((Object) value);
    }

    public boolean changedFlag(boolean value) {
        return changed((Object) value);
    }

    public boolean changedInstance(Object value) {
        Object current = rememberedValue();
        if (current != value) {
            writeSlot(value);
            return true;
        }
        return false;
    }

    // ---- nodes ----

    public void startNode() {
        startGroup(125, null, SlotGroup.NODE);
    }

    public void startReusableNode() {
        startNode();
    }

    public void a0() {
        startNode();
    }

    public void createNode(Object factory) {
        SlotGroup g = top.g;
        // The factory runs at once here. Compose records the node creation and calls the factory
        // only when the changes are applied.
        Object node = factory instanceof Function0 ? ((Function0) factory).invoke() : defaultNodeFactory.invoke();
        g.node = node;
        g.attached = new ArrayList<>();
        pushNode(node);
        // A new node starts empty, so its children must be attached.
        markNodesDirty(g);
    }

    public void k(Object factory) {
        createNode(factory);
    }

    public void useNode() {
        pushNode(top.g.node);
    }

    public void k0() {
        useNode();
    }

    private void pushNode(Object node) {
        nodeStack.add(node);
        // The node group's frame pops it again.
        top.pushedNode = true;
    }

    public Object getCurrentNode() {
        return nodeStack.get(nodeStack.size() - 1);
    }

    // Runs a setter (node, value) or a block (node) on the current node, at once.
    public void apply(Object value, Object block) {
        // Compose records this call and runs the setter or block on the node only while changes
        // are applied. Here it has already run when apply returns.
        Object node = getCurrentNode();
        if (block instanceof kotlin.jvm.functions.Function2) {
            Lambdas.call2(block, node, value);
        } else {
            Lambdas.call1(block, node);
        }
    }

    // ---- effects and scopes ----

    public RestartScope getRecomposeScope() {
        return scopes.isEmpty() ? null : scopes.get(scopes.size() - 1);
    }

    public void recordSideEffect(Object effect) {
        sideEffects.add(effect);
    }

    public long getCompoundKeyHash() {
        return compoundKeyHash;
    }

    public Composition getComposition() {
        return composition;
    }

    // Called by the composition's read observer.
    void recordRead(Object state) {
        RestartScope s = getRecomposeScope();
        if (s != null) {
            composition.recordRead(state, s);
        }
    }

    // ---- apply ----

    void applyChanges(NodeApplier applier) {
        if (!dirtyNodeGroups.isEmpty()) {
            ArrayList<SlotGroup> groups = new ArrayList<>(dirtyNodeGroups);
            dirtyNodeGroups.clear();
            // Deepest first, so a node is complete before it is attached to its parent.
            groups.sort((a, b) -> Integer.compare(b.depth, a.depth));
            applier.onBeginChanges();
            try {
                for (SlotGroup g : groups) {
                    g.nodesDirty = false;
                    if (!g.disposed) {
                        reconcile(applier, g);
                    }
                }
            } finally {
                applier.onEndChanges();
            }
        }
        ArrayList<ObserverHolder> gone = new ArrayList<>(forgotten);
        ArrayList<ObserverHolder> added = new ArrayList<>(remembered);
        ArrayList<Object> effects = new ArrayList<>(sideEffects);
        forgotten.clear();
        remembered.clear();
        sideEffects.clear();
        for (int i = gone.size() - 1; i >= 0; i--) {
            ObserverHolder h = gone.get(i);
            // Remembered and forgotten in the same pass: it never entered the composition.
            if (added.remove(h)) {
                h.value.onFailure();
            } else {
                h.value.onComplete();
            }
        }
        for (ObserverHolder h : added) {
            h.value.onCancel();
        }
        for (Object effect : effects) {
            Lambdas.call0(effect);
        }
    }

    // Abandons what a failed pass remembered.
    void abandonRemembered() {
        for (ObserverHolder h : remembered) {
            h.value.onFailure();
        }
        remembered.clear();
        forgotten.clear();
        sideEffects.clear();
    }

    private static void reconcile(NodeApplier applier, SlotGroup g) {
        ArrayList<Object> desired = new ArrayList<>();
        g.collectNodes(desired);
        ArrayList<Object> attached = g.attached;
        boolean root = g.kind == SlotGroup.ROOT;
        if (!root) {
            applier.down(g.node);
        }
        for (int i = attached.size() - 1; i >= 0; i--) {
            if (indexOf(desired, attached.get(i), 0) < 0) {
                applier.remove(i, 1);
                attached.remove(i);
            }
        }
        for (int i = 0; i < desired.size(); i++) {
            Object node = desired.get(i);
            if (i < attached.size() && attached.get(i) == node) {
                continue;
            }
            int from = indexOf(attached, node, i + 1);
            if (from >= 0) {
                applier.move(from, i, 1);
                attached.remove(from);
            } else {
                applier.insertBottomUp(i, node);
            }
            attached.add(i, node);
        }
        if (!root) {
            applier.up();
        }
    }

    private static int indexOf(ArrayList<Object> list, Object o, int from) {
        for (int i = from; i < list.size(); i++) {
            if (list.get(i) == o) {
                return i;
            }
        }
        return -1;
    }

    // ---- composition locals ----

    public CompositionLocalMap currentCompositionLocalMap() {
        return currentLocals;
    }

    public CompositionLocalMap getCurrentCompositionLocalMap() {
        return currentLocals;
    }

    public CompositionLocalMap currentLocals() {
        return currentLocals;
    }

    public CompositionLocalMap currentLocalMap() {
        return currentLocals;
    }

    public CompositionLocalMap l() {
        return currentLocals;
    }

    public Object consume(StateStore key) {
        return currentLocals.get(key);
    }

    // Provides values to the content up to endProviders().
    public void startProviders(ProvidedValue[] values) {
        startGroup(201, null, SlotGroup.PROVIDER);
        Object stored = rememberedValue();
        CompositionLocalMap previous = stored == EMPTY ? null : (CompositionLocalMap) stored;
        HashMap<Object, StoreRecord> entries = new HashMap<>(currentLocals.entries);
        for (ProvidedValue value : values) {
            StateStore local = value.local;
            StoreRecord old = previous == null ? null : previous.entries.get(local);
            entries.put(local, local.resolve(value, old));
        }
        CompositionLocalMap map = previous;
        if (previous == null || !previous.entries.equals(entries)) {
            map = new CompositionLocalMap(entries);
            updateRememberedValue(map);
            // A static local changed (dynamic ones keep their record): all readers below must run.
            if (previous != null) {
                providersInvalid = true;
            }
        }
        currentLocals = map;
        top.g.locals = map;
    }

    public void endProviders() {
        endGroup();
    }

    public void startProvider(ProvidedValue value) {
        startProviders(new ProvidedValue[] {value});
    }

    public void endProvider() {
        endGroup();
    }

    // rememberCompositionContext: the parent for subcompositions made at this point.
    public CompositionContext buildContext() {
        startReplaceGroup(206);
        Object stored = rememberedValue();
        CompositionContextImpl context;
        if (stored == EMPTY) {
            context = new CompositionContextImpl(composition.parent.recomposer(), currentLocals);
            updateRememberedValue(context);
        } else {
            context = (CompositionContextImpl) stored;
            context.updateLocals(currentLocals);
        }
        endGroup();
        return context;
    }

    // The context LaunchedEffect and rememberCoroutineScope run their coroutines in.
    public CoroutineContext getApplyCoroutineContext() {
        return composition.parent.recomposer().effectContext;
    }
}
