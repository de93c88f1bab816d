package app.ui3;

import androidx.compose.runtime.c_2;
import androidx.compose.runtime.k0_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.n_2;

import app.collection2.NavigationAction;
import app.dispatch.DispatcherHolder;
import app.taldezo.ScreenLambda;
import kotlin.jvm.functions.Function0;
import app.geometry.FloatRect;
import app.lock.logs.LogsState;
import app.lock.logs.LogsViewModel;
import androidx.compose.material3.ColorScheme;
import app.theme.AppTheme;

import kotlin.reflect.KFunction;

public abstract class RefreshableListScreens {

    /**
     * Composable entry for the logs list. It wires the view model's refresh and loadList into
     * InfoStream.
     */
    public static final void RefreshableListScreen(LogsViewModel viewModel, androidx.compose.runtime.Composer composer, int i) {
        composer.b0(-916134357);
        // When i has its low bit set, the body always runs. Otherwise skipping also needs
        // composer.C() to return true.
        if ((((composer.j(viewModel) ? 4 : 2) | i) & 3) == 2 && composer.C()) {
            composer.S();
        } else {
            ColorScheme colors = DispatcherHolder.instance;
            LogsState state = (LogsState) c_2.m(viewModel.uiState, AppTheme.shared.context, composer, 0).getValue();

            composer.Z(5004770);
            boolean b = composer.j(viewModel);
            Object next = composer.M();
            // The callback is rebuilt only when viewModel changed or the slot still holds k_2.a,
            // so its identity stays stable between recompositions.
            if (b || next == k_2.a) {
                next = new NavigationAction(0, viewModel, LogsViewModel.class, "refresh", "refresh()V", 0, 19);
                composer.k0(next);
            }
            KFunction kFunction = (KFunction) next;
            composer.q(false);
            // This cast throws ClassCastException unless the cached object also implements
            // Function0.
            Function0 onRefresh = (Function0) kFunction;

            composer.Z(5004770);
            boolean b2 = composer.j(viewModel);
            Object next2 = composer.M();
            // Same caching rule as refresh, here bound to loadList with tag 20.
            if (b2 || next2 == k_2.a) {
                next2 = new NavigationAction(0, viewModel, LogsViewModel.class, "loadList", "loadList()V", 0, 20);
                composer.k0(next2);
            }
            KFunction kFunction2 = (KFunction) next2;
            composer.q(false);

            InfoStreamComposables.InfoStream(state, onRefresh, (Function0) kFunction2, composer, 0);
        }
        // This runs after both branches, so a non-null scope gets the lambda whether or not the
        // body was skipped.
        k0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ScreenLambda(viewModel, i, 13);
        }
    }

    /**
     * All four edges are inclusive. With left 0 and right 10, x = 10 counts as inside.
     */
    public static final boolean rectContainsPoint(FloatRect rect, float x, float y) {
        float left = rect.left;
        return x <= rect.right && left <= x && y <= rect.bottom && rect.top <= y;
    }
}
