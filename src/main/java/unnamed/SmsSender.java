package unnamed;

import android.telephony.SmsManager;

import java.util.ArrayList;

/**
 * Sends a text message; long texts go as a multipart message. Without the SMS permission the system
 * throws SecurityException, which the caller handles.
 */
public class SmsSender {

    public static void sendSms(String number, String text) {
        SmsManager smsManager = SmsManager.getDefault();
        // up to 70 characters fit one message in any encoding; only longer texts are divided
        if (text.length() > 70) {
            ArrayList<String> parts = smsManager.divideMessage(text);
            smsManager.sendMultipartTextMessage(number, null, parts, null, null);
        } else {
            smsManager.sendTextMessage(number, null, text, null, null);
        }
    }
}
