/*
 * Abstract factory for StAX XMLStreamReaders built over a Reader, an InputStream, or an
 * InputStream with a system id. newInstance passes FactoryLocator a property name and a default
 * class name, then casts the result. An object that isn't an XmlReaderFactory makes that cast
 * throw ClassCastException.
 */
package unnamed;
import javax.xml.stream.FactoryConfigurationError;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamException;

import java.io.InputStream;
import java.io.Reader;

public abstract class XmlReaderFactory {

    public static XmlReaderFactory newInstance()
            throws FactoryConfigurationError {
        String propertyName = "javax.xml.stream.XMLInputFactory";
        String defaultFactoryName = "com.bea.xml.stream.MXParserFactory";
        return (XmlReaderFactory) FactoryLocator.find(propertyName, defaultFactoryName);
    }

    public abstract XMLStreamReader createReader(Reader reader)
            throws XMLStreamException;

    public abstract XMLStreamReader createReader(InputStream stream)
            throws XMLStreamException;

    public abstract XMLStreamReader createReader(String systemId, InputStream stream)
            throws XMLStreamException;
}
