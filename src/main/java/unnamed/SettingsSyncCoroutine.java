/*
 * Coroutine body shared by three jobs, chosen by variant. Variant 0 starts two
 * BackgroundWorkerTask jobs in the given scope. Variant 1 publishes hovered targets and a selected
 * SkyEvent into a SkyViewState2. Variant 2 retitles the view state after a place's coordinates and
 * resets the renderer's twilight progress. invoke always builds a fresh instance through create
 * and runs its invokeSuspend, so each call works on its own copy of the captured values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import java.util.List;

// Several merged coroutine bodies; variant selects which one runs.
public final class SettingsSyncCoroutine extends TaggedNodeBase implements Function2 {
   public final byte variant;
   /**
    * Not final, because variant 0 receives its CoroutineScope here only after construction, inside
    * create.
    */
   public Object first;
   public final Object second;
   public final Object third;

   public SettingsSyncCoroutine(Object locator, Object settings, Object providerRegistry, Continuation completion, byte variant) {
      super(2, completion);
      this.variant = variant;
      this.first = locator;
      this.second = settings;
      this.third = providerRegistry;
   }

    @Override
    public final Object invoke(Object arg, Object arg2) {
       byte variant = this.variant;
       Unit unit = Unit.INSTANCE;
       CoroutineScope scope = (CoroutineScope)arg;
       Continuation completion = (Continuation)arg2;
      switch (variant) {
         case 0:
            // Only variant 0 returns invokeSuspend's result; variants 1 and 2 return Unit
            // regardless.
            return ((SettingsSyncCoroutine)this.create(completion, scope)).invokeSuspend(unit);
         case 1:
            Object created = this.create(completion, scope);
            ((SettingsSyncCoroutine)created).invokeSuspend(unit);
            return unit;
         default:
            ((SettingsSyncCoroutine)this.create(completion, scope)).invokeSuspend(unit);
            return unit;
      }
   }

    @Override
    public final Continuation create(Continuation completion, Object value) {
       byte variant = this.variant;
       Object third = this.third;
       Object second = this.second;
      switch (variant) {
         case 0:
            // The three-argument constructor leaves first unset, so the scope passed in as value
            // is assigned right after.
            SettingsSyncCoroutine coroutine = new SettingsSyncCoroutine(
               (CoroutineScope2)second, (GestureTarget)third, completion
            );
            coroutine.first = value;
            return coroutine;
         case 1:
            return new SettingsSyncCoroutine((SkyViewState2)this.first, (List)second, (SkyEvent)third, completion, (byte)1);
         default:
            return new SettingsSyncCoroutine((GeoPlace)this.first, (SkyViewState2)second, (SkyRenderer)third, completion, (byte)2);
      }
   }

    @Override
    public final Object invokeSuspend(Object result) {
       byte variant = this.variant;
       Unit unit = Unit.INSTANCE;
       Object third = this.third;
       Object second = this.second;
      switch (variant) {
         case 0:
            // Rethrows if the resumed result carries a failure, before any work is done.
            ResultsKt.throwOnFailure(result);
            CoroutineScope scope = (CoroutineScope)this.first;
            BackgroundWorkerTask firstWorker = new BackgroundWorkerTask((CoroutineScope2)second, (GestureTarget)third, null, (byte)1);
            // Both workers share the same source and store and differ only by variant; only the
            // second launch's result is returned.
            Collections2.launch(scope, null, firstWorker, 1);
            BackgroundWorkerTask secondWorker = new BackgroundWorkerTask((CoroutineScope2)second, (GestureTarget)third, null, (byte)2);
            return Collections2.launch(scope, null, secondWorker, 1);
         case 1:
            ResultsKt.throwOnFailure(result);
            SkyViewState2 state = (SkyViewState2)this.first;
            List targets = (List)second;
            state.hoveredTargetState.setValue(targets);
            SkyEvent event = (SkyEvent)third;
            state.selectedCoordinateState.setValue(event);
            return unit;
         default:
            ResultsKt.throwOnFailure(result);
            GeoPlace place = (GeoPlace)this.first;
            // For latitude 51.5 and longitude -0.1 the title becomes "51.5,-0.1". A matching title
            // leaves state and renderer untouched, so repeated calls for the same place don't
            // reset twilight progress.
            String title = place.latitude + "," + place.longitude;
            SkyViewState2 viewState = (SkyViewState2)second;
            if (!Collections2.areEqual(viewState.title, title)) {
               viewState.title = title;
               SkyRenderer renderer = (SkyRenderer)third;
               renderer.twilightProgress = 0.0F;
            }

            return unit;
      }
   }

    /**
     * Variant-0 constructor; first stays null until create assigns the scope.
     */
    public SettingsSyncCoroutine(CoroutineScope2 source, GestureTarget store, Continuation completion) {
      super(2, completion);
      this.variant = 0;
      this.second = source;
      this.third = store;
   }
}
