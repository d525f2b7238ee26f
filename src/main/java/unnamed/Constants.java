package unnamed;

public abstract class Constants {

    /**
     * One shared default instance, built once when the class loads.
     */
    public static final ValueHolder DEFAULT = new ValueHolder(new CropValueProvider((byte) 23), (byte) 0);
}
