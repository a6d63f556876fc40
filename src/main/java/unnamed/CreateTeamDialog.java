package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.egn.dial.R;

/**
 * Teams are created in the team space on the web: the dialog says so and opens that page.
 */
public class CreateTeamDialog extends Dialog {

    public CreateTeamDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_alert);
        ((TextView) findViewById(R.id.dialog_title)).setText(R.string.lbl_create_a_team);
        ((TextView) findViewById(R.id.dialog_message)).setText(R.string.create_team_hint);
        findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.dialog_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.openUrl(getContext(), "https://app.example/web/team");
                dismiss();
            }
        });
    }
}
