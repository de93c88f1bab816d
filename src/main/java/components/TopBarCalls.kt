package components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The app's top bar in the Java-style call form (composer and changed flags last, `mask` marks
 * the parameters left at their defaults): a [title] (String or composable lambda), a
 * [navigationIcon] slot, [actions] and, when [onClose] is given, a close button at the end.
 */
object TopBars {
    @Composable
    private fun slot(content: Any?) {
        @Suppress("UNCHECKED_CAST")
        when (content) {
            is String -> Text(content)
            is Function2<*, *, *> -> (content as (Composer, Int) -> Unit)(currentComposer, 0)
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    fun topBar(
        title: Any?, navigationIcon: Any?, actions: Any?, onClose: (() -> Unit)?, modifier: Modifier?, containerColor: Long,
        composer: Composer, changed: Int, mask: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        (@Composable {
            CenterAlignedTopAppBar(
                title = { slot(title) },
                modifier = modifier ?: Modifier,
                navigationIcon = { slot(navigationIcon) },
                actions = {
                    slot(actions)
                    if (onClose != null) IconButton(onClose) { Icon(Icons.Filled.Close, null) }
                },
                colors = if (containerColor == 0L) TopAppBarDefaults.centerAlignedTopAppBarColors()
                else TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = Color(containerColor.toULong())),
            )
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
