/*
 * Builds a fixed quiz bank once, while the class initializes: sixteen QuizSource constants, 41
 * questions made through createQuestion, and 20 fact cards made directly with the QuizFact
 * constructor. Each question and fact is given one of the shared sources, so several entries point
 * at the same QuizSource instance. The class is abstract and has only static members, so callers
 * read the two public lists directly instead of creating an instance. Both lists come from
 * Arrays.asList, so they are fixed-size: set works, but add or remove throws
 * UnsupportedOperationException. The lists are raw, so readers must cast each element to
 * QuizQuestion or QuizFact.
 */
package unnamed;

import java.util.List;

/**
 * Static fields initialize in the order they are written, so every QuizSource must stay above the two
 * lists. A QuizSource declared below them would still be null when a question or fact captured it.
 * Question ids starting q-orbit use topic 1, and those starting q-moon use topic 2. Within each
 * topic, difficulty runs from 1 to 5 and never falls. Topic 1 holds 20 questions, 5, 5, 6, 3 and 1
 * at difficulties 1 to 5. Topic 2 holds 21, as 4, 5, 6, 4 and 2. Facts use the same topic ids but
 * carry no difficulty, and their icon does not follow the topic. Nothing here enforces any of
 * these patterns, so a new entry has to keep them by hand. Several facts restate a question's
 * answer. For example, q-orbit-10 and f-orbit-02 both give sixteen sunrises a day (24 × 60 minutes
 * ÷ 90 minutes a lap = 16). Changing a figure in one means changing the other. All sixteen Sources
 * pass the same third argument.
 */
public abstract class QuizContent {

    // Sources cited by the questions and facts below.
    private static final QuizSource nasaStation = new QuizSource("NASA", "https://www.nasa.gov/international-space-station/", (byte) 2);
    /**
     * Cited by three questions and no fact: q-orbit-04, q-orbit-17 and q-orbit-20, at difficulties
     * 1, 4 and 5. q-orbit-17's answer counts only the tracked pieces, and its explanation says
     * millions of smaller ones go untracked, so an edit to either figure has to keep that split.
     */
    private static final QuizSource esaDebris = new QuizSource("European Space Agency", "https://www.esa.int/Space_Safety/Space_Debris", (byte) 2);
    /**
     * Backs q-orbit-06, q-orbit-14, f-orbit-03 and f-orbit-10. q-orbit-06 gives about 8 km a
     * second, which agrees with the 28,000 km an hour in q-orbit-01 and q-orbit-18 under other
     * sources: 28,000 ÷ 3,600 seconds ≈ 7.8 km a second. f-orbit-03 restates q-orbit-06's paint
     * fleck, and f-orbit-10 is a case of the chain reaction that q-orbit-14 describes.
     */
    private static final QuizSource debrisOffice = new QuizSource("NASA Orbital Debris Program Office", "https://orbitaldebris.jsc.nasa.gov/", (byte) 2);
    /**
     * Cited only by q-orbit-07 and by no fact. Its wrong answers, 10 km and 1,000 km, sit a factor
     * of ten below and above the right one. q-orbit-18 (2,800 and 280,000 around 28,000) and
     * q-moon-14 (3 and 300 around 30) use the same spacing.
     */
    private static final QuizSource nasaEarth = new QuizSource("NASA Science", "https://science.nasa.gov/earth/", (byte) 2);
    /**
     * Shared by q-orbit-03 and f-orbit-05, which make one point from two sides: the question says
     * moving air bends starlight, and the fact says stars stop twinkling above the air. q-orbit-19
     * reuses that reasoning for Hubble under the hubble source, so rewording why stars twinkle
     * touches three entries across two sources.
     */
    private static final QuizSource nasaStars = new QuizSource("NASA Science", "https://science.nasa.gov/universe/stars/", (byte) 2);
    /**
     * Used by q-orbit-09 and f-orbit-07, which both put most meteors at no bigger than a grain of
     * sand. The question carries the figure in its explanation and the fact in its text, so the
     * two must change together.
     */
    private static final QuizSource meteors = new QuizSource("NASA Science", "https://science.nasa.gov/solar-system/meteors-meteorites/", (byte) 2);
    /**
     * Backs q-orbit-11, q-orbit-15, q-orbit-18 and f-orbit-04. The wrong answer "About 400 km" in
     * q-orbit-11 is the correct answer of q-orbit-02 under nasaStation. If the station's height in
     * q-orbit-02 changes, that distractor must still differ from the 36,000 km answer and still
     * read as wrong.
     */
    private static final QuizSource orbitsCatalog = new QuizSource("NASA Earth Observatory", "https://earthobservatory.nasa.gov/features/OrbitsCatalog", (byte) 2);
    /**
     * Cited by q-orbit-12 and f-orbit-09, which both give two belts held by Earth's magnetic
     * field. q-orbit-13 also credits the magnetic field, but under the auroras source, so a change
     * to how the field is described reaches past this source.
     */
    private static final QuizSource vanAllen = new QuizSource("NASA Science", "https://science.nasa.gov/mission/van-allen-probes/", (byte) 2);
    /**
     * Backs only q-orbit-13, at difficulty 3. It is one of five sources with no fact card; the
     * others are esaDebris, nasaEarth, hubble and venus. All five serve topic 1 only, so every
     * topic-2 source has at least one fact.
     */
    private static final QuizSource auroras = new QuizSource("NASA Science", "https://science.nasa.gov/sun/auroras/", (byte) 2);
    /**
     * Used only by q-orbit-19, at difficulty 4. Its explanation rests on the same
     * air-blurs-starlight idea as q-orbit-03 and f-orbit-05 under nasaStars, so these three
     * entries have to agree.
     */
    private static final QuizSource hubble = new QuizSource("NASA Science", "https://science.nasa.gov/mission/hubble/", (byte) 2);
    /**
     * Used only by q-orbit-05, the single planet question in topic 1. It is the last of the eleven
     * sources cited only by topic-1 entries. The five declared after it, from moon through
     * voyager, are cited only by topic-2 entries.
     */
    private static final QuizSource venus = new QuizSource("NASA Science", "https://science.nasa.gov/venus/", (byte) 2);
    /**
     * The most cited QuizSource, backing 14 questions and 6 facts. Its worked figures must stay
     * consistent. In q-moon-01, 384,000 km ÷ 300,000 km a second ≈ 1.3 seconds, which is "just
     * over a second", as f-moon-06 also says. In q-moon-14, 384,000 ÷ 12,700 ≈ 30 Earths, matching
     * f-moon-03. q-moon-06 rounds its answer to 4 cm, while its explanation and f-moon-01 both
     * give 3.8 cm.
     */
    private static final QuizSource moon = new QuizSource("NASA Science", "https://science.nasa.gov/moon/", (byte) 2);
    /**
     * Cited by q-moon-03 at difficulty 1, q-moon-20 at difficulty 5, and f-moon-09. The two
     * questions tell one story: q-moon-03 names two bulges, and q-moon-20 explains that the Earth
     * turning through both gives two high tides a day. q-moon-20's wrong answer "The Sun makes the
     * second" plays against q-moon-03's remark that the Sun adds only a smaller pull.
     */
    private static final QuizSource tides = new QuizSource("NOAA Ocean Service", "https://oceanservice.noaa.gov/facts/moontide.html", (byte) 2);
    /**
     * Backs q-moon-04, q-moon-18 and f-moon-08. The laser mirrors in f-moon-08 are the ones that
     * q-moon-06's explanation uses to measure the 3.8 cm a year, but q-moon-06 cites moon. The
     * link between the drift figure and the mirrors therefore spans two sources.
     */
    private static final QuizSource apollo = new QuizSource("NASA", "https://www.nasa.gov/the-apollo-program/", (byte) 2);
    /**
     * Cited by q-moon-10, q-moon-11 and f-moon-04. The ratio in f-moon-04 works because the two
     * factors of about 400 cancel: width ÷ distance, which sets how large each body looks, comes
     * out nearly the same for the Sun and the Moon.
     */
    private static final QuizSource eclipses = new QuizSource("NASA Science", "https://science.nasa.gov/eclipses/", (byte) 2);
    /**
     * Used by q-moon-15 at difficulty 3 and f-moon-10, which describe the same gravity assist.
     * Topic 2 is the only topic that cites it, even though both entries are about spacecraft
     * rather than the Moon.
     */
    private static final QuizSource voyager = new QuizSource("NASA Science", "https://science.nasa.gov/mission/voyager/", (byte) 2);

    /**
     * The question bank.
     */
    public static final List questions = java.util.Arrays.asList(new QuizQuestion[]{
            // ---- Topic 1: orbit ----------------------------------------------
            createQuestion(
                    "q-orbit-01", 1, 1,
                    "How long does the Space Station take to circle the Earth?",
                    "About 90 minutes", "About a day", "About a week",
                    "It travels at about 28,000 km an hour.",
                    nasaStation),
            createQuestion(
                    "q-orbit-02", 1, 1,
                    "How high above the ground does the Space Station fly?",
                    "About 400 km", "About 40 km", "About 40,000 km",
                    "That is nearer to you than many cities are to each other.",
                    nasaStation),
            createQuestion(
                    "q-orbit-03", 1, 1,
                    "Why do stars twinkle?",
                    "Air bends their light", "They flicker as they burn", "They spin quickly",
                    "Moving air bends starlight on its way down. Above the air, stars shine steadily.",
                    nasaStars),
            createQuestion(
                    "q-orbit-04", 1, 1,
                    "What is most space junk made of?",
                    "Old satellites and rocket parts", "Rock from asteroids", "Ice from comets",
                    "More than sixty years of launches have left dead satellites, spent rocket stages and fragments.",
                    esaDebris),
            createQuestion(
                    "q-orbit-05", 1, 1,
                    "Which planet is often called the evening star?",
                    "Venus", "Mars", "Jupiter",
                    "Venus is so bright that it is often the first point of light to appear after sunset.",
                    venus),
            createQuestion(
                    "q-orbit-06", 1, 2,
                    "Why does a fleck of paint matter in orbit?",
                    "It moves about 8 km a second", "It is strongly magnetic", "It glows in sunlight",
                    "At that speed a fleck of paint can chip a spacecraft window.",
                    debrisOffice),
            createQuestion(
                    "q-orbit-07", 1, 2,
                    "By the usual convention, how high up does space begin?",
                    "100 km", "10 km", "1,000 km",
                    "The line 100 km above sea level is the most widely used boundary.",
                    nasaEarth),
            createQuestion(
                    "q-orbit-08", 1, 2,
                    "Why do astronauts float inside the Space Station?",
                    "They are falling around the Earth", "There is no gravity up there", "The station spins",
                    "Gravity at that height is still about 90% of what you feel. The crew is in constant free fall.",
                    nasaStation),
            createQuestion(
                    "q-orbit-09", 1, 2,
                    "What is a shooting star?",
                    "A grain of dust burning up", "A star falling", "A satellite catching the Sun",
                    "Most meteors are bits no bigger than a grain of sand, hitting the air at great speed.",
                    meteors),
            createQuestion(
                    "q-orbit-10", 1, 2,
                    "How many sunrises does the Space Station crew see each day?",
                    "About 16", "2", "About 4",
                    "One for every lap of the Earth, and each lap takes about 90 minutes.",
                    nasaStation),
            createQuestion(
                    "q-orbit-11", 1, 3,
                    "How high do satellites sit to stay above one spot on Earth?",
                    "About 36,000 km", "About 400 km", "About 4,000 km",
                    "At that height one orbit takes exactly one day, matching the Earth's spin.",
                    orbitsCatalog),
            createQuestion(
                    "q-orbit-12", 1, 3,
                    "What are the Van Allen belts?",
                    "Rings of trapped radiation", "Rings of ice and dust", "Bands of thick cloud",
                    "Earth's magnetic field traps fast particles in two doughnut-shaped belts.",
                    vanAllen),
            createQuestion(
                    "q-orbit-13", 1, 3,
                    "What makes the northern and southern lights?",
                    "Particles from the Sun hitting air", "Sunlight on ice crystals", "City lights on clouds",
                    "Earth's magnetic field steers them toward the poles, where they make the upper air glow.",
                    auroras),
            createQuestion(
                    "q-orbit-14", 1, 3,
                    "What is the worry known as Kessler syndrome?",
                    "Collisions making ever more debris", "Satellites falling all at once", "Radio signals jamming each other",
                    "Each collision makes fragments that can cause more collisions: a chain reaction.",
                    debrisOffice),
            createQuestion(
                    "q-orbit-15", 1, 3,
                    "What was the first artificial satellite?",
                    "Sputnik 1", "Explorer 1", "Apollo 1",
                    "The Soviet Union launched it on 4 October 1957.",
                    orbitsCatalog),
            createQuestion(
                    "q-orbit-16", 1, 3,
                    "Why are satellites easiest to see just after dusk?",
                    "They are still in sunlight", "They switch their lights on", "The air is clearer then",
                    "The ground is dark, but the satellite, high above, still catches the Sun.",
                    nasaStation),
            createQuestion(
                    "q-orbit-17", 1, 4,
                    "Roughly how many pieces of debris are tracked in orbit?",
                    "More than 30,000", "About 300", "About 3,000",
                    "Those are only the pieces big enough to track. Millions of smaller ones are not.",
                    esaDebris),
            createQuestion(
                    "q-orbit-18", 1, 4,
                    "How fast must something move to stay in low orbit?",
                    "About 28,000 km an hour", "About 2,800 km an hour", "About 280,000 km an hour",
                    "About 8 km every second: fast enough to keep missing the ground as it falls.",
                    orbitsCatalog),
            createQuestion(
                    "q-orbit-19", 1, 4,
                    "Why does Hubble see more sharply than telescopes on the ground?",
                    "It is above the air", "It is closer to the stars", "Its mirror is the largest",
                    "Air blurs starlight. Hubble orbits above almost all of it.",
                    hubble),
            createQuestion(
                    "q-orbit-20", 1, 5,
                    "What is a graveyard orbit?",
                    "A parking orbit for dead satellites", "An orbit that crosses the poles", "The lowest stable orbit",
                    "Old high-orbit satellites are pushed a few hundred km higher, out of the way of working ones.",
                    esaDebris),

            // ---- Topic 2: the Moon -------------------------------------------
            createQuestion(
                    "q-moon-01", 2, 1,
                    "How long does light take to reach us from the Moon?",
                    "Just over a second", "About eight minutes", "About an hour",
                    "The Moon is about 384,000 km away, and light covers 300,000 km a second.",
                    moon),
            createQuestion(
                    "q-moon-02", 2, 1,
                    "Why do we always see the same face of the Moon?",
                    "It turns once for each orbit", "It does not turn at all", "The far side is always dark",
                    "The Moon spins exactly once each time it goes round the Earth.",
                    moon),
            createQuestion(
                    "q-moon-03", 2, 1,
                    "What causes the tides?",
                    "Mostly the Moon's gravity", "The wind", "The Earth's spin alone",
                    "The Moon pulls the oceans into two bulges. The Sun adds a smaller pull of its own.",
                    tides),
            createQuestion(
                    "q-moon-04", 2, 1,
                    "How many people have walked on the Moon?",
                    "12", "2", "24",
                    "Twelve astronauts walked there between 1969 and 1972.",
                    apollo),
            createQuestion(
                    "q-moon-05", 2, 2,
                    "What colour is the daytime sky seen from the Moon?",
                    "Black", "Blue", "Deep violet",
                    "A blue sky needs air to scatter sunlight. With no air, the sky stays black.",
                    moon),
            createQuestion(
                    "q-moon-06", 2, 2,
                    "Is the Moon moving toward us or away from us?",
                    "Away, by about 4 cm a year", "Toward us, slowly", "Neither: it stays put",
                    "Lasers bounced off mirrors left on the Moon measure it: about 3.8 cm a year.",
                    moon),
            createQuestion(
                    "q-moon-07", 2, 2,
                    "What made most of the Moon's craters?",
                    "Impacts from space rocks", "Volcanoes", "Moonquakes",
                    "With no air or weather to wear them away, craters last for billions of years.",
                    moon),
            createQuestion(
                    "q-moon-08", 2, 2,
                    "What are the dark patches on the Moon?",
                    "Plains of old lava", "Deep oceans", "Shadows of mountains",
                    "Early astronomers called them maria, the Latin for seas.",
                    moon),
            createQuestion(
                    "q-moon-09", 2, 2,
                    "How long is a day on the Moon, from sunrise to sunrise?",
                    "About a month", "About 24 hours", "About a year",
                    "About 29.5 Earth days: two weeks of daylight, then two weeks of night.",
                    moon),
            createQuestion(
                    "q-moon-10", 2, 3,
                    "What is a lunar eclipse?",
                    "The Earth's shadow on the Moon", "The Moon hiding the Sun", "A cloud crossing the Moon",
                    "It happens only at full moon, when the Sun, Earth and Moon line up.",
                    eclipses),
            createQuestion(
                    "q-moon-11", 2, 3,
                    "Why does the Moon turn red in a total lunar eclipse?",
                    "Earth's air bends red light onto it", "It heats up", "Dust on the Moon glows",
                    "It is lit by every sunrise and sunset on Earth at once.",
                    eclipses),
            createQuestion(
                    "q-moon-12", 2, 3,
                    "How did the Moon most likely form?",
                    "A giant impact on the early Earth", "It was captured as it passed", "It split from the Sun",
                    "A body about the size of Mars is thought to have struck the young Earth.",
                    moon),
            createQuestion(
                    "q-moon-13", 2, 3,
                    "How much would you weigh on the Moon?",
                    "About a sixth as much", "About half as much", "Nothing at all",
                    "The Moon's gravity is about one sixth of the Earth's.",
                    moon),
            createQuestion(
                    "q-moon-14", 2, 3,
                    "How many Earths would fit across the gap to the Moon?",
                    "About 30", "About 3", "About 300",
                    "The Moon is about 384,000 km away; the Earth is about 12,700 km across.",
                    moon),
            createQuestion(
                    "q-moon-15", 2, 3,
                    "What is a gravity assist, or slingshot?",
                    "Taking speed from a moving world", "Firing engines near a planet", "Bouncing off an atmosphere",
                    "A spacecraft swinging past a moving planet is pulled along and leaves faster.",
                    voyager),
            createQuestion(
                    "q-moon-16", 2, 4,
                    "Why is there no weather on the Moon?",
                    "It has almost no air", "It is too cold", "It is too far from the Sun",
                    "Without air there is no wind, cloud or rain.",
                    moon),
            createQuestion(
                    "q-moon-17", 2, 4,
                    "What lies in the always-dark craters at the Moon's poles?",
                    "Water ice", "Liquid water", "Molten rock",
                    "Some crater floors never see the Sun, and are cold enough to keep ice.",
                    moon),
            createQuestion(
                    "q-moon-18", 2, 4,
                    "How long did Apollo crews take to reach the Moon?",
                    "About three days", "About three hours", "About three weeks",
                    "The crews coasted most of the way after one long engine burn.",
                    apollo),
            createQuestion(
                    "q-moon-19", 2, 4,
                    "What is earthshine?",
                    "Earth's light on the Moon's dark part", "The glow of cities at night", "Sunlight on the sea",
                    "Sunlight reflected from the Earth faintly lights the dark part of a crescent Moon.",
                    moon),
            createQuestion(
                    "q-moon-20", 2, 5,
                    "Why are there two high tides a day, not one?",
                    "The sea bulges on both sides", "The Moon orbits twice a day", "The Sun makes the second",
                    "One bulge faces the Moon and one faces away. The Earth turns through both.",
                    tides),
            createQuestion(
                    "q-moon-21", 2, 5,
                    "What is the far side of the Moon like?",
                    "More craters, fewer dark plains", "Always in darkness", "Covered in ice",
                    "It gets as much sunlight as the near side.",
                    moon)
    });

    /**
     * Fact cards, each with an icon and a source.
     */
    public static final List facts = java.util.Arrays.asList(new QuizFact[]{
            new QuizFact(
                    "f-orbit-01", 1,
                    "The Space Station is about as long as a football pitch, and you can see it without a telescope.",
                    IconKind.Station, nasaStation),
            new QuizFact(
                    "f-orbit-02", 1,
                    "Space Station crews see about sixteen sunrises every day.",
                    IconKind.Earth, nasaStation),
            new QuizFact(
                    "f-orbit-03", 1,
                    "A fleck of paint in orbit moves several times faster than a rifle bullet.",
                    IconKind.Debris, debrisOffice),
            new QuizFact(
                    "f-orbit-04", 1,
                    "The oldest satellite still in orbit, Vanguard 1, went up in 1958.",
                    IconKind.Station, orbitsCatalog),
            new QuizFact(
                    "f-orbit-05", 1,
                    "Above the air, stars do not twinkle at all.",
                    IconKind.Stars, nasaStars),
            new QuizFact(
                    "f-orbit-06", 1,
                    "Even 400 km up there is a trace of air, so the Space Station slowly sinks and must be boosted.",
                    IconKind.Earth, nasaStation),
            new QuizFact(
                    "f-orbit-07", 1,
                    "Most shooting stars are dust no bigger than a grain of sand.",
                    IconKind.Comet, meteors),
            new QuizFact(
                    "f-orbit-08", 1,
                    "Astronauts grow a little taller in orbit, then shrink back on Earth.",
                    IconKind.Station, nasaStation),
            new QuizFact(
                    "f-orbit-09", 1,
                    "Two belts of trapped radiation ring the Earth, held there by its magnetic field.",
                    IconKind.Belt, vanAllen),
            new QuizFact(
                    "f-orbit-10", 1,
                    "In 2009 two satellites collided in orbit, leaving thousands of pieces of debris.",
                    IconKind.Debris, debrisOffice),
            new QuizFact(
                    "f-moon-01", 2,
                    "The Moon drifts about 3.8 cm farther from the Earth every year.",
                    IconKind.Moon, moon),
            new QuizFact(
                    "f-moon-02", 2,
                    "Footprints on the Moon can last for millions of years, because no wind blows them away.",
                    IconKind.Moon, moon),
            new QuizFact(
                    "f-moon-03", 2,
                    "About thirty Earths would fit in a row between here and the Moon.",
                    IconKind.Earth, moon),
            new QuizFact(
                    "f-moon-04", 2,
                    "The Sun is about 400 times wider than the Moon and 400 times farther away, so they look the same size.",
                    IconKind.Sun, eclipses),
            new QuizFact(
                    "f-moon-05", 2,
                    "A day on the Moon lasts about two weeks, and so does a night.",
                    IconKind.Moon, moon),
            new QuizFact(
                    "f-moon-06", 2,
                    "Moonlight is a little over a second old by the time you see it.",
                    IconKind.Stars, moon),
            new QuizFact(
                    "f-moon-07", 2,
                    "The same side of the Moon has faced the Earth for billions of years.",
                    IconKind.Moon, moon),
            new QuizFact(
                    "f-moon-08", 2,
                    "Apollo crews left mirrors on the Moon that scientists still bounce lasers off.",
                    IconKind.Moon, apollo),
            new QuizFact(
                    "f-moon-09", 2,
                    "The Moon raises tides in solid rock as well as in the sea.",
                    IconKind.Earth, tides),
            new QuizFact(
                    "f-moon-10", 2,
                    "Spacecraft take speed from planets and moons by swinging close past them.",
                    IconKind.Comet, voyager)
    });

    // Builds a question with one correct answer and two wrong ones.
    public static QuizQuestion createQuestion(
            String id,
            int topicId,
            int difficulty,
            String prompt,
            String correct,
            String wrongA,
            String wrongB,
            String explanation,
            QuizSource source
    ) {
        // Passes the correct answer on its own and packs wrongA then wrongB into a fixed-size
        // two-element list from Arrays.asList, so every question built here has exactly two wrong
        // answers. In each call above, the first of the three answer strings is the correct one.
        // For example, in q-orbit-01 "About 90 minutes" is correct, and "About a day" and "About a
        // week" form the wrong list. No argument is checked, so null or duplicate strings reach
        // QuizQuestion unchanged.
        return new QuizQuestion(id, topicId, difficulty, prompt, correct, java.util.Arrays.asList(new String[]{wrongA, wrongB}), explanation, source);
    }
}
