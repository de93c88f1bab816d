/*
 * Compose restart block for ShareAccessScreens.shareAccessLayout. The constructor captures the
 * title, the ShareAccessSession.Data and Scenario values, the invite flag, seventeen callbacks and
 * three int flag words. invoke, given a Composer and an Integer, repeats the layout call with
 * exactly those values and returns Unit. All fields are final, so each replay uses the references
 * captured at construction.
 */
package app.screen;

import com.bravenex.ralsarix.screen.access.share.ShareAccessSession;
import androidx.compose.runtime.Composer;

import app.ui.screens2.ShareAccessScreens;

import com.bravenex.ralsarix.screen.access.share.ShareAccessSession.Data;
import com.bravenex.ralsarix.screen.access.share.ShareAccessSession.Scenario;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ShareAccessLambda implements Function2 {
    public final String $title;
    /**
     * The same Data reference is handed over on every replay, so if that object changes, a replay
     * sees its current contents rather than a copy.
     */
    public final ShareAccessSession.Data $state;
    public final boolean $canInvite;
    public final ShareAccessSession.Scenario $scenario;
    /**
     * The five Function1 fields and twelve Function0 fields are forwarded by position. Two
     * callbacks of the same type swapped here or in the constructor would still compile but would
     * reach the wrong handler.
     */
    public final Function1 $onGuestNameChanged;
    public final Function1 $onGuestFamilyNameChanged;
    public final Function1 $onGuestPhoneChanged;
    public final Function1 $onGuestAliasChanged;
    public final Function0 $onPhoneFocusGained;
    public final Function1 $onGuestEmailChanged;
    public final Function0 $onCountryCodeFocusGained;
    public final Function0 $onEndPickerFocusGained;
    public final Function0 $onStartDateClick;
    public final Function0 $onEndDateClick;
    public final Function0 $onStartPickerFocusGained;
    public final Function0 $onCancel;
    public final Function0 $onContinue;
    public final Function0 $onManageSchedule;
    public final Function0 $onNavigateToAccessDetail;
    public final Function0 $onExtendAccess;
    public final Function0 $onEditSchedule;
    /**
     * $$key is the second of the three flag words in the layout call, between $$changed and
     * $$changed1.
     */
    public final int $$key;
    public final int $$changed;
    public final int $$changed1;

    /**
     * The last three parameters run $$changed, $$key, $$changed1, which is also their order in the
     * layout call, even though the fields are declared with $$key first. Callers must keep this
     * order, since all three are plain ints and a swap still compiles.
     */
    public ShareAccessLambda(final String $title, final ShareAccessSession.Data $state, final boolean $canInvite, final ShareAccessSession.Scenario $scenario, final Function1 $onGuestNameChanged, final Function1 $onGuestFamilyNameChanged, final Function1 $onGuestPhoneChanged, final Function1 $onGuestAliasChanged, final Function0 $onPhoneFocusGained, final Function1 $onGuestEmailChanged, final Function0 $onCountryCodeFocusGained, final Function0 $onEndPickerFocusGained, final Function0 $onStartDateClick, final Function0 $onEndDateClick, final Function0 $onStartPickerFocusGained, final Function0 $onCancel, final Function0 $onContinue, final Function0 $onManageSchedule, final Function0 $onNavigateToAccessDetail, final Function0 $onExtendAccess, final Function0 $onEditSchedule, final int $$changed, final int $$key, final int $$changed1) {
        this.$title = $title;
        this.$state = $state;
        this.$canInvite = $canInvite;
        this.$scenario = $scenario;
        this.$onGuestNameChanged = $onGuestNameChanged;
        this.$onGuestFamilyNameChanged = $onGuestFamilyNameChanged;
        this.$onGuestPhoneChanged = $onGuestPhoneChanged;
        this.$onGuestAliasChanged = $onGuestAliasChanged;
        this.$onPhoneFocusGained = $onPhoneFocusGained;
        this.$onGuestEmailChanged = $onGuestEmailChanged;
        this.$onCountryCodeFocusGained = $onCountryCodeFocusGained;
        this.$onEndPickerFocusGained = $onEndPickerFocusGained;
        this.$onStartDateClick = $onStartDateClick;
        this.$onEndDateClick = $onEndDateClick;
        this.$onStartPickerFocusGained = $onStartPickerFocusGained;
        this.$onCancel = $onCancel;
        this.$onContinue = $onContinue;
        this.$onManageSchedule = $onManageSchedule;
        this.$onNavigateToAccessDetail = $onNavigateToAccessDetail;
        this.$onExtendAccess = $onExtendAccess;
        this.$onEditSchedule = $onEditSchedule;
        this.$$changed = $$changed;
        this.$$key = $$key;
        this.$$changed1 = $$changed1;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // A non-Composer first argument fails this cast, and a non-Integer second argument fails
        // the unboxing that follows, each with ClassCastException.
        final Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        // Only $$changed gets the low bit ORed in; for example, 0x6 becomes 0x7. $$key and
        // $$changed1 go to updateChangedFlags as stored.
        ShareAccessScreens.shareAccessLayout(this.$title, this.$state, this.$canInvite, this.$scenario, this.$onGuestNameChanged, this.$onGuestFamilyNameChanged, this.$onGuestPhoneChanged, this.$onGuestAliasChanged, this.$onPhoneFocusGained, this.$onGuestEmailChanged, this.$onCountryCodeFocusGained, this.$onEndPickerFocusGained, this.$onStartDateClick, this.$onEndDateClick, this.$onStartPickerFocusGained, this.$onCancel, this.$onContinue, this.$onManageSchedule, this.$onNavigateToAccessDetail, this.$onExtendAccess, this.$onEditSchedule, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$key), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed1));
        // Unit is returned whatever shareAccessLayout does, as a Function2 block that yields
        // nothing.
        return Unit.INSTANCE;
    }
}
