package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Import parse mode, kept in the preference "leadin_mode": 0 takes every number in the text,
 * 1 only 11-digit mobile numbers.
 */
public class LeadinModeStore {
    public static final Pattern ALL_PATTERN = Pattern.compile("(?<![\\d-])\\+?\\d[\\d-]*\\d(?![\\d-])");
    public static final Pattern PHONE_11_PATTERN = Pattern.compile("(?<!\\d)1[3-9]\\d{9}(?!\\d)");

    public int getMode() {
        return PreferenceUtils.getInt("leadin_mode", 0);
    }

    public void setMode(int mode) {
        PreferenceUtils.putInt("leadin_mode", mode);
    }

    /**
     * Numbers in text order, separators removed; in mode 0 a number needs at least 3 digits.
     */
    public List<String> find(String text) {
        List<String> numbers = new ArrayList<>();
        if (text == null) {
            return numbers;
        }
        boolean phoneOnly = getMode() == 1;
        Matcher matcher = (phoneOnly ? PHONE_11_PATTERN : ALL_PATTERN).matcher(text);
        while (matcher.find()) {
            String number = matcher.group().replace("-", "");
            if (phoneOnly || number.replace("+", "").length() >= 3) {
                numbers.add(number);
            }
        }
        return numbers;
    }
}
