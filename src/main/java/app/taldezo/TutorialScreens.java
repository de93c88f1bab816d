/*
 * Builds the product tutorial screen in Jetpack Compose. ProceedScreen takes a TaldeZoViewModel,
 * remembers the product from its QR-code arguments and a dialog flag that starts false, shows an
 * alert dialog while that flag reads true, builds the proceed, tutorial and action callbacks, and
 * hands them with the product to TutorialContent. TutorialContent picks a graphic and text
 * resource per product and lays them out through AuthScreens.showVisualLayout. Each function
 * registers a restart lambda, ScreenLambda id 0 or ProductTutorialLambda id 0, that re-invokes it
 * with the same arguments.
 */
package app.taldezo;

import androidx.compose.ui.graphics.RectangleShapeKt;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

import model.DialogAction;

import app.ui3.AuthScreens;

import androidx.compose.ui.res.StringResources_androidKt;
import app.ui.screens2.DialogComposables;

import app.collection2.BooleanStateAction;
import app.collection2.CallbackInvoker;
import app.collection2.NavigationActionReference;

import app.productui.ProductResourcesKt;

import chart.CommonUtils;

import app.util.HashHelper;

import com.bravenex.ralsarix.screen.tutorial.TutorialGraphic;
import com.bravenex.xlockprotocol.dto.XLProduct;

import kotlin.reflect.KFunction;

import androidx.compose.material3.ColorScheme;

public abstract class TutorialScreens {
    /**
     * The low bits of changed mark the view model as changed (4) or unchanged (2), merged with the
     * caller's flags in i; with an unchanged argument and a skipping composer the whole body is
     * skipped.
     */
    public static final void ProceedScreen(TaldeZoViewModel accessoryUiState, Composer composer, int i) {
        composer.startRestartGroup(1072594515);
        int changed = (composer.changed(accessoryUiState) ? 4 : 2) | i;
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1849434622);
            Object rememberedProduct = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedProduct == empty) {
                // Read only while the slot is empty, that is on first composition, so later
                // compositions keep the first product even if a different view model arrives.
                rememberedProduct = accessoryUiState.getArgs().getQrCode().getXlProduct();
                composer.updateRememberedValue(rememberedProduct);
            }
            XLProduct xLProduct = (XLProduct) rememberedProduct;
            Object rememberedState = HashHelper.rememberedInGroup(1849434622, composer, false);
            if (rememberedState == empty) {
                // Starts false, so the dialog stays hidden until code holding showDialog sets it;
                // structural equality means writing an equal Boolean again does not invalidate
                // readers.
                rememberedState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedState);
            }
            MutableState showDialog = (MutableState) rememberedState;
            if ((Boolean) CommonUtils.readStateValue(composer, false, -28814224, showDialog)) {
                String title = StringResources_androidKt.stringResource(2131821575, composer, 0);
                String message = StringResources_androidKt.stringResource(2131821598, composer, 0);
                String confirmLabel = StringResources_androidKt.stringResource(2131820917, composer, 0);

                composer.startReplaceGroup(-1633490746);
                // Holds only when composer.changed reported a new view model and i adds no other
                // bits in that slot: changed 4 gives 4 and rebuilds the confirm callback, changed
                // 2 gives 2 and reuses the remembered one.
                boolean confirmInvalid = (changed & 14) == 4;
                Object confirmAction = composer.rememberedValue();
                if (confirmInvalid || confirmAction == empty) {
                    confirmAction = new CallbackInvoker(1, accessoryUiState, showDialog);
                    composer.updateRememberedValue(confirmAction);
                }
                DialogAction confirmButton = HashHelper.buttonAfterGroup(composer, false, confirmLabel, (kotlin.jvm.functions.Function0) confirmAction);
                String cancelLabel = StringResources_androidKt.stringResource(2131820827, composer, 0);
                composer.startReplaceGroup(5004770);
                Object cancelAction = composer.rememberedValue();
                if (cancelAction == empty) {
                    // Cancel and dismiss depend only on the remembered showDialog, so each is
                    // created once when its slot is empty and is not rebuilt on a view-model
                    // change.
                    cancelAction = new BooleanStateAction(showDialog, 6);
                    composer.updateRememberedValue(cancelAction);
                }
                DialogAction cancelButton = HashHelper.buttonBetweenGroups(5004770, composer, cancelLabel, (kotlin.jvm.functions.Function0) cancelAction, false);
                Object dismissAction = composer.rememberedValue();
                if (dismissAction == empty) {
                    dismissAction = new BooleanStateAction(showDialog, 7);
                    composer.updateRememberedValue(dismissAction);
                }
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) dismissAction;
                composer.endReplaceGroup();
                DialogComposables.AlertDialogWithActions(onDismiss, message, confirmButton, cancelButton, null, title, composer, 6, 16);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            int stateChanged = changed & 14;
            boolean proceedInvalid = stateChanged == 4;
            Object proceedAction = composer.rememberedValue();
            if (proceedInvalid || proceedAction == empty) {
                // A reference to the view model's onProceedClicked method, rebuilt on the same
                // view-model change test so the callback follows the current instance.
                proceedAction = new NavigationActionReference(0, accessoryUiState, TaldeZoViewModel.class, "onProceedClicked", "onProceedClicked()V", 0, 1);
                composer.updateRememberedValue(proceedAction);
            }
            KFunction proceedFunction = (KFunction) proceedAction;
            composer.endReplaceGroup();
            kotlin.jvm.functions.Function0 onProceed = (kotlin.jvm.functions.Function0) proceedFunction;
            composer.startReplaceGroup(5004770);
            boolean tutorialInvalid = stateChanged == 4;
            Object tutorialAction = composer.rememberedValue();
            if (tutorialInvalid || tutorialAction == empty) {
                tutorialAction = new NavigationActionReference(0, accessoryUiState, TaldeZoViewModel.class, "showTutorial", "showTutorial()V", 0, 2);
                composer.updateRememberedValue(tutorialAction);
            }
            KFunction tutorialFunction = (KFunction) tutorialAction;
            composer.endReplaceGroup();
            kotlin.jvm.functions.Function0 onShowTutorial = (kotlin.jvm.functions.Function0) tutorialFunction;
            composer.startReplaceGroup(-1746271574);
            boolean actionInvalid = stateChanged == 4;
            Object action = composer.rememberedValue();
            if (actionInvalid || action == empty) {
                // The action captures the remembered product, the view model and showDialog, and
                // is rebuilt on the same view-model change test.
                action = new ActionLambda(xLProduct, accessoryUiState, showDialog, 0);
                composer.updateRememberedValue(action);
            }
            kotlin.jvm.functions.Function0 onAction = (kotlin.jvm.functions.Function0) action;
            composer.endReplaceGroup();
            // Flags 6 leave the 48, 384 and 3072 slots at zero, so TutorialContent checks each
            // callback for changes itself.
            TutorialContent(xLProduct, onProceed, onShowTutorial, onAction, composer, 6);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Registering ScreenLambda id 0 lets Compose re-run this function alone with the same
            // view model when this scope is invalidated.
            scope.updateScope(new ScreenLambda(accessoryUiState, i, 0));
        }
    }

    /**
     * dirty collects one result per callback: 16, 128 or 1024 when unchanged and 32, 256 or 2048
     * when changed, unless the caller already filled that slot in i; the product's slot is never
     * examined.
     */
    public static final void TutorialContent(XLProduct xLProduct, kotlin.jvm.functions.Function0 onProceed, kotlin.jvm.functions.Function0 onShowTutorial, kotlin.jvm.functions.Function0 onAction, Composer composer, int i) {
        composer.startRestartGroup(-2118905443);
        int dirty;
        if ((i & 48) == 0) {
            dirty = (composer.changedInstance(onProceed) ? 32 : 16) | i;
        } else {
            dirty = i;
        }
        if ((i & 384) == 0) {
            dirty |= composer.changedInstance(onShowTutorial) ? 256 : 128;
        }
        if ((3072 & i) == 0) {
            dirty |= composer.changedInstance(onAction) ? 2048 : 1024;
        }
        // With i = 6 and all callbacks unchanged, dirty = 6|16|128|1024 = 1174 and 1174 & 1171 =
        // 1170, so the body is skipped when skipping is allowed; a new onProceed gives 1190, and
        // 1190 & 1171 = 1154, so it runs.
        if ((dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String productName = StringResources_androidKt.stringResource(ProductResourcesKt.productNameRes(xLProduct), composer, 0);

            XLProduct.Cylinder cylinder = XLProduct.Cylinder.INSTANCE;
            // equals is called on xLProduct itself, so a null product would throw
            // NullPointerException here.
            boolean isCylinder = xLProduct.equals(cylinder);
            XLProduct.LanlaVel lanlaVel = XLProduct.LanlaVel.INSTANCE;
            XLProduct.Everox everox = XLProduct.Everox.INSTANCE;
            // Any product other than Everox and LanlaVel, Cylinder included, gets the same image
            // and the default text below.
            TutorialGraphic tutorialGraphic = isCylinder ? new TutorialGraphic.Image(2131231509, false, false) : xLProduct.equals(everox) ? new TutorialGraphic.Image(2131231520, false, false) : xLProduct.equals(lanlaVel) ? new TutorialGraphic.Lottie(2131755064, false) : new TutorialGraphic.Image(2131231509, false, false);
            // The text choice repeats the product tests of the graphic chain, so a new product
            // needs a branch in both to get its own image and text; LanlaVel, for example, gets
            // the Lottie graphic and text 2131822119.
            boolean isCylinderAgain = xLProduct.equals(cylinder);
            int textRes = 2131822500;
            if (!isCylinderAgain) {
                if (xLProduct.equals(everox)) {
                    textRes = 2131822059;
                } else if (xLProduct.equals(lanlaVel)) {
                    textRes = 2131822119;
                }
            }
            // The layout receives three remembered composable lambdas with fixed keys:
            // ScreenLambda2 with the product and onAction, TutorialGraphicContent with the chosen
            // graphic, and ButtonPairContent with the text, product name and the proceed and
            // tutorial callbacks; the modifier fills the screen, paints the current ColorScheme's
            // background as a rectangle and pads for the navigation bar.
            AuthScreens.INSTANCE.showVisualLayout(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(app.compose.JavaBridges.background(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), app.compose.JavaBridges.getBackground((ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), RectangleShapeKt.getRectangleShape())), 0.0F, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1316320990, true, new ScreenLambda2(0, xLProduct, onAction), composer, 54), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-61538973, true, new TutorialGraphicContent(tutorialGraphic), composer, 54), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1193243044, true, new ButtonPairContent(textRes, productName, onProceed, onShowTutorial), composer, 54), composer, 224256, 6);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ProductTutorialLambda id 0 replays TutorialContent with these arguments and i with
            // its lowest bit set.
            scope.updateScope(new ProductTutorialLambda(xLProduct, onProceed, onShowTutorial, onAction, i, 0));
        }
    }

}
