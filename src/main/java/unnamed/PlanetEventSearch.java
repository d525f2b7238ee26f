/*
 * Fills a list of SkyEvent that the caller passes to invoke, which runs as a Function1. When kind
 * is 0, it looks at Mars, Jupiter and Saturn and adds at most one Opposition event for each. Any
 * other kind looks at Venus and Mercury and adds up to two or three Elongation events for each,
 * moving forward from each event it finds. An event whose epoch-millisecond time is later than
 * endJd is dropped. Any throwable leaves invoke unwrapped through sneakyThrow.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import java.util.List;

public final class PlanetEventSearch implements Function1 {
    /**
     * 0 picks the outer-planet branch in invoke, and every other byte value picks the inner-planet
     * branch.
     */
    public final byte kind;
    public final long startJd;
    /**
     * Each event's toEpochMillis value is compared directly with this bound, and a time exactly
     * equal to it is still kept.
     */
    public final long endJd;

    public PlanetEventSearch(long startJd, long endJd, byte kind) {
        this.kind = kind;
        this.startJd = startJd;
        this.endJd = endJd;
    }

    @Override
    public final Object invoke(Object o) {
        // Throwables from both branches, including zu failures, reach the caller as the same
        // object, not wrapped.
        try {
            switch (kind) {
                case 0: {
                    // The argument must be a mutable List of SkyEvent. Events are appended to it
                    // and nothing already in it is cleared.
                    List<SkyEvent> out = (List<SkyEvent>) o;
                    Planet[] candidates = new Planet[]{Planet.Mars, Planet.Jupiter, Planet.Saturn};
                    List<Planet> planets = (List<Planet>) CollectionsKt.listOf(candidates);

                    for (Planet planet : planets) {
                        Body body = planet.body;
                        String name = planet.displayName;

                        // Each planet starts from the same value converted from startJd, so the
                        // three searches do not depend on one another.
                        dk1 approx = TimeUtil.julianDate(startJd);
                        dk1 opposition = ib.U(0.0d, body, approx);
                        long time = opposition.toEpochMillis();
                        // A time past endJd skips only this planet, and the loop goes on to the
                        // next one.
                        if (!(time <= endJd)) continue;

                        double m = ib.C(planet.body, opposition).magnitude;

                        String title = name.concat(" at opposition");
                        // One decimal place in the default locale, so -2.34 is shown as -2.3.
                        String mStr = String.format("%.1f", m);
                        String summary = name + " is at its biggest and brightest of the year (" +
                                "magnitude " + mStr + ")" + ", and stays up all night.";
                        String notes = "Earth passes directly between " + name + " and the Sun" + ". The " +
                                "planet is at its closest to us and fully lit, rising as the Sun sets and " +
                                "setting at sunrise.";
                        String tip = "Look east after sunset for a steady, untwinkling light. The " +
                                "weeks either side of this date are just as good.";

                        out.add(new SkyEvent(time, SkyEvent2.Opposition, title, summary,
                                notes, tip, false, planet, null, null, null, 0, 7744));
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    List<SkyEvent> out = (List<SkyEvent>) o;
                    Planet[] candidates = new Planet[]{Planet.Venus, Planet.Mercury};
                    List<Planet> planets = (List<Planet>) CollectionsKt.listOf(candidates);

                    planetLoop:
                    for (Planet planet : planets) {
                        // approx belongs to each planet and moves forward after every event it
                        // finds, so later passes look for the next elongation instead of the same
                        // one.
                        dk1 approx = TimeUtil.julianDate(startJd);

                        // The limit is fixed per planet: three passes for Mercury and two for
                        // Venus. The endJd check can end them early.
                        for (int i = 0, ilim = planet == Planet.Mercury ? 3 : 2; i < ilim; ++i) {
                            Body body = planet.body;
                            String name = planet.displayName;

                            double limitNear;
                            double limitFar;
                            int ordinal = body.ordinal();
                            // The near and far limits depend on the body's ordinal: 0 uses 50 and
                            // 85, 1 uses 40 and 50, and any other body throws zu.
                            if (ordinal == 0) {
                                limitNear = 50.0d;
                                limitFar = 85.0d;
                            } else if (ordinal == 1) {
                                limitNear = 40.0d;
                                limitFar = 50.0d;
                            } else {
                                throw new zu(body);
                            }

                            double synodicPeriod = ib.b0(body);
                            dk1 searchStart = approx;
                            int iter = 0;
                            dk1 maxTime;

                            while (true) {
                                ++iter;
                                // Only two passes are allowed. A search that lands before approx
                                // twice throws on the third pass instead of looping forever.
                                if (iter > 2) {
                                    throw new zu("Maximum elongation search iterated too many times.");
                                }
                                // Only this elongation reading uses searchStart. The bracket below
                                // always starts from approx plus dayShift.
                                double currentElongation = ib.j0(ib.p(body, searchStart) - ib.p(Body.Earth, searchStart));

                                // Pick the relative longitudes that bracket the next greatest elongation
                                double lonLow;
                                double lonHigh;
                                double dayShift;
                                // With limits 40 and 50: 10 gives the window 40 to 50 with no
                                // shift, and 60 or -60 gives -50 to -40 with no shift. 45 gives 40
                                // to 50 moved back a quarter of synodicPeriod, and -45 gives -50
                                // to -40 with the same shift.
                                if (currentElongation >= -limitNear && currentElongation < limitNear) {
                                    dayShift = 0.0d;
                                    lonLow = limitNear;
                                    lonHigh = limitFar;
                                } else if (currentElongation > limitFar || currentElongation < -limitFar) {
                                    dayShift = 0.0d;
                                    lonLow = -limitFar;
                                    lonHigh = -limitNear;
                                } else if (currentElongation >= 0.0d) {
                                    dayShift = -synodicPeriod / 4.0d;
                                    lonLow = limitNear;
                                    lonHigh = limitFar;
                                } else {
                                    dayShift = -synodicPeriod / 4.0d;
                                    lonLow = -limitFar;
                                    lonHigh = -limitNear;
                                }

                                dk1 lower = ib.U(lonLow, body, approx.plus(dayShift));
                                // upper takes lower as its starting point, not approx.
                                dk1 upper = ib.U(lonHigh, body, lower);
                                double currentLo = ib.J(body, lower);
                                // ib.J must be negative at lower and positive at upper. Without
                                // that sign change the bracket is rejected through zu, and the
                                // message carries the value that failed.
                                if (currentLo >= 0.0d) {
                                    String msg =
                                            "There is a bug in the bracketing algorithm! m1 = "
                                                    + currentLo;
                                    throw new zu(msg);
                                }
                                double currentHi = ib.J(body, upper);
                                if (currentHi <= 0.0d) {
                                    String msg =
                                            "There is a bug in the bracketing algorithm! m2 = "
                                                    + currentHi;
                                    throw new zu(msg);
                                }

                                // The bracket from lower to upper goes to ib.O with 10.0 and an fb
                                // built from body. A null result throws zu.
                                maxTime = ib.O(lower, upper, 10.0d, new fb(body, (byte) 0));
                                if (maxTime == null) {
                                    throw new zu("Maximum elongation search failed.");
                                }
                                // A result at or after approx ends the loop. An earlier result
                                // moves searchStart to one unit past upper and tries again.
                                if (maxTime.g >= approx.g) {
                                    break;
                                }
                                searchStart = upper.plus(1.0d);
                            }

                            double separation = ib.L(body, maxTime);
                            double sunAngle = ib.b(body, maxTime);

                            // A separation above 180 becomes 360 minus itself and is marked
                            // Morning; otherwise it is kept and marked Evening. For example, 314
                            // becomes a Morning value of 46, and 46 stays Evening.
                            rd maxElong = separation > 180.0d ?
                                    new rd(maxTime, xp1.Morning, sunAngle, 360.0d - separation) :
                                    new rd(maxTime, xp1.Evening, sunAngle, separation);
                            dk1 eventTime = (dk1) maxElong.b;
                            long time = eventTime.toEpochMillis();

                            // An event past endJd ends this planet's remaining passes and moves on
                            // to the next planet.
                            if (!(time <= endJd)) continue planetLoop;

                            // eastern sets all the wording below: west and after sunset for
                            // Evening, east and before sunrise for Morning.
                            boolean eastern = maxElong.c == xp1.Evening;
                            String dir = eastern ? "evening sky, in the west after sunset" :
                                    "morning sky, in the east before sunrise";
                            String dir1 = eastern ? "Evening Star" : "Morning Star";

                            // Only Venus gets the Evening Star or Morning Star phrase. Mercury
                            // instead gets the "A chance" summary and the extra sentence in mStr2.
                            String vStar = planet == Planet.Venus ? "" +
                                    " \u2014 the brilliant \"" + dir1 + "\"" : "";
                            String title = name.concat(" farthest from the Sun");
                            String summary = (planet == Planet.Mercury ? "A chance" : "The best chance") +
                                    " to spot " + name + " in the " + dir + vStar + ".";
                            // maxElong.a is rounded to a whole number for the degree figure in the
                            // notes, so 45.6 is shown as 46.
                            String mStr = "" + MathKt.roundToInt(maxElong.a);
                            String mStr2 = planet == Planet.Mercury ? " Most people have never knowingly " +
                                    "seen Mercury. How easy it is depends on the " +
                                    "season: it stands highest on spring evenings and autumn mornings." : "";
                            String notes = name + " orbits closer to the Sun than we do, so it never " +
                                    "strays far from it in our sky. Today it reaches its " +
                                    "widest swing, " + mStr + "\u00b0 from the Sun." + mStr2;
                            String tip = "Find a clear " + (eastern ? "western" : "eastern") +
                                    " horizon about 30\u201345 minutes " +
                                    (eastern ? "after sunset." : "before sunrise.");

                            out.add(new SkyEvent(time, SkyEvent2.Elongation, title, summary, notes, tip,
                                    false, planet, null,
                                    null, null, 0, 7872));

                            // Skip ahead before searching for the next greatest elongation
                            approx = eventTime.plus(25.0d);
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable t) {
            // sneakyThrow never returns. The throw keyword only lets this catch block end without
            // a return value.
            throw sneakyThrow(t);
        }
    }

    /**
     * Casting to the erased type T lets a checked exception pass without being declared or
     * wrapped. The return type exists only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
