/*
 * Renders the setup screen for one lock identified by its serial. It switches between a searching
 * view, a found summary and error dialogs, all driven by the `task` held in `SetupProperties`.
 * `SetupScreen` is the entry point and composes `ProductIcon` in every state. It adds
 * `ProductHeader` while searching, `ProductSummary` once a device is found, and `ErrorContent` on
 * top when the task is a `NotFoundResult`. Each composable re-derives the product from the serial
 * through `resolveProduct`, so no product value is passed between them. The screen keeps no state
 * of its own and only forwards the caller's click callbacks.
 */
@file:JvmName("SetupScreens")

package app.access

import com.bravenex.ralsarix.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import app.ble.ScanFailure
import app.lock.ui5.LockAnimation
import app.lock.ui5.LockImage
import app.productui.productNameRes
import app.ui.screens2.AlertDialogWithActions
import app.ui.screens2.AlertDialogWithText
import androidx.compose.ui.res.stringResource
import app.ui4.ColumnWeightSpacer
import app.ui4.HeadlineWithSubtitle
import app.ui4.RowSpacer
import app.ui4.StyledText
import app.ui4.TextButton
import com.bravenex.ralsarix.core.bluetooth.ScanningFailedException
import com.bravenex.ralsarix.network.exception.BackendApiException
import com.bravenex.xlockprotocol.dto.XLProduct
import com.bravenex.xlockprotocol.dto.isSmartXV2
import com.bravenex.xlockprotocol.dto.resolveProduct
import com.bravenex.xlockprotocol.exception.XLException
import com.bravenex.xlockprotocol.exception.XLExceptionCodes
import com.airbnb.lottie.compose.LottieConstants
import com.apollographql.apollo.exception.ApolloException
import dialog.ComposeLambda
import screens.SuccessOrLoadingContent

/**
 * Stateless; everything shown depends on `state.task` and `xlSerial`, so recomposition with a new
 * task is enough to move between searching, found and error.
 */
@Composable
fun SetupScreen(
    state: SetupProperties,
    xlSerial: String,
    onDoneClicked: (FoundResult) -> Unit,
    onBackClick: () -> Unit,
    onRetryClick: () -> Unit,
    onSupportClick: () -> Unit,
) {
    val task = state.task
    // There is no else or return here, so the error dialog is composed in addition to the layout
    // below, and the searching header with its spinner stays underneath the dialog.
    if (task is NotFoundResult) {
        ErrorContent(task, onBackClick, onRetryClick, onSupportClick)
    }
    // The body icon is composed for every task type, so a serial resolving to `Accessory` or
    // `Cfw3100` throws from `ProductIcon` whatever the task is.
    SuccessOrLoadingContent(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background, RectangleShape)
            .systemBarsPadding(),
        title = {
            SetupTitle(task = task)
        },
        body = {
            ProductIcon(
                task = task,
                product = resolveProduct(xlSerial),
            )
        },
        actions = {
            if (task is FoundResult) {
                // The product is resolved from `xlSerial` again here rather than taken from the
                // found result.
                ProductSummary(
                    found = task,
                    product = resolveProduct(xlSerial),
                    hasAccess = task.hasAccess,
                    onSelected = onDoneClicked
                )
            } else {
                // Covers every task that is neither found nor in error, such as loading, by
                // showing the spinner and the product description.
                ProductHeader(xlSerial)
            }
        },
    )
}

/**
 * Chooses one dialog from the failure's throwable. The checks run top to bottom, so a throwable
 * matching an earlier branch never reaches a later one. Only a `ScanningFailedException` with the
 * too-frequently code gets its own dialog; other scan failures land in the final else.
 */
@Composable
fun ErrorContent(
    notFound: NotFoundResult,
    onBackClick: () -> Unit,
    onRetryClick: () -> Unit,
    onSupportClick: () -> Unit,
) {
    // If this is null, none of the `is` checks below match and the generic product-specific dialog
    // in the else branch is shown.
    val nonNullThrowable = notFound.throwable
    when {
        nonNullThrowable is XLException -> {
            // The protocol exception is mapped to a code. Any code not listed falls to the
            // unknown-bridge dialog with retry and support.
            when (XLExceptionCodes.findException(nonNullThrowable)) {
                // All three codes share one dialog with the not-in-range title and the bridge
                // hint.
                XLExceptionCodes.SectorCountingTypeNotSupported,
                XLExceptionCodes.BridgeNotInRange,
                XLExceptionCodes.BridgeNotAssignedToUser -> {
                    AlertDialogWithText(
                        title = stringResource(id = R.string.bridge_error_not_in_range_title),
                        confirmationText = stringResource(id = R.string.bridge_error_hint),
                        onDismissClick = onBackClick,
                        onSwipeBack = {}
                    )
                }

                // The message embeds the product's display name, resolved from the failed serial.
                XLExceptionCodes.ProductNotAccessible -> {
                    AlertDialogWithText(
                        title = stringResource(
                            id = R.string.setup_error_not_added_to_bridge_description,
                            stringResource(id = productNameRes(product = resolveProduct(notFound.xlSerial)))
                        ),
                        onDismissClick = onBackClick,
                        onSwipeBack = {}
                    )
                }

                XLExceptionCodes.BridgeNotAssigned -> {
                    AlertDialogWithText(
                        title = stringResource(id = R.string.bridge_error_not_assigned_title),
                        confirmationText = stringResource(id = R.string.bridge_error_hint),
                        onDismissClick = onBackClick,
                        onSwipeBack = {}
                    )
                }

                // Unlike the other bridge dialogs, this one has no hint text, only a title and
                // dismissal.
                XLExceptionCodes.NoWlanBridges -> {
                    AlertDialogWithText(
                        title = stringResource(id = R.string.bridge_error_no_bridges_nearby_title),
                        onDismissClick = onBackClick,
                        onSwipeBack = {}
                    )
                }

                else -> {
                    AlertDialogWithActions(
                        title = stringResource(
                            R.string.bridge_error_unknown,
                            stringResource(productNameRes(resolveProduct(notFound.xlSerial)))
                        ),
                        primaryAction = ComposeLambda(stringResource(R.string.global_retry), onRetryClick),
                        secondaryAction = ComposeLambda(stringResource(R.string.global_help_support), onSupportClick),
                        description = stringResource(R.string.bridge_error_unknown_title),
                        onSwipeBack = {}
                    )
                }
            }
        }

        // The title comes from the result's own `genericErrorMessage` instead of a string
        // resource.
        nonNullThrowable is ApolloException -> {
            AlertDialogWithActions(
                title = notFound.genericErrorMessage,
                primaryAction = ComposeLambda(stringResource(R.string.global_retry), onRetryClick),
                secondaryAction = ComposeLambda(stringResource(R.string.global_help_support), onSupportClick),
                onSwipeBack = {}
            )
        }

        // Other scan failures fall through to the generic dialog below
        nonNullThrowable is ScanningFailedException &&
            nonNullThrowable.errorCode == ScanFailure.SCAN_FAILED_SCANNING_TOO_FREQUENTLY -> {
            // Here the primary action is cancel, which calls `onBackClick`, instead of retry.
            AlertDialogWithActions(
                title = stringResource(R.string.scan_error_repeat_scan),
                primaryAction = ComposeLambda(stringResource(R.string.global_cancel), onBackClick),
                secondaryAction = ComposeLambda(stringResource(R.string.global_help_support), onSupportClick),
                onSwipeBack = {},
            )
        }

        // Shows the result's `invitationErrorMessage` with dismissal only, with no retry or
        // support action.
        nonNullThrowable is BackendApiException -> {
            AlertDialogWithText(
                title = notFound.invitationErrorMessage,
                onDismissClick = onBackClick,
                onSwipeBack = {}
            )
        }

        else -> {
            // Reached for any other or null throwable. The label names the kind of device that
            // could not be found.
            val missedProduct = resolveProduct(notFound.xlSerial)

            // Products not listed, such as Cfw4100, RalsaRix, Unknown and accessories, get the
            // generic label here rather than throwing as in ProductHeader.
            val subtitle = when (missedProduct) {
                // These four products share one label, with no V1/V2 split.
                XLProduct.Cfa3100,
                XLProduct.Cfa4100,
                XLProduct.Cylinder,
                XLProduct.Fca4100 -> R.string.setup_error_no_cylinder_found_label

                XLProduct.LanlaVel -> R.string.setup_error_no_gate_found_label

                // The 6000 and 6500 padlocks pick their label by generation. For example, a
                // `SmartX6500A` serial for which `isSmartXV2` is true gets the gg label, otherwise
                // the hh label.
                XLProduct.SmartX6000AFP, XLProduct.SmartX6000A -> {
                    if (isSmartXV2(notFound.xlSerial)) {
                        R.string.setup_error_no_smartxgg_found_label
                    } else R.string.setup_error_no_smartxhh_found_label
                }

                XLProduct.SmartX6500A -> {
                    if (isSmartXV2(notFound.xlSerial)) {
                        R.string.setup_error_no_smartxgg_found_label
                    } else R.string.setup_error_no_smartxhh_found_label
                }

                // The 770A, 7940 and 8078 each have their own label pair, and `isSmartXV2` on the
                // same serial chooses the `_v2` variant.
                XLProduct.SmartX770A -> {
                    if (isSmartXV2(notFound.xlSerial)) {
                        R.string.setup_error_no_lock_found_label_v2
                    } else R.string.setup_error_no_lock_found_label
                }

                XLProduct.SmartX7940 -> {
                    if (isSmartXV2(notFound.xlSerial)) {
                        R.string.setup_error_no_7940_lock_found_label_v2
                    } else R.string.setup_error_no_7940_lock_found_label
                }

                XLProduct.SmartX8078 -> {
                    if (isSmartXV2(notFound.xlSerial)) {
                        R.string.setup_error_no_8078_lock_found_label_v2
                    } else R.string.setup_error_no_8078_lock_found_label
                }

                // `Everox` uses the same V2 test but picks between two generic fallback labels
                // rather than a device-specific one.
                XLProduct.Everox -> {
                    if (isSmartXV2(notFound.xlSerial)) {
                        R.string.setup_error_generic_fallback_label_gex_gg
                    } else R.string.setup_error_generic_fallback_label_gex_hh
                }

                else -> R.string.setup_error_generic_fallback_label
            }

            // Title is the product-specific label, and the description is the same general setup
            // error for every product.
            AlertDialogWithActions(
                title = stringResource(id = subtitle),
                primaryAction = ComposeLambda(stringResource(R.string.global_retry), onRetryClick),
                secondaryAction = ComposeLambda(stringResource(R.string.global_help_support), onSupportClick),
                description = stringResource(id = R.string.setup_error_general),
                onSwipeBack = {}
            )
        }
    }
}

/**
 * Shown while no result is available: a spinner, a title with the product name, and a one-line
 * description of the device type.
 */
@Composable
fun ProductHeader(xlSerial: String) {
    val product = resolveProduct(xlSerial)

    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        RowSpacer()

        CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))

        RowSpacer()

        HeadlineWithSubtitle(
            title = stringResource(
                id = when (product) {
                    // Bridges get their own title, but for `Cfw3100` the description below throws,
                    // so this title is only used without error for `Cfw4100`.
                    XLProduct.Cfw3100, XLProduct.Cfw4100 -> R.string.setup_bridge_title
                    else -> R.string.setup_title
                }
            ),
            subtitle = stringResource(
                productNameRes(product)
            ),
        )

        RowSpacer()

        // The `when` inside has no else, so it must cover every `XLProduct` case, and a new
        // product needs a branch here before this compiles.
        StyledText(
            stringResource(
                when (product) {
                    // For the SmartX lock families below, `isSmartXV2(xlSerial)` selects the
                    // clutch-clip or `_v2` description, otherwise the plain one.
                    XLProduct.SmartX770A -> when {
                        isSmartXV2(xlSerial) -> R.string.smartx_doorlock_clutchclip
                        else -> R.string.smartx_doorlock
                    }

                    XLProduct.SmartX7940 -> {
                        when {
                            isSmartXV2(xlSerial) -> R.string.smartx_padlock_7940_v2
                            else -> R.string.smartx_padlock_7940
                        }
                    }

                    XLProduct.SmartX8078 -> {
                        when {
                            isSmartXV2(xlSerial) -> R.string.smartx_padlock_8078_v2
                            else -> R.string.smartx_padlock_8078
                        }
                    }

                    XLProduct.SmartX6500A,
                    XLProduct.SmartX6000A,
                    XLProduct.SmartX6000AFP -> {
                        when {
                            isSmartXV2(xlSerial) -> R.string.smartx_padlock_clutchclip
                            else -> R.string.smartx_padlock
                        }
                    }

                    XLProduct.LanlaVel -> R.string.lanlavel_cylinder

                    XLProduct.Cylinder -> R.string.smart_cylinder

                    // The `Cfa` bridge-solo products and `Cfw4100` share the bridge-solo
                    // description.
                    XLProduct.Cfa4100,
                    XLProduct.Cfa3100 -> R.string.cfw_bridge_solo

                    XLProduct.Fca4100 -> R.string.smart_cylinder

                    XLProduct.RalsaRix -> R.string.sector_lock

                    // `Unknown` is described as a smart cylinder, like `Cylinder` and `Fca4100`.
                    XLProduct.Unknown -> R.string.smart_cylinder

                    XLProduct.Cfw4100 -> R.string.cfw_bridge_solo

                    is XLProduct.Accessory -> throw RuntimeException("Accessories are not supported as lock")

                    // `error` throws `IllegalStateException`, so composing this header for a V1
                    // bridge serial fails at runtime.
                    XLProduct.Cfw3100 -> error("Bridge V1 is not supported")

                    XLProduct.Everox -> R.string.sector_lock
                }
            ),
        )
    }
}

/**
 * Chooses a Lottie animation or a static image by product, and within each product by whether the
 * task is a `FoundResult`.
 */
@Composable
fun ProductIcon(
    task: LoadDevicesTask,
    product: XLProduct,
) {
    // A found device plays its animation once, while any other task loops it with `IterateForever`
    // until the task changes.
    val repeat: Int
    when (task) {
        is FoundResult -> repeat = 1
        else -> repeat = LottieConstants.IterateForever
    }
    when (product) {
        // The found state plays the shared `connected` animation, and searching shows a static
        // image scaled with `ContentScale.Inside` in a full box.
        XLProduct.SmartX6500A -> {
            when (task) {
                is FoundResult -> {
                    LockAnimation(
                        resId = R.raw.connected,
                        repeat = repeat,
                    )
                }

                else -> {
                    LockImage(
                        resId = R.drawable.smartx_lock_hh,
                        contentScale = ContentScale.Inside,
                        boxSize = 1f,
                    )
                }
            }
        }

        // Both states use static images here, a clutch-clip padlock when found and a search
        // picture otherwise, so `repeat` is not used.
        XLProduct.SmartX6000A,
        XLProduct.SmartX6000AFP -> {
            when (task) {
                is FoundResult -> {
                    LockImage(
                        resId = R.drawable.history_smartx_padlock_clutchclip,
                    )
                }

                else -> {
                    LockImage(
                        resId = R.drawable.search_smartx,
                        contentScale = ContentScale.Inside,
                        boxSize = 1f,
                    )
                }
            }
        }

        XLProduct.SmartX770A -> LockAnimation(
            resId = if (task is FoundResult) R.raw.doorlock_connected else R.raw.doorlock_searching,
            repeat = repeat,
        )

        XLProduct.SmartX7940 -> LockImage(
            resId = if (task is FoundResult) R.drawable.history_smartx_padlock_7940_v2
            else R.drawable.history_smartx_padlock_7940,
        )

        XLProduct.SmartX8078 -> LockAnimation(
            resId = if (task is FoundResult) R.raw.padlock_connected else R.raw.padlock_searching,
            repeat = repeat,
        )

        // Animated products switch between a connected and a searching animation and share the
        // `repeat` value computed above.
        XLProduct.Cfa3100 -> LockAnimation(
            resId = if (task is FoundResult) {
                R.raw.sector_icon_cfa3100_connected
            } else R.raw.sector_icon_cfa3100_searching,
            repeat = repeat,
        )

        // Static-image products show a blurred variant of the same icon while searching and the
        // sharp icon once found.
        XLProduct.Fca4100 -> LockImage(
            resId = if (task is FoundResult) {
                R.drawable.sector_icon_ct_wb_solo
            } else R.drawable.sector_icon_ct_wb_solo_blur,
        )

        XLProduct.LanlaVel -> LockAnimation(
            resId = if (task is FoundResult) R.raw.doorgate_connected else R.raw.doorgate_searching,
            repeat = repeat,
        )

        XLProduct.Cfa4100 -> LockImage(
            resId = if (task is FoundResult) {
                R.drawable.sector_icon_wdb_doorlock
            } else R.drawable.sector_icon_wdb_doorlock_blur,
        )

        XLProduct.Cylinder -> LockImage(
            resId = if (task is FoundResult) {
                R.drawable.sector_icon_mini_cylinder
            } else R.drawable.sector_icon_mini_cylinder_blur,
        )

        XLProduct.Everox -> LockImage(
            resId = if (task is FoundResult) {
                R.drawable.sector_icon_cgex
            } else R.drawable.sector_icon_cgex_blur,
        )

        XLProduct.Cfw4100 -> LockImage(
            resId = if (task is FoundResult) {
                R.drawable.sector_icon_compat_bridge
            } else R.drawable.sector_icon_compat_bridge_blur,
        )

        is XLProduct.Accessory -> throw RuntimeException("Accessories are not supported as lock")

        // A V1 bridge serial throws during composition, just as accessories do above.
        XLProduct.Cfw3100 -> throw RuntimeException("Bridge v1 is not supported as lock")

        // Unknown serials share the RalsaRix animation.
        XLProduct.RalsaRix,
        XLProduct.Unknown -> LockAnimation(
            resId = if (task is FoundResult) R.raw.splice_lock_small_connected else R.raw.splice_lock_small_searching,
            repeat = repeat,
        )

    }
}

/**
 * Shown for a found device, with the product name, an access sentence and a finish button.
 */
@Composable
fun ProductSummary(
    found: FoundResult,
    product: XLProduct,
    hasAccess: Boolean,
    onSelected: (FoundResult) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        RowSpacer()

        HeadlineWithSubtitle(
            title = stringResource(id = R.string.setup_product),
            subtitle = stringResource(
                id = productNameRes(product)
            ),
        )

        RowSpacer()

        // Both strings take the same two arguments, the app user name then the device name; only
        // the wording changes with `hasAccess`.
        StyledText(
            text = if (hasAccess) {
                stringResource(
                    id = R.string.setup_access,
                    found.appUserName,
                    found.deviceName
                )
            } else stringResource(id = R.string.setup_no_access, found.appUserName, found.deviceName),
        )

        RowSpacer()

        ColumnWeightSpacer()

        // Finish hands the same `FoundResult` back, which `SetupScreen` passes on to
        // `onDoneClicked`.
        TextButton(stringResource(R.string.global_finish)) {
            onSelected(found)
        }

        RowSpacer()
    }
}
