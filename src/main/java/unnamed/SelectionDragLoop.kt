/*
 * Handles one touch gesture on a projected sky view, from the first pointer down until every
 * pointer is up. While pointers are down, centroid movement and spread change pan and zoom in
 * dragState. This starts once movement passes touchSlop or the spread changes by more than 1.5
 * percent. Orbit and free modes map the pan differently, and a locked state ignores it. When all
 * pointers lift without a drag, the tap is compared with the last tap kept in timestamps and
 * lastPositions. A double tap zooms or aims at the point under it, while a single tap hit-tests
 * visible objects and sets the target. A fast single-pointer drag leaves fling velocities in
 * dragState.
 */
package unnamed

import android.view.View
import java.util.Arrays

/**
 * timestamps[0] and lastPositions[0..1] carry the last tap's uptime and x, y across gestures, and
 * angles receives the double-tapped point as altitude in slot 0 and azimuth in slot 1, both in
 * degrees.
 */
class SelectionDragLoop(
    private val dragState: CloseAction,
    private val touchSlop: Float,
    private val skyState: SkyState,
    private val layout: SkyRenderer,
    private val timestamps: LongArray,
    private val lastPositions: FloatArray,
    private val angles: DoubleArray,
    private val view: View,
    private val holdFlag: ValueState<Boolean>,
    private val scrollingFlag: ValueState<Boolean>,
) {

    suspend fun run(coroutineScope: CoroutineScope2) {
        val first = coroutineScope.awaitFirstPointer()

        // Zeroing the pan velocities and setting the three targets to NaN resets what an earlier
        // gesture left in dragState before this one is tracked.
        this.dragState.panVelocityX = 0.0f
        this.dragState.panVelocityY = 0.0f
        this.dragState.targetAzimuth = Float.NaN
        this.dragState.targetAltitude = Float.NaN
        this.dragState.targetFov = Float.NaN
        // The tracker is seeded with the down position and later receives only single-pointer
        // positions.
        val velocityTracker = MotionSpline()
        (velocityTracker.delegate as PositionTracker).addPosition(first.uptime, first.position)
        var totalDistance = 0.0f
        // multiTouch and dragging act as flags that go from 0 to 1 at most once per gesture;
        // pointerCount holds the pressed count of the previous event.
        var multiTouch = 0
        var dragging = 0
        var pointerCount = 1

        while (true) {
            val awaitEvent = coroutineScope.awaitPointerEvent(DispatchPass.Main)

            val changes = awaitEvent.changes
            val sizeChange = changes.count { it.pressed }

            // All pointers are up: the gesture ends as a tap or a fling
            if (sizeChange == 0) {
                // Without a drag, this is a tap at the first pointer's down position, not where it
                // lifted.
                if (dragging == 0) {
                    val uptime = first.uptime
                    val tapX = Float.fromBits((first.position shr 32).toInt())
                    val tapY = Float.fromBits((first.position and 0xffffffffL).toInt())
                    val sinceLastTap = uptime - this.timestamps[0]
                    // A second tap close to the last one in time and place is a double tap
                    val doubleTap = sinceLastTap < 320L &&
                        Math.abs(tapX - this.lastPositions[0]) < coroutineScope.dpToPx(48.0f) &&
                        Math.abs(tapY - this.lastPositions[1]) < coroutineScope.dpToPx(48.0f)
                    // After a double tap the stored time is 0, so a third quick tap is measured
                    // against 0 and does not chain into another double tap.
                    this.timestamps[0] = if (!doubleTap) uptime else 0L
                    this.lastPositions[0] = tapX
                    this.lastPositions[1] = tapY
                    this.scrollingFlag.value = false

                    if (doubleTap) {
                        // Project the tap from the screen disc back onto the unit sphere
                        val nx = (tapX - this.layout.offsetX) / this.layout.projectionScale
                        val ny = -(tapY - this.layout.offsetY) / this.layout.projectionScale
                        val r2 = ny * ny + nx * nx
                        // For example, a tap at the disc centre gives r2 = 0, z = 1 and px = py =
                        // 0, while r2 = 1 gives z = 0 with px = nx and py = ny.
                        val z = (1.0f - r2) / (r2 + 1.0f)
                        val scale = z + 1.0f
                        val px = nx * scale
                        val py = ny * scale
                        val rotation = this.layout.tiltMatrix
                        // wx uses matrix entries 0, 3 and 6 against px, py and z; wy uses 1, 4, 7
                        // and wz uses 2, 5, 8.
                        val wx = rotation[6] * z + (rotation[3] * py + rotation[0] * px)
                        val wy = rotation[7] * z + (rotation[4] * py + rotation[1] * px)
                        val wz = rotation[8] * z + (rotation[5] * py + rotation[2] * px)
                        // wz is clamped to [-1, 1] so rounding cannot push asin out of range;
                        // azimuth is measured by atan2 from the y axis, and adding 360 before the
                        // modulo maps, say, -90 to 270.
                        this.angles[0] = Math.toDegrees(Math.asin(MathClamp.clampDouble(wz.toDouble(), -1.0, 1.0)))
                        this.angles[1] = (Math.toDegrees(Math.atan2(wx.toDouble(), wy.toDouble())) + 360.0) % 360.0

                        // A field of view above 42 picks the first value of each pair: orbit mode
                        // zooms by 2.2 or 0.45, a free view looks at the tapped point with field
                        // of view 30 or 78, and a locked view zooms by 2.4 or 0.4.
                        if (this.dragState.isOrbitMode()) {
                            this.dragState.zoomBy(if (this.dragState.fieldOfView > 42.0f) 2.2f else 0.45f)
                        } else if (!this.dragState.isLocked()) {
                            val fieldOfView = if (!(this.dragState.fieldOfView > 42.0f)) 78.0f else 30.0f
                            this.dragState.lookAt(this.angles[1], this.angles[0], fieldOfView)
                        } else {
                            this.dragState.zoomBy(if (this.dragState.fieldOfView > 42.0f) 2.4f else 0.4f)
                        }
                        this.view.performHapticFeedback(6)
                    } else {
                        // Hit-testing runs in this order: planets, markers, entries, stars, then
                        // labels. Each stage runs only when the ones before found nothing. Within
                        // a stage the search radius shrinks to each hit's distance, so the nearest
                        // item wins.
                        val catalog = this.layout.data
                        val labels = catalog.entries
                        val density = this.layout.scale
                        // Planets and markers both start from 30 times scale, e.g. 60 px at scale
                        // 2.
                        var markerRadius = 30.0f * density
                        var bodyRadius = markerRadius
                        var selection: Item? = null
                        for (body in Planet.entries) {
                            if (this.layout.planetVisible[body.ordinal]) {
                                val distance = Math.hypot(
                                    (this.layout.planetScreenX[body.ordinal] - tapX).toDouble(),
                                    (this.layout.planetScreenY[body.ordinal] - tapY).toDouble()
                                ).toFloat()
                                if (distance < bodyRadius) {
                                    selection = PlanetTarget(body)
                                    bodyRadius = distance
                                }
                            }
                        }
                        if (selection == null) {
                            val markerCount = this.layout.nameCount
                            for (index in 0 until markerCount) {
                                if (this.layout.pointVisible[index]) {
                                    val distance = Math.hypot(
                                        (this.layout.markerX[index] - tapX).toDouble(),
                                        (this.layout.markerY[index] - tapY).toDouble()
                                    ).toFloat()
                                    if (distance < markerRadius) {
                                        val id = this.layout.pointIds[index]
                                        // A nearer marker with a null id still shrinks
                                        // markerRadius and leaves the selection null.
                                        selection = if (id != null) NamedTarget(id) else null
                                        markerRadius = distance
                                    }
                                }
                            }
                            if (selection == null) {
                                var itemRadius = density * 24.0f
                                val itemCount = this.layout.items.size
                                for (index in 0 until itemCount) {
                                    if (this.layout.entryVisible[index]) {
                                        val distance = Math.hypot(
                                            (this.layout.entryX[index] - tapX).toDouble(),
                                            (this.layout.entryY[index] - tapY).toDouble()
                                        ).toFloat()
                                        if (distance < itemRadius) {
                                            itemRadius = distance
                                            selection = AsteroidTarget(index)
                                        }
                                    }
                                }
                                if (selection == null) {
                                    var starRadius = density * 26.0f
                                    val starCount = this.layout.starCount
                                    var starIndex = -1
                                    for (index in 0 until starCount) {
                                        val dx = this.layout.starScreenX[index] - tapX
                                        val dy = this.layout.starScreenY[index] - tapY
                                        // The box test skips the square root for stars that are
                                        // far off on either axis.
                                        if (!(Math.abs(dx) > starRadius) && !(Math.abs(dy) > starRadius)) {
                                            val distance = Math.hypot(dx.toDouble(), dy.toDouble()).toFloat()
                                            val catalogIndex = this.layout.starOrder[index]
                                            // The distance is weighted by the star's catalog value
                                            val score = (catalog.velocityX[catalogIndex] + 1.5f) * 2.2f * density + distance
                                            if (score < starRadius) {
                                                starRadius = score
                                                starIndex = catalogIndex
                                            }
                                        }
                                    }
                                    // Labels are the last fallback, and the first label whose box
                                    // holds the tap wins, not the nearest. The box is 10 scale
                                    // units plus labelOffset wide on each side and 16 high on each
                                    // side of a point 4 above the label.
                                    if (starIndex < 0) {
                                        selection = null
                                        val labelCount = labels.size
                                        for (index in 0 until labelCount) {
                                            if (this.layout.labelVisible[index] &&
                                                Math.abs(this.layout.labelX[index] - tapX) < density * 10.0f + this.layout.labelOffset[index] &&
                                                Math.abs(this.layout.labelY[index] - density * 4.0f - tapY) < density * 16.0f
                                            ) {
                                                selection = CatalogTarget((labels[index] as ConstellationRecord).id)
                                                break
                                            }
                                        }
                                    } else {
                                        selection = BrightStarTarget(starIndex)
                                    }
                                }
                            }
                        }
                        // Haptic feedback fires only on a new non-null target, while setTarget is
                        // called even when selection is null.
                        if (selection != null && selection != this.dragState.target()) {
                            this.view.performHapticFeedback(6)
                        }
                        this.dragState.setTarget(selection)
                    }
                } else if (multiTouch == 0) {
                    // A fling needs a drag that never had a second pointer, and |vx| + |vy| must
                    // exceed 250.
                    val velocity = velocityTracker.maxVelocity(VectorMath.pack(Float.MAX_VALUE, Float.MAX_VALUE))
                    val absX = Math.abs(PackedVelocity.x(velocity))
                    if (Math.abs(PackedVelocity.y(velocity)) + absX > 250.0f) {
                        val vx = PackedVelocity.x(velocity)
                        val vy = PackedVelocity.y(velocity)
                        val s = this.layout.projectionScale
                        if (this.dragState.isOrbitMode()) {
                            this.dragState.panVelocityX = -vx / s
                            this.dragState.panVelocityY = 0.0f
                        } else if (!this.dragState.isLocked()) {
                            val a2 = 2.0f / s
                            val cos = Math.cos(this.dragState.altitude.toDouble()).toFloat()
                            // For example, vx 1000 and s 500 give a2 = 0.004, and with cos 0.1
                            // floored to 0.25 the x velocity is -16. A locked view sets no
                            // velocity.
                            this.dragState.panVelocityX = -vx * a2 / (if (!(cos < 0.25f)) cos else 0.25f)
                            this.dragState.panVelocityY = vy * a2
                        }
                    }
                }
                // Returning ends the gesture.
                return
            }

            // When the pressed count changes, both axis trackers are emptied, so velocity is never
            // computed across samples from a different set of pointers.
            if (sizeChange != pointerCount) {
                val tracker = velocityTracker.delegate as PositionTracker
                val xTracker = tracker.first
                val xSamples = xTracker.samples
                Arrays.fill(xSamples, 0, xSamples.size, null)
                xTracker.sampleIndex = 0
                val yTracker = tracker.second
                val ySamples = yTracker.samples
                Arrays.fill(ySamples, 0, ySamples.size, null)
                yTracker.sampleIndex = 0
                tracker.lastTime = 0L
                pointerCount = sizeChange
            }

            if (sizeChange > 1) multiTouch = 1

            // Comparing the centroid computed with true and with false gives the pan delta, and an
            // unspecified centroid gives zero.
            val centPos = CentroidMath.centroid(awaitEvent, true)
            // 9205357640488583168L is the packed unspecified offset
            val panDelta = if (PackedOffset.equalsValue(centPos, 9205357640488583168L)) {
                0L
            } else {
                PackedOffset.minus(centPos, CentroidMath.centroid(awaitEvent, false))
            }

            val curZoom = CentroidMath.centroidSize(awaitEvent, true)
            val prevZoom = CentroidMath.centroidSize(awaitEvent, false)

            // A zero spread on either side gives 1; otherwise, for example, 210 / 200 = 1.05.
            val zoomFactor = if (curZoom == 0.0f || prevZoom == 0.0f) 1.0f else curZoom / prevZoom

            // Movement counts toward the slop from the first event, before dragging starts.
            totalDistance += PackedOffset.distance(panDelta)

            // A single event whose zoom ratio differs from 1 by more than 0.015, such as 1.02,
            // starts a drag even with no pan.
            if (dragging == 0 && (totalDistance > this.touchSlop || Math.abs(zoomFactor - 1.0f) > 0.015f)) {
                dragging = 1
            }

            if (dragging != 0) {

                // Dragging cancels a pending hold once and records this in skyState.holdCancelled.
                val hold = this.holdFlag.value
                if (hold) {
                    this.holdFlag.value = false
                    this.skyState.holdCancelled = true
                }

                val ex = Float.fromBits((panDelta shr 32).toInt())
                val ey = Float.fromBits((panDelta and 0xFFFFFFFFL).toInt())

                val s = this.layout.projectionScale

                // Orbit mode turns ex and ey into angle changes by dividing by projectionScale,
                // wrapping azimuth and clamping pitch to PITCH_MIN..PITCH_MAX.
                if (this.dragState.isOrbitMode()) {
                    this.dragState.azimuth = CloseAction.normalizeAngle(this.dragState.azimuth - ex / s)
                    this.dragState.pitch = MathClamp.clampFloat(
                        ey / s + this.dragState.pitch,
                        CloseAction.PITCH_MIN,
                        CloseAction.PITCH_MAX
                    )
                } else if (!this.dragState.isLocked()) {
                    // For example, ex 10 with s 500 gives 0.04, and at cos 0.1 the floor of 0.25
                    // makes the azimuth step 0.16 rather than 0.4.
                    val a2 = 2.0f / s
                    val oldA = this.dragState.azimuth
                    val rMultiplied = ex * a2
                    val cos = Math.cos(this.dragState.altitude.toDouble()).toFloat()
                    // Keeps horizontal dragging from running away near the poles
                    val coerceCos = if (!(cos < 0.25f)) cos else 0.25f
                    this.dragState.azimuth = oldA - rMultiplied / coerceCos
                    this.dragState.altitude = MathClamp.clampFloat(
                        ey * a2 + this.dragState.altitude,
                        CloseAction.ALTITUDE_MIN,
                        CloseAction.ALTITUDE_MAX
                    )
                    // Azimuth is normalized after both steps, and a locked view leaves the angles
                    // alone.
                    this.dragState.azimuth = CloseAction.normalizeAngle(this.dragState.azimuth)
                }

                if (zoomFactor != 1.0f) {
                    this.dragState.zoomBy(zoomFactor)
                }

                // Only changes that actually moved are consumed, and nothing is consumed before
                // the drag starts.
                for (change in changes) {
                    if (!PackedOffset.equalsValue(PointerUtils.positionChange(change, false), 0L)) {
                        change.consume()
                    }
                }
            }

            // Velocity samples come only from single-pointer events, taken from the first pressed
            // change.
            if (sizeChange == 1) {
                val current = changes.first { it.pressed }
                (velocityTracker.delegate as PositionTracker).addPosition(current.uptime, current.position)
            }
        }
    }
}
