// Library copy (stays out of the build): coil.size.DisplaySizeResolver (README: coil sizes, src/app/dimension/)
package app.dimension

import android.content.Context

/**
 * A [DimensionResolver] that uses [DisplayMetrics] for suggesting size.
 */
class DisplaySizeResolver(private val context: Context) : DimensionResolver {

    override suspend fun resolve(): Size2 {
        val dm = context.resources.displayMetrics
        // The longer side is used for both dimensions, so 1080x2400 gives 2400x2400 in either
        // orientation.
        val widthPx = maxOf(dm.widthPixels, dm.heightPixels)
        val dimension = PxDimension(widthPx)
        return Size2(dimension, dimension)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Resolvers for the same context are equal.
        return other is DisplaySizeResolver && context == other.context
    }

    override fun hashCode(): Int = context.hashCode()
}
