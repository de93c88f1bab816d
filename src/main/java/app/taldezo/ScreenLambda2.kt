package app.taldezo

import androidx.compose.runtime.Composer
import com.bravenex.xlockprotocol.dto.XLProduct

/**
 * The overlay of the product tutorial's layout (TutorialScreens.ProceedScreen, [kind] 0): the
 * close button over the picture, which runs [onAction]; [product] is the product shown.
 */
class ScreenLambda2(private val kind: Int, private val product: XLProduct, private val onAction: () -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = CloseButtonContent(kind, onAction).invoke(composer, changed)
}
