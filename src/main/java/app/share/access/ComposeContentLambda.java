/*
 * Singleton composable body, wrapped by ComposeLambdas.firstComposable, that draws
 * TopAppBarKt.BackButtonTitle unless Compose lets it skip.
 */
package app.share.access;

import androidx.compose.runtime.Composer;

import app.ui4.TopAppBarKt;

import kotlin.Unit;

public final class ComposeContentLambda implements kotlin.jvm.functions.Function2 {
    public static final ComposeContentLambda INSTANCE = new ComposeContentLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // skip when the inputs are unchanged and the composer allows skipping
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Nothing captured is passed: both leading arguments are null, and the instance holds
            // no fields.
            TopAppBarKt.BackButtonTitle(null, null, composer, 48);
        }
        return Unit.INSTANCE;
    }
}
