package app.onboarding

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult

/**
 * CacheDrawScope.onDrawBehind for a draw block in the Function1 form the app's draw lambdas have
 * (app.lock.ui3.DrawBehindBrush: it is handed the DrawScope), as DatabaseQueryDispatcher's
 * gradient background builds it.
 */
internal fun CacheDrawScope.onDrawBehind(block: (Any?) -> Any): DrawResult =
    onDrawBehind { block(this) }
