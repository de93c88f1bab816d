/*
 * Holds static helpers with no shared state: edge-effect pull handling that branches on API level
 * 31, conversion of a KClass to its Java class with optional boxing of primitives, and a
 * composable that lists accessories under a titled section. Everything sits in the companion with
 * @JvmStatic so Java callers reach it as static methods.
 */
package app.ui3

import com.bravenex.ralsarix.R
import android.os.Build
import android.widget.EdgeEffect
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.core.widget.EdgeEffectCompat
import com.bravenex.ralsarix.core.dto.accessory.Accessory
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass

abstract class AccessoryListUtils {

    companion object {
        /**
         * Below API 31 the stretch distance is always reported as 0.
         */
        @JvmStatic
        fun getDistance(edgeEffect: EdgeEffect): Float =
            if (Build.VERSION.SDK_INT >= 31) EdgeEffectCompat.getDistance(edgeEffect) else 0f

        @JvmStatic
        fun onPullDistance(edgeEffect: EdgeEffect, deltaX: Float, deltaY: Float): Float {
            // From API 31 the compat call returns how much of the delta the effect consumed.
            return if (Build.VERSION.SDK_INT >= 31) {
                EdgeEffectCompat.onPullDistance(edgeEffect, deltaX, deltaY)
            } else {
                // Older levels apply the pull with onPull and report the whole deltaX back as
                // consumed.
                EdgeEffectCompat.onPull(edgeEffect, deltaX, deltaY)
                deltaX
            }
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <T : Any> getJavaClass(kc: KClass<T>): Class<T> =
            (kc as ClassBasedDeclarationContainer).jClass as Class<T>

        /**
         * Primitive classes become their wrappers, e.g. the primitive int behind Int::class yields
         * java.lang.Integer; any other class is returned unchanged.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <T : Any> getBoxedJavaClass(kc: KClass<T>): Class<T> =
            when (val clazz = (kc as ClassBasedDeclarationContainer).jClass as Class<T>) {
                Boolean::class.javaPrimitiveType -> Boolean::class.javaObjectType
                Byte::class.javaPrimitiveType -> Byte::class.javaObjectType
                Char::class.javaPrimitiveType -> Char::class.javaObjectType
                Double::class.javaPrimitiveType -> Double::class.javaObjectType
                Float::class.javaPrimitiveType -> Float::class.javaObjectType
                Int::class.javaPrimitiveType -> Int::class.javaObjectType
                Long::class.javaPrimitiveType -> Long::class.javaObjectType
                Short::class.javaPrimitiveType -> Short::class.javaObjectType
                Void.TYPE -> Void::class.java
                else -> clazz
            } as Class<T>

        @Composable
        @JvmStatic
        fun AccessoryList(
            onAddAccessoryClicked: () -> Unit,
            onAccessoryClicked: (Accessory) -> Unit,
            accessories: List<Accessory>,
            showAddButton: Boolean,
            isLoading: Boolean,
            isEnabled: Boolean,
        ) {
            TitledSection(
                title = stringResource(R.string.accessory_list_title),
            ) {
                // Arguments are positional, so their order must follow AccessoryListContent's
                // parameter order.
                AccessoryListContent(
                    accessories,
                    showAddButton,
                    isEnabled,
                    isLoading,
                    onAddAccessoryClicked,
                    onAccessoryClicked,
                )
            }
        }
    }
}
