package unnamed;
import org.xml.sax.SAXException;

public class EncodeException extends SAXException
{
    /**
     * @param msg exception message
     */
    public EncodeException(String msg)
    {
        super(msg);
    }

    /**
     * @param msg       exception message
     * @param exception exception to chain
     */
    public EncodeException(String msg, Exception exception)
    {
        // Passes both the message and the chained exception to SAXException.
        super(msg, exception);
    }
}
