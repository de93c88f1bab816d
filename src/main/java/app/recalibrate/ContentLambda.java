/*
 * Captures the arguments for one alert dialog. When invoked with a Composer and a boxed Integer,
 * it renders PromptComposables.showAlertDialog with them and returns Unit.
 */
package app.recalibrate;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final int arg1;
    public final long longValue;
    public final int arg2;
    public final boolean arg3;
    public final Function0 arg5;
    public final Modifier arg4;

    // the last parameter is accepted but not stored
    public ContentLambda(int arg1, long longValue, int arg2, boolean arg3, Function0 function0, Modifier composeModifier, int extra) {
        this.arg1 = arg1;
        this.longValue = longValue;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg5 = function0;
        this.arg4 = composeModifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Fields are passed in constructor order, so arg5 (the Function0) goes before arg4 (the
        // Modifier) despite their names. The incoming Integer is discarded, and the flags come
        // from updateChangedFlags(1).
        PromptComposables.showAlertDialog(this.arg1, this.longValue, this.arg2, this.arg3, this.arg5, this.arg4, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
