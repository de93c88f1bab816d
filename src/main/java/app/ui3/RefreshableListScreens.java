/*
 * Shows the logs list screen and provides an inclusive point-in-rectangle test.
 * RefreshableListScreen collects the LogsViewModel's live state, caches one function reference to
 * its refresh method and one to loadList, and passes the state and both references to
 * InfoStreamComposables.InfoStream; its restart lambda is built from viewModel and i.
 * rectContainsPoint reads only the four edges of the rectangle.
 */
package app.ui3;
import kotlinx.coroutines.CoroutineDispatcher;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

import app.collection2.NavigationActionReference;
import kotlinx.coroutines.Dispatchers;
import app.taldezo.ScreenLambda;
import kotlin.jvm.functions.Function0;
import android.graphics.RectF;
import app.lock.logs.LogsState;
import app.lock.logs.LogsViewModel;
import androidx.compose.material3.ColorScheme;

import kotlin.reflect.KFunction;

public abstract class RefreshableListScreens {

    public static final void RefreshableListScreen(LogsViewModel viewModel, androidx.compose.runtime.Composer composer, int i) {
        composer.startRestartGroup(-916134357);
        // When i has its low bit set, the body always runs. Otherwise skipping also needs
        // composer.getSkipping() to return true.
        if ((((composer.changedInstance(viewModel) ? 4 : 2) | i) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CoroutineDispatcher colors = Dispatchers.getDefault();
            LogsState state = (LogsState) SnapshotStateKt.collectAsState(viewModel.liveState, kotlinx.coroutines.Dispatchers.getMain().getImmediate(), composer, 0, 0).getValue();

            composer.startReplaceGroup(5004770);
            boolean b = composer.changedInstance(viewModel);
            Object next = composer.rememberedValue();
            // The callback is rebuilt only when viewModel changed or the slot still holds Composer.Companion.getEmpty(),
            // so its identity stays stable between recompositions.
            if (b || next == Composer.Companion.getEmpty()) {
                next = new NavigationActionReference(0, viewModel, LogsViewModel.class, "refresh", "refresh()V", 0, 19);
                composer.updateRememberedValue(next);
            }
            KFunction kFunction = (KFunction) next;
            composer.endReplaceGroup();
            Function0 onRefresh = (Function0) kFunction;

            composer.startReplaceGroup(5004770);
            boolean b2 = composer.changedInstance(viewModel);
            Object next2 = composer.rememberedValue();
            // Same caching rule as above for the loadList reference; it sits in its own replace
            // group and slot, so the two references are cached independently.
            if (b2 || next2 == Composer.Companion.getEmpty()) {
                next2 = new NavigationActionReference(0, viewModel, LogsViewModel.class, "loadList", "loadList()V", 0, 20);
                composer.updateRememberedValue(next2);
            }
            KFunction kFunction2 = (KFunction) next2;
            composer.endReplaceGroup();

            // Argument order matters here: the refresh reference goes before the loadList
            // reference, and both are typed as no-argument functions.
            InfoStreamComposables.InfoStream(state, onRefresh, (Function0) kFunction2, composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenLambda(viewModel, i, 13));
        }
    }

    public static final boolean rectContainsPoint(RectF rect, float x, float y) {
        float left = rect.left;
        // Every edge is inclusive: for a rect from (0, 0) to (10, 10), points (10, 10) and (0, 5)
        // are inside and (10.5, 5) is not; a NaN coordinate fails every comparison and gives
        // false.
        return x <= rect.right && left <= x && y <= rect.bottom && rect.top <= y;
    }
}
