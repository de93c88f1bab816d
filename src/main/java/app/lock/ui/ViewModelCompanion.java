/*
 * Empty final class with no fields or methods of its own.
 */
package app.lock.ui;

public final class ViewModelCompanion {}
