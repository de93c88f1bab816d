package app.collection2

import com.bravenex.ralsarix.navigation.Screen

/** The hand-transmitter flag of the inserted-batteries screen under the name the actions read. */
internal val Screen.TaldeZoInserted.flag: Boolean get() = inHandTransmitter

/** The ensure-measured screen's Boolean (asInfo), which kinds 3 and 4 hand on as the next screens' flag. */
internal val Screen.EnsureMeasured.flag: Boolean get() = asInfo
