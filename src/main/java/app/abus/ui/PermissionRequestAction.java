/*
 * Zero-argument callback whose five untyped slots are read differently by mode. Mode 0 takes a
 * Bluetooth receiver, a location receiver, a permission launcher and two dialog flags. Any other
 * mode takes a coroutine scope, an InvitedUserViewModel, a Context and two flags, launches
 * ShareInvitationCoroutine in the scope and clears the fifth flag. Callers must fill the slots in
 * the matching order, because each branch casts without checks and a wrong type throws
 * ClassCastException.
 */
package app.abus.ui;
import kotlin.jvm.functions.Function0;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.ble.BluetoothStateReceiver;

import kotlin.Unit;

import lockaccess.InvitedUserViewModel;
import lockaccess.ShareInvitationCoroutine;


import app.location2.LocationStateReceiver;

import permissions.PermissionNames;



import app.ui.screens2.LocationUtilsKtKt;

public final class PermissionRequestAction implements Function0 {
    /**
     * The meaning of each slot depends on mode; the casts in invoke define it.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int mode;

    public PermissionRequestAction(Object first, Object second, Object third,
                                   Object fourth, Object fifth, int ret) {
        this.mode = ret;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:{
                // Bluetooth and location have to be on before the permissions are requested
                if (!((BluetoothStateReceiver) this.first).isBluetoothEnabled()) {
                    ((MutableState) this.fourth).setValue(Boolean.TRUE);
                    // Returns without requesting permissions; the raised fourth flag shows the
                    // Bluetooth dialog, and the location check is never reached.
                    return Unit.INSTANCE;
                }
                if (!LocationUtilsKtKt.isLocationEnabled(((LocationStateReceiver) this.second).getContext())) {
                    ((MutableState) this.fifth).setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
                // Reached only when both checks pass; the launcher delivers its result to the
                // callback it was registered with.
                String[] arrayRequiredPermissions = PermissionNames.requiredPermissions();
                ((androidx.activity.compose.ManagedActivityResultLauncher) this.third).launch(arrayRequiredPermissions);
                return Unit.INSTANCE;
            }
            default: {
                InvitedUserViewModel invitedUserViewModel = (InvitedUserViewModel) this.second;
                Context context = (Context) this.third;
                Boolean bool = Boolean.FALSE;
                ShareInvitationCoroutine SharInvitationCoroutine = new ShareInvitationCoroutine(invitedUserViewModel, context,
                        (MutableState) this.fourth, null);
                // Starts in the scope from the first slot with the default start mode; invoke does
                // not wait for the coroutine.
                kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) this.first, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, SharInvitationCoroutine);
                MutableState mutableState = (MutableState) this.fifth;
                // The flag in fifth is cleared as soon as kotlinx.coroutines.BuildersKt.B returns.
                mutableState.setValue(bool);
                return Unit.INSTANCE;
            }
        }
    }
}
