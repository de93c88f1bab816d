package app.lock.ui2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign

// The column and button calls of the bridge list (BridgeListSection) in the form code written
// Java-style makes them.

/** [modifier] aligned in this column by [alignment] (ColumnScope's Modifier.align with the scope first). */
fun ColumnScope.align(modifier: Modifier, alignment: Alignment.Horizontal): Modifier = modifier.align(alignment)

/** [LockSetupPieces.textButton] with its content colour given as a [Color] (packed as the Long form reads it). */
fun LockSetupPieces.textButton(
    text: String, modifier: Modifier?, enabled: Boolean, textAlign: TextAlign?, containerColor: Long,
    contentColor: Color, disabledContainerColor: Long, disabledContentColor: Long, onClick: Function0<*>,
    composer: Composer, changed: Int, mask: Int,
) = textButton(
    text, modifier, enabled, textAlign, containerColor, contentColor.value.toLong(), disabledContainerColor,
    disabledContentColor, onClick, composer, changed, mask,
)
