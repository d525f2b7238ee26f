/*
 * Builds and drives the sky chart. rememberChart creates a SceneRenderer for a catalogue and
 * place. chartView draws it through ChartDraw, while ChartFrames feeds it frame times from the
 * Choreographer and a SelectionDragLoop takes touches. detailView and details turn the selected
 * item into an EntryDetails for the bottom sheet, locating it through the basis matrix that
 * rememberChart first fills. The renderer's delta buffer and clock are written by the frame
 * callback and read by the draw, and its scene and camera are shared by the draw and the sheet.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Typeface;
import android.view.View;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The sky mode's own pieces: the chart renderer for a place, the chart view and the selection sheet. */
public final class SkyComposables {
    private SkyComposables() {
    }

    /**
     * The chart's renderer for this catalogue and place, kept while both stay the same: the sky
     * drawn by the view model's camera, with the deep-sky catalogue, at the screen's density and
     * in the app's font.
     */
    public static SceneRenderer rememberChart(SkyViewState2 vm, StarChart chart, GeoPlace place, Composer composer) {
        composer.startReplaceGroup(-1939114233);
        // The non-short-circuit | makes both changed checks run on every pass, keeping the
        // composer's slots in the same order whether or not the chart changed.
        boolean changed = composer.changed(chart) | composer.changed(place);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == EmptyMarker.EMPTY) {
            View view = (View) composer.consume(AndroidCompositionLocals.LocalView);
            android.util.DisplayMetrics metrics = view.getResources().getDisplayMetrics();
            Typeface font;
            try {
                // A missing font resource throws, and the chart falls back to the default typeface
                // instead of failing.
                font = view.getResources().getFont(com.alderen.app.R.font.outfit);
            } catch (RuntimeException e) {
                font = Typeface.DEFAULT;
            }
            // The fifth argument is the text scale: scaledDensity over density, so 3.3 over 3.0
            // gives 1.1.
            SkyRenderer sky = new SkyRenderer(chart, DeepSkyCatalog.catalog, metrics.density, metrics.scaledDensity / metrics.density, font);
            // The renderer reads aircraft from the view model's feed, the same list that details
            // searches for aircraft names.
            sky.feed = vm.aircraftFeed;
            remembered = new SceneRenderer(vm.orientationSensor, new long[1], TimeUtil.observerAt(place), sky, vm.rotationMatrices, new float[1], new FrameClock());
            // The basis is set for now before the first frame, as the sheet reads it in the same pass.
            TimeUtil.fillRotationMatrix(vm.orientationSensor.now(), ((SceneRenderer) remembered).projection, sky.basisMatrix);
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceGroup();
        return (SceneRenderer) remembered;
    }

    /**
     * The full-size sky: each Choreographer frame runs onFrame (which moves the camera and gives
     * the step in seconds) and sets the renderer's frame time, which the draw reads, so the chart
     * draws again every frame. Touches go to SelectionDragLoop, one gesture per run. onStart runs
     * when the frames start.
     */
    public static void chartView(final SceneRenderer chart, float[] basis, SkyState gestures, Function0 onStart, Function1 onFrame,
            Composer composer, int changed) {
        composer.startReplaceGroup(1385209418);
        final View view = (View) composer.consume(AndroidCompositionLocals.LocalView);
        // The frame driver is rebuilt when the chart or onFrame changes. The disposable effect
        // below uses the same keys, so the old driver is disposed and the new one started
        // together.
        boolean framesChanged = composer.changed(chart) | composer.changed(onFrame);
        Object frames = composer.rememberedValue();
        if (framesChanged || frames == EmptyMarker.EMPTY) {
            frames = new ChartFrames(chart, onStart, onFrame);
            composer.updateRememberedValue(frames);
        }
        Effects.disposableEffect(chart, onFrame, frames, composer);
        boolean chartChanged = composer.changed(chart);
        Object remembered = composer.rememberedValue();
        if (chartChanged || remembered == EmptyMarker.EMPTY) {
            // The view's scaled touch slop, in pixels, goes to the loop. The handler is rebuilt
            // only when the chart changes, not when gestures or onStart change.
            float touchSlop = android.view.ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
            final SelectionDragLoop loop = new SelectionDragLoop(chart.state, touchSlop, gestures, chart.scene, new long[1], new float[2],
                    new double[2], view, ComposeStateFactory.mutableStateOf(Boolean.FALSE), ComposeStateFactory.mutableStateOf(Boolean.FALSE));
            remembered = (PointerInputEventHandler) (scope, completion) -> loop.run((CoroutineScope2) scope, (Continuation) completion);
            composer.updateRememberedValue(remembered);
        }
        Modifier2 modifier = ModifierFactory.fillMaxSize(EmptyModifier.INSTANCE, 1.0F)
                .then(new PointerInputElement(chart, null, null, (PointerInputEventHandler) remembered));
        // A new ChartDraw is made on each composition, but it holds only the remembered chart and
        // frame driver.
        UiEmit.canvas(composer, modifier, new ChartDraw(chart, (ChartFrames) frames));
        composer.endReplaceGroup();
    }

    /** One frame of the chart, with scene units equal to canvas pixels (the unit touches arrive in). */
    static final class ChartDraw implements Function1 {
        final SceneRenderer chart;
        final ChartFrames frames;

        ChartDraw(SceneRenderer chart, ChartFrames frames) {
            this.chart = chart;
            this.frames = frames;
        }

        @Override
        public Object invoke(Object scope) {
            // Marking the draw first lets a resting ChartFrames post its next frame, so animation
            // resumes as soon as the chart is drawn again.
            frames.drawn();
            Canvas2 frame = (Canvas2) scope;
            Canvas canvas = CanvasProvider.nativeCanvas(frame.getDrawContext().getCanvas());
            SkyRenderer sky = chart.scene;
            CloseAction camera = chart.state;
            // SceneRenderer works at four times the size it is given and scales its drawing by a
            // quarter: giving it a quarter of the size on a canvas scaled by 4 makes one scene
            // unit one pixel.
            long size = frame.renderContext.sizePacked;
            // For a 1080 × 2400 canvas, the renderer is told 270 × 600.
            frame.renderContext.sizePacked = PackedMath.pack(PackedMath.x(size) / 4f, PackedMath.y(size) / 4f);
            canvas.save();
            canvas.scale(4f, 4f);
            try {
                chart.invoke(frame);
            } finally {
                // The finally block restores the canvas transform and the real size even if the
                // renderer throws, so the layers drawn after it work in unscaled pixels.
                canvas.restore();
                frame.renderContext.sizePacked = size;
            }
            // Fainter stars as the view narrows: magnitude 4.9 at the usual 78°, 6.5 below 20°.
            float limit = 6.5f - 2.5f * Math.max(0f, Math.min(1f, (camera.fieldOfView - 20f) / 90f));
            // Stars fade in with the chart and wash out in daylight and when the sky is brightened.
            float starAlpha = SkyRenderer.smoothstep(0f, 1f, sky.twilightProgress) * (1f - 0.85f * sky.nightFactor) * (1f - sky.brightness);
            sky.drawFigures(canvas, starAlpha, sky.label);
            sky.drawCatalogStars(canvas, limit, starAlpha);
            // The stars that can be tapped are the ones drawn, and the aircraft where they are now.
            sky.placeAircraft(chart.projection.latitude, chart.projection.longitude, System.currentTimeMillis());
            sky.collectHitTargets(limit);
            // The ground: looking above the horizon (positive tangent) it lies outside the
            // horizon circle, which drawCursor shades when tailLength is positive; looking down it
            // is the inside, which drawCursor fills otherwise.
            sky.tailLength = sky.tangent;
            sky.drawCursor(canvas);
            sky.labelCount = 0;
            sky.drawPlanets(canvas, chart.solver);
            sky.drawMarkers(canvas);
            long time = chart.clock.getFrameTime();
            // A frame time of Long.MIN_VALUE counts as 0 seconds. Other times wrap every 1000
            // seconds before becoming a float, which keeps them precise: 5,432,100,000,000 ns
            // gives 432.1 s.
            sky.drawTarget(canvas, camera.target(), chart.solver, time == Long.MIN_VALUE ? 0f : (time % 1_000_000_000_000L) / 1.0E9f);
            sky.collectLabels(camera.fieldOfView, sky.label);
            // Labels are collected after everything else is drawn and drawn last, so they sit on
            // top.
            sky.drawLabels(canvas);
            return Unit.INSTANCE;
        }
    }

    /**
     * Posts itself to every Choreographer frame from set-up until disposal while the chart is
     * being drawn: a frame with no draw since the one before (the chart not on screen) lets the
     * frames rest until the next draw.
     */
    static final class ChartFrames implements Function1, DisposableEffectResult, android.view.Choreographer.FrameCallback {
        final SceneRenderer chart;
        final Function0 onStart;
        final Function1 onFrame;
        /**
         * True from invoke until dispose; doFrame and drawn both check it.
         */
        boolean running;
        /**
         * Starts true so the first frame runs before any draw has happened.
         */
        boolean drawnSinceFrame = true;
        /**
         * True while no callback is pending because a frame passed undrawn; drawn clears it and
         * posts again.
         */
        boolean resting;
        /** The main thread's choreographer the frames started on. */
        android.view.Choreographer choreographer;

        ChartFrames(SceneRenderer chart, Function0 onStart, Function1 onFrame) {
            this.chart = chart;
            this.onStart = onStart;
            this.onFrame = onFrame;
        }

        @Override
        public Object invoke(Object effectScope) {
            // running is set before the first post so that frame passes its check.
            running = true;
            onStart.invoke();
            // invoke must come before dispose, which removes the callback from this choreographer.
            choreographer = android.view.Choreographer.getInstance();
            choreographer.postFrameCallback(this);
            return this;
        }

        @Override
        public void doFrame(long frameTimeNanos) {
            // Frames stop once this thread's choreographer has been replaced (a new one, as a
            // test environment's reset makes, runs only its own callbacks).
            if (!running || android.view.Choreographer.getInstance() != choreographer) return;
            // If the chart is covered, one frame passes with no draw, no callback is reposted and
            // the frames rest until drawn runs.
            if (!drawnSinceFrame) {
                resting = true;
                return;
            }
            drawnSinceFrame = false;
            // onFrame must return a Float, the step in seconds; the renderer reads it from
            // deltas[0].
            chart.deltas[0] = ((Float) onFrame.invoke(Long.valueOf(frameTimeNanos))).floatValue();
            chart.clock.setFrameTime(frameTimeNanos);
            // Posting again only here, and in drawn only when resting, keeps at most one callback
            // pending.
            choreographer.postFrameCallback(this);
        }

        void drawn() {
            drawnSinceFrame = true;
            // After dispose, running is false, so a late draw posts nothing.
            if (resting && running) {
                resting = false;
                choreographer.postFrameCallback(this);
            }
        }

        @Override
        public void dispose() {
            running = false;
            // Removing the pending callback stops a queued frame from stepping again; doFrame's
            // running check covers any that still arrives.
            choreographer.removeFrameCallback(this);
        }
    }

    /**
     * The selection sheet's content: what is known about the selected object, in the
     * journal-entry sheet, at the bottom of the screen.
     */
    public static void detailView(Item selection, SkyViewState2 vm, SceneRenderer chart, View view, float[] basis, Composer composer, int changed) {
        composer.startReplaceGroup(-2024431517);
        // The subtitle state is replaced with an empty one whenever the selection changes, so text
        // set for one object never shows for the next.
        boolean selectionChanged = composer.changed(selection);
        Object subtitle = composer.rememberedValue();
        if (selectionChanged || subtitle == EmptyMarker.EMPTY) {
            subtitle = ComposeStateFactory.mutableStateOf("");
            composer.updateRememberedValue(subtitle);
        }
        // details is recomputed on every composition, so the location text follows the basis
        // passed in.
        EntryDetails details = details(selection, chart, basis);
        // The sheet sits at the bottom centre, filling the width up to 620.
        Modifier2 sheet = ModifierFactory.fillMaxWidth(ModifierFactory.maxWidth(BoxScope.align(Dispatcher.bottomCenter), 620.0F), 1.0F);
        UiComponentsKt.panel(sheet, 26.0F, 0L, null,
                new JournalEntryContent(vm, selection, view, details, vm.orientationSensor, (ParcelableMutableState) subtitle), composer, 0, 12);
        composer.endReplaceGroup();
    }

    /** What the sheet says about a selection, where it is in the sky now, by basis (J2000 to east/north/up). */
    static EntryDetails details(Item item, SceneRenderer chart, float[] basis) {
        StarChart data = chart.scene.data;
        MoonPositionCache solver = chart.solver;
        List<Fact> facts = new ArrayList<>();
        String title;
        String kind;
        String note = "";
        String distance = null;
        String unit = null;
        Planet planet = null;
        String description = "";
        float x;
        float y;
        float z;
        if (item instanceof BrightStarTarget) {
            int i = ((BrightStarTarget) item).index;
            title = data.getStarName(i);
            // The star's constellation code is looked up with constellation; with no match the
            // kind is just "Star".
            ConstellationRecord home = constellation(data, data.constellations[i]);
            kind = home != null ? "Star in " + home.name : "Star";
            x = data.xCoords[i];
            y = data.yCoords[i];
            z = data.zCoords[i];
            // For a star, the distance comes from data.velocityY and the magnitude from
            // data.velocityX. A value of 642.5 gives distance "643" and unit "643 light-years
            // away", grouped by the locale. A non-positive value leaves both null.
            float lightYears = data.velocityY[i];
            if (lightYears > 0f) {
                // Whole light-years: the sheet counts back from this year to the one the light left.
                distance = String.valueOf(Math.round(lightYears));
                unit = String.format(Locale.getDefault(), "%,d light-years away", Math.round(lightYears));
            }
            facts.add(new Fact("Brightness", String.format(Locale.getDefault(), "Magnitude %.1f", data.velocityX[i])));
            if (data.spectralTypes[i].length() > 0) facts.add(new Fact("Spectral type", data.spectralTypes[i]));
            // The catalogue name is listed only when it differs from the title, so a star named by
            // its catalogue entry shows that name only once.
            if (data.catalogNames[i].length() > 0 && !data.catalogNames[i].equals(title)) facts.add(new Fact("Catalogue", data.catalogNames[i]));
            String text = DescriptionStore.brightStars.get(title);
            if (text != null) description = text;
        } else if (item instanceof PlanetTarget) {
            planet = ((PlanetTarget) item).planet;
            int i = planet.ordinal();
            title = planet.displayName;
            kind = planet == Planet.Sun ? "Star" : planet == Planet.Moon ? "Moon" : "Planet";
            x = solver.directionX[i];
            y = solver.directionY[i];
            z = solver.directionZ[i];
            // Light crosses an astronomical unit in 499 seconds.
            double seconds = solver.distances[i] * 499.005;
            // A zero or negative distance adds neither a distance nor a Distance fact.
            if (seconds > 0) {
                if (seconds < 90) {
                    distance = String.format(Locale.getDefault(), "%.1f", seconds);
                    unit = "seconds";
                } else if (seconds < 7200) {
                    distance = String.format(Locale.getDefault(), "%.1f", seconds / 60);
                    unit = "minutes";
                } else {
                    distance = String.format(Locale.getDefault(), "%.1f", seconds / 3600);
                    unit = "hours";
                }
                // Nearer than a hundredth of an AU (the Moon) in km, as the scale screen writes them.
                facts.add(new Fact("Distance", solver.distances[i] < 0.01 ? String.format(Locale.getDefault(), "%,d km", Math.round(solver.distances[i] * 1.495978707E8))
                        : String.format(Locale.getDefault(), "%.2f AU", solver.distances[i])));
            }
            Description text = (Description) DescriptionStore.planets.get(planet.displayName);
            if (text != null) description = text.text;
        } else if (item instanceof AsteroidTarget) {
            // The index points into the deep-sky catalogue, and the entry there is cast to
            // Asteroid. The kind joins its type label and any designation with a dot.
            Asteroid entry = (Asteroid) DeepSkyCatalog.catalog.get(((AsteroidTarget) item).index);
            title = entry.name;
            kind = entry.type.label + (entry.designation.length() > 0 ? " · " + entry.designation : "");
            note = entry.viewingNote != null ? entry.viewingNote : "";
            x = entry.x;
            y = entry.y;
            z = entry.z;
            if (entry.distance > 0) {
                distance = String.valueOf(Math.round(entry.distance));
                unit = String.format(Locale.getDefault(), "%,d light-years away", Math.round(entry.distance));
            }
            facts.add(new Fact("Brightness", String.format(Locale.getDefault(), "Magnitude %.1f", entry.magnitude)));
            description = entry.description;
        } else if (item instanceof CatalogTarget) {
            ConstellationRecord record = (ConstellationRecord) data.entriesById.get(((CatalogTarget) item).id);
            // An id with no record keeps the id as the title and points along (0, 0, 1), the
            // frame's z axis.
            title = record != null ? record.name : ((CatalogTarget) item).id;
            kind = "Constellation";
            x = record != null ? record.x : 0f;
            y = record != null ? record.y : 0f;
            z = record != null ? record.z : 1f;
        } else if (item instanceof CoordinateTarget) {
            CoordinateTarget point = (CoordinateTarget) item;
            title = point.label;
            kind = "Point in the sky";
            // Hours times 15 gives degrees; 6 h at 0° gives the unit vector (0, 1, 0).
            double ra = Math.toRadians(point.rightAscensionHours * 15.0);
            double dec = Math.toRadians(point.declinationDegrees);
            x = (float) (Math.cos(dec) * Math.cos(ra));
            y = (float) (Math.cos(dec) * Math.sin(ra));
            z = (float) Math.sin(dec);
        } else {
            // Aircraft are named markers already placed in the local frame, named as the tour names them.
            String id = ((NamedTarget) item).id;
            title = "Aircraft";
            // Every aircraft with the id is checked, so the last match names the target; with no
            // match the title stays "Aircraft".
            for (Object o : chart.scene.feed.aircraft) {
                if (((Aircraft) o).id.equals(id)) title = ((Aircraft) o).name;
            }
            kind = "";
            // NaN marks the direction as unknown, so the horizontal conversion below is skipped
            // and the named-point loop supplies the location.
            x = Float.NaN;
            y = Float.NaN;
            z = Float.NaN;
        }
        double[] altAz = new double[2];
        String location = "";
        boolean up = false;
        // altAz[0] is the altitude in degrees, which decides up, and altAz[1] is the azimuth.
        if (!Float.isNaN(x)) {
            TimeUtil.toHorizontal(basis, x, y, z, altAz);
            location = SkyFormat.describeAltitude(altAz[0], altAz[1]);
            up = altAz[0] >= 0.0;
        }
        SkyRenderer scene = chart.scene;
        // The instanceof test in the loop condition skips the loop for other items; a later
        // matching point overrides an earlier one.
        for (int i = 0; item instanceof NamedTarget && i < scene.nameCount; i++) {
            // A named point is (east, north, up).
            if (scene.pointIds[i].equals(((NamedTarget) item).id)) {
                // Altitude is asin of up, and azimuth is atan2(east, north), counted from north
                // through east, so a point at (1, 0, 0) gives 90°.
                location = SkyFormat.describeAltitude(Math.toDegrees(Math.asin(scene.pointZ[i])), Math.toDegrees(Math.atan2(scene.pointX[i], scene.pointY[i])));
                up = scene.pointZ[i] >= 0f;
            }
        }
        return new EntryDetails(title, kind, note, location, distance, unit, facts, planet, up, description, "", null);
    }

    static ConstellationRecord constellation(StarChart data, String code) {
        // Returns the first record whose code or id matches the given code, ignoring case, or null
        // when none does; the search runs through all entries in order.
        for (ConstellationRecord record : data.entries) {
            if (record.code.equalsIgnoreCase(code) || record.id.equalsIgnoreCase(code)) return record;
        }
        return null;
    }
}
