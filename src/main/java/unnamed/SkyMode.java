/*
 * Lists the five top-level screens; declaration order fixes each one's ordinal.
 */
package unnamed;

/** The app's top-level screens, chosen by the bottom bar; Sky is the default. */
public enum SkyMode {
    Sky,
    Tonight,
    Scale,
    Guide,
    Play
}
