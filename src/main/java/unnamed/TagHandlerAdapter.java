package unnamed;

import android.text.Editable;
import android.text.Html;

import org.sufficientlysecure.htmltextview.HtmlTagHandler;

import org.xml.sax.XMLReader;

/**
 * Lets Html.fromHtml hand the tags it doesn't know to an HtmlTagHandler.
 */
public class TagHandlerAdapter implements Html.TagHandler {
    private final HtmlTagHandler handler;

    public TagHandlerAdapter(HtmlTagHandler handler) {
        this.handler = handler;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        handler.handleTag(opening, tag, output);
    }
}
