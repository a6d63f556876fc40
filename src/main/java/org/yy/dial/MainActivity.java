package org.yy.dial;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.egn.dial.R;

import org.yy.dial.base.BaseActivity;
import org.yy.dial.contact.ContactFragment;
import org.yy.dial.custom.CustomFragment;
import org.yy.dial.settings.SettingFragment;

/**
 * The launcher: the call lists, customers and settings tabs.
 */
public class MainActivity extends BaseActivity {

    private static final String[] TAGS = {"dial", "custom", "settings"};
    private final int[] tabIds = {R.id.tab_dial, R.id.tab_custom, R.id.tab_settings};
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        for (int i = 0; i < tabIds.length; i++) {
            final int index = i;
            findViewById(tabIds[i]).setOnClickListener(v -> showTab(index));
        }
        showTab(savedInstanceState == null ? 0 : savedInstanceState.getInt("tab", 0));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("tab", current);
    }

    public void showTab(int index) {
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < TAGS.length; i++) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(TAGS[i]);
            if (i == index) {
                if (fragment == null) {
                    transaction.add(R.id.main_container, createTab(i), TAGS[i]);
                } else {
                    transaction.show(fragment);
                }
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
            findViewById(tabIds[i]).setSelected(i == index);
        }
        transaction.commitNow();
        current = index;
    }

    private Fragment createTab(int index) {
        switch (index) {
            case 0:
                return new ContactFragment();
            case 1:
                return new CustomFragment();
            default:
                return new SettingFragment();
        }
    }
}
