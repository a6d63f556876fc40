/*
 * A WebSocket data frame fixed to the TEXT opcode; its validation adds a UTF-8 check of the
 * payload after the DataFrame checks.
 */
package unnamed;
import org.java_websocket.framing.DataFrame;
import org.java_websocket.enums.Opcode;
import org.java_websocket.exceptions.InvalidDataException;
import org.java_websocket.util.Charsetfunctions;

/**
 * 文本
 *
 */
public class TextFrame extends DataFrame {

    public TextFrame()
    {
        super(Opcode.TEXT);
    }

    @Override
    public void isValid() throws InvalidDataException {
        super.isValid();
        if (!Charsetfunctions.isValidUTF8(getPayloadData())) {
            // 1007 is the WebSocket close code for payload data that does not match the message
            // type.
            throw new InvalidDataException(1007, "Received text is no valid utf8 string!");
        }
    }
}
