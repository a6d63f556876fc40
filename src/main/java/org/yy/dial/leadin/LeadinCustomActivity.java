/*
 * Drives importing numbers into the custom list held by the CustomLeadinManager singleton. The
 * user adds numbers through FileActivity or PCActivity, both launched with extra "key" set to
 * true, watches the running count, then saves. The screen has two states tracked by finished:
 * before saving, btnNext calls startImport; after onInserted, btnNext closes this screen and opens
 * MainActivity. Manager callbacks update views through runOnUiThread, and onInserted also posts a
 * successful LeadinEvent on EventBus. The listener is set in onCreate and cleared in onDestroy so
 * the singleton stops calling into a destroyed activity.
 */
package org.yy.dial.leadin;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.egn.dial.R;

import org.yy.dial.MainActivity;
import org.yy.dial.base.BaseActivity;

import unnamed.CustomLeadinManager;
import org.greenrobot.eventbus.EventBus;
import unnamed.LeadinCustomBinding;
import unnamed.LeadinEvent;
import unnamed.LogUtils;

public class LeadinCustomActivity extends BaseActivity {
    public LeadinCustomBinding binding;
    /**
     * Process-wide singleton, so numbers added from other screens show up here and outlive this
     * activity. On this screen, only clear() empties it.
     */
    public CustomLeadinManager manager = CustomLeadinManager.getInstance();
    /**
     * False until onInserted runs. It decides whether btnNext saves or leaves.
     */
    public boolean finished = false;

    /**
     * Shows loading before starting. Only onInserted calls dismissLoading, so the loading view
     * stays up until the manager reports the insertion.
     */
    public final void startImport() {
        showLoading();
        manager.start();
    }

    @Override
    public void onBackPressed() {
        // Confirming discards the numbers gathered in the manager before leaving, and cancelling
        // keeps the screen as it is. The layout's back button also routes here.
        new AlertDialog.Builder(this)
                .setTitle(R.string.quit_leadin_title)
                .setMessage(R.string.quit_leadin_msg)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        manager.clear();
                        finish();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = LeadinCustomBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        binding.btnFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LeadinCustomActivity.this, FileActivity.class);
                intent.putExtra("key", true);
                startActivity(intent);
            }
        });
        binding.btnPc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LeadinCustomActivity.this, PCActivity.class);
                intent.putExtra("key", true);
                startActivity(intent);
            }
        });
        // Empties the shared manager. The count label changes only when the manager then calls
        // onCountChanged.
        binding.btnClearNumbers.setOnClickListener(view -> manager.clear());

        manager.setListener(new CustomLeadinManager.CustomLeadinListener() {
            @Override
            public void onCountChanged(int count) {
                // View updates are posted with runOnUiThread, so the callback can arrive on any
                // thread. The text reads manager.getCount() rather than the count argument.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.tvParse.setText(String.format(getString(R.string.leadin_xx_custom), manager.getCount()));
                    }
                });
            }

            @Override
            public void onInserted(int total, int valid) {
                LogUtils.d("onInserted ");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();

                        // 完成
                        binding.ivNumberOk.setVisibility(View.VISIBLE);
                        binding.btnClearNumbers.setVisibility(View.GONE);

                        binding.tvParse.setBackgroundResource(R.drawable.transparent);

                        binding.groupResult.setVisibility(View.VISIBLE);
                        binding.groupMethod.setVisibility(View.GONE);
                        binding.btnNext.setText(R.string.leadin_complete);

                        // total is every number processed and valid is the number kept. For
                        // example, total 12 with valid 0 shows the result text and, below,
                        // icon_wrong.
                        binding.tvFilterResult.setText(getString(R.string.filter_number_result_, total, valid));

                        if (valid <= 0) {
                            binding.ivFilterOk.setImageResource(R.drawable.icon_wrong);
                        } else {
                            binding.ivFilterOk.setImageResource(R.drawable.icon_complete);
                        }

                        finished = true;
                    }
                });

                // Posted outside the runnable, so subscribers get it right away, possibly before
                // the UI update runs. success is always true here.
                LeadinEvent event = new LeadinEvent();
                event.success = true;
                EventBus.getDefault().post(event);
            }
        });

        binding.btnNext.setOnClickListener(view -> {
            if (finished) {
                finish();
                startActivity(new Intent(LeadinCustomActivity.this, MainActivity.class));
            } else {
                startImport();
            }
        });

        // Initial state: count label, save text, method group shown, result group and done icon
        // hidden. onInserted flips each of these.
        binding.tvParse.setText(String.format(getString(R.string.leadin_xx_custom), manager.getCount()));
        binding.btnNext.setText(R.string.save);

        binding.groupResult.setVisibility(View.GONE);
        binding.groupMethod.setVisibility(View.VISIBLE);
        binding.ivNumberOk.setVisibility(View.GONE);
        binding.btnClearNumbers.setVisibility(View.VISIBLE);
        binding.tvParse.setBackgroundResource(R.drawable.bg_white);

        finished = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        manager.setListener(null);
    }
}
