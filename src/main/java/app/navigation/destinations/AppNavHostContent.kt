/*
 * Builds the app's root Compose UI: one navigation graph holding every Screen destination, a
 * Scaffold around the ScreenContent that receives that graph, a LaunchedEffect running
 * LifecycleMessageScope, and the activity's dialog and status-banner overlays. AppNavHostContent
 * is a two-argument composable function object. Index 0 runs composeMainNavHost, and any other
 * index runs the same content wrapped in EmptyState through a fresh index-0 instance.
 * composeMainNavHost first creates the NavHostController and a composition coroutine scope. It
 * remembers a NavControllerEffect over them and the activity, then registers all destinations on
 * one NavGraphBuilder that uses the controller's navigator provider. A remembered
 * SnackbarHostState is shared by the LaunchedEffect block and the ScreenContentLambda2 slot, and
 * the built graph, controller, bundle and activity go to ScreenContent before the two overlay
 * calls run last.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope
import androidx.navigation.compose.rememberNavController
import androidx.compose.ui.platform.LocalContext
import com.bravenex.ralsarix.activity.ComposeMainActivity
import com.bravenex.ralsarix.navigation.Screen
import app.compose.ScreenContentLambda2
import app.abus.ui.ScreenContent
import effects.NavControllerEffect
import app.navigation.destinations.NavHostSupport as ComposableLambdas
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.compose.material3.SnackbarHostState
import app.navigation.destinations.BaseActivity as BaseComposeActivity
import app.ui4.ScaffoldCalls
import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder
import app.ui3.CameraInfoHelper
import app.navigation.destinations.NavHostSupport as DialogScreens
import app.ui3.EmptyStateKt
import androidx.compose.runtime.saveable.rememberSaveable
import java.util.Arrays

/**
 * Top-level composable content, selected by [index]:
 * 0 builds the navigation host with all destinations, the scaffold and the
 * global dialog / transient message overlays; any other value wraps the
 * index 0 content in [EmptyStateKt.EmptyState].
 */
class AppNavHostContent(
    val activity: ComposeMainActivity,
    val screen: Screen,
    val bundle: Bundle,
    val index: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Dispatches on index only and hands flags unchanged to the chosen branch, and each branch
     * does its own skip check. Example: index 0 with flags 2 on a skipping composer skips inside
     * composeMainNavHost. Index 1 with the same flags skips here, before EmptyState or a new
     * AppNavHostContent is created.
     */
    override fun invoke(composer: Composer, flags: Int) {
        when (index) {
            // Index 0 calls the builder directly, with no extra wrapper, so the host content sits
            // right at this call site in the composition.
            0 -> composeMainNavHost(composer, flags)
            else -> {
                // The test (flags and 3) == 2 holds only when the two low bits are binary 10. For
                // flags 6 (110) it gives 2, for flags 3 it gives 3, and for flags 0 it gives 0.
                // Only the first can skip, and only if the composer also reports that it is
                // skipping.
                if ((flags and 3) == 2 && composer.skipping) {
                    // Keeps the output of the previous pass in place. No new index-0 instance or
                    // remembered lambda is made on a skipped pass.
                    composer.skipToGroupEnd()
                } else {
                    // EmptyState gets the index-0 content as a remembered composable lambda built
                    // from a new AppNavHostContent carrying the same activity, screen and bundle.
                    // The wrapped path therefore builds exactly the graph the direct path does.
                    // The trailing 6 is the flags argument handed to EmptyState.
                    EmptyStateKt.EmptyState(
                        ComposableLambdas.rememberComposableLambda(
                            -1375523621,
                            AppNavHostContent(activity, screen, bundle, 0),
                            composer
                        ),
                        composer,
                        6
                    )
                }
            }
        }
    }

    /**
     * Runs the whole host in one pass when not skipped. The controller and scope come first, then
     * the effect that needs both, then the graph that needs the controller's navigator provider,
     * then the Scaffold whose content needs the built graph, and the overlays last. Each step
     * reads values made by an earlier one, so reordering them breaks the data flow. The early
     * return is the only exit before the end.
     */
    private fun composeMainNavHost(composer: Composer, flags: Int) {
        // This is the same low-bit test as in invoke. With flags 2 on a skipping composer, no
        // controller, effect, graph or Scaffold code runs on this pass.
        if ((flags and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            // Returning right after skipToGroupEnd stops the method from opening replace groups or
            // emitting content inside a group it has just skipped.
            return
        }
        val context = composer.consume(LocalContext)
        // This pairs the save lambda with a restorer bound to the current context, so restoring
        // uses the context seen in this composition.
        // The factory is remembered and only replaced when the context instance changes. A new
        // context therefore gets a factory bound to it rather than a stale one.
        // The remembered factory supplies the initial value and thisArray handles save and
        // restore. The result is cast to NavHostController, so if anything else is returned the cast
        // throws ClassCastException here.
        val navController = composer.run { var c: NavHostController? = null; (@Composable { c = rememberNavController() } as (Composer, Int) -> Unit)(this, 0); c as NavHostController }
        // Gets a coroutine scope tied to this point in the composition through toFieldInfo. The
        // scope is cancelled when this call leaves the composition, so anything
        // NavControllerEffect launches on it ends with the host.
        val windowInsetsController = CameraInfoHelper.toFieldInfo(composer)
        // Opens the replace group that holds the remembered effect. endReplaceGroup must run on
        // every path that reaches here, and the group around LifecycleMessageScope reuses the same
        // key.
        composer.startReplaceGroup(-1746271574)
        // Uses or rather than || so that all three changedInstance calls run on every pass. Each
        // call compares its argument with the stored one and records the new one, and
        // short-circuiting would leave later inputs unrecorded. The comparison is by identity, so
        // the same controller object reports no change.
        val cachedKey = composer.changedInstance(activity) or
            composer.changedInstance(windowInsetsController) or
            composer.changedInstance(navController)
        // Returns Composer.Empty on the first composition, which forces the effect to be created
        // even though none of the three inputs has reported a change yet.
        var isStringAndClassClass = composer.rememberedValue()
        // On a recomposition where all three inputs are the same objects as before, the stored
        // effect is reused, so the DisposableEffect below receives the identical object.
        if (cachedKey || isStringAndClassClass === Composer.Empty) {
            // Built from the controller, the activity, the scope from toFieldInfo and the value 1.
            // A new instance is stored only when one of the first three is a different object from
            // the last pass.
            isStringAndClassClass = NavControllerEffect(navController, activity, windowInsetsController, 1)
            composer.updateRememberedValue(isStringAndClassClass)
        }
        // Stored as a one-argument function and recast at the DisposableEffect call to the
        // effect-scope receiver type, so whatever was remembered here must implement Function1.
        val navControllerEffect = isStringAndClassClass as Function1<*, *>
        // Once the group closes, the effect is installed with the controller as its only key.
        // Replacing the stored effect because the activity or scope changed does not restart it. A
        // new controller instance disposes the old effect and runs the current one.
        composer.endReplaceGroup()
        (@Composable { DisposableEffect(navController, navControllerEffect as DisposableEffectScope.() -> DisposableEffectResult) } as (Composer, Int) -> Unit)(composer, 0)
        // The graph's start is the route of the Screen given to the constructor. Nothing else in
        // this method chooses where the graph opens.
        val startDestination = screen.route
        val navigatorProvider = navController.navigatorProvider
        // The graph is "root", the route that a fresh start (ScreenNavigateLambda mode 0) pops up to.
        // All registrations below go onto this one builder. It uses the provider from this
        // controller, so the finished graph only fits this controller.
        val startDestinationRoute = NavGraphBuilder(navigatorProvider, startDestination, "root")
        // Registered first, through ComposeDestinationRouter with the activity and the value 6.
        // The same wrapper class backs twelve destinations in this graph, using the values 0 to 11
        // once each. Among those twelve entries, the value is what tells them apart.
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.Collection::class,
            ComposableLambdas.composableLambda(
                50382969,
                ComposeDestinationRouter(activity, 6)
            )
        )
        // composableLambda takes a key and a block but no composer. This wrapper and every other
        // one in the list is therefore a new object on each non-skipped pass, created together
        // with the graph.
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.Start::class,
            ComposableLambdas.composableLambda(
                1192174192,
                StartDestination(activity)
            )
        )
        // ComposableSingletons entries are shared objects that get neither the activity nor the
        // controller from this method. Only the wrapper entries receive one of those here.
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.Login::class,
            ComposableSingletons.lambda1
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.ForgotPassword::class,
            ComposableSingletons.lambda2
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.Onboarding::class,
            ComposableSingletons.lambda3
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.Registration::class,
            ComposableSingletons.lambda4
        )
        // This is one of four entries given the NavHostController instead of the activity:
        // RegistrationInterest, CropImage, SelectAffectedDevices and InfoStream. Each holds the
        // controller from the pass that built this graph, which is the same object handed to
        // ScreenContent.
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.RegistrationInterest::class,
            ComposableLambdas.composableLambda(
                -856208907,
                RegistrationDestination(navController)
            )
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.ConfirmEmail::class,
            ComposableSingletons.lambda5
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.TwoFactorAuth::class,
            ComposableSingletons.lambda6
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.FormFactor::class,
            ComposableLambdas.composableLambda(
                -367251848,
                FormFactorDestination(activity)
            )
        )
        // The singleton numbers do not follow registration order. This entry uses lambda21, while
        // WizardScan further down uses lambda7, so find a screen's content by its Screen class,
        // not by its position in the list.
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.RegistrationQr::class,
            // The scans swap their contents: the signed-out scan (ScanViewModel) leads to the registration, the
            // wizard's (ScanResultNavigator) checks the code for the account and opens the product's set-up.
            ComposableSingletons.lambda21
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.ZalmeRix::class,
            ComposableSingletons.lambda8
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.Settings::class,
            ComposableSingletons.lambda9
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.ChangeHeaderImage::class,
            ComposableLambdas.composableLambda(
                -420599017,
                ComposeDestinationRouter(activity, 9)
            )
        )
        // The controller is captured when this wrapper is created. Because the wrapper is rebuilt
        // with the graph, a new controller instance also reaches CropImageDestination on the next
        // full pass.
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.CropImage::class,
            ComposableLambdas.composableLambda(
                -1689269096,
                CropImageDestination(navController)
            )
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.AppNotificationSettings::class,
            ComposableSingletons.lambda10
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.HelpAndSupport::class,
            ComposableSingletons.lambda11
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.ReportViewOrCreate::class,
            ComposableLambdas.composableLambda(
                -1200312037,
                ComposeDestinationRouter(activity, 10)
            )
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.SelectAffectedDevices::class,
            ComposableLambdas.composableLambda(
                1825985180,
                SelectAffectedDevicesDestination(navController)
            )
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.ReportOverview::class,
            ComposableSingletons.lambda12
        )
        // Home is bound to ComposeDestinationRouter with value 11, while HomeDestination is bound
        // to Screen.InfoStream further down. The Home screen's entry is therefore this router
        // registration, not HomeDestination.
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.Home::class,
            ComposableLambdas.composableLambda(
                -1583622861,
                ComposeDestinationRouter(activity, 11)
            )
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.DeviceDetails::class,
            ComposableLambdas.composableLambda(
                1442674356,
                DeviceDetailsDestination(activity)
            )
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.BordoFingerprintListUser::class,
            ComposableSingletons.lambda13
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.BordoFingerprintListAdmin::class,
            ComposableSingletons.lambda14
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.WizardStart::class,
            ComposableLambdas.composableLambda(
                1931631415,
                ComposeDestinationRouter(activity, 0)
            )
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.AddProduct::class,
            ComposableSingletons.lambda15
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.Logs::class,
            ComposableSingletons.lambda16
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.WizardActivate::class,
            ComposableLambdas.composableLambda(
                -1874378822,
                ComposeDestinationRouter(activity, 1)
            )
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.BordoUseFingerprint::class,
            ComposableSingletons.lambda17
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.AddFingerprint::class,
            ComposableSingletons.lambda18
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.SelectFingerprinFinger::class,
            ComposableSingletons.lambda19
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.FingerprintList::class,
            ComposableSingletons.lambda20
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.WizardScan::class,
            ComposableSingletons.lambda7
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.UserProfile::class,
            ComposableSingletons.lambda22
        )
        // WebView gets the activity through WebViewDestination. Like the other activity wrappers,
        // it keeps the activity object of the pass that built this graph.
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.WebView::class,
            ComposableLambdas.composableLambda(
                1257564630,
                WebViewDestination(activity)
            )
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.GetAccessEnterCode::class,
            ComposableSingletons.lambda23
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.GetAccessActivate::class,
            ComposableSingletons.lambda24
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.Contacts::class,
            ComposableSingletons.lambda25
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.DeviceSettings::class,
            ComposableSingletons.lambda26
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.ResetLockAccessoriesInfoFragment::class,
            ComposableSingletons.lambda27
        )
        // CylinderHandsfreeCalibration and KeylessSettings take router values 2 and 3.
        // CylinderHandsfreeSettings, registered later, is a singleton and gets no activity from
        // here.
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.CylinderHandsfreeCalibration::class,
            ComposableLambdas.composableLambda(
                1363210865,
                ComposeDestinationRouter(activity, 2)
            )
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.KeylessSettings::class,
            ComposableLambdas.composableLambda(
                94540786,
                ComposeDestinationRouter(activity, 3)
            )
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.Geofence::class,
            ComposableSingletons.lambda28
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.AccessoryDetails::class,
            ComposableSingletons.lambda29
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.AccessoryScan::class,
            ComposableSingletons.lambda30
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.AccessoryActivate::class,
            ComposableSingletons.lambda31
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.EnsureAccessorySynced::class,
            ComposableSingletons.lambda32
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.AccessUser::class,
            ComposableSingletons.lambda33
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.AddAccessory::class,
            ComposableSingletons.lambda34
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.InvitedUser::class,
            ComposableSingletons.lambda35
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.Schedule::class,
            ComposableSingletons.lambda36
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.ShareAccessSchedules::class,
            ComposableSingletons.lambda37
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.ShareAccessManualCode::class,
            ComposableSingletons.lambda38
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.ShareAccessManualConfirmation::class,
            ComposableSingletons.lambda39
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.ShareAccessManualName::class,
            ComposableSingletons.lambda40
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.ShareAccessManualSuccess::class,
            ComposableSingletons.lambda41
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.ShareAccessEmailSuccess::class,
            ComposableSingletons.lambda42
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.ShareAccessOverviewScreen::class,
            ComposableSingletons.lambda43
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.SecurityCode::class,
            ComposableLambdas.composableLambda(
                -870281960,
                ComposeDestinationRouter(activity, 4)
            )
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.ResetPassword::class,
            ComposableSingletons.lambda44
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.InfoStream::class,
            ComposableLambdas.composableLambda(
                15077295,
                HomeDestination(navController)
            )
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.ShareAccessEmail::class,
            ComposableSingletons.lambda45
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.GetAccessAcceptInvitation::class,
            ComposableSingletons.lambda46
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.EnsureMounted::class,
            ComposableLambdas.composableLambda(
                504034354,
                ComposeDestinationRouter(activity, 5)
            )
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.EnsureMeasured::class,
            ComposableSingletons.lambda47
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.TaldeZoInserted::class,
            ComposableSingletons.lambda48
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.MeasureCylinderTutorial::class,
            ComposableSingletons.lambda49
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.ChangeCylinderBatteries::class,
            ComposableLambdas.composableLambda(
                -275678666,
                ChangeBatteriesDestination(activity)
            )
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.DemountKeyCylinder::class,
            ComposableLambdas.composableLambda(
                -1544348745,
                ComposeDestinationRouter(activity, 7)
            )
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.MountWintectoTutorial::class,
            ComposableSingletons.lambda50
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.MountLoxerisTutorial::class,
            ComposableSingletons.lambda51
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.MountCylinderTutorial::class,
            ComposableSingletons.lambda52
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.ExtendCylinderTutorial::class,
            ComposableLambdas.composableLambda(
                1098637648,
                ExtendCylinderTutorialDestination(activity)
            )
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.BridgeSelectMountType::class,
            ComposableLambdas.composableLambda(
                -170032431,
                BridgeSelectMountTypeDestination(activity)
            )
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.AvailableAccessories::class,
            ComposableSingletons.lambda53
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.ScannerSecurityLevel::class,
            ComposableSingletons.lambda54
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.ScannerSelectLedColor::class,
            ComposableSingletons.lambda55
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.ScannerSelectLedSignal::class,
            ComposableSingletons.lambda56
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.IdentifyScannerLedTutorial::class,
            ComposableLambdas.composableLambda(
                2076551766,
                IdentifyScannerLedTutorialDestination(activity)
            )
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.ScannerUsers::class,
            ComposableSingletons.lambda57
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.KeypadUsers::class,
            ComposableSingletons.lambda58
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.Cfa3100Configuration::class,
            ComposableSingletons.lambda59
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.Cfa4100Configuration::class,
            ComposableSingletons.lambda60
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.Fca4100Configuration::class,
            ComposableSingletons.lambda61
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.CylinderConfiguration::class,
            ComposableSingletons.lambda62
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.SmartXConfiguration::class,
            ComposableSingletons.lambda63
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.TonesConfiguration::class,
            ComposableSingletons.lambda64
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.Cfa4100Tones::class,
            ComposableSingletons.lambda65
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.Fca4100MountMagnet::class,
            ComposableSingletons.lambda66
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.Fca4100MountMagnetPrompt::class,
            ComposableLambdas.composableLambda(
                133814902,
                Fca4100MountMagnetPromptDestination(activity)
            )
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.Cfa4100ButtonConfiguration::class,
            ComposableSingletons.lambda67
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.KeypadSetupCode::class,
            ComposableSingletons.lambda68
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.KeypadSoundConfiguration::class,
            ComposableSingletons.lambda69
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.KeypadConfiguration::class,
            ComposableSingletons.lambda70
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.AddFingerprintUser::class,
            ComposableSingletons.lambda71
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.ChangeHandTransmitterButtonAssignment::class,
            ComposableSingletons.lambda72
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.HtMultipleUse::class,
            ComposableSingletons.lambda73
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.CloseButtonNotRequired::class,
            ComposableLambdas.composableLambda(
                1997088275,
                CloseButtonNotRequiredDestination(activity)
            )
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.ResetConfiguration::class,
            ComposableSingletons.lambda74
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.ResetProduct::class,
            ComposableSingletons.lambda75
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.OpenResetLock::class,
            ComposableSingletons.lambda76
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.Cfa3100Recalibrate::class,
            ComposableSingletons.lambda77
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.Cfa4100Recalibrate::class,
            ComposableSingletons.lambda78
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.Fca4100Recalibrate::class,
            ComposableSingletons.lambda79
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.LanlaVelConfiguration::class,
            ComposableSingletons.lambda80
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.LanlaVelSetupCode::class,
            ComposableSingletons.lambda81
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.LanlaVelCodes::class,
            ComposableSingletons.lambda82
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.LanlaVelViewCode::class,
            ComposableSingletons.lambda83
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.FirmwareUpdateAvailable::class,
            ComposableSingletons.lambda84
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.InstallFirmware::class,
            ComposableSingletons.lambda85
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.AppRatingFeedback::class,
            ComposableSingletons.lambda86
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.CameraDetails::class,
            ComposableSingletons.lambda87
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.CameraWizardStart::class,
            ComposableSingletons.lambda88
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.CameraWizardSearch::class,
            ComposableSingletons.lambda89
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.CameraWizardManual::class,
            ComposableSingletons.lambda90
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.CameraQrScan::class,
            ComposableSingletons.lambda91
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.CameraSettings::class,
            ComposableSingletons.lambda92
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.CameraLink::class,
            ComposableSingletons.lambda93
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.DemoDeviceDetails::class,
            ComposableSingletons.lambda94
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.CylinderHandsfreeSettings::class,
            ComposableSingletons.lambda95
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.AskPin::class,
            ComposableSingletons.lambda96
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.ChangePin::class,
            ComposableSingletons.lambda97
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.ForgotPin::class,
            ComposableSingletons.lambda98
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.ResetPin::class,
            ComposableSingletons.lambda99
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.SetupPin::class,
            ComposableSingletons.lambda100
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.CheckEmail::class,
            ComposableSingletons.lambda101
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.PinResetEnterCode::class,
            ComposableSingletons.lambda102
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.BridgeSelectLock::class,
            ComposableSingletons.lambda103
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.BridgeWizard::class,
            ComposableSingletons.lambda104
        )
        // Of BridgeSelectLock, BridgeWizard, BridgeSelectWifi and BridgeFillWifiDetails, only this
        // entry is given the activity, through its own wrapper class.
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.BridgeSelectWifi::class,
            ComposableLambdas.composableLambda(
                -1519947337,
                BridgeSelectWifiDestination(activity)
            )
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.BridgeFillWifiDetails::class,
            ComposableSingletons.lambda105
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.BridgeDetails::class,
            ComposableSingletons.lambda106
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.BridgeRemoteAccessUsers::class,
            ComposableSingletons.lambda107
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.BridgeConfiguration::class,
            ComposableSingletons.lambda108
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.BridgeSmartHome::class,
            ComposableSingletons.lambda109
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.BridgeAlexa::class,
            ComposableSingletons.lambda110
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.BridgeGoogle::class,
            ComposableSingletons.lambda111
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.BridgeChangeNetwork::class,
            ComposableSingletons.lambda112
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.BridgeAllowRemoteAccess::class,
            ComposableSingletons.lambda113
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.BridgeAdmins::class,
            ComposableSingletons.lambda114
        )
        // BridgeLostConnection and BridgeLostDeviceConnection each get the activity through a
        // separate wrapper class. BridgeReboot, registered between them, is a singleton.
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.BridgeLostConnection::class,
            ComposableLambdas.composableLambda(
                -39984788,
                BridgeLostConnectionDestination(activity)
            )
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.BridgeReboot::class,
            ComposableSingletons.lambda115
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.BridgeLostDeviceConnection::class,
            ComposableLambdas.composableLambda(
                1717642350,
                BridgeLostDeviceConnectionDestination(activity)
            )
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.BridgeAddNewAdmin::class,
            ComposableSingletons.lambda116
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.BridgeAdminInviteViaEmail::class,
            ComposableSingletons.lambda117
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.BridgeAdminInvited::class,
            ComposableLambdas.composableLambda(
                -2088367887,
                BridgeAdminInvitedDestination(activity)
            )
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.BridgeFactoryResetPrepare::class,
            ComposableSingletons.lambda118
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.DeviceNotificationSettings::class,
            ComposableSingletons.lambda119
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.KeycardBackup::class,
            ComposableSingletons.lambda120
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.KeycardBackupInformation::class,
            ComposableLambdas.composableLambda(
                1426886389,
                KeycardBackupInfoDestination(activity)
            )
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.HtpAppConflict::class,
            ComposableLambdas.composableLambda(
                -714051573,
                HtpAppConflictDestination(activity)
            )
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.GenericTutorialFragment::class,
            ComposableLambdas.composableLambda(
                -1982721652,
                GenericTutorialDestination(activity)
            )
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.QrScan::class,
            ComposableSingletons.lambda121
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.ShareAccessSettingsScreen::class,
            ComposableSingletons.lambda122
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.ShareAccessAssignAccessoriesScreen::class,
            ComposableSingletons.lambda123
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.ShareAccessBridgeScreen::class,
            ComposableSingletons.lambda124
        )
        // LowBattery is the last activity wrapper before the Screen.Dialogs entries.
        // GenericSuccess and EnsureDeviceConnected after it are singletons.
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.LowBattery::class,
            ComposableLambdas.composableLambda(
                263862545,
                LowBatteryDestination(activity)
            )
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.GenericSuccess::class,
            ComposableSingletons.lambda125
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.EnsureDeviceConnected::class,
            ComposableSingletons.lambda126
        )
        // AlarmNotification, FullScreenImage, CylinderHandsfreeInfo, Handsfree and StableHandsfree
        // sit under Screen.Dialogs but are still added with addComposableDestination, the same
        // call used for ordinary screens.
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.Dialogs.AlarmNotification::class,
            ComposableSingletons.lambda127
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.Dialogs.FullScreenImage::class,
            ComposableSingletons.lambda128
        )
        // CylinderHandsfreeInfo, with router value 8, is the only Screen.Dialogs entry routed
        // through ComposeDestinationRouter, and so the only one of them that gets the activity
        // here.
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.Dialogs.CylinderHandsfreeInfo::class,
            ComposableLambdas.composableLambda(
                1638178859,
                ComposeDestinationRouter(activity, 8)
            )
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.Dialogs.Handsfree::class,
            ComposableSingletons.lambda129
        )
        DialogScreens.addComposableDestination(
            startDestinationRoute,
            Screen.Dialogs.StableHandsfree::class,
            ComposableSingletons.lambda130
        )
        // AppRating and BackendSyncConfirmation are the only entries added with
        // addDialogDestination. They still go onto the same builder, so they belong to the single
        // graph built below. Changing an entry between the two kinds means changing the call, not
        // its Screen grouping.
        DialogScreens.addDialogDestination(
            startDestinationRoute,
            Screen.Dialogs.AppRating::class,
            ComposableSingletons.lambda131
        )
        DialogScreens.addDialogDestination(
            startDestinationRoute,
            Screen.Dialogs.BackendSyncConfirmation::class,
            ComposableSingletons.lambda132
        )
        // build() runs after every add call, so the graph holds exactly the destinations
        // registered above. It is rebuilt on each non-skipped pass, and that new graph object is
        // what ScreenContent receives.
        val graph = startDestinationRoute.build()
        // Remembered with no inputs, so one SnackbarHostState lives as long as this call stays in
        // the composition and survives recomposition. It is a plain remembered value, not a saved
        // one.
        composer.startReplaceGroup(1849434622)
        var cached2 = composer.rememberedValue()
        if (cached2 === Composer.Empty) {
            cached2 = SnackbarHostState()
            composer.updateRememberedValue(cached2)
        }
        // Within this group the slot is only ever filled with a SnackbarHostState, so the cast
        // matches what was stored.
        val encoding = cached2 as SnackbarHostState
        composer.endReplaceGroup()
        // The lifecycle owner comes from the composition local, not from the activity field, so it
        // is whatever owner the surrounding composition provides.
        val owner = composer.consume(LocalLifecycleOwner)
        val lifecycle = owner.lifecycle
        composer.startReplaceGroup(-1746271574)
        // Recreates LifecycleMessageScope when the owner or the activity is a different instance.
        // The SnackbarHostState is left out of this check because it is remembered with no inputs
        // and stays the same object.
        val cached4 = composer.changedInstance(owner) or composer.changedInstance(activity)
        var cached5 = composer.rememberedValue()
        // On the first composition the empty slot forces creation. Later passes reuse the stored
        // object unless the owner or the activity changed identity.
        if (cached4 || cached5 === Composer.Empty) {
            // Receives the same SnackbarHostState that is handed to ScreenContentLambda2 below, so
            // both work on one shared host state.
            cached5 = LifecycleMessageScope(owner, activity, encoding, null)
            composer.updateRememberedValue(cached5)
        }
        // Stored as a two-argument function and recast to a suspending CoroutineScope block when
        // launched, so the stored object must implement Function2.
        val lambda = cached5 as Function2<*, *, *>
        // The LaunchedEffect that follows is keyed on the lifecycle and the SnackbarHostState
        // only. A new block built after an activity change is picked up only when one of those two
        // keys also changes; otherwise the coroutine started earlier keeps running.
        composer.endReplaceGroup()
        (@Composable { LaunchedEffect(lifecycle, encoding, lambda as suspend CoroutineScope.() -> Unit) } as (Composer, Int) -> Unit)(composer, 0)
        // Built from ScreenContentLambda2 with the value 2 and the shared SnackbarHostState, then
        // passed as the fourth Scaffold argument. Unlike the destination wrappers above,
        // rememberComposableLambda also takes the composer.
        val composableLambda2 = ComposableLambdas.rememberComposableLambda(
            1281104545,
            ScreenContentLambda2(2, encoding),
            composer
        )
        // A new TransitionConfig is created on every non-skipped pass and passed in the Scaffold
        // slot just before the content lambda. It is not remembered.
        val scaffoldPaddingValues = TransitionConfig()
        // Viewing the activity as BaseComposeActivity gives ScreenContent that type and gives the
        // two overlay calls access to dialogManager and transientMessageManager.
        val baseActivity: BaseComposeActivity = activity
        // ScreenContent receives the controller, the graph just built from that controller's
        // provider, the constructor's bundle and the activity. This is the point where graph and
        // controller are brought together.
        val composableLambda3 = ComposableLambdas.rememberComposableLambda(
            -1285682966,
            ScreenContent(navController, graph, bundle, baseActivity, 2),
            composer
        )
        // Only the ScreenContentLambda2 slot, the TransitionConfig slot and the content slot carry
        // values. The remaining parameters get null or zero, and the final integer is passed as
        // given.
        ScaffoldCalls.Scaffold(
            null,
            null,
            null,
            composableLambda2,
            null,
            0,
            0L,
            0L,
            scaffoldPaddingValues,
            composableLambda3,
            composer,
            805309440
        )
        // Composed after the Scaffold and outside it, so the dialogs are not part of any
        // destination's content. dialogManager is read from the activity on each non-skipped pass.
        DialogScreens.showDialogs(baseActivity.dialogManager, composer, 0)
        // Runs last, after the dialogs, and reads transientMessageManager from the same activity.
        // Both overlay calls receive flags 0, so they get no skip hint from this method.
        DialogScreens.showStatusBanner(baseActivity.transientMessageManager, composer, 0)
    }
}

/** The composition's coroutine scope, on which NavControllerEffect runs the navigator's navigations. */
private fun app.ui3.CameraInfoHelper.toFieldInfo(composer: Composer): CoroutineScope =
    composer.run { var s: CoroutineScope? = null; (@Composable { s = androidx.compose.runtime.rememberCoroutineScope() } as (Composer, Int) -> Unit)(this, 0); s as CoroutineScope }
