/*
 * Marker interface that only extends Future and declares nothing further.
 */
package app.ui3;

public interface UserPickerContract extends java.util.concurrent.Future {
}
