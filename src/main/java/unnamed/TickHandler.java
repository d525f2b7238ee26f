package unnamed;

public interface TickHandler {

     /**
      * Computes a new long from the bounds, a packed position, the direction and a negotiated
      * value.
      */
     long advance(PixelBounds bounds, long position, LayoutDir direction, long negotiated);
}
