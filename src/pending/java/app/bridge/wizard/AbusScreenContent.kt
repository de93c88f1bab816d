package app.bridge.wizard

import androidx.compose.runtime.Composable
import app.ui4.TopAppBarWithNavigation

/**
 * Both lambdas are identical and render only TopAppBarWithNavigation.
 */
internal object AbusScreenContent {
    val CONTENT: @Composable e0.x_2.() -> Unit = {
        TopAppBarWithNavigation()
    }

    val CONTENT_ALT: @Composable e0.x_2.() -> Unit = {
        TopAppBarWithNavigation()
    }
}
