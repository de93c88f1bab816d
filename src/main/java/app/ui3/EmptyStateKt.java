package app.ui3;
import com.bravenex.ralsarix.R;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import emptystate.ModifierRestartLambda;
import kotlin.jvm.functions.Function2;
import ui.theme.ThemeLocalsKt;
import ui.theme.Translations;

public abstract class EmptyStateKt {

    public static final int NO_FLAGS = 0;

    /**
     * The app's root theme around the content [modifier] (a composable lambda): AppNavHostContent's
     * index-1 form, which ComposeMainActivity sets as its whole content, wraps the navigation host
     * in it. ScreenContent keeps its default insets, colours, typography and shapes (defaults mask
     * 30); its translations are built from the empty-state string.
     */
    public static final void EmptyState(final Function2 modifier, androidx.compose.runtime.Composer composer, final int flags) {
        composer.startRestartGroup(322518653);
        final int n = flags;
        // The body is skipped only when the low two flag bits equal 2 and composer.getSkipping() is true;
        // any other combination renders the empty-state text.
        if ((flags & 0x3) != 2 || !composer.getSkipping()) {
            final Translations text = new Translations(StringResources_androidKt.stringResource(R.string.group_empty_state, composer, 0));
            ThemeLocalsKt.ScreenContent(text, null, null, null, null, modifier, composer, 196608, 30);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart scope is read after both branches, so the lambda is installed whether the
        // body ran or was skipped.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-runs this composable with the same arguments on recomposition.
            scope.updateScope(new ModifierRestartLambda(modifier, n, 0));
        }
    }
}
