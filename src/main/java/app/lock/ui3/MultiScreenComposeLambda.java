/*
 * Holds one value and one int and, when invoked with a Composer, passes them to one of seven
 * composables chosen by $r8$classId. Branches 0 and 1 use the int as data and always pass 1 to
 * updateChangedFlags. Branches 2 to 6 use the int only as changed flags, with the low bit ORed in.
 * f$0 is cast at invoke time to the type the chosen branch expects.
 */
package app.lock.ui3;

import app.ui3.TutorialScreensKt;

import app.ui.screens2.PairingScreensKt;

import com.bravenex.ralsarix.core.dto.BluetoothSignalStrength;

public final class MultiScreenComposeLambda implements kotlin.jvm.functions.Function2 {
    public final int $r8$classId;
    public final Object f$0;
    public final int f$1;

    /**
     * Fixes branch 1; the first int becomes the first argument of KeypadAttemptsBanner.
     */
    public MultiScreenComposeLambda(int i, int i10, androidx.compose.ui.Modifier modifier) {
        this.$r8$classId = 1;
        this.f$1 = i;
        this.f$0 = modifier;
    }

    /**
     * Fixes branch 0. Java overload resolution picks this constructor over the Object one whenever
     * the first argument's static type is Comparable, such as a String or any enum, so such
     * arguments land in branch 0.
     */
    public MultiScreenComposeLambda(Comparable comparable, int i, int i10) {
        this.$r8$classId = 0;
        this.f$0 = comparable;
        this.f$1 = i;
    }

    /**
     * The branch number comes from the last int, and f$0 must have the type that branch casts to.
     */
    public MultiScreenComposeLambda(Object obj, int i, int i10) {
        this.$r8$classId = i10;
        this.f$0 = obj;
        this.f$1 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                AvatarKt.drawPhotoImage((Comparable) this.f$0, this.f$1, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // KeypadAttemptsBanner takes the changed flags before the modifier and the
                // composer, unlike the other branches.
                com.bravenex.ralsarix.screen.settings.device.accessory.keypad.KeypadSetupCodeScreenKt.KeypadAttemptsBanner(this.f$1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (androidx.compose.ui.Modifier) this.f$0, composer2);
                return kotlin.Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // Each of branches 2 to 6 sets the low bit of the stored int before
                // updateChangedFlags, so 4 becomes 5.
                com.bravenex.ralsarix.screen.access.contacts.ContactsUiKt.InitialsAvatar((String) this.f$0, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.f$1 | 1));
                return kotlin.Unit.INSTANCE;
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                PairingScreensKt.StepIndicator((calibration.ProgressState) this.f$0, composer4, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.f$1 | 1));
                return kotlin.Unit.INSTANCE;
            case 4:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                app.bridge.admin.InviteScreens.helpContent((androidx.compose.foundation.layout.ColumnScope) this.f$0, composer5, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.f$1 | 1));
                return kotlin.Unit.INSTANCE;
            case 5:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                app.bridge.reset.BridgeDetailsComposablesKt.drawSignalIcon((BluetoothSignalStrength) this.f$0, composer6, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.f$1 | 1));
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                TutorialScreensKt.DrawProgress((app.tutorial.HandleOperation) this.f$0, composer7, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.f$1 | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
