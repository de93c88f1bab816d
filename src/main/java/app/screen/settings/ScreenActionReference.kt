/*
 * Runs one numbered settings action per instance: the fixed actionIndex picks the branch, and
 * invoke casts the bound receiver to the view model that branch expects. Index 0 shows an alert
 * and index 1 resets file logging, both on a SettingsViewModel. Indices 2 to 28 work on a
 * DeviceSettingsViewModel, and any other index uses an AccessoryActivateViewModel. Most branches
 * read the lock from the view model's current state and then navigate, show a dialog, launch a
 * coroutine in viewModelScope or call a view-model method. The receiver's type must match the
 * index chosen at construction, or the cast throws ClassCastException.
 */
package app.screen.settings

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.abus.ui2.CheckFirmwareUpdateCoroutine
import app.abus.ui2.DeviceSettingsViewModel
import app.abus.ui2.LoadLockStatus
import app.abus.ui2.ShowResetDialogJob
import app.log.coroutine.FileLogTree
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.navigation.Screen.Dialogs.CylinderHandsfreeInfo
import com.bravenex.ralsarix.navigation.Screen.Dialogs.Handsfree
import com.bravenex.ralsarix.navigation.Screen.Dialogs.StableHandsfree
import com.bravenex.ralsarix.core.dto.lock.Cfa3100Dto
import com.bravenex.ralsarix.core.dto.lock.Cfa4100Dto
import com.bravenex.ralsarix.core.dto.lock.CylinderDto
import com.bravenex.ralsarix.core.dto.lock.EveroxDto
import com.bravenex.ralsarix.core.dto.lock.Fca4100Dto
import com.bravenex.ralsarix.core.dto.lock.LanlaVelDto
import com.bravenex.ralsarix.core.dto.lock.SmartXDto
import com.bravenex.ralsarix.core.dto.lock.SpliceDto
import com.bravenex.ralsarix.dialog.util.Button2
import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.ralsarix.screen.keycard.KeycardBackupScenario
import com.bravenex.ralsarix.screen.settings.device.accessory.AccessoryActivateViewModel
import com.bravenex.ralsarix.screen.settings.device.reset.ResetProductViewModel
import com.bravenex.ralsarix.screen.tutorial.TutorialGraphic
import com.bravenex.ralsarix.screen.tutorial.TutorialPage
import com.bravenex.ralsarix.screen.tutorial.TutorialPageSets
import com.bravenex.ralsarix.screen.tutorial.cylinder.MeasureCylinderScenario
import com.bravenex.ralsarix.screen.tutorial.loxeris.MountLoxerisScenario
import com.bravenex.xlockprotocol.dto.XLProduct
import java.io.File
import kotlinx.coroutines.launch
import timber.log.Timber
import com.bravenex.ralsarix.screen.invoke
import app.compose.sensorManager

/**
 * Bound function reference whose [invoke] runs the settings action selected by [actionIndex].
 */
class ScreenActionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val actionIndex: Int
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {

    /**
     * State is read from vm.state.value when invoke runs, not when the reference is built, so each
     * call acts on the lock as it is at that moment.
     */
    override fun invoke(): Any? {
        when (actionIndex) {
            0 -> {
                val vm = receiver as SettingsViewModel
                // Nothing navigates until the user presses the alert's button, whose callback
                // calls navigateFresh with Screen.Home.
                vm.dialogManager.showAlert(Text.Resources(R.string.go_to_devices), Text.Resources(R.string.having_trouble_logging_in), Button2(R.string.go_to_devices_help) { vm.appNavigator.navigateFresh(Screen.Home) })
            }
            1 -> {
                // Removes the file logger and its log files, then plants a new one if none is left.
                val vm = receiver as SettingsViewModel
                val logManager = vm.logManager
                // Only the first FileLogTree in Timber's forest is handled. If none is planted,
                // the whole branch is skipped and no new logger is planted either.
                val fileLogTree = Timber.forest().firstOrNull { it is FileLogTree } as? FileLogTree
                if (fileLogTree != null) {
                    val fileHandler = fileLogTree.fileHandler
                    // The handler is detached and closed before the files are deleted, so it holds
                    // no open stream to them during deletion.
                    fileLogTree.logger.removeHandler(fileHandler)
                    fileHandler.close()
                    Timber.uproot(fileLogTree)
                    // A pattern with no parent directory falls back to the working directory ".".
                    // Every entry listed in that directory is passed to delete, not only the files
                    // matching the pattern.
                    val parentFile = File(fileLogTree.pattern).parentFile
                    val files = (parentFile ?: File(".")).listFiles()
                    // listFiles returns null when the path is not a readable directory, and then
                    // nothing is deleted.
                    if (files != null) {
                        for (file in files) {
                            // A failed delete is only logged, and the loop goes on with the
                            // remaining entries.
                            if (file.delete()) {
                                Log.d("AppLogger", "Deleted log file: " + file.name)
                            } else {
                                Log.d("AppLogger", "Failed to delete log file: " + file.name)
                            }
                        }
                    }
                    // This check runs after uproot. A second FileLogTree still planted elsewhere
                    // stops a new one from being planted.
                    val next = Timber.forest().firstOrNull { it is FileLogTree }
                    if (next == null) {
                        val file2 = File(logManager.context.cacheDir, "/logs")
                        // For example, a cache dir of /data/c gives the directory /data/c/logs,
                        // because File(parent, "/logs") appends the child path. The pattern is
                        // then /data/c/logs/log_%g, where %g is the generation-number placeholder
                        // of java.util.logging file patterns.
                        val str = file2.absolutePath + "/log_%g"
                        // mkdir creates only the last directory level, and its boolean result is
                        // ignored.
                        if (!file2.exists()) {
                            file2.mkdir()
                        }
                        // Any exception from constructing or planting the tree is caught and
                        // logged through Timber. In that case no file logger is left planted.
                        try {
                            val fileLogTree2 = FileLogTree(str)
                            Timber.plant(fileLogTree2)
                        } catch (e: Exception) {
                            Timber.e(e, "Failed to setup FileLogger(pattern:" + str + ")")
                        }
                    }
                }
            }
            2 -> {
                val vm = receiver as DeviceSettingsViewModel
                // Each lock DTO type opens its own configuration screen. Everox and Splice locks
                // open nothing.
                val lockDto = vm.state.value.lockDto
                if (lockDto is Cfa3100Dto) {
                    vm.appNavigator.navigateTo(Screen.Cfa3100Configuration(lockDto))
                } else if (lockDto is Cfa4100Dto) {
                    vm.appNavigator.navigateTo(Screen.Cfa4100Configuration(lockDto))
                } else if (lockDto is Fca4100Dto) {
                    vm.appNavigator.navigateTo(Screen.Fca4100Configuration(lockDto))
                } else if (lockDto is LanlaVelDto) {
                    vm.appNavigator.navigateTo(Screen.LanlaVelConfiguration(lockDto))
                } else if (lockDto is CylinderDto) {
                    vm.appNavigator.navigateTo(Screen.CylinderConfiguration(lockDto))
                } else if (lockDto is SmartXDto) {
                    vm.appNavigator.navigateTo(Screen.SmartXConfiguration(lockDto))
                } else if (lockDto is EveroxDto || lockDto is SpliceDto) {
                    // nothing to open
                } else {
                    // A lock type not listed here throws NoWhenBranchMatchedException, and indices
                    // 11 and 12 do the same. A new DTO type therefore needs a branch in all three
                    // places.
                    throw NoWhenBranchMatchedException()
                }
            }
            3 -> {
                val vm = receiver as DeviceSettingsViewModel
                val lockDto = vm.state.value.lockDto
                // Cylinder locks go to handsfree calibration. Every other lock type, including
                // unlisted ones, goes to the keyless settings screen with no exception thrown.
                if (lockDto is CylinderDto) {
                    vm.appNavigator.navigateTo(Screen.CylinderHandsfreeCalibration(lockDto))
                } else {
                    vm.appNavigator.navigateTo(Screen.KeylessSettings(lockDto))
                }
            }
            4 -> {
                val vm = receiver as DeviceSettingsViewModel
                vm.appNavigator.navigateTo(Screen.Geofence(vm.state.value.lockDto, null))
            }
            5 -> {
                val vm = receiver as DeviceSettingsViewModel
                // Accessories are looked up by the lock id. With none, the reset screen opens
                // directly with a Lock scenario built from the id, name, serial and owner flag.
                // Otherwise an info screen about the lock's accessories is shown first.
                if (vm.accessoryRepository.getAccessoriesForLock(vm.state.value.lockDto.id).isEmpty()) {
                    vm.appNavigator.navigateTo(Screen.ResetProduct(ResetProductViewModel.Scenario.Lock(vm.state.value.lockDto.id, vm.state.value.lockDto.name, vm.state.value.lockDto.xlUser.serial, vm.state.value.lockDto.hasQrCodeAndIsOwner)))
                } else {
                    vm.appNavigator.navigateTo(Screen.ResetLockAccessoriesInfoFragment(vm.state.value.lockDto))
                }
            }
            6 -> {
                val vm = receiver as DeviceSettingsViewModel
                // The job runs in viewModelScope, so it is cancelled when the view model is
                // cleared.
                vm.viewModelScope.launch(block = ShowResetDialogJob(vm, null))
            }
            7 -> {
                val vm = receiver as DeviceSettingsViewModel
                // Form factor is identified by the lock's name and serial here, not by the DTO
                // itself.
                vm.appNavigator.navigateTo(Screen.FormFactor(vm.state.value.lockDto.name, vm.state.value.lockDto.xlUser.serial, false))
            }
            8 -> {
                val vm = receiver as DeviceSettingsViewModel
                // The firmware check starts only while the lock reports isConnected. Otherwise an
                // alert explains that updates need Bluetooth communication, and its button is
                // given null as its action.
                if (vm.state.value.lockDto.isConnected) {
                    vm.viewModelScope.launch(block = CheckFirmwareUpdateCoroutine(vm, null))
                } else {
                    vm.dialogManager.showAlert(Text.Resources(R.string.lock_must_be_connected), Text.Resources(R.string.firmware_update_only_available_if_the_device_is_in_bluetooth_communication), Button2(2131820830, null))
                }
            }
            9 -> {
                val vm = receiver as DeviceSettingsViewModel
                val lockDto = vm.state.value.lockDto
                // Cylinder locks get a cylinder-specific info dialog with false as its second
                // argument. Other locks get the generic handsfree dialog, chosen only by
                // xlProduct.
                if (lockDto is CylinderDto) {
                    vm.appNavigator.navigateTo(CylinderHandsfreeInfo(lockDto, false))
                } else {
                    vm.appNavigator.navigateTo(Handsfree(lockDto.xlProduct))
                }
            }
            10 -> {
                val vm = receiver as DeviceSettingsViewModel
                // Unlike index 9, this makes no cylinder special case; every lock type gets the
                // dialog for its xlProduct.
                vm.appNavigator.navigateTo(StableHandsfree(vm.state.value.lockDto.xlProduct))
            }
            11 -> {
                val vm = receiver as DeviceSettingsViewModel
                val lockDto = vm.state.value.lockDto
                // Picks a programming tutorial by lock type. For example, an Fca4100Dto opens the
                // fca4100Program pages, while a CylinderDto opens the battery-change screen
                // instead of a page set.
                if (lockDto is Fca4100Dto) {
                    vm.appNavigator.navigateTo(TutorialPageSets.createFragment(TutorialPageSets.fca4100Program, null))
                } else if (lockDto is LanlaVelDto) {
                    vm.appNavigator.navigateTo(TutorialPageSets.createFragment(TutorialPageSets.remoteSetup, null))
                } else if (lockDto is CylinderDto) {
                    vm.appNavigator.navigateTo(Screen.ChangeCylinderBatteries(null))
                } else if (lockDto is Cfa3100Dto) {
                    vm.appNavigator.navigateTo(TutorialPageSets.introFragment())
                } else if (lockDto is SpliceDto) {
                    // nothing to open
                } else if (lockDto is SmartXDto) {
                    // Only the SmartX6000A and SmartX6000AFP products have a page set here. Any
                    // other SmartX product passes through without navigating.
                    if (vm.state.value.lockDto.xlProduct == XLProduct.SmartX6000A) {
                        vm.appNavigator.navigateTo(TutorialPageSets.createFragment(TutorialPageSets.bordo6000AProgram, null))
                    } else if (vm.state.value.lockDto.xlProduct == XLProduct.SmartX6000AFP) {
                        vm.appNavigator.navigateTo(TutorialPageSets.createFragment(TutorialPageSets.bordo6000AFProgram, null))
                    }
                } else if (lockDto is Cfa4100Dto) {
                    vm.appNavigator.navigateTo(TutorialPageSets.createFragment(TutorialPageSets.cfa4100Program, null))
                } else if (lockDto is EveroxDto) {
                    vm.appNavigator.navigateTo(TutorialPageSets.createFragment(TutorialPageSets.everoxProgram, null))
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
            12 -> {
                val vm = receiver as DeviceSettingsViewModel
                val lockDto = vm.state.value.lockDto
                // Mounting guides differ per lock type, some as page sets and some as dedicated
                // screens. Cfa4100 uses the Settings scenario of the Loxeris mounting tutorial.
                if (lockDto is Cfa3100Dto) {
                    vm.appNavigator.navigateTo(TutorialPageSets.longSetupFragment(null))
                } else if (lockDto is Cfa4100Dto) {
                    vm.appNavigator.navigateTo(Screen.MountLoxerisTutorial(MountLoxerisScenario.Settings))
                } else if (lockDto is CylinderDto) {
                    vm.appNavigator.navigateTo(Screen.MountCylinderTutorial(null))
                } else if (lockDto is Fca4100Dto) {
                    vm.appNavigator.navigateTo(Screen.MountWintectoTutorial())
                } else if (lockDto is LanlaVelDto) {
                    vm.appNavigator.navigateTo(TutorialPageSets.createFragment(TutorialPageSets.keyTagSetup, null))
                } else if (lockDto is EveroxDto || lockDto is SmartXDto || lockDto is SpliceDto) {
                    // nothing to open
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
            13 -> {
                val vm = receiver as DeviceSettingsViewModel
                // Builds a four-page pairing tutorial inline. All pages share the title_common
                // title and show pair_illustration images 01 to 04 in order.
                vm.appNavigator.navigateTo(TutorialPageSets.createFragment(listOf(TutorialPage(R.string.tutorial_no_device_found_pairing, R.string.title_common, TutorialGraphic.Image(R.drawable.pair_illustration_01)), TutorialPage(R.string.tutorial_no_device_found_help, R.string.title_common, TutorialGraphic.Image(R.drawable.pair_illustration_02)), TutorialPage(R.string.tutorial_no_device_found_pair, R.string.title_common, TutorialGraphic.Image(R.drawable.pair_illustration_03)), TutorialPage(R.string.tutorial_no_device_found_connecting, R.string.title_common, TutorialGraphic.Image(R.drawable.pair_illustration_04))), null))
            }
            14 -> {
                val vm = receiver as DeviceSettingsViewModel
                // A null sensor manager falls through to the shorter reset tutorial, the same as a
                // device without the sensor.
                val sensorService = vm.sensorManager.sensorManager
                // 10 = Sensor.TYPE_LINEAR_ACCELERATION
                if (sensorService != null && sensorService.getDefaultSensor(10) != null) {
                    // When the sensor exists, the deviceCleanup pages are appended after the reset
                    // pages, so the reset steps always come first.
                    vm.appNavigator.navigateTo(TutorialPageSets.createFragment(TutorialPageSets.resetFragment().pages + TutorialPageSets.deviceCleanup, null))
                } else {
                    vm.appNavigator.navigateTo(TutorialPageSets.resetFragment())
                }
            }
            15 -> {
                val vm = receiver as DeviceSettingsViewModel
                val cylinderDto = vm.state.value.lockDto
                // Indices 15, 16 and 17 navigate only when the lock has the matching DTO type and
                // otherwise do nothing. Index 3, by contrast, falls back to keyless settings.
                val cylinderDto2 = if (cylinderDto is CylinderDto) cylinderDto else null
                if (cylinderDto2 != null) {
                    vm.appNavigator.navigateTo(Screen.CylinderHandsfreeCalibration(cylinderDto2))
                }
            }
            16 -> {
                val vm = receiver as DeviceSettingsViewModel
                val cylinderDto = vm.state.value.lockDto
                val cylinderDto2 = if (cylinderDto is CylinderDto) cylinderDto else null
                if (cylinderDto2 != null) {
                    vm.appNavigator.navigateTo(Screen.CylinderHandsfreeSettings(cylinderDto2))
                }
            }
            17 -> {
                val vm = receiver as DeviceSettingsViewModel
                val fca4100Dto = vm.state.value.lockDto
                val fca4100Dto2 = if (fca4100Dto is Fca4100Dto) fca4100Dto else null
                if (fca4100Dto2 != null) {
                    vm.appNavigator.navigateTo(Screen.Fca4100MountMagnet(fca4100Dto2))
                }
            }
            18 -> {
                val vm = receiver as DeviceSettingsViewModel
                // Everox locks load their lock status in a viewModelScope coroutine instead of
                // opening the tones screen that all other types get.
                if (vm.state.value.lockDto is EveroxDto) {
                    vm.viewModelScope.launch(block = LoadLockStatus(vm, null))
                } else {
                    vm.appNavigator.navigateTo(Screen.TonesConfiguration(vm.state.value.lockDto))
                }
            }
            19 -> {
                val vm = receiver as DeviceSettingsViewModel
                // The Settings scenario is passed regardless of the current lock type.
                vm.appNavigator.navigateTo(Screen.MeasureCylinderTutorial(MeasureCylinderScenario.Settings))
            }
            20 -> {
                val vm = receiver as DeviceSettingsViewModel
                vm.appNavigator.navigateTo(TutorialPageSets.createFragment(TutorialPageSets.keyFobSetup, null))
            }
            21 -> {
                val vm = receiver as DeviceSettingsViewModel
                val cylinderDto = vm.state.value.lockDto
                // Only cylinder locks open the demount screen. Any other type makes this a no-op.
                if (cylinderDto is CylinderDto) {
                    vm.appNavigator.navigateTo(Screen.DemountKeyCylinder(cylinderDto))
                }
            }
            22 -> {
                val vm = receiver as DeviceSettingsViewModel
                vm.appNavigator.navigateTo(Screen.DeviceNotificationSettings(vm.state.value.lockDto.id, vm.state.value.lockDto.name, vm.state.value.lockDto.xlProduct))
            }
            23 -> {
                val vm = receiver as DeviceSettingsViewModel
                vm.appNavigator.navigateTo(TutorialPageSets.pairingFragment())
            }
            24 -> {
                val vm = receiver as DeviceSettingsViewModel
                // lanlaVelCode is nullable in state. With no code, the action does nothing and
                // shows no message.
                val str = vm.state.value.lanlaVelCode
                if (str != null) {
                    vm.appNavigator.navigateTo(Screen.LanlaVelViewCode(str, vm.state.value.lockName))
                }
            }
            25 -> {
                val vm = receiver as DeviceSettingsViewModel
                // The backup is scoped by the lock's serial and id, and the screen is titled with
                // lockName from state.
                vm.appNavigator.navigateTo(Screen.KeycardBackup(vm.state.value.lockName, KeycardBackupScenario.Settings(vm.state.value.lockDto.xlUser.serial, vm.state.value.lockDto.id)))
            }
            26 -> {
                val vm = receiver as DeviceSettingsViewModel
                vm.appNavigator.navigateTo(TutorialPageSets.batteryFragment())
            }
            27 -> {
                val vm = receiver as DeviceSettingsViewModel
                // Unlike the other device indices, this branch neither navigates nor launches
                // work; it only calls resetState.
                vm.resetState()
            }
            28 -> {
                val vm = receiver as DeviceSettingsViewModel
                // The tutorial is chosen from the lock serial alone.
                vm.appNavigator.navigateTo(TutorialPageSets.fragmentForSerial(vm.state.value.lockDto.xlUser.serial, null))
            }
            else -> {
                // Every index above 28 or below 0 lands here, so such instances must be bound to
                // an AccessoryActivateViewModel.
                val vm = receiver as AccessoryActivateViewModel
                vm.startActivation()
            }
        }
        // Unit is returned whichever branch ran, so callers cannot tell which action ran or
        // whether a branch did nothing.
        return Unit
    }
}
