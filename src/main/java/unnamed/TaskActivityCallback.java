/*
 * Callback bound to a TaskActivity and a list. Any result it receives is ignored, and the stored
 * list is passed to TaskActivity.deleteContactsFor together with that activity.
 */
package unnamed;

import java.util.List;

import org.yy.dial.dial.auto.TaskActivity;

public class TaskActivityCallback implements Callback3 {
    public final TaskActivity activity;
    public final List items;

    public TaskActivityCallback(TaskActivity activity, List list) {
        this.activity = activity;
        this.items = list;
    }

    @Override
    public void onResult(Object obj) {
        TaskActivity.deleteContactsFor(activity, items);
    }
}
