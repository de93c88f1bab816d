/*
 * Row content for the confirm button: a lock icon, an 8 dp gap, then the confirm label in upper
 * case.
 */
package accessory.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui4.HorizontalSpacer
import com.bravenex.ralsarix.R

/**
 * rowScope names the receiver so HorizontalSpacer is called on the row explicitly; Kotlin's
 * uppercase() ignores the device locale.
 */
val TextButtonContent: @Composable RowScope.() -> Unit = {
    val rowScope = this
    Icon(
        painter = painterResource(R.drawable.handtransmitter_lock),
        contentDescription = null,
    )

    rowScope.HorizontalSpacer(8.dp)

    Text(
        text = stringResource(R.string.confirm_and_telegram_button_assignment)
            .uppercase()
    )
}
