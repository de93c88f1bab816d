package transmitter

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.bravenex.ralsarix.R
import components.Widgets

/** Constant composable pieces of the hand transmitter screen (app/abus/ui ScreenContent index 8). */
object TransmitterLambdas {
    /** The assign button's label (a RowScope slot). */
    @JvmField
    val assignContent: (Any?, Composer, Int) -> Unit = { _, composer, _ ->
        Widgets.show(composer) { Text(stringResource(R.string.confirm_and_telegram_button_assignment)) }
    }
}
