/*
 * Composable lambda for the accessory details header: it captures an AccessoryState, the title,
 * the header's callbacks and two changed-flag words, and on each invoke replays them into
 * AccessoryDetailsKt.AccessoryHeader with the Composer it is given. Nothing changes between calls
 * except the Composer, so every call passes the same state and callbacks until a new
 * ScreenRenderer is built.
 */
package app.accessory.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
public final class ScreenRenderer implements Function2 {

    /**
     * Holds an AccessoryState, which is passed to AccessoryHeader as its first argument.
     */
    public final AccessoryState viewModel;
    public final String title;

    public final Function0 onBack;
    public final Function0 onSave;
    public final Function1 onNameChanged;
    public final Function1 onSecurityChanged;
    public final Function1 onLockSwitch;

    public final Function0 onRefresh;
    public final Function1 onScheduleChanged;
    public final Function0 onFirmware;
    public final Function0 onAccessPermission;
    public final Function0 onSchedules;

    public final Function0 onLock;
    public final Function0 onSecurityInfo;
    public final Function0 onShowDelete;
    public final Function0 onConfirmDelete;
    public final Function0 onDismissDelete;

    public final Function0 onAddSchedule;
    public final Function0 onRemoveSchedule;
    public final Function0 onDismissInfo;

    /**
     * Changed-flag words captured from the caller; invoke derives AccessoryHeader's two last
     * arguments from them.
     */
    public final int flags1;
    public final int flags2;

    /**
     * The callbacks are stored exactly as given; none is checked for null here.
     */
    public ScreenRenderer(AccessoryState viewModel, String title, Function0 onBack, Function0 onSave, Function1 onNameChanged, Function1 onSecurityChanged, Function1 onLockSwitch, Function0 onRefresh, Function1 onScheduleChanged, Function0 onFirmware, Function0 onAccessPermission, Function0 onSchedules, Function0 onLock, Function0 onSecurityInfo, Function0 onShowDelete, Function0 onConfirmDelete, Function0 onDismissDelete, Function0 onAddSchedule, Function0 onRemoveSchedule, Function0 onDismissInfo, int flags1, int flags2) {
        this.viewModel = viewModel;
        this.title = title;
        this.onBack = onBack;
        this.onSave = onSave;
        this.onNameChanged = onNameChanged;
        this.onSecurityChanged = onSecurityChanged;
        this.onLockSwitch = onLockSwitch;
        this.onRefresh = onRefresh;
        this.onScheduleChanged = onScheduleChanged;
        this.onFirmware = onFirmware;
        this.onAccessPermission = onAccessPermission;
        this.onSchedules = onSchedules;
        this.onLock = onLock;
        this.onSecurityInfo = onSecurityInfo;
        this.onShowDelete = onShowDelete;
        this.onConfirmDelete = onConfirmDelete;
        this.onDismissDelete = onDismissDelete;
        this.onAddSchedule = onAddSchedule;
        this.onRemoveSchedule = onRemoveSchedule;
        this.onDismissInfo = onDismissInfo;
        this.flags1 = flags1;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        ((Integer) arg2).getClass();
        // Bit 0 is forced on for flags1 only, while flags2 goes in unchanged. For example flags1 =
        // 0 gives updateChangedFlags(1) and flags1 = 6 gives updateChangedFlags(7), while flags2 =
        // 6 gives updateChangedFlags(6).
        int dirty1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags1 | 1);
        int dirty2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags2);
        Function0 onRemoveSchedule = this.onRemoveSchedule;
        Function0 onDismissInfo = this.onDismissInfo;
        // The order must match AccessoryHeader's parameters exactly. Many callbacks share type
        // Function0 or Function1, so a swap still compiles but wires the wrong handler.
        AccessoryDetailsKt.AccessoryHeader(viewModel, title, onBack, onSave, onNameChanged, onSecurityChanged, onLockSwitch, onRefresh, onScheduleChanged, onFirmware, onAccessPermission, onSchedules, onLock, onSecurityInfo, onShowDelete, onConfirmDelete, onDismissDelete, onAddSchedule, onRemoveSchedule, onDismissInfo, composer, dirty1, dirty2);
        return Unit.INSTANCE;
    }

}
