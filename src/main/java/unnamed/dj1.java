/*
 * Carries seven values that are copied into a gj1 node. f creates a fresh node holding them, and g
 * updates an existing node in place, working out whether the draw style, the text or the layout
 * inputs changed and invalidating only what those changes call for.
 */
package unnamed;

public final class dj1 extends xk0 {
    public final String a;
    public final hj1 b;
    public final r00 c;
    public final int d;
    public final boolean e;
    public final int f;
    public final int g;

    public dj1(String a, hj1 b, r00 c, int d, boolean e, int f, int g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof dj1) {
            dj1 other = (dj1) obj;
            return yh.w(this.a, other.a) && yh.w(this.b, other.b) && yh.w(this.c, other.c) && this.d == other.d && this.e == other.e && this.f == other.f && this.g == other.g;
        }
        return false;
    }

    @Override
    public final sk0 f() {
        gj1 node = new gj1();
        node.t = this.a;
        node.u = this.b;
        node.v = this.c;
        node.w = this.d;
        node.x = this.e;
        node.y = this.f;
        node.z = this.g;
        return node;
    }

    @Override
    public final void g(sk0 sk) {
        gj1 node = (gj1) sk;
        node.getClass();
        hj1 oldStyle = node.u;
        hj1 style = this.b;
        boolean drawChanged;
        // A draw change is flagged only when the style object itself differs and the b check of
        // its a part against the old style's a part fails.
        if (style != oldStyle) {
            drawChanged = !style.a.b(oldStyle.a);
        } else {
            drawChanged = false;
        }
        boolean textChanged = false;
        if (!yh.w(node.t, this.a)) {
            node.t = this.a;
            node.E = null;
            textChanged = true;
        }
        // The check runs against the old style before it is replaced; done after the assignment,
        // it would compare the style with itself.
        boolean layoutChanged = !node.u.c(style);
        node.u = style;
        if (node.z != this.g) {
            node.z = this.g;
            layoutChanged = true;
        }
        if (node.y != this.f) {
            node.y = this.f;
            layoutChanged = true;
        }
        if (node.x != this.e) {
            node.x = this.e;
            layoutChanged = true;
        }
        if (!yh.w(node.v, this.c)) {
            node.v = this.c;
            layoutChanged = true;
        }
        if (node.w != this.d) {
            node.w = this.d;
            layoutChanged = true;
        }
        // Any kind of change clears the node's C, and a text or layout change also pushes all
        // seven current values to P0().f.
        if (drawChanged || textChanged || layoutChanged) {
            node.C = null;
        }
        if (textChanged || layoutChanged) {
            node.P0().f(node.t, node.u, node.v, node.w, node.x, node.y, node.z);
        }
        if (node.s) {
            // Precedence groups this as a text change, or a draw change with D set. These calls
            // run only when node.s is true.
            if (textChanged || drawChanged && node.D != null) {
                sv.A(node);
            }
            if (textChanged || layoutChanged) {
                hv.A(node);
                rr1.a(node);
            }
            if (drawChanged) {
                rr1.a(node);
            }
        }
    }

    @Override
    public final int hashCode() {
        return ((p2.e(p2.c(this.d, (this.c.hashCode() + ((this.b.hashCode() + (this.a.hashCode() * 31)) * 31)) * 31, 31), 31, this.e) + this.f) * 31 + this.g) * 31;
    }
}
