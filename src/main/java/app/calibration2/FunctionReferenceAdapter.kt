/*
 * Runs one of many share-access and device actions, picked by an integer kind fixed at
 * construction, against a receiver that must be the view model type that kind expects. Each invoke
 * casts the receiver, reads that view model's state or its share access session, and then pushes a
 * Screen, pops back to a route, launches a continuation on the view model's scope, or moves a step
 * state forward. Flags in the session's sessionData decide which screen comes next: app usage,
 * admin bridge, accessories, fingerprints and codes. Several kinds throw if records that earlier
 * steps should have filled are still missing. Any kind other than 0 to 28 falls through to a step
 * machine on ShareAccessViewModel2, which advances according to the current step's ordinal.
 */
package app.calibration2

import coroutines.CoroutineLauncher

import android.text.SpannableStringBuilder

import androidx.lifecycle.viewModelScope

import app.ui3.toProduct

import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.dto.ScheduleDto
import com.bravenex.ralsarix.dialog.EnsureDeviceConnectedScenario
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.navigation.ClassNameUtils
import com.bravenex.ralsarix.screen.access.contacts.ContactsViewModel
import com.bravenex.ralsarix.screen.access.share.ScheduleShareAccessViewModel
import com.bravenex.ralsarix.screen.access.share.ShareAccessBridgeViewModel
import com.bravenex.ralsarix.screen.access.share.ShareAccessOverviewViewModel
import com.bravenex.ralsarix.screen.access.share.ShareAccessSession
import com.bravenex.ralsarix.screen.access.share.ShareAccessViewModel2
import com.bravenex.ralsarix.screen.access.share.*
import com.bravenex.ralsarix.screen.access.user.schedule.ScheduleUIConfiguration
import com.bravenex.ralsarix.screen.settings.device.accessory.keypad.KeypadSetupCodeViewModel
import com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel.LanlaVelSetupCodeViewModel
import com.bravenex.ralsarix.screen.wizard.bordo.AddFingerprintViewModel
import com.bravenex.ralsarix.screen.wizard.bordo.FingerprintListViewModel
import com.bravenex.xlockprotocol.dto.XLSerial
import app.share.access.ShareAccessOutlines

import app.screen.AccessoryShareViewModel
import app.screen.CreateDummyUserContinuation
import app.screen.CreateDummyUserCoroutine
import app.screen.DeleteFingerScannerContinuation
import app.screen.DeleteLanlavelPinCoroutine
import app.screen.DeleteKeypadContinuation
import app.screen.KeypadShareSuspend
import app.screen.NavigateToDeviceDetailsContinuation
import app.screen.OpenDeviceDetailsContinuation
import app.screen.ShareAccessManualCodeViewModel
import app.screen.ShareAccessManualConfirmationViewModel
import app.screen.ShareAccessManualViewModel
import app.screen.ShareAccessStep
import app.screen.ShareAccessViewModel
import app.screen.ShareFingerprintSuspend
import app.screen.UsernameState
import app.screen.ManualCodeState

import app.navigation.PopExtras

import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.FunctionReference

import java.time.Instant
import java.time.ZoneId
import java.util.UUID

/**
 * Ties a FunctionReference to a fixed receiver and a kind code, so the adapter can be called as a
 * Function0. The receiver is not checked at construction. If a kind is paired with the wrong
 * receiver type, the cast in that branch throws a ClassCastException only when invoke runs.
 */
class FunctionReferenceAdapter(arity: Int, receiver: Any?, owner: Class<*>?, name: String, signature: String, flags: Int, private val kind: Int) : FunctionReference(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    /**
     * Every branch does its work by side effect and falls through to the single Unit return at the
     * end, so callers never get a result from a branch. Exceptions from casts, missing session
     * data or an unknown step are not caught and reach the caller.
     */
    override fun invoke(): Any {
        // kind is a private constructor value that never changes, so one adapter instance runs the
        // same branch on every call.
        when (kind) {
            0 -> {
                val that = receiver as LoadDevicesTask
                // The task's state must hold an AccessoryDialogCallback at the moment of the call;
                // any other state type makes this cast throw before navigation happens.
                val ld = that.state.value as AccessoryDialogCallback
                val cylinder = ld.cylinder
                // The calibration screen is keyed by the cylinder read from that state just now,
                // so a later change of state does not affect this navigation.
                val key = Screen.CylinderHandsfreeCalibration(cylinder)
                that.navigator.navigateTo(key)
            }

            1 -> {
                val that = receiver as AccessoryShareViewModel
                // Hands a KeypadShareSuspend bound to this view model to CoroutineLauncher with
                // the view model's own scope. Kinds 2, 6, 9, 11, 16, 20, 22 and 24 launch their
                // work with the same arguments pattern.
                CoroutineLauncher.launch(that.viewModelScope, null, KeypadShareSuspend(that, null), 3)
            }

            2 -> {
                val that = receiver as AccessoryShareViewModel
                // Same launch as kind 1, but the work handed over is the fingerprint share
                // continuation.
                CoroutineLauncher.launch(that.viewModelScope, null, ShareFingerprintSuspend(that, null), 3)
            }

            3 -> {
                val that = receiver as AccessoryShareViewModel
                val tt = Screen.ShareAccessOverviewScreen::class
                // If the overview route is already on the back stack, the navigator pops back to
                // it instead of stacking a second copy. A new overview is opened through
                // ShareAccessOutlines only when the route is absent.
                if (that.navigator.hasRoute(tt)) {
                    that.navigator.dispatchPop(PopExtras(Screen.ShareAccessOverviewScreen::class, false))
                } else {
                    ShareAccessOutlines.openShareAccessOverview(that.navigator)
                }
            }

            4 -> {
                val that = receiver as AccessoryShareViewModel
                val route = Screen.ShareAccessOverviewScreen::class
                // Same check and outcome as kind 3: pop back to an existing overview, otherwise
                // open a fresh one.
                if (that.navigator.hasRoute(route)) {
                    that.navigator.dispatchPop(PopExtras(Screen.ShareAccessOverviewScreen::class, false))
                } else {
                    ShareAccessOutlines.openShareAccessOverview(that.navigator)
                }
            }

            5 -> {
                val that = receiver as AccessoryShareViewModel
                // Leaves the share flow by popping back to DeviceDetails. Kinds 7, 10 and 28 do
                // the same through appNavigator with identical PopExtras arguments.
                that.navigator.dispatchPop(PopExtras(Screen.DeviceDetails::class, false))
            }

            6 -> {
                val that = receiver as ShareAccessBridgeViewModel
                // Creating the placeholder user from the bridge screen runs as a
                // CreateDummyUserContinuation on the view model's scope rather than inline.
                CoroutineLauncher.launch(that.viewModelScope, null, CreateDummyUserContinuation(that, null), 3)
            }

            7 -> {
                val that = receiver as ShareAccessBridgeViewModel
                that.appNavigator.dispatchPop(PopExtras(Screen.DeviceDetails::class, false))
            }

            8 -> {
                val that = receiver as ShareAccessManualCodeViewModel
                // The entered code comes from ManualCodeState and becomes the confirmation
                // screen's argument. The state must be a ManualCodeState at this moment or the
                // cast throws.
                val susp = (that.state.value as ManualCodeState).code
                that.navigator.navigateTo(Screen.ShareAccessManualConfirmation(susp))
            }

            9 -> {
                val that = receiver as ShareAccessManualConfirmationViewModel
                // The confirmation action runs as NavigateToDeviceDetailsContinuation on the view
                // model's scope; this branch does not navigate directly.
                CoroutineLauncher.launch(that.viewModelScope, null, NavigateToDeviceDetailsContinuation(that, null), 3)
            }

            10 -> {
                val that = receiver as ShareAccessViewModel
                that.appNavigator.dispatchPop(PopExtras(Screen.DeviceDetails::class, false))
            }

            11 -> {
                val that = receiver as ShareAccessViewModel
                // The username is read from UsernameState and stored in the session before the
                // branch below, so the session holds it whichever path runs next.
                val name = (that.state.value as UsernameState).username
                that.shareAccessSession.setUsername(name)
                // canManage picks the path: true opens manual code entry, false launches the
                // coroutine that creates the placeholder user instead.
                if (that.canManage) {
                    that.appNavigator.navigateTo(Screen.ShareAccessManualCode)
                } else {
                    CoroutineLauncher.launch(that.viewModelScope, null, CreateDummyUserCoroutine(that, null), 3)
                }
            }

            12 -> {
                val that = receiver as ShareAccessViewModel
                // The contacts screen receives the session's lock serial and a new ShareAccess
                // scenario instance.
                that.appNavigator.navigateTo(Screen.Contacts(that.shareAccessSession.lockSerial, ContactsViewModel.Scenario.ShareAccess()))
            }

            13 -> {
                val that = receiver as ShareAccessManualViewModel
                // Unlike kinds 5, 7 and 10, the route to pop to is given as the simple class name
                // of DeviceDetails, and PopExtras gets only that one argument.
                that.appNavigator.dispatchPop(PopExtras(ClassNameUtils.simpleNameOf(Screen.DeviceDetails::class)))
            }

            14 -> {
                val that = receiver as ShareAccessOverviewViewModel
                // Opens the setup code screen for this overview's lockId and name in a new
                // ShareAccess scenario; kind 15 does exactly the same.
                that.appNavigator.navigateTo(Screen.LanlaVelSetupCode(that.lockId, that.name, LanlaVelSetupCodeViewModel.Scenario.ShareAccess()))
            }

            15 -> {
                val that = receiver as ShareAccessOverviewViewModel
                that.appNavigator.navigateTo(Screen.LanlaVelSetupCode(that.lockId, that.name, LanlaVelSetupCodeViewModel.Scenario.ShareAccess()))
            }

            16 -> {
                val that = receiver as ShareAccessOverviewViewModel
                // The id is reached through a safe call on dummyUser. If the chain yields null,
                // nothing is launched and the call has no effect.
                val lanlavelUserId = that.shareAccessSession.sessionData.dummyUser?.idOnLock
                if (lanlavelUserId != null) {
                    // The id read here is passed to the delete coroutine as an argument, together
                    // with the view model.
                    CoroutineLauncher.launch(that.viewModelScope, null, DeleteLanlavelPinCoroutine(that, lanlavelUserId, null), 3)
                }
            }

            17 -> {
                val that = receiver as ShareAccessOverviewViewModel
                // Lists fingerprints under this overview's name, with a ShareAccessBordo scenario
                // keyed by the overview's lockId.
                that.appNavigator.navigateTo(
                    Screen.FingerprintList(
                        that.name,
                        FingerprintListViewModel.Scenario.ShareAccessBordo(that.lockId)
                    )
                )
            }

            18 -> {
                val that = receiver as ShareAccessOverviewViewModel
                that.appNavigator.navigateTo(Screen.ShareAccessAssignAccessoriesScreen)
            }

            19 -> {
                val that = receiver as ShareAccessOverviewViewModel
                val session = that.shareAccessSession
                // Both the keypad record and the dummy user must already be in sessionData. The
                // keypad is checked first, so if both are missing, the keypad message is the one
                // thrown as IllegalArgumentException.
                val keypad = session.sessionData.keypad
                    ?: throw IllegalArgumentException("Keypad is not yet filled in share flow session data")
                val productCode = session.productCode
                val dummyUser = session.sessionData.dummyUser
                    ?: throw IllegalArgumentException("User id is not yet filled in share flow session data")
                // The setup screen takes values from three places. The serial code and id on
                // accessory come from the keypad record, idOnLock comes from the dummy user, and
                // the keypad's stored code is passed as preSetPin. productCode and lockId come
                // from the session and the view model.
                that.appNavigator.navigateTo(
                    Screen.KeypadSetupCode(
                        productCode = productCode,
                        serialCode = keypad.accessoryId,
                        idOnAccessory = keypad.deviceUserIdOnAccessory,
                        idOnLock = dummyUser.idOnLock,
                        lockId = that.lockId,
                        scenario = KeypadSetupCodeViewModel.Scenario.ShareAccess(
                            preSetPin = keypad.code
                        )
                    )
                )
            }

            20 -> {
                val that = receiver as ShareAccessOverviewViewModel
                // Same preconditions and check order as kind 19. The keypad record and dummy user
                // are passed whole to the delete continuation.
                val keypad = that.shareAccessSession.sessionData.keypad
                    ?: throw IllegalArgumentException("Keypad is not yet filled in share flow session data")
                val dummyUser = that.shareAccessSession.sessionData.dummyUser
                    ?: throw IllegalArgumentException("User id is not yet filled in share flow session data")
                CoroutineLauncher.launch(that.viewModelScope, null, DeleteKeypadContinuation(that, keypad, dummyUser, null), 3)
            }

            21 -> {
                val that = receiver as ShareAccessOverviewViewModel
                // Requires the finger scanner record, then the dummy user, in that order. The list
                // screen gets the scanner's accessoryId and deviceUserIdOnAccessory plus the dummy
                // user's idOnLock.
                val fingerScanner = that.shareAccessSession.sessionData.fingerScanner
                    ?: throw IllegalArgumentException("Finger scanner is not yet filled in share flow session data")
                val dummyUser = that.shareAccessSession.sessionData.dummyUser
                    ?: throw IllegalArgumentException("User id is not yet filled in share flow session data")
                that.appNavigator.navigateTo(
                    Screen.FingerprintList(
                        accessoryNick = that.name,
                        scenario = FingerprintListViewModel.Scenario.ShareAccessScanner(
                            accessoryId = fingerScanner.accessoryId,
                            idOnLock = dummyUser.idOnLock,
                            idOnAccessory = fingerScanner.deviceUserIdOnAccessory,
                        )
                    )
                )
            }

            22 -> {
                val that = receiver as ShareAccessOverviewViewModel
                // Only the finger scanner record is required before launching its deletion; the
                // dummy user is not checked in this kind.
                val fingerScanner = that.shareAccessSession.sessionData.fingerScanner
                    ?: throw IllegalArgumentException("Finger scanner is not yet filled in share flow session data")
                CoroutineLauncher.launch(that.viewModelScope, null, DeleteFingerScannerContinuation(that, fingerScanner, null), 3)
            }

            23 -> {
                // Builds a fresh schedule with a random UUID as id, an empty set, the ScheduleDto
                // default dates and times, and no values for the last two fields. The offset is
                // the system zone's offset at the current instant, so it follows daylight saving
                // as of creation.
                val that = receiver as ShareAccessOverviewViewModel
                // The schedule name is the translated schedule string, a space, and one more than
                // the number of schedules already in the session. For example, two existing
                // schedules give the translated word followed by " 3". The product comes from
                // XLSerial.resolveProduct on the session's lock serial.
                that.appNavigator.navigateTo(
                    Screen.Schedule(
                        schedule = ScheduleDto(
                            UUID.randomUUID().toString(),
                            SpannableStringBuilder(that.translationProvider.getString(R.string.schedule))
                                .append(" ${that.shareAccessSession.sessionData.schedules.size + 1}")
                                .toString(),
                            emptySet(),
                            ScheduleDto.defaultDateFrom,
                            ScheduleDto.defaultDateTo,
                            ScheduleDto.defaultTimeFrom,
                            ScheduleDto.defaultTimeTo,
                            ZoneId.systemDefault().rules.getOffset(Instant.now()),
                            null,
                            null
                        ),
                        scenario = ScheduleUIConfiguration.NewSchedule,
                        accessoryNick = that.name,
                        lockId = that.lockId,
                        scale = 0.5f,
                        product = XLSerial.resolveProduct(that.shareAccessSession.sessionData.lockSerial)
                    )
                )
            }

            24 -> {
                val that = receiver as ShareAccessOverviewViewModel
                // Opening device details from the overview runs as OpenDeviceDetailsContinuation
                // on the view model's scope.
                CoroutineLauncher.launch(that.viewModelScope, null, OpenDeviceDetailsContinuation(that, null), 3)
            }

            25 -> {
                val that = receiver as ShareAccessOverviewViewModel

                // When app usage is allowed, the email step follows with no further check; the
                // access check below runs only for users without app usage.
                if (that.shareAccessSession.sessionData.isAllowAppUsage) {
                    that.appNavigator.navigateTo(Screen.ShareAccessEmail)
                } else {
                    // at least one way of access has to be set up for a user without app usage
                    val anyAccessConfigured =
                        that.shareAccessSession.sessionData.let { data ->
                            val hasScannerFingerprints = !data.fingerScanner?.fingerprints.isNullOrEmpty()
                            val hasBordoFingerprints = data.bordoFingerprints.isNotEmpty()
                            val hasKeypadCode = !data.keypad?.code.isNullOrBlank()
                            // Any single source is enough: a non-blank lanlaVelCode, scanner
                            // fingerprints, Bordo fingerprints or a non-blank keypad code. Null
                            // records and blank codes count as not configured. For example, a
                            // lanlaVelCode of "  " alone gives false, while a keypad code "1234"
                            // alone gives true.
                            !data.lanlaVelCode.isNullOrBlank() || hasScannerFingerprints || hasKeypadCode || hasBordoFingerprints
                        }

                    // With some access configured, the manual name screen follows. Otherwise no
                    // navigation happens and an error dialog with the insufficient-user-data title
                    // and description is shown through the dialog manager.
                    if (anyAccessConfigured) {
                        that.appNavigator.navigateTo(Screen.ShareAccessManualName)
                    } else {
                        UiStateHolder.showErrorDialog(
                            that.dialogManager,
                            R.string.insufficient_user_data_for_share_title,
                            R.string.insufficient_user_data_for_share_description
                        )
                    }
                }
            }

            26 -> {
                val that = receiver as ScheduleShareAccessViewModel
                // Builds the schedule the same way as kind 23, including the name numbering. Here,
                // though, accessoryNick is the session's lock serial, lockId comes from the
                // session, and the product comes from toProduct on the lock serial.
                that.appNavigator.navigateTo(
                    Screen.Schedule(
                        schedule = ScheduleDto(
                            UUID.randomUUID().toString(),
                            SpannableStringBuilder(that.translationProvider.getString(R.string.schedule))
                                .append(" ${that.shareAccessSession.sessionData.schedules.size + 1}")
                                .toString(),
                            emptySet(),
                            ScheduleDto.defaultDateFrom,
                            ScheduleDto.defaultDateTo,
                            ScheduleDto.defaultTimeFrom,
                            ScheduleDto.defaultTimeTo,
                            ZoneId.systemDefault().rules.getOffset(Instant.now()),
                            null,
                            null
                        ),
                        scenario = ScheduleUIConfiguration.NewSchedule,
                        accessoryNick = that.shareAccessSession.lockSerial,
                        lockId = that.shareAccessSession.lockId,
                        scale = 0.5f,
                        product = that.shareAccessSession.sessionData.lockSerial.toProduct()
                    )
                )
            }

            27 -> {
                val that = receiver as ScheduleShareAccessViewModel
                // Returning to an existing overview takes priority; the scenario routing below
                // runs only when no overview route is on the stack.
                if (that.appNavigator.hasRoute(Screen.ShareAccessOverviewScreen::class)) {
                    that.appNavigator.dispatchPop(PopExtras(Screen.ShareAccessOverviewScreen::class, false))
                } else {
                    when (that.shareAccessSession.scenario) {
                        ShareAccessSession.Scenario.Bordo6000AFP -> {
                            // For Bordo6000AFP, choosing fingerprint use leads to adding a
                            // fingerprint for the session's lock. Otherwise the flow goes straight
                            // to the overview.
                            if (that.shareAccessSession.sessionData.isUseFingerprint) {
                                that.appNavigator.navigateTo(
                                    Screen.AddFingerprint(
                                        that.shareAccessSession.lockSerial,
                                        AddFingerprintViewModel.Scenario.ShareAccessBordo(that.shareAccessSession.lockId)
                                    )
                                )
                            } else {
                                ShareAccessOutlines.openShareAccessOverview(that.appNavigator)
                            }
                        }

                        ShareAccessSession.Scenario.Hasi -> {
                            if (that.shareAccessSession.sessionData.isAllowAppUsage) {
                                // When app usage is allowed, a connected admin bridge takes
                                // precedence over accessory assignment. Without app usage the
                                // bridge flag is not read at all.
                                if (that.shareAccessSession.sessionData.hasAdminBridgeConnected) {
                                    that.appNavigator.navigateTo(Screen.ShareAccessBridgeScreen)
                                } else {
                                    // Accessories are assigned only when the user chose them and
                                    // at least one is connected. If either is false, the overview
                                    // opens.
                                    if (that.shareAccessSession.sessionData.isUseAccessories
                                        && that.shareAccessSession.sessionData.hasAnyAccessoryConnected
                                    ) {
                                        that.appNavigator.navigateTo(Screen.ShareAccessAssignAccessoriesScreen)
                                    } else {
                                        ShareAccessOutlines.openShareAccessOverview(that.appNavigator)
                                    }
                                }
                            } else {
                                if (that.shareAccessSession.sessionData.isUseAccessories
                                    && that.shareAccessSession.sessionData.hasAnyAccessoryConnected
                                ) {
                                    that.appNavigator.navigateTo(Screen.ShareAccessAssignAccessoriesScreen)
                                } else {
                                    ShareAccessOutlines.openShareAccessOverview(that.appNavigator)
                                }
                            }
                        }

                        ShareAccessSession.Scenario.Lanlavel -> {
                            if (that.shareAccessSession.sessionData.isAllowAppUsage) {
                                if (that.shareAccessSession.sessionData.hasAdminBridgeConnected) {
                                    that.appNavigator.navigateTo(Screen.ShareAccessBridgeScreen)
                                } else {
                                    // Without a bridge, the setup code screen opens only when
                                    // isUseLanlaVelCode is set; otherwise the overview follows.
                                    if (that.shareAccessSession.sessionData.isUseLanlaVelCode) {
                                        that.appNavigator.navigateTo(
                                            Screen.LanlaVelSetupCode(
                                                that.shareAccessSession.lockId,
                                                that.shareAccessSession.lockSerial,
                                                LanlaVelSetupCodeViewModel.Scenario.ShareAccess()
                                            )
                                        )
                                    } else {
                                        ShareAccessOutlines.openShareAccessOverview(that.appNavigator)
                                    }
                                }
                            } else {
                                // Without app usage this branch still checks isUseLanlaVelCode,
                                // whereas steps 1 and 3 of the step machine below open the setup
                                // code screen regardless.
                                if (that.shareAccessSession.sessionData.isUseLanlaVelCode) {
                                    that.appNavigator.navigateTo(
                                        Screen.LanlaVelSetupCode(
                                            that.shareAccessSession.lockId,
                                            that.shareAccessSession.lockSerial,
                                            LanlaVelSetupCodeViewModel.Scenario.ShareAccess()
                                        )
                                    )
                                } else {
                                    ShareAccessOutlines.openShareAccessOverview(that.appNavigator)
                                }
                            }
                        }

                        // Mosi has no extra setup screens here and always lands on the overview.
                        ShareAccessSession.Scenario.Mosi         -> ShareAccessOutlines.openShareAccessOverview(that.appNavigator)
                    }
                }
            }

            28 -> {
                val that = receiver as ScheduleShareAccessViewModel
                that.appNavigator.dispatchPop(PopExtras(Screen.DeviceDetails::class, false))
            }

            else -> {
                // Every kind not matched above, including negative values and values above 28, is
                // handled as a ShareAccessViewModel2 step action.
                val that = receiver as ShareAccessViewModel2
                val stepState = that.stepState
                // the steps are told apart by their position in ShareAccessStep
                val currentStep = stepState.step.ordinal

                // The four scenarios are held in locals and matched by equality. A scenario equal
                // to none of them throws NoWhenBranchMatchedException in steps 0, 1 and 3.
                val mosi: ShareAccessSession.Scenario = ShareAccessSession.Scenario.Mosi
                val hasi: ShareAccessSession.Scenario = ShareAccessSession.Scenario.Hasi
                val lanlavel: ShareAccessSession.Scenario = ShareAccessSession.Scenario.Lanlavel
                val bordo6000afp: ShareAccessSession.Scenario = ShareAccessSession.Scenario.Bordo6000AFP

                // Steps 0 and 1 match on the view model's scenario, while step 3 matches on the
                // session's scenario.
                val scenario = that.scenario
                val session = that.shareAccessSession

                // Ordinals 0 to 3 each move the flow on; any other ordinal throws
                // NoWhenBranchMatchedException.
                when (currentStep) {
                    // Step 0 only changes the step state. If the way of access for the scenario
                    // was chosen (fingerprint, accessories or LanlaVel code), SelectAppUsage is
                    // next; otherwise SelectUserRights is.
                    0 -> when (scenario) {
                        bordo6000afp -> {
                            if (session.sessionData.isUseFingerprint) {
                                stepState.setStep(ShareAccessStep.SelectAppUsage)
                            } else {
                                stepState.setStep(ShareAccessStep.SelectUserRights)
                            }
                        }

                        hasi -> {
                            if (session.sessionData.isUseAccessories) {
                                stepState.setStep(ShareAccessStep.SelectAppUsage)
                            } else {
                                stepState.setStep(ShareAccessStep.SelectUserRights)
                            }
                        }

                        lanlavel -> {
                            if (session.sessionData.isUseLanlaVelCode) {
                                stepState.setStep(ShareAccessStep.SelectAppUsage)
                            } else {
                                stepState.setStep(ShareAccessStep.SelectUserRights)
                            }
                        }

                        // Mosi leaves the step unchanged, so invoking at step 0 with this scenario
                        // has no visible effect.
                        mosi -> {
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }

                    1 -> {
                        // With admin rights granted, the step flow ends and scenario routing picks
                        // the next screen. Without them, the step moves to SelectAccessTimes.
                        if (session.sessionData.isAdminRightsGranted) {
                            when (scenario) {
                                bordo6000afp -> {
                                    if (session.sessionData.isUseFingerprint) {
                                        that.navigator.navigateTo(
                                            Screen.AddFingerprint(that.lockSerial, AddFingerprintViewModel.Scenario.ShareAccessBordo(session.lockId))
                                        )
                                    } else {
                                        ShareAccessOutlines.openShareAccessOverview(that.navigator)
                                    }
                                }

                                hasi -> {
                                    if (session.sessionData.isAllowAppUsage) {
                                        if (session.sessionData.hasAdminBridgeConnected) {
                                            val nav = that.navigator
                                            nav.navigateTo(Screen.ShareAccessBridgeScreen)
                                        } else {
                                            // At this step the Hasi branch checks that the user
                                            // chose accessories and that one is connected.
                                            if (session.sessionData.isUseAccessories && session.sessionData.hasAnyAccessoryConnected) {
                                                val nav = that.navigator
                                                nav.navigateTo(Screen.ShareAccessAssignAccessoriesScreen)
                                            } else {
                                                ShareAccessOutlines.openShareAccessOverview(that.navigator)
                                            }
                                        }
                                    } else {
                                        // For Hasi without app usage, step 1 goes straight to the
                                        // overview, whereas kind 27 and step 3 first check for
                                        // chosen and connected accessories.
                                        ShareAccessOutlines.openShareAccessOverview(that.navigator)
                                    }
                                }

                                lanlavel -> {
                                    // With app usage allowed, a connected admin bridge comes
                                    // first. The setup code screen follows only if
                                    // isUseLanlaVelCode is set, and the overview otherwise.
                                    if (session.sessionData.isAllowAppUsage) {
                                        if (session.sessionData.hasAdminBridgeConnected) {
                                            val nav = that.navigator
                                            nav.navigateTo(Screen.ShareAccessBridgeScreen)
                                        } else {
                                            if (session.sessionData.isUseLanlaVelCode) {
                                                val nav = that.navigator
                                                nav.navigateTo(Screen.LanlaVelSetupCode(session.lockId, session.lockSerial, LanlaVelSetupCodeViewModel.Scenario.ShareAccess()))
                                            } else {
                                                ShareAccessOutlines.openShareAccessOverview(that.navigator)
                                            }
                                        }
                                    } else {
                                        // Without app usage the key garage code screen opens
                                        // whether or not isUseLanlaVelCode is set.
                                        val nav = that.navigator
                                        nav.navigateTo(Screen.LanlaVelSetupCode(session.lockId, session.lockSerial, LanlaVelSetupCodeViewModel.Scenario.ShareAccess()))
                                    }
                                }

                                // Mosi at step 1 always opens the overview.
                                mosi -> ShareAccessOutlines.openShareAccessOverview(that.navigator)

                                else -> throw NoWhenBranchMatchedException()
                            }
                        } else {
                            // Users without admin rights pick access times next.
                            stepState.setStep(ShareAccessStep.SelectAccessTimes)
                        }
                    }

                    2 -> {
                        // The lock is looked up from the repository on each call. A lock that is
                        // not found is handled exactly like one that is neither connected nor
                        // bridge controlled.
                        val lock = that.lockRepository.getLock(session.lockId)
                        if (lock != null && lock.isConnectedOrBridgeControlled()) {
                            // For a reachable lock, app usage alone decides whether user rights or
                            // access times come next; the scenario is not read in this step.
                            if (session.sessionData.isAllowAppUsage) {
                                stepState.setStep(ShareAccessStep.SelectUserRights)
                            } else {
                                stepState.setStep(ShareAccessStep.SelectAccessTimes)
                            }
                        } else {
                            // Instead of advancing, the ensure-connected screen opens with the
                            // session's product code and a ShareAccessLock scenario for the
                            // session's lockId, with null as its second argument.
                            that.navigator.navigateTo(
                                Screen.EnsureDeviceConnected(
                                    session.productCode,
                                    EnsureDeviceConnectedScenario.ShareAccessLock(session.lockId, null)
                                )
                            )
                        }
                    }

                    3 -> {
                        // Permanent access skips schedules and routes by scenario; time-limited
                        // access goes to the schedules list instead.
                        if (session.sessionData.isPermanentAccess) {
                            when (session.scenario) {
                                bordo6000afp -> {
                                    if (session.sessionData.isUseFingerprint) {
                                        val nav = that.navigator
                                        nav.navigateTo(Screen.AddFingerprint(session.lockSerial, AddFingerprintViewModel.Scenario.ShareAccessBordo(session.lockId)))
                                    } else {
                                        ShareAccessOutlines.openShareAccessOverview(that.navigator)
                                    }
                                }

                                // Same routing as the Lanlavel case of step 1: bridge first when
                                // app usage is allowed, then code setup or the overview.
                                lanlavel -> {
                                    if (session.sessionData.isAllowAppUsage) {
                                        if (session.sessionData.hasAdminBridgeConnected) {
                                            val nav = that.navigator
                                            nav.navigateTo(Screen.ShareAccessBridgeScreen)
                                        } else {
                                            if (session.sessionData.isUseLanlaVelCode) {
                                                val nav = that.navigator
                                                nav.navigateTo(Screen.LanlaVelSetupCode(session.lockId, session.lockSerial, LanlaVelSetupCodeViewModel.Scenario.ShareAccess()))
                                            } else {
                                                ShareAccessOutlines.openShareAccessOverview(that.navigator)
                                            }
                                        }
                                    } else {
                                        // As in step 1, a key garage without app usage goes to
                                        // code setup without checking isUseLanlaVelCode.
                                        val nav = that.navigator
                                        nav.navigateTo(Screen.LanlaVelSetupCode(session.lockId, session.lockSerial, LanlaVelSetupCodeViewModel.Scenario.ShareAccess()))
                                    }
                                }

                                // Unlike step 1, Hasi here also offers accessory assignment when
                                // app usage is not allowed, provided accessories were chosen and
                                // one is connected.
                                hasi -> {
                                    if (session.sessionData.isAllowAppUsage) {
                                        if (session.sessionData.hasAdminBridgeConnected) {
                                            val nav = that.navigator
                                            nav.navigateTo(Screen.ShareAccessBridgeScreen)
                                        } else {
                                            if (session.sessionData.isUseAccessories && session.sessionData.hasAnyAccessoryConnected) {
                                                val nav = that.navigator
                                                nav.navigateTo(Screen.ShareAccessAssignAccessoriesScreen)
                                            } else {
                                                ShareAccessOutlines.openShareAccessOverview(that.navigator)
                                            }
                                        }
                                    } else {
                                        if (session.sessionData.isUseAccessories && session.sessionData.hasAnyAccessoryConnected) {
                                            val nav = that.navigator
                                            nav.navigateTo(Screen.ShareAccessAssignAccessoriesScreen)
                                        } else {
                                            ShareAccessOutlines.openShareAccessOverview(that.navigator)
                                        }
                                    }
                                }

                                // Mosi at step 3 always opens the overview.
                                mosi -> {
                                    ShareAccessOutlines.openShareAccessOverview(that.navigator)
                                }

                                else -> throw NoWhenBranchMatchedException()
                            }
                        } else {
                            // Time-limited access continues on the schedules list screen.
                            that.navigator.navigateTo(Screen.ShareAccessSchedules)
                        }
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
        // Unit is the result for every kind that completes without throwing.
        return Unit
    }
}
