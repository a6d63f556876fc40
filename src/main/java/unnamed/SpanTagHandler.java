package unnamed;

/**
 * Span that HtmlTextHelper hands to the tag handler for table cells.
 */
public class SpanTagHandler {
}
