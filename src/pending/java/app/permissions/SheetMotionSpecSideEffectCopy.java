// Library copy (stays out of the build): androidx.compose.material3.ModalBottomSheetKt.ModalBottomSheet$lambda$1$lambda$0 / BottomSheetScaffoldKt.StandardBottomSheet$lambda$7$lambda$6 (SideEffect setting SheetState's showMotionSpec, hideMotionSpec, anchoredDraggableMotionSpec; kind 3 of PermissionFlowAction, moved unchanged)
package app.permissions;

import X.j0_2;

import app.ralsarix.ui.v2;

/**
 * Stores four objects and a kind so that a later no-argument call copies three of them into fields
 * of a v2 object. Only kind 3 is handled.
 */
public final class SheetMotionSpecSideEffectCopy implements rd.a_2 {

    public final int kind;

    public final Object context;

    public final Object helper;

    public final Object state;

    public final Object target;

    /**
     * The third argument becomes target and the fourth becomes state, which later go into v2
     * fields f and c respectively.
     */
    public SheetMotionSpecSideEffectCopy(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.context = obj;
        this.helper = obj2;
        this.target = obj3;
        this.state = obj4;
    }

    @Override // rd.a_2
    public final Object invoke() {
        switch (this.kind) {
            // helper goes to e, target to f and state to c. context must be a v2 and each value a
            // j0_2, or the casts throw.
            case 3:
                ((v2) this.context).e = (j0_2) this.helper;
                ((v2) this.context).f = (j0_2) this.target;
                ((v2) this.context).c = (j0_2) this.state;
                return dd.z_2.a;
        }
        // Any other kind throws IllegalStateException.
        throw new IllegalStateException();
    }
}
