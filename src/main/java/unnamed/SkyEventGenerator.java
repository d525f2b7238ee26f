/*
 * Builds sky-calendar entries for one observer and one time window. It acts as a Kotlin function
 * that takes a mutable list, appends SkyEvent objects to it and returns Unit. The kind byte picks
 * one generator: 0 for meteor shower peaks, 1 for lunar eclipses, 2 for solar eclipses, and any
 * other value for equinoxes and solstices. Every branch reads the same observer, startMillis and
 * endMillis. Each relies on Astro for the astronomy and on TimeUtil to convert epoch milliseconds.
 * The instance holds only final fields, so repeated calls differ only in the list they append to.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.IntIterator;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import java.time.Instant;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SkyEventGenerator implements Function1 {

    /**
     * Selects the branch in invoke; any value other than 0, 1 or 2 falls through to the season
     * generator.
     */
    public final byte kind;

    public final GeoPlace observer;

    /**
     * Window bounds in epoch milliseconds. The meteor branch also keeps peaks up to a day before
     * startMillis. Both eclipse branches stop at the first eclipse at or after endMillis. The
     * season branch keeps points with startMillis <= t <= endMillis.
     */
    public final long startMillis;

    public final long endMillis;

    public SkyEventGenerator(GeoPlace geoPlace, long startMillis, long endMillis, byte kind) {
        this.kind = kind;
        this.observer = geoPlace;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    /**
     * The argument must be a List that accepts new elements; each branch casts it and calls
     * getClass(), so a null or a non-list fails with an exception before any work is done.
     */
    @Override
    public final Object invoke(Object list) {
        byte b = this.kind;
        Body moon = Body.Moon;
        GeoPlace geoPlace = this.observer;
        Unit unit = Unit.INSTANCE;
        long end = this.endMillis;
        long start = this.startMillis;
        switch (b) {
            case 0: {
                List events = (List) list;
                events.getClass();
                // Sun longitude for each day, beginning the day before the start
                double[] sunLongitudes = new double[372];
                int day = 0;
                while (day < 372) {
                    // Sample i is taken at start + (i - 1) days, so index 1 is the start instant;
                    // the day offset is multiplied as a long, so 372 days cannot overflow int.
                    sunLongitudes[day] = Astro.sunPosition(TimeUtil.julianDate(start + ((day - 1) * 86400000L))).elon;
                    day++;
                }
                ZonedDateTime startTime = Instant.ofEpochMilli(start).atZone(geoPlace.toZoneId());
                // Fractional years since 2000; a start on day 100 of 2030 gives 30 + 100/365.25,
                // about 30.27.
                double years = startTime.getYear() + (startTime.getDayOfYear() / 365.25d) + -2000.0d;
                // Shift added to every catalogue peak longitude at 0.013969 degrees per elapsed
                // year, about 0.42 degrees for the 30.27 years above.
                double drift = years * 0.013969d;
                List<ShowerInfo> showers = (List<ShowerInfo>) Showers.all;
                for (ShowerInfo showerInfo : showers) {
                    double peakLongitude = showerInfo.peakLongitude;
                    short peakRate = showerInfo.hourlyRate;
                    double declination = showerInfo.declination;
                    // Folds sums at or above 360 back into range, e.g. 359.8 + 0.42 gives 0.22.
                    double targetLongitude = (peakLongitude + drift) % 360.0d;
                    // first day on which the Sun passes the shower's peak longitude
                    Iterator dayIterator = MathClamp.intRange(0, 371).iterator();
                    Object match;
                    while (true) {
                        IntIterator days = (IntIterator) dayIterator;
                        if (!days.hasNext()) {
                            match = null;
                            break;
                        }
                        // match keeps the boxed index taken before the increment below, so a hit
                        // yields the last sample whose difference is negative, not the sample
                        // after the crossing.
                        match = days.next();
                        int index = ((Number) match).intValue();
                        // A crossing needs a negative wrapAngleDiff at this index and a value in
                        // [0, 5) at the next one; the loop breaks on the first such pair.
                        if (DisplayBoundsPolicy.wrapAngleDiff(sunLongitudes, targetLongitude, index) < 0.0d) {
                            index++;
                            if (DisplayBoundsPolicy.wrapAngleDiff(sunLongitudes, targetLongitude, index) >= 0.0d && DisplayBoundsPolicy.wrapAngleDiff(sunLongitudes, targetLongitude, index) < 5.0d) {
                                break;
                            }
                        }
                    }
                    Integer matchDay = (Integer) match;
                    // If no pair qualifies across the samples, match is null and the shower yields
                    // no event.
                    if (matchDay != null) {
                        // This is the time of matchDay's own sample, so the two-day search window
                        // starts just before the crossing and spans the next sample.
                        dk1 dayStart = TimeUtil.julianDate(start + ((matchDay.intValue() - 1) * 86400000L));
                        oc1[] rules = ib.a_2;
                        dk1 peak = Astro.findTime(dayStart, dayStart.plus(2.0d), 0.010d, new PowerCurveFunction(targetLongitude, (byte) 0));
                        // A null result from findTime skips the shower.
                        if (peak != null) {
                            long epochMillis = peak.toEpochMillis();
                            if (epochMillis <= end) {
                                // Peaks up to one day before startMillis are kept, so a peak just
                                // before the window is still listed.
                                if (epochMillis >= start - 86400000) {
                                    // 90 minus the latitude-declination gap is the radiant's
                                    // highest altitude; at latitude 51.5 a declination of 58 gives
                                    // 83.5 (seen), while at latitude -35 it gives -3 (not seen).
                                    boolean visible = 90.0d - Math.abs(geoPlace.latitude - declination) > 10.0d;
                                    double moonLit = Astro.illumination(moon, peak).fraction;
                                    // Bands are below 4%, below 25%, below 60%, and the rest; 0.18
                                    // rounds to 18 and lands in the second band.
                                    String moonNote = moonLit < 0.04d ? "There is no Moon in the way, so skies will be fully dark." : moonLit < 0.25d ? MathUtil.wrapNumber(Rounding.roundToInt(100.0d * moonLit), "The Moon is only ", "% lit, so skies will be dark.") : moonLit < 0.6d ? MathUtil.wrapNumber(Rounding.roundToInt(100.0d * moonLit), "A ", "% lit Moon will hide some of the fainter meteors.") : MathUtil.wrapNumber(Rounding.roundToInt(100.0d * moonLit), "A bright ", "% lit Moon will wash out the fainter meteors.");
                                    // A shower that is not visible gets only the horizon note,
                                    // with no rate or Moon text.
                                    String summary = visible ? "Up to " + (int) peakRate + " meteors an hour at best. " + moonNote : MathUtil.wrapText("Its source point never climbs high enough to see well from ", geoPlace.name, ".");
                                    // 2 AM on the night of the peak and on the night after
                                    Iterable nights = CollectionUtils.asList(new ZonedDateTime[]{Instant.ofEpochMilli(epochMillis).atZone(geoPlace.toZoneId()).toLocalDate().atTime(2, 0).atZone(geoPlace.toZoneId()), Instant.ofEpochMilli(epochMillis).atZone(geoPlace.toZoneId()).toLocalDate().atTime(2, 0).atZone(geoPlace.toZoneId()).plusDays(1)});
                                    Collection nightMillis = new ArrayList(CollectionUtils.sizeOrDefault(nights, 10));
                                    Iterator nightIterator = nights.iterator();
                                    while (nightIterator.hasNext()) {
                                        nightMillis.add(Long.valueOf(((ZonedDateTime) nightIterator.next()).toInstant().toEpochMilli()));
                                    }
                                    // the one nearest the peak
                                    Iterator millisIterator = nightMillis.iterator();
                                    // There are always two candidates, so closest is set; a peak
                                    // at 23:00 local time compares 02:00 that day (21 h away) with
                                    // 02:00 next day (3 h away) and picks the latter.
                                    Object closest = null;
                                    if (millisIterator.hasNext()) {
                                        closest = millisIterator.next();
                                        if (millisIterator.hasNext()) {
                                            long closestDistance = Math.abs(((Number) closest).longValue() - epochMillis);
                                            do {
                                                Object candidate = millisIterator.next();
                                                long distance = Math.abs(((Number) candidate).longValue() - epochMillis);
                                                // The strict comparison keeps the earlier night on a
                                                // tie.
                                                if (closestDistance > distance) {
                                                    closest = candidate;
                                                    closestDistance = distance;
                                                }
                                            } while (millisIterator.hasNext());
                                        }
                                    }
                                    closest.getClass();
                                    long longValue = ((Number) closest).longValue();
                                    String headline = showerInfo.name.concat(" meteor shower");
                                    String description = showerInfo.description;
                                    String parentBody = showerInfo.parentBody;
                                    String why = new StringBuilder(description).append(" Each streak is a grain of dust from ").append(parentBody).append(", no bigger than a grain of sand, burning up about 90 km above you.").toString();
                                    String tip = MathUtil.wrapText("No equipment needed. Lie back after midnight, give your eyes 20 minutes to adapt, and take in as much sky as you can. Meteors appear anywhere, but their trails point back to ", showerInfo.radiantName, ".");
                                    if (visible && peakRate >= 50) {
                                        int moonComparison = moonLit < 0.6d ? -1 : moonLit == 0.6d ? 0 : 1;
                                    }
                                    Double rightAscension = showerInfo.rightAscension;
                                    // Left null when the chosen 2 AM is not after startMillis.
                                    Long nextNight = longValue > start ? Long.valueOf(longValue) : null;
                                    events.add(new SkyEvent(epochMillis, SkyEvent2.MeteorShower, headline, summary, why, tip, visible, null, rightAscension, Double.valueOf(declination), nextNight, showerInfo.hourlyRate, 256));
                                }
                            }
                        }
                    }
                }
                return unit;
            }
            case 1: {
                List events = (List) list;
                events.getClass();
                // Observer context reused for every altitude lookup in the loop.
                Interval interval = TimeUtil.observerAt(geoPlace);
                // Scratch array that Ephemeris.altAz fills; only element 0 is read, and its sign
                // decides visibility.
                double[] position = new double[2];
                MoonPhase moonPhase = Astro.nextLunarEclipse(TimeUtil.julianDate(start));
                int count = 0;
                while (true) {
                    EclipseKind eclipseKind = moonPhase.kind;
                    dk1 eclipseTime = moonPhase.time;
                    if (eclipseTime.toEpochMillis() >= end) {
                        return unit;
                    }
                    int next = count + 1;
                    // Caps the list at eight eclipses: once eight are added, the next one found
                    // inside the window ends the loop.
                    if (count >= 8) {
                        break;
                    }
                    long epochMillis = eclipseTime.toEpochMillis();
                    Ephemeris.altAz(moon, epochMillis, interval, position);
                    // Visibility is judged only at the eclipse instant: the Moon counts as seen
                    // when it is above the horizon then.
                    boolean visible = position[0] > 0.0d;
                    int ordinal = eclipseKind.ordinal();
                    // Ordinal 1 maps to Partial, 3 to Total and anything else to Penumbral; the
                    // detail text below follows the same mapping.
                    String kindName = ordinal != 1 ? ordinal != 3 ? "Penumbral" : "Total" : "Partial";
                    String where = MathUtil.join(visible ? "Visible from " : "Below the horizon from ", geoPlace.name);
                    int detailOrdinal = eclipseKind.ordinal();
                    String detail;
                    if (detailOrdinal != 1) {
                        if (detailOrdinal != 3) {
                            detail = "A subtle shading on one edge of the Moon — easy to miss.";
                        } else {
                            // Semi-duration doubled and rounded, so 38.6 gives 77 in the text.
                            detail = MathUtil.wrapNumber(Rounding.roundToInt(moonPhase.totalSemiDuration * 2.0d), "The Moon turns coppery red for ", " minutes.");
                        }
                    } else {
                        detail = MathUtil.wrapNumber(Rounding.roundToInt(moonPhase.partialSemiDuration * 2.0d), "Earth's shadow takes a bite out of the Moon for ", " minutes.");
                    }
                    String headline = kindName.concat(" lunar eclipse");
                    String summary = MathUtil.wrapText(where, ". ", detail);
                    if (visible) {
                        EclipseKind penumbral = EclipseKind.Penumbral;
                    }
                    events.add(new SkyEvent(epochMillis, SkyEvent2.LunarEclipse, headline, summary, "The Moon passes through Earth's shadow. During totality the only light reaching it is sunlight bent through our atmosphere — the glow of every sunrise and sunset on Earth at once — which is why it turns red.", "Completely safe to watch with your eyes, and lovely in binoculars. It unfolds slowly, so there is no rush.", visible, Planet.Moon, null, null, Long.valueOf(epochMillis), 0, 5632));
                    // Searching again from plus(10.0) past this eclipse moves the search forward,
                    // so the same eclipse is not returned twice.
                    moonPhase = Astro.nextLunarEclipse(eclipseTime.plus(10.0d));
                    count = next;
                }
                return unit;
            }
            case 2: {
                List events = (List) list;
                events.getClass();
                GeoPlace place = this.observer;
                Interval interval = TimeUtil.observerAt(place);
                GlobalSolarEclipse solarEclipse = Astro.nextSolarEclipse(TimeUtil.julianDate(start));
                int count = 0;
                while (true) {
                    dk1 eclipseTime = (dk1) solarEclipse.time;
                    if (eclipseTime.toEpochMillis() >= end) {
                        return unit;
                    }
                    int next = count + 1;
                    // Same cap of eight eclipses as the lunar branch.
                    if (count < 8) {
                        long epochMillis = eclipseTime.toEpochMillis();
                        // Local circumstances are searched from one day before the global instant,
                        // so the local maximum falls after the search start.
                        EclipseEvent eclipseEvent = Astro.localEclipse(interval, TimeUtil.julianDate(epochMillis - 86400000));
                        Contact peak = eclipseEvent.peak;
                        long peakMillis = peak.time.toEpochMillis();
                        // seen locally when the local maximum is close and some part of it is above the horizon
                        if (Math.abs(peakMillis - epochMillis) < 43200000 && (peak.altitude > 0.0d || eclipseEvent.start.altitude > 0.0d || eclipseEvent.end.altitude > 0.0d)) {
                            // The locally seen event is stamped with the local peak time rather
                            // than the global one.
                            events.add(DisplayBoundsPolicy.solarEclipseEvent(place, eclipseEvent.kind, eclipseEvent.magnitude, peakMillis));
                        } else {
                            // The ordinal mapping differs from the lunar branch: 2 is Annular, 3
                            // is Total and anything else is Partial.
                            int ordinal = ((EclipseKind) solarEclipse.kind).ordinal();
                            String headline = (ordinal != 2 ? ordinal != 3 ? "Partial" : "Total" : "Annular").concat(" solar eclipse");
                            // Eclipses that fail the local test are still listed, marked not
                            // visible and labelled by their global type.
                            events.add(new SkyEvent(epochMillis, SkyEvent2.SolarEclipse, headline, MathUtil.wrapText("Happening elsewhere on Earth — not visible from ", place.name, "."), "The Moon slides exactly between Earth and the Sun. By a beautiful coincidence the Sun is 400 times wider than the Moon but also 400 times farther away, so the two look the same size in our sky.", "Many observatories stream eclipses live, so you can still watch it unfold.", false, Planet.Sun, null, null, Long.valueOf(epochMillis), 0, 5760));
                        }
                        solarEclipse = Astro.nextSolarEclipse(eclipseTime.plus(10.0d));
                        count = next;
                    } else {
                        return unit;
                    }
                }
            }
            default:
                List events = (List) list;
                events.getClass();
                // Latitude 0 counts as northern, so the equator gets the northern season names.
                boolean north = geoPlace.latitude >= 0.0d;
                int year = Instant.ofEpochMilli(start).atZone(geoPlace.toZoneId()).getYear();
                // Covers the local calendar year of startMillis and the next, so a window that
                // crosses New Year sees both sets of points; the check below drops points outside
                // the window.
                int lastYear = year + 1;
                if (year > lastYear) return unit;
                while (true) {
                    // Each point comes from its angle (0, 90, 180 or 270) and the year and month
                    // it falls in.
                    dk1 marchPoint = Astro.seasonTime(0.0d, year, 3);
                    dk1 junePoint = Astro.seasonTime(90.0d, year, 6);
                    dk1 septemberPoint = Astro.seasonTime(180.0d, year, 9);
                    dk1 decemberPoint = Astro.seasonTime(270.0d, year, 12);
                    Triple[] elements = new Triple[4];
                    // The third element is the equinox flag: the March and September points are
                    // equinoxes, and the June and December points are solstices.
                    elements[0] = new Triple(marchPoint, north ? "Spring equinox" : "Autumn equinox", Boolean.TRUE);
                    String juneName = north ? "Summer solstice" : "Winter solstice";
                    Boolean solstice = Boolean.FALSE;
                    elements[1] = new Triple(junePoint, juneName, solstice);
                    String septemberName = north ? "Autumn equinox" : "Spring equinox";
                    elements[2] = new Triple(septemberPoint, septemberName, Boolean.TRUE);
                    elements[3] = new Triple(decemberPoint, north ? "Winter solstice" : "Summer solstice", Boolean.FALSE);
                    Iterable seasonPoints = CollectionUtils.asList(elements);
                    Iterator pointIterator = seasonPoints.iterator();
                    while (pointIterator.hasNext()) {
                        Triple next = (Triple) pointIterator.next();
                        dk1 pointTime = (dk1) next.getFirst();
                        String str = (String) next.getSecond();
                        boolean equinox = ((Boolean) next.getThird()).booleanValue();
                        long epochMillis = pointTime.toEpochMillis();
                        // Both window bounds are inclusive.
                        if (epochMillis >= start && epochMillis <= end) {
                            // Solstice text is chosen by the "Winter" prefix, which already
                            // reflects the hemisphere through the name swap above.
                            events.add(new SkyEvent(epochMillis, SkyEvent2.Season, str, equinox ? "Day and night are almost exactly equal everywhere on Earth." : str.startsWith("Winter") ? "The longest night of the year — the most hours of starlight you will get." : "The shortest night of the year; from here on the stars slowly win back the evening.", "Earth's axis is tilted by 23.4°. As we circle the Sun, first one hemisphere and then the other leans toward it. ".concat(equinox ? "At an equinox neither does: the Sun stands directly above the equator." : "At a solstice the tilt points most directly toward or away from the Sun."), equinox ? "At sunrise and sunset today the Sun sits almost exactly due east and due west — a handy way to find your bearings." : "Notice where the Sun sets on your horizon today: it is as far along as it will ever get before turning back.", false, Planet.Sun, null, null, null, 0, 7872));
                        }
                    }
                    // The loop always runs for exactly the two years.
                    if (year == lastYear) {
                        break;
                    }
                    year++;
                }
                return unit;
        }
    }
}
