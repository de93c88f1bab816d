/*
 * Draws one contact row that can slide left to reveal a delete button underneath it. A Box stacks
 * the delete image, pinned to the end, under the full-width row. When isDelete is true, the row is
 * shifted by an animated 48 dp and uncovers the button, which takes clicks only in that state. The
 * row itself can be clicked only when onClick is given.
 */
package app.ui3

import com.bravenex.ralsarix.R
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.ui3.ItemRow

@Composable
fun ContactItem(initials: String, displayName: String, deletedEntry: Boolean, canDelete: Boolean, isDelete: Boolean, showDelete: Boolean, onClick: (() -> Unit)?, onDelete: () -> Unit) {
    // Slides the row aside to uncover the delete button behind it
    val state = animateDpAsState(if (isDelete) 48.dp else 0.dp)

    // The IntrinsicSize.Min height lets the delete button's fillMaxHeight match the row's height
    // exactly.
    Box(Modifier.fillMaxWidth().height(IntrinsicSize.Min)) {
        val deleteModifier = Modifier
            .background(MaterialTheme.colorScheme.error)
            .fillMaxHeight()
            .widthIn(min = 48.dp)
            .clickable(interactionSource = null, indication = ripple(), enabled = isDelete, onClick = { onDelete() })
            .align(androidx.compose.ui.Alignment.CenterEnd)
        Image(
            painterResource(R.drawable.ic_delete),
            "Delete",
            deleteModifier,
            contentScale = androidx.compose.ui.layout.ContentScale.None,
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onError),
        )

        val modifier = Modifier.fillMaxWidth()

        // The row moves left by the animated value. For example, at 48 dp on a density of 2 it
        // shifts 96 px, which matches the delete button's minimum width. Its opaque background
        // keeps the button hidden while the offset is 0.
        val modifier1 = modifier
            .offset { IntOffset(-state.value.roundToPx(), 0) }
            .background(MaterialTheme.colorScheme.background)

        // Without a handler no click modifier is added, so the row gets no ripple and no click
        // semantics.
        val modifier11 = if (onClick != null) {
            modifier1.then(Modifier.clickable(onClick = onClick))
        } else {
            modifier1
        }

        ItemRow(
            { Text(displayName) },
            modifier11,
            { ContactFlags(showDelete, deletedEntry, canDelete) },
            { ContactAvatar(initials, canDelete) },
            { ContactAction(onClick) },
        )
    }
}
