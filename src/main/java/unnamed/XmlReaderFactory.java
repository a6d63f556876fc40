package unnamed;

import java.io.InputStream;
import java.io.Reader;

public abstract class XmlReaderFactory {

    /**
     * Uses the class named by this system property, or the default class name if none is set. The
     * found object is cast to XmlReaderFactory, so a class of another type throws
     * ClassCastException.
     */
    public static XmlReaderFactory newInstance()
            throws FactoryConfigException {
        String propertyName = "javax.xml.stream.XMLInputFactory";
        String defaultFactoryName = "com.bea.xml.stream.MXParserFactory";
        return (XmlReaderFactory) FactoryLocator.find(propertyName, defaultFactoryName);
    }

    public abstract XmlStreamReader createReader(Reader reader)
            throws XmlStreamException;

    public abstract XmlStreamReader createReader(InputStream stream)
            throws XmlStreamException;

    public abstract XmlStreamReader createReader(String systemId, InputStream stream)
            throws XmlStreamException;
}
