/*
 * Accumulates spawn events through the placement methods. build then merges them with the opening
 * stream, sorts them by distance and packages a LevelConfig. All placements go through one private
 * add, which clamps distance at zero. Shape groups are numbered in the order addShape is called,
 * and their sizes and names are kept in two parallel lists. setStart and subtitle only take effect
 * if set before build, and build leaves the builder's own lists unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects a level's spawns. The first argument of every placement is the distance along the
 * level at which it enters at the top. The world scrolls by the level speed per unit of distance,
 * so a gap of d in distance is d * speed screen units between two arrivals. Lateral positions run
 * 0..90 across the screen.
 */
public final class LevelBuilder {
    /**
     * The middle of the 0..90 lateral range, used by the finish stream and by belts.
     */
    private static final float CENTRE = 45f;

    public final float speed;
    public final int seed;
    public String subtitle;
    private final ArrayList<SpawnEvent> spawns = new ArrayList<>();
    private final ArrayList<Integer> gateCounts = new ArrayList<>();
    private final ArrayList<String> gateNames = new ArrayList<>();
    /**
     * Both stay zero until setStart is called, so a level without it gets no opening stream.
     */
    private float startX, startShare;

    public LevelBuilder(float speed, int seed) {
        this.speed = speed;
        this.seed = seed;
    }

    /**
     * Every placement goes through here, and a negative distance clamps to 0: at -0.5 becomes 0.
     */
    private void add(float at, MapNodeType kind, float anchor, float x, float limit, int lane, int count, int subtype) {
        spawns.add(new SpawnEvent(Math.max(0f, at), kind, anchor, x, limit, lane, count, subtype, 0));
    }

    private void mote(float at, float x) {
        // Clamps x into 6..84, so x 90 becomes 84. Lane -1 sets these apart from addShape motes,
        // whose lane is a group index of 0 or more.
        add(at, MapNodeType.Mote, 0f, Math.max(6f, Math.min(84f, x)), 0f, -1, 0, 0);
    }

    /** The guiding stream of starlight at x that opens the level and runs for share of its length. */
    public final void setStart(float x, float share) {
        startX = x;
        startShare = share;
    }

    /** A short closing stream down the middle that ends at the given distance. */
    public final void setFinish(float at, float share) {
        // share 0.5 gives 10 motes spaced 0.35 apart; the last of them sits at at and the first
        // 3.15 earlier.
        int n = Math.round(share * 20f);
        for (int i = 0; i < n; i++) {
            mote(at - i * 0.35f, CENTRE);
        }
    }

    /** A line of count motes from x1 to x2, one every quarter unit of distance. */
    public final void addRow(float at, float x1, float x2, int count) {
        for (int i = 0; i < count; i++) {
            // A single mote sits at x1. Count 5 places motes at fractions 0, 0.25, 0.5, 0.75 and 1
            // of the span.
            float f = count > 1 ? i / (float) (count - 1) : 0f;
            mote(at + i * 0.25f, x1 + (x2 - x1) * f);
        }
    }

    /** A star shedding light: amount * 12 motes in a widening spiral around x. */
    public final void addStar(float at, float x, float amount) {
        // At least 3 motes are placed, and amount 0.5 gives 6. The angle steps by 2.4 radians and
        // the radius grows 0.4 per mote, capped at 14.
        int n = Math.max(3, Math.round(amount * 12f));
        for (int i = 0; i < n; i++) {
            float r = 3f + i * 0.4f;
            mote(at + i * 0.08f, x + (float) Math.cos(i * 2.4f) * Math.min(r, 14f));
        }
    }

    /**
     * Same placement as addStar.
     */
    public final void addLaunch(float at, float x, float amount) {
        addStar(at, x, amount);
    }

    /** A figure of motes to be flown through in order; size is its width and height on screen. */
    public final void addShape(float at, PathOutline outline, float x, float size) {
        // The group index equals the number of shapes added so far, so the first shape is group 0.
        // Each of its motes carries its point index as count.
        int group = gateCounts.size();
        float[] p = outline.points;
        int n = outline.pointCount();
        for (int i = 0; i < n; i++) {
            // higher points of the figure enter later, so the figure keeps its shape on screen
            float dAt = at + (1f - p[i * 2 + 1]) * size / speed;
            add(dAt, MapNodeType.Mote, 0f, x + (p[i * 2] - 0.5f) * size, 0f, group, i, 0);
        }
        // These are appended once per shape, so counts and names stay index-aligned with group
        // numbers.
        gateCounts.add(n);
        gateNames.add(outline.name);
    }

    /** A rock drifting sideways at vx; cut by the trail it splits into two pieces of junk. */
    public final void addDrifter(float at, float x, float vx) {
        // The sideways speed rides in the anchor argument.
        add(at, MapNodeType.Rock, vx, x, 0f, -1, 0, 0);
    }

    /** Three pieces of junk spread over the given width around x. */
    public final void addDebris(float at, float x, float width) {
        for (int i = -1; i <= 1; i++) {
            // The centre piece enters at at, and the side pieces enter 0.1 later at x ± width/2,
            // each clamped: x 80 with width 20 gives 70, 80 and 84.
            add(at + Math.abs(i) * 0.1f, MapNodeType.Junk, 0f, Math.max(6f, Math.min(84f, x + i * width / 2f)), 0f, -1, 0, 0);
        }
    }

    /**
     * Same placement as addDebris.
     */
    public final void addCloud(float at, float x, float width) {
        addDebris(at, x, width);
    }

    /** A wall of junk across the screen with a gap on the left (true) or right side. */
    public final void addGate(float at, boolean left) {
        for (int i = 0; i < 8; i++) {
            float x = 10f + i * 10f;
            // There are eight slots at 10..80. left drops 20 and 30, right drops 60 and 70, so six
            // pieces remain either way.
            boolean gap = left ? x >= 20f && x <= 30f : x >= 60f && x <= 70f;
            if (!gap) {
                add(at, MapNodeType.Junk, 0f, x, 0f, -1, 0, 0);
            }
        }
    }

    /** Pieces of junk in the given arrangement, width wide around lateral x. */
    public final void addObstacle(float at, PathOutline shape, float x, float width) {
        float[] p = shape.points;
        for (int i = 0; i < shape.pointCount(); i++) {
            // Uses the same timing as addShape, but each piece's x is clamped to 6..84.
            add(at + (1f - p[i * 2 + 1]) * width / speed, MapNodeType.Junk, 0f,
                    Math.max(6f, Math.min(84f, x + (p[i * 2] - 0.5f) * width)), 0f, -1, 0, 0);
        }
    }

    /** A band of radiation across the screen; only a lane of the given width around x is safe. */
    public final void addAsteroid(float at, float x, float width) {
        // The safe lane's centre goes in the anchor argument and its width in limit, while x is
        // fixed at the centre.
        add(at, MapNodeType.Belt, x, CENTRE, width, -1, 0, 0);
    }

    /** A ring of 8 + n motes around x. */
    public final void addRing(float at, float x, int n) {
        // At least 4 motes are placed, so n -6 gives 4 rather than 2.
        int count = Math.max(4, 8 + n);
        for (int i = 0; i < count; i++) {
            double a = i * 2 * Math.PI / count;
            // The circle's vertical extent becomes distance: 9 screen units divided by speed, so
            // speed 10 spreads the ring over ±0.9.
            mote(at + (float) (Math.sin(a) * 9f / speed), x + (float) Math.cos(a) * 9f);
        }
    }

    /** count motes side by side from x over the given width, arriving together. */
    public final void addColumn(float at, float x, float width, int count) {
        for (int i = 0; i < count; i++) {
            // The divisor is at least 1, so a single mote sits at x. Count 3 over width 20 places
            // motes at x, x+10 and x+20.
            mote(at, x + width * i / Math.max(1, count - 1));
        }
    }

    /**
     * A ship of the given species (default Seeker) that settles at height y (default 70, low enough
     * to be circled) and hovers for wait seconds (default 2.5) before it attacks. Bits 4, 8 and 16
     * of mask take the defaults for y, wait and species.
     */
    public static void addObstacles(LevelBuilder b, float at, float x, float y, float wait, Species species, int mask) {
        // Mask bit 4 overrides y and bit 8 overrides wait. Bit 16, or a null species, forces
        // Seeker.
        float restY = (mask & 4) != 0 ? 70f : y;
        float hover = (mask & 8) != 0 ? 2.5f : wait;
        Species kind = (mask & 16) != 0 || species == null ? Species.Seeker : species;
        // The rest height travels in the anchor argument, the hover time in limit and the species
        // ordinal in subtype.
        b.add(at, MapNodeType.Seeker, restY, x, hover, -1, 0, kind.ordinal());
    }

    /**
     * Tonight's creatures: a ship at lateral x that settles vy below height 70; vx shortens its
     * hover (a fast one attacks sooner). Bits as in addObstacles for vx (4), vy (8) and species (16).
     */
    public static void addCreature(LevelBuilder b, float at, float x, float vx, float vy, Species species, int mask) {
        // vy 5 gives rest height 75. vx 40 gives hover 1.5, and the hover reaches its floor of 0.8
        // once |vx| is 68.
        float restY = 70f + ((mask & 8) != 0 ? 0f : vy);
        float hover = (mask & 4) != 0 ? 2.5f : Math.max(0.8f, 2.5f - Math.abs(vx) / 40f);
        // Only bit 16 is forwarded. y and wait are already resolved here, so bits 4 and 8 must not
        // reach addObstacles.
        addObstacles(b, at, x, restY, hover, species, (mask & 16) != 0 ? 16 : 0);
    }

    /** The Moon at lateral x: it pulls the ship in and flings it ahead when skimmed. */
    public static void addMoon(LevelBuilder b, float at, float x) {
        b.add(at, MapNodeType.Well, 9f, x, 0f, -1, 0, 0);
    }

    public final LevelConfig build(String id, int tier, String title, String intro, float length,
            Objective[] objectives, boolean hasBoss) {
        // Works on a copy, so calling build again does not add the opening stream twice.
        ArrayList<SpawnEvent> all = new ArrayList<>(spawns);
        // One mote per 0.35 of the start share: share 0.5 of length 7 gives 10 motes, from 0.5 to
        // 3.65.
        int n = Math.round(startShare * length / 0.35f);
        for (int i = 0; i < n; i++) {
            all.add(new SpawnEvent(0.5f + i * 0.35f, MapNodeType.Mote, 0f, startX, 0f, -1, 0, 0, 0));
        }
        // stable, so equal distances keep the order they were placed in
        all.sort((a, c) -> Float.compare(a.delay, c.delay));
        int[] counts = new int[gateCounts.size()];
        for (int i = 0; i < counts.length; i++) {
            counts[i] = gateCounts.get(i);
        }
        // With a null subtitle, objectives must not be empty, because the fallback reads its first
        // element. List.of also rejects null entries.
        return new LevelConfig(id, tier, title, intro, length, speed, seed, all, counts,
                new ArrayList<>(gateNames), hasBoss, List.of(objectives),
                subtitle != null ? subtitle : objectives[0].label());
    }
}
