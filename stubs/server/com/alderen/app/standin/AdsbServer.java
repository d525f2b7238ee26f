// Stand-in for the adsb.lol API: GET /v2/point/<lat>/<lon>/<radius nm> answers the aircraft near that point as JSON.
package com.alderen.app.standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes up a few airliners around the asked point, the same ones for the same point and minute,
 * plus one aircraft on the ground with no usable altitude, as the live feed also lists those.
 */
public final class AdsbServer {
    /** The system property the aircraft client reads its host from. */
    public static final String HOST_PROPERTY = "starlight.adsb.host";
    public static final AtomicInteger requests = new AtomicInteger();
    /** The path of the latest request, to see what position a client sent. */
    public static volatile String lastPath;

    private static final String[] CALLSIGNS = {"KLM1023", "RYR4AB", "DLH7MK", "EZY82QP", "BAW219", "AFR1496"};
    private static final String[] TYPES = {"B738", "A320", "A21N", "B77W", "E190", "A359"};

    /** Starts the server and points the aircraft client at it. */
    public static String start() throws Exception {
        String authority = LoopbackHttps.start(AdsbServer::answer);
        System.setProperty(HOST_PROPERTY, authority);
        return authority;
    }

    private static void answer(HttpExchange exchange) throws IOException {
        requests.incrementAndGet();
        lastPath = exchange.getRequestURI().getPath();
        String[] parts = exchange.getRequestURI().getPath().split("/");
        String body;
        int status = 200;
        try {
            if (parts.length != 6 || !parts[1].equals("v2") || !parts[2].equals("point")) {
                throw new NumberFormatException();
            }
            body = aircraftNear(Double.parseDouble(parts[3]), Double.parseDouble(parts[4]), Double.parseDouble(parts[5]));
        } catch (NumberFormatException e) {
            status = 400;
            body = "{\"msg\":\"bad request\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Always invents the same seven aircraft, six airliners and one on the ground, unlike
     * adsb.lol, whose list holds whatever aircraft are actually being received within the radius,
     * sometimes none.
     */
    private static String aircraftNear(double lat, double lon, double radiusNm) {
        long now = System.currentTimeMillis();
        // The seed changes only with the point and the minute, so repeated requests within one
        // minute get identical positions, where the live feed reports each aircraft's latest
        // received position.
        Random random = new Random(Double.hashCode(lat) * 31L + Double.hashCode(lon) + now / 60000L);
        // spread them over half the radius so most are high enough above the horizon
        double spread = radiusNm * 1852.0 / 111320.0 / 2.0;
        StringBuilder json = new StringBuilder("{\"ac\":[");
        for (int i = 0; i < CALLSIGNS.length; i++) {
            double planeLat = Math.max(-89.0, Math.min(89.0, lat + (random.nextDouble() * 2.0 - 1.0) * spread));
            double planeLon = lon + (random.nextDouble() * 2.0 - 1.0) * spread / Math.max(0.2, Math.cos(Math.toRadians(lat)));
            planeLon = planeLon > 180.0 ? planeLon - 360.0 : planeLon < -180.0 ? planeLon + 360.0 : planeLon;
            int altitude = 24000 + 1000 * random.nextInt(16);
            json.append(String.format(Locale.ROOT,
                    "{\"hex\":\"%06x\",\"flight\":\"%-8s\",\"t\":\"%s\",\"lat\":%.5f,\"lon\":%.5f,\"alt_baro\":%d,"
                            + "\"alt_geom\":%d,\"gs\":%.1f,\"track\":%.1f,\"seen_pos\":%.1f},",
                    0x400000 + random.nextInt(0x100000), CALLSIGNS[i], TYPES[i], planeLat, planeLon, altitude,
                    altitude + 300, 380.0 + random.nextInt(120), random.nextDouble() * 360.0, random.nextDouble() * 5.0));
        }
        json.append(String.format(Locale.ROOT,
                "{\"hex\":\"%06x\",\"flight\":\"GND01   \",\"t\":\"A320\",\"lat\":%.5f,\"lon\":%.5f,\"alt_baro\":\"ground\",\"gs\":4.0,\"seen_pos\":0.3}",
                0x4a0000 + random.nextInt(0x1000), lat, lon));
        json.append("],\"msg\":\"No error\",\"now\":").append(now).append(",\"total\":").append(CALLSIGNS.length + 1).append('}');
        return json.toString();
    }
}
