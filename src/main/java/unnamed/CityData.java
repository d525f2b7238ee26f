/*
 * Keeps a fixed list of 60 cities, each with coordinates, a display name and a time-zone ID, and
 * searches it by name. search trims and folds the query, folds each city name the same way through
 * fold, and keeps the cities whose folded name contains the folded query. The list is built once
 * at class initialisation and is never changed here, and each search call returns a new ArrayList.
 */
package unnamed;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

public abstract class CityData {
   /**
    * Entries are in alphabetical order of name, and search keeps this order in its results.
    * Several cities share one time-zone ID, such as Bengaluru, Delhi and Mumbai.
    */
   public static final List<GeoPlace> CITIES = CollectionsKt.listOf(new GeoPlace[]{new GeoPlace(52.37D, 4.9D, "Amsterdam", "Europe/Amsterdam"), new GeoPlace(61.22D, -149.9D, "Anchorage", "America/Anchorage"), new GeoPlace(37.98D, 23.73D, "Athens", "Europe/Athens"), new GeoPlace(-36.85D, 174.76D, "Auckland", "Pacific/Auckland"), new GeoPlace(13.76D, 100.5D, "Bangkok", "Asia/Bangkok"), new GeoPlace(39.9D, 116.41D, "Beijing", "Asia/Shanghai"), new GeoPlace(12.97D, 77.59D, "Bengaluru", "Asia/Kolkata"), new GeoPlace(52.52D, 13.4D, "Berlin", "Europe/Berlin"), new GeoPlace(4.71D, -74.07D, "Bogotá", "America/Bogota"), new GeoPlace(-34.6D, -58.38D, "Buenos Aires", "America/Argentina/Buenos_Aires"), new GeoPlace(30.04D, 31.24D, "Cairo", "Africa/Cairo"), new GeoPlace(-33.92D, 18.42D, "Cape Town", "Africa/Johannesburg"), new GeoPlace(41.88D, -87.63D, "Chicago", "America/Chicago"), new GeoPlace(55.68D, 12.57D, "Copenhagen", "Europe/Copenhagen"), new GeoPlace(28.61D, 77.21D, "Delhi", "Asia/Kolkata"), new GeoPlace(39.74D, -104.99D, "Denver", "America/Denver"), new GeoPlace(25.2D, 55.27D, "Dubai", "Asia/Dubai"), new GeoPlace(53.35D, -6.26D, "Dublin", "Europe/Dublin"), new GeoPlace(55.95D, -3.19D, "Edinburgh", "Europe/London"), new GeoPlace(60.17D, 24.94D, "Helsinki", "Europe/Helsinki"), new GeoPlace(22.32D, 114.17D, "Hong Kong", "Asia/Hong_Kong"), new GeoPlace(21.31D, -157.86D, "Honolulu", "Pacific/Honolulu"), new GeoPlace(41.01D, 28.98D, "Istanbul", "Europe/Istanbul"), new GeoPlace(-6.21D, 106.85D, "Jakarta", "Asia/Jakarta"), new GeoPlace(-26.2D, 28.05D, "Johannesburg", "Africa/Johannesburg"), new GeoPlace(6.52D, 3.38D, "Lagos", "Africa/Lagos"), new GeoPlace(-12.05D, -77.04D, "Lima", "America/Lima"), new GeoPlace(38.72D, -9.14D, "Lisbon", "Europe/Lisbon"), new GeoPlace(51.51D, -0.13D, "London", "Europe/London"), new GeoPlace(34.05D, -118.24D, "Los Angeles", "America/Los_Angeles"), new GeoPlace(40.42D, -3.7D, "Madrid", "Europe/Madrid"), new GeoPlace(14.6D, 120.98D, "Manila", "Asia/Manila"), new GeoPlace(-37.81D, 144.96D, "Melbourne", "Australia/Melbourne"), new GeoPlace(19.43D, -99.13D, "Mexico City", "America/Mexico_City"), new GeoPlace(25.76D, -80.19D, "Miami", "America/New_York"), new GeoPlace(45.5D, -73.57D, "Montréal", "America/Toronto"), new GeoPlace(19.08D, 72.88D, "Mumbai", "Asia/Kolkata"), new GeoPlace(-1.29D, 36.82D, "Nairobi", "Africa/Nairobi"), new GeoPlace(40.71D, -74.01D, "New York", "America/New_York"), new GeoPlace(59.91D, 10.75D, "Oslo", "Europe/Oslo"), new GeoPlace(48.86D, 2.35D, "Paris", "Europe/Paris"), new GeoPlace(-31.95D, 115.86D, "Perth", "Australia/Perth"), new GeoPlace(64.15D, -21.94D, "Reykjavík", "Atlantic/Reykjavik"), new GeoPlace(-22.91D, -43.17D, "Rio de Janeiro", "America/Sao_Paulo"), new GeoPlace(41.9D, 12.5D, "Rome", "Europe/Rome"), new GeoPlace(37.77D, -122.42D, "San Francisco", "America/Los_Angeles"), new GeoPlace(-33.45D, -70.67D, "Santiago", "America/Santiago"), new GeoPlace(-23.55D, -46.63D, "São Paulo", "America/Sao_Paulo"), new GeoPlace(47.61D, -122.33D, "Seattle", "America/Los_Angeles"), new GeoPlace(37.57D, 126.98D, "Seoul", "Asia/Seoul"), new GeoPlace(1.35D, 103.82D, "Singapore", "Asia/Singapore"), new GeoPlace(59.33D, 18.07D, "Stockholm", "Europe/Stockholm"), new GeoPlace(-33.87D, 151.21D, "Sydney", "Australia/Sydney"), new GeoPlace(35.69D, 51.39D, "Tehran", "Asia/Tehran"), new GeoPlace(35.68D, 139.69D, "Tokyo", "Asia/Tokyo"), new GeoPlace(43.65D, -79.38D, "Toronto", "America/Toronto"), new GeoPlace(69.65D, 18.96D, "Tromsø", "Europe/Oslo"), new GeoPlace(49.28D, -123.12D, "Vancouver", "America/Vancouver"), new GeoPlace(48.21D, 16.37D, "Vienna", "Europe/Vienna"), new GeoPlace(52.23D, 21.01D, "Warsaw", "Europe/Warsaw")});

   /**
    * The cities whose name contains the query, in list order; all of them for a blank query.
    * Case and accents are ignored, so "sao" finds São Paulo and "tromso" finds Tromsø.
    */
   public static List<GeoPlace> search(String query) {
      // A null query throws NullPointerException here. Trimming first lets "  lin " match like
      // "lin", which returns Berlin and then Dublin.
      String wanted = fold(query.trim());
      ArrayList<GeoPlace> found = new ArrayList<>();
      for (GeoPlace city : CITIES) {
         // Each name is folded again on every call and nothing is cached, so a change to fold
         // applies to names and queries alike.
         if (fold(city.name).contains(wanted)) {
            found.add(city);
         }
      }
      return found;
   }

   /** Lower case without accents; ø has no decomposition, so it is mapped by hand. */
   static String fold(String text) {
      // NFD splits an accented letter into its base letter and combining marks, and the \p{M}
      // pattern deletes the marks, so "Bogotá" becomes "Bogota".
      String plain = Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
      // Locale.ROOT keeps lower-casing independent of the default locale, such as the Turkish
      // dotted and dotless i. The ø replacement runs after lower-casing, so an uppercase Ø is
      // first lowered to ø and then mapped, and "Tromsø" gives "tromso".
      return plain.toLowerCase(Locale.ROOT).replace('ø', 'o');
   }
}
