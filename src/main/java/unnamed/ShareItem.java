package unnamed;

/**
 * One share target: its label, icon drawable and the type code ShareAdapter switches on.
 */
public class ShareItem {
    public String title;
    public int icon;
    public int type;

    public ShareItem(String title, int icon, int type) {
        this.title = title;
        this.icon = icon;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public int getType() {
        return type;
    }
}
