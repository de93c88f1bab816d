package app.format

import app.database.TextUtils2

/** Formats names for lists (the bridge list): the first letter capitalised, as TextUtils2 does. */
object NameFormatter {
    fun format(name: String): String = TextUtils2.capitalizeFirst(name)
}
