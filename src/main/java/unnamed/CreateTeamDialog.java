package unnamed;

import android.content.Context;

import com.egn.dial.R;

/**
 * Teams are created in the team space on the web: the dialog says so and opens that page.
 */
public class CreateTeamDialog extends AlertDialogBuilder {

    public CreateTeamDialog(final Context context) {
        super(new DialogBuilder<Object>(context)
                .setTitle(context.getString(R.string.lbl_create_a_team))
                .setMessage(context.getString(R.string.create_team_hint))
                .setCallback(data -> Navigator.openUrl(context, "https://app.example/web/team")));
    }
}
