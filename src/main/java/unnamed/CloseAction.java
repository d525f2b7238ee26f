/*
 * Holds every camera value in public mutable fields that other code reads and writes directly, and
 * keeps the values the UI observes (sensor, playback, time offset, target) in snapshot states.
 * step(dt) drives each frame: it advances the playback time, then lets exactly one of sensor,
 * flight or fling move the view, and finally rebuilds the orientation rows from the angles. lookAt
 * and zoomBy only set targets or the field of view; later step calls do the motion, unless
 * animations are off. The shown time is the wall clock plus an offset that counts only while the
 * time is not live.
 */
package unnamed;

/**
 * The sky camera: where the view looks (azimuth/altitude in radians, field of view in degrees),
 * how it moves (pan and fling velocity, animated flights to a target, the rotation sensor) and
 * which instant it shows (real time plus a time-travel offset, or playback).
 */
public final class CloseAction {
    /**
     * Altitude is kept between -85° and 89°, so the view never reaches the zenith, where azimuth
     * would stop meaning anything.
     */
    public static final float ALTITUDE_MIN = (float) Math.toRadians(-85.0);
    public static final float ALTITUDE_MAX = (float) Math.toRadians(89.0);
    /**
     * Pitch limits in radians (about ±86°), used instead of the altitude limits while the globe
     * view is on.
     */
    public static final float PITCH_MIN = -1.5f;
    public static final float PITCH_MAX = 1.5f;
    /**
     * Field-of-view limits in degrees. zoomBy clamps to them, and going past the wide end switches
     * to the globe view.
     */
    public static final float FOV_MIN = 4.0f;
    public static final float FOV_MAX = 110.0f;
    /** Playback speed of "Watch the sky turn": half an hour of sky per second. */
    public static final long PLAYBACK_RATE = 1800L;

    /**
     * The orientation rows map azimuth π to south, so the view starts facing south, 32° above the
     * horizon.
     */
    public float azimuth = (float) Math.PI;
    public float altitude = (float) Math.toRadians(32.0);
    /**
     * Replaces altitude as the vertical angle while orbitMode is on.
     */
    public float pitch;
    public float fieldOfView = 78.0f;
    /**
     * Fling speeds in radians per second: X turns the azimuth, Y the altitude or pitch. step
     * decays them.
     */
    public float panVelocityX;
    public float panVelocityY;
    /**
     * NaN angle targets mean no flight is running. A NaN targetFov alone means the flight leaves
     * the field of view alone.
     */
    public float targetAzimuth = Float.NaN;
    public float targetAltitude = Float.NaN;
    public float targetFov = Float.NaN;
    /** Magnetic declination in radians, east positive. */
    public float declination;
    /**
     * fromRotationMatrix reads this 3x3 matrix column by column as the device axes.
     * rotationUpdated must be set after writing it, or step never converts it.
     */
    public final float[] rotationMatrix = new float[9];
    public boolean rotationUpdated;
    /** Rows: screen right, screen up and view direction, each in east/north/up coordinates. */
    public final float[] orientation = new float[9];
    /** Set when the system turned animations off: the view snaps instead of animating. */
    public boolean animationsDisabled;
    /** Meteor radiant of the active shower (J2000 unit vector) and its hourly rate. */
    public final float[] targetVector = new float[3];
    public int targetKind;
    public boolean orbitMode;
    public boolean compactLayout;
    public boolean expanded;
    /**
     * Dimming stage 0..2 as SceneRenderer reads it: the sky brightens toward (2 - stage) / 2 and the
     * stars fade by the square of that, so 2 shows the stars fully and 0 hides them.
     */
    public int stage = 2;
    /** A rotation sensor exists. */
    public final ParcelableMutableState sensorState = new ParcelableMutableState(Boolean.FALSE, StatePolicy.STRUCTURAL);
    /** The view follows the rotation sensor. */
    public final ParcelableMutableState sensorEnabledState = new ParcelableMutableState(Boolean.FALSE, StatePolicy.STRUCTURAL);
    public final ParcelableMutableState playingState = new ParcelableMutableState(Boolean.FALSE, StatePolicy.STRUCTURAL);
    public final ParcelableMutableState timeOffsetState = new ParcelableMutableState(Long.valueOf(0L), StatePolicy.STRUCTURAL);
    public final ParcelableMutableState targetState = new ParcelableMutableState(null, StatePolicy.STRUCTURAL);
    /**
     * The live flag. It turns false once an offset is set or playback starts, and only
     * setRealTime(true) brings it back.
     */
    private boolean realTime = true;

    public CloseAction() {
        // Fills the orientation rows from the starting angles, so they are valid before the first
        // step.
        updateOrientation();
    }

    /** Wraps an angle into [0, 2π). */
    public static float normalizeAngle(float angle) {
        float twoPi = (float) (Math.PI * 2.0);
        // Java's % keeps the sign of the dividend: -0.5 stays -0.5, and adding 2π brings it to
        // about 5.78.
        float a = angle % twoPi;
        return a < 0.0f ? a + twoPi : a;
    }

    public long now() {
        // While live, the offset is 0, so this returns the plain wall clock.
        return System.currentTimeMillis() + getTimeOffset();
    }

    public long getTime() {
        return now();
    }

    /** Back to the present clears the offset and stops playback. */
    public void setRealTime(boolean live) {
        realTime = live;
        if (live) {
            // Passing false only marks the time as not live and keeps the stored offset, so with a
            // zero offset the present is still shown.
            timeOffsetState.setValue(Long.valueOf(0L));
            playingState.setValue(Boolean.FALSE);
        }
    }

    public boolean isRealTime() {
        return realTime;
    }

    public void setTimeOffset(long offsetMillis) {
        realTime = false;
        timeOffsetState.setValue(Long.valueOf(offsetMillis));
    }

    public long getTimeOffset() {
        // Read even while live, so a composition showing the live time follows a later offset.
        long offset = ((Long) timeOffsetState.getValue()).longValue();
        // While live, the stored value is ignored: an offset of one hour still gives 0 until
        // realTime turns false.
        return realTime ? 0L : offset;
    }

    public boolean isPlaying() {
        return (Boolean) playingState.getValue();
    }

    public void setPlaying(boolean playing) {
        // Starting playback leaves live mode so the advancing offset takes effect. Pausing keeps
        // the offset reached so far.
        if (playing) realTime = false;
        playingState.setValue(playing);
    }

    public void setTarget(Item target) {
        targetState.setValue(target);
    }

    public Item target() {
        return (Item) targetState.getValue();
    }

    public boolean isSensorEnabled() {
        return (Boolean) sensorEnabledState.getValue();
    }

    /**
     * Both this and isOrbitMode answer from the same orbitMode flag.
     */
    public boolean isOrthographic() {
        return orbitMode;
    }

    public boolean isOrbitMode() {
        return orbitMode;
    }

    /** The sensor drives the view, so dragging does not turn it. */
    public boolean isLocked() {
        return isSensorEnabled();
    }

    public boolean hasCompactLayout() {
        return compactLayout;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public int getStage() {
        return stage;
    }

    /** A flight to a looked-at direction is under way. */
    public boolean isTracking() {
        // Only azimuth is checked: lookAt and step always set and clear the two angle targets
        // together.
        return !Float.isNaN(targetAzimuth);
    }

    public boolean isTargetReached() {
        if (!isTracking()) return true;
        // wrapPi takes the short way round, so targets at 359° and 1° differ by 2°, not 358°.
        float dAz = Math.abs(wrapPi(targetAzimuth - azimuth));
        float dAlt = Math.abs(targetAltitude - altitude);
        // Arrival means within 0.002 rad (about 0.11°) in both angles, and within 0.05° of the
        // field of view when one is targeted.
        return dAz < 0.002f && dAlt < 0.002f && (Float.isNaN(targetFov) || Math.abs(targetFov - fieldOfView) < 0.05f);
    }

    /** Flies to an azimuth and altitude in degrees; a null field of view keeps the current one. */
    public void lookAt(double azimuthDegrees, double altitudeDegrees, Float fov) {
        // A flight cancels any running fling.
        panVelocityX = 0.0f;
        panVelocityY = 0.0f;
        // Azimuth is wrapped into [0, 2π) and altitude clamped to the allowed band: lookAt(-90,
        // 95, null) aims at 270° and 89°.
        targetAzimuth = normalizeAngle((float) Math.toRadians(azimuthDegrees));
        targetAltitude = Math.max(ALTITUDE_MIN, Math.min(ALTITUDE_MAX, (float) Math.toRadians(altitudeDegrees)));
        targetFov = fov != null ? Math.max(FOV_MIN, Math.min(FOV_MAX, fov.floatValue())) : Float.NaN;
        if (animationsDisabled) {
            // No flight: jump straight to the target.
            azimuth = targetAzimuth;
            altitude = targetAltitude;
            if (!Float.isNaN(targetFov)) fieldOfView = targetFov;
            targetAzimuth = Float.NaN;
            targetAltitude = Float.NaN;
            targetFov = Float.NaN;
            updateOrientation();
        }
    }

    public void animateTo(float azimuthDegrees, float altitudeDegrees, float fov) {
        lookAt(azimuthDegrees, altitudeDegrees, Float.valueOf(fov));
    }

    /** A factor above 1 zooms in. Zooming out past the widest view turns to the globe seen from outside. */
    public void zoomBy(float factor) {
        // Rejects zero, negative and NaN factors, because !(NaN > 0) is true.
        if (!(factor > 0.0f)) return;
        // Zooming drops any field-of-view target of a flight, so step no longer pulls the view
        // back toward it.
        targetFov = Float.NaN;
        // The factor divides the field of view: 78° zoomed by 2 becomes 39°.
        float fov = fieldOfView / factor;
        // At 100°, a factor of 0.8 asks for 125°, so the view switches to the globe at 78°, with
        // pitch taken from the current altitude. In the globe, going below 30° returns to the sky
        // at the widest 110°.
        if (!orbitMode && fov > FOV_MAX) {
            orbitMode = true;
            pitch = altitude;
            fov = 78.0f;
        } else if (orbitMode && fov < 30.0f) {
            orbitMode = false;
            fov = FOV_MAX;
        }
        // The clamp comes after the mode switches, so their new values pass through it unchanged.
        fieldOfView = Math.max(FOV_MIN, Math.min(FOV_MAX, fov));
        updateOrientation();
    }

    /** Advances the camera by dt seconds: sensor, flight, fling and playback. */
    public void step(float dt) {
        // Playback adds dt × 1000 × 1800 ms: one 1/60 s frame moves the sky 30 s.
        if (isPlaying()) {
            timeOffsetState.setValue(Long.valueOf(getTimeOffset() + (long) (dt * 1000.0f * PLAYBACK_RATE)));
        }
        // While the sensor drives the sky view, flights and flings are skipped and the orientation
        // rows come straight from the sensor. In the globe view the sensor is ignored.
        if (isSensorEnabled() && !orbitMode) {
            if (rotationUpdated) {
                rotationUpdated = false;
                fromRotationMatrix();
            }
            return;
        }
        if (isTracking()) {
            // Eases out: about 8% of the remaining way per 1/60 s.
            float k = 1.0f - (float) Math.exp(-dt * 5.0f);
            // The remaining azimuth is taken the short way before scaling, so a flight from 350°
            // to 10° crosses 0° rather than going back through 180°.
            azimuth = normalizeAngle(azimuth + wrapPi(targetAzimuth - azimuth) * k);
            altitude += (targetAltitude - altitude) * k;
            if (!Float.isNaN(targetFov)) fieldOfView += (targetFov - fieldOfView) * k;
            // Once close enough, the view snaps to the exact target and the targets are cleared.
            // That ends tracking, so later steps fall through to the fling branch.
            if (isTargetReached()) {
                azimuth = targetAzimuth;
                altitude = targetAltitude;
                if (!Float.isNaN(targetFov)) fieldOfView = targetFov;
                targetAzimuth = Float.NaN;
                targetAltitude = Float.NaN;
                targetFov = Float.NaN;
            }
        } else if (panVelocityX != 0.0f || panVelocityY != 0.0f) {
            // A fling turns the azimuth in both modes. Vertical motion goes to pitch in the globe
            // view and to altitude otherwise, each clamped.
            azimuth = normalizeAngle(azimuth + panVelocityX * dt);
            if (orbitMode) {
                pitch = Math.max(PITCH_MIN, Math.min(PITCH_MAX, pitch + panVelocityY * dt));
            } else {
                altitude = Math.max(ALTITUDE_MIN, Math.min(ALTITUDE_MAX, altitude + panVelocityY * dt));
            }
            // exp(-4·dt) keeps about 93.6% of the speed per 1/60 s frame. The total decay over a
            // second is e^-4, however that second is split into frames.
            float decay = (float) Math.exp(-dt * 4.0f);
            panVelocityX *= decay;
            panVelocityY *= decay;
            // Below 0.001 rad/s on both axes the fling stops exactly, so this branch stops
            // running.
            if (Math.abs(panVelocityX) < 1e-3f && Math.abs(panVelocityY) < 1e-3f) {
                panVelocityX = 0.0f;
                panVelocityY = 0.0f;
            }
        }
        updateOrientation();
    }

    /** Rebuilds the orientation rows from azimuth and altitude (pitch in the globe view). */
    public void updateOrientation() {
        // With azimuth 0 and altitude 0 the rows are right (1,0,0), up (0,0,1) and view (0,1,0):
        // facing north on the horizon.
        double az = azimuth;
        double alt = orbitMode ? pitch : altitude;
        float sa = (float) Math.sin(az), ca = (float) Math.cos(az);
        float se = (float) Math.sin(alt), ce = (float) Math.cos(alt);
        float[] m = orientation;
        m[0] = ca;       m[1] = -sa;      m[2] = 0.0f;
        m[3] = -se * sa; m[4] = -se * ca; m[5] = ce;
        m[6] = ce * sa;  m[7] = ce * ca;  m[8] = se;
    }

    /**
     * The sensor's matrix takes device axes to magnetic east/north/up. The screen's right is the
     * device x axis, its up the y axis, and the camera looks along -z; turning by the magnetic
     * declination gives true east/north.
     */
    private void fromRotationMatrix() {
        float[] r = rotationMatrix;
        // Turning about the up axis by the declination takes magnetic east/north to true
        // east/north. The up component is left as it is.
        float cd = (float) Math.cos(declination), sd = (float) Math.sin(declination);
        float[] m = orientation;
        for (int row = 0; row < 3; row++) {
            // Row 2 is negated because the camera looks along -z, so the view direction is the
            // opposite of the device z column.
            float sign = row == 2 ? -1.0f : 1.0f;
            float e = sign * r[row];
            float n = sign * r[3 + row];
            m[row * 3] = e * cd + n * sd;
            m[row * 3 + 1] = n * cd - e * sd;
            m[row * 3 + 2] = sign * r[6 + row];
        }
        // Altitude and azimuth are read back from the view row, so flights and flings go on from
        // where the sensor left the view. asin's input is clamped in case rounding lands just past
        // ±1.
        altitude = (float) Math.asin(Math.max(-1.0f, Math.min(1.0f, m[8])));
        // atan2(east, north) counts azimuth from north toward east.
        azimuth = normalizeAngle((float) Math.atan2(m[6], m[7]));
    }

    /**
     * Maps an angle into (-π, π]: 3π/2 becomes -π/2, and π stays π.
     */
    private static float wrapPi(float angle) {
        float a = normalizeAngle(angle);
        return a > Math.PI ? a - (float) (Math.PI * 2.0) : a;
    }
}
