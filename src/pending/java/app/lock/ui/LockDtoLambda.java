/*
 * Composable-lambda holder with two layouts of the same fields: the LockDto constructor sets kind
 * 0 and the two-string constructor sets kind 1. invoke forwards the stored values to the matching
 * composable together with the Composer and a flags int built from changed.
 */
package app.lock.ui;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;
import com.bravenex.ralsarix.core.dto.lock.LockDto;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.ui.screens2.ErrorSection;
import kotlin.Unit;

// kind 0: lock status row of a LockDto; otherwise: error section.
public final class LockDtoLambda implements Function2 {
    public final int kind;
    /**
     * subject is a LockDto for kind 0 and the first String for kind 1; extra is a Function0 for
     * kind 0 and the second String for kind 1.
     */
    public final Object subject;
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final Function1 onChangeFirst;
    public final Function1 onChangeSecond;
    public final Function0 onThird;
    public final Function0 onFourth;
    public final Object extra;
    public final int changed;

    public LockDtoLambda(LockDto lockDto, Function0 onFirst, Function0 onSecond, Function1 onChangeFirst, Function1 onChangeSecond, Function0 onThird, Function0 onFourth, Function0 extra, int changed) {
        this.kind = 0;
        this.subject = lockDto;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onChangeFirst = onChangeFirst;
        this.onChangeSecond = onChangeSecond;
        this.onThird = onThird;
        this.onFourth = onFourth;
        this.extra = extra;
        this.changed = changed;
    }

    /**
     * Parameter order differs from field order: the first Function1 follows the first String and
     * the second Function1 follows the second String, while the four Function0 arguments fill
     * onFirst, onSecond, onThird and onFourth in order.
     */
    public LockDtoLambda(String str, Function1 onChangeFirst, String str2, Function1 onChangeSecond, Function0 onFirst, Function0 onSecond, Function0 onThird, Function0 onFourth, int changed) {
        this.kind = 1;
        this.subject = str;
        this.onChangeFirst = onChangeFirst;
        this.extra = str2;
        this.onChangeSecond = onChangeSecond;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.onFourth = onFourth;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        // Only kind 0 takes this branch; every other value, including the 1 set by the second
        // constructor, goes to ErrorSection.Content.
        if (kind == 0) {
            ((Integer) obj2).intValue();
            LockDetailScreens.LockStatusRow(
                (LockDto) subject,
                onFirst,
                onSecond,
                onChangeFirst,
                onChangeSecond,
                onThird,
                onFourth,
                (Function0) extra,
                (Composer) obj,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 00001)
            );
        } else {
            ((Integer) obj2).getClass();
            // Both branches force the lowest bit with changed | 00001 (octal 1) before
            // updateChangedFlags; e.g. changed 4 becomes 5.
            ErrorSection.Content(
                (String) subject,
                onChangeFirst,
                (String) extra,
                onChangeSecond,
                onFirst,
                onSecond,
                onThird,
                onFourth,
                (Composer) obj,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 00001)
            );
        }
        return Unit.INSTANCE;
    }
}
