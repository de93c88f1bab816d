/*
 * Draws two kinds of full-width list row for the locks assigned to an accessory. AssignedLockItem
 * shows one lock's product icon, its name and an unlink button. ProductHeader shows a fixed
 * product icon and a muted text label. Both use the same layout: a Box at least 78dp tall holding
 * a Row that is centred vertically at the start edge, with spacers around the icon and the text. A
 * tap on the button hands the row's own AssignedLock back to the caller. The item row gets its
 * bottom separator from ItemDivider, while the header draws its own line.
 */
package accessory.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.lock.ui3.productIconRes
import com.bravenex.ralsarix.core.dto.AssignedLock
import com.bravenex.xlockprotocol.dto.XLProduct
import app.ui4.HorizontalSpacer as HorizontalGap
import app.ui4.HorizontalSpacer
import components.ItemDivider
import theme.LocalDimensions
import theme.LockIconTint
import theme.PlaceholderIconTint
import theme.disabledIcon
import app.ui.theme.mutedText

/**
 * The enabled flag affects only the unlink button; the icon and name are drawn either way. The
 * callback receives the same assignedLock this row was built from, so one handler can serve every
 * row.
 */
@Composable
fun AssignedLockItem(
    assignedLock: AssignedLock,
    enabled: Boolean,
    onUnlinkClicked: (AssignedLock) -> Unit,
) {
    // The Box gives the divider its own bottom alignment, separate from the Row's vertical
    // centring. The 78dp minimum keeps rows the same height when their content is short.
    Box(modifier = Modifier
        .heightIn(min = 78.dp)
        .background(color = MaterialTheme.colorScheme.background, shape = RectangleShape)
        .fillMaxWidth()) {
        // Because of the 10dp vertical padding, content taller than 58dp grows the Box past its
        // 78dp minimum.
        Row(
            Modifier
                .padding(vertical = 10.dp)
                .align(Alignment.CenterStart),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            HorizontalSpacer()
            // The drawable depends on the lock's product, and the ColorFilter tints it with
            // LockIconTint. The null contentDescription marks the icon as decorative.
            Image(
                painter = painterResource(productIconRes(assignedLock.xlProduct)),
                contentDescription = null,
                modifier = Modifier.size(40.dp),
                colorFilter = ColorFilter.tint(LockIconTint),
            )
            HorizontalGap()
            // weight(1f) lets the name take the width left over after the icon, the spacers and
            // the button, which pushes the button to the end edge.
            Text(
                text = assignedLock.name,
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.onBackground,
                fontWeight = FontWeight.Medium,
            )
            HorizontalSpacer()
            // The container is transparent whether the button is enabled or not, so only the icon
            // colour shows the disabled state.
            IconButton(
                onClick = {
                    onUnlinkClicked(assignedLock)
                },
                enabled = enabled,
                colors = IconButtonDefaults.iconButtonColors(
                    containerColor = Color.Transparent,
                    contentColor = MaterialTheme.colorScheme.primary,
                    disabledContainerColor = Color.Transparent,
                    disabledContentColor = MaterialTheme.colorScheme.disabledIcon,
                ),
            ) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
        }
        // Bottom separator, inset from the start edge
        ItemDivider(
            Modifier
                .padding(start = LocalDimensions.current.itemInset)
                .fillMaxWidth()
                .align(Alignment.BottomStart),
            null,
        )
    }
}
/**
 * Takes no parameters. It reuses the item row's layout but has a surfaceVariant background, always
 * shows the Cfa3100 product icon tinted with PlaceholderIconTint, and has no button.
 */
@Composable
fun ProductHeader() {
    Box(modifier = Modifier
        .heightIn(min = 78.dp)
        .background(color = MaterialTheme.colorScheme.surfaceVariant, shape = RectangleShape)
        .fillMaxWidth()
        .drawBehind {
            // The line runs the full width at y = size.height, which is the bottom edge. It has no
            // start inset, unlike the item row's divider.
            drawLine(
                color = Color.LightGray,
                start = Offset(0f, size.height),
                end = Offset(size.width, size.height),
            )
        }) {
        Row(
            Modifier
                .padding(vertical = 10.dp)
                .align(Alignment.CenterStart),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            HorizontalSpacer()
            Image(
                painter = painterResource(productIconRes(XLProduct.Cfa3100)),
                contentDescription = null,
                modifier = Modifier.size(40.dp),
                colorFilter = ColorFilter.tint(PlaceholderIconTint),
            )
            HorizontalGap()
            // The label comes from a string resource and is drawn in the muted text colour at
            // normal weight.
            Text(
                text = stringResource(2131821905),
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.mutedText,
                fontWeight = FontWeight.Normal,
            )
            HorizontalSpacer()
        }
    }
}
