/*
 * Each call picks a lateral target from sim.entities, eases bankAngle toward it and writes steady
 * input with y fixed at 130.
 */
package unnamed;

/**
 * Flies demo runs: aims at the nearest starlight ahead, keeps to a radiation belt's safe lane and
 * sidesteps debris and attacking ships. bankAngle is the lateral aim (45 is the centre), eased
 * toward each new target so the ship banks smoothly.
 */
public final class AutoPilot {
    public float bankAngle;

    public final void control(GameState sim, InputState input) {
        float target = bankAngle;
        // Entities ahead have a smaller y than the ship; only motes more than 4 ahead count, and
        // the closest of them sets the target.
        float nearest = Float.MAX_VALUE;
        for (Entity e : sim.entities) {
            float ahead = sim.shipY - e.y;
            if (e.kind == MapNodeType.Mote && ahead > 4f && ahead < nearest) {
                nearest = ahead;
                target = e.x;
            }
        }
        for (Entity e : sim.entities) {
            float ahead = sim.shipY - e.y;
            if (ahead < -6f || ahead > 70f) {
                continue;
            }
            if (e.kind == MapNodeType.Belt) {
                // a band's drain can only be escaped inside its lane
                target = e.anchor;
                // The break ends the scan, so a belt overrides earlier sidesteps and threats
                // listed after it are not avoided.
                break;
            }
            boolean threat = e.kind == MapNodeType.Junk || e.kind == MapNodeType.Rock || e.kind == MapNodeType.Sat
                    || e.kind == MapNodeType.Seeker && e.phase >= 2 && e.phase <= 4;
            float clearance = e.radius + 9f;
            if (threat && Math.abs(e.x - target) < clearance) {
                // Steps the target one clearance to the side. With e.x 50, radius 3 and target 48,
                // the clearance is 12 and the target becomes 38. Obstacles beyond x 70 always push
                // left, and later entities test the already shifted target.
                target = e.x + (target < e.x || e.x > 70f ? -clearance : clearance);
            }
        }
        // Clamps the target to 8..82, then closes 8% of the gap per call: bank 45 heading for 38
        // becomes 44.44.
        bankAngle += (Math.max(8f, Math.min(82f, target)) - bankAngle) * 0.08f;
        input.active = true;
        input.held = false;
        input.x = bankAngle;
        input.y = 130f;
    }
}
