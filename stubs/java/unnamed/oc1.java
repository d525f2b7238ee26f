// Stands in for the Astronomy Engine library's Kotlin edition: a planet's orbit table entry.
package unnamed;

/**
 * Mean Keplerian elements on the J2000 ecliptic and their rates per Julian century, from the
 * published "approximate positions of the planets" fit for 1800–2050.
 */
public final class oc1 {
    final double a, da, e, de, i, di, l, dl, peri, dperi, node, dnode;

    oc1(double a, double da, double e, double de, double i, double di, double l, double dl,
        double peri, double dperi, double node, double dnode) {
        this.a = a;
        this.da = da;
        this.e = e;
        this.de = de;
        this.i = i;
        this.di = di;
        this.l = l;
        this.dl = dl;
        this.peri = peri;
        this.dperi = dperi;
        this.node = node;
        this.dnode = dnode;
    }

    /** Sidereal period in days. */
    final double period() {
        return 36525.0 * 360.0 / dl;
    }

    /** Heliocentric J2000 ecliptic position (AU) at tt days from J2000. */
    final double[] position(double tt) {
        // Positions come from mean Keplerian elements and Kepler's equation here, unlike Astronomy
        // Engine, which sums VSOP87 series terms for the planets.
        double t = tt / 36525.0;
        double ax = a + da * t;
        double ec = e + de * t;
        double inc = Math.toRadians(i + di * t);
        double lon = l + dl * t;
        double w = peri + dperi * t;
        double om = node + dnode * t;
        double m = Math.toRadians(ib.j0(lon - w));
        double arg = Math.toRadians(w - om);
        double o = Math.toRadians(om);
        // Kepler's equation by Newton's method
        double ea = m + ec * Math.sin(m);
        for (int k = 0; k < 8; k++) {
            ea -= (ea - ec * Math.sin(ea) - m) / (1.0 - ec * Math.cos(ea));
        }
        double xp = ax * (Math.cos(ea) - ec);
        double yp = ax * Math.sqrt(1.0 - ec * ec) * Math.sin(ea);
        double cw = Math.cos(arg), sw = Math.sin(arg), co = Math.cos(o), so = Math.sin(o);
        double ci = Math.cos(inc), si = Math.sin(inc);
        return new double[]{
                (cw * co - sw * so * ci) * xp + (-sw * co - cw * so * ci) * yp,
                (cw * so + sw * co * ci) * xp + (-sw * so + cw * co * ci) * yp,
                sw * si * xp + cw * si * yp};
    }
}
