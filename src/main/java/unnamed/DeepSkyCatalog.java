/*
 * Builds a fixed list of 26 sky objects once, when the class is initialised, and exposes it
 * through the static catalog field. Each Asteroid entry bundles a display name, a designation
 * string and a Constellation category. It then has six numeric literals, a short code string, a
 * descriptive paragraph and a viewing note. The class is abstract and declares nothing besides
 * catalog, so it is never instantiated directly, and every reader shares the one list it builds.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * A small bundled catalog of deep-sky objects and landmarks of the night sky.
 */
public abstract class DeepSkyCatalog
{
    /**
     * Assigned exactly once in the static block below. Because it is static final, it is set
     * before any code can read it through the class, and every caller gets the same list. Entries
     * keep the order written in the array. That order is grouped loosely by the fourth constructor
     * argument but is not sorted by it: the Small Magellanic Cloud at 0 follows the Large
     * Magellanic Cloud at 5. Code that needs a particular order must sort the list itself.
     */
    public static final List catalog;

    static {
        // First entry. It is built in its own local and then placed at index 0 of the array, but
        // otherwise it is constructed like every other entry. Across the whole list, Galaxy,
        // OpenCluster and Nebula each appear on seven entries, Globular on four and Landmark on
        // one. A filter by category therefore returns between one and seven objects, never an
        // empty result for these five values.
        Asteroid andromeda = new Asteroid(
            "Andromeda Galaxy",
            "M31",
            Constellation.Galaxy,
            0,
            42.7,
            41,
            16.0,
            3.4F,
            2500000.0,
            "And",
            "The most distant thing most people can see with their own eyes: a spiral of roughly a trillion suns. It is approaching us at 110 km every second. A collision in four or five billion years was long expected, but measurements in 2025 put the odds nearer fifty-fifty.",
            "Visible to the unaided eye from a dark place. Look for a soft, elongated glow — you are seeing light older than humanity."
        );
        // The other 25 entries follow in array order. Several share values that a lookup might key
        // on. The code string Tau appears on three entries, Sgr on three and Tuc on two. The Crab
        // Nebula, the Orion Nebula and the Large Magellanic Cloud all have 5 as their fourth
        // argument. A search by either value can therefore return more than one object. The single
        // Landmark entry carries 99.0F as its float, while every other entry's float lies between
        // 0.5F and 8.8F; an ascending sort on that float would put the Landmark entry last.
        Asteroid[] asteroids = new Asteroid[]{andromeda, new Asteroid(
            "Triangulum Galaxy",
            "M33",
            Constellation.Galaxy,
            1,
            33.9,
            30,
            39.0,
            5.7F,
            2700000.0,
            "Tri",
            "A smaller neighbour of Andromeda and the third-largest member of our Local Group of galaxies.",
            "A real test of a dark sky. A faint smudge to the eye at best — binoculars bring it to life."
        ), new Asteroid(
            "Double Cluster",
            "NGC 869 & 884",
            Constellation.OpenCluster,
            2,
            20.0,
            57,
            8.0,
            4.3F,
            7500.0,
            "Per",
            "Two young families of stars side by side, each only about 13 million years old — born long after the dinosaurs vanished.",
            "Visible to the unaided eye from a dark place. Binoculars split the glow into two glittering knots."
        ), new Asteroid(
            "Pleiades",
            "M45 · Seven Sisters",
            Constellation.OpenCluster,
            3,
            47.0,
            24,
            7.0,
            1.6F,
            444.0,
            "Tau",
            "A cluster of hot blue stars born together about 100 million years ago. Nearly every culture on Earth has a story about this little dipper-shaped knot of stars.",
            "Visible to the unaided eye from a dark place. Most people count six stars; sharp eyes under dark skies find more."
        ), new Asteroid(
            "Hyades",
            "Melotte 25",
            Constellation.OpenCluster,
            4,
            27.0,
            15,
            52.0,
            0.5F,
            153.0,
            "Tau",
            "The nearest star cluster to Earth forms the V-shaped face of Taurus the Bull. The bright orange star Aldebaran is not a member — it just happens to lie in front.",
            "Visible to the unaided eye from a dark place."
        ), new Asteroid(
            "Crab Nebula",
            "M1",
            Constellation.Nebula,
            5,
            34.5,
            22,
            1.0,
            8.4F,
            6500.0,
            "Tau",
            "The wreckage of a star that astronomers in China watched explode in the year 1054. For weeks it was visible in daylight. At its heart a city-sized neutron star spins 30 times a second.",
            "Too faint for the eye alone; a small telescope reveals it."
        ), new Asteroid(
            "Orion Nebula",
            "M42",
            Constellation.Nebula,
            5,
            35.3,
            -5,
            23.0,
            4.0F,
            1344.0,
            "Ori",
            "A stellar nursery: a glowing cloud of gas where new stars and planetary systems are forming right now. It is the middle \"star\" of Orion's sword.",
            "Visible to the unaided eye from a dark place. It looks like a slightly fuzzy star; binoculars show the glow."
        ), new Asteroid(
            "Large Magellanic Cloud",
            "LMC",
            Constellation.Galaxy,
            5,
            23.6,
            -69,
            45.0,
            0.9F,
            163000.0,
            "Dor",
            "A small galaxy orbiting our own, home to some of the most violent star-forming regions known. In 1987 a supernova here was seen with the naked eye.",
            "Visible to the unaided eye from a dark place. It looks like a detached piece of the Milky Way — southern skies only."
        ), new Asteroid(
            "Small Magellanic Cloud",
            "SMC",
            Constellation.Galaxy,
            0,
            52.7,
            -72,
            50.0,
            2.7F,
            200000.0,
            "Tuc",
            "A dwarf galaxy and companion of the Milky Way. Studying its pulsing stars let Henrietta Leavitt discover how to measure distances across the universe.",
            "Visible to the unaided eye from a dark place. Southern skies only."
        ), new Asteroid(
            "47 Tucanae",
            "NGC 104",
            Constellation.Globular,
            0,
            24.1,
            -72,
            5.0,
            4.1F,
            14500.0,
            "Tuc",
            "A ball of about a million ancient stars, among the oldest objects in the galaxy.",
            "Visible to the unaided eye from a dark place. It looks like a single fuzzy star beside the Small Magellanic Cloud."
        ), new Asteroid(
            "Beehive Cluster",
            "M44 · Praesepe",
            Constellation.OpenCluster,
            8,
            40.4,
            19,
            40.0,
            3.7F,
            600.0,
            "Cnc",
            "A swarm of around a thousand stars. Galileo was the first to see that this misty patch was made of individual stars.",
            "Visible to the unaided eye from a dark place. A small cloud in the middle of Cancer; binoculars show the swarm."
        ), new Asteroid(
            "Carina Nebula",
            "NGC 3372",
            Constellation.Nebula,
            10,
            45.1,
            -59,
            52.0,
            1.0F,
            8500.0,
            "Car",
            "One of the largest star-forming clouds in our galaxy, spanning four times as much sky as the Orion Nebula. It hides Eta Carinae, a monster star expected to explode within the next few hundred thousand years.",
            "Visible to the unaided eye from a dark place. A bright patch in the southern Milky Way."
        ), new Asteroid(
            "Bode's Galaxy",
            "M81",
            Constellation.Galaxy,
            9,
            55.6,
            69,
            4.0,
            6.9F,
            12000000.0,
            "UMa",
            "A grand spiral galaxy. Its light set out 12 million years ago, when the ancestors of humans and apes were still one family.",
            "Too faint for the eye alone; a small telescope reveals it."
        ), new Asteroid(
            "Jewel Box",
            "NGC 4755",
            Constellation.OpenCluster,
            12,
            53.6,
            -60,
            22.0,
            4.2F,
            6400.0,
            "Cru",
            "A tiny cluster beside the Southern Cross where blue stars surround a single red supergiant — like jewels on velvet.",
            "Visible to the unaided eye from a dark place. It looks like one faint star; a telescope reveals the colours."
        ), new Asteroid(
            "Sombrero Galaxy",
            "M104",
            Constellation.Galaxy,
            12,
            40.0,
            -11,
            37.0,
            8.0F,
            30000000.0,
            "Vir",
            "A galaxy seen almost edge-on, with a dark lane of dust wrapped around a brilliant core like the brim of a hat.",
            "Too faint for the eye alone; a small telescope reveals it."
        ), new Asteroid(
            "Omega Centauri",
            "NGC 5139",
            Constellation.Globular,
            13,
            26.8,
            -47,
            29.0,
            3.9F,
            17000.0,
            "Cen",
            "The largest globular cluster of the Milky Way: around ten million stars packed into a sphere. It may be the leftover core of a small galaxy our own swallowed long ago.",
            "Visible to the unaided eye from a dark place. It appears as a fuzzy star."
        ), new Asteroid(
            "Whirlpool Galaxy",
            "M51",
            Constellation.Galaxy,
            13,
            29.9,
            47,
            12.0,
            8.4F,
            30000000.0,
            "CVn",
            "The first galaxy in which spiral arms were ever seen, in 1845. It is slowly colliding with a smaller companion.",
            "Too faint for the eye alone; a small telescope reveals it."
        ), new Asteroid(
            "Hercules Cluster",
            "M13",
            Constellation.Globular,
            16,
            41.7,
            36,
            28.0,
            5.8F,
            22000.0,
            "Her",
            "Several hundred thousand stars almost as old as the universe itself. In 1974 humanity beamed a radio message toward it from Arecibo; it will arrive in about 22,000 years.",
            "A faint smudge to the eye at best — binoculars bring it to life."
        ), new Asteroid(
            "Ptolemy's Cluster",
            "M7",
            Constellation.OpenCluster,
            17,
            53.9,
            -34,
            47.0,
            3.3F,
            980.0,
            "Sco",
            "A bright cluster near the Scorpion's sting, recorded by the astronomer Ptolemy almost 1,900 years ago.",
            "Visible to the unaided eye from a dark place."
        ), new Asteroid(
            "Centre of the Milky Way",
            "Sagittarius A*",
            Constellation.Landmark,
            17,
            45.7,
            -29,
            0.0,
            99.0F,
            26000.0,
            "Sgr",
            "Look this way and you are facing the heart of our galaxy. Hidden behind clouds of dust sits a black hole four million times the mass of the Sun, around which everything you see tonight slowly turns.",
            "The black hole itself is invisible, but the Milky Way is brightest and widest in this direction."
        ), new Asteroid(
            "Lagoon Nebula",
            "M8",
            Constellation.Nebula,
            18,
            3.6,
            -24,
            23.0,
            6.0F,
            4100.0,
            "Sgr",
            "A vast cloud of glowing hydrogen where stars are being born, split by a dark lane of dust that gives it its name.",
            "A faint smudge to the eye at best — binoculars bring it to life."
        ), new Asteroid(
            "Eagle Nebula",
            "M16",
            Constellation.Nebula,
            18,
            18.8,
            -13,
            47.0,
            6.0F,
            5700.0,
            "Ser",
            "Home of the \"Pillars of Creation\" — towering columns of gas and dust, each several light-years tall, made famous by the Hubble Space Telescope.",
            "Too faint for the eye alone; a small telescope reveals it."
        ), new Asteroid(
            "Sagittarius Cluster",
            "M22",
            Constellation.Globular,
            18,
            36.4,
            -23,
            54.0,
            5.1F,
            10600.0,
            "Sgr",
            "One of the nearest globular clusters to Earth, and one of the first ever discovered, in 1665.",
            "A faint smudge to the eye at best — binoculars bring it to life."
        ), new Asteroid(
            "Wild Duck Cluster",
            "M11",
            Constellation.OpenCluster,
            18,
            51.1,
            -6,
            16.0,
            6.3F,
            6200.0,
            "Sct",
            "Nearly three thousand stars in a tight group whose brightest members form a V, like a flight of ducks.",
            "A faint smudge to the eye at best — binoculars bring it to life."
        ), new Asteroid(
            "Ring Nebula",
            "M57",
            Constellation.Nebula,
            18,
            53.6,
            33,
            2.0,
            8.8F,
            2300.0,
            "Lyr",
            "A dying star puffing its outer layers into space as a glowing ring. Our own Sun will end like this in seven or eight billion years.",
            "Too faint for the eye alone; a small telescope reveals it."
        ), new Asteroid(
            "Dumbbell Nebula",
            "M27",
            Constellation.Nebula,
            19,
            59.6,
            22,
            43.0,
            7.5F,
            1360.0,
            "Vul",
            "The first \"planetary nebula\" ever found — not a planet at all, but the shell of gas thrown off by a Sun-like star at the end of its life.",
            "Too faint for the eye alone; a small telescope reveals it."
        )};
        // Viewing notes reuse a few sentences as literal copies, so rewording one phrase means
        // editing every entry that carries it. listOf on a non-empty array wraps the array as a
        // fixed-size list in the same order, and adding or removing elements throws
        // UnsupportedOperationException. The raw List type means callers must cast each element
        // back to Asteroid.
        catalog = CollectionsKt.listOf(asteroids);
    }
}
