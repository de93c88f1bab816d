/*
 * Exposes the LockIcons singleton through a static field named Companion.
 */
package app.devicedetails;

public abstract class UiConstants {
    public static final LockIcons Companion = LockIcons.INSTANCE;
}
