/*
 * One coroutine lambda class covers ten behaviours, chosen by the variant byte: 0 to 8, plus a
 * default for any other value. invoke makes a fresh instance through create and runs its
 * invokeSuspend once with Unit. create carries over first and second, except that variants 0, 1,
 * 2, 3 and 6 store the scope into first instead. The behaviours are: fetching and filtering
 * aircraft under a daily budget, projecting a sky target into a vector, resetting a selection,
 * running a refresh task, setting magnetic declination or sensor presence, computing tonight's
 * sky, loading a star catalogue, tying a scope to a lifecycle, and swapping in a newly launched
 * job.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.hardware.GeomagneticField;
import android.hardware.Sensor;

import com.alderen.app.MainActivity;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class FlightLambda extends TaggedNodeBase implements Function2 {
    /**
     * Selects the behaviour in all three methods. Instances made by the default branch of create
     * get 9, which again falls to the default case.
     */
    public final byte variant;
    /**
     * Not final, because create assigns the coroutine scope here after construction for variants
     * 0, 1, 2, 3 and 6.
     */
    public Object first;
    /**
     * The captured argument; each variant casts it to its own type.
     */
    public final Object second;

    public FlightLambda(Object first, Object second, Continuation continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    /**
     * Leaves first null; create fills it with the scope right after.
     */
    public FlightLambda(Object second, Continuation continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Variants 1 and 4 to 8 discard invokeSuspend's result and return Unit. Variants 0, 2, 3
        // and the default pass the result back, which may be a Boolean, a computed value, a list
        // or null.
        switch (this.variant) {
            default: {
                CoroutineScope coroutineScope = (CoroutineScope) value;
                Continuation continuation = (Continuation) completion;
                return ((FlightLambda) this.create(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
            }
            case 8: {
                CoroutineScope coroutineScope = (CoroutineScope) value;
                Continuation continuation = (Continuation) completion;
                ((FlightLambda) this.create(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 7: {
                CoroutineScope coroutineScope = (CoroutineScope) value;
                Continuation continuation = (Continuation) completion;
                ((FlightLambda) this.create(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 6: {
                CoroutineScope coroutineScope = (CoroutineScope) value;
                Continuation continuation = (Continuation) completion;
                ((FlightLambda) this.create(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 5: {
                CoroutineScope coroutineScope = (CoroutineScope) value;
                Continuation continuation = (Continuation) completion;
                ((FlightLambda) this.create(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 4: {
                CoroutineScope coroutineScope = (CoroutineScope) value;
                Continuation continuation = (Continuation) completion;
                ((FlightLambda) this.create(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 3: {
                CoroutineScope coroutineScope = (CoroutineScope) value;
                Continuation continuation = (Continuation) completion;
                return ((FlightLambda) this.create(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                CoroutineScope coroutineScope = (CoroutineScope) value;
                Continuation continuation = (Continuation) completion;
                return ((FlightLambda) this.create(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                CoroutineScope coroutineScope = (CoroutineScope) value;
                Continuation continuation = (Continuation) completion;
                ((FlightLambda) this.create(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 0:
        }
        CoroutineScope coroutineScope = (CoroutineScope) value;
        Continuation continuation = (Continuation) completion;
        return ((FlightLambda) this.create(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        // Each call builds a new instance, so the run works on its own copy rather than this one.
        switch (this.variant) {
            default: {
                return new FlightLambda((Context) this.first, (GeoPlace) this.second, continuation, (byte) 9);
            }
            case 8: {
                return new FlightLambda((SkyEvent) this.first, (CloseAction) this.second, continuation, (byte) 8);
            }
            case 7: {
                return new FlightLambda((SkyViewState2) this.first, (CloseAction) this.second, continuation, (byte) 7);
            }
            case 6: {
                FlightLambda flightLambda = new FlightLambda((RefreshTask) this.second, continuation, (byte) 6);
                flightLambda.first = scope;
                return flightLambda;
            }
            case 5: {
                return new FlightLambda((CloseAction) this.first, (GeoPlace) this.second, continuation, (byte) 5);
            }
            case 4: {
                return new FlightLambda((CloseAction) this.first, (Sensor) this.second, continuation, (byte) 4);
            }
            case 3: {
                FlightLambda flightLambda = new FlightLambda((GeoPlace) this.second, continuation, (byte) 3);
                flightLambda.first = scope;
                return flightLambda;
            }
            case 2: {
                FlightLambda flightLambda = new FlightLambda((MainActivity) this.second, continuation, (byte) 2);
                flightLambda.first = scope;
                return flightLambda;
            }
            case 1: {
                FlightLambda flightLambda = new FlightLambda((LifecycleScope) this.second, continuation, (byte) 1);
                flightLambda.first = scope;
                return flightLambda;
            }
            case 0:
        }
        FlightLambda flightLambda = new FlightLambda((JobHolder) this.second, continuation, (byte) 0);
        flightLambda.first = scope;
        return flightLambda;
    }

    @Override
    public final Object invokeSuspend(Object state) {
        switch (this.variant) {
            default: {
                ResultsKt.throwOnFailure(state);
                AdsbClient adsbClient = AdsbClient.INSTANCE;
                Context context = ((Context) this.first).getApplicationContext();
                GeoPlace geoPlace = (GeoPlace) this.second;
                // Returns null at once when the enabled flag is off or missing, before any budget
                // is spent.
                if (!context.getSharedPreferences("starlight_flights", 0).getBoolean("enabled", false)) return null;
                // Daily request budget, counted per epoch day
                synchronized (adsbClient) {
                    SharedPreferences sharedPreferences = context.getSharedPreferences("starlight_flights", 0);
                    long day = LocalDate.now().toEpochDay();
                    // The used count restarts at 0 when the stored day is not today. For example,
                    // a stored day of yesterday with 420 used lets today's first request through.
                    int used = sharedPreferences.getLong("day", -1L) == day ? sharedPreferences.getInt("used", 0) : 0;
                    // Once 420 requests have been counted for the day, the data source becomes
                    // Budget and nothing is fetched.
                    if (used >= 420) {
                        AdsbClient.dataSource = DataSource.Budget;
                        return null;
                    }
                    // The request is counted before the fetch, so failed fetches also spend
                    // budget. Holding the client's lock keeps two threads of this process from
                    // both reading the same count and losing an increment.
                    sharedPreferences.edit().putLong("day", day).putInt("used", 1 + used).apply();
                }
                Object fetched;
                try {
                    // Any throwable from the fetch becomes a kotlin.Result.Failure, which the next step
                    // turns into null.
                    fetched = AdsbClient.fetchAircraft(geoPlace);
                } catch (Throwable throwable) {
                    fetched = new kotlin.Result.Failure(throwable);
                }
                List flights = (List) (fetched instanceof kotlin.Result.Failure ? null : fetched);
                // The flag is read again after the fetch, so results arriving after flights were
                // turned off are dropped.
                boolean enabled = context.getSharedPreferences("starlight_flights", 0).getBoolean("enabled", false);
                if (!enabled) return null;
                // A failed fetch marks the data source as Network and a successful one as None;
                // the failure then returns null on the next line.
                AdsbClient.dataSource = flights == null ? DataSource.Network : DataSource.None;
                if (flights == null) return null;
                // computeDirection refills this one four-float buffer for every aircraft, and
                // index 2 is read back as the elevation.
                float[] direction = new float[4];
                long now = System.currentTimeMillis();
                ArrayList withElevation = new ArrayList<>(Collections2.sizeOrDefault(flights, 10));
                for (Aircraft flight : (Iterable<Aircraft>) flights) {
                    StarlightUtils.computeDirection(geoPlace.latitude, geoPlace.longitude, flight, now, direction);
                    Float elevation = direction[2];
                    withElevation.add(new Pair(flight, elevation));
                }
                ArrayList visible = new ArrayList<>();
                int size = withElevation.size();
                int index = 0;
                while (index < size) {
                    Object entry = withElevation.get(index);
                    index++;
                    // Keeps only entries whose elevation is above 0.02, so 0.01 is dropped and 0.5
                    // is kept.
                    if (((Number) ((Pair) entry).second).floatValue() > 0.02F) {
                        visible.add(entry);
                    }
                }
                // Sorts with the comparator from SortKeySelector tag 11 and keeps at most the
                // first 80.
                Iterable closest = CollectionSortUtils.take(80, CollectionSortUtils.sortedWith(visible, new SortKeySelector((byte) 11)));
                ArrayList result = new ArrayList<>(Collections2.sizeOrDefault(closest, 10));
                // Drops the elevations again, so the result is plain Aircraft in sorted order.
                for (Pair pair : (Iterable<Pair>) closest) {
                    result.add((Aircraft) pair.first);
                }
                return result;
            }
            case 8: {
                CloseAction closeAction = (CloseAction) this.second;
                ResultsKt.throwOnFailure(state);
                SkyEvent skyEvent = (SkyEvent) this.first;
                Double hours = skyEvent != null ? skyEvent.rightAscensionHours : null;
                Double declination = null;
                if (skyEvent != null) {
                    declination = skyEvent.declinationDegrees;
                }
                // All three must be present. Otherwise targetKind is reset to 0 and targetVector
                // is left as it was.
                if (skyEvent != null && hours != null && declination != null) {
                    // Right ascension in hours becomes degrees, then a unit vector
                    double rightAscension = Math.toRadians(hours * 15.0);
                    double declinationRadians = Math.toRadians(declination);
                    // With 6 hours (90 degrees) and declination 0, the vector comes out as about
                    // (0, 1, 0).
                    float x = (float) (Math.cos(rightAscension) * Math.cos(declinationRadians));
                    float y = (float) (Math.sin(rightAscension) * Math.cos(declinationRadians));
                    float z = (float) Math.sin(declinationRadians);
                    ArrayUtils.copyInto(new float[]{x, y, z}, closeAction.targetVector, 14);
                    closeAction.targetKind = skyEvent.kind;
                    return Unit.INSTANCE;
                }
                closeAction.targetKind = 0;
                return Unit.INSTANCE;
            }
            case 7: {
                ResultsKt.throwOnFailure(state);
                SkyViewState2 viewState = (SkyViewState2) this.first;
                List targets = (List) viewState.visibleTargetsState.getValue();
                if (targets == null) return Unit.INSTANCE;
                // Nothing changes when the CloseAction's target equals what getOrNull finds at the
                // selected index. Otherwise the target list is cleared and the selection goes back
                // to 0.
                if (Collections2.areEqual(((CloseAction) this.second).target(), CollectionSortUtils.getOrNull(viewState.getSelectedIndex(), targets))) return Unit.INSTANCE;
                viewState.visibleTargetsState.setValue(null);
                viewState.selectedIndexState.setValue(0);
                return Unit.INSTANCE;
            }
            case 6: {
                ResultsKt.throwOnFailure(state);
                RefreshTask refreshTask = (RefreshTask) this.second;
                // Any throwable from the refresh is caught and Unit returned, so a failing refresh
                // still completes this coroutine normally.
                try {
                    RefreshTask.run(refreshTask);
                    return Unit.INSTANCE;
                }
                catch (Throwable throwable) {
                    return Unit.INSTANCE;
                }
            }
            case 5: {
                ResultsKt.throwOnFailure(state);
                CloseAction closeAction = (CloseAction) this.first;
                GeoPlace geoPlace = (GeoPlace) this.second;
                // The field is built at the place's coordinates, altitude 0 and the current time.
                // Its declination in degrees is stored as radians, so 10 degrees becomes about
                // 0.1745.
                GeomagneticField geomagneticField = new GeomagneticField((float) geoPlace.latitude, (float) geoPlace.longitude, 0.0f, System.currentTimeMillis());
                closeAction.declination = (float) Math.toRadians(geomagneticField.getDeclination());
                return Unit.INSTANCE;
            }
            case 4: {
                ResultsKt.throwOnFailure(state);
                CloseAction closeAction = (CloseAction) this.first;
                // Stores true when a Sensor was supplied and false when it is null.
                boolean hasSensor = (Sensor) this.second != null;
                closeAction.sensorState.setValue(hasSensor);
                return Unit.INSTANCE;
            }
            case 3: {
                ResultsKt.throwOnFailure(state);
                GeoPlace geoPlace = (GeoPlace) this.second;
                Object result;
                try {
                    result = TonightSky.computeAt(geoPlace, System.currentTimeMillis());
                }
                catch (Throwable throwable) {
                    result = new kotlin.Result.Failure(throwable);
                }
                // A throwable from the computation ends as a null result rather than propagating.
                if (result instanceof kotlin.Result.Failure) return null;
                return result;
            }
            case 2: {
                ResultsKt.throwOnFailure(state);
                Context context = (MainActivity) this.second;
                Object result;
                try {
                    AssetManager assets = context.getAssets();
                    // A throwable from either getAssets or the catalogue load gives null as well.
                    result = StarlightUtils.loadStarCatalogue(assets);
                }
                catch (Throwable throwable) {
                    result = new kotlin.Result.Failure(throwable);
                }
                if (result instanceof kotlin.Result.Failure) return null;
                return result;
            }
            case 1: {
                ResultsKt.throwOnFailure(state);
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                LifecycleScope lifecycleScope = (LifecycleScope) this.second;
                LifecycleHost lifecycle = lifecycleScope.lifecycle;
                // At INITIALIZED or any later state in enum order, the scope starts observing the
                // lifecycle. Before that, the scope's Job, if it has one, is cancelled.
                if (lifecycle.state.compareTo(LifecycleState.INITIALIZED) >= 0) {
                    lifecycle.addObserver(lifecycleScope);
                    return Unit.INSTANCE;
                }
                Job job = (Job) coroutineScope.getCoroutineContext().get(Job.KEY);
                if (job == null) return Unit.INSTANCE;
                job.cancel(null);
                return Unit.INSTANCE;
            }
            case 0:
        }
        // Becomes the returned flag; it stays true unless the loop finds another job already in
        // the slot.
        boolean stored = true;
        ResultsKt.throwOnFailure(state);
        CoroutineScope coroutineScope = (CoroutineScope) this.first;
        JobHolder jobHolder = (JobHolder) this.second;
        // Empties the holder and hands the previous job to the new job's body through JobLambda.
        Job previous = (Job) jobHolder.jobRef.getAndSet(null);
        AtomicReference jobRef = jobHolder.jobRef;
        AbstractTask launched = Collections2.launch(coroutineScope, null, new JobLambda(previous, jobHolder, null, (byte) 1), 3);
        // Store the new job unless another one got there first
        while (!jobRef.compareAndSet(null, launched)) {
            // A failed compareAndSet followed by a null read means the slot emptied in between, so
            // the swap is retried. A non-null read gives up and leaves launched unstored.
            if (jobRef.get() != null) {
                stored = false;
                break;
            }
        }
        return stored;
    }
}
