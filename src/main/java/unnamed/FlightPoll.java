/*
 * A polling coroutine written as a state machine on label. Label 0 checks the flights switch and
 * works out how long to wait. Label 1 fetches aircraft, or keeps the current ones when the
 * activity is not started. Label 2 resumes with the fetch result. Each result is stored in the
 * shared AircraftFeed along with the place and the poll time, and the feed's polledAt is what lets
 * a relaunch keep the cadence. After the first wait, the loop cycles through fetch, store and a
 * full cadence delay until it is cancelled.
 */
package unnamed;

import android.os.SystemClock;

import com.alderen.app.MainActivity;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/**
 * The sky's aircraft poll, a LaunchedEffect keyed on the flights switch and the place: while
 * flights are on it fetches the aircraft overhead off the main thread (FlightLambda's default
 * kind, which keeps to AdsbClient's daily budget) and hands them to the feed the chart draws, once
 * a cadence. Leaving the sky, switching off or a new place cancels it.
 */
public final class FlightPoll extends TaggedNodeBase implements Function2 {
    /** Four minutes: a whole day on the sky is 360 requests, inside the 420 a day allows. */
    public static final long CADENCE_MS = 240000L;
    public final MainActivity activity;
    public final GeoPlace place;
    /**
     * Resume point: 0 to check and wait, 1 to fetch, 2 to store a fetch result.
     */
    public int label;

    public FlightPoll(MainActivity activity, GeoPlace place, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.place = place;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new FlightPoll(activity, place, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FlightPoll) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Starts at label 0 on first entry; on later entries the label chooses where the work picks
     * up.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // The feed is read from the view model once and shared with the chart, which reads
        // aircraft from it.
        AircraftFeed feed = activity.viewModel.aircraftFeed;
        ResultKt.throwOnFailure(result);
        while (true) {
            if (label == 0) {
                // The switch is read only at label 0, so while the loop is running, turning
                // flights off reaches it through the effect's cancellation rather than here.
                if (!(Boolean) activity.viewModel.flightsEnabledState.getValue()) return Unit.INSTANCE;
                // Back on the sky with this place's aircraft still shown, the poll keeps its turn.
                long wait = feed.place == place && !feed.aircraft.isEmpty()
                        ? feed.polledAt + CADENCE_MS - SystemClock.elapsedRealtime() : 0L;
                // Example of the wait: if the last poll for this place was 60000 ms ago, the wait
                // is 240000 - 60000 = 180000 ms. For another place, or with no aircraft shown, the
                // wait is 0.
                label = 1;
                if (CoroutineBuilders.delay(wait, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
            }
            if (label == 1) {
                // Set before the fetch, so a resume after suspension skips straight to storing the
                // result.
                label = 2;
                // Only while the sky can be seen: a stopped activity skips its turn.
                boolean seen = activity.getLifecycle().getCurrentState().compareTo(LifecycleState.STARTED) >= 0;
                // When the activity is not started, the current aircraft are kept as the result,
                // and polledAt is still refreshed below.
                result = !seen ? feed.aircraft : CoroutineBuilders.withContext(DispatcherHolder.defaultDispatcher,
                        new FlightLambda(activity, place, null, (byte) 9), this);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
            }
            ResultKt.throwOnFailure(result);
            // null when the budget is used up, the fetch failed or flights went off meanwhile.
            feed.aircraft = result != null ? (List) result : EmptyCollections.emptyList;
            // Recording the place and time is what lets a relaunch for the same place wait out the
            // rest of the cadence instead of fetching at once.
            feed.place = place;
            feed.polledAt = SystemClock.elapsedRealtime();
            // Back to label 1 rather than 0, so after this delay the loop fetches again without
            // another wait calculation.
            label = 1;
            if (CoroutineBuilders.delay(CADENCE_MS, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
    }
}
