/*
 * Single-method source of an untyped value, read by FlagValueCache.
 */
package app.fonts;

public interface ValueSupplier {
   Object get();
}
