package unnamed;

public abstract class CodecHolder {
   /**
    * Created once when the class initializes and shared by every user.
    */
   public static final ValueCodec codec = new ValueCodec(new ValueProvider((byte)20), (byte)0);
}
