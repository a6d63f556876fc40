/*
 * Forwards each string result it receives to joinTeam on the held CloudDesActivity.
 */
package unnamed;

import org.yy.dial.cloud.CloudDesActivity;

public class CloudDesCallback implements Callback3<String> {
    public final CloudDesActivity activity;

    public CloudDesCallback(CloudDesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String input) {
        activity.joinTeam(input);
    }
}
