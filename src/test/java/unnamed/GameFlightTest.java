/*
 * Flies levels built by LevelBuilder through GameState.update with scripted or autopilot input,
 * then checks end state, stats, messages and rule outcomes. Every loop has a step cap, so a run
 * that never ends stops there and fails its assertions instead of hanging. wreckInFlight is shared
 * with FlightDrawingTest, which draws the bolt from a wreck section breaking.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Fly a level in GameState's fixed-step simulation, with steering input, to its end. */
public class GameFlightTest {
    /**
     * Every level built here has id "t" and is flown with the Scrapper tail.
     */
    private static GameState game(LevelBuilder b, float length, Objective... goals) {
        LevelConfig level = b.build("t", 1, "Test", "", length, goals, false);
        return new GameState(level, new RunSettings(false, TailStyle.Scrapper, false, 0));
    }

    @Test
    public void steeringAtTheStarlightFinishesTheLevelWithStars() {
        LevelBuilder b = new LevelBuilder(34f, 11);
        b.addRow(4f, 20f, 70f, 9);
        b.addRow(12f, 70f, 22f, 9);
        GameState g = game(b, 20f, new Objective(ObjectiveType.Finish),
                new Objective(ObjectiveType.Collect, 12), new Objective(ObjectiveType.Clean));
        InputState in = new InputState();
        in.active = true;
        for (int i = 0; i < 6000 && g.state == RunState.Running; i++) {
            // aim at the lowest mote still ahead of the ship
            Entity next = null;
            for (Entity e : g.entities) {
                if (e.kind == MapNodeType.Mote && e.y < g.shipY && (next == null || e.y > next.y)) {
                    next = e;
                }
            }
            // With no mote left ahead, the ship is steered to x = 45, the midline these tests use.
            in.x = next != null ? next.x : 45f;
            in.y = 120f;
            g.update(in);
        }
        assertEquals(RunState.Finished, g.state);
        int stars = 0;
        for (Rule r : g.level.rules) {
            // Each passing rule counts as one star, so all three objectives give 3.
            stars += r.test(g) ? 1 : 0;
        }
        assertEquals(3, stars);
        // At least twelve gates must be passed, matching the Collect 12 goal.
        assertTrue(g.stats.gatesPassed >= 12);
    }

    @Test
    public void aFullCircleAroundAShipCapturesIt() {
        LevelBuilder b = new LevelBuilder(34f, 5);
        LevelBuilder.addObstacles(b, 0.5f, 45f, 100f, 0f, Species.Drifter, 8);
        GameState g = game(b, 60f, new Objective(ObjectiveType.Finish),
                new Objective(ObjectiveType.Capture, 1), new Objective(ObjectiveType.Clean));
        InputState in = new InputState();
        in.active = true;
        in.x = 45f;
        in.y = 130f;
        // The loop stops at the first kill, or after 3000 steps.
        for (int i = 0; i < 3000 && g.stats.kills == 0; i++) {
            Entity ship = g.entities.isEmpty() ? null : g.entities.get(0);
            // The circle is steered only while the ship is in phase 1: radius 13, angle 5·i/120,
            // so one full turn takes about 2π/5·120 ≈ 151 steps.
            if (ship != null && ship.phase == 1) {
                float t = i / 120f;
                in.x = ship.x + 13f * (float) Math.cos(t * 5f);
                in.y = ship.y + 13f * (float) Math.sin(t * 5f);
            }
            g.update(in);
        }
        assertEquals(1, g.stats.kills);
        // Hits are indexed by species ordinal, so only the Drifter slot is checked.
        assertEquals(1, g.stats.obstacleHits[Species.Drifter.ordinal()]);
        // Rule 1 is the Capture objective.
        assertTrue(g.level.rules.get(1).test(g));
    }

    @Test
    public void theDemoPilotFliesTheBeltToItsGate() {
        // "The belt" from the campaign: bands of radiation with narrowing safe lanes
        LevelBuilder b = new LevelBuilder(41f, 15);
        b.setStart(62f, 0.55f);
        b.addAsteroid(10f, 64f, 36f);
        b.addAsteroid(20f, 24f, 34f);
        b.addAsteroid(33f, 58f, 30f);
        b.addDebris(40f, 44f, 26f);
        b.addGate(29f, false);
        GameState g = game(b, 50f, new Objective(ObjectiveType.Finish),
                new Objective(ObjectiveType.Clean), new Objective(ObjectiveType.Tail, 60));
        AutoPilot pilot = new AutoPilot();
        pilot.bankAngle = 45f;
        InputState in = new InputState();
        for (int i = 0; i < 9000 && g.state == RunState.Running; i++) {
            // The input is never set by hand here; only the pilot's control call fills it in each
            // step.
            pilot.control(g, in);
            g.update(in);
        }
        assertEquals(RunState.Finished, g.state);
        // Rule 1 here is the Clean objective.
        assertTrue(g.level.rules.get(1).test(g));
    }

    private static GameState flyFigure(boolean skipFirst) {
        LevelBuilder b = new LevelBuilder(34f, 7);
        b.addShape(1f, Outlines.BELT_FIGURE, 45f, 40f);
        GameState g = game(b, 12f, new Objective(ObjectiveType.Finish),
                new Objective(ObjectiveType.Figure), new Objective(ObjectiveType.Clean));
        InputState in = new InputState();
        in.active = true;
        in.y = 120f;
        for (int i = 0; i < 3000 && g.state == RunState.Running; i++) {
            Entity next = null;
            for (Entity e : g.entities) {
                if (e.kind == MapNodeType.Mote && e.y < g.shipY && (next == null || e.y > next.y)) {
                    next = e;
                }
            }
            // dodging the first star of the figure leaves the rest out of order
            in.x = next == null ? 45f : skipFirst && next.count == 0 ? (next.x < 45f ? 84f : 6f) : next.x;
            g.update(in);
        }
        return g;
    }

    @Test
    public void aFigurePaysOnlyWhenFlownInOrder() {
        GameState inOrder = flyFigure(false);
        // Only the in-order run earns the bonus and its message.
        assertEquals(1, inOrder.stats.gateBonuses);
        assertEquals("Orion's Belt, in order", inOrder.message);
        assertTrue(inOrder.level.rules.get(1).test(inOrder));
        GameState broken = flyFigure(true);
        assertEquals(0, broken.stats.gateBonuses);
        // The out-of-order run marks figure 0 as broken.
        assertTrue(broken.groupBroken[0]);
    }

    /** The wreck's level after 10 s of flight, with the wreck in its first phase. */
    static GameState wreckInFlight() {
        LevelBuilder b = new LevelBuilder(39f, 18);
        b.addRow(1f, 40f, 50f, 3);
        LevelConfig level = b.build("boss", 1, "W", "", 4f, new Objective[]{new Objective(ObjectiveType.Boss),
                new Objective(ObjectiveType.Tail, 50), new Objective(ObjectiveType.Clean)}, true);
        GameState g = new GameState(level, new RunSettings(false, TailStyle.LongTail, true, 0));
        InputState in = new InputState();
        // The input stays inactive for all 1200 steps, the 10 s the javadoc gives, so the ship is
        // never steered.
        for (int i = 0; i < 1200; i++) {
            g.update(in);
        }
        return g;
    }

    @Test
    public void theWreckReplaysItsDebrisUntilThreeFullLivesBreakIt() {
        GameState g = wreckInFlight();
        LevelConfig level = g.level;
        InputState in = new InputState();
        // the level is 4 long, so after 10 s of flight its spawns have replayed
        assertTrue(g.spawnOffset >= 8f);
        assertEquals(1, g.boss.phase);
        // For each of three sections, refilling lives and taking one update spends all three.
        for (int section = 0; section < 3; section++) {
            g.lives = 3;
            g.update(in);
            assertEquals(0, g.lives);
        }
        assertTrue(g.stats.bossDefeated);
        assertEquals("The wreck breaks up", g.message);
        // After the break, flight continues to the finish within 3000 steps.
        for (int i = 0; i < 3000 && g.state == RunState.Running; i++) {
            g.update(in);
        }
        assertEquals(RunState.Finished, g.state);
        // Rule 0 is the Boss objective.
        assertTrue(level.rules.get(0).test(g));
    }
}
