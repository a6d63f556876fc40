/*
 * Shows and edits the lead-in parse mode kept in a LeadinModeStore, and links to
 * RepeatSettingActivity. The two dialog options use their list index as the stored mode: 0 for
 * parse_all and 1 for only_phone_11. The same index-to-label mapping appears both when reading the
 * mode in onCreate and in optionListener.
 */
package org.yy.dial.leadin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.egn.dial.R;

import java.util.ArrayList;
import java.util.List;

import org.yy.dial.base.BaseActivity;

import unnamed.ActivityLeadinSettingBinding;
import unnamed.ChoiceDialog;
import unnamed.LeadinModeStore;

public class LeadinSettingActivity extends BaseActivity {
    public ActivityLeadinSettingBinding binding;

    public LeadinModeStore modeStore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityLeadinSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        findViewById(R.id.repeat_setting_item).setOnClickListener(view -> startActivity(new Intent(this, org.yy.dial.settings.RepeatSettingActivity.class)));

        binding.optionSelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The order of this list fixes the index given to optionListener and stored as the
                // mode, so it must match both switch statements.
                List<String> options = new ArrayList<>();

                options.add(getString(R.string.parse_all));
                options.add(getString(R.string.only_phone_11));

                new ChoiceDialog<>(LeadinSettingActivity.this, options).show(optionListener, null);
            }
        });

        modeStore = new LeadinModeStore();
        // A stored mode other than 0 or 1 leaves the selector content unchanged.
        switch (modeStore.getMode()) {
            case 0:
                binding.optionSelector.setContent(R.string.parse_all, null);
                break;
            case 1:
                binding.optionSelector.setContent(R.string.only_phone_11, null);
                break;
        }
    }

    /**
     * A field initializer, but it reads binding and modeStore only when an option is chosen, by
     * which time onCreate has set both.
     */
    public ChoiceDialog.OnOptionSelectedListener optionListener = new ChoiceDialog.OnOptionSelectedListener() {
        @Override
        public void onOptionSelected(int index, Object o) {
            switch (index) {
                case 0:
                    binding.optionSelector.setContent(R.string.parse_all, null);
                    break;
                case 1:
                    binding.optionSelector.setContent(R.string.only_phone_11, null);
                    break;
            }

            // The index is stored as the mode as-is, so picking the first option saves mode 0.
            modeStore.setMode(index);
        }
    };
}
