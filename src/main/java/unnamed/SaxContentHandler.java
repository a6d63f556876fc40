/*
 * Declares SAX-style parse callbacks: start and end of the document, prefix mappings, element
 * start and end with attributes, character chunks given as an array slice, processing instructions
 * and skipped entities. setDocumentLocator supplies a Locator, and each other callback may throw
 * SAXException.
 */
package unnamed;
import org.xml.sax.SAXException;
import org.xml.sax.Locator;
import org.xml.sax.Attributes;

/**
 * 解析
 */

public interface SaxContentHandler {
    void setDocumentLocator(Locator saxLocator);

    void startDocument() throws SAXException;

    void endDocument() throws SAXException;

    void startPrefixMapping(String prefix, String uri) throws SAXException;

    void endPrefixMapping(String prefix) throws SAXException;

    void startElement(String uri, String localName, String qName, Attributes saxAttributes)
            throws SAXException;

    void endElement(String uri, String localName, String qName) throws SAXException;

    void characters(char[] ch, int start, int length) throws SAXException;

    void processingInstruction(String target, String data) throws SAXException;

    void skippedEntity(String name) throws SAXException;
}
