/*
 * Stores up to ten int values with a bitmask of which are set; copyFrom merges only another set's
 * present slots and leaves the rest untouched.
 */
package app.slots

class SlotSet {
    // Bit i is set when slots[i] holds a value.
    @JvmField var presentMask: Int = 0
    @JvmField val slots: IntArray = IntArray(10)

    fun getSlot7OrDefault(): Int {
        return if ((presentMask and (1 shl 7)) != 0) {
            slots[7]
        } else {
            '\uFFFF'.code
        }
    }

    fun copyFrom(other: SlotSet) {
        for (index in 0 until 10) {
            if ((other.presentMask and (1 shl index)) != 0) {
                setSlot(index, other.slots[index])
            }
        }
    }

    fun setSlot(index: Int, value: Int) {
        if (index !in 0 until 10) return
        presentMask = presentMask or (1 shl index)
        slots[index] = value
    }
}
