/*
 * Holds the observable state of the sky view and aims it at objects. moveTo turns a target into a
 * direction vector from the star chart, the planet cache, the asteroid catalog or raw coordinates.
 * It then converts that vector to altitude and azimuth for the current view time and points the
 * shared orientation there. updateVisibleTargets builds a short list of objects above per-kind
 * altitude thresholds, publishes it and moves to its first entry. Both return early until sky data
 * and a location are set. Both share orientationSensor for time and direction and rotationMatrices
 * for planet positions.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class SkyViewState2 {
  public final ParcelableMutableState skyDataState = ComposeStateFactory.mutableStateOf(null);
  public final ParcelableMutableState locationState = ComposeStateFactory.mutableStateOf(null);
  public final ParcelableMutableState skyModeState = ComposeStateFactory.mutableStateOf(SkyMode.Sky);
  public final ParcelableMutableState showLabelsState = ComposeStateFactory.mutableStateOf(Boolean.FALSE);
  public final ParcelableMutableState gridVisibleState = ComposeStateFactory.mutableStateOf(Boolean.FALSE);
  public final ParcelableMutableState nightModeState = ComposeStateFactory.mutableStateOf(Boolean.FALSE);
  public final ParcelableMutableState timeState = ComposeStateFactory.mutableStateOf(null);
  public final ParcelableMutableState syncRecordState = ComposeStateFactory.mutableStateOf(null);
  public final ParcelableMutableState hoveredTargetState = ComposeStateFactory.mutableStateOf(null);
  public final ParcelableMutableState selectedCoordinateState = ComposeStateFactory.mutableStateOf(null);
  public final ParcelableMutableState searchingState = ComposeStateFactory.mutableStateOf(Boolean.FALSE);
  public final ParcelableMutableState pendingActionState = ComposeStateFactory.mutableStateOf(null);
  public final ParcelableMutableState draggingState = ComposeStateFactory.mutableStateOf(Boolean.FALSE);
  public final ParcelableMutableState zoomingState = ComposeStateFactory.mutableStateOf(Boolean.FALSE);
  public float baseFovDegrees = 2.7f;
  public final ParcelableMutableState animatingState = ComposeStateFactory.mutableStateOf(Boolean.FALSE);
  /** A game run is being flown (SessionEndLambda): the root hides its bottom bar meanwhile. */
  public final ParcelableMutableState frozenState = ComposeStateFactory.mutableStateOf(Boolean.FALSE);
  /** Sets (or replaces) the reminder of an event (MainActivity.toggleReminder). */
  public Function1 focusedTargetState;
  public final ParcelableMutableState pointerState = ComposeStateFactory.mutableStateOf(null);
  public final ParcelableMutableState elapsedTimeState = ComposeStateFactory.mutableStateOf(Long.valueOf(0L));
  public final ParcelableMutableState visibilityState = ComposeStateFactory.mutableStateOf(Collections.emptyList());
  public Function1 smoothingAnimator;
  public Function0 speedAnimator;
  public final ParcelableMutableState starsVisibleState = ComposeStateFactory.mutableStateOf(Boolean.FALSE);
  public Function1 shadowAnimator;
  public final ParcelableMutableState colorSetState = ComposeStateFactory.mutableStateOf(EmptySetHolder.f);
  public Function1 opacityAnimator;
  public final ParcelableMutableState dragStartState = ComposeStateFactory.mutableStateOf(null);
  public final ParcelableMutableState visibleObjectsState = ComposeStateFactory.mutableStateOf(EmptySetHolder.f);
  public Function1 rotationAnimator;
  public final ParcelableMutableState visibleTargetsState = ComposeStateFactory.mutableStateOf(null);
  public final ParcelableMutableState selectedIndexState = ComposeStateFactory.mutableStateOf(Integer.valueOf(0));
  public String title;
  /**
   * Shared orientation and clock of the view. Its getTime drives every matrix computed here, and
   * lookAt, setTarget and the time offset are written by moveTo and updateVisibleTargets.
   */
  public final CloseAction orientationSensor = new CloseAction();
  /**
   * Refreshed with update(time, interval). It then holds per-planet direction arrays and altitudes
   * indexed by Planet ordinal.
   */
  public final MoonPositionCache rotationMatrices = new MoonPositionCache();
  public boolean sensorActive;
  public boolean trackingEnabled;
  public SkyRenderer selectedTarget;
  public float zoom;
  /** Satellite passes are being fetched. */
  public final ParcelableMutableState fetchingState = ComposeStateFactory.mutableStateOf(Boolean.FALSE);
  /** A one-off message for the user (notifications off, reminder limit); null when none. */
  public final ParcelableMutableState noticeState = ComposeStateFactory.mutableStateOf(null);
  public final ParcelableMutableState flightsEnabledState = ComposeStateFactory.mutableStateOf(Boolean.FALSE);
  /** The star catalogue could not be read. */
  public final ParcelableMutableState catalogueErrorState = ComposeStateFactory.mutableStateOf(Boolean.FALSE);
  /** Tonight's conditions (TonightSky) for the place; null until worked out. */
  public final ParcelableMutableState conditions = ComposeStateFactory.mutableStateOf(null);
  /** Tonight's conditions could not be worked out for the place. */
  public final ParcelableMutableState calculationFailed = ComposeStateFactory.mutableStateOf(Boolean.FALSE);
  /** Journal keys of what the user has seen ("star:", "body:", "dso:", "con:"). */
  public final ParcelableMutableState seenState = ComposeStateFactory.mutableStateOf(EmptySetHolder.f);
  /** Saves the journal set (PreferenceSaveAction 0). */
  public Function1 onSkyEventToggled;
  /** Aircraft overhead while flights are on. */
  public final AircraftFeed aircraftFeed = new AircraftFeed();

  /**
   * Converts a direction to altitude and azimuth in altAz, a scratch buffer overwritten on each
   * call. It adds a candidate, keeping the azimuth, only when the altitude reaches the threshold.
   * For example, an altitude of 12 passes a threshold of 10 but fails one of 18. The return value
   * tells loops whether something was added.
   */
  public static final boolean tryAddCandidate(float[] rotationMatrix, double[] altAz,
                                              ArrayList candidates, Item target,
                                              float x, float y, float z, double altitudeThreshold) {
    TimeUtil.toHorizontal(rotationMatrix, x, y, z, altAz);
    if (altAz[0] < altitudeThreshold) return false;
    candidates.add(new SkyCandidate(target, altAz[1]));
    return true;
  }

  public final GeoPlace getLocation() {
    return (GeoPlace) locationState.getValue();
  }

  /**
   * Stops panning and clears the pending target with NaN. The azimuth becomes π when the latitude
   * is zero or north, and 0 otherwise. The altitude is set to 32 degrees, stored in radians.
   */
  public final void resetOrientation(GeoPlace geoPlace) {
    CloseAction closeAction = orientationSensor;
    closeAction.panVelocityX = 0.0f;
    closeAction.panVelocityY = 0.0f;
    closeAction.targetAzimuth = Float.NaN;
    closeAction.targetAltitude = Float.NaN;
    closeAction.targetFov = Float.NaN;
    closeAction.azimuth = geoPlace.latitude >= 0.0 ? (float) Math.PI : 0.0f;
    closeAction.altitude = (float) Math.toRadians(32.0);
  }

  /**
   * Does nothing without sky data and a location. Otherwise it switches to Sky mode and turns off
   * sensor control and real time, so the view no longer follows the device.
   */
  public final void moveTo(Item target, Long time) {
    target.getClass();
    StarChart chart = (StarChart) this.skyDataState.getValue();
    if (chart == null) return;
    GeoPlace location = getLocation();
    if (location == null) return;
    SkyMode sky = SkyMode.Sky;
    sky.getClass();
    this.skyModeState.setValue(sky);
    CloseAction orientation = this.orientationSensor;
    boolean sensorEnabled = orientation.isSensorEnabled();
    if (sensorEnabled) {
      orientation.sensorEnabledState.setValue(Boolean.FALSE);
      orientation.setRealTime(false);
    }
    // The time is kept as an offset from the wall clock. A time 10 minutes ahead gives an offset
    // of 600000 ms.
    if (time != null) {
      orientation.setRealTime(false);
      orientation.setTimeOffset(time.longValue() - System.currentTimeMillis());
    }
    orientation.setTarget(target);
    // While the orientation is tracking and has not reached its target, the method stops after
    // setTarget and leaves the view where it is.
    if (orientation.isTracking() && !orientation.isTargetReached()) return;
    long j = orientation.getTime();
    Interval interval = TimeUtil.observerAt(location);
    float[] matrix = new float[9];
    // The matrix and the planet cache are both built for the orientation's time, not the wall
    // clock, so planet directions agree with the matrix.
    TimeUtil.fillRotationMatrix(j, interval, matrix);
    MoonPositionCache cache2 = this.rotationMatrices;
    cache2.update(j, interval);
    float[] direction = new float[3];
    if (target instanceof BrightStarTarget) {
      int idx = ((BrightStarTarget) target).index;
      direction[0] = chart.xCoords[idx];
      direction[1] = chart.yCoords[idx];
      direction[2] = chart.zCoords[idx];
    } else if (target instanceof PlanetTarget) {
      int ordinal = ((PlanetTarget) target).planet.ordinal();
      direction[0] = cache2.directionX[ordinal];
      direction[1] = cache2.directionY[ordinal];
      direction[2] = cache2.directionZ[ordinal];
    } else if (target instanceof AsteroidTarget) {
      Asteroid entry = (Asteroid) DeepSkyCatalog.catalog.get(((AsteroidTarget) target).index);
      direction[0] = entry.x;
      direction[1] = entry.y;
      direction[2] = entry.z;
    } else if (target instanceof CatalogTarget) {
      String id = ((CatalogTarget) target).id;
      ConstellationRecord record = (ConstellationRecord) chart.entriesById.get(id);
      // An id missing from the chart ends the move, but the mode and sensor changes above have
      // already been applied.
      if (record == null) return;
      direction[0] = record.x;
      direction[1] = record.y;
      direction[2] = record.z;
    } else {
      if (target instanceof CoordinateTarget) {
        CoordinateTarget coord = (CoordinateTarget) target;
        // Right ascension in hours is multiplied by 15 to get degrees. For example, RA 6h with dec
        // 0 gives the direction (0, 1, 0).
        double raDeg = coord.rightAscensionHours * 15.0;
        double decDeg = coord.declinationDegrees;
        double ra = Math.toRadians(raDeg);
        double dec = Math.toRadians(decDeg);
        double cosDec = Math.cos(dec);
        float x = (float) (cosDec * Math.cos(ra));
        float y = (float) (Math.cos(dec) * Math.sin(ra));
        float z = (float) Math.sin(dec);
        ArraysKt.copyInto(new float[]{x, y, z}, direction, 0, 0, 3);
      } else if (target instanceof NamedTarget) {
        return;
      } else {
        throw new NoWhenBranchMatchedException();
      }
    }
    double[] altAz = new double[2];
    TimeUtil.toHorizontal(matrix, direction[0], direction[1], direction[2], altAz);
    // Catalog and coordinate targets are marked for the wide 70 field of view.
    int i = (!(target instanceof CatalogTarget) && !(target instanceof CoordinateTarget)) ? 0 : 1;
    double az = altAz[1];
    double alt = altAz[0];
    // An altitude not above -2, NaN included, is replaced with 8, so a target below the horizon
    // still gets a view just above it.
    if (!(alt > -2.0)) {
      alt = 8.0;
    }
    Float fov;
    if (i != 0) {
      fov = Float.valueOf(70.0f);
    } else if (orientation.fieldOfView > 60.0f) {
      fov = Float.valueOf(55.0f);
    } else {
      fov = null;
    }
    orientation.lookAt(az, alt, fov);
  }

  public final Set seenIds() {
    return (Set) seenState.getValue();
  }

  /** Adds the key to the journal, or takes it out when it is there, and saves the journal. */
  public final void toggleSeen(String key) {
    // The set is copied and the copy stored, so the state receives a new instance. LinkedHashSet
    // keeps the insertion order.
    LinkedHashSet seen = new LinkedHashSet(seenIds());
    if (!seen.remove(key)) seen.add(key);
    seenState.setValue(seen);
    if (onSkyEventToggled != null) onSkyEventToggled.invoke(seen);
  }

  public final void setGridVisible(boolean visible) {
    gridVisibleState.setValue(visible);
  }

  public final boolean getStarsVisible() {
    return (Boolean) this.starsVisibleState.getValue();
  }

  public final Set getVisibleObjects() {
    return (Set) this.visibleObjectsState.getValue();
  }

  public final int getSelectedIndex() {
    return ((Number) this.selectedIndexState.getValue()).intValue();
  }

  /**
   * Does nothing without sky data and a location, and leaves the list unchanged when no object
   * passes its threshold. At most seven candidates come out: the Moon, two planets, one star, two
   * constellations and one catalog entry.
   */
  public final void updateVisibleTargets() {
    MoonPositionCache cache = this.rotationMatrices;
    float[] zCoords = cache.directionZ;
    float[] yCoords = cache.directionY;
    float[] xCoords = cache.directionX;
    StarChart chart = (StarChart) this.skyDataState.getValue();
    if (chart == null) return;
    GeoPlace location = getLocation();
    if (location == null) return;
    SatelliteSyncRecord syncRecord = (SatelliteSyncRecord) this.syncRecordState.getValue();
    long now = System.currentTimeMillis();
    Long targetTime = syncRecord != null ? syncRecord.scheduledTime : null;
    CloseAction orientation = this.orientationSensor;
    if (syncRecord != null && (syncRecord.active || (targetTime != null && targetTime > now))) {
      // scheduledTime wins over startTime. For example, a pass starting 10 minutes from now gives
      // an end 55 minutes away, so the offset is 3300000 ms. No change is made once that end has
      // passed.
      Long startTime = targetTime != null ? targetTime : syncRecord.startTime;
      // Keep the view on the pass for 45 minutes after its start
      Long endTime = startTime != null ? startTime + 2700000L : null;
      if (endTime != null && endTime > now) {
        orientation.setRealTime(false);
        orientation.setTimeOffset(endTime - now);
      }
    }
    // The time is read after any offset change above, so the matrix reflects the shifted time.
    long j = orientation.getTime();
    Interval interval = TimeUtil.observerAt(location);
    float[] matrix = new float[9];
    TimeUtil.fillRotationMatrix(j, interval, matrix);
    cache.update(j, interval);
    double[] altAz = new double[2];
    ArrayList candidates = new ArrayList();
    float[] altitudes = cache.altitudes;
    Planet moon = Planet.Moon;
    // The Moon is tried only when its cached altitude is above 0.03, and then it must also pass
    // the threshold of 8.
    if (altitudes[moon.ordinal()] > 0.03f) {
      tryAddCandidate(matrix, altAz, candidates,
          new PlanetTarget(moon), xCoords[1], yCoords[1], zCoords[1], 8.0);
    }
    ArrayList visiblePlanets = new ArrayList();
    Iterator iterator = Planet.getEntries().iterator();
    while (iterator.hasNext()) {
      Object p = iterator.next();
      Planet planet = (Planet) p;
      planet.getClass();
      if (planet != Planet.Sun && planet != moon && planet.visible) {
        visiblePlanets.add(p);
      }
    }
    int count = 0;
    // Planets are taken in SkyDistanceComparator order. Only those passing the threshold of 10
    // count, and after two the loop adds nothing more.
    for (Planet planet : (List<Planet>) CollectionsKt.sortedWith(visiblePlanets, new SkyDistanceComparator(this, (byte) 0))) {
      if (count < 2) {
        int ordinal = planet.ordinal();
        if (tryAddCandidate(matrix, altAz, candidates, new PlanetTarget(planet),
            xCoords[ordinal], yCoords[ordinal], zCoords[ordinal], 10.0)) {
          count++;
        }
      }
    }
    // Scans at most the first 40 chart stars, or fewer if the chart is smaller, and stops at the
    // first one that passes the threshold of 18.
    int maxStars = Math.min(chart.count, 40);
    for (int i = 0; i < maxStars; i++) {
      if (tryAddCandidate(matrix, altAz, candidates, new BrightStarTarget(i),
          chart.xCoords[i], chart.yCoords[i], chart.zCoords[i], 18.0)) {
        break;
      }
    }
    int constellationCount = 0;
    String[] constellationIds = {"Ori", "UMa", "Cas", "Cyg", "Leo", "Sco", "Cru", "Tau", "Gem", "Lyr", "Peg", "Cen", "Sgr"};
    List<String> ids = Arrays.asList(constellationIds);
    // Ids are tried in array order. Ids missing from the chart are skipped, and at most two
    // constellations passing 25 are kept.
    for (String id : ids) {
      ConstellationRecord record = (ConstellationRecord) chart.entriesById.get(id);
      if (record != null && constellationCount < 2) {
        if (tryAddCandidate(matrix, altAz, candidates, new CatalogTarget(id),
            record.x, record.y, record.z, 25.0)) {
          constellationCount++;
        }
      }
    }
    List catalog = DeepSkyCatalog.catalog;
    catalog.getClass();
    // withIndex keeps each entry's position in DeepSkyCatalog.catalog through the sort.
    // AsteroidTarget needs that original index, because moveTo looks the entry up by it.
    for (IndexedValue indexed : (List<IndexedValue>) CollectionsKt.sortedWith(
        CollectionsKt.withIndex(catalog),
        new SortKeySelector((byte) 7))) {
      int index = indexed.getIndex();
      Asteroid asteroid = (Asteroid) indexed.getValue();
      // The first sorted entry with magnitude below 6.0 that passes the threshold of 20 is added,
      // and the scan stops there.
      if (asteroid.magnitude < 6.0f &&
          tryAddCandidate(matrix, altAz, candidates, new AsteroidTarget(index),
              asteroid.x, asteroid.y, asteroid.z, 20.0)) {
        break;
      }
    }
    if (candidates.isEmpty()) return;
    Iterable sorted = CollectionsKt.sortedWith(candidates, new SortKeySelector((byte) 8));
    ArrayList targets = new ArrayList(candidates.size());
    for (SkyCandidate candidate : (Iterable<SkyCandidate>) sorted) {
      targets.add(candidate.target);
    }
    // The list is replaced, the selection is reset to its first entry, and the view moves there
    // right away.
    this.visibleTargetsState.setValue(targets);
    this.selectedIndexState.setValue(0);
    this.moveTo((Item) targets.get(0), null);
  }
}
