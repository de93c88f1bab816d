/*
 * Renders the accept-invitation screen from an AcceptAccessViewModel around one remembered boolean
 * state that decides whether a three-action alert dialog is shown. While the dialog shows, its
 * texts are rebuilt on each composition from the route's invitation. Fixed fallbacks fill in when
 * that invitation is not an EmailInvitation or lacks a serial or lock name. The screen then reads
 * the loading state, remembers an XLSerial, and remembers an accept callback and a close callback
 * over the dialog state, all passed to InvitationContent. InvitationContent draws a full-size
 * layout with a shared top bar, a product icon slot and an actions slot.
 */
package app.access;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.material3.ColorSchemeKt;
import app.compose.JavaBridges;
import app.ui3.AuthScreens;
import app.ui.screens2.DialogComposables;
import androidx.compose.ui.res.StringResources_androidKt;
import app.ui.screens.ScreenContentLambda;
import app.recalibrate.ComposeContentLambda;
import app.recalibrate.ScreenActionLambda;
import app.recalibrate.ScreenActions;
import app.geofence2.FlagSetter;

import androidx.compose.runtime.State;

import com.bravenex.ralsarix.core.dto.EmailInvitation;
import com.bravenex.ralsarix.core.dto.Invitation;
import com.bravenex.ralsarix.navigation.Screen;
import com.bravenex.xlockprotocol.dto.XLProduct;
import com.bravenex.xlockprotocol.dto.XLSerial;

import app.util.HashHelper;

import kotlin.reflect.KFunction;

import model.DialogAction;

import kotlin.jvm.functions.Function0;

public abstract class AcceptInvitationScreenKt {
    // Accept-invitation screen; shows a confirmation dialog while its flag is set
    public static final void AcceptInvitationScreen(final AcceptAccessViewModel screen, final Composer composer,
                                                    final int changed) {
        composer.startRestartGroup(-1854546799);
        // If composer.changed(screen) is true, 0x4 is added, otherwise 0x2. With changed 0 this gives
        // either 0x4 or 0x2.
        final int dirty = changed | (composer.changed(screen) ? 0x4 : 0x2);
        // The body is skipped only when the low bits equal 0x2 and composer.getSkipping() holds.
        if ((dirty & 0x3) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1849434622);
            // Composer.Companion.getEmpty() comes back only on the first composition at this
            // position, so the state is created once and reused afterwards.
            Object tmp = composer.rememberedValue();
            final Object empty = Composer.Companion.getEmpty();
            if (tmp == empty) {
                tmp = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(tmp);
            }
            final MutableState dialogState = (MutableState) tmp;
            // Reading the state here subscribes this group, so flipping dialogState recomposes the
            // screen and shows or drops the dialog block.
            final boolean showDialog = (Boolean) dialogState.getValue();
            EmailInvitation invitation = null;
            final Screen.GetAccessAcceptInvitation route = screen.getScreen();
            // ── Dialog sub-block ──
            if (showDialog) {
                final String confirmText = StringResources_androidKt.stringResource(2131821001, composer, 0);
                final Invitation productInvitation = route.getInvitation();
                final EmailInvitation productSource = productInvitation instanceof EmailInvitation
                    ? (EmailInvitation) productInvitation
                    : null;
                String productSerial;
                XLProduct product;
                if (productSource != null && (productSerial = productSource.getSerial()) != null) {
                    product = XLSerial.productOf(productSerial);
                } else {
                    // Without an EmailInvitation serial a fixed default serial is used, so
                    // productOf always gets a non-null string.
                    product = XLSerial.productOf("AB0102");
                }
                final String productName = product.getDisplayName();
                final Invitation nameInvitation = route.getInvitation();
                final EmailInvitation nameSource = nameInvitation instanceof EmailInvitation
                    ? (EmailInvitation) nameInvitation
                    : null;
                String lockName;
                if (nameSource == null || (lockName = nameSource.getLockName()) == null) {
                    lockName = "SmartX 7940";
                }
                // Example: an EmailInvitation with a serial but a null lock name shows that
                // serial's product name beside the fallback lock name.
                final String bodyText = StringResources_androidKt.stringResource(2131821607, new Object[]{productName, lockName}, composer, 0);
                final String retryText = StringResources_androidKt.stringResource(2131820788, composer, 0);
                composer.startReplaceGroup(-1633490746);
                // True when the screen argument reported a change; the retry lambda is then
                // rebuilt around the new view model, and otherwise it is built once and reused.
                final boolean b = (dirty & 0xE) == 0x4;
                Object retryAction = composer.rememberedValue();
                if (b || retryAction == empty) {
                    retryAction = new ScreenActionLambda(5, screen, dialogState);
                    composer.updateRememberedValue(retryAction);
                }
                final DialogAction retryButton = HashHelper.buttonAfterGroup(composer, false, retryText, (Function0) retryAction);
                final String skipText = StringResources_androidKt.stringResource(2131820826, composer, 0);
                composer.startReplaceGroup(5004770);
                Object skipAction = composer.rememberedValue();
                // The skip lambda captures only dialogState, which is itself remembered, so it
                // needs no key and is created once.
                if (skipAction == empty) {
                    skipAction = new FlagSetter(dialogState, 6);
                    composer.updateRememberedValue(skipAction);
                }
                final DialogAction skipButton = HashHelper.buttonBetweenGroups(5004770, composer, skipText, (Function0) skipAction, false);
                Object confirmAction = composer.rememberedValue();
                if (confirmAction == empty) {
                    confirmAction = new FlagSetter(dialogState, 7);
                    composer.updateRememberedValue(confirmAction);
                }
                final Function0 dismissButton = (Function0) confirmAction;
                composer.endReplaceGroup();
                DialogComposables.AlertDialogWithActions(dismissButton, bodyText, retryButton, skipButton, null, confirmText, composer, 6, 0x10);
            }
            composer.endReplaceGroup();
            // Read during composition, so a change in loading recomposes the screen and reaches
            // InvitationContent as busy.
            final boolean busy = (Boolean) ((MutableState) screen.getLoading()).getValue();
            composer.startReplaceGroup(1849434622);
            Object serialHolder = composer.rememberedValue();
            // Keyed on nothing: the serial comes from the route's invitation on first composition
            // only, and unlike the dialog texts a later invitation change does not refresh it.
            if (serialHolder == empty) {
                final Invitation current = route.getInvitation();
                if (current instanceof EmailInvitation) {
                    invitation = (EmailInvitation) current;
                }
                String serialString;
                if (invitation == null || (serialString = invitation.getSerial()) == null) {
                    serialString = "AB0102";
                }
                serialHolder = new XLSerial(serialString);
                composer.updateRememberedValue(serialHolder);
            }
            final String serial = ((XLSerial) serialHolder).getSerial();
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            final boolean b2 = (dirty & 0xE) == 0x4;
            Object acceptLambda = composer.rememberedValue();
            if (b2 || acceptLambda == empty) {
                // Rebuilt under the same screen-change test as the retry lambda, so the reference
                // always targets the current view model's onAcceptInvitationClick.
                acceptLambda = new ScreenActions(0, screen, AcceptAccessViewModel.class,
                    "onAcceptInvitationClick", "onAcceptInvitationClick()V", 0, 20);
                composer.updateRememberedValue(acceptLambda);
            }
            final Function0 onAccept = (Function0) (KFunction) acceptLambda;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            Object closeLambda = composer.rememberedValue();
            if (closeLambda == empty) {
                // Shares dialogState with the dialog's actions, so the content's close callback
                // acts on the same state that drives the dialog.
                closeLambda = new FlagSetter(dialogState, 8);
                composer.updateRememberedValue(closeLambda);
            }
            final Function0 onClose = (Function0) closeLambda;
            composer.endReplaceGroup();
            InvitationContent(0xC30, composer, serial, onAccept, onClose, busy);
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        // If something read here needs a rerun, the scope calls back through ComposeContentLambda
        // with the same view model and the original changed flags.
        if (scope != null) scope.updateScope(new ComposeContentLambda(screen, changed, 13));
    }

    // Full-width content with the product icon and the invitation actions
    public static final void InvitationContent(final int changed, final Composer composer,
                                                final String serial, final Function0 onAccept,
                                                final Function0 onClose, final boolean isLoading) {
        composer.startRestartGroup(314672942);
        // Only isLoading and onAccept are compared; the other bits come from changed. Example:
        // 0xC30 & 0x493 is 0x410, and adding 0x2 and 0x80 for two unchanged arguments gives 0x492,
        // allowing a skip; a changed isLoading sets 0x4 instead of 0x2, giving 0x490 and a rerun.
        int dirty = changed | ((composer.changed(isLoading) ? 0x4 : 0x2) | (composer.changedInstance(onAccept) ? 0x100 : 0x80));
        if ((dirty & 0x493) == 0x492 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The modifier fills the space with the color scheme's background on a rectangle; the
            // shared top bar lambda fills one slot, and the product icon and actions, each
            // remembered under a fixed key, fill the next two.
            AuthScreens.showVisualLayout(
                JavaBridges.background(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f),
                    JavaBridges.getBackground((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()),
                0.0f, ComposableCache.contentLambda,
                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1922927884, true, new ProductIconContent(serial), composer, 54),
                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-668145867, true, new AccessContentLambda(serial, isLoading, onAccept, onClose), composer, 54),
                composer, 0x36C00, 6);
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        // Registers a ScreenContentLambda holding the same four arguments and changed so this
        // content can rerun on its own.
        if (scope != null) scope.updateScope(new ScreenContentLambda(isLoading, serial, onAccept, onClose, changed));
    }
}
