/*
 * Provides theme values to the composition tree. ScreenContent measures the window and publishes
 * insets, window size and translations as composition locals, then wraps content in MaterialTheme.
 * Padded publishes a PaddingValues whose default reads LocalInsets, so it must run beneath
 * ScreenContent. Reading any of these locals without a provider throws.
 */
@file:JvmName("ThemeLocalsKt")

package ui.theme

import android.graphics.Point
import android.os.Build
import android.view.WindowManager

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity

import app.windowsize.WindowSize

/**
 * Static locals make every reader below a provider recompose when the provided value changes,
 * which suits values that rarely change.
 */
val LocalInsets = staticCompositionLocalOf<Dimensions> { error("No Dimensions provided") }
val LocalSpacing = staticCompositionLocalOf<Translations> { error("No Translations provided") }
val LocalShapes = staticCompositionLocalOf<PaddingValues> { error("No PaddingValues provided") }
val LocalSizes = staticCompositionLocalOf<WindowSize> { error("No WindowSize provided") }

@Composable
fun ScreenContent(
    translations: Translations,
    insets: Dimensions = Dimensions(),
    colors: ColorScheme = LightColorScheme,
    typography: Typography = AppTypography,
    shapes: Shapes = AppShapes,
    content: @Composable () -> Unit
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    // Measured once per composition entry, in pixels and in dp
    val windowSize = remember {
        val manager = context.getSystemService(WindowManager::class.java)!!
        val point = Point()
        // From API 30 on, the size comes from the current window's bounds; below that it is the
        // display's real size.
        if (Build.VERSION.SDK_INT >= 30) {
            val bounds = manager.currentWindowMetrics.bounds
            point.x = bounds.width()
            point.y = bounds.height()
        } else {
            @Suppress("DEPRECATION")
            manager.defaultDisplay.getRealSize(point)
        }
        val x = point.x
        val y = point.y
        // The dp values divide pixels by density. For example, 1080 px at density 2.625 gives
        // about 411.4 dp.
        WindowSize(x, y, with(density) { x.toDp() }.value, with(density) { point.y.toDp() }.value)
    }

    CompositionLocalProvider(
        LocalInsets provides insets,
        LocalSizes provides windowSize,
        LocalSpacing provides translations,
    ) {
        // MaterialTheme sits inside the provider, so content can read both the locals and the
        // Material theme.
        MaterialTheme(colorScheme = colors, shapes = shapes, typography = typography, content = content)
    }
}

@Composable
fun Padded(
    padding: PaddingValues = PaddingValues(
        start = LocalInsets.current.horizontalPadding,
        end = LocalInsets.current.horizontalPadding
    ),
    content: @Composable () -> Unit
) {
    val p = padding

    // Children below this read the padding as LocalShapes.current.
    CompositionLocalProvider(LocalShapes provides p, content = content)
}
