/*
 * A one-method interface: advance maps a Rect, two longs and a LayoutDirection to a long.
 */
package unnamed;

public interface TickHandler {

     long advance(android.graphics.Rect bounds, long position, LayoutDirection direction, long negotiated);
}
