package unnamed;

import org.yy.dial.bean.Contact;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Reads a text file line by line (cells split by tab, comma or semicolon), one contact per line
 * with a number. Text that is not valid UTF-8 is read again as GBK.
 */
public class TextFileParser extends ListDispatcher {
    public boolean firstRowHeader;

    public TextFileParser(ResultListener listener) {
        super(listener);
    }

    public void setFirstRowHeader(boolean firstRowHeader) {
        this.firstRowHeader = firstRowHeader;
    }

    public static String readAll(InputStream in) throws IOException {
        return read(in, StandardCharsets.UTF_8);
    }

    public static String read(InputStream in, Charset charset) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), charset);
        } finally {
            in.close();
        }
    }

    /**
     * text is the content already read as UTF-8; in is read only when that text is not valid.
     */
    public void parse(InputStream in, String text) throws IOException {
        if (text.indexOf('\uFFFD') >= 0) {
            text = read(in, Charset.forName("GBK"));
        } else {
            in.close();
        }
        List<Contact> contacts = new ArrayList<>();
        List<String> titles = null;
        for (String line : text.split("\\r?\\n|\\r")) {
            List<String> cells = Arrays.asList(line.split("[\\t,;，；]"));
            if (firstRowHeader && titles == null) {
                titles = cells;
                continue;
            }
            Contact contact = toContact(cells, titles);
            if (contact != null) {
                contacts.add(contact);
            }
        }
        dispatch(contacts);
    }
}
