/*
 * Maps a list of requested permission strings to one PermissionKind and shows it in a
 * ButtonsDialog. It also converts rotation degrees to quarter turns and a visual media request to
 * a picker MIME type. PermissionRationale follows the Compose restart-group pattern: it checks
 * whether it can skip, builds the dialog, then registers a lambda that calls it again with the
 * same arguments.
 */
@file:JvmName("PermissionDialogUtils")

package app.ui3

import android.os.Build
import androidx.compose.runtime.Composer
import app.taldezo.CloseButtonContent
import app.ui.screens.AccessScreenContent
import app.ui.screens.PermissionKind
import app.ui.screens.ScreenContentLambda
import app.ui4.ButtonsDialog
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.VisualMediaType
import kotlin.NoWhenBranchMatchedException

fun PermissionRationale(
    list: List<String>,
    permanentlyDenied: Boolean,
    onPositiveButtonClicked: () -> Unit,
    onDismissed: () -> Unit,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(1879707574)
    // Each argument adds two bits, for example 2 when the list is unchanged and 4 when it changed.
    // The infix calls run left to right before ==, so the masked sum equals 1170 only when all
    // four arguments are unchanged and bit 0 is clear. With changed 0 and nothing changed,
    // 2|0x10|0x80|0x400 gives 1170, and the body is skipped if skipping is true.
    if ((changed or composer.changed(list).let { if (it) 0x4 else 0x2 } or composer.changed(permanentlyDenied).let { if (it) 0x20 else 0x10 } or composer.changedInstance(onPositiveButtonClicked).let { if (it) 0x100 else 0x80 } or composer.changedInstance(onDismissed).let { if (it) 0x800 else 0x400 } and 0x493 == 1170) && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // True on Android 12 (API S) or later. This decides which permissions count as the
        // Bluetooth requirement.
        val isV31 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
        val hasBluetoothRequirement = if (list.isEmpty()) {
            false
        } else {
            // Below API S, ACCESS_FINE_LOCATION counts as a Bluetooth requirement, so a
            // fine-location request becomes LocationBluetooth rather than Location.
            list.any {
                if (isV31) {
                    it == "android.permission.BLUETOOTH_SCAN" || it == "android.permission.BLUETOOTH_CONNECT"
                } else {
                    it == "android.permission.ACCESS_FINE_LOCATION"
                }
            }
        }
        // The checks run in a fixed order and the first match wins. For example, [CAMERA,
        // READ_CONTACTS] gives Contacts, because contacts is tested before camera.
        val permissionType = if (hasBluetoothRequirement) {
            if (isV31) PermissionKind.Bluetooth else PermissionKind.LocationBluetooth
        } else {
            val hasCoarseOrFineLocation = if (list.isEmpty()) {
                false
            } else {
                list.any {
                    it == "android.permission.ACCESS_COARSE_LOCATION" || it == "android.permission.ACCESS_FINE_LOCATION"
                }
            }
            if (hasCoarseOrFineLocation) {
                PermissionKind.Location
            } else {
                val hasContacts = if (list.isEmpty()) {
                    false
                } else {
                    list.any { it == "android.permission.READ_CONTACTS" }
                }
                if (hasContacts) {
                    PermissionKind.Contacts
                } else {
                    val hasCamera = if (list.isEmpty()) {
                        false
                    } else {
                        list.any { it == "android.permission.CAMERA" }
                    }
                    if (hasCamera) {
                        PermissionKind.Camera
                    } else {
                        val hasPushRequirement = if (list.isEmpty()) {
                            false
                        } else {
                            // POST_NOTIFICATIONS only counts on API TIRAMISU or later. On older
                            // devices it falls through to the later checks.
                            list.any { it == "android.permission.POST_NOTIFICATIONS" && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU }
                        }
                        if (hasPushRequirement) {
                            PermissionKind.Push
                        } else {
                            val hasMigrationRequest = if (list.isEmpty()) {
                                false
                            } else {
                                list.any { it == "de.abus.smartx.permission.MIGRATION" }
                            }
                            if (hasMigrationRequest) {
                                PermissionKind.Migration
                            } else {
                                // Reached when nothing matches, and also for an empty list.
                                PermissionKind.Other
                            }
                        }
                    }
                }
            }
        }
        // The close content is built around onDismissed. The body content gets the chosen kind,
        // the permanentlyDenied flag and onPositiveButtonClicked.
        ButtonsDialog(
            app.compose.ComposableLambdaCalls.rememberComposableLambda(906395744, CloseButtonContent(10, onDismissed), composer),
            null,
            null,
            app.compose.ComposableLambdaCalls.rememberComposableLambda(1015449651, AccessScreenContent(permissionType, permanentlyDenied, onPositiveButtonClicked, 0), composer),
            composer,
            3078,
            6
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ScreenContentLambda(list, permanentlyDenied, onPositiveButtonClicked, onDismissed, changed) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Only exact multiples of 90 from 0 to 270 are accepted. Any other value, such as 360 or -90,
 * throws IllegalArgumentException.
 */
fun rotationToQuarterTurns(i: Int): Int = when (i) {
    0 -> 0
    90 -> 1
    180 -> 2
    270 -> 3
    else -> throw IllegalArgumentException("Invalid rotation: $i")
}

fun getPickerMimeType(request: VisualMediaType): String? = when (request) {
    is PickVisualMedia.ImageOnly -> "image/*"
    is PickVisualMedia.ImageAndVideo -> null
    else -> throw NoWhenBranchMatchedException()
}
