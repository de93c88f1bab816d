package app.ui3

import androidx.annotation.DimenRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// The pieces of the wizard's start pages (WizardScreens.kt): the page frame, its device body and
// themed image, and the dimension shorthand they are sized with.

/** The dimension resource of this id, in dp. */
val @receiver:DimenRes Int.dimenDp: Dp
    @Composable get() = dimensionResource(this)

/**
 * A wizard page: a back button on top (runs [onBackPressed]), then [body] and [content] in a
 * column centred horizontally and at most [centerMaxWidthInDp] wide, taking the remaining height.
 */
@Composable
fun WizardScaffold(
    body: (@Composable () -> Unit)?,
    onBackPressed: () -> Unit,
    centerMaxWidthInDp: Dp,
    content: @Composable () -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        IconButton(onClick = onBackPressed) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
        Box(Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.TopCenter) {
            Column(Modifier.widthIn(max = centerMaxWidthInDp).fillMaxSize().padding(horizontal = 16.dp)) {
                body?.invoke()
                content()
            }
        }
    }
}

/**
 * The body of a wizard page about a device: [headerText] as the headline, [instructionText] below
 * it, then [instructionImage], and [actions] at the bottom of the page.
 */
@Composable
fun RalsaRixDeviceBody(
    headerText: String,
    instructionText: String,
    instructionImage: @Composable () -> Unit,
    actions: @Composable () -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        Text(headerText, style = MaterialTheme.typography.headlineSmall)
        Spacer(Modifier.height(12.dp))
        Text(instructionText, style = MaterialTheme.typography.bodyLarge)
        Spacer(Modifier.height(24.dp))
        instructionImage()
        Spacer(Modifier.weight(1f))
        actions()
        Spacer(Modifier.height(16.dp))
    }
}

/** An illustration of a page, scaled to fit its width, without a description. */
@Composable
fun ThemeImage(modifier: Modifier, image: Painter) {
    Image(image, contentDescription = null, modifier = modifier, contentScale = ContentScale.FillWidth)
}
