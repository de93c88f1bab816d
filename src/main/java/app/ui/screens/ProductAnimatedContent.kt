package app.ui.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.bravenex.xlockprotocol.dto.XLProduct
import components.Widgets

/**
 * The content of the firmware update's AnimatedContent (UpdateScreens.UpdateContent), keyed by
 * whether the update has completed: the update page of [product]
 * (FirmwareUpdateScreenContent, which takes that flag first) with the update [phase], its
 * [progress] and the page's action [onAction], over the whole screen.
 */
class ProductAnimatedContent(
    val product: XLProduct,
    val onAction: () -> Unit,
    val phase: UpdatePhase,
    val progress: Int,
) : Function4<AnimatedContentScope, Boolean, Composer, Int, Unit> {

    override fun invoke(p1: AnimatedContentScope, p2: Boolean, p3: Composer, p4: Int) = Widgets.show(p3) {
        Column(Modifier.fillMaxSize()) {
            FirmwareUpdateScreenContent(p2, product, onAction, phase, progress)
        }
    }
}
