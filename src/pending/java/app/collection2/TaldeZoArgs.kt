package app.collection2

import com.bravenex.ralsarix.navigation.Screen

/** The hand-transmitter flag of the inserted-batteries screen under the name the actions read. */
internal val Screen.TaldeZoInserted.flag: Boolean get() = inHandTransmitter
