/*
 * Keeps two-line orbital elements for a fixed list of three satellites in the "starlight_orbits"
 * preferences, keyed by catalog id. The same preferences hold an "enabled" switch and a
 * "fetchedAt" timestamp. refresh decides whether the stored set is recent enough or whether to
 * download each satellite with fetchOrbit, writing successes back. loadCachedOrbits parses the
 * stored pairs, and isFresh rejects elements whose epoch is too old or too far ahead.
 * lastRefreshTime, shared by all callers, throttles requested network refreshes.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import javax.net.ssl.HttpsURLConnection;

public final class StarlightOrbitRepository {
    public static final StarlightOrbitRepository INSTANCE = new StarlightOrbitRepository();
    public static final List SATELLITES = CollectionsKt.listOf(new SatelliteSpec[]{new SatelliteSpec(25544, "Space Station", "It will outshine every star in the sky."), new SatelliteSpec(48274, "Tiangong", "China's space station, as bright as the brightest stars."), new SatelliteSpec(20580, "Hubble Telescope", "About as bright as the stars of the Big Dipper.")});
    public static volatile long lastRefreshTime;

    public static ArrayList loadCachedOrbits(Context context) {
        ArrayList arrayList = new ArrayList();
        for (SatelliteSpec satelliteSpec : (List<SatelliteSpec>) SATELLITES) {
            String string = context.getSharedPreferences("starlight_orbits", 0).getString("" + ((int) satelliteSpec.catalogId), null);
            OrbitElements orbit = null;
            if (string != null) {
                List parts = StringsKt.split(string, new char[]{'\n'}, false, 0);
                // Stored values are line1 and line2 joined by a newline, so a value that does not
                // split into exactly two parts is skipped. Unparsable or stale elements are
                // skipped too, so the result may hold fewer than three orbits.
                if (parts.size() == 2) {
                    OrbitElements candidate = StarlightUtils.parseTle(satelliteSpec.name, (String) parts.get(0), (String) parts.get(1), (int) satelliteSpec.catalogId);
                    if (candidate != null && isFresh(candidate)) {
                        orbit = candidate;
                    }
                }
            }
            if (orbit != null) {
                arrayList.add(orbit);
            }
        }
        return arrayList;
    }

    public static OrbitElements fetchOrbit(SatelliteSpec satelliteSpec) throws IOException {
        // The host can be pointed elsewhere (the tests' stand-in server) with this property.
        String host = System.getProperty("starlight.celestrak.host", "celestrak.org");
        URLConnection connection = new URL("https://" + host
                + "/NORAD/elements/gp.php?CATNR=" + satelliteSpec.catalogId + "&FORMAT=TLE").openConnection();
        HttpsURLConnection httpsConnection = (HttpsURLConnection) connection;
        // The deadline caps the whole body read at 15 seconds, on top of the 8-second limits on
        // each connect and read call.
        long deadline = SystemClock.elapsedRealtime() + 15000L;
        try {
            httpsConnection.setConnectTimeout(8000);
            httpsConnection.setReadTimeout(8000);
            // With redirects off, a 3xx answer is not 200 and yields null; the authority check
            // also rejects a response served from any other host.
            httpsConnection.setInstanceFollowRedirects(false);
            httpsConnection.setUseCaches(false);
            httpsConnection.setRequestMethod("GET");
            httpsConnection.setRequestProperty("Accept", "text/plain");
            httpsConnection.setRequestProperty("User-Agent", "Starlight");
            if (httpsConnection.getResponseCode() != 200 || !Intrinsics.areEqual(httpsConnection.getURL().getAuthority(), host)) {
                return null;
            }
            InputStream inputStream = httpsConnection.getInputStream();
            // Reads at most 601 bytes so that a response longer than 600 bytes can be rejected
            byte[] buffer = new byte[601];
            int total = 0;
            boolean timedOut = false;
            try {
                int read;
                // The loop stops at end of stream, at the deadline, or once 601 bytes are in, and
                // each read asks for at least one byte. For example, a 500-byte body ends with
                // read returning -1 and is kept, while a 700-byte body fills 601 bytes and is
                // dropped.
                for (; total <= 600; total += read) {
                    if (SystemClock.elapsedRealtime() > deadline) {
                        timedOut = true;
                        break;
                    }
                    read = inputStream.read(buffer, total, 601 - total);
                    if (read <= 0) {
                        break;
                    }
                }
            } catch (Throwable th) {
                CloseableKt.closeFinally(inputStream, th);
                throw th;
            }
            CloseableKt.closeFinally(inputStream, null);
            if (timedOut || total > 600) {
                return null;
            }
            byte[] bytes = Arrays.copyOf(buffer, total);
            List lines = StringsKt.split(new String(bytes, StandardCharsets.UTF_8), new char[]{'\n'}, false, 0);
            ArrayList trimmed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lines, 10));
            for (String line : (Iterable<String>) lines) {
                // Drops trailing carriage returns and spaces
                int end = line.length();
                while (end > 0) {
                    char ch = line.charAt(end - 1);
                    if (ch != '\r' && ch != ' ') {
                        break;
                    }
                    end--;
                }
                trimmed.add(line.subSequence(0, end).toString());
            }
            ArrayList nonEmpty = new ArrayList<>();
            for (Object o : trimmed) {
                if (((String) o).length() > 0) {
                    nonEmpty.add(o);
                }
            }
            // A valid body is exactly three non-blank lines: a title line followed by the two
            // element lines. The title is ignored, and the satellite's own name is passed to
            // parseTle.
            if (nonEmpty.size() != 3) {
                return null;
            }
            OrbitElements orbit = StarlightUtils.parseTle(satelliteSpec.name, (String) nonEmpty.get(1), (String) nonEmpty.get(2), (int) satelliteSpec.catalogId);
            if (orbit != null && isFresh(orbit)) {
                return orbit;
            }
            return null;
        } finally {
            httpsConnection.disconnect();
        }
    }

    public static boolean isFresh(OrbitElements orbitElements) {
        long now = System.currentTimeMillis();
        long epoch = orbitElements.epochMillis;
        // Accepts epochs from 21 days before now (1814400000 ms) to 2 days after (172800000 ms);
        // for example, elements dated 3 days ahead are rejected.
        return now - 1814400000L <= epoch && epoch <= now + 172800000L;
    }

    public static boolean isEnabled(Context context) {
        return context.getSharedPreferences("starlight_orbits", 0).getBoolean("enabled", false);
    }

    public final boolean refresh(Context context, boolean z) {
        if (!isEnabled(context)) {
            return false;
        }
        long now = System.currentTimeMillis();
        long elapsed = SystemClock.elapsedRealtime();
        // A requested refresh goes to the network only if none has started yet or more than 60
        // seconds have passed since the last one. The time is recorded before fetching, so a
        // failed fetch still throttles the next request.
        boolean z2 = z && (lastRefreshTime == 0 || elapsed - lastRefreshTime > 60000);
        if (z2) {
            lastRefreshTime = elapsed;
        }
        ArrayList cached = loadCachedOrbits(context);
        if (!z2 && cached.size() == SATELLITES.size()) {
            long j = context.getSharedPreferences("starlight_orbits", 0).getLong("fetchedAt", 0L);
            long j2 = now - j;
            // A complete cache fetched less than 12 hours ago is reused. The lower bound also
            // rejects a fetchedAt that is later than the current clock.
            if (0 <= j2 && j2 < 43200000) {
                return true;
            }
        }
        // A throttled request falls back to whatever is cached. An unrequested call with an
        // incomplete or old cache goes on to fetch without any throttling.
        if (z && !z2) {
            return !cached.isEmpty();
        }
        SharedPreferences.Editor editor = context.getSharedPreferences("starlight_orbits", 0).edit();
        int i = 0;
        for (SatelliteSpec satelliteSpec : (List<SatelliteSpec>) SATELLITES) {
            // Switching off mid-loop returns false before anything is committed, so partial
            // downloads are discarded.
            if (!isEnabled(context)) {
                return false;
            }
            OrbitElements orbitElements = null;
            Object obj;
            try {
                obj = fetchOrbit(satelliteSpec);
            } catch (Throwable th) {
                // Any exception from one satellite counts as a null result, and the loop moves on
                // to the next satellite.
                obj = new kotlin.Result.Failure(th);
            }
            if (!(obj instanceof kotlin.Result.Failure)) {
                orbitElements = (OrbitElements) obj;
            }
            if (orbitElements != null) {
                editor.putString("" + satelliteSpec.catalogId, orbitElements.line1 + "\n" + orbitElements.line2);
                i++;
            }
        }
        synchronized (this) {
            if (!isEnabled(context)) {
                return false;
            }
            if (i > 0) {
                // fetchedAt takes the time captured at the start. It is written only when at least
                // one orbit was downloaded, after a final enabled check under the lock.
                editor.putLong("fetchedAt", now).commit();
            }
        }
        // The answer re-reads storage, so older entries that are still fresh count even if every
        // download failed.
        return !loadCachedOrbits(context).isEmpty();
    }
}
