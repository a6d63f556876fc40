/*
 * Shows the about screen with a version label and a back button, and keeps a copy-error-log button
 * hidden behind a five-tap gesture on the picture. The debug flag is read from preferences when
 * the screen is created and written back each time the gesture flips it. The copy button's
 * visibility follows that flag, and flipping it also turns crash reporting on or off through the
 * application object. When the button is visible, it reads the error file from app-private storage
 * line by line and puts the text on the clipboard through Navigator.copyText.
 */
package org.yy.dial.settings;

import android.os.Bundle;
import android.view.View;

import com.egn.dial.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

import org.yy.dial.base.BaseActivity;
import org.yy.dial.base.MAppliction;

import unnamed.ActivityAboutBinding;
import unnamed.ToastUtils;
import unnamed.Navigator;
import unnamed.PreferenceUtils;

public class AboutActivity extends BaseActivity {

    /**
     * Resolved against getFilesDir(), so the file is looked up in the app's internal storage.
     */
    public static String errorFileName = "error.txt";
    public ActivityAboutBinding binding;

    /**
     * Counts taps on the picture and is reset to zero after each toggle, so every fifth tap flips
     * the mode; a new activity instance starts again at zero.
     */
    public int clickCount = 0;
    public boolean debugMode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.versionTV.setText(String.format(getString(R.string.current_version), "11.0.9"));
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.btnCopy.setOnClickListener(view -> {
            try {
                File file = new File(getFilesDir(), errorFileName);
                // try-with-resources closes both readers even when reading throws; a missing file
                // raises an exception that the catch below reports as a toast.
                try (FileReader fileReader = new FileReader(file);
                     BufferedReader bufferedReader = new BufferedReader(fileReader)) {
                    StringBuilder sBuilder = new StringBuilder();
                    String line;
                    while ((line = bufferedReader.readLine()) != null) {
                        // readLine strips line terminators, so each line gets "\n" back; a file
                        // with two lines "a" and "b" copies as "a\nb\n", and an empty file copies
                        // "".
                        sBuilder.append(line).append("\n");
                    }
                    Navigator.copyText(AboutActivity.this, sBuilder.toString());
                    ToastUtils.show(R.string.copy_success);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.show(e.toString());
            }
        });

        binding.tvLabel.setText(R.string.app_name_star);

        debugMode = PreferenceUtils.getBoolean("debug_mode");
        binding.btnCopy.setVisibility(debugMode ? View.VISIBLE : View.GONE);

        // Five taps on the picture toggle debug mode
        binding.ivPic.setOnClickListener(view -> {
            clickCount++;
            // Taps one to four only increment; the fifth makes clickCount 5, which is greater than
            // 4, so the mode flips and the counter starts over.
            if (clickCount > 4) {
                debugMode = !debugMode;
                PreferenceUtils.putBoolean("debug_mode", debugMode);
                binding.btnCopy.setVisibility(debugMode ? View.VISIBLE : View.GONE);
                clickCount = 0;
                // The cast throws ClassCastException if the running application class is not
                // MAppliction.
                MAppliction application = (MAppliction) getApplication();
                if (debugMode) {
                    application.enableCrashReporting();
                    ToastUtils.show(R.string.debug_open);
                } else {
                    application.disableCrashReporting();
                    ToastUtils.show(R.string.debug_close);
                }
            }
        });
    }
}
