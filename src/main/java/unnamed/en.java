/*
 * Implements Function2 over a Composer and an Integer of change bits, and always returns Unit. If
 * composer.P rejects the bits, it only calls S. Otherwise it builds a kn from six of its fields,
 * passes that and other values to mu helpers between a0 and p(true), then calls yh.q and, when the
 * cursor condition holds, yh.t.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class en implements Function2 {
    public final sh1 f;
    public final gf0 g;
    public final boolean h;
    public final Function1 i;
    public final bi1 j;
    public final zn1 k;
    public final hr l;
    public final int m;

    public en(sh1 f, gf0 g, boolean h, Function1 i, bi1 j, zn1 k, hr l, int m) {
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The second argument is false only when the low two bits are exactly binary 10. For
        // example, changed = 6 gives 6 & 3 = 2, so false is passed.
        if (!composer.P(changed & 1, (changed & 3) != 2)) {
            composer.S();
        } else {
            kn block = new kn(this.g, this.i, this.j, this.k, this.l, this.m);
            int keyHash = Long.hashCode(composer.T);
            zt0 localMap = composer.l();
            tk0 materialized = op.t(composer, qk0.a);
            rk.c.getClass();
            kl factory = qk.b;
            composer.a0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.k0();
            }
            mu.h0(qk.e, composer, block);
            mu.h0(qk.d, composer, localMap);
            mu.h0(qk.f, composer, Integer.valueOf(keyHash));
            mu.b0(composer, qk.g);
            mu.h0(qk.c, composer, materialized);
            composer.p(true);
            boolean showCursor = true;
            // g.c() is checked for null before a0() is called on it. Handles also need g.a() other
            // than y40.None and h true.
            boolean showHandles = this.g.a() != y40.None && this.g.c() != null && this.g.c().a0() && this.h;
            yh.q(this.f, showHandles, composer, 0);
            // Both branches below make an X call with their own constant and close it with
            // p(false), so the calls stay paired whichever branch runs.
            if (this.g.a() != y40.Cursor || !this.h) {
                showCursor = false;
            }
            if (showCursor) {
                composer.X(-714666198);
                yh.t(this.f, composer, 0);
                composer.p(false);
            } else {
                composer.X(-714589318);
                composer.p(false);
            }
        }
        return Unit.INSTANCE;
    }
}
