/*
 * Composable-lambda holder that stores the arguments of one AccessUsersSection call and, when
 * invoked with a Composer and an int, repeats that call with the same values and returns Unit.
 */
package app.lock.ui;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;
import com.bravenex.ralsarix.core.dto.Tariff;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;
import kotlin.Unit;

public final class TariffLambda implements Function2 {
    public final List loadingState;
    public final List locks;
    public final boolean flag;
    public final boolean enabled;
    public final Tariff tariff;
    public final Function1 onSelect;
    public final Function1 onChange;
    public final Function0 onDismiss;
    public final int changed;

    /**
     * Parameter order is the argument order of AccessUsersSection, so the two must change
     * together.
     */
    public TariffLambda(List loadingState, List locks, boolean flag, boolean enabled, Tariff tariff, Function1 onSelect, Function1 onChange, Function0 onDismiss, int changed) {
        this.loadingState = loadingState;
        this.locks = locks;
        this.flag = flag;
        this.enabled = enabled;
        this.tariff = tariff;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The int argument is only cast to Integer and not otherwise used; null or another type
        // throws.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is forced on (00001 is octal 1) before updateChangedFlags; e.g. changed 2
        // becomes 3.
        int result = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 00001);
        LockDetailScreens.AccessUsersSection(
            this.loadingState,
            this.locks,
            this.flag,
            this.enabled,
            this.tariff,
            this.onSelect,
            this.onChange,
            this.onDismiss,
            composer,
            result
        );
        return Unit.INSTANCE;
    }
}
