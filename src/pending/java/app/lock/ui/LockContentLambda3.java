/*
 * Composable-lambda holder that stores a LockState, two ints, a long set of UI callbacks and three
 * changed-flag ints, and on invoke forwards them all to LockDetailContent along with the Composer.
 * The callbacks pass through untouched in declaration order; only changed2, changed4 and changed5
 * are rewritten through updateChangedFlags first. The constructor's parameter order matches the
 * call's argument order, so invoking the object repeats one call with the same values.
 */
package app.lock.ui;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LockContentLambda3 implements Function2 {
    /**
     * Holds a LockState, which is passed first to LockDetailContent.
     */
    public final LockState viewModel;
    /**
     * localExtras and changed are passed unchanged as the second and third arguments, without
     * updateChangedFlags.
     */
    public final int localExtras;
    public final int changed;
    /**
     * From here to onClose, each callback is forwarded as is; Function0 callbacks take no argument
     * and Function1 callbacks take one. None of them is called inside this class.
     */
    public final Function0 onBack;

    public final Function1 spawnSheet;
    public final Function1 openChildSheet;

    public final Function0 pickRepeat;

    public final Function0 openSettings;

    public final Function0 openAbout;
    public final Function0 openLanguage;
    public final Function1 openCheckUpdate;

    public final Function1 openHelp;

    public final Function0 updateChildKeys;

    public final Function0 toggleBle;

    public final Function0 openPaidServices;
    public final Function0 openTariffSelection;

    public final Function0 applyPermission;

    public final Function1 toggleChildKeyActive;
    public final Function0 cycleChildKeyPermission;
    public final Function1 addChildKey;
    public final Function0 openChildKeyDetail;
    public final Function0 viewChildKeyQr;
    public final Function0 toggleAnchor;
    public final Function0 openUserManagement;
    public final Function0 openHistoryTab;
    public final Function0 scanChildKeyQr;

    public final Function0 openEditName;
    public final Function0 toggleFavorite;
    public final Function0 onClose;
    /**
     * Raw flag ints for the last three parameters of LockDetailContent; invoke converts each one
     * before passing it.
     */
    public final int changed2;
    public final int changed4;
    public final int changed5;

    /**
     * Only stores its arguments; adding a parameter to LockDetailContent means adding it here at
     * the same position and in invoke's argument list.
     */
    public LockContentLambda3(LockState lockState, int localExtras, int changed, Function0 onBack, Function1 spawnSheet, Function1 openChildSheet, Function0 pickRepeat, Function0 openSettings, Function0 openAbout, Function0 openLanguage, Function1 openCheckUpdate, Function1 openHelp, Function0 updateChildKeys, Function0 toggleBle, Function0 openPaidServices, Function0 openTariffSelection, Function0 applyPermission, Function1 toggleChildKeyActive, Function0 cycleChildKeyPermission, Function1 addChildKey, Function0 openChildKeyDetail, Function0 viewChildKeyQr, Function0 toggleAnchor, Function0 openUserManagement, Function0 openHistoryTab, Function0 scanChildKeyQr, Function0 openEditName, Function0 toggleFavorite, Function0 onClose, int changed2, int changed4, int changed5) {
        this.viewModel = lockState;
        this.localExtras = localExtras;
        this.changed = changed;
        this.onBack = onBack;
        this.spawnSheet = spawnSheet;
        this.openChildSheet = openChildSheet;
        this.pickRepeat = pickRepeat;
        this.openSettings = openSettings;
        this.openAbout = openAbout;
        this.openLanguage = openLanguage;
        this.openCheckUpdate = openCheckUpdate;
        this.openHelp = openHelp;
        this.updateChildKeys = updateChildKeys;
        this.toggleBle = toggleBle;
        this.openPaidServices = openPaidServices;
        this.openTariffSelection = openTariffSelection;
        this.applyPermission = applyPermission;
        this.toggleChildKeyActive = toggleChildKeyActive;
        this.cycleChildKeyPermission = cycleChildKeyPermission;
        this.addChildKey = addChildKey;
        this.openChildKeyDetail = openChildKeyDetail;
        this.viewChildKeyQr = viewChildKeyQr;
        this.toggleAnchor = toggleAnchor;
        this.openUserManagement = openUserManagement;
        this.openHistoryTab = openHistoryTab;
        this.scanChildKeyQr = scanChildKeyQr;

        this.openEditName = openEditName;
        this.toggleFavorite = toggleFavorite;
        this.onClose = onClose;

        this.changed2 = changed2;
        this.changed4 = changed4;
        this.changed5 = changed5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int result;
        // The int argument is only cast to Integer and otherwise ignored; null or a non-Integer
        // throws.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Octal 00001 is 1, so the lowest bit is forced on before updateChangedFlags; e.g.
        // changed2 = 6 becomes 7, while changed2 = 7 stays 7.
        result = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed2 | 00001);
        // changed4 and changed5 go through updateChangedFlags without that bit.
        int result2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed4);
        int result3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed5);
        // toggleFavorite and onClose are copied to locals and passed from there, which gives the
        // same values as reading the fields directly.
        Function0 toggleFavorite = this.toggleFavorite;
        Function0 onClose = this.onClose;
        LockDetailScreens.LockDetailContent(
            this.viewModel,
            this.localExtras,
            this.changed,
            this.onBack,
            this.spawnSheet,
            this.openChildSheet,
            this.pickRepeat,
            this.openSettings,
            this.openAbout,
            this.openLanguage,
            this.openCheckUpdate,
            this.openHelp,
            this.updateChildKeys,
            this.toggleBle,
            this.openPaidServices,
            this.openTariffSelection,
            this.applyPermission,
            this.toggleChildKeyActive,
            this.cycleChildKeyPermission,
            this.addChildKey,
            this.openChildKeyDetail,
            this.viewChildKeyQr,
            this.toggleAnchor,
            this.openUserManagement,
            this.openHistoryTab,
            this.scanChildKeyQr,
            this.openEditName,
            toggleFavorite,
            onClose,
            composer,
            result,
            result2,
            result3
        );
        // Returns Unit in every case.
        return Unit.INSTANCE;
    }
}
