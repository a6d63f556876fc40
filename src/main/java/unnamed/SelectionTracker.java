/*
 * Declares selection queries and changes for Request items: checking, testing, toggling, selecting
 * and deselecting.
 */
package unnamed;

public interface SelectionTracker {

    public boolean hasSelection();

    public boolean toggle(Request req);

    public boolean isSelected(Request req);

    public boolean canSelect(Request req);

    public void select(Request req);

    public void deselect(Request req);
}
