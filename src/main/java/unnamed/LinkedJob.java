/*
 * A task whose handlesException answer is fixed at construction by scanning its ancestors through
 * their state links.
 */
package unnamed;

import sun.misc.Unsafe;

public class LinkedJob extends AbstractTask {
    public final boolean finished;

    public LinkedJob(Job parent) {
        super(true);
        initialize(parent);
        Unsafe unsafe = UnsafeHolder.UNSAFE;
        long stateOffset = AbstractTask.stateOffset;
        // Read with a volatile load through Unsafe at AbstractTask.stateOffset after
        // initialize(parent); if the state is not a Child, no ancestor is scanned and finished
        // stays false.
        ParentLink state = (ParentLink) unsafe.getObjectVolatile(this, stateOffset);
        Child child = state instanceof Child ? (Child) state : null;

        // walk up the parent chain until a parent reports completion
        boolean allParentsFinished = false;
        if (child != null) {
            AbstractTask parent2 = child.getTask();
            // Ends true at the first ancestor whose handlesException returns true, and false once
            // an ancestor's state is not a Child; the result is stored once, so later changes in
            // the chain are not seen.
            while (true) {
                if (parent2.handlesException()) {
                    allParentsFinished = true;
                    break;
                }
                ParentLink state2 = (ParentLink) UnsafeHolder.UNSAFE.getObjectVolatile(parent2, stateOffset);
                Child child2 = state2 instanceof Child ? (Child) state2 : null;
                if (child2 == null) {
                    break;
                }
                parent2 = child2.getTask();
            }
        }

        this.finished = allParentsFinished;
    }

    @Override
    public final boolean handlesException() {
        return this.finished;
    }

    @Override
    public final boolean isLinked() {
        return true;
    }
}
