/*
 * Initializing the class creates one ThreadLocal and keeps no reference to it.
 */
package app.util.tree;

public final class ThreadLocalHolder {
    static {
        new ThreadLocal();
    }
}
