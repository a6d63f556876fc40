package unnamed;

import android.content.Context;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.yy.dial.bean.Contact;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads every sheet of an Excel workbook (Apache POI), one contact per row with a number.
 */
public class SpreadsheetParser extends ListDispatcher {
    public Context context;
    public boolean firstRowHeader;

    public SpreadsheetParser(ResultListener listener, Context context) {
        super(listener);
        this.context = context;
    }

    public void setFirstRowHeader(boolean firstRowHeader) {
        this.firstRowHeader = firstRowHeader;
    }

    public void parse(InputStream in) throws IOException {
        List<Contact> contacts = new ArrayList<>();
        DataFormatter formatter = new DataFormatter();
        try (Workbook workbook = WorkbookFactory.create(in)) {
            for (Sheet sheet : workbook) {
                List<String> titles = null;
                for (Row row : sheet) {
                    List<String> cells = new ArrayList<>();
                    for (int i = 0; i < row.getLastCellNum(); i++) {
                        Cell cell = row.getCell(i);
                        cells.add(cell == null ? "" : formatter.formatCellValue(cell));
                    }
                    if (firstRowHeader && titles == null) {
                        titles = cells;
                        continue;
                    }
                    Contact contact = toContact(cells, titles);
                    if (contact != null) {
                        contacts.add(contact);
                    }
                }
            }
        } finally {
            in.close();
        }
        dispatch(contacts);
    }
}
