/*
 * Edits two display preferences, the column layout and the number of lines, each shown as the
 * current value on its row. Clicking a row opens a ChoiceDialog or LinesDialog, and that dialog's
 * callback saves the new value and updates the row text.
 */
package org.yy.dial.settings;

import android.os.Bundle;
import android.view.View;

import com.egn.dial.R;

import java.util.ArrayList;
import java.util.List;

import org.yy.dial.base.BaseActivity;

import unnamed.Callback3;
import unnamed.ChoiceDialog;
import unnamed.LinesDialog;
import unnamed.PreferenceUtils;
import unnamed.UISettingBinding;

public class UISettingActivity extends BaseActivity {

    public UISettingBinding binding;
    /**
     * Saves the chosen number of lines and redraws the row; a choice of 6, for example, is stored
     * as 6 and shown through the xx_lines format with 6.
     */
    public Callback3<Integer> linesCallback = new Callback3<Integer>() {
        @Override
        public void onResult(Integer data) {
            PreferenceUtils.put("ui_lines", data.intValue());
            binding.linesItem.setContent(String.format(getString(R.string.xx_lines), data));
        }
    };
    /**
     * Position 0 of the options is two columns and position 1 is single column, matching the order
     * the options are added in onCreate. Any other position changes nothing.
     */
    public ChoiceDialog.OnOptionSelectedListener columnCallback = new ChoiceDialog.OnOptionSelectedListener() {
        @Override
        public void onOptionSelected(final int position, Object data) {
            switch (position) {
                case 0:
                    PreferenceUtils.put("ui_column", 0);
                    binding.columnItem.setContent(R.string.two_column, null);
                    break;
                case 1:
                    PreferenceUtils.put("ui_column", 1);
                    binding.columnItem.setContent(R.string.single_column, null);
                    break;
            }
        }
    };

    public final void updateColumnView(int sel) {
        // Any stored value other than 1 shows two columns, so a missing or unexpected value falls
        // back to the default layout.
        if (sel != 1) {
            binding.columnItem.setContent(R.string.two_column, null);
        } else {
            binding.columnItem.setContent(R.string.single_column, null);
        }
    }

    public final int readLinesCount() {
        // Falls back to 4 lines when nothing has been saved yet.
        return PreferenceUtils.get("ui_lines", 4);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = UISettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.columnItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Option order sets the position passed to columnCallback, so it must stay two
                // column first and single column second.
                List<String> options = new ArrayList<>();
                options.add(getString(R.string.two_column));
                options.add(getString(R.string.single_column));
                ChoiceDialog<String> dialog = new ChoiceDialog<>(UISettingActivity.this, options);
                dialog.show(columnCallback, null);
            }
        });
        updateColumnView(PreferenceUtils.get("ui_column", 0));
        binding.linesItem.setContent(getString(R.string.xx_lines, readLinesCount()));
        binding.linesItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens with the current saved count, and the new count comes back
                // through linesCallback.
                new LinesDialog(UISettingActivity.this, R.string.lines_show, linesCallback, readLinesCount()).show();
            }
        });
    }
}
