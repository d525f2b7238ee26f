// Stands in for the bundled closeable a "use then maybe close" lambda receives (close without checked exceptions).
package unnamed;

public interface ClosableResource {
    void close();
}
