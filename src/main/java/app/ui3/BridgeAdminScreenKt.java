/*
 * Shows and drives the bridge-admin screen in Compose. BridgeAdminScreen reads the view model's
 * liveState and remembers four callbacks bound to the view model's methods. It hands the state and
 * callbacks to BridgeAdminContent and runs a further view-model callback on every ON_START
 * lifecycle event. BridgeAdminContent checks its own arguments for changes and renders a titled
 * header whose content lambda captures all five arguments. Two static helpers return unmodifiable
 * copies of a list or a map, choosing the copy by size.
 */
package app.ui3;
import com.bravenex.ralsarix.R;

import androidx.lifecycle.Lifecycle;
import app.backstack.ScreenCallbacks;
import app.bridge.admin.BridgeAdminsState;
import app.bridge.admin.BridgeAdminsViewModel;
import app.bridge.admin.ComposableSet;
import app.bridge.admin.NavigationCallback;
import app.bridge.content.ScreenLambda;
import app.license.LicenseTransferSection9;
import app.ui.screens2.StringResources;
import app.ui4.ButtonsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.reflect.KFunction;
import restarts.ViewModelRestartLambda;

/**
 * Holds only static members; being abstract, it cannot be instantiated directly.
 */
public abstract class BridgeAdminScreenKt {
    public static final int DEFAULT_FLAGS = 0;

    /**
     * n is the caller's change bitmask. The viewModel's bits are merged into n2, which decides
     * whether the body is skipped and whether the remembered callbacks are rebuilt.
     */
    public static final void BridgeAdminScreen(final BridgeAdminsViewModel bridgeViewModel, final androidx.compose.runtime.Composer composer, final int n) {
        composer.startRestartGroup(1070359447);
        // The low bits become 4 when composer.changed(bridgeViewModel) is true, else 2, and are ORed
        // into the caller's flags.
        final int n2 = (composer.changed(bridgeViewModel) ? 4 : 2) | n;
        // Skips only when the low two bits equal 2 and composer.getSkipping() is true.
        if ((n2 & 0x3) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // getValue on the collected state reads the latest emitted value with the default
            // coroutine context. Reading it here makes this function recompose when liveState
            // emits.
            BridgeAdminsState adminsState = (BridgeAdminsState) androidx.compose.runtime.SnapshotStateKt.collectAsState(bridgeViewModel.liveState, null, composer, 0, 1).getValue();
            composer.startReplaceGroup(5004770);
            // n3 isolates the viewModel bits. Each callback below is rebuilt when n3 equals 4 or
            // its slot holds androidx.compose.runtime.Composer.Companion.getEmpty(); otherwise the stored instance is reused.
            final int n3 = n2 & 0xE;
            boolean b = n3 == 4;
            Object addCallback = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (b || addCallback == empty) {
                // Bound with arity 0, so it can be cast to Function0 below. Storing it in the slot
                // keeps the same instance across recompositions while the view model is unchanged.
                final NavigationCallback onAddNewBridgeAdminClicked = new NavigationCallback(0, bridgeViewModel, BridgeAdminsViewModel.class, "onAddNewBridgeAdminClicked", "onAddNewBridgeAdminClicked()V", 0, 2);
                composer.updateRememberedValue(onAddNewBridgeAdminClicked);
                addCallback = onAddNewBridgeAdminClicked;
            }
            final KFunction kFunction = (KFunction)addCallback;
            composer.endReplaceGroup();
            final Function0 onAdd = (Function0)kFunction;
            composer.startReplaceGroup(5004770);
            boolean b2 = n3 == 4;
            Object obj2 = composer.rememberedValue();
            if (b2 || obj2 == empty) {
                // Same pattern as the add callback, bound to onDeleteClicked with arity 0.
                obj2 = new NavigationCallback(0, bridgeViewModel, BridgeAdminsViewModel.class, "onDeleteClicked", "onDeleteClicked()V", 0, 3);
                composer.updateRememberedValue(obj2);
            }
            final KFunction kFunction1 = (KFunction)obj2;
            composer.endReplaceGroup();
            final Function0 onDelete = (Function0)kFunction1;
            composer.startReplaceGroup(5004770);
            boolean b3 = n3 == 4;
            Object revokeRightsCallback = composer.rememberedValue();
            if (b3 || revokeRightsCallback == empty) {
                // Cast to Function1, matching the single parameter in this method's
                // descriptor string.
                final ScreenCallbacks screenCallbacks = new ScreenCallbacks(1, bridgeViewModel, BridgeAdminsViewModel.class, "onRevokeRightsClicked", "onRevokeRightsClicked(Lcom/bravenex/ralsarix/core/dto/user/RalnoRixUserDto;)V", 0, 7);
                composer.updateRememberedValue(screenCallbacks);
                revokeRightsCallback = screenCallbacks;
            }
            final KFunction kFunction2 = (KFunction)revokeRightsCallback;
            composer.endReplaceGroup();
            final Function1 onRevokeRights = (Function1)kFunction2;
            composer.startReplaceGroup(5004770);
            boolean b4 = n3 == 4;
            Object obj5 = composer.rememberedValue();
            if (b4 || obj5 == empty) {
                // Cast to Function1, matching the single parameter in this method's
                // descriptor string.
                final ScreenCallbacks screenCallbacks3 = new ScreenCallbacks(1, bridgeViewModel, BridgeAdminsViewModel.class, "onRevokeInvitationClicked", "onRevokeInvitationClicked(Lcom/bravenex/ralsarix/core/dto/BridgeAdminSharing;)V", 0, 8);
                composer.updateRememberedValue(screenCallbacks3);
                obj5 = screenCallbacks3;
            }
            final KFunction kFunction3 = (KFunction)obj5;
            composer.endReplaceGroup();
            // Passing 0 as the flags leaves every parameter group unknown. BridgeAdminContent
            // therefore runs changed or changedInstance on each argument itself.
            BridgeAdminContent(adminsState, onAdd, onDelete, onRevokeRights, (Function1)kFunction3, composer, 0);
            final Lifecycle.Event startEvent = Lifecycle.Event.ON_START;
            composer.startReplaceGroup(5004770);
            boolean b5 = n3 == 4;
            Object startCallback = composer.rememberedValue();
            if (b5 || startCallback == empty) {
                // Remembered under the same rebuild rule as the other callbacks. The instance
                // built here is the one LifecycleEventEffect invokes.
                startCallback = new LicenseTransferSection9(11, bridgeViewModel);
                composer.updateRememberedValue(startCallback);
            }
            final Function0 onStart = (Function0)startCallback;
            composer.endReplaceGroup();
            // Calls onStart each time the current lifecycle owner reaches ON_START, including
            // every return to the foreground, not only the first.
            androidx.lifecycle.compose.LifecycleEffectKt.LifecycleEventEffect(startEvent, null, onStart, composer, 6, 2);
        }
        // endRestartGroup returns null when nothing in this group can trigger a recomposition of
        // it; then no restart lambda is needed.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart passes the original n, not n2, so the next run recomputes the change
            // bits from scratch.
            scope.updateScope(new ViewModelRestartLambda(bridgeViewModel, n, 12));
        }
    }

    /**
     * Each parameter owns a 3-bit group in the flags: bridgeAdmins in 0xE, the next ones in 0x70,
     * 0x380, 0x1C00 and 0xE000. For each group, 2, 16, 128, 1024 or 8192 means unchanged and twice
     * that value means changed.
     */
    public static final void BridgeAdminContent(final BridgeAdminsState bridgeAdmins, final Function0 onAddNewBridgeAdmin, final Function0 onDelete, final Function1 screenCallbacks, final Function1 kFunction, final androidx.compose.runtime.Composer composer, final int n) {
        composer.startRestartGroup(-784064905);
        int flags = (composer.changed(bridgeAdmins) ? 4 : 2) | n;
        // A nonzero caller group is trusted as is; only a zero group is filled in here. For
        // example, a new onAddNewBridgeAdmin instance adds 32, and the same instance adds 16.
        if ((n & 0x30) == 0x0) {
            flags |= (composer.changedInstance(onAddNewBridgeAdmin) ? 32 : 16);
        }
        if ((n & 0x180) == 0x0) {
            flags |= (composer.changedInstance(onDelete) ? 256 : 128);
        }
        if ((n & 0xC00) == 0x0) {
            flags |= (composer.changedInstance(screenCallbacks) ? 2048 : 1024);
        }
        if ((n & 0x6000) == 0x0) {
            flags |= (composer.changedInstance(kFunction) ? 16384 : 8192);
        }
        // 0x2492 = 0x2 + 0x10 + 0x80 + 0x400 + 0x2000. The body is skipped only when every group
        // is at its lower value and composer.getSkipping() is true.
        if ((flags & 0x2493) == 0x2492 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // rememberComposableLambda keeps one lambda object across recompositions and refreshes
            // its captured ScreenLambda, so the header content always sees the current state and
            // callbacks.
            ButtonsKt.titledHeader(StringResources.resolve(R.string.bridge_button_admins_desk, composer), null, null, ComposableSet.passwordLambda, 0.0f, 0.0f, false, false, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(197793777, true, new ScreenLambda(bridgeAdmins, onAddNewBridgeAdmin, onDelete, screenCallbacks, kFunction), composer, 54), composer, 805309440, 502);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-invokes this function with the same five arguments and the caller's original
            // flags.
            scope.updateScope(new BridgeAdminContentRestart(bridgeAdmins, onAddNewBridgeAdmin, onDelete, screenCallbacks, kFunction, n));
        }
    }

    /**
     * Size 0 gives the shared empty list, and size 1 gives singletonList of that element. Larger
     * lists are copied into a new ArrayList before wrapping, so later changes to the input do not
     * show through. A null list throws on size().
     */
    public static final List unmodifiableListCopy(List list) {
        int size = list.size();
        if (size == 0) {
            return CollectionsKt.emptyList();
        }
        if (size != 1) {
            return Collections.unmodifiableList(new ArrayList(list));
        }
        return Collections.singletonList(CollectionsKt.first(list));
    }

    /**
     * Same size split as the list helper. The LinkedHashMap copy keeps the input's iteration
     * order. A one-entry map becomes singletonMap of that entry's key and value, so {a=1} yields
     * an immutable {a=1}.
     */
    public static final Map unmodifiableMapCopy(Map map) {
        int size = map.size();
        if (size == 0) {
            return MapsKt.emptyMap();
        }
        if (size != 1) {
            return Collections.unmodifiableMap(new LinkedHashMap(map));
        }
        Map.Entry entry = (Map.Entry) CollectionsKt.first((Iterable) map.entrySet());
        return Collections.singletonMap(entry.getKey(), entry.getValue());
    }
}
