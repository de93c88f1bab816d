package app.abuse.ui

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui4.TextButton
import components.Widgets

/**
 * Lambdas of the info and settings screens that share one class; kind selects the body. Written
 * from its callers: kind 7 is the factory that LifecycleEffectsKt's Modifier.clickable hands to
 * composed (a clickable area that runs onClick while enabled). The kinds that other screens create
 * (3, 4, 5) are added with those screens.
 */
class AbusInfoContent(
    val enabled: Boolean,
    val onClick: () -> Unit,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(receiver: Any?, composer: Any?, changed: Any?): Any? = when (kind) {
        7 -> (receiver as Modifier).clickable(enabled = enabled, onClick = onClick)
        // 1 and 2: the button of the lock settings' delete card (AutoLockScreenContent 1,
        // LockSettingsContent 2): the card's title as its label, usable while enabled.
        1, 2 -> Widgets.show(composer as Composer) {
            TextButton(stringResource(2131821772), enabled = enabled, onClick = onClick)
        }
        else -> throw IllegalStateException("AbusInfoContent kind $kind has no body yet")
    }
}
