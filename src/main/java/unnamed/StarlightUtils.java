/*
 * Loads the star chart from the app's assets and keeps reminders as a JSON list in shared
 * preferences. It works out when a reminder should fire and which alarm intent carries it. It also
 * reads satellite two-line element sets and finds the direction from an observer to an aircraft.
 * Every reminder change goes through loadReminders and saveReminders, as a read, a filter and a
 * full rewrite of the list. computeDirection converts both observer and aircraft through
 * earthFixed and then turns the difference into local east, north and up.
 */
package unnamed;

import android.Manifest;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.content.res.AssetManager;

import com.alderen.app.reminders.ReminderReceiver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.zip.GZIPInputStream;

import kotlin.text.StringsKt;

/**
 * Static helpers only; the private constructor keeps the class from being instantiated.
 */
public final class StarlightUtils {

    private StarlightUtils() {
    }

    /**
     * Reads the star catalogue (stars.tsv.gzip, gzipped under a name aapt does not unpack: HIP
     * number, RA and Dec in degrees (J2000), visual magnitude, B−V, constellation, distance in
     * light-years, proper name, designation; one star a line, brightest first) and the
     * constellation figures (constellations.txt, one line each, read by the figure parser).
     */
    public static StarChart loadStarCatalogue(AssetManager assets) throws IOException {
        // Pre-sized for 9000 rows so the list rarely has to grow while reading.
        ArrayList<String[]> rows = new ArrayList<>(9000);
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                new GZIPInputStream(assets.open("stars.tsv.gzip")), StandardCharsets.UTF_8))) {
            String line;
            while ((line = in.readLine()) != null) {
                if (!line.isEmpty()) {
                    // The -1 limit keeps trailing empty fields, so a row whose last columns are
                    // blank still has them as empty strings; field covers rows that are shorter
                    // still.
                    rows.add(line.split("\t", -1));
                }
            }
        }
        // Rows keep the file's order, so index i is the same star in every array below. Since the
        // file runs brightest first, the index is also the brightness rank.
        int count = rows.size();
        float[] xs = new float[count];
        float[] ys = new float[count];
        float[] zs = new float[count];
        float[] vmag = new float[count];
        float[] bv = new float[count];
        float[] distance = new float[count];
        String[] names = new String[count];
        String[] designations = new String[count];
        String[] spectral = new String[count];
        String[] constellations = new String[count];
        for (int i = 0; i < count; i++) {
            String[] f = rows.get(i);
            double ra = Math.toRadians(Double.parseDouble(f[1]));
            double dec = Math.toRadians(Double.parseDouble(f[2]));
            // RA and Dec become a unit vector on the celestial sphere: RA 90° with Dec 0° gives
            // (0, 1, 0), and Dec 90° gives (0, 0, 1).
            xs[i] = (float) (Math.cos(dec) * Math.cos(ra));
            ys[i] = (float) (Math.cos(dec) * Math.sin(ra));
            zs[i] = (float) Math.sin(dec);
            // Magnitude, RA and Dec have no fallback, so an empty or malformed value there throws
            // NumberFormatException out of the load.
            vmag[i] = Float.parseFloat(f[3]);
            // a missing colour index counts as white
            bv[i] = field(f, 4).isEmpty() ? 0.6f : Float.parseFloat(f[4]);
            constellations[i] = field(f, 5);
            // 0 means the distance is not known
            distance[i] = field(f, 6).isEmpty() ? 0.0f : Float.parseFloat(f[6]);
            names[i] = field(f, 7);
            String designation = field(f, 8);
            // A star with no designation is named by its HIP number; otherwise its designation is
            // followed by the constellation field.
            designations[i] = designation.isEmpty() ? "HIP " + f[0] : designation + " " + constellations[i];
            // No spectral types are read; every entry is an empty string.
            spectral[i] = "";
        }
        // A LinkedHashMap keeps records in insertion order, which becomes the order of the chart's
        // constellation list.
        LinkedHashMap records = new LinkedHashMap();
        SwitchLambda figureParser = new SwitchLambda(records, null, (byte) 29);
        try (BufferedReader in = new BufferedReader(new InputStreamReader(assets.open("constellations.txt"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = in.readLine()) != null) {
                // Every line, blank ones included, is handed to the parser, which fills records.
                figureParser.invoke(line);
            }
        }
        return new StarChart(count, xs, ys, zs, vmag, bv, distance, names, designations, spectral, constellations,
                new ArrayList<ConstellationRecord>(records.values()));
    }


    /**
     * A column past the end of a short row reads as empty, the same as a blank one.
     */
    private static String field(String[] fields, int index) {
        return index < fields.length ? fields[index] : "";
    }

    // ---- Reminders, satellites and aircraft (services) ----

    /**
     * The stored reminders, oldest first. They live as a JSON array in their own preferences
     * file; unreadable data reads as no reminders.
     */
    public static List<Reminder> loadReminders(Context context) {
        ArrayList<Reminder> reminders = new ArrayList<>();
        // Mode 0 is a private preferences file. A missing key means no reminders have been saved.
        String stored = context.getSharedPreferences("starlight_reminders", 0).getString("list", null);
        if (stored == null) {
            return reminders;
        }
        try {
            JSONArray array = new JSONArray(stored);
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                reminders.add(new Reminder(o.getString("id"), o.getLong("triggerAt"), o.getLong("eventTime"),
                        o.getString("title"), o.getString("detail")));
            }
        } catch (Exception e) {
            // Any failure, such as bad JSON or a missing key, throws away everything read so far
            // rather than returning part of the list.
            reminders.clear();
        }
        return reminders;
    }

    public static void saveReminders(Context context, List reminders) {
        // Order is kept, so a load after a save returns the reminders in the same order.
        JSONArray array = new JSONArray();
        try {
            for (Object item : reminders) {
                Reminder r = (Reminder) item;
                array.put(new JSONObject().put("id", r.id).put("triggerAt", r.triggerAt).put("eventTime", r.eventTime)
                        .put("title", r.title).put("detail", r.detail));
            }
        } catch (org.json.JSONException e) {
            // Wrapped in an unchecked exception so callers need not catch it.
            throw new IllegalStateException(e);
        }
        // commit: the receiver that reads this next may run in a process started just for it
        context.getSharedPreferences("starlight_reminders", 0).edit().putString("list", array.toString()).commit();
    }

    /**
     * Rewrites the list without the reminder; an unknown id writes the same list back.
     */
    public static void removeReminder(Context context, String id) {
        ArrayList<Reminder> kept = new ArrayList<>();
        for (Reminder r : loadReminders(context)) {
            if (!r.id.equals(id)) {
                kept.add(r);
            }
        }
        saveReminders(context, kept);
    }

    /** Ids of the reminders whose event is still to come: the events that show a bell. */
    public static Set<String> reminderIds(Context context) {
        long now = System.currentTimeMillis();
        LinkedHashSet<String> ids = new LinkedHashSet<>();
        for (Reminder r : loadReminders(context)) {
            // The event time must be strictly later than now. A reminder whose event has passed
            // drops out here but stays stored.
            if (r.eventTime > now) {
                ids.add(r.id);
            }
        }
        return ids;
    }

    /** The id a reminder for the event is stored under: its minute and title, at most 120 characters. */
    public static String reminderId(SkyEvent event) {
        // The id has minute resolution, so two events in the same minute with the same title share
        // an id. For example, time 120000 ms with title "Full Moon" gives "2:Full Moon".
        return StringsKt.take(event.time / 60000L + ":" + event.title, 120);
    }

    /**
     * When to remind of the event: an hour before it, and for an event at night (18:00 to 06:00)
     * no later than 18:00 on the evening that night begins; never sooner than a minute from now.
     */
    public static long triggerTime(SkyEvent event, long now, ZoneId zone) {
        // Examples in local time: an event at 15:00 reminds at 14:00. An event at 22:00 has an
        // hour-before of 21:00, which is later than 18:00, so it reminds at 18:00 that day. An
        // event at 02:00 reminds at 18:00 the day before.
        long alarm = event.time - 3600000L;
        ZonedDateTime at = Instant.ofEpochMilli(event.time).atZone(zone);
        // Night runs from 18:00 up to but not including 06:00, so an event at exactly 06:00 gets
        // only the hour-before alarm.
        if (at.getHour() >= 18 || at.getHour() < 6) {
            LocalDate evening = at.getHour() < 6 ? at.toLocalDate().minusDays(1) : at.toLocalDate();
            alarm = Math.min(alarm, evening.atTime(18, 0).atZone(zone).toInstant().toEpochMilli());
        }
        // An alarm that is already past, or less than a minute away, is pushed to one minute from
        // now.
        return Math.max(alarm, now + 60000L);
    }

    /**
     * The broadcast the reminder's alarm sends. The request code is the id's hash because
     * PendingIntents match without their extras; the boot path builds the same one.
     */
    public static PendingIntent alarmIntent(Context context, String id) {
        Intent fire = new Intent(context, ReminderReceiver.class).setAction("com.alderen.app.REMIND").putExtra("key", id);
        // FLAG_UPDATE_CURRENT replaces the extras of a matching pending intent rather than keeping
        // the old ones. FLAG_IMMUTABLE stops the intent from being filled in by whoever fires it.
        return PendingIntent.getBroadcast(context, id.hashCode(), fire,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /** Whether the app may post notifications: not blocked, and on Android 13+ permitted. */
    public static boolean areNotificationsEnabled(Context context) {
        // A missing manager counts as disabled.
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null || !manager.areNotificationsEnabled()) {
            return false;
        }
        // Below API 33 there is no runtime notification permission, so the manager's answer alone
        // decides.
        return Build.VERSION.SDK_INT < 33
                || context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Reads a two-line element set: the name line's satellite, its two 69-column lines. Null
     * unless both lines carry their line number, the expected catalogue number and a valid
     * mod-10 checksum and every field reads as a number.
     */
    public static OrbitElements parseTle(String name, String line1, String line2, int catalogId) {
        // The cheap checks come first: parsing starts only on lines of exact length, numbered 1
        // and 2, whose checksums hold.
        if (line1.length() != 69 || line2.length() != 69 || line1.charAt(0) != '1' || line2.charAt(0) != '2'
                || !tleChecksumOk(line1) || !tleChecksumOk(line2)) {
            return null;
        }
        try {
            // Columns 3 to 7 hold the catalogue number on both lines, and both must equal
            // catalogId.
            if (Integer.parseInt(line1.substring(2, 7).trim()) != catalogId
                    || Integer.parseInt(line2.substring(2, 7).trim()) != catalogId) {
                return null;
            }
            // Two-digit years 57..99 are 1957..1999, the rest 2000..2056.
            int yy = Integer.parseInt(line1.substring(18, 20).trim());
            double day = Double.parseDouble(line1.substring(20, 32).trim());
            long yearStart = LocalDate.of(yy < 57 ? 2000 + yy : 1900 + yy, 1, 1).atStartOfDay(ZoneOffset.UTC)
                    .toInstant().toEpochMilli();
            // Day 1.0 is midnight UTC on 1 January, hence day − 1. For example, day 32.5 lands at
            // noon UTC on 1 February.
            long epochMillis = yearStart + Math.round((day - 1.0) * 86400000.0);
            double inclination = Math.toRadians(Double.parseDouble(line2.substring(8, 16).trim()));
            double raan = Math.toRadians(Double.parseDouble(line2.substring(17, 25).trim()));
            // The eccentricity field has an implied leading decimal point, so "0001234" reads as
            // 0.0001234.
            double eccentricity = Double.parseDouble("0." + line2.substring(26, 33).trim());
            double argumentOfPerigee = Math.toRadians(Double.parseDouble(line2.substring(34, 42).trim()));
            double meanAnomaly = Math.toRadians(Double.parseDouble(line2.substring(43, 51).trim()));
            // revolutions per day to radians per minute
            double meanMotion = Double.parseDouble(line2.substring(52, 63).trim()) * 2.0 * Math.PI / 1440.0;
            double dragFactor = assumedExponent(line1.substring(53, 61));
            // The negated comparisons also reject NaN. Zero or negative mean motion, or an
            // eccentricity of 1 or more, gives no elements.
            if (!(meanMotion > 0.0) || !(eccentricity < 1.0)) {
                return null;
            }
            return new OrbitElements(name, line1, line2, catalogId, epochMillis, inclination, raan, eccentricity,
                    argumentOfPerigee, meanAnomaly, meanMotion, dragFactor);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The last column is the sum of the other digits, each minus sign counting 1, modulo 10. */
    static boolean tleChecksumOk(String line) {
        int sum = 0;
        // Only the first 68 columns are summed; letters, spaces, dots and plus signs count 0.
        for (int i = 0; i < 68; i++) {
            char ch = line.charAt(i);
            if (ch >= '0' && ch <= '9') {
                sum += ch - '0';
            } else if (ch == '-') {
                sum++;
            }
        }
        // For example, a sum of 217 needs a final '7'.
        return line.charAt(68) == (char) ('0' + sum % 10);
    }

    /** A TLE field like " 10270-3" or "-11606-4": a mantissa with an implied leading "0." and a power of ten. */
    static double assumedExponent(String field) {
        // A blank field reads as zero.
        String s = field.trim();
        if (s.isEmpty()) {
            return 0.0;
        }
        // The sign before the exponent is the last '-' or '+'. A sign at index 0 belongs to the
        // mantissa instead.
        int split = Math.max(s.lastIndexOf('-'), s.lastIndexOf('+'));
        // With no exponent, "-12345" reads as -0.12345 and "12345" as 0.12345.
        if (split <= 0) {
            return Double.parseDouble(s.startsWith("-") ? "-0." + s.substring(1) : "0." + s.replace("+", ""));
        }
        String mantissa = s.substring(0, split);
        int exponent = Integer.parseInt(s.substring(split).replace("+", ""));
        boolean negative = mantissa.startsWith("-");
        String digits = mantissa.replace("-", "").replace("+", "");
        // " 10270-3" gives 0.10270 × 10^-3 = 1.027e-4, and "-11606-4" gives -(0.11606 × 10^-4).
        double value = Double.parseDouble("0." + digits) * Math.pow(10.0, exponent);
        return negative ? -value : value;
    }

    /**
     * Direction from the observer (lat, lon at sea level, degrees) to the aircraft, with its
     * reported position carried forward to now along its track at its ground speed. Writes the
     * unit vector east, north, up into out[0..2] (out[2] is the sine of the elevation) and the
     * distance in km into out[3].
     */
    public static void computeDirection(double lat, double lon, Aircraft aircraft, long now, float[] out) {
        double planeLat = Math.toRadians(aircraft.latitude);
        double planeLon = Math.toRadians(aircraft.longitude);
        // A report time in the future counts as zero seconds, so the plane is never moved
        // backwards.
        double seconds = Math.max(0L, now - aircraft.positionTimeMs) / 1000.0;
        // Without a track, or with no ground speed, the reported position is used as it stands.
        if (!Double.isNaN(aircraft.trackDeg) && aircraft.groundSpeedKt > 0.0) {
            // great-circle step on a sphere of mean earth radius
            double angle = aircraft.groundSpeedKt * 1852.0 / 3600.0 * seconds / 6371000.0;
            double track = Math.toRadians(aircraft.trackDeg);
            // This is a forward step on a sphere, where angle is distance over radius. For
            // example, 450 kt for 60 s covers about 13.9 km, which is about 0.0022 rad.
            double lat2 = Math.asin(Math.sin(planeLat) * Math.cos(angle) + Math.cos(planeLat) * Math.sin(angle) * Math.cos(track));
            planeLon += Math.atan2(Math.sin(track) * Math.sin(angle) * Math.cos(planeLat), Math.cos(angle) - Math.sin(planeLat) * Math.sin(lat2));
            planeLat = lat2;
        }
        // The observer sits on the ellipsoid at height 0, and the aircraft at its reported
        // altitude in metres.
        double[] observer = earthFixed(Math.toRadians(lat), Math.toRadians(lon), 0.0);
        double[] plane = earthFixed(planeLat, planeLon, aircraft.altitudeM);
        double dx = plane[0] - observer[0];
        double dy = plane[1] - observer[1];
        double dz = plane[2] - observer[2];
        double phi = Math.toRadians(lat);
        double lambda = Math.toRadians(lon);
        // The earth-fixed difference is rotated into the observer's local east, north and up
        // frame, using the observer's latitude and longitude.
        double east = -Math.sin(lambda) * dx + Math.cos(lambda) * dy;
        double north = -Math.sin(phi) * Math.cos(lambda) * dx - Math.sin(phi) * Math.sin(lambda) * dy + Math.cos(phi) * dz;
        double up = Math.cos(phi) * Math.cos(lambda) * dx + Math.cos(phi) * Math.sin(lambda) * dy + Math.sin(phi) * dz;
        double distance = Math.sqrt(east * east + north * north + up * up);
        // Dividing by the length makes a unit vector, so a negative out[2] means the aircraft is
        // below the horizon.
        out[0] = (float) (east / distance);
        out[1] = (float) (north / distance);
        out[2] = (float) (up / distance);
        out[3] = (float) (distance / 1000.0);
    }

    /** WGS-84 earth-fixed coordinates in metres of a point at the given height above the ellipsoid. */
    static double[] earthFixed(double lat, double lon, double height) {
        // The WGS-84 first eccentricity squared.
        double e2 = 0.00669437999014;
        // The prime-vertical radius of curvature. At the equator it equals 6378137 m, the
        // semi-major axis.
        double n = 6378137.0 / Math.sqrt(1.0 - e2 * Math.sin(lat) * Math.sin(lat));
        return new double[]{
                (n + height) * Math.cos(lat) * Math.cos(lon),
                (n + height) * Math.cos(lat) * Math.sin(lon),
                (n * (1.0 - e2) + height) * Math.sin(lat)};
    }
    // ---- end of services block ----
}
