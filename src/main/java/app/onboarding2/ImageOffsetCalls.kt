package app.onboarding2

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.geometry.Offset

/**
 * Compose values that Java code like [ImageOffsetUpdater] cannot reach directly (value-class
 * members have mangled names): the box's maximum size in pixels and an [Offset] built from its
 * packed value (x in the high 32 bits, y in the low 32 bits).
 */
object ImageOffsetCalls {
    @JvmStatic
    fun maxWidth(scope: BoxWithConstraintsScope): Int = scope.constraints.maxWidth

    @JvmStatic
    fun maxHeight(scope: BoxWithConstraintsScope): Int = scope.constraints.maxHeight

    /** The boxed [Offset] of [packedValue], as a state holder stores it. */
    @JvmStatic
    fun offset(packedValue: Long): Any = Offset(packedValue)
}
