// Stands in for a Compose node that carries an optional value filter.
package unnamed;

public class FilterHolder {
    public ValueFilter filter;
}
