/*
 * Exposes Buffer.INITIAL as a shared static default value.
 */
package app.imaging;

public abstract class Defaults {
    public static final Buffer defaultValue = Buffer.INITIAL;
}
