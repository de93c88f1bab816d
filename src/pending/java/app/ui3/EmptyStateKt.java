package app.ui3;
import com.bravenex.ralsarix.R;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import app.ui.screens2.StringResources;
import composition.UiModifier;
import emptystate.ModifierRestartLambda;
import ui.theme.TextContent;
import ui.theme.ThemeLocals;

public abstract class EmptyStateKt {

    public static final int NO_FLAGS = 0;

    /**
     * The app's root theme around [content]: AppNavHostContent's index-1 form, which
     * ComposeMainActivity sets as its whole content, wraps the navigation host in it.
     * ScreenContent keeps its default insets, colours, typography and shapes (defaults mask 30);
     * its translations are built from the same string as the form below.
     */
    public static final void EmptyState(final kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, final int flags) {
        final ui.theme.Translations translations = new ui.theme.Translations(
                androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.group_empty_state, composer, 0));
        ui.theme.ThemeLocalsKt.ScreenContent(translations, null, null, null, null, content, composer, 0, 30);
    }

    public static final void EmptyState(final UiModifier modifier, androidx.compose.runtime.Composer composer, final int flags) {
        composer.startRestartGroup(322518653);
        final int n = flags;
        // The body is skipped only when the low two flag bits equal 2 and composer.getSkipping() is true;
        // any other combination renders the empty-state text.
        if ((flags & 0x3) != 2 || !composer.getSkipping()) {
            final TextContent text = new TextContent(StringResources.resolve(R.string.group_empty_state, composer));
            ThemeLocals.ScreenContent(text, null, null, null, null, modifier, composer, 196608);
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
