/*
 * Stand-in for html-textview's HtmlTagHandler (org.sufficientlysecure:html-textview is not served on Maven
 * Central): only the members unnamed.HtmlTextHelper calls. It renames the list tags that Html.fromHtml does not
 * know, and draws them as indented, bulleted or numbered lines.
 */
package org.sufficientlysecure.htmltextview;

import android.text.Editable;
import android.text.Spannable;
import android.text.style.LeadingMarginSpan;

import java.util.ArrayDeque;
import java.util.Deque;

import unnamed.ClickListener;
import unnamed.ListTagHandler;
import unnamed.SpanTagHandler;

public class HtmlTagHandler {
    private static final String PREFIX = "x-html-";

    private SpanTagHandler clickableTableSpan;
    private ListTagHandler drawTableLinkSpan;
    private ClickListener onClickATagListener;
    private float listIndentPx = 10;

    /** Open lists: 0 for a bulleted one, else the next item's number. */
    private final Deque<Integer> lists = new ArrayDeque<>();
    private final Deque<Integer> itemStarts = new ArrayDeque<>();

    public void setClickableTableSpan(SpanTagHandler span) {
        clickableTableSpan = span;
    }

    public void setDrawTableLinkSpan(ListTagHandler span) {
        drawTableLinkSpan = span;
    }

    public void setOnClickATagListener(ClickListener listener) {
        onClickATagListener = listener;
    }

    public void setListIndentPx(float px) {
        listIndentPx = px;
    }

    /** ul, ol and li become tags of their own, so that handleTag sees them. */
    public String overrideTags(String html) {
        if (html == null) {
            return null;
        }
        return html.replaceAll("(?i)<(/?)(ul|ol|li)\\b", "<$1" + PREFIX + "$2");
    }

    public void handleTag(boolean opening, String tag, Editable output) {
        String name = tag.toLowerCase();
        if (!name.startsWith(PREFIX)) {
            return;
        }
        name = name.substring(PREFIX.length());
        if (name.equals("ul") || name.equals("ol")) {
            if (opening) {
                lists.push(name.equals("ol") ? 1 : 0);
            } else if (!lists.isEmpty()) {
                lists.pop();
            }
            newLine(output);
        } else if (name.equals("li")) {
            if (opening) {
                newLine(output);
                itemStarts.push(output.length());
                int number = lists.isEmpty() ? 0 : lists.pop();
                output.append(number == 0 ? "• " : number + ". ");
                lists.push(number == 0 ? 0 : number + 1);
            } else if (!itemStarts.isEmpty()) {
                int start = itemStarts.pop();
                newLine(output);
                int depth = Math.max(lists.size(), 1);
                output.setSpan(new LeadingMarginSpan.Standard((int) (listIndentPx * depth)), start, output.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    private static void newLine(Editable output) {
        if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
            output.append('\n');
        }
    }
}
