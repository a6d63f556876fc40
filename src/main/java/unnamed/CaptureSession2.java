/*
 * A request handler tied to a capture session, which must already be OPENED. The constructor
 * checks this and throws IllegalArgumentException otherwise. onRequest and close do nothing.
 */
package unnamed;

import androidx.core.util.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CaptureSession2 implements RequestHandler {


    public void onRequest(RequestData request) {
    }

    @Override
    public void close() {
    }

    public CaptureSession2(CaptureSession capture, List<SessionEntry> sessions) {
        Preconditions.checkArgument(capture.state == CaptureSession.State.OPENED,
                "CaptureSession state must be OPENED. Current state:" + capture.state);
        Collections.unmodifiableList(new ArrayList<SessionEntry>(sessions));
    }

}
