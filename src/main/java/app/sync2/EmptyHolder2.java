/*
 * Class with no fields or methods; its instances carry no state at all.
 */
package app.sync2;

public final class EmptyHolder2 {
}
