/*
 * Serves as a two-argument function that re-runs ComposeStateFactory.renderContent with the
 * content, group id, state holder and context captured at construction. The composer comes in as
 * the first argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentBlockWrapper implements Function2 {
  public final Object content;
  public final ComposeContext compositionContext;
  public final int groupId;
  public final SaveableStateHolder saveableStateHolder;
  public final int changedFlags;

  public ContentBlockWrapper(Object obj, int i, SaveableStateHolder saveableStateHolder, ComposeContext composeContext, int i2) {
    this.content = obj;
    this.groupId = i;
    this.saveableStateHolder = saveableStateHolder;
    this.compositionContext = composeContext;
    this.changedFlags = i2;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Integer) obj2).getClass();
    // The low bit is set on the saved flags before they go through ComposerUtils.mixBits.
    int iMixBits = ComposerUtils.mixBits(this.changedFlags | 1);
    ComposeStateFactory.renderContent(this.content, this.groupId, this.saveableStateHolder, this.compositionContext, composer, iMixBits);
    return Unit.INSTANCE;
  }
}
