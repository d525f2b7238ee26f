/*
 * Base for continuation objects that carry a small integer tag, stored as a byte and reported by
 * getArity. Its toString uses ToStringHelper when there is no completion, and the inherited text
 * otherwise.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class TaggedNodeBase extends ContinuationImpl2 implements TypeTagged {
  public final byte typeTag;

  public TaggedNodeBase(int i, Continuation continuation2) {
    super(continuation2);
    // Only the low 8 bits are kept, so values from 0 to 127 read back unchanged.
    this.typeTag = (byte) i;
  }

  @Override
  public final int getArity() {
    return this.typeTag;
  }

  @Override
  public final String toString() {
    if (this.completion == null) {
      ToStringHelper.factory.getClass();
      return ToStringHelper.describe(this);
    }
    return super.toString();
  }
}
