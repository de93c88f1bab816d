package app.unit

/** Formats a dp value the way Dp.toString does, for the toString of classes that keep dp as Float. */
object UnitUtils {
    fun formatDp(value: Float): String = if (value.isNaN()) "Dp.Unspecified" else "$value.dp"
}
