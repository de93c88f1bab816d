package app.navigation;

import app.ui.screens2.ScreenContainer;

import android.os.Bundle;

/**
 * This composable lambda renders ScreenContainer. Every kind value currently produces the same
 * call.
 */
public final class ScreenComposable implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final androidx.navigation.NavHostController navigator;
    public final androidx.navigation.NavGraph viewModel;
    public final Bundle args;
    public final G0.h_2 theme;
    public final kotlin.jvm.functions.Function1 onBack;
    public final kotlin.jvm.functions.Function1 onNavigate;
    public final kotlin.jvm.functions.Function1 onResult;
    public final kotlin.jvm.functions.Function1 onEvent;
    public final androidx.compose.ui.Modifier strings;

    /**
     * changed is accepted but never stored. kind only picks a switch branch.
     */
    public ScreenComposable(androidx.navigation.NavHostController navController, androidx.navigation.NavGraph nodeTree, Bundle bundle, androidx.compose.ui.Modifier composeModifier, G0.h_2 themeHolder, kotlin.jvm.functions.Function1 onBack, kotlin.jvm.functions.Function1 onNavigate, kotlin.jvm.functions.Function1 onResult, kotlin.jvm.functions.Function1 onEvent, int changed, int kind) {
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
        // All three branches are identical, so changing kind alone changes nothing rendered.
        switch (kind) {
            case 0: {
                // arg1 must be the composer. arg2 must be an Integer or the cast throws; its value
                // is otherwise ignored.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                ((Integer)arg2).getClass();
                // The mask passed on is this fixed constant on every call and is not taken from
                // arg2.
                int dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(115018753);
                kotlin.jvm.functions.Function1 onResult = this.onResult;
                kotlin.jvm.functions.Function1 onEvent = this.onEvent;
                // The modifier goes in before the theme, which is the reverse of the constructor
                // order.
                ScreenContainer.render(navigator, viewModel, args, strings, theme, onBack, onNavigate, onResult, onEvent, composer, dirty);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                ((Integer)arg2).getClass();
                int dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(115018753);
                kotlin.jvm.functions.Function1 onResult = this.onResult;
                kotlin.jvm.functions.Function1 onEvent = this.onEvent;
                ScreenContainer.render(navigator, viewModel, args, strings, theme, onBack, onNavigate, onResult, onEvent, composer, dirty);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                ((Integer)arg2).getClass();
                int dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(115018753);
                kotlin.jvm.functions.Function1 onResult = this.onResult;
                kotlin.jvm.functions.Function1 onEvent = this.onEvent;
                ScreenContainer.render(navigator, viewModel, args, strings, theme, onBack, onNavigate, onResult, onEvent, composer, dirty);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

}
