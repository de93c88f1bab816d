/*
 * Creates a GlideModule from a fully qualified class name through reflection. The class is looked
 * up, its no-argument constructor is called, and the result is checked to be a GlideModule. A
 * missing class becomes an IllegalArgumentException. Constructor and access failures, and a
 * non-module result, become RuntimeExceptions that name the class. The helper
 * isNotContinuationByte tells whether a UTF-8 byte is not a continuation byte.
 */
package app.ui3;

import com.bumptech.glide.module.GlideModule;
import java.lang.reflect.InvocationTargetException;

public abstract class GlideModuleLoader {
    public static final int DEFAULT_FLAGS = 0;

    public static GlideModule loadGlideModule(String name) {
        Class<?> clazz;
        Object objNewInstance;
        try {
            clazz = Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }
        try {
            // Requires an accessible no-argument constructor. An exception thrown inside the
            // constructor arrives wrapped as InvocationTargetException.
            objNewInstance = clazz.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (IllegalAccessException e2) {
            throwModuleError(clazz, e2);
            throw null;
        } catch (InstantiationException e3) {
            throwModuleError(clazz, e3);
            throw null;
        } catch (NoSuchMethodException e4) {
            throwModuleError(clazz, e4);
            throw null;
        } catch (InvocationTargetException e5) {
            throwModuleError(clazz, e5);
            throw null;
        }
        if (!(objNewInstance instanceof GlideModule)) {
            throw new RuntimeException("Expected instanceof GlideModule, but found: " + objNewInstance);
        }
        return (GlideModule) objNewInstance;
    }

    /**
     * Never returns normally, so the statement after each call never runs.
     */
    public static void throwModuleError(Class<?> cls, ReflectiveOperationException exc) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + cls, exc);
    }

    /**
     * Continuation bytes 0x80 to 0xBF are -128 to -65 as signed bytes. So 0xBF (-65) gives false,
     * while 0xC0 (-64) and any ASCII byte give true.
     */
    public static boolean isNotContinuationByte(byte b) {
        return b > -65;
    }
}
