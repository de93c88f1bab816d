package app.fingerprint

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

/**
 * The top bar slot of the fingerprint entry screen's frame (ButtonStyles wraps it): the default
 * top app bar of [EmptyScreenContent], run in the caller's composition.
 */
object ButtonStyleLambda : Function3<ColumnScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) =
        (EmptyScreenContent as (ColumnScope, Composer, Int) -> Unit)(scope, composer, changed)
}
