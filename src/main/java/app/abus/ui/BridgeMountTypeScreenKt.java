/*
 * Composes the bridge mount-type selection step by building three icon and label resource pairs,
 * choosing a title and remembering a selection callback, then passing all three to
 * DeviceTutorialScreens.MountTypeSelection. The title is the screen argument's name, or the
 * localized Cfw4100 product name when that name is null.
 */
package app.abus.ui;
import kotlin.jvm.functions.Function1;

import app.collection2.ScreenDispatcher;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

import com.bravenex.ralsarix.navigation.Screen;
import com.bravenex.xlockprotocol.dto.XLProduct;

import app.ui3.DeviceTutorialScreens;

import java.util.List;

import app.navigation.ScreenNavigator;

import app.productui.ProductResourcesKt;

import widgets.StringResources;

public abstract class BridgeMountTypeScreenKt {
    public static final void BridgeMountTypeScreen(Screen.BridgeSelectMountType bridgeSelectMountType, ScreenNavigator screenNavigator, androidx.compose.runtime.Composer composer, int i) {
        int i2;
        composer.startRestartGroup(-1438153728);
        // Each argument gets a three-bit group: 4 or 32 mark it changed and 2 or 16 mark it
        // unchanged, so with i = 0 and both unchanged, i2 is 18.
        i2 = (composer.changed(bridgeSelectMountType) ? 4 : 2) | i | (composer.changed(screenNavigator) ? 32 : 16);
        // Skips only when both arguments are unchanged and the caller did not set force bit 1.
        if ((i2 & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            List items = kotlin.collections.CollectionsKt.listOf(new ResourcePair[]{
                new ResourcePairA(2131231483, 2131822196),
                new ResourcePairC(2131231486, 2131822198),
                new ResourcePairB(2131231489, 2131822199)
            });
            composer.startReplaceGroup(913758536);
            String str = bridgeSelectMountType.getName();
            if (str == null) {
                // Fall back to the product's own name as the title
                str = StringResources.resolve(ProductResourcesKt.productNameRes(XLProduct.Cfw4100.INSTANCE), composer);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1633490746);
            // True when either argument changed, so the callback is rebuilt and never holds an old
            // navigator or screen.
            boolean changed = (i2 & 14) == 4 | (i2 & 112) == 32;
            Object value = composer.rememberedValue();
            if (changed || value == Composer.Companion.getEmpty()) {
                value = new ActionLambda(0, screenNavigator, bridgeSelectMountType);
                composer.updateRememberedValue(value);
            }
            Function1 function1 = (Function1) value;
            composer.endReplaceGroup();
            DeviceTutorialScreens.MountTypeSelection(str, items, function1, composer, 0);
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Registers a restart that reruns this function with the same arguments and flags.
            scopeUpdateScope.updateScope(new ScreenDispatcher(i, 1, bridgeSelectMountType, screenNavigator));
        }
    }

}
