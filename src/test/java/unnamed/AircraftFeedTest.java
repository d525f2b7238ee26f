/*
 * Runs AdsbClient against the local AdsbServer to check the request path, the parsing of aircraft
 * and the daily request budget. Parsing is also fed hand-written JSON to show how it cleans and
 * rejects fields. FlightLambda is the path that checks and counts the budget in the
 * "starlight_flights" preferences before it fetches. The request counter on the server is shared
 * by all tests in the class.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import com.alderen.app.standin.AdsbServer;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

@RunWith(RobolectricTestRunner.class)
// The JDK's own TLS for the stand-in servers: Conscrypt, which Robolectric installs first, cannot set
// up the JDK's EC groups, so HTTPS failed unless an earlier test had already started TLS.
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AircraftFeedTest {
    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for the class; its request count and last path carry over between tests.
        AdsbServer.start();
    }

    @Test
    public void aircraftNearThePlaceAreFetchedAndParsed() throws Exception {
        GeoPlace amsterdam = new GeoPlace(52.37, 4.9, "Amsterdam", "Europe/Amsterdam");
        long before = System.currentTimeMillis();

        // The place's coordinates go to the server as 52 and 5, from 52.37 and 4.9.
        ArrayList aircraft = AdsbClient.fetchAircraft(amsterdam);

        // only whole degrees leave the phone
        assertEquals("/v2/point/52/5/150", AdsbServer.lastPath);
        // six airliners; the one on the ground has no usable altitude and is dropped
        assertEquals(6, aircraft.size());
        for (Object item : aircraft) {
            Aircraft a = (Aircraft) item;
            assertTrue(a.id.matches("[0-9a-f]{6}"));
            assertTrue(a.name.matches("[A-Z0-9]{4,7}"));
            assertTrue(a.altitudeM > 7000.0 && a.altitudeM < 12000.0);
            assertTrue(Math.abs(a.latitude - 52.0) < 2.0 && Math.abs(a.longitude - 5.0) < 3.5);
            // A position time lies up to a few seconds before the request, as seen_pos is
            // subtracted from the fetch time.
            assertTrue(a.positionTimeMs <= System.currentTimeMillis() && a.positionTimeMs > before - 6000L);
        }
    }

    @Test
    public void malformedAnswersGiveAnEmptyList() throws Exception {
        // Truncated JSON yields an empty list rather than an exception.
        assertTrue(AdsbClient.parseAircraft("{\"ac\":[{\"hex\":\"4ca7b5\"", 0L).isEmpty());
        // With now = 10000: seen_pos 1.5 s gives 10000 − 1500 = 8500; "4c!a7b5" loses the '!';
        // "ryr4ab  " is trimmed and upper-cased; gs 1200 becomes 0 and track 400 becomes NaN.
        ArrayList one = AdsbClient.parseAircraft("{\"ac\":[{\"hex\":\"4c!a7b5\",\"flight\":\"ryr4ab  \",\"lat\":52.1,"
                + "\"lon\":4.7,\"alt_baro\":35000,\"seen_pos\":1.5,\"gs\":1200,\"track\":400}]}", 10000L);
        Aircraft a = (Aircraft) one.get(0);
        assertEquals("4ca7b5", a.id);
        assertEquals("RYR4AB", a.name);
        assertEquals(8500L, a.positionTimeMs);
        assertEquals(0.0, a.groundSpeedKt, 0.0);
        assertTrue(Double.isNaN(a.trackDeg));
    }

    @Test
    public void theDailyBudgetStopsRequestsAfter420AndANewDayStartsAgain() {
        Application app = RuntimeEnvironment.getApplication();
        GeoPlace amsterdam = new GeoPlace(52.37, 4.9, "Amsterdam", "Europe/Amsterdam");
        SharedPreferences flights = app.getSharedPreferences("starlight_flights", 0);
        long today = LocalDate.now().toEpochDay();
        // Today's count set to 419, one short of the limit of 420.
        flights.edit().putBoolean("enabled", true).putLong("day", today).putInt("used", 419).commit();
        int asked = AdsbServer.requests.get();

        // invokeSuspend runs the coroutine body directly, with no continuation.
        assertTrue(new FlightLambda(app, amsterdam, null, (byte) 9).invokeSuspend(Unit.INSTANCE) instanceof List);
        // The last allowed request reaches the server and the stored count rises to 420.
        assertEquals(asked + 1, AdsbServer.requests.get());
        assertEquals(420, flights.getInt("used", 0));

        // At 420 it returns null without a request and marks the source as Budget.
        assertNull(new FlightLambda(app, amsterdam, null, (byte) 9).invokeSuspend(Unit.INSTANCE));
        assertEquals(asked + 1, AdsbServer.requests.get());
        assertEquals(DataSource.Budget, AdsbClient.dataSource);

        // yesterday's count does not hold today back
        flights.edit().putLong("day", today - 1L).commit();
        assertTrue(new FlightLambda(app, amsterdam, null, (byte) 9).invokeSuspend(Unit.INSTANCE) instanceof List);
        // A new day restarts the count, so this request leaves it at 1.
        assertEquals(1, flights.getInt("used", 0));
    }
}
