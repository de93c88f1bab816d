package lockaccess;

import C0.ComposableLambda;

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
    public static final ComposableLambda composableOne = new ComposableLambda(
            FieldComposables.fieldHint,
            false,
            1049707254
    );

    public static final ComposableLambda composableTwo = new ComposableLambda(
            FieldComposables.fieldDefault,
            false,
            1762350098
    );
}
