package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import org.yy.dial.dial.auto.ListFragment;

/**
 * The two tabs of a task, in the order of the given list.
 */
public class TaskPagerAdapter extends ListPagerAdapter<ListFragment> {

    public TaskPagerAdapter(FragmentManager fm, List<ListFragment> fragments) {
        super(fm, fragments);
    }

    @Override
    public Fragment getItem(int position) {
        return items.get(position);
    }
}
