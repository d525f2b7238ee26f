/*
 * Applies one of four actions to its argument, chosen by kind. Kind 0 draws a half-width bitmap
 * with a color filter, kind 1 resumes a pending continuation, and kind 2 sets cursor
 * selection-handle info. Any other kind scans 372 days from referenceTime for close pairings of
 * five planets and appends a SkyEvent for each to the given list. That scan precomputes daily unit
 * direction vectors, picks daily local minima of each pair's separation, refines each with a
 * ternary search on exact time, then filters the results and builds their text.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Function1 whose behaviour depends on kind. referenceTime is a millisecond instant used by each
 * branch.
 */
public final class EffectDispatcher implements Function1 {
    public final byte kind;
    public final long referenceTime;

    public EffectDispatcher(long referenceTime, byte kind) {
        this.kind = kind;
        this.referenceTime = referenceTime;
    }

    @Override // unnamed.Function
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DrawScope renderScope = (DrawScope) obj;
                // The render size carries the width as float bits in its high 32 bits; half of
                // that width goes to both the bitmap helper and DrawAction.
                float halfWidth = Float.intBitsToFloat((int) (renderScope.context.getSize() >> 32)) / 2.0f;
                BitmapWrapper bitmap = ContextOps.createBitmap(renderScope, halfWidth);
                BlendModeColorFilter colorFilter = new BlendModeColorFilter(5, this.referenceTime);
                return renderScope.draw(new DrawAction(halfWidth, bitmap, colorFilter));
            case 1:
                Pending memo = (Pending) obj;
                Function1 function = memo.producer;
                // Both the producer and its continuation must be set; if either is null, nothing
                // runs and Unit is returned.
                if (function != null) {
                    kotlin.coroutines.Continuation resultHolder = memo.resultHolder;
                    if (resultHolder != null) {
                        Object result;
                        // Any throwable from the producer is wrapped in Result.Failure, so the
                        // continuation is resumed with either the value or the failure.
                        try {
                            result = function.invoke(Long.valueOf(this.referenceTime));
                        } catch (Throwable th) {
                            result = new kotlin.Result.Failure(th);
                        }
                        resultHolder.resumeWith(result);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                SemanticsReceiver session = (SemanticsReceiver) obj;
                SemanticsKey bus = SemanticsKeys.SELECTION_HANDLE_INFO;
                HandleAnchor position = HandleAnchor.Middle;
                HandleKind type = HandleKind.Cursor;
                long time = this.referenceTime;
                // Sets the cursor handle info; referenceTime holds its packed position here.
                session.set(bus, new HandleInfo(type, time, position, true));
                return Unit.INSTANCE;
            default:
                List list = (List) obj;
                // Each planet's position in this list is its row index in xs, ys and zs, and later
                // in planets.get(first) and planets.get(second).
                List planets = JvmCompatUtils.listOf(new Planet[]{Planet.Mercury, Planet.Venus, Planet.Mars, Planet.Jupiter, Planet.Saturn});
                int size = planets.size();
                double[][] xs = new double[size][];
                for (int i = 0; i < size; i++) {
                    // 372 daily samples per planet, with day 0 at referenceTime.
                    xs[i] = new double[372];
                }
                int size2 = planets.size();
                double[][] ys = new double[size2][];
                for (int i2 = 0; i2 < size2; i2++) {
                    ys[i2] = new double[372];
                }
                int size3 = planets.size();
                double[][] zs = new double[size3][];
                for (int i3 = 0; i3 < size3; i3++) {
                    zs[i3] = new double[372];
                }
                // unit direction of each planet for every day
                for (int day = 0; day < 372; day++) {
                    // Day n is referenceTime plus n*86,400,000 ms, so day 2 is referenceTime +
                    // 172,800,000.
                    dk1 date = TimeUtil.julianDate(day * 86400000L + this.referenceTime);
                    Iterator it = planets.iterator();
                    int index = 0;
                    while (it.hasNext()) {
                        Vec3 direction = Astro.vector(((Planet) it.next()).body, date, Aberration.Corrected);
                        double x = direction.x;
                        double y = direction.y;
                        double z = direction.z;
                        // Dividing by the length makes each direction a unit vector, so
                        // separations depend only on direction, not on distance.
                        double length = Math.sqrt(z * z + (y * y + x * x));
                        xs[index][day] = x / length;
                        ys[index][day] = y / length;
                        zs[index][day] = z / length;
                        index++;
                    }
                }
                int count = planets.size();
                // Each unordered pair is visited once with first < second, which gives 10 pairs
                // for five planets.
                for (int first = 0; first < count; first++) {
                    int count2 = planets.size();
                    for (int second = first + 1; second < count2; second++) {
                        // Days 1 to 370 only, so both neighbours, day-1 and day+1, exist in the
                        // 372-sample arrays.
                        for (int day = 1; day < 371; day++) {
                            // The test is strict against the previous day and non-strict against
                            // the next, so when two consecutive days tie, only the earlier one is
                            // taken.
                            double separation = DisplayBoundsPolicy.angleBetween(xs, ys, zs, first, second, day);
                            // a daily local minimum of the separation within 2.5 degrees
                            if (!(separation > 2.5d)
                                    && !(separation >= DisplayBoundsPolicy.angleBetween(xs, ys, zs, first, second, day - 1))
                                    && !(separation > DisplayBoundsPolicy.angleBetween(xs, ys, zs, first, second, day + 1))) {
                                // The window spans two days centred on the sampled day: day 10
                                // searches from referenceTime + 9 days to referenceTime + 11 days.
                                long hi = (day + 1) * 86400000L + this.referenceTime;
                                long lo = (day - 1) * 86400000L + this.referenceTime;
                                // ternary search for the moment of closest approach
                                for (int step = 0; step < 24; step++) {
                                    // Each step keeps the two thirds holding the smaller distance.
                                    // If the lower probe is nearer, hi moves down and lo is
                                    // restored; otherwise lo stays at the lower probe. After 24
                                    // steps the 172,800,000 ms window has shrunk by (2/3)^24, to
                                    // about 10 seconds.
                                    long third = (hi - lo) / 3;
                                    long previousLo = lo;
                                    lo = previousLo + third;
                                    long upper = hi - third;
                                    if (DisplayBoundsPolicy.angularDistance((Planet) planets.get(first), (Planet) planets.get(second), lo) < DisplayBoundsPolicy.angularDistance((Planet) planets.get(first), (Planet) planets.get(second), upper)) {
                                        hi = upper;
                                        lo = previousLo;
                                    }
                                }
                                long closest = (lo + hi) / 2;
                                if (closest >= this.referenceTime) {
                                    dk1 julian = TimeUtil.julianDate(closest);
                                    Planet planet = (Planet) planets.get(first);
                                    Planet planet2 = (Planet) planets.get(second);
                                    // The pairing is dropped when Astro.elongation gives less than
                                    // 12 degrees for the first planet.
                                    if (!(Astro.elongation(planet.body, julian) < 12.0d)) {
                                        double distance = DisplayBoundsPolicy.angularDistance(planet, planet2, closest);
                                        // The refined distance at the exact moment must be at most
                                        // 2 degrees, which is tighter than the 2.5-degree daily
                                        // filter.
                                        if (!(distance > 2.0d)) {
                                            // Morning or evening is decided by how far east of the
                                            // Sun the first planet stands: under 180 degrees it
                                            // follows the Sun into the evening sky.
                                            boolean evening = Astro.eclipticLongitude(planet.body, julian) < 180.0d;
                                            StringBuilder sb = new StringBuilder();
                                            Object[] formatArgs = {Double.valueOf(distance)};
                                            // String.format uses the default locale, so the
                                            // decimal separator can vary by device.
                                            sb.append(String.format("%.1f", Arrays.copyOf(formatArgs, 1)));
                                            sb.append("°");
                                            String string = sb.toString();
                                            // The phrase depends on the distance: under 0.5, under
                                            // 1.1, or otherwise. A distance of 0.8 formats as
                                            // "0.8°" and picks the little-finger phrase.
                                            String s = distance < 0.5d ? "closer together than the width of the full Moon" : distance < 1.1d ? "about a little-finger's width apart at arm's length" : "close enough to cover with your thumb at arm's length";
                                            String strJoin = MathUtil.join(planet.displayName, " meets ", planet2.displayName);
                                            StringBuilder sb2 = new StringBuilder();
                                            sb2.append("The two planets appear just ");
                                            sb2.append(string);
                                            sb2.append(" apart — ");
                                            sb2.append(s);
                                            sb2.append(" — in the ");
                                            String s2 = evening ? "evening" : "morning";
                                            sb2.append(s2);
                                            sb2.append(" sky.");
                                            String string2 = sb2.toString();
                                            String str;
                                            if (evening) {
                                                str = "Look west after sunset. They will be close for several evenings around this date.";
                                            } else {
                                                str = "Look east before sunrise. They will be close for several mornings around this date.";
                                            }
                                            // The event is stamped with the refined closest time,
                                            // and only the first planet is attached to it.
                                            list.add(new SkyEvent(closest, SkyEvent2.Conjunction, strJoin, string2, "The planets are not really close: they simply line up from where we stand, one hundreds of millions of kilometres behind the other. All the planets travel the same narrow highway across our sky, so now and then they pass.", str, false, planet, null, null, null, 0, 7744));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
