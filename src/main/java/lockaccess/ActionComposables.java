package lockaccess;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Composable lambda instances built from FieldComposables.
 *
 * - composableOne wraps FieldComposables.fieldHint
 * - composableTwo wraps FieldComposables.fieldDefault
 *
 */
public abstract class ActionComposables {
    /**
     * Both wrappers are built once when the class loads, each with false and its own integer, and
     * are shared by every caller.
     */
    public static final ComposableLambdaImpl composableOne = new ComposableLambdaImpl(1049707254, false, FieldComposables.fieldHint);

    public static final ComposableLambdaImpl composableTwo = new ComposableLambdaImpl(1762350098, false, FieldComposables.fieldDefault);
}
