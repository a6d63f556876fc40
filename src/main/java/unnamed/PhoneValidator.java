package unnamed;

import java.util.regex.Pattern;

/**
 * Mobile phone number check used by login, register, password reset and profile edit.
 */
public class PhoneValidator {

    public static final Pattern PHONE_PATTERN = Pattern.compile("^1[3-9]\\d{9}$");
}
