/*
 * Writes app contact records into the device address book. Both export methods walk their list in
 * order and insert each entry, then show one success toast. insertContact turns a name and number
 * into one three-operation batch against the contacts provider.
 */
package unnamed;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.Context;
import android.content.OperationApplicationException;
import android.os.RemoteException;
import android.provider.ContactsContract;

import com.egn.dial.R;

import java.util.ArrayList;
import java.util.List;

import org.yy.dial.bean.Contact;
import org.yy.dial.bean.Custom;

public class ContactExporter {
    /**
     * 导入手机联系人
     */
    public void exportCustomers(Context context, List<Custom> contacts) {
        // An empty list inserts nothing but still shows the toast; a failed insert throws out of
        // the loop, so earlier entries stay written and no toast appears.
        ContentResolver resolver = context.getContentResolver();
        for (Custom c : contacts) {
            insertContact(c.getName(), c.getNumber(), resolver);
        }
        ToastUtils.show(R.string.export_to_contact_success);
    }

    /**
     * 将联系人导入手机联系人
     */
    public void exportContacts(Context context, List<Contact> contacts) {
        ContentResolver resolver = context.getContentResolver();
        for (Contact c : contacts) {
            insertContact(c.getName(), c.getNumber(), resolver);
        }
        ToastUtils.show(R.string.export_to_contact_success);
    }

    public final void insertContact(String name, String number, ContentResolver resolver) {
        // The raw contact row is created with a null account name; its new id is result index 0 of
        // the batch, which both data rows reference.
        ContentProviderOperation operation1 = ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                .build();
        //添加Data（姓名）
        ContentProviderOperation operation2 = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                //引用第一个操作插入的原始联系人ID
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, name)
                .build();

        // The number is stored as a mobile phone row; the name row fills only GIVEN_NAME, so no
        // family name is set.
        ContentProviderOperation operation3 = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                //添加电话号码
                .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, number)
                .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE)
                .build();
        // The back references point at position 0, so the raw contact insert must stay first in
        // this list.
        ArrayList<ContentProviderOperation> operations = new ArrayList<>();
        operations.add(operation1);
        operations.add(operation2);
        operations.add(operation3);
        try {
            // Both checked failures are rethrown unchecked, so callers get a RuntimeException
            // carrying the original as its cause.
            resolver.applyBatch(ContactsContract.AUTHORITY, operations);
        } catch (OperationApplicationException e) {
            throw new RuntimeException(e);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }
}
