package unnamed;

import android.database.Cursor;
import android.provider.CallLog;

import org.yy.dial.bean.Contact;
import org.yy.dial.greendao.ContactDao;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Removes, in this order, numbers repeated inside the imported list (decimals), numbers already in
 * a task list in the DB (repeats) and numbers in the phone's call log (blacklists). Each check runs
 * only when switched on; a removed contact is counted in one list only.
 */
public class ContactFilter {
    public boolean selfCheck;
    public boolean dbCheck;
    public boolean callLogCheck;

    public List<Contact> decimals = new ArrayList<>();
    public List<Contact> repeats = new ArrayList<>();
    public List<Contact> blacklists = new ArrayList<>();

    public ContactFilter(boolean selfCheck, boolean dbCheck, boolean callLogCheck) {
        this.selfCheck = selfCheck;
        this.dbCheck = dbCheck;
        this.callLogCheck = callLogCheck;
    }

    public List<Contact> filter(List<Contact> contacts) {
        Set<String> seen = new HashSet<>();
        Set<String> stored = dbCheck ? loadStoredNumbers() : new HashSet<>();
        Set<String> called = callLogCheck ? loadCallLogNumbers() : new HashSet<>();

        List<Contact> kept = new ArrayList<>();
        for (Contact contact : contacts) {
            String number = digits(contact.getNumber());
            if (selfCheck && !seen.add(number)) {
                decimals.add(contact);
            } else if (stored.contains(number)) {
                repeats.add(contact);
            } else if (called.contains(number)) {
                blacklists.add(contact);
            } else {
                kept.add(contact);
            }
        }
        return kept;
    }

    public final Set<String> loadStoredNumbers() {
        Set<String> numbers = new HashSet<>();
        Cursor cursor = DaoManager2.getInstance().getSession().getContactDao().getDatabase().rawQuery(
                "SELECT " + ContactDao.Properties.Number.columnName + " FROM " + ContactDao.TABLENAME, null);
        try {
            while (cursor.moveToNext()) {
                numbers.add(digits(cursor.getString(0)));
            }
        } finally {
            cursor.close();
        }
        return numbers;
    }

    public final Set<String> loadCallLogNumbers() {
        Set<String> numbers = new HashSet<>();
        Cursor cursor = null;
        try {
            cursor = ToastUtils.getContext().getContentResolver().query(CallLog.Calls.CONTENT_URI,
                    new String[]{CallLog.Calls.NUMBER}, null, null, null);
            while (cursor != null && cursor.moveToNext()) {
                numbers.add(digits(cursor.getString(0)));
            }
        } catch (SecurityException e) {
            LogUtils.d("call log not readable: " + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return numbers;
    }

    public static String digits(String number) {
        return number == null ? "" : number.replaceAll("[^0-9]", "");
    }

    public List<Contact> getDecimals() {
        return decimals;
    }

    public List<Contact> getRepeats() {
        return repeats;
    }

    public List<Contact> getBlacklists() {
        return blacklists;
    }
}
