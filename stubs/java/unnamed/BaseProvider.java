// Stands in for kotlin.random.AbstractPlatformRandom's provider base.
package unnamed;

public abstract class BaseProvider extends PlatformImpl {
}
