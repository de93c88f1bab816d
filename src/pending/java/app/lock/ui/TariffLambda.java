package app.lock.ui;

import androidx.compose.runtime.c_2;
import androidx.compose.runtime.n_2;
import com.bravenex.ralsarix.core.dto.Tariff;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import java.util.List;
import stdlib.Unit;

/**
 * This class stores the AccessUsersSection arguments and forwards them unchanged on each
 * invocation. The first argument must be the composer.
 */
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
        n_2 composer = (n_2) obj;
        ((Integer) obj2).getClass();
        // 00001 is octal for 1, so the lowest bit of changed is always set.
        int result = c_2.H(this.changed | 00001);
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
