package app.accessory.ui;

/**
 * This composable lambda forwards every stored callback, unchanged, to AccessoryHeader.
 */
public final class ScreenRenderer implements rd.e_2 {

    public final AccessoryUiState viewModel;
    public final String title;

    public final rd.a_2 onBack;
    public final rd.a_2 onSave;
    public final rd.c_2 onNameChanged;
    public final rd.c_2 onSecurityChanged;
    public final rd.c_2 onLockSwitch;

    public final rd.a_2 onRefresh;
    public final rd.c_2 onScheduleChanged;
    public final rd.a_2 onFirmware;
    public final rd.a_2 onAccessPermission;
    public final rd.a_2 onSchedules;

    public final rd.a_2 onLock;
    public final rd.a_2 onSecurityInfo;
    public final rd.a_2 onShowDelete;
    public final rd.a_2 onConfirmDelete;
    public final rd.a_2 onDismissDelete;

    public final rd.a_2 onAddSchedule;
    public final rd.a_2 onRemoveSchedule;
    public final rd.a_2 onDismissInfo;

    /**
     * flags1 always gets its lowest bit forced on before use. For example, 6 becomes 7. flags2 is
     * passed on as given.
     */
    public final int flags1;
    public final int flags2;

    public ScreenRenderer(AccessoryUiState viewModel, String title, rd.a_2 onBack, rd.a_2 onSave, rd.c_2 onNameChanged, rd.c_2 onSecurityChanged, rd.c_2 onLockSwitch, rd.a_2 onRefresh, rd.c_2 onScheduleChanged, rd.a_2 onFirmware, rd.a_2 onAccessPermission, rd.a_2 onSchedules, rd.a_2 onLock, rd.a_2 onSecurityInfo, rd.a_2 onShowDelete, rd.a_2 onConfirmDelete, rd.a_2 onDismissDelete, rd.a_2 onAddSchedule, rd.a_2 onRemoveSchedule, rd.a_2 onDismissInfo, int flags1, int flags2) {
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
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) arg1;
        ((Integer) arg2).getClass();
        int dirty1 = androidx.compose.runtime.c_2.H(flags1 | 1);
        int dirty2 = androidx.compose.runtime.c_2.H(flags2);
        rd.a_2 onRemoveSchedule = this.onRemoveSchedule;
        rd.a_2 onDismissInfo = this.onDismissInfo;
        // The order must match AccessoryHeader's parameters exactly. Many callbacks share type
        // rd.a_2 or rd.c_2, so a swap still compiles but wires the wrong handler.
        AccessoryDetailsKt.AccessoryHeader(viewModel, title, onBack, onSave, onNameChanged, onSecurityChanged, onLockSwitch, onRefresh, onScheduleChanged, onFirmware, onAccessPermission, onSchedules, onLock, onSecurityInfo, onShowDelete, onConfirmDelete, onDismissDelete, onAddSchedule, onRemoveSchedule, onDismissInfo, composer, dirty1, dirty2);
        return dd.z_2.a;
    }

}
