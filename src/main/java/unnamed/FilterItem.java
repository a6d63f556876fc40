package unnamed;

/**
 * One choice of a filter group: the label shown and the value the query switches on.
 */
public class FilterItem {
    public String name;
    public Object value;

    public FilterItem(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
