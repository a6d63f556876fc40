package unnamed;
import org.xml.sax.SAXException;
import org.xml.sax.Locator;
import org.xml.sax.AttributeList;

/**
 * Receives SAX-style parse events. Every callback except setDocumentLocator may stop the parse by
 * throwing SAXException.
 */
public abstract interface SaxContentHandler2 {
    public abstract void endElement(String name) throws SAXException;
    public abstract void startElement(String name, AttributeList attrs) throws SAXException;

    public abstract void characters(char[] data, int start, int len) throws SAXException;

    public abstract void endDocument() throws SAXException;

    public abstract void processingInstruction(String target, String data) throws SAXException;

    public abstract void setDocumentLocator(Locator locator);

    public abstract void startDocument() throws SAXException;
}
