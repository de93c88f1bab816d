/*
 * Compose screen for the HtpAppConflict destination. ConflictContent remembers two callbacks built
 * from the screen and navigator and hands them to ConflictDialog. ConflictDialog shows an alert
 * only while a remembered boolean state is true. Both functions pack per-argument change bits,
 * skip when nothing changed and the composer allows it, and on exit give the restart scope a
 * callback that holds the same arguments, so the group can be recomposed alone. The first callback
 * becomes the alert's confirm action; the second becomes the dismiss action and also feeds the
 * surface's slot content.
 */
package app.lock.ui5;


import app.accessory.ui.PreviewRenderer;
import app.auth.reset.NavigationAction;
import app.bridge.wizard.WizardActionLambda;
import app.camera.link.ScreenContentRouter;
import app.navigation.ScreenNavigator;

import app.slots.ActionSlotContent;

import app.ui.screens2.DialogComposables;
import app.ui.screens2.StringResources;

import app.ui4.ButtonsKt;

import app.lock.ui2.ToggleResetAction;

import app.rooms.RemoteCommandProvider;

import buttons.HashHelper;

import chart.CommonUtils;

import com.bravenex.ralsarix.navigation.Screen;

import model.DialogAction;

public abstract class ConflictScreens {
    public static final void ConflictContent(Screen.HtpAppConflict htpAppConflict, ScreenNavigator screenNavigator, androidx.compose.runtime.Composer composer, int i) {
        composer.startRestartGroup(-1802854803);
        // Two bits per argument: the screen uses mask 14 (4 changed, 2 unchanged), the navigator
        // uses mask 112 (32 changed, 16 unchanged), ORed with the caller's flags in i.
        int i2 = (composer.changed(htpAppConflict) ? 4 : 2) | i | (composer.changed(screenNavigator) ? 32 : 16);
        // 0x13 keeps bit 0 and the low bit of each slot; 18 means both slots are unchanged and no
        // run is forced. With i=0 and nothing changed, 2|16=18, so it may skip; if the screen
        // changed, 4|16=20 and 20&0x13=16, so it recomposes.
        if ((i2 & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1633490746);
            // The confirm lambda captures both arguments, so it is rebuilt when either slot reads
            // as changed, or when the slot is still empty on first composition.
            boolean z = (i2 & 14) == 4 | (i2 & 112) == 32;
            Object remembered = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (z || remembered == empty) {
                remembered = new WizardActionLambda(10, screenNavigator, htpAppConflict);
                composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) remembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            // NavigationAction captures only the navigator, so only a navigator change rebuilds
            // it.
            boolean z2 = (i2 & 112) == 32;
            Object remembered2 = composer.rememberedValue();
            if (z2 || remembered2 == empty) {
                remembered2 = new NavigationAction(screenNavigator, 8);
                composer.updateRememberedValue(remembered2);
            }
            kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) remembered2;
            composer.endReplaceGroup();
            // Flags 0 leave ConflictDialog to derive its change bits entirely from
            // changedInstance.
            ConflictDialog(function0, function02, composer, 0);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        // endRestartGroup gives null when the group needs no restart callback.
        if (scope != null) {
            scope.updateScope(new ScreenContentRouter(i, 2, htpAppConflict, screenNavigator));
        }
    }

    public static final void ConflictDialog(kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, androidx.compose.runtime.Composer composer, int i) {
        composer.startRestartGroup(-292509130);
        // Same packing as ConflictContent, but it compares the two lambdas by instance.
        int i2 = (composer.changedInstance(function0) ? 4 : 2) | i | (composer.changedInstance(function02) ? 32 : 16);
        if ((i2 & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1849434622);
            Object remembered = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The visibility flag is remembered with no key, so it survives recomposition and is
            // false only when first created.
            if (remembered == empty) {
                remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            androidx.compose.runtime.MutableState showDialog = (androidx.compose.runtime.MutableState) remembered;
            // The alert is built only while the flag is true. Only the two ToggleResetAction
            // callbacks and the ScreenContent slot below receive showDialog, so only they can
            // change it.
            if (((Boolean) CommonUtils.readStateValue(composer, false, -1928393791, showDialog)).booleanValue()) {
                String strStringResource = StringResources.stringResource(2131821575, composer);
                String strStringResource2 = StringResources.stringResource(2131821576, composer);
                String strStringResource3 = StringResources.stringResource(2131820913, composer);
                composer.startReplaceGroup(-1633490746);
                boolean z = (i2 & 14) == 4;
                Object remembered2 = composer.rememberedValue();
                if (z || remembered2 == empty) {
                    // The confirm callback wraps function0 together with showDialog and is rebuilt
                    // only when function0's slot reads as changed.
                    remembered2 = new ToggleResetAction(function0, showDialog, 10);
                    composer.updateRememberedValue(remembered2);
                }
                DialogAction confirmButton = HashHelper.confirmButton(composer, false, strStringResource3, (kotlin.jvm.functions.Function0) remembered2);
                String strStringResource4 = StringResources.stringResource(2131820826, composer);
                composer.startReplaceGroup(-1633490746);
                boolean z2 = (i2 & 112) == 32;
                Object remembered3 = composer.rememberedValue();
                if (z2 || remembered3 == empty) {
                    // The dismiss callback pairs function02 with showDialog and is keyed on
                    // function02's slot alone.
                    remembered3 = new ToggleResetAction(function02, showDialog, 11);
                    composer.updateRememberedValue(remembered3);
                }
                DialogAction dismissButton = HashHelper.dismissButton(1849434622, composer, strStringResource4, (kotlin.jvm.functions.Function0) remembered3, false);
                Object remembered4 = composer.rememberedValue();
                // The dismiss-request callback captures nothing, so it is created once and kept.
                if (remembered4 == empty) {
                    remembered4 = new RemoteCommandProvider(2);
                    composer.updateRememberedValue(remembered4);
                }
                kotlin.jvm.functions.Function0 onDismissRequest = (kotlin.jvm.functions.Function0) remembered4;
                composer.endReplaceGroup();
                DialogComposables.AlertDialogWithActions(onDismissRequest, strStringResource2, confirmButton, dismissButton, null, strStringResource, composer, 6, 16);
            }
            composer.endReplaceGroup();
            // The surface is drawn on every pass whether or not the alert shows; one slot is built
            // from function02 and one from showDialog.
            ButtonsKt.surfaceFrame(null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1839499731, true, new ActionSlotContent(1, function02), composer, 54), 0, 0.0f, false, false, false, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1770594374, true, new app.calibration.ScreenContent(showDialog, 9), composer, 54), composer, 100663728, 249);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart callback holds both lambdas and the original flags i.
            scope.updateScope(new PreviewRenderer(function0, function02, i, 1));
        }
    }
}
