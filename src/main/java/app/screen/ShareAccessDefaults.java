/*
 * Returns a default or freshly built value for the variant this instance was constructed with,
 * wherever a no-argument factory is expected. Some results are shared constants, some are boxed
 * primitives, and others are new objects created on each call. Numbers with no case, such as 5, 6,
 * 12 or anything above 28, fall through to the default branch and get a new MutableIntState
 * holding 0.
 */
package app.screen;

import androidx.compose.runtime.ProvidableCompositionLocal;


import kotlin.jvm.functions.Function0;

import input.KeyInputMeta;

import java.util.UUID;



import material.ContentDefaults;
import material.DefaultStyles;
import material.LayoutDefaults;


import state.Store;
import state.StoreHolder;

import ui.theme.Dimensions;
import ui.theme.ThemeLocals;
import ui.theme.Translations;

import tokens.DefaultTokens;


public final class ShareAccessDefaults implements Function0 {
    public final int variant;

    /**
     * Any int is accepted; unmatched values are served by the default branch.
     */
    public ShareAccessDefaults(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Because invoke returns Object, primitives are boxed: cases 0, 1 and 18 give
                // Float, while case 8 gives Integer 0. Callers that cast the result must match the
                // case.
                return 0.8F;
            case 1:
                return 0.5F;
            case 2:
                // Each call builds a new Store. Case 4 wraps a separate new Store in a
                // StoreHolder, so the two cases never share an instance.
                return new Store();
            case 3:
                // Random, so every invocation returns a different id.
                return UUID.randomUUID();
            case 4:
                return new StoreHolder(new Store());
            case 7:
                return null;
            case 8:
                return 0;
            case 9:
                return DefaultDimensions.defaultDimensions();
            case 10:
                return new Translations("Back");
            case 11:
                {
                    ProvidableCompositionLocal insets = ThemeLocals.getLocalInsets();
                    return null;
                }
            case 13:
                {
                    return DefaultStyles.DEFAULT;
                }
            case 16:
                // Cases 16, 17 and 28 create a new MutableState on each call. Under structural
                // equality, assigning a value equal to the current one does not count as a change.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new KeyInputMeta(7, 0L, null), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 17:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 18:
                return 0.0F;
            case 19:
                {
                    return Boolean.TRUE;
                }
            case 21:
                {
                    return Boolean.FALSE;
                }
            case 22:
                return new ContentDefaults();
            case 23:
                return new LayoutDefaults();
            case 26:
                return DefaultTokens.VALUE;
            case 28:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            default:
                // Covers every variant without a case; for example, 29 returns a new int state
                // holding 0.
                return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
        }
    }
}
