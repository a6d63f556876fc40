package unnamed;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * Makes RequestManagers through the factory EngineBuilder was given.
 */
public class RequestManagerRetriever {
    public final RequestManagerFactory factory;

    public RequestManagerRetriever(RequestManagerFactory factory) {
        this.factory = factory;
    }

    public interface RequestManagerFactory {
        RequestManager build(Glide glide, ResourceListener lifecycle, RequestManagerTreeNode treeNode, Context context);
    }
}
