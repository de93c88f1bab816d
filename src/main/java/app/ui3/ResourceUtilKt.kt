package app.ui3

import android.content.Context
import android.content.res.Resources

/**
 * Returns a string representation of the resource name if it can be found or just the id if it has
 * no package portion.
 */
fun resourceNameOf(context: Context, resId: Int): String {
  if (resId <= 0xFFFFFF) {
    return resId.toString()
  }
  return try {
    context.resources.getResourceName(resId)
  } catch (e: Resources.NotFoundException) {
    resId.toString()
  }
}

fun androidx.navigation.NavDestination.toDispatchedFlow() =
  generateSequence(this) { it.parent }

/** The value of this long, read as unsigned, as a double. */
inline val Long.unsignedDouble: Double get() = (this.ushr(11).toDouble() * (1L shl 11)) + (this and 0x7FF)
