/*
 * Bundles several permission- and location-driven UI actions into one Function0. Kind picks the
 * behaviour, and it also decides how the four untyped slots are cast. Kind 0 checks an array of
 * permissions against an activity and either launches a request or runs a stored function. Kind 1
 * compares a distance held in state against 500 and calls one of two callbacks. Any other kind
 * refreshes network state, but only after a location-permission check while the screen is idle.
 * The two typed constructors fix kinds 4 and 1, and the generic one takes the kind and all four
 * slots directly.
 */
package app.permissions;

import android.app.Activity;
import android.content.Context;

import androidx.compose.runtime.MutableState;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.core.content.ContextCompat;

import com.bravenex.ralsarix.core.database.entity.GeofenceEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.bridge.wifi.BridgeChangeNetworkViewModel;
import app.bridge.wifi.IdleState;
import app.bridge.wifi.ObteLioState;

public final class PermissionFlowAction implements Function0 {

    /**
     * Must match the slot contents set by the constructor, because invoke casts each slot by kind
     * and a mismatch throws ClassCastException.
     */
    public final int kind;

    /**
     * Holds the permission array for kind 0, the near callback for kind 1 and a Context for every
     * other kind.
     */
    public final Object context;

    /**
     * Holds the result launcher for kind 0, the Function1 for kind 1 and the view model for every
     * other kind.
     */
    public final Object helper;

    /**
     * A MutableState whose value is a Function0 for kind 0, a Number distance for kind 1 and an
     * ObteLioState for every other kind.
     */
    public final Object state;

    /**
     * Holds an Activity, possibly null, for kind 0, a GeofenceEntity for kind 1 and a Boolean
     * MutableState for every other kind.
     */
    public final Object target;

    /**
     * Sets up the default branch: the Context is checked for permission, the view model is
     * refreshed, bridgeState supplies the screen state and dialogState receives true.
     */
    public PermissionFlowAction(Context context, BridgeChangeNetworkViewModel viewModel, MutableState bridgeState, MutableState dialogState) {
        this.kind = 4;
        this.context = context;
        this.helper = viewModel;
        this.state = bridgeState;
        this.target = dialogState;
    }

    /**
     * Sets up kind 1: the state holds the distance, the near callback runs when the distance is
     * close, and onResult is told whether the entity is null.
     */
    public PermissionFlowAction(MutableState distanceState, Function0 onNear, Function1 onResult, GeofenceEntity entity) {
        this.kind = 1;
        this.state = distanceState;
        this.context = onNear;
        this.helper = onResult;
        this.target = entity;
    }

    /**
     * Slot order differs from the field order: obj3 goes to target and obj4 goes to state.
     */
    public PermissionFlowAction(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.context = obj;
        this.helper = obj2;
        this.target = obj3;
        this.state = obj4;
    }

    @Override // Function0
    public final Object invoke() {
        // Only kinds 0 and 1 have cases; any other kind, including 4, runs the default branch.
        switch (this.kind) {
            case 0:
                // Stops at the first permission for which activity is null or the permission is not granted, and
                // hands the whole array to helper. Only if every entry passes, which includes an
                // empty array, is the function held in state invoked.
                String[] strArr = (String[]) this.context;
                int length = strArr.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        ((Function0) ((MutableState) this.state).getValue()).invoke();
                        break;
                    }
                    String str = strArr[i];
                    Activity activity = (Activity) this.target;
                    // checkSelfPermission returns 0 (PERMISSION_GRANTED) for a granted permission,
                    // so any other value counts as missing.
                    if (activity == null || ContextCompat.checkSelfPermission(activity, str) != 0) {
                        ((ManagedActivityResultLauncher) this.helper).launch(strArr);
                        break;
                    }
                    i++;
                }
                return Unit.INSTANCE;
            case 1:
                // For example, a distance of 320.5 is under 500 and runs the near callback, while
                // 500 or more, such as 812, goes to the result callback instead.
                if (((Number) ((MutableState) this.state).getValue()).doubleValue() < 500.0d) {
                    ((Function0) this.context).invoke();
                } else {
                    // Passes true when no geofence entity is held and false when one is.
                    Boolean b1 = ((GeofenceEntity) this.target) == null;
                    ((Function1) this.helper).invoke(b1);
                }
                return Unit.INSTANCE;
            default:
                // In IdleState without ACCESS_FINE_LOCATION granted, target is set true and
                // onNetworkStateChanged is skipped; every other case calls it.
                if (((ObteLioState) ((MutableState) this.state).getValue()).getScreenState() instanceof IdleState) {
                    Context context = (Context) this.context;
                    if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") != 0) {
                        ((MutableState) this.target).setValue(Boolean.TRUE);
                        return Unit.INSTANCE;
                    }
                }
                ((BridgeChangeNetworkViewModel) this.helper).onNetworkStateChanged();
                return Unit.INSTANCE;
        }
    }
}
