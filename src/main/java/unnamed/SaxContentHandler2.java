package unnamed;

/**
 * Receives SAX-style parse events. Every callback except setDocumentLocator may stop the parse by
 * throwing ParseException2.
 */
public abstract interface SaxContentHandler2 {
    public abstract void endElement(String name) throws ParseException2;
    public abstract void startElement(String name, SaxAttributes attrs) throws ParseException2;

    public abstract void characters(char[] data, int start, int len) throws ParseException2;

    public abstract void endDocument() throws ParseException2;

    public abstract void processingInstruction(String target, String data) throws ParseException2;

    public abstract void setDocumentLocator(SaxLocator locator);

    public abstract void startDocument() throws ParseException2;
}
