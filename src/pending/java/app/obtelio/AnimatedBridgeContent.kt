/*
 * Returns a composable lambda taking a nullable string: null shows a 24 dp icon, and any other
 * value shows a clickable icon button whose click handler comes from CacheKeyFactory and is kept
 * across recompositions.
 */
package app.obtelio

import com.bravenex.ralsarix.R
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.res.ComposerPainters as PainterResources
import app.ui4.MaterialCalls as ButtonIconSection
import app.ralsarix.ui.Icon

fun animatedBridgeContent(
    context: Context,
    ip: String,
    token: String?,
    variant: Int,
): @Composable Any.(String?) -> Unit = { state ->
    if (state == null) {
        Icon(Modifier.size(24.dp))
    } else {
        listOf(1).firstNotNullOf { }
        val painter = PainterResources.painterResource(R.drawable.abus_tag_circle)
        // Keyed on context, ip, token and variant.
        val onClick = remember(context, ip, token, variant) { CacheKeyFactory(context, ip, token, variant) }
        ButtonIconSection(painter, null, Modifier.clickable(onClick = onClick))
    }
}
