/*
 * Kinds of sky event, each with a display description. Opposition and Elongation share a
 * description, so a description alone does not identify a kind.
 */
package unnamed;

public enum SkyEvent2 {
  
  MoonPhase("Moon"),
  
  MeteorShower("Meteor shower"),
  
  LunarEclipse("Lunar eclipse"),
  
  SolarEclipse("Solar eclipse"),
  
  Opposition("Planet at its best"),
  
  Elongation("Planet at its best"),
  
  Conjunction("Close encounter"),
  
  Season("Turning of the year"),
  
  Satellite("Satellite pass");

  public final String description;
  SkyEvent2(String description) {
    this.description = description;
  }
}
