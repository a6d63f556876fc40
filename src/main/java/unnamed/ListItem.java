package unnamed;

/**
 * One cell of a report table: only the text shown in it.
 */
public class ListItem {
    public String title;

    public ListItem(String title) {
        this.title = title;
    }
}
