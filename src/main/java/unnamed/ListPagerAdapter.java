/*
 * Fragment pager base whose page count follows a list, with fragment creation left to subclasses.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public abstract class ListPagerAdapter<T> extends FragmentPagerAdapter {

    public List<T> items;

    public ListPagerAdapter(FragmentManager fm, List<T> items) {
        super(fm);
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages rather than throwing.
        return null == items ? 0 : items.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public int getItemPosition(Object object) {
        // -2 is POSITION_NONE, so every page is treated as removed and rebuilt on
        // notifyDataSetChanged.
        return -2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }
}
