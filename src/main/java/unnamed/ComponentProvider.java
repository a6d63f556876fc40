/*
 * An abstract base whose four component getters all return null unless a subclass overrides them.
 */
package unnamed;

public abstract class ComponentProvider {

    public Component getFirst() {
        return null;
    }

    public Component getSecond() {
        return null;
    }

    public Component getThird() {
        return null;
    }

    public Component getFourth() {
        return null;
    }
}
