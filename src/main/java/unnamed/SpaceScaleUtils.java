/*
 * Builds a zoomable distance-scale screen in Compose that places Earth-orbit landmarks, Solar
 * System bodies, named stars, deep-sky objects and far galaxy structures along one axis of log10
 * kilometres, and labels those distances as readable text. SpaceScaleScreen turns a StarChart and
 * a GeoPlace into cached arrays and an item list, kept in composer slots so they are rebuilt only
 * when their inputs change. It creates shared state cells (scale, target, velocity, flying,
 * selection, hint, touch point) once and passes the same instances to a pointer handler, a canvas
 * renderer, two launched effects and the footer buttons, which coordinate only through those
 * cells. formatDistance relies on roundToSignificant, and the static zone, mark and epoch tables
 * are built once when the class loads.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.alderen.app.R;

import java.time.LocalDate;
import java.time.Year;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Holds only static members, so it is never instantiated; all tables are filled in the static
 * initializer before any method can run.
 */
public abstract class SpaceScaleUtils {
    /**
     * Ten ascending values, paired index by index with epochDistances; the two arrays must keep
     * the same length and order.
     */
    public static final double[] epochAges;
    /**
     * Ten ascending values matching epochAges by position, starting at zero like that array.
     */
    public static final double[] epochDistances;
    /**
     * Built from 21 pairs of a distance in kilometres and its label, in ascending order; a
     * light-year is taken as 9.4607E12 km, so each later entry is ten times the one before it.
     */
    public static final List scaleMarks;
    /**
     * Six bands in ascending order, where each band starts exactly where the previous one ends, so
     * together they cover 1.55 up to logUniverseDiameter without gaps.
     */
    public static final List scaleZones;
    /**
     * log10 of the constant in kilometres, about 23.64; it is computed in the field initializer,
     * before the static block runs, so the last zone can use it as its upper bound.
     */
    public static final float logUniverseDiameter = (float) Math.log10(4.3992255E23d);

    static {
        ScaleZone[] scaleZoneArr = new ScaleZone[6];
        scaleZoneArr[0] = new ScaleZone(1.55f, 6.2f, "Close to home", -15850952);
        scaleZoneArr[1] = new ScaleZone(6.2f, 10.6f, "The Solar System", -15265242);
        scaleZoneArr[2] = new ScaleZone(10.6f, 13.5f, "The Sun's far frontier", -16052450);
        scaleZoneArr[3] = new ScaleZone(13.5f, 18.0f, "The Milky Way", -15657942);
        scaleZoneArr[4] = new ScaleZone(18.0f, 20.0f, "Neighbouring galaxies", -15987686);
        // The upper bound is logUniverseDiameter, which ties these bounds to the same log10 scale
        // as that constant.
        scaleZoneArr[5] = new ScaleZone(20.0f, logUniverseDiameter, "The cosmic web", -15462884);
        scaleZones = CollectionUtils.listOf(scaleZoneArr);
        Pair[] scaleMarkArr = new Pair[21];
        scaleMarkArr[0] = new Pair(Double.valueOf(100.0d), "100 km");
        scaleMarkArr[1] = new Pair(Double.valueOf(1000.0d), "1,000 km");
        scaleMarkArr[2] = new Pair(Double.valueOf(10000.0d), "10,000 km");
        scaleMarkArr[3] = new Pair(Double.valueOf(100000.0d), "100,000 km");
        scaleMarkArr[4] = new Pair(Double.valueOf(1000000.0d), "1 million km");
        scaleMarkArr[5] = new Pair(Double.valueOf(1.0E7d), "10 million km");
        scaleMarkArr[6] = new Pair(Double.valueOf(1.0E8d), "100 million km");
        // One light-hour is 1.0793E9 km, so the marks switch from round kilometre values to
        // light-travel distances here.
        scaleMarkArr[7] = new Pair(Double.valueOf(1.0793E9d), "1 light-hour");
        scaleMarkArr[8] = new Pair(Double.valueOf(2.5902E10d), "1 light-day");
        scaleMarkArr[9] = new Pair(Double.valueOf(7.884E11d), "1 light-month");
        scaleMarkArr[10] = new Pair(Double.valueOf(9.4607E12d), "1 light-year");
        scaleMarkArr[11] = new Pair(Double.valueOf(9.4607E13d), "10 light-years");
        scaleMarkArr[12] = new Pair(Double.valueOf(9.4607E14d), "100 light-years");
        scaleMarkArr[13] = new Pair(Double.valueOf(9.4607E15d), "1,000 light-years");
        scaleMarkArr[14] = new Pair(Double.valueOf(9.4607E16d), "10,000 light-years");
        scaleMarkArr[15] = new Pair(Double.valueOf(9.4607E17d), "100,000 light-years");
        scaleMarkArr[16] = new Pair(Double.valueOf(9.4607E18d), "1 million light-years");
        scaleMarkArr[17] = new Pair(Double.valueOf(9.4607E19d), "10 million light-years");
        scaleMarkArr[18] = new Pair(Double.valueOf(9.4607E20d), "100 million light-years");
        scaleMarkArr[19] = new Pair(Double.valueOf(9.4607E21d), "1 billion light-years");
        scaleMarkArr[20] = new Pair(Double.valueOf(9.4607E22d), "10 billion light-years");
        scaleMarks = CollectionUtils.listOf(scaleMarkArr);
        // Both arrays hold ten values and must stay the same length, since entries are matched by
        // index.
        epochAges = new double[]{0.0d, 1.0d, 2.0d, 5.0d, 10.0d, 13.0d, 20.0d, 28.0d, 33.0d, 46.5d};
        epochDistances = new double[]{0.0d, 0.97d, 1.87d, 4.26d, 7.39d, 8.85d, 11.33d, 12.94d, 13.45d, 13.8d};
    }

    /**
     * Returns an offset that places value f4 relative to reference f2, scaled by span f3 and size
     * f, with f2 landing at the centre f/2. Example: f=1000, f2=5, f3=2, f4=6 gives 500 -
     * (1/2)*1000 = 0; f4 equal to f2 gives 500.
     */
    public static final float scaleOffset(float f, float f2, float f3, float f4) {
        return (f * 0.5f) - ((f4 - f2) / f3) * f;
    }

    /**
     * Composable screen entry. Each parameter has a pair of bits in dirty: skyViewState uses 2 and
     * 4 (mask 14), starChart 16 and 32 (mask 112), geoPlace 128 and 256 (mask 896), f 1024 and
     * 2048. The higher bit of a pair means the value changed.
     */
    public static final void SpaceScaleScreen(final SkyViewState2 skyViewState, final StarChart starChart, final GeoPlace geoPlace, final float f, Composer composer, final int i) {
        byte[] magnitudeClasses = starChart.magnitudeClasses;
        int count = starChart.count;
        float[] velocityY = starChart.velocityY;
        composer.startRestartGroup(2011412470);
        // If a parameter is already flagged as changed in i, the OR still carries that flag
        // through.
        int dirty = i | (composer.changed(skyViewState) ? 4 : 2) | (composer.changedInstance(starChart) ? 32 : 16) | (composer.changed(geoPlace) ? 256 : 128) | (composer.changedFloat(f) ? 2048 : 1024);
        // 1170 is the sum of the four "unchanged" bits; the body may be skipped only when all four
        // parameters are unchanged and bit 1 is clear.
        if (!composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            composer.skipToGroupEnd();
        } else {
            Density canvasHolder = (Density) composer.consume(CompositionLocals.LocalDensity);
            float density = canvasHolder.getDensity();
            // Text is scaled by density times the font scale held between 0.85 and 1.4. Example:
            // density 2.75 with a font scale of 2.0 gives 2.75 * 1.4 = 3.85.
            float textScale = density * MathUtil.clamp(canvasHolder.getFontScale(), 0.85f, 1.4f);
            Context context = (Context) composer.consume(AndroidCompositionLocals.LocalContext);
            View view = (View) composer.consume(AndroidCompositionLocals.LocalView);
            // Each rememberedValue call reads the next slot in a fixed sequence, so every remember
            // block below must run in the same order on every pass. Adding, removing or reordering
            // one shifts every later slot.
            Object yearValue = composer.rememberedValue();
            EmptyMarker emptyMarker = ComposerDefaults.EMPTY;
            if (yearValue == emptyMarker) {
                // Read once at first composition and kept for as long as the screen stays
                // composed, so the year never changes during one session.
                yearValue = Integer.valueOf(Year.now().getValue());
                composer.updateRememberedValue(yearValue);
            }
            int currentYear = ((Number) yearValue).intValue();
            Object scaleValue = composer.rememberedValue();
            if (scaleValue == emptyMarker) {
                // Starts from the sky view's base field of view; later the pointer handler,
                // renderer and buttons all mutate this same cell.
                scaleValue = new FloatCell(skyViewState.baseFovDegrees);
                composer.updateRememberedValue(scaleValue);
            }
            FloatCell scaleState = (FloatCell) scaleValue;
            Object targetValue = composer.rememberedValue();
            if (targetValue == emptyMarker) {
                // Starting target value, shared with the renderer, the pointer handler and the
                // reset action.
                targetValue = new FloatCell(5.2f);
                composer.updateRememberedValue(targetValue);
            }
            FloatCell targetState = (FloatCell) targetValue;
            Object velocityValue = composer.rememberedValue();
            if (velocityValue == emptyMarker) {
                velocityValue = new FloatCell(0.0f);
                composer.updateRememberedValue(velocityValue);
            }
            FloatCell velocityState = (FloatCell) velocityValue;
            Object flyingValue = composer.rememberedValue();
            if (flyingValue == emptyMarker) {
                flyingValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(flyingValue);
            }
            MutableValue flyingState = (MutableValue) flyingValue;
            Object selectedValue = composer.rememberedValue();
            if (selectedValue == emptyMarker) {
                selectedValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(selectedValue);
            }
            MutableValue selectedState = (MutableValue) selectedValue;
            Object hintValue = composer.rememberedValue();
            if (hintValue == emptyMarker) {
                // The hint begins shown when tracking is off, and SyncEffect later keeps it in
                // step with skyViewState.
                hintValue = StateFactory.mutableStateOf(Boolean.valueOf(!skyViewState.trackingEnabled));
                composer.updateRememberedValue(hintValue);
            }
            MutableValue hintState = (MutableValue) hintValue;
            Object touchValue = composer.rememberedValue();
            if (touchValue == emptyMarker) {
                // Two-float buffer created once and shared by identity with StateEffect,
                // PointerHandler and ResetAction, which is why it is used as their key below.
                touchValue = new float[]{0.0f, 0.0f};
                composer.updateRememberedValue(touchValue);
            }
            float[] touchPoint = (float[]) touchValue;
            int chartBits = dirty & 112;
            // Bits 32 mean the caller already reported starChart as changed. The composer compares
            // it with the stored value either way, so every pass reads the same slots.
            boolean chartChanged = chartBits == 32 | composer.changed(starChart);
            Object fieldValue = composer.rememberedValue();
            // Rebuilt when the chart changes, or on first composition when the slot still holds
            // the empty marker.
            if (chartChanged || fieldValue == emptyMarker) {
                Iterable range = MathUtil.range(0, count);
                // Count the stars that have a known distance
                int visibleCount;
                // When the range is a Collection that is empty, counting is skipped and
                // visibleCount stays zero, which gives empty arrays.
                if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
                    Iterator it = range.iterator();
                    visibleCount = 0;
                    while (true) {
                        IndexIterator indexIterator = (IndexIterator) it;
                        if (!indexIterator.hasNextValue) {
                            break;
                        }
                        if (velocityY[indexIterator.nextInt()] > 0.0f) {
                            visibleCount++;
                            // A negative count can only come from int overflow past
                            // Integer.MAX_VALUE stars.
                            if (visibleCount < 0) {
                                CollectionUtils.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                } else {
                    visibleCount = 0;
                }
                // The four parallel arrays are sized by the count above, so the fill loop must
                // select exactly the same stars or index would run past their ends.
                float[] hourAngles = new float[visibleCount];
                float[] logDistances = new float[visibleCount];
                byte[] classes = new byte[visibleCount];
                boolean[] bright = new boolean[visibleCount];
                int index = 0;
                for (int star = 0; star < count; star++) {
                    if (!(velocityY[star] <= 0.0f)) {
                        // Right ascension in hours divided by 24 gives a fraction of a full turn,
                        // from 0 up to 1.
                        hourAngles[index] = (float) (starChart.getRightAscensionHours(star) / 24.0d);
                        // velocityY is treated as light-years and converted to kilometres before
                        // taking log10. Example: 8.6 * 9.4607E12 = 8.136E13 km, whose log10 is
                        // about 13.91.
                        logDistances[index] = (float) Math.log10(velocityY[star] * 9.4607E12d);
                        classes[index] = magnitudeClasses[star];
                        // A star is marked bright when its velocityX value is below 2.6.
                        bright[index] = starChart.velocityX[star] < 2.6f;
                        index++;
                    }
                }
                fieldValue = new StarField(hourAngles, logDistances, classes, bright, visibleCount);
                composer.updateRememberedValue(fieldValue);
            }
            StarField starField = (StarField) fieldValue;
            // A new StarField instance counts as changed, so the layer buffers are reallocated to
            // fit the new star count.
            boolean fieldChanged = composer.changed(starField);
            Object layersValue = composer.rememberedValue();
            if (fieldChanged || layersValue == emptyMarker) {
                // Seven layers, each with room for two floats per visible star. Example: 500 stars
                // gives seven arrays of 1000 floats.
                float[][] layers = new float[7][];
                layersValue = layers;
                for (int layer = 0; layer < 7; layer++) {
                    layers[layer] = new float[starField.starCount * 2];
                }
                composer.updateRememberedValue(layersValue);
            }
            float[][] layerPoints = (float[][]) layersValue;
            Object countsValue = composer.rememberedValue();
            // Created once and never reset here when the star field changes; whatever fills these
            // counts has to keep them within the current layer sizes.
            if (countsValue == emptyMarker) {
                countsValue = new int[7];
                composer.updateRememberedValue(countsValue);
            }
            int[] layerCounts = (int[]) countsValue;
            int geoBits = dirty & 896;
            // The list is rebuilt when the chart changes or when the caller flags geoPlace as
            // changed. The planet positions come from the time of that rebuild and then stay fixed
            // until the next one.
            boolean itemsChanged = (chartBits == 32 | composer.changed(starChart)) | (geoBits == 256);
            Object itemsValue = composer.rememberedValue();
            if (itemsChanged || itemsValue == emptyMarker) {
                MoonPositionCache moonPositionCache = skyViewState.rotationMatrices;
                // Moves the shared position cache to the current time and observer place; the
                // planet loop below reads its direction and distance arrays by ordinal.
                moonPositionCache.update(System.currentTimeMillis(), TimeUtil.observerAt(geoPlace));
                ArrayList arrayList = new ArrayList();
                itemsValue = arrayList;
                arrayList.add(new InfoItem("Edge of space", 100.0d, null, "The Kármán line, where space officially begins. It is closer than most people's nearest big city: only about an hour's drive, if you could drive straight up.", -6297392, null));
                arrayList.add(new InfoItem("Space Station", 420.0d, null, "Astronauts live here, circling the whole Earth every 90 minutes and seeing sixteen sunrises a day.", -6297392, null));
                arrayList.add(new InfoItem("GPS satellites", 20200.0d, null, "The satellites your phone listens to in order to find where you are. Their clocks must be corrected for Einstein's relativity, or your position would drift by kilometres a day.", -6297392, null));
                arrayList.add(new InfoItem("Weather satellites", 35786.0d, null, "At this exact height a satellite circles once a day, keeping pace with the turning Earth, so it hangs motionless over one spot.", -6297392, null));
                Iterator it2 = Planet.getEntries().iterator();
                while (true) {
                    Iterator objectIterator = it2;
                    boolean hasNext = objectIterator.hasNext();
                    String str2 = "";
                    if (!hasNext) {
                        break;
                    }
                    Planet solarBody = (Planet) objectIterator.next();
                    int ordinal = solarBody.ordinal();
                    String str = solarBody.displayName;
                    // Direction angle converted to hours (15 degrees per hour)
                    double degrees = ((Math.toDegrees(Math.atan2(moonPositionCache.directionY[ordinal], moonPositionCache.directionX[ordinal])) + 360.0d) % 360.0d) / 15.0d;
                    // The first two texts are tied to ordinals 0 and 1, so reordering Planet
                    // moves them to other bodies. Any other body with no entry in
                    // DescriptionStore.planets gets an empty text.
                    switch (solarBody.ordinal()) {
                        case 0:
                            str2 = "Our star. Everything from here to the Moon would fit inside it, with room to spare.";
                            break;
                        case 1:
                            str2 = "Twelve people have walked there. No human being has ever been more than a few thousand kilometres beyond it.";
                            break;
                        default:
                            Description description = (Description) DescriptionStore.planets.get(str);
                            if (description != null) {
                                str2 = description.text;
                            }
                            break;
                    }
                    // Distances from the cache are in astronomical units, and 1.495978707E8 km is
                    // one AU, so 1.0 becomes 149,597,870.7 km.
                    arrayList.add(new InfoItem(str, moonPositionCache.distances[ordinal] * 1.495978707E8d, Double.valueOf(degrees), str2, solarBody.color, new PlanetTarget(solarBody)));
                }
                LocalDate localDate = LocalDate.now();
                double year = localDate.getYear();
                // Voyager 1 distance in AU, extrapolated from 162 AU at 2024 moving about 3.57 AU per year
                double voyagerAu = (localDate.getDayOfYear() / 365.25d + year - 2024.0d) * 3.57d + 162.0d;
                // 8.3167 is the light time in minutes for one AU, so 167.355 AU gives about 1391.9
                // minutes, which rounds to 23 hours in the text.
                arrayList.add(new InfoItem("Voyager 1", voyagerAu * 1.495978707E8d, Double.valueOf(17.2d), "Launched in 1977 and still calling home: the most distant thing humans have ever made. Its radio signal takes about " + ColorUtils.roundToInt(voyagerAu * 8.3167d / 60.0d) + " hours to reach us.", -9824, null));
                arrayList.add(new InfoItem("Edge of the Sun's bubble", 1.7951744484E10d, null, "Here the wind that streams out from the Sun finally gives way to the thin gas between the stars. Voyager 1 crossed it in 2012.", -6440705, null));
                arrayList.add(new InfoItem("Oort Cloud", 5.0E12d, null, "A vast shell of icy bodies loosely held by the Sun, and the home of long-period comets. Nobody has ever seen it directly; we know it from the comets that fall in.", -6440705, null));
                arrayList.add(new InfoItem("Proxima Centauri", 4.0113368E13d, Double.valueOf(14.5d), "The nearest star to the Sun: a small red dwarf with at least one planet. Voyager 1, the fastest craft ever to leave the Solar System, would need about 75,000 years to get there.", -25160, null));
                // For each name, a linear scan finds the first star with that proper name and a
                // positive velocityY; a name with no match adds no item.
                for (String starName : (List<String>) CollectionUtils.listOf(new String[]{"Sirius", "Vega", "Arcturus", "Polaris", "Betelgeuse", "Rigel", "Deneb", "Canopus", "Antares"})) {
                    Iterator it4 = MathUtil.range(0, count).iterator();
                    Object match;
                    int candidate;
                    // The loop ends with match holding the matching Integer, or null once the
                    // range is exhausted.
                    do {
                        IndexIterator intIterator = (IndexIterator) it4;
                        if (!intIterator.hasNextValue) {
                            match = null;
                            break;
                        }
                        match = intIterator.next();
                        candidate = ((Number) match).intValue();
                    } while (!CollectionUtils.areEqual(starChart.properNames[candidate], starName) || !(velocityY[candidate] > 0.0f));
                    Integer found = (Integer) match;
                    if (found != null) {
                        int starIndex = found;
                        String text;
                        // The colour is looked up by the star's magnitude class, and a missing
                        // description becomes an empty string.
                        arrayList.add(new InfoItem(starName, velocityY[starIndex] * 9.4607E12d, Double.valueOf(starChart.getRightAscensionHours(starIndex)), (text = (String) DescriptionStore.brightStars.get(starName)) == null ? "" : text, StarChart.starColors[magnitudeClasses[starIndex]], new BrightStarTarget(starIndex)));
                    }
                }
                int i10 = 0;
                for (Object obj : DeepSkyCatalog.catalog) {
                    int i11 = i10 + 1;
                    // i10 turns negative only after int overflow. AsteroidTarget receives the
                    // catalog position, so catalog order must stay fixed while this list is in
                    // use.
                    if (i10 < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    Asteroid deepSkyObject = (Asteroid) obj;
                    // Catalog distances are in light-years and are converted to kilometres, like
                    // the stars above.
                    arrayList.add(new InfoItem(deepSkyObject.name, deepSkyObject.distance * 9.4607E12d, Double.valueOf(deepSkyObject.brightness), deepSkyObject.description, deepSkyObject.type.color, new AsteroidTarget(i10)));
                    i10 = i11;
                }
                arrayList.add(new InfoItem("Width of the Milky Way", 9.4607E17d, null, "Our galaxy's disc of stars is about 100,000 light-years across. Light that set out from one side in the depths of the last Ice Age, when all humans were hunter-gatherers, is only now reaching the other.", -6440705, null));
                arrayList.add(new InfoItem("Virgo Cluster", 5.108778E20d, Double.valueOf(12.45d), "The nearest great city of galaxies: more than a thousand of them, bound together by gravity. Our own galaxy is being pulled gently toward it.", -9824, null));
                arrayList.add(new InfoItem("Coma Cluster", 3.027424E21d, Double.valueOf(13.0d), "A swarm of over a thousand galaxies. Studying how fast they move gave the first hint, in 1933, that most of the universe's matter is invisible.", -9824, null));
                arrayList.add(new InfoItem("Sloan Great Wall", 9.4607E21d, Double.valueOf(13.3d), "A sheet of galaxies well over a billion light-years long: one of the largest structures ever mapped.", -9824, null));
                arrayList.add(new InfoItem("Quasar 3C 273", 2.081354E22d, Double.valueOf(12.48d), "The glare of gas falling into a giant black hole, so brilliant it can be seen in a back-garden telescope. Its light has taken two billion years to arrive.", -25160, null));
                arrayList.add(new InfoItem("Farthest galaxies seen", 3.122031E23d, Double.valueOf(3.5d), "The most distant galaxies found by the Webb telescope. Their light left more than 13.5 billion years ago, when the universe was only about 2% of its present age.", -25160, null));
                // Items are added in this fixed order and are not sorted here; the per-item arrays
                // below follow the same indexes.
                composer.updateRememberedValue(itemsValue);
            }
            ArrayList arrayList2 = (ArrayList) itemsValue;
            boolean scaleChanged = composer.changedFloat(textScale);
            Object styleValue = composer.rememberedValue();
            // The paint set is rebuilt only when the combined text scale changes.
            if (scaleChanged || styleValue == emptyMarker) {
                Object font;
                try {
                    // Any Throwable from loading the font is captured as a failure value, so a
                    // missing or broken font falls back to Typeface.DEFAULT and cannot stop
                    // composition.
                    font = context.getResources().getFont(R.font.outfit);
                } catch (Throwable th) {
                    font = new kotlin.Result.Failure(th);
                }
                Typeface typeface = (Typeface) (font instanceof kotlin.Result.Failure ? null : font);
                if (typeface == null) {
                    typeface = Typeface.DEFAULT;
                }
                styleValue = new PaintSet(textScale, typeface);
                composer.updateRememberedValue(styleValue);
            }
            PaintSet typefaceStyle = (PaintSet) styleValue;
            // Each changed() call takes its own slot, so a separate check is needed for each of
            // the three parallel arrays.
            boolean listChanged = composer.changed(arrayList2);
            Object itemXValue = composer.rememberedValue();
            if (listChanged || itemXValue == emptyMarker) {
                // X positions, one per item, reallocated whenever the list instance changes so
                // that their length always matches arrayList2.size().
                itemXValue = new float[arrayList2.size()];
                composer.updateRememberedValue(itemXValue);
            }
            float[] itemX = (float[]) itemXValue;
            boolean listChanged2 = composer.changed(arrayList2);
            Object itemYValue = composer.rememberedValue();
            if (listChanged2 || itemYValue == emptyMarker) {
                itemYValue = new float[arrayList2.size()];
                composer.updateRememberedValue(itemYValue);
            }
            float[] itemY = (float[]) itemYValue;
            boolean listChanged3 = composer.changed(arrayList2);
            Object itemVisibleValue = composer.rememberedValue();
            if (listChanged3 || itemVisibleValue == emptyMarker) {
                // Visibility flags, one per item, kept in step with itemX and itemY.
                itemVisibleValue = new boolean[arrayList2.size()];
                composer.updateRememberedValue(itemVisibleValue);
            }
            boolean[] itemVisible = (boolean[]) itemVisibleValue;
            Object scratchValue = composer.rememberedValue();
            if (scratchValue == emptyMarker) {
                // Fixed 320-float buffer, allocated once and handed to the renderer.
                scratchValue = new float[320];
                composer.updateRememberedValue(scratchValue);
            }
            float[] scratch = (float[]) scratchValue;
            int stateBits = dirty & 14;
            // stateBits equal to 4 means the caller flagged skyViewState as changed, which makes
            // the effect lambda be rebuilt around the new state.
            boolean touchChanged = composer.changedInstance(touchPoint) | (stateBits == 4);
            Object effectValue = composer.rememberedValue();
            if (touchChanged || effectValue == emptyMarker) {
                effectValue = new StateEffect(touchPoint, skyViewState, flyingState, scaleState, velocityState, null);
                composer.updateRememberedValue(effectValue);
            }
            // The key is Unit.INSTANCE, a constant, so the effect key never changes between
            // passes.
            Effects.launchedEffect((Function2) effectValue, composer, Unit.INSTANCE);
            Boolean hintShown = (Boolean) hintState.getValue();
            boolean stateChanged = stateBits == 4;
            Object syncValue = composer.rememberedValue();
            if (stateChanged || syncValue == emptyMarker) {
                syncValue = new SyncEffect(skyViewState, hintState, null, (byte) 0);
                composer.updateRememberedValue(syncValue);
            }
            // Keyed on the current hint flag, so a change in hintState launches the sync block
            // again with the new value.
            Effects.launchedEffect((Function2) syncValue, composer, hintShown);
            boolean hasSelection = (InfoItem) selectedState.getValue() != null;
            Object backValue = composer.rememberedValue();
            if (backValue == emptyMarker) {
                backValue = new ClickAction(selectedState, (byte) 4);
                composer.updateRememberedValue(backValue);
            }
            // The back handler is enabled only while an item is selected, so back clears the
            // selection instead of leaving the screen.
            ModifierOps.backHandler(hasSelection, (Function0) backValue, composer, 48, 0);
            Modifiers emptyModifier = Modifiers.EMPTY;
            Modifier2 s = ModifierFactory.fillMaxSize(emptyModifier, 1.0f);
            // The root box fills the screen and stacks the canvas, the header and the footer on
            // top of each other.
            IntrinsicMeasurePolicy boxPolicy = RememberUtils.boxMeasurePolicy(Dispatcher.topStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeLayoutState l = composer.currentCompositionLocalMap();
            Modifier2 composedModifier = ModifierOps.materialize(composer, s);
            NodeConstructor nodeFactory = ComposeKeys.CONSTRUCTOR;
            composer.startReusableNode();
            // On first insertion a new layout node is created; on later passes the existing node
            // is reused. The setters after it then apply the measure policy, locals, hash and
            // modifier.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeKeys.SET_MEASURE_POLICY;
            ComposerUtils.set(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setLocals = ComposeKeys.SET_LOCALS;
            ComposerUtils.set(setLocals, composer, l);
            NodeSetter setHash = ComposeKeys.SET_HASH;
            ComposerUtils.set(setHash, composer, Integer.valueOf(hashCode));
            HashApplier applyHash = ComposeKeys.APPLY_HASH;
            ComposerUtils.applyHash(composer, applyHash);
            NodeSetter setModifier = ComposeKeys.SET_MODIFIER;
            ComposerUtils.set(setModifier, composer, composedModifier);
            Modifier2 s2 = ModifierFactory.fillMaxSize(emptyModifier, 1.0f);
            Object layerValue = composer.rememberedValue();
            if (layerValue == emptyMarker) {
                layerValue = new SpringAnimationSpec((byte) 17);
                composer.updateRememberedValue(layerValue);
            }
            Modifier2 layered = LayerModifiers.graphicsLayer(s2, (Function1) layerValue);
            // The handler is rebuilt when any array or view it captures is a new instance, so it
            // never holds stale buffers after the item list is rebuilt.
            boolean handlerChanged = composer.changedInstance(touchPoint) | (stateBits == 4) | composer.changedInstance(arrayList2) | composer.changedInstance(itemVisible) | composer.changedInstance(itemX) | composer.changedInstance(itemY) | composer.changedInstance(view);
            Object handlerValue = composer.rememberedValue();
            if (handlerChanged || handlerValue == emptyMarker) {
                handlerValue = new PointerHandler(touchPoint, skyViewState, arrayList2, itemVisible, itemX, itemY, view, flyingState, hintState, scaleState, targetState, velocityState, selectedState);
                composer.updateRememberedValue(handlerValue);
            }
            // arrayList2 is the pointer input key, so a rebuilt item list restarts gesture
            // handling with the new handler.
            Modifier2 pointerModifier = PointerInputs.pointerInput(layered, arrayList2, (PointerInputEventHandler) handlerValue);
            // geoBits equal to 256 means the caller flagged geoPlace as changed; the renderer
            // captures geoPlace, so it is rebuilt then as well.
            boolean rendererChanged = (geoBits == 256) | (composer.changedInstance(typefaceStyle) | composer.changedFloat(textScale) | composer.changedFloat(density) | composer.changedInstance(layerCounts) | composer.changedInstance(starField) | composer.changedInstance(layerPoints) | composer.changedInstance(arrayList2) | composer.changedInstance(itemVisible) | composer.changedInstance(scratch) | composer.changedInstance(itemX) | composer.changedInstance(itemY));
            Object rendererValue = composer.rememberedValue();
            if (rendererChanged || rendererValue == emptyMarker) {
                rendererValue = new CosmicScaleRenderer(scaleState, targetState, velocityState, typefaceStyle, textScale, density, layerCounts, starField, layerPoints, arrayList2, itemVisible, scratch, itemX, itemY, geoPlace, selectedState);
                composer.updateRememberedValue(rendererValue);
            }
            // The canvas draws through the renderer on top of the pointer and graphics-layer
            // modifiers.
            PointerModifiers.canvas(pointerModifier, (Function1) rendererValue, composer, 0);
            Object distanceValue = composer.rememberedValue();
            if (distanceValue == emptyMarker) {
                // Derived from scaleState, so readers recompose only when the derived value
                // changes, not on every write to the cell.
                distanceValue = DerivedStates.derivedStateOf(new LooperTask(scaleState, (byte) 6));
                composer.updateRememberedValue(distanceValue);
            }
            SubtitleHolder logDistanceState = (SubtitleHolder) distanceValue;
            // The derived value is a log10 distance. Example: 6.2 becomes about 1.58 million.
            double pow = Math.pow(10.0d, ((Number) logDistanceState.getValue()).floatValue());
            Modifier2 topModifier = ModifierFactory.maxWidth(Alignments.align(Dispatcher.topCenter), 620.0f);
            FillModifier fillWidth = ModifierFactory.FILL_WIDTH;
            // Header column at the top centre, at most 620 wide, with 16 of horizontal and 10 of
            // vertical padding.
            Modifier2 headerModifier = ModifierOps.symmetricPadding(ModifierFactory.wrapContentHeight(topModifier.then(fillWidth), ModifierFactory.WRAP_ALIGNMENT), 16.0f, 10.0f);
            Placement placement = BitmapConfigs.TOP;
            ColumnPolicy headerPolicy = MeasurePolicies.column(placement, Dispatcher.startHorizontally, composer, 0);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            ComposeLayoutState l2 = composer.currentCompositionLocalMap();
            Modifier2 composedModifier2 = ModifierOps.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(setMeasurePolicy, composer, headerPolicy);
            ComposerUtils.set(setLocals, composer, l2);
            ComposerUtils.setHashAnd(hashCode2, composer, setHash, composer, applyHash);
            ComposerUtils.set(setModifier, composer, composedModifier2);
            // The panel shows ScaleContent built from the current distance, the remembered year
            // and the derived state.
            UiComponentsKt.panel(fillWidth, 0.0f, 0L, null, ComposeKit.composableLambda(-1077813001, new ScaleContent(pow, currentYear, logDistanceState), composer), composer, 24582, 14);
            // Closes the header column node; the root box stays open.
            composer.end(true);
            // Footer at the bottom centre, at most 560 wide; f is added to the bottom padding.
            // Example: f=24 gives 34.
            Modifier2 footerModifier = ModifierOps.paddingWithDefaults(ModifierFactory.maxWidth(Alignments.align(Dispatcher.bottomCenter), 560.0f).then(fillWidth), 12.0f, 0.0f, 12.0f, f + 10.0f, 2);
            ColumnPolicy footerPolicy = MeasurePolicies.column(placement, Dispatcher.centerHorizontally, composer, 48);
            int hashCode3 = Long.hashCode(composer.compoundKeyHash);
            ComposeLayoutState l3 = composer.currentCompositionLocalMap();
            Modifier2 composedModifier3 = ModifierOps.materialize(composer, footerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(setMeasurePolicy, composer, footerPolicy);
            ComposerUtils.set(setLocals, composer, l3);
            ComposerUtils.setHashAnd(hashCode3, composer, setHash, composer, applyHash);
            ComposerUtils.set(setModifier, composer, composedModifier3);
            // The hint fades in and out over 300 ms and shows only while the hint flag is on and
            // nothing is selected.
            ColorUtils.animatedVisibility(((Boolean) hintState.getValue()).booleanValue() && (InfoItem) selectedState.getValue() == null, null, Transitions.fadeIn(AnimationSpecs.tween(300, null, 6), 2), Transitions.fadeOut(AnimationSpecs.tween(300, null, 6), 2), null, new SkyPanelContent((byte) 2), composer, 1600518);
            InfoItem selectedItem = (InfoItem) selectedState.getValue();
            boolean detailShown = selectedItem != null;
            // The detail panel is driven by the selected item and fades in over 220 ms and out
            // over 140 ms.
            ColorUtils.animatedVisibility(detailShown, null, Transitions.fadeIn(AnimationSpecs.tween(220, null, 6), 2), Transitions.fadeOut(AnimationSpecs.tween(140, null, 6), 2), null, ComposeKit.composableLambda(-503804808, new DetailContent(selectedItem, skyViewState, selectedState, (byte) 0), composer), composer, 1600518);
            // Button row whose children are spaced 10 apart and centred vertically.
            RowPolicy rowPolicy = RowPolicies.row(new SpacedArrangement(10.0f, new HorizontalAlignment((byte) 1)), Dispatcher.centerVertically, composer, 6);
            int hashCode4 = Long.hashCode(composer.compoundKeyHash);
            ComposeLayoutState l4 = composer.currentCompositionLocalMap();
            Modifier2 composedModifier4 = ModifierOps.materialize(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(setMeasurePolicy, composer, rowPolicy);
            ComposerUtils.set(setLocals, composer, l4);
            ComposerUtils.setHashAnd(hashCode4, composer, setHash, composer, applyHash);
            ComposerUtils.set(setModifier, composer, composedModifier4);
            boolean resetChanged = composer.changedInstance(touchPoint);
            Object resetValue = composer.rememberedValue();
            if (resetChanged || resetValue == emptyMarker) {
                // The reset action is rebuilt only if the touch buffer instance changes, which
                // happens only when its slot is recreated.
                resetValue = new ResetAction(touchPoint, flyingState, selectedState, scaleState, targetState, (byte) 0);
                composer.updateRememberedValue(resetValue);
            }
            ButtonComposables.secondaryButton("Back to Earth", null, (Function0) resetValue, composer, 6, 2);
            // The label follows the flying flag, so a running flight shows "Pause".
            String flyLabel = ((Boolean) flyingState.getValue()).booleanValue() ? "Pause" : "Fly outward";
            boolean viewChanged = composer.changedInstance(view);
            Object toggleValue = composer.rememberedValue();
            if (viewChanged || toggleValue == emptyMarker) {
                toggleValue = new FlyToggleAction(view, flyingState, scaleState, selectedState);
                composer.updateRememberedValue(toggleValue);
            }
            ButtonComposables.primaryButton(flyLabel, null, (Function0) toggleValue, composer, 0, 2);
            // Three ends close, in order, the button row, the footer column and the root box that
            // were opened above.
            composer.end(true);
            composer.end(true);
            composer.end(true);
        }
        // A null scope means nothing read in this call can trigger a recomposition, so no restart
        // block is registered.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        // On recomposition the update block calls the screen again with the same arguments and
        // flags.
        restartScope.updateBlock = new SpaceScaleUpdater(skyViewState, starChart, geoPlace, f, i);
    }

    /**
     * Formats a distance given in kilometres, choosing the unit by size. Thresholds: below 1e6 km
     * in plain km, below 1e9 km in millions, below 1e12 km in billions, then trillion km until
     * half a light-year, then light-years. Zero or negative input falls through to the last line
     * and gives "0 km".
     */
    public static final String formatDistance(double d) {
        double d2 = d / 9.4607E12d;
        if (d >= 1000000.0d) {
            if (d >= 1.0E9d) {
                if (d >= 1.0E12d) {
                    // Half a light-year is about 4.73E12 km, so trillion km covers only 1e12 up to
                    // that point. Example: 2.5E12 gives "2.5 trillion km".
                    if (d2 < 0.5d) {
                        return StringUtil.removeSuffix(String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(roundToSignificant(d) / 1000000000000.0d)}, 1)), ".0").concat(" trillion km");
                    }
                    // Under 20 light-years the value is printed to one decimal place without first
                    // rounding to two significant digits. Example: 4.0113368E13 km is 4.24 ly,
                    // which gives "4.2 light-years".
                    if (d2 < 20.0d) {
                        return StringUtil.removeSuffix(String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(d2)}, 1)), ".0").concat(" light-years");
                    }
                    if (d2 < 1000000.0d) {
                        // Example: 640 ly stays 640 after rounding and prints as "640
                        // light-years", with grouping separators added for larger values.
                        return String.format("%,d light-years", Arrays.copyOf(new Object[]{Long.valueOf((long) roundToSignificant(d2))}, 1));
                    }
                    if (d2 < 1.0E9d) {
                        // Example: 5.108778E20 km is about 5.4E7 ly, which rounds to 54 million,
                        // and the trailing ".0" is dropped.
                        return StringUtil.removeSuffix(String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(roundToSignificant(d2) / 1000000.0d)}, 1)), ".0").concat(" million light-years");
                    }
                    return StringUtil.removeSuffix(String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(roundToSignificant(d2) / 1.0E9d)}, 1)), ".0").concat(" billion light-years");
                }
                // Example: 4.5E9 km gives "4.5 billion km"; 5.0E9 prints "5.0", and the ".0"
                // suffix is removed to give "5 billion km".
                return StringUtil.removeSuffix(String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(roundToSignificant(d) / 1.0E9d)}, 1)), ".0").concat(" billion km");
            }
            // Example: 1.495978707E8 rounds to 1.5E8, which gives "150 million km".
            return String.format("%,d", Arrays.copyOf(new Object[]{Long.valueOf((long) (roundToSignificant(d) / 1000000.0d))}, 1)).concat(" million km");
        }
        // Example: 35786 rounds to 36000, which prints as "36,000 km".
        return String.format("%,d km", Arrays.copyOf(new Object[]{Long.valueOf((long) roundToSignificant(d))}, 1));
    }

    // Rounds to two significant digits
    public static final double roundToSignificant(double d) {
        // Zero and negative values return 0 before log10, which would otherwise give infinity or
        // NaN.
        if (d <= 0.0d) {
            return 0.0d;
        }
        // The power is one decade below the leading digit. Example: 35786 has log10 4.55, floor 4,
        // so the power is 1000; 35.786 rounds to 36, which gives 36000.
        double pow = Math.pow(10.0d, Math.floor(Math.log10(d)) - 1.0d);
        return ColorUtils.roundToInt(d / pow) * pow;
    }
}
