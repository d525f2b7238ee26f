/*
 * Node that publishes itself into a shared AttachmentState while attached and clears it on detach.
 * It resolves its size value by calling the cache function with the layout scope. resolveValue
 * keeps the last non-null result, so a detached call or a null from cache returns that instead,
 * and measuredSize packs the same value. The delegate is built from a NodeSupplier the first time
 * getDelegate reads the lazy value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CachedDensityNode extends UiNode implements LayoutAware, DelegatingNode {

    public NodeCoordinator coordinator;
    public AttachmentState attachment;
    public LayoutSpec layout;
    public MeasureSpec measurer;
    public Function1 cache;
    public final LazyValue lazyNode$delegate;
    /**
     * Starts as SizeValue.UNSPECIFIED, so a node that is never attached, or whose cache only
     * returns null, reports that value.
     */
    public SizeValue lastValue;

    public CachedDensityNode(AttachmentState attachment, LayoutSpec layout, MeasureSpec measurer, Function1 cache) {
        this.attachment = attachment;
        this.layout = layout;
        this.measurer = measurer;
        this.cache = cache;
        this.lazyNode$delegate = Lazies.lazy(new NodeSupplier(this, (byte) 23));
        this.lastValue = SizeValue.UNSPECIFIED;
    }

    @Override
    public final void onAttach() {
        AttachmentState attachment = this.attachment;
        attachment.state = AttachState.Attached;
        attachment.node = this;
    }

    @Override
    public final void onDetach() {
        AttachmentState attachment = this.attachment;
        attachment.state = AttachState.Detached;
        attachment.node = null;
    }

    @Override
    public final long measuredSize(LayoutScope scope) {
        return resolveValue(scope).packed();
    }

    @Override
    public final SizeValue resolveValue(LayoutScope scope) {
        if (!this.isAttached) {
            return this.lastValue;
        }
        SizeValue value = (SizeValue) this.cache.invoke(scope);
        if (value == null) {
            return this.lastValue;
        }
        this.lastValue = value;
        return value;
    }

    @Override
    public final NodeDelegate getDelegate() {
        return (NodeDelegate) this.lazyNode$delegate.getValue();
    }
}
