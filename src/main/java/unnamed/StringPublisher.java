/*
 * Passes each delivered string to a PublisherHelper built around this presenter, whose enabled
 * flag is set once at construction.
 */
package unnamed;

public class StringPublisher extends FileLeadinPresenter<String>
{
    public PublisherHelper helper;

    public StringPublisher(ImportResultListener listener, boolean enabled)
    {
        super(listener);
        helper = new PublisherHelper(this);
        helper.setEnabled(enabled);
    }

    @Override
    public void deliver(String data)
    {
        helper.publish(data);
    }
}
