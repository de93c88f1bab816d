// Library copy (stays out of the build): the stdlib's enumEntries(Array) (kotlin.enums.EnumEntriesList); nothing calls it.
package app.ui.screens2

object EnumEntriesUtil {
    const val ZERO = 0

    /**
     * Builds a kd.b_2 straight from the array without copying it here.
     */
    fun enumEntries(entries: Array<Enum<*>>): kd.b_2<Enum<*>> {
        return kd.b_2(entries)
    }
}
