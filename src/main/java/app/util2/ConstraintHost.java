package app.util2;

/**
 * Marks the app's views that host a ConstraintLayout (app.ui.base.BaseConstraintView); it declares
 * no members because none are called through it.
 */
public interface ConstraintHost {
}
