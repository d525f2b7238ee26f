/*
 * Default-value supplier selected by kind: each invoke returns a new or shared value for that
 * kind, throws for kinds that must be provided elsewhere, or builds level definitions. Kind 15
 * builds an ordered list of eight levels, kind 16 a bonus level and kind 17 a boss level. Each
 * level goes through a LevelBuilder that places rows, stars, outlines, drifters, debris, gates,
 * asteroids, moons and obstacle groups, then finishes with build. No state is kept between calls
 * except the fixed kind.
 */
package unnamed;

import kotlin.KotlinNothingValueException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import java.util.LinkedHashMap;

public final class ValueProvider implements Function0 {

    /**
     * Set once at construction; every invoke switches on it.
     */
    public final byte kind;

    public ValueProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 1, 5, 9, 10 and 24 return the shared Unit.INSTANCE. Kinds 3, 6, 13, 19, 20,
        // 27 and any unlisted kind return null.
        byte b = kind;
        Unit u = Unit.INSTANCE;
        switch (b) {
            case 0: {
                // nextInt(2147418112) gives 0 to 2147418111, so adding 65536 yields 65536 up to
                // 2147483647, which is Integer.MAX_VALUE, so the sum cannot overflow.
                return PlatformHelper.impl.getRandom().nextInt(2147418112) + 65536;
            }
            case 1: {
                return u;
            }
            case 2: {
                // Every call returns a new holder wrapping the color built from this packed ARGB
                // int.
                return new ValueHolder(ColorUtils.fromArgb(1308617531));
            }
            case 3: {
                return null;
            }
            case 4: {
                // Every call returns a new FlagBundle built from FlagConstants fields in this
                // fixed argument order.
                return new FlagBundle(
                    FlagConstants.flagY, FlagConstants.flagJ, FlagConstants.flagZ, FlagConstants.flagK, FlagConstants.flagE,
                    FlagConstants.flagAD, FlagConstants.flagM, FlagConstants.flagAE, FlagConstants.flagN, FlagConstants.flagAQ,
                    FlagConstants.flagS, FlagConstants.flagAR, FlagConstants.flagT, FlagConstants.flagA, FlagConstants.flagG,
                    FlagConstants.flagAH, FlagConstants.flagQ, FlagConstants.flagAP, FlagConstants.flagR, FlagConstants.flagY,
                    FlagConstants.flagF, FlagConstants.flagD, FlagConstants.flagB, FlagConstants.flagH, FlagConstants.flagC,
                    FlagConstants.flagI, FlagConstants.flagW, FlagConstants.flagX, FlagConstants.flagAC, FlagConstants.flagAI,
                    FlagConstants.flagAO, FlagConstants.flagAJ, FlagConstants.flagAK, FlagConstants.flagAL, FlagConstants.flagAM,
                    FlagConstants.flagAN, FlagConstants.flagAA, FlagConstants.flagAB, FlagConstants.flagL, FlagConstants.flagAF,
                    FlagConstants.flagAG, FlagConstants.flagO, FlagConstants.flagP, FlagConstants.flagAS, FlagConstants.flagAT,
                    FlagConstants.flagU, FlagConstants.flagV
                );
            }
            case 5: {
                return u;
            }
            case 6: {
                return null;
            }
            case 7: {
                // The error is logged before the throw, so any call with this kind fails.
                ErrorLog.report("Unexpected call to default provider");
                throw new KotlinNothingValueException();
            }
            case 8: {
                // Kind 8 returns the boxed Boolean.TRUE.
                return Boolean.TRUE;
            }
            case 9:
            case 10: {
                return u;
            }
            case 11: {
                // Kinds 11, 18 and 22 throw IllegalStateException naming a composition local that
                // has no provided value.
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            }
            case 12: {
                Object source = PlaceholderSource.value;
                // Returns the shared EmptyPlaceholder.value.
                return EmptyPlaceholder.value;
            }
            case 13: {
                return null;
            }
            case 14: {
                // A new zero pair on every call.
                return new IntPair(0, 0);
            }
            case 15: {
                // Indices 0 to 7 are filled in order: 0 to 4 hold zone 1 levels z1-1 to z1-5, and
                // 5 to 7 hold zone 2 levels z2-1 to z2-3. The bonus and boss levels come from
                // kinds 16 and 17 and are not in this list.
                LevelConfig[] arr = new LevelConfig[8];

                // Each level starts from a new LevelBuilder given two values, then a start, then
                // its placed elements. build takes the id, zone, title, hint, a float, the
                // objectives and a final flag that is true only for z1-boss among these levels.
                LevelBuilder b0 = new LevelBuilder(34f, 11);
                b0.setStart(44f, 0.42f);
                b0.addRow(8f, 20f, 70f, 9);
                b0.addRow(18f, 70f, 22f, 9);
                b0.addRow(30f, 30f, 62f, 7);
                b0.addStar(26f, 44f, 3.6f);
                arr[0] = b0.build(
                    "z1-1", 1, "First light",
                    "Hold a finger down to fly. Starlight is your light: gather it.",
                    46f,
                    new Objective[]{new Objective(ObjectiveType.Finish), new Objective(ObjectiveType.Collect, 45), new Objective(ObjectiveType.Tail, 70)},
                    false
                );

                // The first three rows of z1-2 swap their second and third values from one row to
                // the next, for example 12 to 78 and then 78 to 12.
                LevelBuilder b1 = new LevelBuilder(36f, 12);
                b1.setStart(50f, 0.6f);
                b1.addRow(5f, 12f, 78f, 12);
                b1.addRow(13f, 78f, 12f, 12);
                b1.addRow(22f, 14f, 76f, 12);
                b1.addRow(40f, 70f, 20f, 10);
                // Alongside its Figure objective, this level places the SWEEP_FIGURE outline.
                b1.addShape(31f, Outlines.SWEEP_FIGURE, 45f, 46f);
                b1.addStar(8f, 50f, 2.6f);
                arr[1] = b1.build(
                    "z1-2", 1, "Sweep",
                    "The trail behind you collects too. Swing it through the starlight.",
                    52f,
                    new Objective[]{new Objective(ObjectiveType.Finish), new Objective(ObjectiveType.Collect, 70), new Objective(ObjectiveType.Figure)},
                    false
                );

                LevelBuilder b2 = new LevelBuilder(37f, 13);
                b2.setStart(54f, 0.62f);
                b2.addStar(4f, 54f, 1.5f);
                // The third drifter value can be positive, negative or zero, as these three
                // drifters show.
                b2.addDrifter(20f, 30f, 3f);
                b2.addDrifter(34f, 62f, -3f);
                b2.addDrifter(46f, 44f, 0f);
                b2.addRow(12f, 20f, 70f, 8);
                b2.addRow(40f, 70f, 20f, 8);
                arr[2] = b2.build(
                    "z1-3", 1, "Scrap",
                    "Cross in front of debris so it meets your trail. That recycles it into power.",
                    56f,
                    new Objective[]{new Objective(ObjectiveType.Finish), new Objective(ObjectiveType.Recycle, 6), new Objective(ObjectiveType.Clean)},
                    false
                );

                LevelBuilder b3 = new LevelBuilder(39f, 14);
                b3.setStart(58f, 0.6f);
                b3.addStar(3f, 58f, 1.25f);
                // z1-4 places five debris pieces, three gates whose flags alternate true, false,
                // true, and one drifter.
                b3.addDebris(12f, 62f, 30f);
                b3.addDebris(21f, 24f, 30f);
                b3.addDebris(30f, 50f, 27f);
                b3.addDebris(41f, 18f, 27f);
                b3.addDebris(49f, 66f, 25f);
                b3.addGate(17f, true);
                b3.addGate(36f, false);
                b3.addGate(53f, true);
                b3.addDrifter(26f, 60f, -4f);
                arr[3] = b3.build(
                    "z1-4", 1, "Deep breath",
                    "Hold a second finger to slow time. Use it to find the gap.",
                    60f,
                    new Objective[]{new Objective(ObjectiveType.Finish), new Objective(ObjectiveType.Recycle, 10), new Objective(ObjectiveType.Clean)},
                    false
                );

                LevelBuilder b4 = new LevelBuilder(41f, 15);
                b4.setStart(62f, 0.55f);
                b4.addStar(3f, 62f, 0.78f);
                // z1-5 places five asteroids, the BELT_FIGURE and BELT_SECOND_FIGURE outlines, two
                // drifters, two gates and one debris piece.
                b4.addAsteroid(10f, 64f, 36f);
                b4.addAsteroid(20f, 24f, 34f);
                b4.addAsteroid(33f, 58f, 30f);
                b4.addAsteroid(44f, 30f, 28f);
                b4.addAsteroid(54f, 62f, 26f);
                b4.addShape(26f, Outlines.BELT_FIGURE, 45f, 46f);
                b4.addShape(48f, Outlines.BELT_SECOND_FIGURE, 50f, 40f);
                b4.addDrifter(15f, 30f, 4f);
                b4.addDrifter(38f, 70f, -5f);
                b4.addGate(29f, false);
                b4.addGate(57f, true);
                b4.addDebris(40f, 44f, 26f);
                arr[4] = b4.build(
                    "z1-5", 1, "The belt",
                    "A band of radiation drains your light. Fly through the gap.",
                    64f,
                    new Objective[]{new Objective(ObjectiveType.Finish), new Objective(ObjectiveType.Figure), new Objective(ObjectiveType.Tail, 80)},
                    false
                );

                // z2-1 opens zone 2; the zone argument passed to build is 2 for this level and the
                // two after it.
                LevelBuilder b5 = new LevelBuilder(38f, 21);
                b5.setStart(58f, 0.55f);
                b5.addStar(4f, 58f, 1.5f);
                // A null type in addObstacles is used alongside explicit Species values
                // elsewhere in this list.
                LevelBuilder.addObstacles(b5, 9f, 62f, 58f, 2.2f, null, 16);
                // All three obstacle groups in this level pass null for the type and 16 as the
                // last argument.
                LevelBuilder.addObstacles(b5, 30f, 26f, 62f, 1.6f, null, 16);
                LevelBuilder.addObstacles(b5, 46f, 56f, 56f, 1.4f, null, 16);
                b5.addRow(20f, 70f, 20f, 9);
                b5.addDrifter(24f, 40f, 3f);
                b5.addDrifter(52f, 60f, -3f);
                arr[5] = b5.build(
                    "z2-1", 2, "They've seen you",
                    "A Seeker hunts you. Fly a full circle around it to capture it.",
                    60f,
                    new Objective[]{new Objective(ObjectiveType.Finish), new Objective(ObjectiveType.Capture, 1), new Objective(ObjectiveType.Capture, 3)},
                    false
                );

                LevelBuilder b6 = new LevelBuilder(40f, 22);
                b6.setStart(62f, 0.55f);
                b6.addStar(3f, 62f, 1.2f);
                // Moons are added through the static helper with the builder passed first; z2-2
                // places two.
                LevelBuilder.addMoon(b6, 12f, 18f);
                LevelBuilder.addMoon(b6, 40f, 74f);
                // Both obstacle groups here name Species.Drifter and pass 0f for the two middle
                // values.
                LevelBuilder.addObstacles(b6, 27f, 60f, 0f, 0f, Species.Drifter, 12);
                LevelBuilder.addObstacles(b6, 52f, 30f, 0f, 0f, Species.Drifter, 12);
                b6.addDebris(24f, 60f, 28f);
                b6.addDebris(34f, 30f, 28f);
                b6.addDebris(58f, 46f, 26f);
                b6.addDrifter(8f, 66f, -3f);
                b6.addDrifter(47f, 26f, 4f);
                b6.addGate(31f, true);
                b6.addShape(50f, Outlines.SLINGSHOT_FIGURE, 50f, 40f);
                arr[6] = b6.build(
                    "z2-2", 2, "Slingshot",
                    "The Moon pulls you in. Skim close past it and it flings you ahead.",
                    64f,
                    new Objective[]{new Objective(ObjectiveType.Finish), new Objective(ObjectiveType.Sling), new Objective(ObjectiveType.Graze, 8)},
                    false
                );

                LevelBuilder b7 = new LevelBuilder(42f, 23);
                b7.setStart(70f, 0.5f);
                b7.addStar(3f, 70f, 1f);
                // z2-3 places the most elements of the list: one row, five obstacle groups mixing
                // null, Dart and Drifter, three asteroids, a moon, three drifters, three gates and
                // three debris pieces.
                b7.addRow(1.5f, 22f, 68f, 10);
                LevelBuilder.addObstacles(b7, 9f, 28f, 0f, 0f, null, 28);
                LevelBuilder.addObstacles(b7, 17f, 64f, 0f, 0f, Species.Dart, 12);
                LevelBuilder.addObstacles(b7, 30f, 46f, 0f, 0f, Species.Drifter, 12);
                LevelBuilder.addObstacles(b7, 44f, 22f, 0f, 0f, null, 28);
                LevelBuilder.addObstacles(b7, 47f, 70f, 0f, 0f, Species.Dart, 12);
                b7.addAsteroid(22f, 60f, 30f);
                b7.addAsteroid(38f, 28f, 28f);
                b7.addAsteroid(60f, 50f, 26f);
                LevelBuilder.addMoon(b7, 54f, 16f);
                b7.addDrifter(18f, 40f, 4f);
                b7.addDrifter(34f, 66f, -5f);
                b7.addDrifter(64f, 34f, 3f);
                b7.addGate(26f, false);
                b7.addGate(50f, true);
                b7.addGate(66f, false);
                b7.addDebris(16f, 22f, 28f);
                b7.addDebris(41f, 64f, 26f);
                b7.addDebris(67f, 40f, 24f);
                arr[7] = b7.build(
                    "z2-3", 2, "Hunting party",
                    "Two at once. Slow down, circle them, and take their light.",
                    72f,
                    new Objective[]{new Objective(ObjectiveType.Finish), new Objective(ObjectiveType.Capture, 2), new Objective(ObjectiveType.Capture, 4)},
                    false
                );

                // The eight-element array is returned as a list through SharedUtils.asList.
                return SharedUtils.asList(arr);
            }
            case 16: {
                // Kind 16 builds the z1-bonus level in zone 1, with five rows and three outlines.
                // It reuses BELT_SECOND_FIGURE and SLINGSHOT_FIGURE from the kind 15 levels, and
                // its Figure objective carries a count of 2.
                LevelBuilder bb = new LevelBuilder(40f, 19);
                bb.setStart(56f, 0.24f);
                bb.addRow(4f, 14f, 76f, 14);
                bb.addRow(12f, 76f, 14f, 14);
                bb.addRow(21f, 14f, 76f, 14);
                bb.addRow(30f, 76f, 14f, 14);
                bb.addRow(40f, 20f, 70f, 12);
                bb.addShape(16f, Outlines.SHOWER_FIGURE, 30f, 34f);
                bb.addShape(36f, Outlines.BELT_SECOND_FIGURE, 60f, 38f);
                bb.addShape(47f, Outlines.SLINGSHOT_FIGURE, 44f, 40f);
                bb.addStar(10f, 56f, 2.4f);
                return bb.build(
                    "z1-bonus", 1, "Shower of light",
                    "A meteor shower: more starlight than you can catch. Catch it anyway.",
                    58f,
                    new Objective[]{new Objective(ObjectiveType.Finish), new Objective(ObjectiveType.Collect, 150), new Objective(ObjectiveType.Figure, 2)},
                    false
                );
            }
            case 17: {
                // Kind 17 builds z1-boss with three debris pieces, two drifters, two gates and one
                // row. It is the only level here whose last build argument is true and whose
                // objectives start with Boss instead of Finish.
                LevelBuilder b0 = new LevelBuilder(39f, 18);
                b0.setStart(40f, 0.5f);
                b0.addStar(2f, 40f, 0.85f);
                b0.addDebris(8f, 60f, 30f);
                b0.addDebris(19f, 26f, 30f);
                b0.addDebris(31f, 48f, 28f);
                b0.addDrifter(13f, 45f, 0f);
                b0.addDrifter(26f, 64f, -3f);
                b0.addGate(23f, true);
                b0.addGate(36f, false);
                b0.addRow(33f, 20f, 70f, 8);
                return b0.build(
                    "z1-boss", 1, "The wreck",
                    "A dead station, shedding debris. Recycle it to full power and the power strikes the wreck.",
                    40f,
                    new Objective[]{new Objective(ObjectiveType.Boss), new Objective(ObjectiveType.Tail, 50), new Objective(ObjectiveType.Clean)},
                    true
                );
            }
            case 18: {
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            }
            case 19:
            case 20: {
                return null;
            }
            case 21: {
                Object source = TaggedObject.REFERENTIAL_POLICY;
                // Returns the shared StatePolicy.REFERENTIAL.
                return StatePolicy.REFERENTIAL;
            }
            case 22: {
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            }
            case 23: {
                // Kinds 23, 26 and 28 build a new object on every call: a StateHolder, a MapHolder
                // over an empty insertion-ordered LinkedHashMap, and a ScrollPosition at 0.
                return new StateHolder();
            }
            case 24: {
                return u;
            }
            case 25: {
                Object source = DispatcherHolder.value;
                // Returns the shared HandlerDispatcher.MAIN.
                return HandlerDispatcher.MAIN;
            }
            case 26: {
                return new MapHolder(new LinkedHashMap<>());
            }
            case 27: {
                return null;
            }
            case 28: {
                return new ScrollPosition(0);
            }
            default: {
                return null;
            }
        }
    }

}
