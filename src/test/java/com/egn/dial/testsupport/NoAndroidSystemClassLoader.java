package com.egn.dial.testsupport;

/**
 * Installed with -Djava.system.class.loader (surefire argLine). android-all (scope provided) is also on
 * the JVM class path, un-instrumented; rxjava 1.x looks android.os.Build$VERSION up through the system
 * class loader and would initialise that raw copy. Refusing android.* here makes it see a plain JVM.
 */
public final class NoAndroidSystemClassLoader extends ClassLoader {
    static {
        registerAsParallelCapable();
    }

    public NoAndroidSystemClassLoader(ClassLoader parent) {
        super(parent);
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (name.startsWith("android.")) {
            throw new ClassNotFoundException(name + " is hidden from the system class loader in tests");
        }
        return super.loadClass(name, resolve);
    }
}
