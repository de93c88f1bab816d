/*
 * Shows a lock's name and its accessory list. AccessoryList collects the view model's state as
 * Compose state, reads the lock name and the accessories from it, remembers four callbacks bound
 * to the view model, and hands everything to AccessoryListLayout. AccessoryListLayout folds its
 * arguments into a change mask and skips its body when nothing changed and skipping is allowed.
 * Otherwise it runs an action built from refreshAccessories whenever ON_RESUME is dispatched, and
 * draws a surface whose content lambda gets the name, the list and three callbacks. Each function
 * registers a restart block holding its inputs after endRestartGroup.
 */
package app.ui.screens2;

import app.appinfo.AccessoryListContent;
import app.ui4.ButtonsKt;
import app.recompose.RecomposeBlock;
import app.ui3.LifecycleEffectsKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KFunction;

public abstract class AccessoryListScreen {
    /**
     * The state is read once per composition, and the remembered callbacks are rebuilt only for a
     * new view model instance. All drawing is delegated to AccessoryListLayout, which is called
     * with 0 flags so that it compares every argument itself.
     */
    public static final void AccessoryList(app.resetlock.ResetLockAccessoriesInfoViewModel viewModel, androidx.compose.runtime.Composer $composer, int $changed) {
        $composer.startRestartGroup(418163205);
        // The body is bypassed only when bits 0-1 of the combined value are exactly 2 and getSkipping() is
        // true. If changedInstance(viewModel) is true and $changed is 0, the value is 4, so the body runs.
        if (((($composer.changedInstance(viewModel) ? 4 : 2) | $changed) & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Reading the collected State during composition subscribes this function to it, so
            // each new value emitted by viewModel.state recomposes AccessoryList.
            androidx.compose.runtime.State accessoriesState$delegate = androidx.compose.runtime.SnapshotStateKt.collectAsState(viewModel.state, null, $composer, 0, 1);
            // getLockDto() must not return null here, or getName() throws NullPointerException.
            String str = ((app.resetlock.State) accessoriesState$delegate.getValue()).getLockDto().getName();
            // The list is passed on as is; an empty list still reaches AccessoryListLayout.
            List list = ((app.resetlock.State) accessoriesState$delegate.getValue()).getAccessories();
            // Each of the four blocks below reuses the object from rememberedValue(). It builds a new one, and
            // passes it to updateRememberedValue, only when changedInstance(viewModel) is true or rememberedValue() gives Composer.Empty.
            $composer.startReplaceGroup(5004770);
            boolean changedAccessory = $composer.changedInstance(viewModel);
            Object accessory$iv = $composer.rememberedValue();
            // Composer.Empty is fetched once and compared by identity in all four blocks; it marks
            // a slot that has never been written.
            Object companion = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (changedAccessory || accessory$iv == companion) {
                // Arity 1 matches the single accessory argument in the signature string, which is
                // why the result is cast to Function1 below.
                app.screen.FunctionReferenceDispatcher reference = new app.screen.FunctionReferenceDispatcher(1, viewModel, app.resetlock.ResetLockAccessoriesInfoViewModel.class, "onAccessoryClick", "onAccessoryClick(Lcom/bravenex/ralsarix/core/dto/accessory/Accessory;)V", 0, 23);
                $composer.updateRememberedValue(reference);
                accessory$iv = reference;
            }
            // The remembered object must implement both KFunction and Function1, or these casts
            // throw ClassCastException.
            KFunction onAccessoryClick$delegate = (KFunction) accessory$iv;
            $composer.endReplaceGroup();
            Function1 viewModel2 = (Function1) onAccessoryClick$delegate;
            $composer.startReplaceGroup(5004770);
            boolean changedViewModel = $composer.changedInstance(viewModel);
            Object rememberedValue = $composer.rememberedValue();
            if (changedViewModel || rememberedValue == companion) {
                // Arity 0 reference to onDoneClick, later used as a Function0.
                app.screen.ActionDispatcher reference2 = new app.screen.ActionDispatcher(0, viewModel, app.resetlock.ResetLockAccessoriesInfoViewModel.class, "onDoneClick", "onDoneClick()V", 0, 13);
                $composer.updateRememberedValue(reference2);
                rememberedValue = reference2;
            }
            KFunction onDoneClick$delegate = (KFunction) rememberedValue;
            $composer.endReplaceGroup();
            Function0 invoke2 = (Function0) onDoneClick$delegate;
            $composer.startReplaceGroup(5004770);
            boolean changedInvoke2 = $composer.changedInstance(viewModel);
            Object invoke2$delegate = $composer.rememberedValue();
            if (changedInvoke2 || invoke2$delegate == companion) {
                // Arity 0 reference to onRefresh; it becomes the refreshAccessories argument of
                // AccessoryListLayout.
                app.screen.ActionDispatcher reference3 = new app.screen.ActionDispatcher(0, viewModel, app.resetlock.ResetLockAccessoriesInfoViewModel.class, "onRefresh", "onRefresh()V", 0, 14);
                invoke2$delegate = reference3;
                $composer.updateRememberedValue(reference3);
            }
            KFunction onRefresh$delegate = (KFunction) invoke2$delegate;
            $composer.endReplaceGroup();
            Function0 invoke3 = (Function0) onRefresh$delegate;
            $composer.startReplaceGroup(5004770);
            boolean changedInvoke3 = $composer.changedInstance(viewModel);
            Object invoke3$delegate = $composer.rememberedValue();
            if (changedInvoke3 || invoke3$delegate == companion) {
                // Unlike the other three, this is a DispatchingAction over viewModel rather than a
                // named reference, so it goes straight to Function0 without a KFunction cast.
                invoke3$delegate = new lockaccess.DispatchingAction(1, viewModel);
                $composer.updateRememberedValue(invoke3$delegate);
            }
            Function0 invoke4 = (Function0) invoke3$delegate;
            $composer.endReplaceGroup();
            // Arguments are matched by position: the onDoneClick reference becomes function0, the
            // onRefresh reference becomes refreshAccessories, the DispatchingAction becomes
            // doneClick, and the onAccessoryClick reference becomes itemClick.
            AccessoryListLayout(0, $composer, str, list, invoke2, invoke3, invoke4, viewModel2);
        }
        // endRestartGroup() can return null. The RecomposeBlock is attached only otherwise, and it keeps the
        // caller's original $changed.
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RecomposeBlock(viewModel, $changed, 4));
        }
    }

    /**
     * productId is used only as the caller's change flags, with one slot per argument: 6 for
     * productName, 384 for itemClick, 3072 for function0, 24576 for refreshAccessories and 196608
     * for doneClick. A nonzero slot is kept as given. A zero slot is filled from changed or
     * changedInstance, where the higher bit means changed and the lower bit means same.
     */
    public static final void AccessoryListLayout(int productId, androidx.compose.runtime.Composer $composer, String productName, List list, Function0 function0, Function0 refreshAccessories, Function0 doneClick, Function1 itemClick) {
        $composer.startRestartGroup(-949170375);
        int i10 = productId;
        // The list slot is always compared, whatever productId holds, and the comparison is by
        // equality through changed rather than by instance identity.
        int $dirty = ((i10 & 6) == 0 ? ($composer.changed(productName) ? 4 : 2) | i10 : i10) | ($composer.changed(list) ? 32 : 16);
        if ((i10 & 384) == 0) {
            $dirty |= $composer.changedInstance(itemClick) ? 256 : 128;
        }
        if ((i10 & 3072) == 0) {
            $dirty |= $composer.changedInstance(function0) ? 2048 : 1024;
        }
        if ((i10 & 24576) == 0) {
            $dirty |= $composer.changedInstance(refreshAccessories) ? 16384 : 8192;
        }
        if ((i10 & 196608) == 0) {
            $dirty |= $composer.changedInstance(doneClick) ? 131072 : 65536;
        }
        // 74899 keeps bit 0 and the low bit of each slot, and 74898 means every slot reports same.
        // Example: with productId 0 and nothing changed, $dirty is 2|16|128|1024|8192|65536 =
        // 74898, so the body is skipped. If only list changed, its slot reads 32 instead of 16,
        // the masked value is 74882, and the body runs.
        if (($dirty & 74899) == 74898 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            androidx.lifecycle.Lifecycle.Event eventTyped$iv = androidx.lifecycle.Lifecycle.Event.ON_RESUME;
            $composer.startReplaceGroup(5004770);
            // 57344 masks the refreshAccessories slot, and the value equals 16384 only when that
            // callback changed. So the resume action is rebuilt for a new callback and reused
            // otherwise.
            boolean changedInvoke = ($dirty & 57344) == 16384;
            Object invoke = $composer.rememberedValue();
            if (changedInvoke || invoke == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // The wrapper captures refreshAccessories; rebuilding it on change keeps the
                // resume effect from holding an outdated callback.
                Object result = new app.compose.WrappingAction(15, refreshAccessories);
                invoke = result;
                $composer.updateRememberedValue(result);
            }
            Function0 invoke2 = (Function0) invoke;
            $composer.endReplaceGroup();
            // The remembered action is handed to LifecycleEventEffect, which runs it whenever the
            // lifecycle owner dispatches ON_RESUME.
            androidx.lifecycle.compose.LifecycleEffectKt.LifecycleEventEffect(eventTyped$iv, null, invoke2, $composer, 6, 2);
            // AccessoryListContent is not given refreshAccessories; within this function that
            // callback reaches only the resume effect above.
            ButtonsKt.surfaceFrame(null, app.resetlock.ProgressStyles.progressStyle, 0.0f, 0.0f, false, false, false, null, app.compose.ComposableLambdaCalls.INSTANCE.rememberComposableLambda(44588841, new AccessoryListContent(productName, list, function0, doneClick, itemClick), $composer), $composer, 100663344, 253);
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps the original productId flags rather than $dirty, so a
            // restarted call recomputes its own change mask.
            endRestartGroup.updateScope(new app.resetlock.ResetScreenContent(productName, list, itemClick, function0, refreshAccessories, doneClick, productId));
        }
    }
}
