/*
 * The simulation for one run of the flight game. update advances everything by one fixed
 * 1/120-second step. Each step handles dash energy and throttle, steers and clamps the ship,
 * scrolls and extends the trail, and decays lives and combo. It then spawns due entities, detects
 * a closed trail loop and catches what it encloses, and updates and culls every entity. Last come
 * ripples, boss hits, effects, and the crash check. Helpers such as passGate, crash and cutTrail
 * change shared fields and OR bits into events. Spawning and scatter use nextRandom, which is
 * seeded from the level, so the same seed and inputs give the same run.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.ranges.RangesKt;

/**
 * Fields are public and changed in place by update and its helpers.
 */
public final class GameState {
    /**
     * Every update is one step of this size in real time. Entities move instead by advance, which
     * is this step scaled by throttle and boost.
     */
    private static final float FIXED_DT = 1f / 120f;
    /**
     * Combo multiplier cap; each near miss adds 1.
     */
    private static final int MAX_COMBO = 5;
    /**
     * Lives never exceed 3: ripples and the constructor both cap at this.
     */
    private static final int MAX_LIVES = 3;

    public final LevelConfig level;
    public final RunSettings settings;
    /**
     * Leaves Running only for Finished, when the gate reaches the ship, or Crashed, when hull
     * falls below 8. After that, update only ages effects.
     */
    public RunState state = RunState.Running;
    /**
     * Sum of advance over all updates, compared with spawn delays and the level length.
     */
    public float distance;
    public float elapsed;
    public float throttle = 1f;
    /**
     * The ship is kept within x 6..84 and y 44..164. Entities spawn at y -48 and are dropped past
     * y 196, so y grows down the screen.
     */
    public float shipX = 45f, shipY = 120f;
    public float velocityX, velocityY;
    public float tilt;
    /**
     * Set to 1 on a life change, then lowered by 0.025 per update, so it reaches 0 after 40
     * updates.
     */
    public float lifeFlash;
    /**
     * Counted down in real time, 1/120 per update, even while the world is slowed.
     */
    public float invulnerableTime;
    /**
     * Trail points, newest at index 0; they scroll with the world and are shifted along as points
     * are added.
     */
    public final float[] trailX = new float[128];
    public final float[] trailY = new float[128];
    public int trailLength;
    /**
     * The run ends below 8; gains are capped at 96, but crashes and drains are not floored.
     */
    public float hull;
    public int lives;
    /**
     * Distance left before the next life expires; reset to 16 on every gain or loss.
     */
    public float lifeTimer;
    public boolean dashing;
    public final float dashCapacity;
    public float dashEnergy;
    public boolean dashLocked;
    /**
     * Seconds of throttle 0.6 after a near miss; never set in quiet mode.
     */
    public float slowdown;
    public float boostTimer;
    /**
     * Cleared at the start of each entity pass and set by any belt the ship is draining in.
     */
    public boolean draining;
    public int score;
    /**
     * Multiplier applied by addScore, 1..5; a crash or an expired comboTimer puts it back to 1.
     */
    public int combo = 1;
    public float comboTimer;
    public final RunStats stats = new RunStats();
    /**
     * Dead entities stay in this list until the end of update, where they are removed.
     */
    public final ArrayList<Entity> entities = new ArrayList<>(64);
    public final ArrayList<Effect> effects = new ArrayList<>(16);
    public final ArrayList<Ripple> ripples = new ArrayList<>(8);
    /**
     * One more slot than the trail, because the loop polygon holds the ship position plus up to
     * 128 trail points.
     */
    public final float[] loopX = new float[129];
    public final float[] loopY = new float[129];
    public int loopVertexCount;
    /**
     * loopAge starts at 9 so it reads as long past, like messageAge. loopCooldown must be 0 before
     * a new loop is detected.
     */
    public float loopAge = 9f, loopCooldown;
    public String message;
    public float messageAge = 9f;
    // bit flags of the events raised during updates
    public int events;
    /**
     * Null on levels without a boss; otherwise the same object as the Boss entity in entities.
     */
    public final Entity boss;
    /**
     * Distance at which the current pass through the spawn list began; it grows by the level
     * length on each boss-level replay.
     */
    public float spawnOffset;
    public boolean gateSpawned;
    public int spawnIndex;
    /**
     * For each gate group: the next order index expected, how many gates were passed, and whether
     * order was broken or a gate was lost.
     */
    public final int[] groupNext;
    public final int[] groupPassed;
    public final boolean[] groupBroken;
    public long rngState;

    /**
     * Reads assist level, tail style and easy mode from settings; the level supplies the boss
     * flag, the gate groups and the seed.
     */
    public GameState(LevelConfig config, RunSettings settings) {
        int assist = settings.assistLevel;
        level = config;
        this.settings = settings;
        TailStyle brush = settings.brush;
        // Assist is clamped to 0..2. Example: LongTail with assist 2 starts with 24 + 18 + 20 = 62
        // hull.
        hull = 24f + (brush == TailStyle.LongTail ? 18f : 0f) + RangesKt.coerceIn(assist, 0, 2) * 10f;
        // At most two starting lives: one from Scrapper and one from assist 2.
        lives = Math.min(MAX_LIVES, (brush == TailStyle.Scrapper ? 1 : 0) + (assist >= 2 ? 1 : 0));
        lifeTimer = 16f;
        // Easy mode and DeepBreath each double the 1.5 base, up to 6.
        dashCapacity = 1.5f * (settings.easy ? 2f : 1f) * (brush == TailStyle.DeepBreath ? 2f : 1f);
        // The dash starts full.
        dashEnergy = dashCapacity;
        Entity s2 = null;
        // The boss starts above the spawn line at y -48 with three sections and descends on its
        // own in updateEntity.
        if (config.hasBoss) {
            Entity e = new Entity();
            e.kind = MapNodeType.Boss;
            e.x = 45;
            e.y = -48;
            e.radius = 14;
            e.count = 3;
            entities.add(e);
            s2 = e;
        }
        boss = s2;
        // One slot per gate group, all starting at 0 or false.
        groupNext = new int[config.gateCounts.length];
        groupPassed = new int[config.gateCounts.length];
        groupBroken = new boolean[config.gateCounts.length];
        // Setting the low bit makes seeds that differ only in that bit produce the same sequence.
        rngState = config.seed | 1L;
    }

    /**
     * Example: a 25-point pickup at combo 3 scores 75. The group bonus and well rewards are
     * multiplied the same way.
     */
    public final void addScore(int base) {
        score += base * combo;
    }

    /**
     * Called at the end of every update, running or not, so effects finish ageing after a run
     * ends. Each effect is removed once its age passes 1.1 seconds, which is 133 updates.
     */
    public final void tickEffects() {
        loopAge += FIXED_DT;
        messageAge += FIXED_DT;
        // The iterator's remove is used so removal is safe during the scan.
        for (var it = effects.iterator(); it.hasNext();) {
            var e = it.next();
            e.age += FIXED_DT;
            if (e.age > 1.1f) {
                it.remove();
            }
        }
    }

    /**
     * Used for collected motes, both from trail contact and from loop traps; gate.count is the
     * mote's order within its group.
     */
    public final void passGate(Entity gate, int ring) {
        // Marked dead here and removed at the end of update.
        gate.dead = true;
        // Hull is capped at 96 here, as at every other gain.
        hull = Math.min(96f, hull + 2f);
        stats.gatesPassed++;
        addScore(10);
        ArrayList<Effect> particles = effects;
        // Effect kind 1 marks a group member, 0 a loose mote.
        particles.add(new Effect(0, gate.x, gate.y, gate.gateIndex >= 0 ? 1 : 0));
        // Ring 0, meaning a near pickup or a loop trap, makes no ripple; a ripple made here never
        // grants a life.
        if (ring > 0) {
            ripples.add(new Ripple(ring, false));
        }
        events |= 0x0001;
        // Order example in a group of 3: passing counts 0 then 2 breaks it, because 2 is not the
        // expected 1, and no bonus is paid even after all three are passed.
        if (gate.gateIndex >= 0) {
            // a group only pays its bonus when all of its gates were passed in order
            if (gate.count == groupNext[gate.gateIndex]) {
                groupNext[gate.gateIndex]++;
            } else {
                groupBroken[gate.gateIndex] = true;
            }
            groupPassed[gate.gateIndex]++;
            // The bonus needs every gate in the group passed, with none out of order and none lost
            // off the bottom.
            if (groupPassed[gate.gateIndex] == level.gateCounts[gate.gateIndex] && !groupBroken[gate.gateIndex]) {
                stats.gateBonuses++;
                addScore(100);
                hull = Math.min(96f, hull + 6f);
                message = level.gateNames.get(gate.gateIndex) + ", in order";
                messageAge = 0f;
                particles.add(new Effect(7, gate.x, gate.y, 100 * combo));
                events |= 0x0200;
            }
        }
    }

    /**
     * index is a trail index from findTrailHit. Callers pass only indices of 4 or more.
     */
    public final void cutTrail(int index) {
        // The floor of 1 keeps the division below from dividing by zero when the trail is empty.
        int visibleIndex = Math.max(1, visibleTrailLength());
        // The cost falls from 10 at the ship end to 2 at the far end of the visible trail.
        // Example: with 12 visible points, index 4 costs 2 + 8 * (1 - 4/12) = 7.33.
        float cost = 2f + 8f * (RangesKt.coerceIn(1f - (float) index / visibleIndex, 0f, 1f));
        // A cut never takes hull below 10, and when hull is already at or below 10 it has no
        // effect and raises no event.
        float next = Math.max(10f, hull - cost);
        // Only a real loss of hull records the cut effect and raises the event.
        if (next < hull) {
            effects.add(new Effect(4, trailX[index], trailY[index], 0));
            hull = next;
            events |= 0x0400;
        }
    }

    public final float progress() {
        if (level.hasBoss) {
            Entity b = boss;
            // On boss levels, progress is the share of the three sections destroyed.
            return 1f - (b != null ? b.count : 0) / 3f;
        }
        // Example: distance 30 on a level of length 120 gives 0.25. Past the end it stays at 1.
        return RangesKt.coerceIn(distance / level.length, 0f, 1f);
    }

    public final float speedScale() {
        // Example: a level speed of 20 becomes 17 in easy mode.
        return level.speed * (settings.easy ? 0.85f : 1f);
    }

    public final int visibleTrailLength() {
        // Example: hull 24 gives (12 + 7.2) / 1.5 = 12.8, so 12 points can be seen and hit.
        return Math.min(trailLength, (int) ((12f + hull * 0.3f) / 1.5f));
    }

    public final int maxTrailLength() {
        // Example: hull 96 gives (50 + 57.6) / 1.5 = 71.7, so 71 points take part in loop
        // detection.
        return Math.min(trailLength, (int) ((50f + hull * 0.6f) / 1.5f));
    }

    /**
     * dd is the squared distance from the ship, as computed in updateEntity. Example: a threat of
     * radius 3.4 has a limit of 12.4, so dd must be at most 153.76.
     */
    public final void onNearMiss(Entity threat, float dd) {
        // Near misses are scored as long as the threat is still close when it passes, with no ship
        // contact needed.
        float limit = 9f + threat.radius;
        // A threat is grazed at most once, only after it has passed below the ship, and only
        // within 9 plus its radius.
        if (threat.grazed || invulnerableTime > 0f || threat.y < shipY + 1f || dd > limit * limit) {
            return;
        }
        // Marked before scoring, so a later update cannot count the same threat again.
        threat.grazed = true;
        stats.nearMisses++;
        combo = Math.min(MAX_COMBO, combo + 1);
        comboTimer = 5f;
        addScore(15);
        // Quiet mode keeps the score and combo but skips the brief slow-motion.
        if (!settings.quiet) {
            slowdown = 0.14f;
        }
        effects.add(new Effect(5, (threat.x + shipX) / 2f, (threat.y + shipY) / 2f, combo));
        events |= 0x0040;
    }

    /**
     * x and y place the crash effect only; the ship itself is not moved here.
     */
    public final void crash(float x, float y) {
        // Hull is lost even when no lives are left, and a crash also costs a life if one is held.
        hull -= 12f;
        lives = Math.max(0, lives - 1);
        // Stops further crashes for 1.3 seconds of real time, which is 156 updates.
        invulnerableTime = 1.3f;
        combo = 1;
        stats.crashes++;
        effects.add(new Effect(1, x, y, 0));
        events |= 0x0008;
        // Below 8 hull the run ends this update, so no pieces are thrown.
        if (hull < 8f) {
            return;
        }
        // Three motes are thrown from the ship's position with random speed and spin, drawing
        // three values from the shared generator each.
        for (int i = 0; i < 3; i++) {
            Entity piece = new Entity();
            piece.kind = MapNodeType.Mote;
            piece.x = shipX;
            piece.y = shipY;
            piece.radius = 2.6f;
            piece.ejected = true;
            // Pieces alternate right, left, right.
            float dir = i % 2 == 0 ? 1f : -1f;
            piece.vx = dir * (45f + nextRandom() * 50f);
            piece.vy = -20f - nextRandom() * 40f;
            piece.angle = nextRandom() * 6.28f;
            entities.add(piece);
        }
    }

    /**
     * Only junk is collected here, either by trail contact or inside a loop. The ripple it makes
     * is the kind that grants a life when it finishes.
     */
    public final void collectPickup(Entity entity, int ring) {
        entity.dead = true;
        stats.pickups++;
        addScore(25);
        effects.add(new Effect(2, entity.x, entity.y, 0));
        ripples.add(new Ripple(ring, true));
        events |= 0x0002;
    }

    // 32-bit linear congruential generator, result in [0, 1)
    public final float nextRandom() {
        // The state stays below 2^32, so the product (under 7.2e15) cannot overflow a long.
        rngState = (rngState * 1664525L + 1013904223L) & 0xffffffffL;
        // Dividing by 2^32 scales the 32-bit state to a fraction.
        return rngState / 4294967296f;
    }

    /**
     * dt is the world step, advance, not FIXED_DT. The ship offset is measured before the entity
     * moves, so contact tests use the old position while trail tests use the new one.
     */
    public final void updateEntity(Entity entity, float dt) {
        entity.age += dt;
        float ex = entity.x - shipX;
        float ey = entity.y - shipY;
        float distance2 = ex * ex + ey * ey;
        switch (entity.kind) {
            // Motes move in a straight line unless ejected; they are collected either near the
            // ship or by touching the trail.
            case Mote -> {
                if (entity.ejected) {
                    // Ejected motes lose sideways speed and ease toward the stream speed, so crash
                    // pieces rejoin the flow.
                    entity.vx *= 1f - Math.min(1f, 2.5f * dt);
                    entity.vy += (speedScale() - entity.vy) * Math.min(1f, 2.5f * dt);
                }
                entity.x += entity.vx * dt;
                entity.y += entity.vy * dt;
                // Ejected motes spawn on the ship, so the 0.35 second delay keeps them from being
                // collected within 6.2 units at once.
                if (!entity.ejected || entity.age >= 0.35f) {
                    // Within 6.2 units of the ship, pickup counts as ring 0 and needs no trail
                    // contact.
                    int ring = distance2 < 38.44f ? 0 : findTrailHit(entity.x, entity.y, 1.4f);
                    if (ring >= 0) {
                        passGate(entity, ring);
                    }
                }
                // A mote is checked against the bottom only when it was not collected in this same
                // update.
                if (!entity.dead && entity.y > 196f) {
                    entity.dead = true;
                    // A group gate lost off the bottom makes its group bonus unreachable.
                    if (entity.gateIndex >= 0) {
                        groupBroken[entity.gateIndex] = true;
                    }
                }
            }
            case Junk, Rock -> {
                entity.x += entity.vx * dt;
                entity.y += entity.vy * dt;
                entity.angle += entity.spin * dt;
                // Contact distance is the entity's radius plus 3.
                float bump = entity.radius + 3f;
                if (distance2 < bump * bump) {
                    // While invulnerable, touching the ship does nothing and the rock or junk
                    // survives.
                    if (invulnerableTime <= 0f) {
                        crash(entity.x, entity.y);
                        entity.dead = true;
                    }
                } else if (!entity.ejected || entity.age >= 0.3f) {
                    int ring = findTrailHit(entity.x, entity.y, entity.radius * 0.8f);
                    if (ring >= 0) {
                        if (entity.kind == MapNodeType.Rock) {
                            entity.dead = true;
                            effects.add(new Effect(9, entity.x, entity.y, 0));
                            // a cut rock splits into two pieces of junk
                            for (int lane = -1; lane <= 1; lane += 2) {
                                Entity chip = new Entity();
                                chip.kind = MapNodeType.Junk;
                                chip.x = entity.x + lane * 3f;
                                chip.y = entity.y;
                                chip.radius = 3.4f;
                                chip.vx = lane * 15f;
                                chip.vy = entity.vy;
                                chip.spin = lane * 2.5f;
                                // The chips start inside the trail that split the rock, so the 0.3
                                // second delay stops them being collected on the spot.
                                chip.ejected = true;
                                // The left chip gets subtype 1 and the right chip subtype 3.
                                chip.subtype = lane < 0 ? 1 : 3;
                                entities.add(chip);
                            }
                            events |= 0x2000;
                        } else {
                            // Junk touching the trail is collected; it is never cut.
                            collectPickup(entity, ring);
                        }
                    }
                }
                if (!entity.dead) {
                    onNearMiss(entity, distance2);
                }
                // Leaving past the bottom or more than 20 beyond either side removes it.
                if (entity.y > 196f || entity.x < -20f || entity.x > 110f) {
                    entity.dead = true;
                }
            }
            case Sat -> {
                entity.x += entity.vx * dt;
                entity.y += entity.vy * dt;
                // Counts down the cutter's pause between cuts.
                entity.timer -= dt;
                float bump = entity.radius + 3f;
                if (distance2 < bump * bump) {
                    if (invulnerableTime <= 0f) {
                        // The cutter survives contact, so it can hit again once invulnerability
                        // runs out.
                        crash(shipX, shipY - 3f);
                    }
                } else if (entity.timer <= 0f) {
                    int ring = findTrailHit(entity.x, entity.y, 3.5f);
                    // Cutters ignore the first four trail points and cut at most once per second.
                    if (ring >= 4) {
                        cutTrail(ring);
                        entity.timer = 1f;
                    }
                }
                // Near misses are tested even during contact; the invulnerability from the crash
                // makes onNearMiss return early.
                onNearMiss(entity, distance2);
                if (entity.x < -24f || entity.x > 114f || entity.y > 196f) {
                    entity.dead = true;
                }
            }
            case Seeker -> {
                Species[] types = Species.ALL;
                // The subtype is clamped to a valid index, so any value picks a species.
                Species type = types[RangesKt.coerceIn(entity.subtype, 0, types.length - 1)];
                entity.timer += dt;
                switch (entity.phase) {
                    // Mine phases: 0 descend to anchor, 1 hover, 2 wind up, 3 charge, 4 return,
                    // and any other value rises away and is removed.
                    case 0 -> {
                        entity.y += 34f * dt;
                        // anchor is the resting height the mine descends to.
                        if (entity.y >= entity.anchor) {
                            entity.phase = 1;
                            entity.timer = 0f;
                        }
                    }
                    case 1 -> {
                        entity.x += (float) Math.sin(entity.age * 1.3f) * 4f * dt;
                        if (type.speed > 0f) {
                            // Only types with a positive speed ever attack; zero-speed types leave
                            // after triggerTime.
                            if (entity.timer > entity.limit) {
                                entity.phase = 2;
                                entity.timer = 0f;
                                events |= 0x0800;
                            }
                        } else if (entity.timer > type.triggerTime) {
                            entity.phase = 5;
                            entity.timer = 0f;
                        }
                    }
                    case 2 -> {
                        // The wind-up lasts triggerTime, and the aim is taken when it ends, not
                        // earlier.
                        if (entity.timer > type.triggerTime) {
                            float dx = shipX - entity.x;
                            float dy = shipY - entity.y;
                            // The length floor of 1 avoids dividing by zero when the mine sits on
                            // the ship.
                            float length = Math.max(1f, (float) Math.sqrt(dx * dx + dy * dy));
                            // Example: the ship 30 right and 40 down gives length 50; at speed 60
                            // the mine moves at 36 across and 48 down.
                            entity.vx = dx / length * type.speed;
                            entity.vy = dy / length * type.speed;
                            entity.phase = 3;
                            entity.timer = 0f;
                            events |= 0x1000;
                        }
                    }
                    case 3 -> {
                        entity.x += entity.vx * dt;
                        entity.y += entity.vy * dt;
                        // A charge that cuts the trail turns back at once.
                        int ring = findTrailHit(entity.x, entity.y, 3.5f);
                        if (ring >= 4) {
                            cutTrail(ring);
                            entity.phase = 4;
                            entity.timer = 0f;
                        }
                        // Otherwise the charge ends after 0.55 of world time.
                        if (entity.timer > 0.55f) {
                            entity.phase = 4;
                            entity.timer = 0f;
                        }
                    }
                    case 4 -> {
                        float off = entity.anchor - entity.y;
                        // Moves a fraction min(1, 1.4 dt) of the remaining gap toward the anchor
                        // on each update.
                        entity.y += Math.min(1f, 1.4f * dt) * off;
                        entity.x += (float) Math.sin(entity.age * 1.3f) * 4f * dt;
                        // After 1.5 of world time the mine either winds up again or leaves.
                        if (entity.timer > 1.5f) {
                            entity.timer = 0f;
                            // Mines older than 15 seconds stop attacking and leave.
                            entity.phase = entity.age > 15f ? 5 : 2;
                            if (entity.phase == 2) {
                                events |= 0x0800;
                            }
                        }
                    }
                    default -> {
                        // Leaving mines rise at 52 and are removed above y -54.
                        entity.y -= 52f * dt;
                        if (entity.y < -54f) {
                            entity.dead = true;
                        }
                    }
                }
                // The clamp applies in every phase, so hover drift and charges stay within 7..83.
                entity.x = RangesKt.coerceIn(entity.x, 7f, 83f);
                // Mines have a tighter contact margin than the other threats: radius plus 1.5
                // instead of plus 3.
                float bump = entity.radius + 1.5f;
                // Contact hurts only for attacking types and never while leaving.
                if (type.speed > 0f && distance2 < bump * bump && invulnerableTime <= 0f && entity.phase != 5) {
                    crash(shipX, shipY - 3f);
                }
            }
            case Belt -> {
                // Example of the lane: with anchor 45 and limit 20 the ship is safe for x 35..55
                // and drains anywhere else within the band.
                entity.y += entity.vy * dt;
                // The drain applies only inside the mine's vertical band when the ship is outside
                // the lane of width limit centred on anchor; it costs 20 hull per unit of world
                // time.
                if (Math.abs(shipY - entity.y) < entity.radius && Math.abs(shipX - entity.anchor) > entity.limit / 2f) {
                    draining = true;
                    hull -= 20f * dt;
                }
                // Belts are removed only past the bottom.
                if (entity.y > 196f) {
                    entity.dead = true;
                }
            }
            case Well -> {
                entity.y += entity.vy * dt;
                float dist = (float) Math.sqrt(distance2);
                if (dist < entity.radius * 3.4f && dist > 0.01f) {
                    // Pull is 30000 / d squared, capped at 95, acting within 3.4 radii. Example: d
                    // = 20 gives 75.
                    float pull = Math.min(95f, 30000f / distance2);
                    // ex and ey point from the ship to the well, so the pull adds velocity toward
                    // the core.
                    velocityX += ex / dist * pull * dt * 3.3f;
                    velocityY += ey / dist * pull * dt * 3.3f;
                }
                if (dist < entity.radius + 2.5f) {
                    if (invulnerableTime <= 0f) {
                        crash(shipX, shipY);
                    }
                    // Touching the core throws the ship straight out at speed 80 even while
                    // invulnerable.
                    velocityX = -ex / Math.max(dist, 0.01f) * 80f;
                    velocityY = -ey / Math.max(dist, 0.01f) * 80f;
                } else if (dist < entity.radius + 14f && entity.phase == 0) {
                    entity.timer += dt;
                    if (entity.timer >= 0.55f) {
                        entity.phase = 1;
                        // The reward gives a 2.6-second speed boost and at least 2.6 seconds of
                        // invulnerability.
                        boostTimer = 2.6f;
                        invulnerableTime = Math.max(invulnerableTime, 2.6f);
                        stats.rewards++;
                        addScore(150);
                        events |= 0x0080;
                        effects.add(new Effect(6, shipX, shipY, 150 * combo));
                    }
                }
                // Removed only once the whole well, radius included, is past y 190.
                if (entity.y > entity.radius + 180f + 10f) {
                    entity.dead = true;
                }
            }
            case Gate -> {
                entity.y += entity.vy * dt;
                // The run finishes as soon as the gate's y reaches the ship's y, wherever the ship
                // is across.
                if (entity.y >= shipY) {
                    state = RunState.Finished;
                    // Remaining hull pays 2 points per whole unit.
                    score += (int) hull * 2;
                    // Example: finishing with 62 hull adds 124 points.
                    events |= 0x0100;
                }
            }
            case Boss -> {
                if (entity.phase == 0) {
                    // Descends at 30 to y 30, then enters phase 1, which is the only phase in
                    // which update lets lives break sections.
                    entity.y += 30f * dt;
                    if (entity.y >= 30f) {
                        entity.y = 30f;
                        entity.phase = 1;
                        entity.timer = 0f;
                    }
                } else {
                    entity.timer += dt;
                    // Sways between x 30 and 60, a full cycle taking 2π/0.45 ≈ 14 seconds of world
                    // time.
                    entity.x = 45f + (float) Math.sin(entity.timer * 0.45f) * 15f;
                }
                // A slight rocking of ±0.06 radians.
                entity.angle = (float) Math.sin(entity.age * 0.7f) * 0.06f;
            }
        }
    }

    /**
     * Returns the trail index nearest the ship that is within reach of the point, or -1 for none.
     * Example: radius 3.5 with 2 lives reaches 3.5 + 2.1 + 1.4 = 7.0.
     */
    public final int findTrailHit(float x, float y, float radius) {
        // Each life held widens the hit radius by 0.7; the search starts at index 2, so the points
        // right behind the ship never count as a hit.
        float limit = radius + 2.1f + lives * (0.7f);
        // Only the visible trail counts, so a low hull makes the trail shorter and harder to hit.
        int visibleCount = visibleTrailLength();
        for (int i = 2; i < visibleCount; i++) {
            float dx = trailX[i] - x;
            float dy = trailY[i] - y;
            if (dx * dx + dy * dy < limit * limit) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Runs one fixed step. The order matters: later steps read what earlier ones set, such as
     * advance, the new ship position and the trail.
     */
    public final void update(InputState input) {
        float length = level.length;
        var spawns = level.spawns;
        float dt = FIXED_DT;
        // A finished or crashed run only ages its effects.
        if (state != RunState.Running) {
            tickEffects();
            return;
        }
        elapsed += dt;
        // Steering velocity is 9 times the offset to the target, capped at 150, and eased 2/15 of
        // the way toward that each update.
        float LATERAL_SPEED = 9f;
        float LATERAL_MAX = 150f;
        float LATERAL_ACCEL = 0.13333334f;
        // When not touching, velocity loses 1/24 per update.
        float LATERAL_RESUME = 0.041666668f;
        float TILT_SENS = 0.011f;
        float TILT_MAX = 0.5f;
        float TILT_RESUME = 0.10000001f;
        // Trail scroll rate per unit of speed.
        float TRAIL_RESUME = 0.14f;
        // Cap for hull gained from loop catches.
        float HULL_MAX = 96f;
        boolean down = input.held;
        if (!down) {
            // After a lockout the button must be released before dashing can start again.
            dashLocked = false;
        }
        if (down && !dashLocked) {
            // holding drains dash energy; an empty tank costs a life or locks the dash
            float newDashCooldownFrames = dashEnergy - dt;
            dashEnergy = newDashCooldownFrames;
            // Example: a capacity of 3, in easy mode or with DeepBreath, lasts 360 held updates
            // before this point.
            if (newDashCooldownFrames <= 0f) {
                // An empty tank spends a life to get 3 more energy; only with no lives left is the
                // dash locked.
                if (lives > 0) {
                    lives -= 1;
                    lifeTimer = 16f;
                    // The added 3 can push energy above dashCapacity; the capacity cap is applied
                    // only while recharging.
                    dashEnergy += 3f;
                } else {
                    dashEnergy = 0f;
                    dashLocked = true;
                }
            }
        } else if (!down) {
            // Recharge is 0.0025 per released update, so refilling 1.5 takes 600 updates against
            // 180 to drain it.
            float newFlashTimer = dashEnergy + 0.0025000002f;
            dashEnergy = Math.min(dashCapacity, newFlashTimer);
        }
        // This reads the lock after this update's drain, so the update that locks the dash already
        // stops dashing.
        boolean dashing = input.held && !dashLocked;
        this.dashing = dashing;
        // Target throttle is 0.3 while dashing, 0.6 during a near-miss slowdown, and 1 otherwise.
        float targetThrottle = dashing ? 0.3f : (slowdown > 0f) ? 0.6f : 1f;
        // Eases 7.5% of the way toward the target on each update.
        throttle = throttle + (targetThrottle - throttle) * Math.min(1f, 0.075f);
        slowdown = Math.max(0f, slowdown - dt);
        boostTimer = Math.max(0f, boostTimer - dt);
        float boost = (boostTimer > 0f) ? 1.7f : 1f;
        // Example: at throttle 1 the step is 1/120 ≈ 0.0083; with a boost it is ≈ 0.0142. Distance
        // therefore grows by about 1 per second at full throttle.
        float advance = throttle * dt * boost;
        distance += advance;
        float previousX = shipX, previousY = shipY;
        float moveX = 0f, moveY = 0f;
        if (input.active) {
            // The touch target is clamped to the same box the ship is held in.
            float targetX = RangesKt.coerceIn(input.x, 6f, 84f);
            float targetY = RangesKt.coerceIn(input.y, 44f, 164f);
            float vx = (targetX - shipX) * LATERAL_SPEED;
            float vy = (targetY - shipY) * LATERAL_SPEED;
            float speedLen = (float) Math.sqrt(vx * vx + vy * vy);
            // Example: a target 30 to the right asks for 270, which is cut to 150 while keeping
            // the direction.
            if (speedLen > LATERAL_MAX) {
                float scale = LATERAL_MAX / speedLen;
                vx *= scale;
                vy *= scale;
            }
            float lerp = Math.min(1f, LATERAL_ACCEL);
            float newVx = velocityX + (vx - velocityX) * lerp;
            velocityX = newVx;
            float newVy = velocityY + (vy - velocityY) * lerp;
            velocityY = newVy;
            moveX = velocityX;
            moveY = velocityY;
        } else {
            float damp = 1f - Math.min(1f, LATERAL_RESUME);
            velocityX *= damp;
            velocityY *= damp;
            moveX = velocityX;
            moveY = velocityY;
        }
        // The ship integrates with the real fixed step, not advance, so steering does not slow
        // down during a dash.
        float lerp = FIXED_DT;
        // Moved by the chosen velocity for one real step.
        float targetX = shipX + moveX * lerp;
        float targetY = shipY + moveY * lerp;
        shipX = targetX;
        shipY = targetY;
        // Hitting a wall removes only the velocity component pointing into that wall.
        if (shipX < 6f) {
            shipX = 6f;
            velocityX = Math.max(0f, moveX);
        }
        if (shipX > 84f) {
            shipX = 84f;
            velocityX = Math.min(0f, moveX);
        }
        if (shipY < 44f) {
            shipY = 44f;
            velocityY = Math.max(0f, moveY);
        }
        if (shipY > 164f) {
            shipY = 164f;
            velocityY = Math.min(0f, moveY);
        }
        // Example: a velocityX of 150 gives 1.65, clamped to 0.5; tilt moves 10% of the way toward
        // it on each update.
        tilt += (RangesKt.coerceIn(velocityX * TILT_SENS, -TILT_MAX, TILT_MAX) - tilt) * Math.min(1f, TILT_RESUME);
        lifeFlash = Math.max(0f, lifeFlash - 0.025000002f);
        // Invulnerability counts down in real time, unlike lives and combo, which count down with
        // distance.
        float newFlashTimer = Math.max(0f, invulnerableTime - FIXED_DT);
        invulnerableTime = newFlashTimer;
        float speed = speedScale();
        // Example: at speed 20 the trail scrolls 2.8 per unit of distance, in step with the world.
        float spawnSpeed = speed * TRAIL_RESUME;
        int trailCount = trailLength;
        float trailAdvance = spawnSpeed * advance;
        for (int ti = 0; ti < trailCount; ti++) {
            trailY[ti] += trailAdvance;
        }
        float trailTargetX = shipX;
        // The trail starts 4 below the ship.
        float trailTargetY = shipY + 4f;
        // A trail point is added only after the target has moved at least 1.5 units (2.25 is 1.5
        // squared), which is why the trail length formulas divide by 1.5 to turn units into
        // points.
        if (trailLength == 0 || (trailTargetX - trailX[0]) * (trailTargetX - trailX[0]) + (trailTargetY - trailY[0]) * (trailTargetY - trailY[0]) >= 2.25f) {
            // The cap of 127 keeps the shift inside the 128-slot arrays; once full, the oldest
            // point falls off the end.
            int newTrailCount = Math.min(trailLength, 127);
            // Shifts the existing points one slot toward older indices to free index 0 for the new
            // point.
            System.arraycopy(trailX, 0, trailX, 1, newTrailCount);
            System.arraycopy(trailY, 0, trailY, 1, newTrailCount);
            trailX[0] = trailTargetX;
            trailY[0] = trailTargetY;
            trailLength = newTrailCount + 1;
        }
        // Records the highest hull seen after this step's dash and movement changes.
        stats.peakHull = Math.max(stats.peakHull, hull);
        if (lives > 0) {
            // Lives and combo decay with distance covered, not wall time, so each extra life lasts
            // 16 units of travel.
            lifeTimer -= advance;
            if (lifeTimer <= 0f) {
                lives -= 1;
                lifeTimer = 16f;
            }
        }
        if (combo > 1) {
            // The combo also lasts 5 units of distance after the last near miss, at which point it
            // falls back to 1.
            comboTimer -= advance;
            if (comboTimer <= 0f) {
                combo = 1;
            }
        }
        // Several spawns can fall due in one update. The list is consumed in order, so an entry
        // stays queued behind any earlier entry that is not due yet.
        while (spawnIndex < spawns.size() && spawnOffset + spawns.get(spawnIndex).delay <= distance) {
            var s = spawns.get(spawnIndex++);
            var e = new Entity();
            e.kind = s.kind;
            e.x = s.x;
            // Every spawn starts at the -48 line unless its kind overrides that below.
            e.y = -48f;
            // anchor holds the spawn's speed field and is read per kind: horizontal speed for
            // rocks and cutters, radius for wells, resting y for mines and the centre x of a radar
            // mine's safe lane.
            e.anchor = s.speed;
            // limit carries the spawn's y field: hover time for mines, entry height for cutters
            // and lane width for belts.
            e.limit = s.y;
            // A lane of 0 or more ties a mote to that gate group, and count is its order in the
            // group.
            e.gateIndex = s.lane;
            e.count = s.count;
            // Junk replaces this with a random look from 0 to 3.
            e.subtype = s.flags;
            switch (e.kind) {
                case Mote -> {
                    e.radius = 2.6f;
                    e.vy = speedScale();
                    e.angle = nextRandom() * 6.28f;
                }
                case Junk -> {
                    e.radius = 3.4f;
                    e.vy = speedScale() * 0.82f;
                    e.angle = nextRandom() * 6.28f;
                    e.spin = (nextRandom() - 0.5f) * 3f;
                    e.subtype = (int) (nextRandom() * 4f);
                }
                case Rock -> {
                    e.radius = 7f;
                    e.vy = speedScale() * 0.62f;
                    e.vx = e.anchor;
                    e.angle = nextRandom() * 6.28f;
                    e.spin = (nextRandom() - 0.5f) * 1.2f;
                }
                case Sat -> {
                    e.radius = 5f;
                    e.vx = e.anchor;
                    e.vy = speedScale() * 0.42f;
                    // A cutter moving right enters from the left edge, and otherwise from the
                    // right edge; its height comes from limit.
                    e.x = e.anchor > 0f ? -10f : 100f;
                    e.y = e.limit;
                }
                case Seeker -> {
                    Species[] types = Species.ALL;
                    // Mines keep the spawn's x, with a radius taken from their species.
                    e.radius = types[RangesKt.coerceIn(e.subtype, 0, types.length - 1)].radius;
                }
                case Belt -> {
                    e.radius = 7f;
                    e.vy = speedScale() * 0.7f;
                    e.x = 45f;
                }
                case Well -> {
                    e.radius = e.anchor;
                    e.vy = speedScale() * 0.5f;
                    // The well starts a full radius above the usual spawn line so it slides in
                    // from off-screen.
                    e.y = -48f - e.anchor;
                }
                case Gate -> {
                    e.vy = speedScale();
                }
                case Boss -> {
                }
            }
            // A count of 0 marks the first gate of a group, which announces the group's name.
            if (e.gateIndex >= 0 && e.count == 0) {
                // Naming the group needs gateNames to hold an entry for every group index used.
                message = level.gateNames.get(e.gateIndex);
                messageAge = 0f;
            }
            if (e.kind == MapNodeType.Well) {
                message = level.wellMessage;
                messageAge = 0f;
            }
            entities.add(e);
        }
        // boss levels replay their spawn list until the boss is defeated
        if (level.hasBoss && !stats.bossDefeated && distance >= spawnOffset + length) {
            // Example: with length 120 and the boss still alive, reaching distance 120 moves the
            // offset to 120 and restarts the list. Every delay then counts again from there.
            spawnOffset += length;
            spawnIndex = 0;
        }
        // The finishing gate spawns once: on boss levels after the boss falls, otherwise once the
        // level length is covered.
        if (!gateSpawned && (level.hasBoss ? stats.bossDefeated : distance >= length)) {
            // The gate is made at most once per run.
            gateSpawned = true;
            var e = new Entity();
            e.kind = MapNodeType.Gate;
            e.x = 45f;
            e.y = -48f;
            e.vy = speedScale();
            entities.add(e);
        }
        // A loop is looked for only when the cooldown is over, the loop-length trail has at least
        // 12 points and the ship moved in this update.
        if (loopCooldown <= 0f) {
            int trailSize = maxTrailLength();
            if (trailSize >= 12) {
                float stepX = shipX - previousX, stepY = shipY - previousY;
                if (stepX * stepX + stepY * stepY >= 1e-6f) {
                    int sliceCount = trailSize - 1;
                    // The search starts at segment 7, so the newest trail points next to the ship
                    // cannot close a loop.
                    int neckIndex = -1;
                    // find the first older trail segment crossed by the ship's last step
                    for (int si = 7; si < sliceCount; si++) {
                        float sx = trailX[si], sy = trailY[si];
                        float tx = trailX[si + 1], ty = trailY[si + 1];
                        // Sides of the two trail endpoints relative to the ship's step line.
                        var cross1 = (sy - previousY) * stepX - (sx - previousX) * stepY;
                        var cross2 = (ty - previousY) * stepX - (tx - previousX) * stepY;
                        // Both endpoints on the same side of the step line means no crossing.
                        if (cross1 * cross2 > 0f) {
                            continue;
                        }
                        float dx = tx - sx, dy = ty - sy;
                        var cross3 = (shipY - sy) * dx - (shipX - sx) * dy;
                        var cross4 = (previousY - sy) * dx - (previousX - sx) * dy;
                        // Opposite or zero cross-product signs on both segments mean they
                        // intersect; the case where both are zero (collinear) is left out.
                        if (cross3 * cross4 <= 0f && !(cross1 == 0f && cross2 == 0f)) {
                            neckIndex = si;
                            break;
                        }
                    }
                    // Example: a crossing at segment 9 gives a polygon of the ship plus trail
                    // points 0..9, which is 11 vertices.
                    if (neckIndex >= 0) {
                        // the loop polygon runs from the ship back along the trail to the crossed segment
                        loopX[0] = shipX;
                        loopY[0] = shipY;
                        for (int vi = 0; vi <= neckIndex; vi++) {
                            loopX[vi + 1] = trailX[vi];
                            loopY[vi + 1] = trailY[vi];
                        }
                        // neckIndex is at most 126, so vertexCount stays at or below 128 and fits
                        // the 129-slot loop arrays.
                        int vertexCount = neckIndex + 2;
                        var area = 0f;
                        for (int vi = 0; vi < vertexCount; vi++) {
                            int next = (vi + 1) % vertexCount;
                            // Shoelace sum; half its absolute value is the enclosed area, and
                            // loops under 70 square units trap nothing.
                            area = loopX[vi] * loopY[next] - loopX[next] * loopY[vi] + area;
                        }
                        if (Math.abs(area) / 2f >= 70f) {
                            // Only a loop big enough to count is kept for display and starts the
                            // cooldown.
                            loopVertexCount = vertexCount;
                            loopAge = 0f;
                            loopCooldown = (float) 0.4;
                            var trapped = false;
                            for (int ei = 0, el = entities.size(); ei < el; ei++) {
                                var en = entities.get(ei);
                                if (en.dead) continue;
                                var lastpx = en.x;
                                var lastpy = en.y;
                                var intersect = false;
                                // Even-odd ray casting: each polygon edge crossing a horizontal
                                // ray to the right of the entity flips the inside flag.
                                for (int j1 = 0, k = vertexCount - 1; j1 < vertexCount; k = j1++) {
                                    // The first test ensures the two y values differ, so the
                                    // division cannot be by zero.
                                    if (((loopY[j1] > lastpy) != (loopY[k] > lastpy)) &&
                                            (lastpx < (loopX[k] - loopX[j1]) * (lastpy - loopY[j1]) / (loopY[k] - loopY[j1]) + loopX[j1])) {
                                        intersect = !intersect;
                                    }
                                }
                                if (intersect) {
                                    // Only motes, junk and mines are caught; rocks, cutters,
                                    // belts, wells, the gate and the boss are left alone.
                                    switch (en.kind) {
                                        case Mote -> {
                                            // A trapped mote is passed with ring 0, so it makes no
                                            // ripple; trapped junk uses ring 1 and so yields a
                                            // ripple that grants a life.
                                            passGate(en, 0);
                                            trapped = true;
                                        }
                                        case Junk -> {
                                            collectPickup(en, 1);
                                            trapped = true;
                                        }
                                        case Seeker -> {
                                            final int typeIndex = RangesKt.coerceIn(en.subtype, 0, Species.ALL.length - 1);
                                            final var type = Species.ALL[typeIndex];
                                            // A mine that is leaving (phase 5) is spared when its
                                            // type has a positive speed; zero-speed types are
                                            // caught even while leaving.
                                            if (en.phase == 5 && !(type.speed <= 0f)) {
                                                // Skips only this entity; the scan over the others
                                                // goes on.
                                                continue;
                                            }
                                            en.dead = true;
                                            stats.kills++;
                                            stats.obstacleHits[typeIndex]++;
                                            addScore(type.points);
                                            hull = Math.min(HULL_MAX, hull + type.hullGain);
                                            effects.add(new Effect(3, en.x, en.y, type.points * combo));
                                            events |= 0x0020;
                                            trapped = true;
                                        }
                                        default -> {
                                        }
                                    }
                                }
                            }
                            // Overwrites the 0 set above: a loop that caught nothing starts 0.25
                            // seconds old.
                            loopAge = trapped ? 0f : 0.25f;
                        }
                    }
                }
            }
        }
        // The cooldown is counted down after the loop check, so a 0.4 cooldown blocks the next
        // loop for 48 updates.
        loopCooldown = Math.max(0f, loopCooldown - FIXED_DT);
        // Reset before the entity pass so the flag reflects only this update's belts.
        draining = false;
        // size() is read on every pass, so entities added during this loop (crash pieces, rock
        // chips) also update in the same frame.
        for (int i1 = 0; i1 < entities.size(); i1++) {
            var entity = entities.get(i1);
            if (!entity.dead) {
                // Entities advance by the throttled and boosted distance step rather than
                // FIXED_DT, so dashing (throttle 0.3) slows the whole world while the ship keeps
                // moving at full speed.
                updateEntity(entity, advance);
            }
            // Stop as soon as a gate finishes the run, so no later entity can crash or score after
            // the finish.
            if (state != RunState.Running) {
                break;
            }
        }
        // The renderers draw every listed entity, so dead ones leave the list here.
        entities.removeIf(e -> e.dead);
        // Read after the entity pass, so any hull change from this update shortens or lengthens
        // the ripples' cap.
        int trailSize = visibleTrailLength();
        for (var it = ripples.iterator(); it.hasNext();) {
            final var ripple = it.next();
            // Capping the timer at the visible trail length keeps a pending ripple in step with a
            // trail that has shrunk; it then counts down 0.75 per update.
            float trailAdvance1 = Math.min(ripple.timer, trailSize - 1);
            ripple.timer = trailAdvance1 - 0.75000006f;
            if (ripple.timer <= 0f) {
                // Only ripples from pickups grant a life, and never beyond 3.
                if (ripple.grantsLife) {
                    lives = Math.min(MAX_LIVES, lives + 1);
                    lifeTimer = 16f;
                    lifeFlash = 1f;
                    events |= 0x0004;
                    effects.add(new Effect(8, shipX, shipY, lives));
                }
                // Finished ripples are removed whether or not they granted a life.
                it.remove();
            }
        }
        // Sections can be broken only once the boss has settled at y 30.
        if (boss != null && !boss.dead && boss.phase == 1) {
            // Holding three lives at once spends all of them to break one boss section.
            if (lives >= 3) {
                lives = 0;
                lifeTimer = 16f;
                lifeFlash = 1f;
                // Each section is worth 300 times the combo.
                boss.count -= 1;
                addScore(300);
                effects.add(new Effect(10, boss.x, boss.y, 0));
                effects.add(new Effect(3, boss.x, boss.y, 300 * combo));
                // This sets the same two bits raised by a rock split and a mine catch.
                events |= 0x2020;
                for (int i1 = 0; i1 < 6; i1++) {
                    Entity e = new Entity();
                    e.kind = MapNodeType.Mote;
                    // Six motes fan out from x offsets -10 to +10 and drift sideways at -22.5 to
                    // +22.5.
                    e.x = boss.x + (i1 - 2.5f) * 4f;
                    e.y = boss.y + 6f;
                    e.radius = 2.6f;
                    e.ejected = true;
                    // Starting at age 0.4, past the 0.35 delay, lets these motes be collected
                    // straight away.
                    e.age = 0.4f;
                    e.vx = (i1 - 2.5f) * 9f;
                    e.vy = 10f + nextRandom() * 20f;
                    e.angle = nextRandom() * 6.28f;
                    entities.add(e);
                }
                // count has already been reduced, so 1 left means two sections are gone.
                message = boss.count == 1
                        ? "Two sections gone"
                        : boss.count == 2 ? "One section gone" : "The wreck breaks up";
                messageAge = 0f;
                // Defeating the boss lets the finishing gate spawn on the next update.
                if (boss.count <= 0) {
                    boss.dead = true;
                    stats.bossDefeated = true;
                }
            }
        }
        // Effects age on every update, so those added above start ageing at once.
        tickEffects();
        // Checked last so a finish earlier in the update takes precedence over running out of
        // hull.
        if (state == RunState.Running && hull < 8f) {
            state = RunState.Crashed;
            events |= 0x0010;
        }
    }

}
