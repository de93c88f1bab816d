/*
 * Holds three public int flag constants, each of them set to zero.
 */
package app.ui3;

public abstract class DefaultFlags {
    public static final int FIRST_FLAG = 0;
    public static final int SECOND_FLAG = 0;
    public static final int THIRD_FLAG = 0;
}
