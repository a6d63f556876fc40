/*
 * Floating overlay window that shows details of the current dial target and a countdown fed by
 * PrefixManager. show attaches the view to the WindowManager once and registers timerListener;
 * close detaches it and unregisters, with the added flag keeping both calls idempotent. The window
 * can be dragged, and a tap that barely moves opens the intent from the current DialEvent, or
 * BackActivity when there is none. Timer callbacks are posted to the view's message queue before
 * they touch any widget.
 */
package org.yy.dial.fl;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.egn.dial.R;

import org.yy.dial.bean.Contact;
import org.yy.dial.bean.Custom;

import unnamed.DialEvent;
import org.greenrobot.eventbus.EventBus;
import unnamed.FloatViewBinding;
import unnamed.HangupEvent;
import unnamed.InfoListRenderer;
import unnamed.PrefixManager;
import unnamed.ToastUtils;

/**
 * 悬浮窗的布局
 */
public class FloatView extends FrameLayout {

    public FloatViewBinding binding;
    public WindowManager wm;
    /**
     * True from the start of addView until close; reset when attaching fails, and used to skip
     * duplicate adds and removes.
     */
    public boolean added = false;

    public DialEvent data;

    public InfoListRenderer infoViewHelper;

    /**
     * upX/upY hold the raw screen point at ACTION_DOWN; downX/downY hold the touch offset inside
     * the view, subtracted while dragging so the grip point stays under the finger.
     */
    public int upX, upY, downX, downY;

    public FloatView(Context context) {
        super(context);
        infoViewHelper = new InfoListRenderer(context,
                getResources().getDimensionPixelSize(R.dimen.float_left_margin),
                getResources().getDimensionPixelSize(R.dimen.float_bottom_margin));
        // Info lines start collapsed and are limited to six, laid out with the float margins.
        infoViewHelper.setCollapsed(true);
        infoViewHelper.setLines(6);

        binding = FloatViewBinding.inflate(LayoutInflater.from(context), this, true);
        // A click on the root dismisses PrefixManager and, only when the hint currently shows the
        // connected-state text, also posts a HangupEvent.
        binding.rootLayout.setOnClickListener(view -> {
            PrefixManager.getInstance().dismiss();
            if (getResources().getString(R.string.hangup_from_connected).equals(binding.hintText.getText()))
                EventBus.getDefault().post(new HangupEvent());
        });
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    private void addView() {
        // Set before attaching so show cannot re-enter; if addView throws it is reset, though the
        // timer listener is still registered below.
        added = true;

        final WindowManager.LayoutParams params = getWindowParams();

        setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        upX = (int) event.getRawX();
                        upY = (int) event.getRawY();

                        downX = (int) event.getX();
                        downY = (int) event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int newX = (int) event.getRawX();
                        int newY = (int) event.getRawY();

                        // Moves of 3 pixels or less on both axes are treated as jitter; otherwise
                        // the window origin is the raw point minus the grip offset, e.g. raw (300,
                        // 800) with grip (20, 30) puts the window at (280, 770).
                        if (Math.abs(newX - upX) > 3 || Math.abs(newY - upY) > 3) {
                            params.x = newX - downX;
                            params.y = newY - downY;
                            wm.updateViewLayout(FloatView.this, params);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // A release within 5 pixels of the press on both axes counts as a tap;
                        // since dragging starts above 3, a 4-pixel move both drags and taps.
                        if (Math.abs(event.getRawX() - upX) < 5 && Math.abs(event.getRawY() - upY) < 5) {
                            Intent intent = new Intent(getContext(), BackActivity.class);
                            if (data != null) {
                                intent = data.getIntent(getContext());
                            }
                            // NEW_TASK is required when starting an activity from a context that
                            // is not an activity, as an overlay's may be.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            getContext().startActivity(intent);
                            PrefixManager.getInstance().dismiss();
                        }
                        break;
                }
                // Returning false leaves the event unconsumed, so the view's normal touch handling
                // still runs.
                return false;
            }
        });

        try {
            wm.addView(FloatView.this, params);
        } catch (Exception e) {
            e.printStackTrace();
            added = false;
        }
        PrefixManager.getInstance().addListener(timerListener);
    }

    private WindowManager.LayoutParams getWindowParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // TYPE_APPLICATION_OVERLAY is required from Android 8.0; older versions use the system
        // alert type. Not focusable, so key input keeps going to the app underneath.
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        params.format = 1;
        /**
         * 不获取焦点
         */
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.alpha = 0.9f;
        params.gravity = Gravity.LEFT | Gravity.TOP;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        int r = ToastUtils.getResources().getDimensionPixelSize(R.dimen.float_size) / 2;
        params.x = 0;
        // Starts at the left edge with its top two float radii above two thirds of the screen
        // height, e.g. height 1920 and float_size 120 give r = 60 and y = 1280 - 120 = 1160.
        params.y = getResources().getDisplayMetrics().heightPixels * 2 / 3 - 2 * r;
        return params;
    }

    /**
     * Does nothing unless shown; removeViewImmediate detaches synchronously, then the listener is
     * dropped so ticks stop posting to a detached view.
     */
    public void close() {
        if (!added) {
            return;
        }
        added = false;
        wm.removeViewImmediate(FloatView.this);
        PrefixManager.getInstance().removeListener(timerListener);
    }

    public void setData(DialEvent data) {
        // The same DialEvent reference skips all work, so re-sending the same object does not
        // re-render.
        if (this.data == data) {
            return;
        }
        this.data = data;
        // A null event or null payload hides details and shows the empty view.
        if (data == null || data.getData() == null) {
            binding.infoContainer.setVisibility(GONE);
            binding.divider.setVisibility(GONE);
            binding.extraText.setVisibility(GONE);
            binding.emptyView.setVisibility(VISIBLE);
            return;
        }
        binding.infoContainer.setVisibility(VISIBLE);
        binding.divider.setVisibility(VISIBLE);
        binding.nameText.setText(data.getTitle());
        binding.emptyView.setVisibility(GONE);
        String extra = null;
        // Only Contact and Custom payloads render info lines; any other type keeps the new title
        // but leaves the container's previous content, and its extra text stays hidden.
        if (data.getData() instanceof Contact) {
            infoViewHelper.render(((Contact) data.getData()).getInfos(), binding.infoContainer, true);
            extra = ((Contact) data.getData()).getExtral();
        } else if (data.getData() instanceof Custom) {
            infoViewHelper.render(((Custom) data.getData()).getInfos(), binding.infoContainer, true);
            extra = ((Custom) data.getData()).getExtral();
        }
        if (TextUtils.isEmpty(extra)) {
            binding.extraText.setVisibility(View.GONE);
        } else {
            binding.extraText.setText(getResources().getString(R.string.extra, extra));
            binding.extraText.setVisibility(View.VISIBLE);
        }
    }

    public void show() {
        if (added)
            return;
        addView();
    }

    /**
     * Each tick makes the panel visible and shows time; the unanswered-hangup state gets the dial
     * hint, every other state the connected hint, which is what makes the root click post a
     * HangupEvent.
     */
    public PrefixManager.TimerListener timerListener = new PrefixManager.TimerListener() {
        @Override
        public void onTick(PrefixManager.CallState state, final int time) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (binding.rootLayout.getVisibility() == GONE) {
                        binding.rootLayout.setVisibility(VISIBLE);
                    }
                    binding.timerText.setText(String.valueOf(time));
                    binding.hintText.setText(state == PrefixManager.CallState.UNANSWERED_HANGUP
                            ? R.string.hangup_from_dial : R.string.hangup_from_connected);
                }
            });
        }

        @Override
        public void onReset() {
            // A reset hides the whole panel until the next tick shows it again.
            post(new Runnable() {
                @Override
                public void run() {
                    binding.rootLayout.setVisibility(GONE);
                }
            });
        }

        @Override
        public void onStateChanged(PrefixManager.CallState state) {
            // Any state change also hides the panel, whatever the new state is.
            post(new Runnable() {
                @Override
                public void run() {
                    binding.rootLayout.setVisibility(GONE);
                }
            });
        }
    };
}
