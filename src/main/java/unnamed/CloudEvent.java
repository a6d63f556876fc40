package unnamed;

import org.yy.dial.cloud.api.bean.Cloud;

/**
 * Posted on EventBus when the user's team cloud changes: the cloud joined or loaded, or null when
 * it is gone.
 */
public class CloudEvent {
    public Cloud cloud;

    public CloudEvent(Cloud cloud) {
        this.cloud = cloud;
    }
}
