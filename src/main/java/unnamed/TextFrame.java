package unnamed;

/**
 * 文本
 *
 */
public class TextFrame extends WebSocketFrame {

    public TextFrame()
    {
        super(Opcode.TEXT);
    }

    @Override
    public void validatePayload() throws FrameException {
        super.validatePayload();
        // 1007 is the WebSocket close code for data that does not match the frame type, such as
        // invalid UTF-8 in a text frame.
        if (!Utf8Validator.isValidUtf8(getPayloadData())) {
            throw new FrameException(1007, "Received text is no valid utf8 string!");
        }
    }
}
