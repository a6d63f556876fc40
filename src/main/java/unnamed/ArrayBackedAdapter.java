package unnamed;

public abstract class ArrayBackedAdapter extends ArrayAdapterBase {
    @Override
    public int getCount() {
        // Static shared array: every instance reports the same count.
        return AdapterItems.items.length;
    }
}
