package unnamed;

import javax.xml.stream.FactoryConfigurationError;

/**
 * Finds a factory class: the system property names it, else the default class name is used.
 */
public final class FactoryLocator {
    public static Object find(String propertyName, String defaultClassName) throws FactoryConfigurationError {
        String className = System.getProperty(propertyName, defaultClassName);
        try {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new FactoryConfigurationError(e, "Provider " + className + " could not be instantiated");
        }
    }
}
