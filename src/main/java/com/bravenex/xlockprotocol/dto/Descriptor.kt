package com.bravenex.xlockprotocol.dto


/**
 * Bits of the shackle flags (ShackleFlags) in a lock's status. The app names none of them yet, so
 * ShackleFlags prints only the raw value.
 */
enum class Descriptor(val mask: UShort)

/** True when every bit of the descriptor's mask is set. */
operator fun UShort.contains(descriptor: Descriptor): Boolean = (this and descriptor.mask) == descriptor.mask
