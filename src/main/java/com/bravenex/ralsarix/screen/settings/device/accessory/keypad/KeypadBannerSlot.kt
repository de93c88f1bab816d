package com.bravenex.ralsarix.screen.settings.device.accessory.keypad

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import components.Widgets

/**
 * The slots of the keypad's attempts banner (KeypadSetupCodeScreenKt.KeypadAttemptsBanner): the
 * text [resId] in [color] (a packed Long, 0 for the default colour), or, when [icon], the icon
 * [resId] without a tint of its own.
 */
class KeypadBannerSlot @JvmOverloads constructor(
    private val resId: Int,
    private val color: Long,
    private val icon: Boolean = false,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) = Widgets.show(composer) { Content() }

    @Composable
    private fun Content() {
        if (icon) {
            Icon(painterResource(resId), contentDescription = null, tint = Color.Unspecified)
        } else {
            Text(stringResource(resId), color = if (color == 0L) Color.Unspecified else Color(color.toULong()))
        }
    }
}
