/*
 * Composable-lambda holder whose three constructors fix kind 0, 1 or 2 and pack their arguments
 * into shared slots; invoke unpacks the slots for that kind and calls ProductDetails,
 * ClickableField or TextInputField with the Composer.
 */
package app.lock.ui;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;
import com.bravenex.xlockprotocol.dto.XLProduct;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import inputs.InputFields;
import java.time.Instant;
import java.util.List;
import kotlin.Unit;
import text.FieldOptions;
import ui.UiModifier;

public final class LockScreenLambda2 implements Function2 {
    public final int kind;
    /**
     * Slot meaning by kind 0, 1 and 2: second is a List, UiModifier or Function1; extra is an
     * Instant, FieldOptions or label String; third is a Function0, Function0 or UiModifier;
     * content is a Function0, ComposableLambdaImpl or FieldOptions.
     */
    public final Object value;
    public final Object second;
    public final boolean flag;
    public final boolean enabled;
    public final Object extra;
    public final Object third;
    public final Object content;
    /**
     * For kind 0, changed goes into updateChangedFlags with its lowest bit set; for kinds 1 and 2
     * it is passed raw as the last argument.
     */
    public final int changed;

    public LockScreenLambda2(XLProduct product, List list, boolean flag, boolean enabled, Instant instant, Function0 onFirst, Function0 onSecond, int changed) {
        this.kind = 0;
        this.value = product;
        this.second = list;
        this.flag = flag;
        this.enabled = enabled;
        this.extra = instant;
        this.third = onFirst;
        this.content = onSecond;
        this.changed = changed;
    }

    public LockScreenLambda2(String text, boolean flag, Function0 onClick, UiModifier modifier, boolean enabled, FieldOptions options, ComposableLambdaImpl trailing, int unused, int changed) {
        this.kind = 1;
        this.value = text;
        this.flag = flag;
        this.third = onClick;
        this.second = modifier;
        this.enabled = enabled;
        this.extra = options;
        this.content = trailing;
        this.changed = changed;
    }

    public LockScreenLambda2(String text, boolean flag, Function1 onValueChange, String label, UiModifier modifier, boolean enabled, FieldOptions options, int unused, int changed) {
        this.kind = 2;
        this.value = text;
        this.flag = flag;
        this.second = onValueChange;
        this.extra = label;
        this.third = modifier;
        this.enabled = enabled;
        this.content = options;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Any kind other than 0 and 1 falls into the TextInputField branch; kind is final and set
        // only by the constructors, so that branch means kind 2.
        switch (kind) {
            case 0: {
                // The int argument is only checked to be an Integer; null or another type throws
                // before anything is drawn.
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                // changed | 1 sets the lowest bit, e.g. changed 8 gives 9 before
                // updateChangedFlags.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                LockDetailScreens.ProductDetails((XLProduct) value, (List) second, flag, enabled, (Instant) extra, (Function0) third, (Function0) content, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                // Kinds 1 and 2 pass updateChangedFlags(1) as the first flags int, independent of
                // changed.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ComposableLambdaImpl trailing = (ComposableLambdaImpl) content;
                int changedDefaults = changed;
                InputFields.ClickableField((String) value, flag, (Function0) third, (UiModifier) second, enabled, (FieldOptions) extra, trailing, composer, flags, changedDefaults);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                FieldOptions options = (FieldOptions) content;
                int changedDefaults = changed;
                InputFields.TextInputField((String) value, flag, (Function1) second, (String) extra, (UiModifier) third, enabled, options, composer, flags, changedDefaults);
                return Unit.INSTANCE;
            }
        }
    }
}
