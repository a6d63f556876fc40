/*
 * Pairs a text label with a checked on/off flag.
 */
package unnamed;

public class LabeledToggle {
    public String label;
    public boolean checked;

    public LabeledToggle(String label, boolean checked) {
        this.label = label;
        this.checked = checked;
    }
}
