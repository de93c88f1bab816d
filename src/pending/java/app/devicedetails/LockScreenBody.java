/*
 * Composable content block, called with a Composer and change flags, that lays out the device
 * details screen. When the low two bits of the flags equal 2 and the composer is skipping, it
 * skips the whole group. Otherwise it emits a Box that fills the available size, with a remembered
 * composable lambda around DeviceScreenContent as its content.
 */
package app.devicedetails;

import app.lock.ui.LockViewModel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LockScreenBody implements Function2 {
    public final DeviceDetailsViewModel this$0;
    public final MutableState $state$delegate;
    public final LockViewModel $callbacks;
    public final CoroutineScope $onConnect;
    public final CoroutineScope $onDisconnect;
    public final int $index;
    public final androidx.compose.ui.unit.Density $tint;
    public final State $scope;
    public final MutableState $flag$delegate;

    /**
     * Only stores the nine captured values; invoke forwards all of them unchanged, in this same
     * order, to DeviceScreenContent.
     */
    public LockScreenBody(DeviceDetailsViewModel deviceDetailsViewModel, MutableState stateDelegate, LockViewModel lockViewModel, CoroutineScope onConnect, CoroutineScope onDisconnect, int i, androidx.compose.ui.unit.Density tint, State scope, MutableState flagDelegate) {
        this.this$0 = deviceDetailsViewModel;
        this.$state$delegate = stateDelegate;
        this.$callbacks = lockViewModel;
        this.$onConnect = onConnect;
        this.$onDisconnect = onDisconnect;
        this.$index = i;
        this.$tint = tint;
        this.$scope = scope;
        this.$flag$delegate = flagDelegate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // For example, flags 6 give 6 & 3 = 2 and allow skipping, while flags 7 give 3 and always
        // compose.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
            androidx.compose.foundation.layout.BoxKt.Box(modifier, null, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1938506706, true, new DeviceScreenContent(this.this$0, this.$state$delegate, this.$callbacks, this.$onConnect, this.$onDisconnect, this.$index, this.$tint, this.$scope, this.$flag$delegate), composer, 54), composer, 3078, 6);
        }
        return Unit.INSTANCE;
    }
}
