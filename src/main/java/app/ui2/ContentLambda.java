/*
 * A two-argument callback that renders KeycardScreensKt.SavedKeycardMessage with the two ints
 * captured at construction, taking the Composer from its first argument.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final int first;
    public final int second;

    public ContentLambda(int first, int second, int flags) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer makes this cast throw ClassCastException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // This always passes updateChangedFlags(1) and ignores the second invoke argument.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        KeycardScreensKt.SavedKeycardMessage(this.first, this.second, composer, changed);
        return Unit.INSTANCE;
    }
}
