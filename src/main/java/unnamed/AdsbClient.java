/*
 * Fetches nearby aircraft from an ADS-B JSON service and turns the answer into Aircraft records.
 * fetchAircraft rounds and clamps the place to whole degrees, makes one GET request with fixed
 * timeouts, and reads the body under a size cap and an overall deadline. It then hands the text to
 * parseAircraft along with the current wall-clock time. parseAircraft filters each entry on
 * position, altitude and freshness, and uses sanitizeId to clean the hex id, callsign and type
 * code. A null from fetchAircraft means no usable body arrived; an empty list means a body with no
 * usable aircraft.
 */
package unnamed;

import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Result;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class AdsbClient {
    public static final AdsbClient INSTANCE = new AdsbClient();
    public static volatile DataSource dataSource = DataSource.None;

    // Keeps only ASCII letters, digits and '-'.
    public static String sanitizeId(String raw, int maxLen) throws IOException {
        Appendable appendable = new StringBuilder();
        int length = raw.length();
        for (int i = 0; i < length; ++i) {
            char c = raw.charAt(i);
            // Each upper bound is the character just past its range: '[' follows 'Z', '{' follows
            // 'z' and ':' follows '9'.
            if ('A' <= c && c < '[' || 'a' <= c && c < '{' || '0' <= c && c < ':' || c == '-') {
                appendable.append(c);
            }
        }
        return StringsKt.take(appendable.toString(), maxLen);
    }

    public static ArrayList fetchAircraft(GeoPlace geoPlace) throws IOException {
        // Coordinates go into the path as whole degrees, so a latitude of 51.6 becomes 52;
        // clamping keeps any input inside the valid bounds.
        long lat = RangesKt.coerceIn(MathKt.roundToLong(geoPlace.latitude), -90L, 90L);
        long lon = RangesKt.coerceIn(MathKt.roundToLong(geoPlace.longitude), -180L, 180L);
        // The host can be pointed elsewhere (the tests' stand-in server) with this property.
        String host = System.getProperty("starlight.adsb.host", "api.adsb.lol");
        URLConnection urlConnection = new URL("https://" + host + "/v2/point/" + lat + "/" + lon + "/150")
                .openConnection();
        // The cast relies on the https scheme built into the URL above.
        HttpsURLConnection conn = (HttpsURLConnection) urlConnection;
        long t0 = SystemClock.elapsedRealtime();
        try {
            // The 12-second deadline counts from before the request, so connecting and waiting for
            // the status use part of it. It is checked only between reads, so one blocked read can
            // still run until the 7-second read timeout.
            long deadline = t0 + 12000L;
            conn.setConnectTimeout(7000);
            conn.setReadTimeout(7000);
            // Redirects are not followed, so a 3xx answer fails the status check below and yields
            // null.
            conn.setInstanceFollowRedirects(false);
            conn.setUseCaches(false);
            conn.setRequestMethod("GET");
            conn.setRequestProperty("Accept", "application/json");
            conn.setRequestProperty("User-Agent", "Starlight");
            // Only a 200 answer from the expected host is accepted
            if (conn.getResponseCode() != 200 || !Intrinsics.areEqual(conn.getURL().getAuthority(), host)) {
                return null;
            }
            InputStream input = conn.getInputStream();
            byte[] body = null;
            boolean timedOut = false;
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream(32768);
                byte[] buf = new byte[8192];
                while (true) {
                    if (SystemClock.elapsedRealtime() > deadline) {
                        timedOut = true;
                        break;
                    }
                    int read = input.read(buf);
                    // read returns -1 at end of stream, and the buffer is never empty, so this is
                    // where a complete body is taken.
                    if (read <= 0) {
                        body = out.toByteArray();
                        break;
                    }
                    // Oversized responses are dropped
                    if (out.size() + read > 700000) {
                        break;
                    }
                    out.write(buf, 0, read);
                }
            } catch (Throwable th) {
                // On any exception the stream is closed with that exception attached before
                // rethrowing; disconnect still runs in the finally block.
                CloseableKt.closeFinally(input, th);
                throw th;
            }
            if (timedOut) {
                CloseableKt.closeFinally(input, null);
                return null;
            }
            // Reached both after a complete read and after an oversized body; only the complete
            // read leaves body set.
            input.close();
            if (body == null) {
                return null;
            }
            return parseAircraft(new String(body, StandardCharsets.UTF_8), System.currentTimeMillis());
        } finally {
            // The finally block runs on every exit, including exceptions from getResponseCode or
            // the read loop.
            conn.disconnect();
        }
    }

    /**
     * Bad JSON, or an "ac" field that is missing or not an array, gives an empty list rather than
     * an exception. At most the first 2000 entries are read, and non-object entries are skipped.
     */
    public static ArrayList parseAircraft(String body, long nowMs) throws IOException {
        ArrayList object = new ArrayList<>();
        Object obj;
        try {
            // Parse exceptions are caught and wrapped in a Result.Failure, which the cast below
            // maps to null.
            obj = new JSONObject(body).optJSONArray("ac");
        } catch (Throwable e) {
            obj = new Result.Failure(e);
        }
        JSONArray arr = (JSONArray) (obj instanceof Result.Failure ? null : obj);
        if (arr == null) {
            return object;
        }
        int n = Math.min(arr.length(), 2000);
        for (int i = 0; i < n; ++i) {
            JSONObject o = arr.optJSONObject(i);
            if (o == null) continue;
            double track = Double.NaN;
            double lat = o.optDouble("lat", Double.NaN);
            double lon = o.optDouble("lon", Double.NaN);
            // Math.abs(x) <= Double.MAX_VALUE is false for NaN and infinities, so it serves as a
            // finiteness test; entries without a valid position are skipped.
            if (!(Math.abs(lat) <= Double.MAX_VALUE && Math.abs(lon) <= Double.MAX_VALUE
                    && -90.0 <= lat && lat <= 90.0 && -180.0 <= lon && lon <= 180.0)) continue;
            // Geometric altitude is preferred, and barometric altitude is used only when alt_geom
            // is missing or not finite. Entries outside 500 to 70000 feet are dropped.
            double altFt = o.optDouble("alt_geom", Double.NaN);
            if (!(Math.abs(altFt) <= Double.MAX_VALUE)) {
                altFt = o.optDouble("alt_baro", Double.NaN);
            }
            if (!(Math.abs(altFt) <= Double.MAX_VALUE && 500.0 <= altFt && altFt <= 70000.0)) continue;
            double seenPos = o.optDouble("seen_pos", Double.NaN);
            // seen_pos must be between 0 and 60 seconds; older or missing positions drop the
            // entry.
            if (!(Math.abs(seenPos) <= Double.MAX_VALUE && 0.0 <= seenPos && seenPos <= 60.0)) continue;
            double gs = o.optDouble("gs", 0.0);
            // Unlike the fields above, a bad ground speed does not drop the entry; it becomes 0.
            if (!(Math.abs(gs) <= Double.MAX_VALUE) || !(0.0 <= gs) || !(gs <= 900.0)) {
                gs = 0.0;
            }
            double tt = o.optDouble("track", Double.NaN);
            // track stays NaN when it is missing or outside 0 to 360.
            if (Math.abs(tt) <= Double.MAX_VALUE && 0.0 <= tt && tt <= 360.0) {
                track = tt;
            }
            String hex = o.optString("hex", "");
            Locale locale = Locale.ROOT;
            String id = AdsbClient.sanitizeId(hex, 8).toLowerCase(locale);
            // Ids shorter than 6 characters after cleaning are dropped; the callsign and type may
            // be empty.
            if (id.length() < 6) continue;
            String flight = o.optString("flight", "");
            String cs = AdsbClient.sanitizeId(flight, 8).toUpperCase(locale);
            String acType = o.optString("t", "");
            acType = AdsbClient.sanitizeId(acType, 4).toUpperCase(locale);
            // Converts feet to metres, so 35000 ft gives 10668 m.
            double altM = 0.3048 * altFt;
            // The timestamp is when the position was last seen: with seen_pos 2.5 it is nowMs
            // minus 2500.
            long tsMs = nowMs - (long) (seenPos * 1000.0);
            object.add(new Aircraft(id, cs, acType, lat, lon, altM, gs, track, tsMs));
        }
        return object;
    }
}
