/*
 * Settings screen for automatic dialing: the pause between calls, a cap on the number of calls, a
 * dial-method switch, a link to prefix settings, and the SIM card mode. Each switch writes its
 * preference and shows or hides its value row. Value rows open a LinesDialog seeded from the
 * stored number, and spaceListener or limitListener saves the result, updates the label and
 * reports the change to Analytics2. The card mode is held by PrefixManager: modeListener sets it
 * from the ChoiceDialog index, and updateCardModeLabel shows the stored mode when the screen
 * opens.
 */
package org.yy.dial.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.egn.dial.R;

import java.util.ArrayList;
import java.util.List;

import org.yy.dial.base.BaseActivity;
import org.yy.dial.view.ToggleItem;

import unnamed.PrefixManager;
import unnamed.Callback3;
import unnamed.LinesDialog;
import unnamed.DialSettingBinding;
import unnamed.ToastUtils;
import unnamed.Analytics2;
import unnamed.ChoiceDialog;
import unnamed.PreferenceUtils;

public class DialSettingActivity extends BaseActivity {

    public DialSettingBinding binding;

    /**
     * Pause between automatic calls, shown with the seconds label; 5 when never stored.
     */
    public final int readDialSpace() {
        return PreferenceUtils.getInt("dial_space", 5);
    }

    /**
     * Call cap, shown with the count label; 29 when never stored, and limitListener never stores a
     * value above 100000.
     */
    public final int readDialLimit() {
        return PreferenceUtils.getInt("dial_limit", 29);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Both switches on this screen count as on when never stored, so a fresh install shows
        // both value rows.
        boolean spaceSwitch = PreferenceUtils.getBoolean("dial_space_switch", true);
        binding.toggleAuto.setOpened(spaceSwitch);
        binding.spaceItem.setVisibility(spaceSwitch ? View.VISIBLE : View.GONE);
        binding.toggleAuto.setListener(new ToggleItem.OpenedListener() {
            @Override
            public void onToggle(boolean isOpened) {
                PreferenceUtils.putBoolean("dial_space_switch", isOpened);
                binding.spaceItem.setVisibility(isOpened ? View.VISIBLE : View.GONE);
            }
        });

        binding.spaceItem.setContent(String.format(getString(R.string.xx_second), readDialSpace()));
        binding.spaceItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinesDialog linesDialog = new LinesDialog(DialSettingActivity.this, R.string.dial_space, spaceListener, readDialSpace());
                linesDialog.show();
            }
        });

        boolean limitSwitch = PreferenceUtils.getBoolean("dial_limit_switch", true);
        binding.toggleLimit.setOpened(limitSwitch);
        binding.limitItem.setVisibility(limitSwitch ? View.VISIBLE : View.GONE);
        binding.toggleLimit.setListener(new ToggleItem.OpenedListener() {
            @Override
            public void onToggle(boolean isOpened) {
                PreferenceUtils.putBoolean("dial_limit_switch", isOpened);
                binding.limitItem.setVisibility(isOpened ? View.VISIBLE : View.GONE);

            }
        });

        binding.limitItem.setContent(String.format(getString(R.string.xx_ge), readDialLimit()));
        binding.limitItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinesDialog linesDialog = new LinesDialog(DialSettingActivity.this, R.string.auto_limit, limitListener, readDialLimit());
                linesDialog.show();
            }
        });

        binding.prefixItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(DialSettingActivity.this, PrefixSettingActivity.class));
            }
        });

        // Stored as an int: 1 when the switch is on, 0 when off; any other stored value shows as
        // off.
        binding.toggleDialCardMethod.setOpened(PreferenceUtils.getInt("dial_mode_method") == 1);
        binding.toggleDialCardMethod.setListener(new ToggleItem.OpenedListener() {
            @Override
            public void onToggle(boolean isOpened) {
                PreferenceUtils.putInt("dial_mode_method", isOpened ? 1 : 0);
            }
        });

        binding.dialCardItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list order fixes the index passed to modeListener (0 follow system, 1 SIM1,
                // 2 SIM2, 3 switch mode) and must match its switch and updateCardModeLabel.
                List<String> items = new ArrayList<>();
                items.add(getString(R.string.cards_follow_system));
                items.add(getString(R.string.cards_sim1));
                items.add(getString(R.string.cards_sim2));
                items.add(getString(R.string.cards_switch_mode));
                new ChoiceDialog<>(DialSettingActivity.this, items).show(modeListener, null);
            }
        });
        updateCardModeLabel(PrefixManager.getInstance().getCardMode());
    }

    /**
     * Saves the chosen pause, refreshes the row, and sends the value to analytics as a string, for
     * example 8 becomes "8".
     */
    public Callback3 spaceListener = new Callback3<Integer>() {
        @Override
        public void onResult(Integer integer) {
            PreferenceUtils.putInt("dial_space", integer);
            binding.spaceItem.setContent(String.format(getString(R.string.xx_second), integer));
            Analytics2.getInstance().onDialSpaceChanged(integer + "");
        }
    };

    public Callback3 limitListener = new Callback3<Integer>() {
        @Override
        public void onResult(Integer integer) {
            // Values above 100000 are rejected with a toast and nothing is saved; 100000 is
            // accepted, while 100001 keeps the old limit and label.
            if (integer > 100000) {
                ToastUtils.show(R.string.over_max_limit);
            } else {
                PreferenceUtils.putInt("dial_limit", integer);
                binding.limitItem.setContent(String.format(getString(R.string.xx_ge), integer));
                Analytics2.getInstance().onDialLimitChanged(integer + "");
            }
        }
    };

    /**
     * The selected index is passed as the mode number, so the list order is the mode order; an
     * index outside 0 to 3 changes neither the mode nor the label.
     */
    public ChoiceDialog.OnOptionSelectedListener modeListener = new ChoiceDialog.OnOptionSelectedListener() {
        @Override
        public void onOptionSelected(int i, Object o) {
            switch (i) {
                case 0: {
                    PrefixManager.getInstance().setCardMode(0);
                    binding.dialCardItem.setContent(R.string.cards_follow_system, null);
                    break;
                }
                case 1: {
                    PrefixManager.getInstance().setCardMode(1);
                    binding.dialCardItem.setContent(R.string.cards_sim1, null);
                    break;
                }
                case 2: {
                    PrefixManager.getInstance().setCardMode(2);
                    binding.dialCardItem.setContent(R.string.cards_sim2, null);
                    break;
                }
                case 3: {
                    PrefixManager.getInstance().setCardMode(3);
                    binding.dialCardItem.setContent(R.string.cards_switch_mode, null);
                    break;
                }
            }
        }
    };

    /**
     * Maps the stored mode to the same labels the chooser uses; any mode outside 0 to 3 leaves the
     * label as it was.
     */
    public final void updateCardModeLabel(int mode) {
        switch (mode) {
            case 0: {
                binding.dialCardItem.setContent(R.string.cards_follow_system, null);
                break;
            }
            case 1: {
                binding.dialCardItem.setContent(R.string.cards_sim1, null);
                break;
            }
            case 2: {
                binding.dialCardItem.setContent(R.string.cards_sim2, null);
                break;
            }
            case 3: {
                binding.dialCardItem.setContent(R.string.cards_switch_mode, null);
                break;
            }
        }
    }
}
