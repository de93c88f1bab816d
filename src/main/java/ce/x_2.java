/*
 * Holds a single shared x_2 instance in the static field a, created when the class loads.
 */
package ce;

public final class x_2 {
    public static final x_2 a = new x_2();
}
