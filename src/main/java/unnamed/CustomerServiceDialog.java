/*
 * Shows a customer-service dialog whose button, once tapped, records an analytics event, opens the
 * feedback screen and closes the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.egn.dial.R;

import org.yy.dial.fb.FeedBackActivity;

public class CustomerServiceDialog extends Dialog {
    public WeChatShareBinding binding;

    public CustomerServiceDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_customer_service);
        // Binding must follow setContentView, because findViewById can only find rootView once the
        // layout is inflated; before that it returns null.
        binding = WeChatShareBinding.bind(findViewById(R.id.rootView));
        binding.btnWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event is logged, the feedback screen opened, and the dialog closed.
                Analytics.logEvent(getContext(), "example_service");
                getContext().startActivity(new Intent(getContext(), FeedBackActivity.class));
                dismiss();
            }
        });
    }
}
