// Stand-in for CelesTrak's element service: GET /NORAD/elements/gp.php?CATNR=<id>&FORMAT=TLE answers a name line and a TLE.
package com.alderen.app.standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Knows the Space Station, Tiangong and Hubble. Each answer carries an element set whose epoch is
 * six hours before the request, so it is always fresh; the orbits are plausible, not current. The
 * orbital planes are turned to lie a set angle from the Sun, so that whatever the date the
 * satellites are sunlit while evenings and mornings are dark and some passes are visible.
 */
public final class CelestrakServer {
    /** The system property the orbit client reads its host from. */
    public static final String HOST_PROPERTY = "starlight.celestrak.host";
    public static final AtomicInteger requests = new AtomicInteger();

    // catalogue number, name line, international designator, first derivative of mean motion,
    // B*, then inclination, RAAN (degrees east of the Sun's right ascension), eccentricity,
    // argument of perigee, mean anomaly, revs per day
    private static final Object[][] SATELLITES = {
            {25544, "ISS (ZARYA)", "98067A", " .00016717", " 10270-3", 51.6416, 80.0, "0006703", 130.5360, 325.0288, 15.50000000},
            {48274, "CSS (TIANHE)", "21035A", " .00022000", " 26000-3", 41.4660, 100.0, "0005400", 290.0000, 70.0000, 15.60500000},
            {20580, "HST", "90037B", " .00001000", " 45000-4", 28.4700, 270.0, "0002500", 80.0000, 200.0000, 15.28000000},
    };

    /** Starts the server and points the orbit client at it. */
    public static String start() throws Exception {
        String authority = LoopbackHttps.start(CelestrakServer::answer);
        System.setProperty(HOST_PROPERTY, authority);
        return authority;
    }

    private static void answer(HttpExchange exchange) throws IOException {
        requests.incrementAndGet();
        String query = exchange.getRequestURI().getQuery();
        String body = "No GP data found\r\n";
        int status = 404;
        if (exchange.getRequestURI().getPath().equals("/NORAD/elements/gp.php") && query != null) {
            status = 200;
            // Only these three catalogue numbers are known; any other gets the "No GP data found"
            // text with status 200, whereas CelesTrak holds elements for the whole public
            // catalogue.
            for (Object[] sat : SATELLITES) {
                // Only this exact order and spelling of the query matches, whereas CelesTrak reads
                // its parameters in any order, so a client sending FORMAT before CATNR gets "No GP
                // data found" here.
                if (query.equals("CATNR=" + sat[0] + "&FORMAT=TLE")) {
                    body = tle(sat, System.currentTimeMillis() - 6L * 3600000L);
                }
            }
        }
        byte[] bytes = body.getBytes(StandardCharsets.US_ASCII);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String tle(Object[] sat, long epochMillis) {
        ZonedDateTime epoch = Instant.ofEpochMilli(epochMillis).atZone(ZoneOffset.UTC);
        double day = epoch.getDayOfYear() + epoch.toLocalTime().toSecondOfDay() / 86400.0;
        String line1 = String.format(Locale.ROOT, "1 %05dU %-8s %02d%012.8f %s  00000-0 %s 0  999",
                sat[0], sat[2], epoch.getYear() % 100, day, sat[3], sat[4]);
        // the Sun's right ascension from its mean longitude and anomaly (degrees)
        double days = epochMillis / 86400000.0 - 10957.5;
        double anomaly = Math.toRadians(357.528 + 0.9856003 * days);
        double longitude = Math.toRadians(280.460 + 0.9856474 * days + 1.915 * Math.sin(anomaly));
        double sunRa = Math.toDegrees(Math.atan2(Math.cos(Math.toRadians(23.44)) * Math.sin(longitude), Math.cos(longitude)));
        double raan = ((sunRa + (Double) sat[6]) % 360.0 + 360.0) % 360.0;
        String line2 = String.format(Locale.ROOT, "2 %05d %8.4f %8.4f %s %8.4f %8.4f %11.8f%5d",
                sat[0], sat[5], raan, sat[7], sat[8], sat[9], sat[10], 1234);
        return sat[1] + "\r\n" + withChecksum(line1) + "\r\n" + withChecksum(line2) + "\r\n";
    }

    /** Appends the mod-10 checksum: the sum of the digits, each minus sign counting 1. */
    private static String withChecksum(String line) {
        int sum = 0;
        for (char ch : line.toCharArray()) {
            sum += ch >= '0' && ch <= '9' ? ch - '0' : ch == '-' ? 1 : 0;
        }
        return line + (sum % 10);
    }
}
