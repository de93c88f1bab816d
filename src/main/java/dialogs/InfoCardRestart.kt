package dialogs

import androidx.compose.runtime.Composer
import app.ui3.showInfoCard

/** The restart block of DialogScreens' showInfoCard: the card again with the same arguments ([kind] 0). */
class InfoCardRestart(
    private val title: String,
    private val message: String,
    private val highlight: String,
    private val onClick: () -> Unit,
    private val onIconClick: () -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            0 -> showInfoCard(title, message, highlight, onClick, onIconClick, composer, changed or 1)
            else -> throw IllegalStateException("Unknown restart kind $kind")
        }
    }
}
