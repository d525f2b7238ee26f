/*
 * Bundles many small shared instances into one class whose byte kind picks the behavior:
 * equivalent, computeBounds and toString switch on it, while density, release, cancel and
 * getPackedSize act the same for every kind. computeBounds estimates an activity's window
 * rectangle from display or window-configuration sizes. It then widens the rectangle over the
 * navigation bar and display cutout when it falls short of the real screen. Alongside sit static
 * sky helpers: an eclipse search run over parallel fetchers, angle measures between bodies or
 * stored vectors, and a builder for solar-eclipse event text.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class DisplayBoundsPolicy implements BoundsCalculator, ContextKey2, DensityOwner, CancellableHandle, PackedSizeSource, Releasable, SnapshotMutationPolicy {

    public final byte kind;

    /**
     * Alignment pairs are horizontal then vertical, running from -1 (left or top) through 0
     * (center) to 1 (right or bottom).
     */
    public static final Alignment TOP_LEFT = new Alignment(-1.0f, -1.0f);

    public static final Alignment TOP_CENTER = new Alignment(0.0f, -1.0f);

    public static final Alignment TOP_RIGHT = new Alignment(1.0f, -1.0f);

    public static final Alignment CENTER_LEFT = new Alignment(-1.0f, 0.0f);

    public static final Alignment CENTER = new Alignment(0.0f, 0.0f);

    public static final Alignment CENTER_RIGHT = new Alignment(1.0f, 0.0f);

    public static final Alignment BOTTOM_LEFT = new Alignment(-1.0f, 1.0f);

    public static final Alignment BOTTOM_CENTER = new Alignment(0.0f, 1.0f);

    public static final Alignment BOTTOM_RIGHT = new Alignment(1.0f, 1.0f);
    /**
     * Single-axis biases on the same -1 to 1 scale.
     */
    public static final AlignmentKind HORIZONTAL_BIAS_START = new AlignmentKind(-1.0f);
    public static final AlignmentKind HORIZONTAL_BIAS_CENTER = new AlignmentKind(0.0f);
    public static final AlignmentKind HORIZONTAL_BIAS_END = new AlignmentKind(1.0f);
    public static final HorizontalBias VERTICAL_BIAS_TOP = new HorizontalBias(-1.0f);
    public static final HorizontalBias VERTICAL_BIAS_CENTER = new HorizontalBias(0.0f);
    public static final HorizontalBias VERTICAL_BIAS_BOTTOM = new HorizontalBias(1.0f);
    /**
     * Kinds 1 and 2 select the two explicit computeBounds strategies; kind 3 and every other kind
     * fall to its default branch.
     */
    public static final DisplayBoundsPolicy DISPLAY_BOUNDS = new DisplayBoundsPolicy((byte) 1);
    public static final DisplayBoundsPolicy WINDOW_BOUNDS = new DisplayBoundsPolicy((byte) 2);
    public static final DisplayBoundsPolicy FALLBACK_BOUNDS = new DisplayBoundsPolicy((byte) 3);
    public static final CurveFunction EMPTY_HOLDER = new CurveFunction((byte) 6);
    public static final LineKind FIRST_LINE = new LineKind(1);
    public static final LineKind SECOND_LINE = new LineKind(2);
    public static final DisplayBoundsPolicy MIDDLE_ALIGN = new DisplayBoundsPolicy((byte) 6);
    public static final DisplayBoundsPolicy BOTTOM_ALIGN = new DisplayBoundsPolicy((byte) 7);
    public static final DisplayBoundsPolicy BASELINE_ALIGN = new DisplayBoundsPolicy((byte) 8);
    public static final DisplayBoundsPolicy TEXT_ALIGN = new DisplayBoundsPolicy((byte) 9);
    public static final DisplayBoundsPolicy SUBSCRIPT = new DisplayBoundsPolicy((byte) 10);
    public static final DisplayBoundsPolicy SUPERSCRIPT = new DisplayBoundsPolicy((byte) 11);
    public static final LayoutDirection DEFAULT_LAYOUT_DIRECTION = LayoutDirection.Ltr;
    public static final DefaultContext UNIT_SCALE = new DefaultContext(1.0f, 1.0f);
    public static final DisplayBoundsPolicy FIRST_BASELINE = new DisplayBoundsPolicy((byte) 12);
    public static final DisplayBoundsPolicy LAST_BASELINE = new DisplayBoundsPolicy((byte) 13);
    /**
     * Twelve traditional full-moon names in calendar order, starting with January's.
     */
    public static final String[] MOON_NAMES = {"Wolf Moon", "Snow Moon", "Worm Moon", "Pink Moon", "Flower Moon", "Strawberry Moon", "Buck Moon", "Sturgeon Moon", "Corn Moon", "Hunter's Moon", "Beaver Moon", "Cold Moon"};
    /**
     * All-NaN coordinates mark bounds as unspecified.
     */
    public static final Rect2 UNSPECIFIED_BOUNDS = new Rect2(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
    public static final DisplayBoundsPolicy SPACE_EVENLY = new DisplayBoundsPolicy((byte) 16);
    public static final DisplayBoundsPolicy SPACE_AROUND = new DisplayBoundsPolicy((byte) 17);
    public static final DisplayBoundsPolicy SPACE_BETWEEN = new DisplayBoundsPolicy((byte) 18);
    public static final DisplayBoundsPolicy START_ALIGN = new DisplayBoundsPolicy((byte) 19);
    public static final DisplayBoundsPolicy END_ALIGN = new DisplayBoundsPolicy((byte) 20);
    public static final DisplayBoundsPolicy CENTER_ALIGN = new DisplayBoundsPolicy((byte) 21);
    public static final DisplayBoundsPolicy STRETCH = new DisplayBoundsPolicy((byte) 22);
    public static final DisplayBoundsPolicy WIDTH_STRETCH = new DisplayBoundsPolicy((byte) 23);
    public static final DisplayBoundsPolicy HEIGHT_STRETCH = new DisplayBoundsPolicy((byte) 24);
    public static final DisplayBoundsPolicy BY_DOCUMENT = new DisplayBoundsPolicy((byte) 25);
    public static final DisplayBoundsPolicy IMPLICIT = new DisplayBoundsPolicy((byte) 26);
    public static final DisplayBoundsPolicy LOWER = new DisplayBoundsPolicy((byte) 27);
    public static final DisplayBoundsPolicy UPPER = new DisplayBoundsPolicy((byte) 28);
    public static final DisplayBoundsPolicy ABSENT = new DisplayBoundsPolicy((byte) 29);

    /**
     * Behavior is fixed by kind alone; instances carry no other state.
     */
    public DisplayBoundsPolicy(byte kind) {
        this.kind = kind;
    }

    @Override
    public void release() {
    }

    @Override
    public Density density() {
        // Every kind returns the same shared DefaultContext built from 1.0 and 1.0.
        return UNIT_SCALE;
    }

    @Override
    public boolean equivalent(Object first, Object second) {
        // Kind 23 treats no two values as equivalent, not even a value compared with itself; every
        // other kind compares by reference.
        switch (this.kind) {
        case 23:
            return false;
        default:
            return first == second;
        }
    }

    @Override
    public void cancel() {
    }

    @Override
    public long getPackedSize() {
        // Two packed NaN floats, i.e. an unspecified value.
        return 9205357640488583168L;
    }

    public static List findEclipses(GeoPlace place, long startDate) {
        // The horizon is 31,968,000,000 past the start, which is 370 days when times are in
        // milliseconds.
        long horizon = startDate + 31968000000L;
        Collection fetchers = Collections2.listOf(new Function1[]{new SkyIconPainter(place, startDate, (byte) 0), new SkyEventGenerator(place, startDate, horizon, (byte) 0), new SkyEventGenerator(place, startDate, horizon, (byte) 1), new SkyEventGenerator(place, startDate, horizon, (byte) 2), new PlanetEventSearch(startDate, horizon, (byte) 0), new PlanetEventSearch(startDate, horizon, (byte) 1), new EffectDispatcher(startDate, (byte) 3), new SkyEventGenerator(place, startDate, horizon, (byte) 3)});
        // The list is synchronized because parallelStream may run the eight fetchers on several
        // threads, so the consumer wrapped around this list can be called concurrently.
        List matches = Collections.synchronizedList(new ArrayList());
        fetchers.parallelStream().forEach(new EventConsumer(new SwitchLambda(matches, (byte) 9), (byte) 0));
        // Sorting afterwards gives one order regardless of which fetcher finished first.
        return CollectionSortUtils.sortedWith(matches, new SortKeySelector((byte) 10));
    }

    /** Angle in degrees between the directions of two bodies seen from Earth at the given time. */
    public static final double angularDistance(Planet first, Planet second, long time) {
        // The time is converted once, so both bodies use aberration-corrected vectors at the same
        // instant.
        dk1 astroTime = TimeUtil.julianDate(time);
        Body firstCode = first.body;
        Aberration aberration = Aberration.Corrected;
        Vec3 firstVector = Astro.vector(firstCode, astroTime, aberration);
        Vec3 secondVector = Astro.vector(second.body, astroTime, aberration);
        double dot = firstVector.x * secondVector.x + firstVector.y * secondVector.y + firstVector.z * secondVector.z;
        double firstLength = firstVector.length();
        // The cosine is the dot product over the product of the two lengths. It is clamped to [-1,
        // 1] so that rounding just past 1 cannot make acos return NaN. For example, perpendicular
        // vectors give a cosine of 0 and so 90 degrees.
        return Math.toDegrees(Math.acos(MathClamp.clampDouble(dot / (secondVector.length() * firstLength), -1.0, 1.0)));
    }

    /** Angle in degrees between two unit vectors stored as rows of component tables. */
    public static final double angleBetween(double[][] xs, double[][] ys, double[][] zs, int first, int second, int column) {
        // No lengths are divided out, so each row must already be a unit vector; the clamp then
        // only absorbs rounding.
        double dot = xs[first][column] * xs[second][column] + ys[first][column] * ys[second][column] + zs[first][column] * zs[second][column];
        return Math.toDegrees(Math.acos(MathClamp.clampDouble(dot, -1.0, 1.0)));
    }

    public static SkyEvent solarEclipseEvent(GeoPlace place, EclipseKind eclipseKind, double coverage, long time) {
        // Coverage is rounded to a percent kept within 1..100, so 0.004 reports 1% and 1.2 reports
        // 100%.
        int percent = MathClamp.clampInt(Rounding.roundToInt(100.0 * coverage), 1, 100);
        int ordinal = eclipseKind.ordinal();
        // Ordinal 2 gives the annular wording with its percent, 3 gives the total wording without
        // one, and any other ordinal gives the partial wording.
        String description = ordinal != 2
                ? ordinal != 3 ? "From " + place.name + " the Moon covers " + percent + "% of the Sun."
                : MathUtil.concat("Totality reaches ", place.name, ": day turns to twilight and the Sun's ghostly corona appears.")
                : "From " + place.name + " the Moon leaves a blazing \"ring of fire\", covering " + percent + "% of the Sun.";
        // The title follows the same ordinal split as the description.
        String title = (ordinal != 2 ? ordinal != 3 ? "Partial" : "Total" : "Annular").concat(" solar eclipse");
        Long boxedTime = time;
        // The time is passed both as the event time and, boxed, as a later argument.
        return new SkyEvent(time, SkyEvent2.SolarEclipse, title, description,
                "The Moon slides exactly between Earth and the Sun. By a beautiful coincidence the Sun is 400 times wider than the Moon but also 400 times farther away, so the two look the same size in our sky.",
                "Never look at the Sun without certified eclipse glasses \u2014 sunglasses are not enough. A pinhole in a card will safely project the bitten Sun onto the ground.",
                false, Planet.Sun, null, null, boxedTime, 0, 5696);
    }

    /** Signed difference to the reference angle, wrapped into [-180, 180). */
    public static final double wrapAngleDiff(double[] angles, double reference, int index) {
        // Adding 540 shifts by 180 plus a full turn, so any difference no lower than -540 leaves a
        // non-negative remainder. For example, angle 10 against reference 350 gives 200 % 360 -
        // 180 = 20.
        return (angles[index] - reference + 540.0) % 360.0 - 180.0;
    }

    @Override
    public float densityOf(Context context) {
        // Unlike density(), this reads the real display density from the context's resources.
        return context.getResources().getDisplayMetrics().density;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return DEFAULT_LAYOUT_DIRECTION;
    }

    @Override
    public Rect computeBounds(Activity activity) {
        switch (this.kind) {
        case 1: {
            // getRectSize gives the area available to apps, which can leave out the navigation
            // bar.
            Rect rect = new Rect();
            Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
            defaultDisplay.getRectSize(rect);
            if (!activity.isInMultiWindowMode()) {
                Point point = new Point();
                defaultDisplay.getRealSize(point);
                Resources resources = activity.getResources();
                // A missing system dimen yields identifier 0, which leaves the bar height at 0 and
                // the edges effectively unchanged.
                int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                int navigationBarHeight = 0;
                if (identifier > 0) {
                    navigationBarHeight = resources.getDimensionPixelSize(identifier);
                }
                // If adding the bar height to the bottom reaches the real screen height, the bar
                // is taken to sit below and is folded in. Otherwise the same test runs on the
                // right edge: for example, right 2160 plus 120 matching a real width of 2280 sets
                // right to 2280.
                int extendedBottom = rect.bottom + navigationBarHeight;
                if (extendedBottom == point.y) {
                    rect.bottom = extendedBottom;
                } else {
                    int extendedRight = rect.right + navigationBarHeight;
                    if (extendedRight == point.x) {
                        rect.right = extendedRight;
                    }
                }
            }
            return rect;
        }
        case 2: {
            Rect rect = new Rect();
            Configuration configuration = activity.getResources().getConfiguration();
            try {
                // Reads the hidden windowConfiguration through reflection, using its full bounds
                // in multi-window mode and its app bounds otherwise. Any reflection failure is
                // logged and replaced by the display rect size.
                Field windowConfigurationField = Configuration.class.getDeclaredField("windowConfiguration");
                windowConfigurationField.setAccessible(true);
                Object windowConfiguration = windowConfigurationField.get(configuration);
                if (activity.isInMultiWindowMode()) {
                    Object bounds = windowConfiguration.getClass().getDeclaredMethod("getBounds").invoke(windowConfiguration);
                    rect.set((Rect) bounds);
                } else {
                    Object bounds = windowConfiguration.getClass().getDeclaredMethod("getAppBounds").invoke(windowConfiguration);
                    rect.set((Rect) bounds);
                }
            } catch (NoSuchFieldException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                Log.w(BoundsCalculatorCompanion.TAG, e);
                activity.getWindowManager().getDefaultDisplay().getRectSize(rect);
            }
            // The real screen size is fetched even in multi-window mode because the cutout check
            // below compares against it.
            Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getRealSize(point);
            if (!activity.isInMultiWindowMode()) {
                Resources resources = activity.getResources();
                int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                int navigationBarHeight;
                if (identifier > 0) {
                    navigationBarHeight = resources.getDimensionPixelSize(identifier);
                } else {
                    navigationBarHeight = 0;
                }
                int extendedBottom = rect.bottom + navigationBarHeight;
                if (extendedBottom == point.y) {
                    rect.bottom = extendedBottom;
                } else {
                    int extendedRight = rect.right + navigationBarHeight;
                    if (extendedRight == point.x) {
                        rect.right = extendedRight;
                    } else if (rect.left == navigationBarHeight) {
                        rect.left = 0;
                    }
                }
            }
            // Only a window still smaller than the real screen, outside multi-window mode, goes on
            // to the cutout check.
            if ((rect.width() < point.x || rect.height() < point.y) && !activity.isInMultiWindowMode()) {
                DisplayCutout cutout = null;
                try {
                    // The cutout is read from the hidden DisplayInfo by reflection; on any failure
                    // it stays null and the cutout step is skipped.
                    Constructor<?> constructor = Class.forName("android.view.DisplayInfo").getConstructor();
                    constructor.setAccessible(true);
                    Object displayInfo = constructor.newInstance();
                    Method getDisplayInfo = defaultDisplay.getClass().getDeclaredMethod("getDisplayInfo", displayInfo.getClass());
                    getDisplayInfo.setAccessible(true);
                    getDisplayInfo.invoke(defaultDisplay, displayInfo);
                    Field cutoutField = displayInfo.getClass().getDeclaredField("displayCutout");
                    cutoutField.setAccessible(true);
                    Object cutoutValue = cutoutField.get(displayInfo);
                    if (cutoutValue instanceof DisplayCutout) {
                        cutout = (DisplayCutout) cutoutValue;
                    }
                } catch (ClassNotFoundException | NoSuchMethodException | NoSuchFieldException | IllegalAccessException | InvocationTargetException | InstantiationException e) {
                    Log.w(BoundsCalculatorCompanion.TAG, e);
                }
                if (cutout != null) {
                    // Each edge whose gap to the screen edge equals the cutout's safe inset on
                    // that side is widened over the inset. For example, top 80 with a top safe
                    // inset of 80 becomes 0.
                    if (rect.left == cutout.getSafeInsetLeft()) {
                        rect.left = 0;
                    }
                    if (point.x - rect.right == cutout.getSafeInsetRight()) {
                        int right = rect.right;
                        rect.right = cutout.getSafeInsetRight() + right;
                    }
                    if (rect.top == cutout.getSafeInsetTop()) {
                        rect.top = 0;
                    }
                    if (point.y - rect.bottom == cutout.getSafeInsetBottom()) {
                        int bottom = rect.bottom;
                        rect.bottom = cutout.getSafeInsetBottom() + bottom;
                    }
                }
            }
            return rect;
        }
        default: {
            // The window configuration's full bounds are copied into a new Rect; if reflection
            // fails, the kind 2 calculation is used instead.
            Configuration configuration = activity.getResources().getConfiguration();
            Rect rect;
            try {
                Field windowConfigurationField = Configuration.class.getDeclaredField("windowConfiguration");
                windowConfigurationField.setAccessible(true);
                Object windowConfiguration = windowConfigurationField.get(configuration);
                Object bounds = windowConfiguration.getClass().getDeclaredMethod("getBounds").invoke(windowConfiguration);
                rect = new Rect((Rect) bounds);
            } catch (NoSuchFieldException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                Log.w(BoundsCalculatorCompanion.TAG, e);
                rect = WINDOW_BOUNDS.computeBounds(activity);
            }
            return rect;
        }
        }
    }

    @Override
    public String toString() {
        // Kinds 23 and 26 print policy names; other kinds use Object's default.
        switch(this.kind) {
        case 23:
            return "NeverEqualPolicy";
        case 26:
            return "ReferentialEqualityPolicy";
        default:
            return super.toString();
        }
    }
}
