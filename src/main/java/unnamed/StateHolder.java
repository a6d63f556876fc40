/*
 * Keeps a single ControlPanel reference, stored through setController and read back through
 * getController; it is the class's only field.
 */
package unnamed;

/**
 * 状态持有器
 */
public final class StateHolder {
    public ControlPanel controller;

    public ControlPanel getController() {
        return controller;
    }

    public void setController(ControlPanel controller) {
        this.controller = controller;
    }

    public void setMode(int mode) {
    }

    public void setEnabled(boolean enabled) {
    }

    public void setIndex(int value) {
    }

    public void setCount(int value) {
    }
}
