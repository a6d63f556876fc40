package unnamed;

/**
 * 解析
 */

public interface SaxContentHandler {
    void setDocumentLocator(SaxLocator saxLocator);

    void startDocument() throws ParseException2;

    void endDocument() throws ParseException2;

    void startPrefixMapping(String prefix, String uri) throws ParseException2;

    void endPrefixMapping(String prefix) throws ParseException2;

    void startElement(String uri, String localName, String qName, SaxAttributes2 saxAttributes)
            throws ParseException2;

    void endElement(String uri, String localName, String qName) throws ParseException2;

    /**
     * Only ch[start, start + length) belongs to this call, and one text run may arrive split
     * across several calls.
     */
    void characters(char[] ch, int start, int length) throws ParseException2;

    void processingInstruction(String target, String data) throws ParseException2;

    void skippedEntity(String name) throws ParseException2;
}
