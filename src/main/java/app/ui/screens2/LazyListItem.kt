/*
 * Gives list item types an identity built from their class name, plus a small index-to-code
 * mapping.
 */
package app.ui.screens2

abstract class LazyListItem {
    /**
     * All instances of one subclass share this hash, since it comes from the class name.
     */
    override fun hashCode(): Int = toString().hashCode()

    /**
     * Throws for anonymous subclasses, whose simpleName is null.
     */
    override fun toString(): String = this::class.simpleName!!

    companion object {
        /**
         * Maps 0..13 to 1..14; anything else maps to 0.
         */
        @JvmStatic
        fun toCode(index: Int): Int {
            return when (index) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 5
                5 -> 6
                6 -> 7
                7 -> 8
                8 -> 9
                9 -> 10
                10 -> 11
                11 -> 12
                12 -> 13
                13 -> 14
                else -> 0
            }
        }
    }
}
