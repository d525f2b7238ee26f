/*
 * A lambda for a level's star badge, chosen by kind. Kind 2 paints three stars on the canvas and
 * lights the first count of them; kind 3 sets the matching content description. Any other kind
 * throws.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A level's star count, chosen by kind: 2 draws the badge (three stars, the earned ones lit) on
 * its canvas; 3 is the badge's semantics ("N of 3 stars").
 */
public final class StarCountLambda implements Function1 {
    public final int count;
    public final byte kind;

    public StarCountLambda(int count, byte kind) {
        this.count = count;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (this.kind) {
            case 2: {
                Canvas2 scope = (Canvas2) receiver;
                long size = scope.getSize();
                float width = PackedMath.x(size);
                float height = PackedMath.y(size);
                // Three equal cells across the badge, each star filling most of its cell's height.
                float cell = width / 3f;
                // For example, a 90 × 24 badge gives 30-wide cells and a radius of min(30, 24) ×
                // 0.45 = 10.8, with centres at x 15, 45 and 75 and y 12.
                float radius = Math.min(cell, height) * 0.45f;
                for (int i = 0; i < 3; i++) {
                    long center = PackedMath.pack(cell * (i + 0.5f), height / 2f);
                    // Stars before count are highlighted and the rest are muted at 35% alpha. A
                    // count of 0 lights none; 3 or more lights all.
                    TonightScreenKt.drawStarburst(scope, center, radius,
                            i < this.count ? UiColors.highlight : Colors.withAlpha(0.35f, UiColors.muted));
                }
                return Unit.INSTANCE;
            }
            case 3:
                Semantics.setContentDescription((SemanticsReceiver) receiver, this.count + " of 3 stars");
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
