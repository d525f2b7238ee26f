/*
 * Runs once per frame with a Canvas2: it ticks the clock, refreshes the rotation basis after gaps,
 * updates the solver, then writes viewport, projection, horizon geometry, lighting factors, label
 * zoom and meteor slots into the shared SkyRenderer before drawing the background. The SkyRenderer
 * carries state from frame to frame: horizonBias, brightness, twilightProgress and zoom ease
 * toward targets using deltas[0] as the frame time, and jump straight to them when `pulsing`
 * (animations disabled) is set. Meteors live in parallel per-slot arrays, with a negative age
 * marking a free slot.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import java.util.Random;

/**
 * Per-frame step of the Canvas sky renderer: advances the orientation basis,
 * updates the projection state of the {@link SkyRenderer}, spawns meteors and
 * draws the background layers.
 */
public final class SceneRenderer implements Function1 {
    public final CloseAction state;
    /**
     * timestamps[0] holds the time at which the basis matrix was last recomputed.
     */
    public final long[] timestamps;
    public final Interval projection;
    public final SkyRenderer scene;
    public final MoonPositionCache solver;
    /**
     * deltas[0] is read as the frame time dt for every easing, ageing and cooldown step below.
     */
    public final float[] deltas;
    public final FrameClock clock;

    public SceneRenderer(CloseAction state, long[] timestamps, Interval projection, SkyRenderer scene, MoonPositionCache solver, float[] deltas, FrameClock clock) {
        this.state = state;
        this.timestamps = timestamps;
        this.projection = projection;
        this.scene = scene;
        this.solver = solver;
        this.deltas = deltas;
        this.clock = clock;
    }

    @Override
    public final Object invoke(Object o) {
        float[] tiltMatrix = scene.tiltMatrix;
        float[] basisMatrix = scene.basisMatrix;
        Canvas2 frame = (Canvas2) o;
        clock.tick();
        long now = state.now();
        // The absolute value makes a clock that jumps backwards also trigger a recompute.
        long previous = Math.abs(now - timestamps[0]);
        if (previous > 400L) {
            // After a gap of more than 400 ms the basis is recomputed for the current time.
            TimeUtil.fillRotationMatrix(now, projection, basisMatrix);
            timestamps[0] = now;
        }
        solver.update(now, projection);
        // The frame size is in canvas pixels; the scene works at four times that scale.
        float cssWidth = Float.intBitsToFloat((int) (frame.getSize() >> 32)) / 0.25f;
        float cssHeight = Float.intBitsToFloat((int) (frame.getSize() & 0xffffffffL)) / 0.25f;
        float dt = deltas[0];
        scene.width = cssWidth;
        scene.height = cssHeight;
        scene.offsetX = cssWidth / 2f;

        scene.pulsing = state.animationsDisabled;
        float targetHorizon = (state.target() != null) ? 0.19f : 0.45f;
        // Each frame closes 12% of the gap, so easing from 0.45 toward 0.19 gives 0.45 - 0.26 *
        // 0.12 = 0.4188 on the first frame.
        scene.horizonBias += (targetHorizon - scene.horizonBias) * (scene.pulsing ? 1f : 0.12f);
        scene.offsetY = scene.height * scene.horizonBias;

        scene.hudAngle = state.fieldOfView;
        scene.orthographic = state.isOrthographic();
        scene.compact = state.hasCompactLayout() && !state.isExpanded();
        if (scene.orthographic) {
            // Orthographic: a fixed scale derived from the field of view.
            scene.projectionScale = scene.width * 0.47f * (78f / scene.hudAngle);
            scene.offsetY = scene.height * (0.47f - (0.45f - scene.horizonBias) * 0.77f);
            scene.minDepth = -0.02f;
        } else {
            // Perspective: focal length from the field of view; the depth clip sits just
            // past the farthest corner, but never below -0.96.
            scene.projectionScale = scene.width / 2f /
                (float) Math.tan(Math.toRadians(scene.hudAngle / 4.0));
            // For 1080x1920: corner = hypot(1080, 2688) / 2 ≈ 1448, angle = atan(1448 / 1304) ≈
            // 0.838 rad, cos(1.676) - 0.03 ≈ -0.135.
            double corner = (float) Math.hypot(scene.width, scene.height * 1.4f) / 2.0;
            double angle = Math.atan(corner / scene.projectionScale);
            scene.minDepth = Math.max(-0.96f, (float) Math.cos(angle * 2.0) - 0.03f);
        }

        float[] orientation = state.orientation;
        // Copies the whole orientation array, so it must be no longer than tiltMatrix.
        ArraysKt.copyInto(orientation, tiltMatrix, 0, 0, orientation.length);
        // viewMatrix = tiltMatrix * basisMatrix (3x3, row-major).
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                float sx = tiltMatrix[i * 3] * basisMatrix[j];
                sx += tiltMatrix[i * 3 + 1] * basisMatrix[3 + j];
                sx += tiltMatrix[i * 3 + 2] * basisMatrix[6 + j];
                scene.viewMatrix[i * 3 + j] = sx;
            }
        }

        int sunIndex = Planet.Sun.ordinal();
        double sunDepth = scene.depthOf(
            solver.directionX[sunIndex], solver.directionY[sunIndex], solver.directionZ[sunIndex]);
        // Clamping keeps rounding just past ±1 from making asin return NaN; the elevation is in
        // degrees.
        float sunElevation = (float) Math.toDegrees(Math.asin(RangesKt.coerceIn(sunDepth, -1.0, 1.0)));
        // Ramps with the sun's elevation between -13 and -1 degrees and drives the background
        // colour, star fade and glow below.
        scene.nightFactor = SkyRenderer.smoothstep(-13f, -1f, sunElevation);
        float afterglow = SkyRenderer.smoothstep(-16f, -5f, sunElevation);
        // A ramp rising over -16..-5 degrees times one minus a ramp over 2..12 degrees, so this
        // glow fades out on both sides of the band around the horizon.
        scene.minGlow = afterglow * (1f - SkyRenderer.smoothstep(2f, 12f, sunElevation));

        if (!scene.orthographic) {
            scene.tangent = (float) Math.asin(RangesKt.coerceIn(tiltMatrix[2 * 3 + 2], -1f, 1f));
            float horizontal = (float) Math.hypot(tiltMatrix[2], tiltMatrix[5]);
            // When the third tilt column is nearly vertical its horizontal part cannot be
            // normalised, so a fixed direction (0, -1) is used instead.
            if (horizontal > 1e-4f) {
                scene.tailDy = tiltMatrix[2] / horizontal;
                scene.tailDirX = -tiltMatrix[5] / horizontal;
            } else {
                scene.tailDy = 0f;
                scene.tailDirX = -1f;
            }
            float sweep = Math.abs(scene.tangent);
            // Nearly level views are treated as a straight horizon line.
            scene.isStreak = sweep < 0.0045f;
            if (scene.isStreak) {
                // The line's centre is moved along the tail direction by scale * tan(tangent / 2).
                float scale = scene.projectionScale * (float) Math.tan(scene.tangent / 2f);
                scene.centerX = scene.offsetX - scene.tailDy * scale;
                scene.centerY = scene.offsetY - scene.tailDirX * scale;
            } else {
                // Otherwise the horizon is a circle of the given radius around the centre.
                double sweepAngle = sweep;
                // The circle radius is f / sin(sweep) and its centre lies f / tan(sweep) away; for
                // f = 1304 and sweep 0.5 rad that is about 2720 and 2387, with the sign picking
                // the side.
                float scale = scene.projectionScale / (float) Math.tan(sweepAngle);
                scene.radius = scene.projectionScale / (float) Math.sin(sweepAngle);
                float sign = scene.tangent > 0f ? 1f : -1f;
                scene.centerX = scene.tailDy * sign * scale + scene.offsetX;
                scene.centerY = sign * scene.tailDirX * scale + scene.offsetY;
            }
        }

        // Stage is clamped to 0..2 and maps to targets 1, 0.5 and 0.
        float lookAt = (2 - RangesKt.coerceIn(state.getStage(), 0, 2)) / 2f;
        // The step fraction 1 - exp(-2.6 dt) does not depend on frame rate; dt = 0.016 closes
        // about 4.1% of the gap.
        scene.brightness += (lookAt - scene.brightness) * (scene.pulsing ? 1f : 1f - (float) Math.exp(-dt * 2.6f));

        if (scene.twilightProgress < 1f) {
            // From 0, twilightProgress reaches 1 after 2.4 units of dt and then stays there.
            scene.twilightProgress = scene.pulsing ? 1f : Math.min(1f, dt / 2.4f + scene.twilightProgress);
        }

        Item target = state.target();
        String active = (target instanceof CatalogTarget catalog) ? catalog.id
            : (target instanceof BrightStarTarget bright) ? scene.data.getStarName(bright.index) : null;
        // A changed label restarts the zoom-in from 0, which the next line grows to 1 over 0.8
        // units of dt.
        if (!Intrinsics.areEqual(active, scene.label)) {
            scene.label = active;
            scene.zoom = scene.pulsing ? 1f : 0f;
        }
        if (scene.zoom < 1f) scene.zoom = Math.min(1f, scene.zoom + dt / 0.8f);

        // Meteors: age the active ones, then spawn a new one when the cooldown runs out.
        float[] vecA = scene.vecA;
        float[] fallbackVec = scene.fallbackVec;
        Random random = scene.random;
        int levels = scene.levels;
        for (int i = 0; i < levels; i++) {
            // Only active slots age; once age passes the lifetime in vecA the slot is freed by
            // setting it to -1.
            if (fallbackVec[i] >= 0f && (fallbackVec[i] += dt) > vecA[i]) fallbackVec[i] = -1f;
        }
        // Because of short-circuiting, the cooldown in sizeFactor only counts down on frames where
        // none of the first three conditions hold, and a meteor is tried only once it reaches
        // zero.
        if (!(scene.pulsing || (scene.nightFactor > 0.2f) || (scene.twilightProgress < 1f))
            && !((scene.sizeFactor -= dt) > 0f)) {
            int starCount = state.targetKind;
            float[] direction = state.targetVector;
            float px = direction[0], py = direction[1], pz = direction[2];
            // The target direction is rotated by basisMatrix into the same frame as the tilt rows
            // used below.
            float ex = basisMatrix[0] * px + basisMatrix[1] * py + basisMatrix[2] * pz;
            float ey = basisMatrix[3] * px + basisMatrix[4] * py + basisMatrix[5] * pz;
            float ez = basisMatrix[6] * px + basisMatrix[7] * py + basisMatrix[8] * pz;
            // With a radiant above -0.2 depth, meteors come from it and more often.
            boolean hasCosmic = starCount > 0 && ez > -0.2f;
            // With a radiant the cooldown is (0.5..1.5) * clamp(1500 / starCount, 6, 45), e.g.
            // 7.5..22.5 for 100 stars; otherwise it is 50..110.
            scene.sizeFactor = hasCosmic
                ? (random.nextFloat() + 0.5f) * RangesKt.coerceIn(1500f / starCount, 6f, 45f)
                : 50f + random.nextFloat() * 60f;
            int slot = -1;
            // The first free slot is used; with none free no meteor spawns, though the cooldown
            // has already been reset.
            for (int i = 0; i < levels; i++) if (fallbackVec[i] < 0f) { slot = i; break; }
            if (slot >= 0) {
                // Up to five tries for a start point in front of the camera (z > 0.15).
                float track = (float) Math.tan(Math.toRadians(scene.hudAngle / 2.0)) * 0.8f;
                float trackX = 0f, trackY = 0f, trackZ = 0f;
                boolean positioned = false;
                for (int i = 0; i < 5; i++) {
                    float side = (random.nextFloat() * 2f - 1f) * track;
                    float up = (random.nextFloat() * 2f - 1f) * track * 1.3f;
                    float wx = tiltMatrix[6] + tiltMatrix[0] * side + tiltMatrix[3] * up;
                    float wy = tiltMatrix[7] + tiltMatrix[1] * side + tiltMatrix[4] * up;
                    float wz = tiltMatrix[8] + tiltMatrix[2] * side + tiltMatrix[5] * up;
                    float length = (float) Math.sqrt(wz * wz + (wy * wy + wx * wx));
                    trackX = wx / length; trackY = wy / length; trackZ = wz / length;
                    // If all five tries land at or below z = 0.15 nothing is spawned this time.
                    if (trackZ > 0.15f) {
                        positioned = true;
                        break;
                    }
                }
                if (positioned) {
                    float dirX, dirY, dirZ;
                    if (hasCosmic) {
                        // Direction away from the radiant, perpendicular to the start point.
                        float dot = trackX * ex + trackY * ey + trackZ * ez;
                        // This is minus the radiant's component perpendicular to the start point.
                        dirX = trackX * dot - ex;
                        dirY = trackY * dot - ey;
                        dirZ = dot * trackZ - ez;
                    } else {
                        // A random screen direction, made perpendicular to the start point.
                        float angle = random.nextFloat() * 6.2832f;
                        float ax = (float) Math.cos(angle), ay = (float) Math.sin(angle);
                        float bx = tiltMatrix[0] * ax + tiltMatrix[3] * ay;
                        float by = tiltMatrix[1] * ax + tiltMatrix[4] * ay;
                        float bz = tiltMatrix[2] * ax + tiltMatrix[5] * ay;
                        float dot = bx * trackX + by * trackY + bz * trackZ;
                        dirX = bx - trackX * dot;
                        dirY = by - trackY * dot;
                        dirZ = bz - dot * trackZ;
                    }
                    float length = (float) Math.sqrt(dirZ * dirZ + (dirY * dirY + dirX * dirX));
                    // A near-zero direction, as when the start point sits on the radiant, is
                    // skipped instead of being normalised.
                    if (!(length < 0.05f)) {
                        int index = slot * 3;
                        // Slot data: start point in rotMatrix, unit direction in invRotMatrix, arc
                        // length of 6..16 degrees in radians in vecB, lifetime 0.5..0.95 in vecA;
                        // age 0 marks it active.
                        scene.rotMatrix[index] = trackX; scene.rotMatrix[index + 1] = trackY;
                        scene.rotMatrix[index + 2] = trackZ;
                        scene.invRotMatrix[index] = dirX / length; scene.invRotMatrix[index + 1] = dirY / length;
                        scene.invRotMatrix[index + 2] = dirZ / length;
                        scene.vecB[slot] = (float) Math.toRadians(6.0 + random.nextDouble() * 10.0);
                        vecA[slot] = 0.5f + random.nextFloat() * 0.45f;
                        fallbackVec[slot] = 0f;
                    }
                }
            }
        }

        Canvas canvas = CanvasProvider.nativeCanvas(frame.getDrawContext().getCanvas());
        float scale = scene.scale;
        Paint fill = scene.fillPaint;
        Paint ring = scene.ringPaint;
        RectF bounds = scene.bounds;
        // Background colour follows the night factor in two ramps.
        int stageColor;
        if (scene.nightFactor < 0.6f) {
            // Both ramps are linear; nightFactor 0.3 gives mix 0.5 and roughly rgb(8, 15, 36).
            float mix = scene.nightFactor / 0.6f;
            stageColor = Color.rgb((int) SkyRenderer.lerp(4f, 13f, mix), (int) SkyRenderer.lerp(5f, 26f, mix),
                    (int) SkyRenderer.lerp(12f, 60f, mix));
        } else {
            float mix = (scene.nightFactor - 0.6f) / 0.4f;
            stageColor = Color.rgb((int) SkyRenderer.lerp(13f, 34f, mix), (int) SkyRenderer.lerp(26f, 74f, mix),
                    (int) SkyRenderer.lerp(60f, 132f, mix));
        }
        // Blended toward a warm tone by brightness while the sun is down.
        float nightPaint = scene.brightness * 0.55f;
        float dayness = 1f - scene.nightFactor;
        int whiteness = Color.rgb((int) SkyRenderer.lerp(Color.red(stageColor), 46f, dayness * nightPaint),
            (int) SkyRenderer.lerp(Color.green(stageColor), 34f, dayness * nightPaint),
            (int) SkyRenderer.lerp(Color.blue(stageColor), 40f, dayness * nightPaint));

        if (scene.orthographic) {
            canvas.drawColor(0xFF020308);
            canvas.save();
            canvas.scale(0.25f, 0.25f);
            // sin(asin(x)) returns the clamped -tiltMatrix[8] itself, so the oval's half-height is
            // that value times the projection scale.
            float ovalRadius = (float) Math.sin((float) Math.asin(RangesKt.coerceIn(-tiltMatrix[2 * 3 + 2], -1f, 1f))) * scene.projectionScale;
            fill.setColor(whiteness);
            bounds.set(scene.offsetX - scene.projectionScale, scene.offsetY - scene.projectionScale,
                    scene.offsetX + scene.projectionScale, scene.offsetY + scene.projectionScale);
            // Angles start at 180 and sweep 180 degrees clockwise, filling the upper half of the
            // circle around the offset point.
            canvas.drawArc(bounds, 180f, 180f, true, fill);
            bounds.set(scene.offsetX - scene.projectionScale, scene.offsetY - ovalRadius,
                    scene.offsetX + scene.projectionScale, scene.offsetY + ovalRadius);
            canvas.drawOval(bounds, fill);
            // Star strength is the twilight ramp times (1 - nightFactor) times (1 - brightness)
            // squared.
            scene.drawStars(canvas, SkyRenderer.smoothstep(0.2f, 1f, scene.twilightProgress) * (1f - scene.nightFactor) * (1f - scene.brightness) * (1f - scene.brightness));
            // Glow rings around the ground oval, wider and fainter outward.
            ring.setColor(scene.skyColor());
            for (int index = 0; index < 6; index++) {
                // Widths run 8 to 138 times scale and alphas 16 down to 6 across the six rings.
                ring.setStrokeWidth((8f + index * 26f) * scale);
                ring.setAlpha(Math.max(2, 16 - 2 * index));
                canvas.drawOval(bounds, ring);
            }
            canvas.restore();
        } else {
            canvas.drawColor(whiteness);
            canvas.save();
            canvas.scale(0.25f, 0.25f);
            scene.drawStars(canvas, SkyRenderer.smoothstep(0.2f, 1f, scene.twilightProgress) * (1f - scene.nightFactor) * (1f - scene.brightness) * (1f - scene.brightness));
            // Horizon glow drawn as nine widening, fading strokes.
            float weight = Math.max(Math.max(scene.minGlow, scene.nightFactor), scene.brightness) * 0.5f + 0.5f;
            ring.setColor(scene.skyColor());
            for (int index = 0; index < 9; index++) {
                // truth runs 0..1, giving widths from 6 to 156 times scale and, at weight 1,
                // alphas from 12 down to about 5.
                float truth = index / 8f;
                ring.setStrokeWidth((150f * truth * truth + 6f) * scale);
                ring.setAlpha(Math.max(1, (int) (weight * 12f * (1f - 0.55f * truth))));
                scene.drawCursorLine(canvas);
            }
            canvas.restore();
        }
        // The frame callback yields no value, so Unit is returned.
        return Unit.INSTANCE;
    }
}
