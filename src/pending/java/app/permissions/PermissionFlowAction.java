package app.permissions;

import android.app.Activity;
import android.content.Context;

import androidx.compose.runtime.X_2;

import app.ui.screens2.v4_2;

import com.bravenex.ralsarix.core.database.entity.GeofenceEntity;

import dd.z_2;

import app.bridge.wifi.BridgeChangeNetworkViewModel;
import app.bridge.wifi.IdleState;
import app.bridge.wifi.ObteLioState;

public final class PermissionFlowAction implements rd.a_2 {

    public final int kind;

    public final Object context;

    public final Object helper;

    public final Object state;

    public final Object target;

    public PermissionFlowAction(Context context, BridgeChangeNetworkViewModel viewModel, X_2 bridgeState, X_2 dialogState) {
        this.kind = 4;
        this.context = context;
        this.helper = viewModel;
        this.state = bridgeState;
        this.target = dialogState;
    }

    public PermissionFlowAction(X_2 distanceState, rd.a_2 onNear, rd.c_2 onResult, GeofenceEntity entity) {
        this.kind = 1;
        this.state = distanceState;
        this.context = onNear;
        this.helper = onResult;
        this.target = entity;
    }

    /**
     * Mind the order: obj3 goes to target and obj4 to state.
     */
    public PermissionFlowAction(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.context = obj;
        this.helper = obj2;
        this.target = obj3;
        this.state = obj4;
    }

    @Override // rd.a_2
    public final Object invoke() {
        // Only kinds 0 and 1 have cases; any other kind, including 4, runs the default branch.
        switch (this.kind) {
            case 0:
                // Stops at the first permission for which activity is null or v4_2.b is false, and
                // hands the whole array to helper. Only if every entry passes, which includes an
                // empty array, is the function held in state invoked.
                String[] strArr = (String[]) this.context;
                int length = strArr.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        ((rd.a_2) ((X_2) this.state).getValue()).invoke();
                        break;
                    }
                    String str = strArr[i];
                    Activity activity = (Activity) this.target;
                    if (activity == null || !v4_2.b(activity, str)) {
                        ((d.k_2) this.helper).c(strArr);
                        break;
                    }
                    i++;
                }
                return z_2.a;
            case 1:
                // Strictly below 500.0 calls context; exactly 500.0 or more calls helper with
                // whether target is null.
                if (((Number) ((X_2) this.state).getValue()).doubleValue() < 500.0d) {
                    ((rd.a_2) this.context).invoke();
                } else {
                    Boolean b1 = ((GeofenceEntity) this.target) == null;
                    ((rd.c_2) this.helper).invoke(b1);
                }
                return z_2.a;
            default:
                // In IdleState with v4_2.b false for ACCESS_FINE_LOCATION, target is set true and
                // onNetworkStateChanged is skipped; every other case calls it.
                if (((ObteLioState) ((X_2) this.state).getValue()).screenState instanceof IdleState) {
                    Context context = (Context) this.context;
                    if (!v4_2.b(context, "android.permission.ACCESS_FINE_LOCATION")) {
                        ((X_2) this.target).setValue(Boolean.TRUE);
                        return z_2.a;
                    }
                }
                ((BridgeChangeNetworkViewModel) this.helper).onNetworkStateChanged();
                return z_2.a;
        }
    }
}
