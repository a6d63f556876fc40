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
        ArrayList<String> parts = smsManager.divideMessage(text);
        if (parts.size() > 1) {
            smsManager.sendMultipartTextMessage(number, null, parts, null, null);
        } else {
            smsManager.sendTextMessage(number, null, text, null, null);
        }
    }
}
