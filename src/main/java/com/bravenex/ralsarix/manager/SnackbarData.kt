/*
 * Snackbar contents for Compose Material 3 that also carry a type value. They never show an action
 * button but always offer a dismiss action.
 */
package com.bravenex.ralsarix.manager

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals
import com.bravenex.ralsarix.manager.ToastType as HtpDevice

class SnackbarData(
    override val message: String,
    override val duration: SnackbarDuration,
    val type: HtpDevice,
) : SnackbarVisuals {
    override val actionLabel: String? = null

    override val withDismissAction: Boolean
        get() = true
}
