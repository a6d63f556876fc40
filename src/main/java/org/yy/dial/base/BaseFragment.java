package org.yy.dial.base;

import androidx.fragment.app.Fragment;

/**
 * Base of the main screen's tabs and the task list pages.
 */
public class BaseFragment extends Fragment {
}
