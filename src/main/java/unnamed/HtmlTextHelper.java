/*
 * Turns HTML into a Spanned: an HtmlTagHandler gets the span handlers, the click listener and the
 * list indent, rewrites the source's tags, and is then handed to Html.fromHtml through
 * TagHandlerAdapter. The result can also have its trailing newlines removed.
 */
package unnamed;

import android.text.Html;
import android.text.Spanned;

import org.sufficientlysecure.htmltextview.HtmlTagHandler;

public class HtmlTextHelper
{
    public static Spanned fromHtmlText(String source, Html.ImageGetter imageGetter,
                                       SpanTagHandler spanHandler, ListTagHandler listHandler,
                                       ClickListener clickListener, float textSize,
                                       boolean trimTrailingNewlines)
    {
        HtmlTagHandler tagHandler = new HtmlTagHandler();
        tagHandler.setClickableTableSpan(spanHandler);
        tagHandler.setDrawTableLinkSpan(listHandler);
        tagHandler.setOnClickATagListener(clickListener);
        // textSize is used directly as the list indent in pixels.
        tagHandler.setListIndentPx(textSize);
        // The rewritten source, not the original, is what fromHtml parses, so this must run before
        // the parse.
        source = tagHandler.overrideTags(source);
        if (trimTrailingNewlines)
            return trimTrailingNewlines(Html.fromHtml(source, imageGetter, new TagHandlerAdapter(tagHandler)));
        else
            return Html.fromHtml(source, imageGetter, new TagHandlerAdapter(tagHandler));
    }

    public static Spanned trimTrailingNewlines(Spanned spanned)
    {
        if (spanned == null)
        {
            return null;
        }

        int start = 0;
        int end = spanned.length();
        // For example, "ab\n\n" has length 4, end falls to 2, and "ab" is returned; text made only
        // of newlines becomes empty.
        while (end > 0 && spanned.charAt(end - 1) == '\n')
            end--;

        // When nothing was trimmed, the same Spanned is returned without copying.
        if (end < spanned.length())
            return (Spanned) spanned.subSequence(start, end);

        return spanned;
    }
}
