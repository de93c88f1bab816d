package app.abus.ui;

import Bd.A_2;
import Bd.x_2;

import android.content.Context;

import androidx.compose.runtime.V0_2;
import androidx.compose.runtime.X_2;

import app.ble.BluetoothStateReceiver;

import dd.z_2;

import lockaccess.InvitedUserViewModel;
import lockaccess.ShareInvitationCoroutine;

import java.util.Locale;

import app.location2.LocationStateReceiver;

import permissions.PermissionNames;

import app.ralsarix.ui.a1_2;
import app.ralsarix.ui.l2_2;
import app.ralsarix.ui.m0_2;

import app.input2.D_2;
import app.input2.E_2;
import app.input2.I_2;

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

    /**
     * The slots are crossed here: the locale goes to fifth and the state holder to fourth, which
     * is what mode 2 reads.
     */
    public PermissionRequestAction(m0_2 flagItemH, E_2 deviceFragmentHolder,
                                   I_2 productIconInfo, Locale locale,
                                   X_2 mutableState) {
        this.mode = 2;
        this.first = flagItemH;
        this.second = deviceFragmentHolder;
        this.third = productIconInfo;
        this.fifth = locale;
        this.fourth = mutableState;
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
            case 1: {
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
            case 2:{
                String formatted;
                final V0_2 mutableStateOf = (X_2) this.fourth;
                // Empty text skips the lookup and yields an empty string.
                if (((v1.z_2) mutableStateOf.getValue()).a.U_3.length() > 0){
                    m0_2 flagItemH = (m0_2) this.first;
                    E_2 deviceFragmentHolder = (E_2) this.second;
                    I_2 productIconInfo = (I_2) this.third;
                    Locale locale = (Locale) this.fifth;
                    D_2 deviceGroupInfo = deviceFragmentHolder.c(
                            ((v1.z_2) mutableStateOf.getValue()).a.U_3,
                            productIconInfo.c, locale);
                    formatted = flagItemH.a(deviceGroupInfo, locale);
                } else {
                    formatted = "";
                }
                return androidx.compose.runtime.c_2.z(formatted);
            }
            default: {
                // Two Longs are expected in first and second. A null passes the cast, but any
                // other type throws.
                Long firstValue = (Long) this.first;
                Long secondValue = (Long) this.second;
                return new a1_2(firstValue, secondValue, (wd.d_2) this.third,
                        0, (l2_2) this.fourth, (Locale) this.fifth);
            }
        }
    }
}
