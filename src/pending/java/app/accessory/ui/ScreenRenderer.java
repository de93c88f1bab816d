package app.accessory.ui;

/**
 * This composable lambda forwards every stored callback, unchanged, to AccessoryHeader.
 */
public final class ScreenRenderer implements kotlin.jvm.functions.Function2 {

    public final AccessoryUiState viewModel;
    public final String title;

    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function0 onSave;
    public final kotlin.jvm.functions.Function1 onNameChanged;
    public final kotlin.jvm.functions.Function1 onSecurityChanged;
    public final kotlin.jvm.functions.Function1 onLockSwitch;

    public final kotlin.jvm.functions.Function0 onRefresh;
    public final kotlin.jvm.functions.Function1 onScheduleChanged;
    public final kotlin.jvm.functions.Function0 onFirmware;
    public final kotlin.jvm.functions.Function0 onAccessPermission;
    public final kotlin.jvm.functions.Function0 onSchedules;

    public final kotlin.jvm.functions.Function0 onLock;
    public final kotlin.jvm.functions.Function0 onSecurityInfo;
    public final kotlin.jvm.functions.Function0 onShowDelete;
    public final kotlin.jvm.functions.Function0 onConfirmDelete;
    public final kotlin.jvm.functions.Function0 onDismissDelete;

    public final kotlin.jvm.functions.Function0 onAddSchedule;
    public final kotlin.jvm.functions.Function0 onRemoveSchedule;
    public final kotlin.jvm.functions.Function0 onDismissInfo;

    /**
     * flags1 always gets its lowest bit forced on before use. For example, 6 becomes 7. flags2 is
     * passed on as given.
     */
    public final int flags1;
    public final int flags2;

    public ScreenRenderer(AccessoryUiState viewModel, String title, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onSave, kotlin.jvm.functions.Function1 onNameChanged, kotlin.jvm.functions.Function1 onSecurityChanged, kotlin.jvm.functions.Function1 onLockSwitch, kotlin.jvm.functions.Function0 onRefresh, kotlin.jvm.functions.Function1 onScheduleChanged, kotlin.jvm.functions.Function0 onFirmware, kotlin.jvm.functions.Function0 onAccessPermission, kotlin.jvm.functions.Function0 onSchedules, kotlin.jvm.functions.Function0 onLock, kotlin.jvm.functions.Function0 onSecurityInfo, kotlin.jvm.functions.Function0 onShowDelete, kotlin.jvm.functions.Function0 onConfirmDelete, kotlin.jvm.functions.Function0 onDismissDelete, kotlin.jvm.functions.Function0 onAddSchedule, kotlin.jvm.functions.Function0 onRemoveSchedule, kotlin.jvm.functions.Function0 onDismissInfo, int flags1, int flags2) {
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
        // arg1 must be the composer. arg2 is only checked to be an Integer and is otherwise
        // ignored.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        ((Integer) arg2).getClass();
        int dirty1 = androidx.compose.runtime.c_2.H(flags1 | 1);
        int dirty2 = androidx.compose.runtime.c_2.H(flags2);
        kotlin.jvm.functions.Function0 onRemoveSchedule = this.onRemoveSchedule;
        kotlin.jvm.functions.Function0 onDismissInfo = this.onDismissInfo;
        // The order must match AccessoryHeader's parameters exactly. Many callbacks share type
        // kotlin.jvm.functions.Function0 or kotlin.jvm.functions.Function1, so a swap still compiles but wires the wrong handler.
        AccessoryDetailsKt.AccessoryHeader(viewModel, title, onBack, onSave, onNameChanged, onSecurityChanged, onLockSwitch, onRefresh, onScheduleChanged, onFirmware, onAccessPermission, onSchedules, onLock, onSecurityInfo, onShowDelete, onConfirmDelete, onDismissDelete, onAddSchedule, onRemoveSchedule, onDismissInfo, composer, dirty1, dirty2);
        return kotlin.Unit.INSTANCE;
    }

}
