/*
 * Composable-lambda holder that, when Compose calls it with a Composer and an int, forwards three
 * stored values to one of seven composable functions chosen by kind. Each branch casts value and
 * extra to the types its function expects, passes flag as stored, and returns Unit.
 */
package app.lock.ui;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;
import com.bravenex.ralsarix.core.dto.InfoStreamDto;
import com.bravenex.xlock.dto.LockStatus;
import app.ui3.InfoStreamComposables;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.time.Instant;
import java.util.List;
import rows.TextRows;
import schedule.ScheduleScreenKt;
import app.ui.screens2.DialogComposables;
import app.ui.screens2.PagerScreens;
import kotlin.Unit;
import ui.UiModifier;

public final class ComposeDispatchLambda implements Function2 { public final Object value; public final boolean flag; public final Object extra;
        public final int kind;

    /**
     * This constructor and the next store the same fields and differ only in argument order and in
     * extra being typed Function0 here.
     */
    public ComposeDispatchLambda(Object value, boolean flag, Function0 extra, int dummy, int kind) {
                this.kind = kind;
                this.value = value;
                this.flag = flag;
                this.extra = extra;
            }

    public ComposeDispatchLambda(boolean flag, Object value, Object extra, int dummy, int kind) {
                this.kind = kind;
                this.flag = flag;
                this.value = value;
                this.extra = extra;
            }

    @Override
    public final Object invoke(Object o, Object o2) {
                int kind = this.kind;
                // The second argument is only cast to Integer; a null or non-Integer value throws
                // before any composable runs.
                Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                switch (kind) { // all branches return Unit
            // The casts throw ClassCastException when the stored objects do not match the kind,
            // e.g. kind 0 needs an Instant value and a UiModifier extra.
            case 0: LockDetailScreens.LastSyncText(flag, (Instant) value, (UiModifier) extra, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1)); return Unit.INSTANCE;
            case 1: LockComposables.showLockStatusOverlay(flag, (String) value, (LockStatus) extra, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1)); return Unit.INSTANCE;
            // Kinds 2 and 4 pass 0b110001 to updateChangedFlags, while the other kinds pass 1.
            case 2: InfoStreamComposables.InfoStreamItem((InfoStreamDto) value, flag, (Function0) extra, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags((int) 0b110001)); return Unit.INSTANCE;
            // ClickableRow takes the flags and the composer first and flag last.
            case 3: TextRows.ClickableRow(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags((int) 1), composer, (String) value, (Function0) extra, flag); return Unit.INSTANCE;
            case 4: PagerScreens.CheckboxWithLink(flag, (Function1) value, (Function2) extra, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags((int) 0b110001)); return Unit.INSTANCE;
            case 5: DialogComposables.AnimatedTextVisibility(flag, (String) value, (UiModifier) extra, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags((int) 1)); return Unit.INSTANCE;
            // Every kind outside 0 to 5, negative values included, lands here.
            default: ScheduleScreenKt.weekdaySelector(flag, (List) value, (Function1) extra, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags((int) 1)); return Unit.INSTANCE;
        }
    }
}
