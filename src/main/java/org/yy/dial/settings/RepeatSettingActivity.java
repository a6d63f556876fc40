/*
 * Shows two switches that save on/off flags in preferences under "remove_contact_repeat" and
 * "remove_db_repeat", and sets each switch from its stored value when the screen opens.
 */
package org.yy.dial.settings;

import android.os.Bundle;
import android.view.View;

import org.yy.dial.base.BaseActivity;

import unnamed.PreferenceUtils;
import unnamed.RepeatSettingBinding;

public class RepeatSettingActivity extends BaseActivity {

    public RepeatSettingBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RepeatSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.contactRepeatSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the switch's state as it reads after the click, so the stored flag follows
                // what the user sees.
                PreferenceUtils.put("remove_contact_repeat", binding.contactRepeatSwitch.isOpened());
            }
        });
        // Shows the saved value, or off when nothing has been saved yet.
        binding.contactRepeatSwitch.setOpened(PreferenceUtils.get("remove_contact_repeat", false));
        binding.dbRepeatSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreferenceUtils.put("remove_db_repeat", binding.dbRepeatSwitch.isOpened());
            }
        });
        binding.dbRepeatSwitch.setOpened(PreferenceUtils.get("remove_db_repeat", false));
    }
}
