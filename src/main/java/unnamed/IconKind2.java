/*
 * A plain enumeration with no fields or methods. Inserting or reordering a constant shifts every
 * later icon onto another drawing.
 */
package unnamed;

/**
 * The app's line icons. SkyIconPainter draws them by ordinal, so the order here is the order of its
 * cases: each name says what that case draws.
 */
public enum IconKind2 {
    Logo,
    City,
    Check,
    Aircraft,
    Layers,
    Observatory,
    Signal,
    Satellite,
    Telescope,
    Star,
    Moon,
    Journal,
    Search,
    Phase,
    Constellation,
    Eye,
    Play,
    Pause,
    Close,
    Back,
    Forward,
    Location,
    Expand,
    Target
}
