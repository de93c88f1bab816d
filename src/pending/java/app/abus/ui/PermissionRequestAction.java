package app.abus.ui;

import Bd.A_2;
import Bd.x_2;

import android.content.Context;

import androidx.compose.runtime.X_2;

import app.ble.BluetoothStateReceiver;

import dd.z_2;

import lockaccess.InvitedUserViewModel;
import lockaccess.ShareInvitationCoroutine;


import app.location2.LocationStateReceiver;

import permissions.PermissionNames;



import app.ui.screens2.LocationUtilsKt;

/**
 * The five slots mean different things in each mode. The casts in invoke must match what each
 * constructor call puts in each slot, or a ClassCastException follows.
 */
public final class PermissionRequestAction implements rd.a_2 {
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
                    ((X_2) this.fourth).setValue(Boolean.TRUE);
                    return z_2.a;
                }
                if (!LocationUtilsKt.isLocationEnabled(((LocationStateReceiver) this.second).context)) {
                    ((X_2) this.fifth).setValue(Boolean.TRUE);
                    return z_2.a;
                }
                // Reached only when Bluetooth and location are both on.
                String[] arrayRequiredPermissions = PermissionNames.requiredPermissions();
                ((d.k_2) this.third).c(arrayRequiredPermissions);
                return z_2.a;
            }
            default: {
                InvitedUserViewModel invitedUserViewModel = (InvitedUserViewModel) this.second;
                Context context = (Context) this.third;
                Boolean bool = Boolean.FALSE;
                // The coroutine shares the state holder in fourth.
                ShareInvitationCoroutine SharInvitationCoroutine = new ShareInvitationCoroutine(invitedUserViewModel, context,
                        (X_2) this.fourth, null);
                A_2.B((x_2) this.first, null, SharInvitationCoroutine, 3);
                X_2 mutableState = (X_2) this.fifth;
                // The flag in fifth is cleared as soon as A_2.B returns.
                mutableState.setValue(bool);
                return z_2.a;
            }
        }
    }
}
