package unnamed;

/**
 * Span that HtmlTextHelper hands to the tag handler for table links.
 */
public class ListTagHandler {
}
