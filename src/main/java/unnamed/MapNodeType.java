/*
 * Lists nine map node kinds; their order fixes each constant's ordinal.
 */
package unnamed;

public enum MapNodeType {
    Mote,
    Junk,
    Rock,
    Sat,
    Seeker,
    Belt,
    Well,
    Gate,
    Boss
}
