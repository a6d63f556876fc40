package unnamed;

/**
 * Click on one row of a list; gets the row's item.
 */
public interface ClickListener<T> {
    void onItemClick(T item);
}
