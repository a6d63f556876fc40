/*
 * Centered dialog whose content view, size and outside-touch cancel flag are gathered by the
 * nested Builder, copied into the dialog at construction, and applied to the window in onCreate.
 * Callers must call setLayout before setOnClickListener2, because listeners are attached to the
 * view setLayout inflates. build picks the themed constructor only when layoutId has been assigned
 * directly, since no setter changes it from -1.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class BuilderDialog extends Dialog {

    /**
     * Applied in onCreate through setCanceledOnTouchOutside, so it governs only taps outside the
     * dialog; setCancelable is never called here.
     */
    public boolean cancelable;
    public View contentView;
    public int height;
    public int width;

    public BuilderDialog(Builder with) {
        super(Builder.getContext(with));
        height = Builder.getHeight(with);
        width = Builder.getWidth(with);
        cancelable = Builder.isCancelable(with);
        contentView = Builder.getView(with);
    }

    public BuilderDialog(Builder with, int themeResId) {
        super(Builder.getContext(with), themeResId);
        height = Builder.getHeight(with);
        width = Builder.getWidth(with);
        cancelable = Builder.isCancelable(with);
        contentView = Builder.getView(with);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView);
        setCanceledOnTouchOutside(cancelable);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // Height is used unconverted, while setWidth already turned width from dp into pixels;
        // both stay 0 when their setters are not called.
        params.height = height;
        params.width = width;
        window.setAttributes(params);
    }

    public static final class Builder {
        public Context context;
        public int height;
        public int width;
        public int layoutId = -1;
        public boolean cancelable;
        public View view;

        public Builder(Context context) {
            this.context = context;
        }

        public static Context getContext(Builder builder) {
            return builder.context;
        }

        public static int getHeight(Builder builder) {
            return builder.height;
        }

        public static int getWidth(Builder builder) {
            return builder.width;
        }

        public static boolean isCancelable(Builder builder) {
            return builder.cancelable;
        }

        public static View getView(Builder builder) {
            return builder.view;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setLayout(int id) {
            // Inflated with no parent, so layout params declared on the XML root are not applied;
            // calling this again replaces the earlier view.
            view = LayoutInflater.from(context).inflate(id, null);
            return this;
        }

        public Builder setWidth(int width) {
            this.width = ToastUtils.dpToPx((double) width);
            return this;
        }

        public Builder setOnClickListener2(int id, View.OnClickListener listener) {
            view.findViewById(id).setOnClickListener(listener);
            return this;
        }

        public BuilderDialog build() {
            // layoutId is passed to Dialog as the theme resource id; the value -1 means the
            // default theme is used.
            if (layoutId != -1) {
                return new BuilderDialog(this, layoutId);
            }
            return new BuilderDialog(this);
        }
    }
}
