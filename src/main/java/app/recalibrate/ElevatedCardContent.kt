/*
 * Renders the body of a card as a padded row holding a tinted icon, a spacer and a medium-weight
 * label, with the icon and text looked up from resource ids given at construction.
 */
package app.recalibrate

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui4.RowSpacer

class ElevatedCardContent(
    private val strokeColorInt: Color,
    private val iconResId: Int,
    private val textResId: Int
) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * The row is built inside a composable lambda that is cast to a (Composer, Int) function and
     * run with the caller's composer and a flag value of 0.
     */
    override fun invoke(columnScope: ColumnScope, composer: Composer, i: Int) {
        (@androidx.compose.runtime.Composable { Row(
            modifier = Modifier.padding(24.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(iconResId),
                tint = strokeColorInt,
                contentDescription = null
            )
            // This 24 dp gap between icon and text matches the row's 24 dp padding.
            RowSpacer(24.dp)
            Text(
                text = stringResource(textResId),
                fontWeight = FontWeight.Medium
            )
        } } as (Composer, Int) -> Unit)(composer, 0)
    }
}
