/*
 * A suspend state machine that loads data on DefaultDispatcher through withContext and writes each
 * result into the activity's view model between steps. The steps run in order: catalogue (label
 * 1), tonight's conditions for the saved place (label 2), then events (label 3). Each suspend
 * point stores the next label first, so a resume re-enters the right case. Kind 11 starts at the
 * conditions step, and a missing place ends the chain at whichever step finds it.
 */
package unnamed;

import com.alderen.app.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * Kind 10, the start-up coroutine (kind 11 redoes its second half for a newly saved place): reads the star catalogue off the main thread (the catalogue
 * error screen shows when it cannot), then works out tonight's conditions and the events for a
 * saved place.
 */
public final class LightTravelTime extends TaggedNodeBase implements Function2 {
    public final MainActivity activity;
    public final byte kind;
    public int label;

    public LightTravelTime(MainActivity activity, Continuation continuation, byte kind) {
        super(2, continuation);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((LightTravelTime) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        // The scope value is ignored; only activity and kind carry over to the new instance.
        return new LightTravelTime(activity, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Read on every entry, including resumes, so each step writes to the view model the
        // activity holds at that moment.
        SkyViewState2 vm = activity.viewModel;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Kind 11 (a new place was saved): the catalogue is open already, so only tonight
                // and the events are worked out again.
                if (kind == 11) {
                    GeoPlace place = vm.getLocation();
                    // With no saved place there is nothing to compute, so the run finishes at
                    // once.
                    if (place == null) return Unit.INSTANCE;
                    label = 2;
                    result = CoroutineBuilders.withContext(DefaultDispatcher.INSTANCE, new FlightLambda(place, null, (byte) 3), this);
                    if (result == suspended) return suspended;
                    // This branch completed without suspending, so the method re-enters with the
                    // result, which takes case 2 because label is already 2.
                    return invokeSuspend(result);
                }
                label = 1;
                result = CoroutineBuilders.withContext(DefaultDispatcher.INSTANCE, new FlightLambda(activity, null, (byte) 2), this);
                if (result == suspended) return suspended;
                // fall through with the catalogue
            case 1: {
                ResultKt.throwOnFailure(result);
                // A null catalogue sets the error flag and ends the chain; no conditions or events
                // are computed.
                if (result == null) {
                    vm.catalogueErrorState.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
                // An earlier failure's flag is cleared as soon as a catalogue arrives, before the
                // data is published.
                vm.catalogueErrorState.setValue(Boolean.FALSE);
                vm.skyDataState.setValue(result);
                GeoPlace place = vm.getLocation();
                // Without a place, onboarding comes first; tonight is worked out once one is chosen.
                if (place == null) return Unit.INSTANCE;
                label = 2;
                // label 2 is stored first, so a suspended computation resumes straight into case
                // 2.
                result = CoroutineBuilders.withContext(DefaultDispatcher.INSTANCE, new FlightLambda(place, null, (byte) 3), this);
                if (result == suspended) return suspended;
            }
            // fall through with tonight's conditions
            case 2: {
                ResultKt.throwOnFailure(result);
                vm.conditions.setValue(result);
                // A null result both clears the conditions and marks the calculation as failed,
                // yet the events step still runs below.
                vm.calculationFailed.setValue(Boolean.valueOf(result == null));
                // Then the year's events and the next local solar eclipse (StarlightLambda 9
                // publishes them on the main thread).
                GeoPlace place = vm.getLocation();
                if (place == null) return Unit.INSTANCE;
                // label 3 is stored before withContext, so a resume lands in case 3.
                label = 3;
                result = CoroutineBuilders.withContext(DefaultDispatcher.INSTANCE, new StarlightLambda(place, vm, null, (byte) 9), this);
                if (result == suspended) return suspended;
            }
            // fall through once the events are out
            case 3:
                // The events result is only checked for failure, and its value is discarded.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
