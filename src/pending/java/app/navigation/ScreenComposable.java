// Library copy (stays out of the build): navigation-compose NavHostKt, the restart lambda of NavHost(navController, graph, modifier, contentAlignment, enter/exit/popEnter/popExit transitions) (javap: that overload in androidx.navigation.compose.NavHostKt); nothing of the app names this class.
package app.navigation;

import app.ui.screens2.ScreenContainer;

import android.os.Bundle;

/**
 * Captures the arguments of one ScreenContainer.render call so it can be replayed with a new
 * Composer; the second invoke argument only has to be an Integer.
 */
public final class ScreenComposable implements rd.e_2 {
    public final int kind;
    public final M2.C_2 navigator;
    public final M2.y_2 viewModel;
    public final Bundle args;
    public final G0.h_2 theme;
    public final rd.c_2 onBack;
    public final rd.c_2 onNavigate;
    public final rd.c_2 onResult;
    public final rd.c_2 onEvent;
    public final G0.p_2 strings;

    /**
     * Parameters are stored under other names: navController in navigator, nodeTree in viewModel,
     * bundle in args, composeModifier in strings and themeHolder in theme.
     */
    public ScreenComposable(M2.C_2 navController, M2.y_2 nodeTree, Bundle bundle, G0.p_2 composeModifier, G0.h_2 themeHolder, rd.c_2 onBack, rd.c_2 onNavigate, rd.c_2 onResult, rd.c_2 onEvent, int changed, int kind) {
        this.kind = kind;
        this.navigator = navController;
        this.viewModel = nodeTree;
        this.args = bundle;
        this.strings = composeModifier;
        this.theme = themeHolder;
        this.onBack = onBack;
        this.onNavigate = onNavigate;
        this.onResult = onResult;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // All three branches are identical, so the value of kind does not change what is drawn.
        switch (kind) {
            case 0: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) arg1;
                ((Integer)arg2).getClass();
                // The flags come from a fixed constant, not from the Integer argument, so each
                // call passes the same value.
                int dirty = androidx.compose.runtime.c_2.H(115018753);
                rd.c_2 onResult = this.onResult;
                rd.c_2 onEvent = this.onEvent;
                // onBack, onNavigate, onResult and onEvent share type rd.c_2, and render receives
                // strings before theme; reordering any of these still compiles but hands render
                // the wrong value.
                ScreenContainer.render(navigator, viewModel, args, strings, theme, onBack, onNavigate, onResult, onEvent, composer, dirty);
                return dd.z_2.a;
            }
            case 1: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) arg1;
                ((Integer)arg2).getClass();
                int dirty = androidx.compose.runtime.c_2.H(115018753);
                rd.c_2 onResult = this.onResult;
                rd.c_2 onEvent = this.onEvent;
                ScreenContainer.render(navigator, viewModel, args, strings, theme, onBack, onNavigate, onResult, onEvent, composer, dirty);
                return dd.z_2.a;
            }
            default: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) arg1;
                ((Integer)arg2).getClass();
                int dirty = androidx.compose.runtime.c_2.H(115018753);
                rd.c_2 onResult = this.onResult;
                rd.c_2 onEvent = this.onEvent;
                ScreenContainer.render(navigator, viewModel, args, strings, theme, onBack, onNavigate, onResult, onEvent, composer, dirty);
                return dd.z_2.a;
            }
        }
    }

}
