package app.ui.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.ui4.SheetLayout

/*
 * The pieces of an information sheet (the camera screen's sheet) under the names it calls them
 * by: this folder's screen header, gap and body text, and a sheet frame at the bottom of a box.
 */

/** The sheet's centred [title] with its [subtitle] below it. */
@Composable
fun headlineWithSubtitle(title: String, subtitle: String? = null) = ScreenHeader(title, subtitle)

/** The gap below the sheet's headline. */
@Composable
fun spacer() = HeaderGap()

/** A centred paragraph of the sheet. */
@Composable
fun bodyText(text: String) = BodyText(AnnotatedString(text))

/** A sheet along the bottom of the box, with rounded top corners, showing [content] in its column. */
@Composable
fun BoxScope.modalSheet(content: @Composable ColumnScope.() -> Unit) {
    Surface(
        Modifier.align(Alignment.BottomCenter).fillMaxWidth(),
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
    ) {
        SheetLayout(header = {}, content = content)
    }
}
