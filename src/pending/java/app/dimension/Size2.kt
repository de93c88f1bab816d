// Library copy (stays out of the build): coil.size.Size (README: coil sizes, src/app/dimension/)
package app.dimension

import app.ui3.Dimension

data class Size2(val width: Dimension, val height: Dimension){

    override fun toString(): String = "Size(width=$width, height=$height)"

    companion object {
        /**
         * Both sides are UndefinedDimension.
         */
        val Unspecified = Size2(UndefinedDimension, UndefinedDimension)
    }
}
