/*
 * A suspend-lambda state machine. Label 0 runs the orbit and pass work on the default dispatcher;
 * label 1 resumes with that work's result. Once the result is in, it clears the fetching flag and
 * publishes three things to the view model: the passes, the names of satellites with no cached
 * orbit, and the stored fetch time.
 */
package unnamed;

import com.alderen.app.MainActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/**
 * MainActivity's satellite fetch, launched on its lifecycle scope: works out the passes for the
 * place off the main thread (StarlightLambda kind 8, which downloads orbits when due), then
 * publishes them to the view model back on the main thread.
 */
public final class FetchSatellitesTask extends TaggedNodeBase implements Function2 {
    public final GeoPlace place;
    public final MainActivity activity;
    public final boolean refresh;
    /**
     * Resume point: 0 before the background work starts, 1 once it has been launched.
     */
    public int label;

    public FetchSatellitesTask(Continuation continuation, GeoPlace place, MainActivity activity, boolean refresh) {
        super(2, continuation);
        this.place = place;
        this.activity = activity;
        this.refresh = refresh;
    }

    /**
     * Builds a fresh instance with the same place, activity and refresh flag, so each launch
     * starts at label 0.
     */
    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new FetchSatellitesTask(completion, place, activity, refresh);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FetchSatellitesTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // On the first entry the failure check runs on the value passed in. On resumption label is
        // already 1, so the result arriving from the background work goes straight to the
        // publishing steps below.
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            result = CoroutineBuilders.withContext(DispatcherHolder.defaultDispatcher,
                    new StarlightLambda(null, place, activity, refresh), this);
            // When the background work suspends, this call returns the marker. The coroutine
            // machinery later calls invokeSuspend again with the real result.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        SkyViewState2 vm = activity.viewModel;
        // Cleared whatever the outcome, so a later fetch can start.
        vm.fetchingState.setValue(Boolean.FALSE);
        // Any failure from the background work is rethrown here, after the flag is cleared and
        // before anything else is published.
        ResultKt.throwOnFailure(result);
        // null when satellites were switched off or the work failed: no passes to show.
        List passes = (List) result;
        // An empty list is published instead of null, so readers of the pointer state never see
        // null from this task.
        vm.pointerState.setValue(passes != null ? passes : new ArrayList());
        // The satellites still without usable orbits: when any are, "no passes" is not the whole story.
        ArrayList missing = new ArrayList();
        ArrayList orbits = StarlightOrbitRepository.loadCachedOrbits(activity);
        // Each satellite spec is matched against every cached orbit by catalogId. Example: if only
        // one spec's catalogId appears among the orbits, every other spec's name goes into the
        // missing list.
        for (Object spec : StarlightOrbitRepository.SATELLITES) {
            boolean found = false;
            for (Object orbit : orbits) {
                found |= ((OrbitElements) orbit).catalogId == ((SatelliteSpec) spec).catalogId;
            }
            if (!found) {
                missing.add(((SatelliteSpec) spec).name);
            }
        }
        vm.visibilityState.setValue(missing);
        // Reads the fetchedAt time from the "starlight_orbits" preferences; 0 is published when
        // nothing has been stored yet.
        vm.elapsedTimeState.setValue(activity.getSharedPreferences("starlight_orbits", 0).getLong("fetchedAt", 0L));
        return Unit.INSTANCE;
    }
}
