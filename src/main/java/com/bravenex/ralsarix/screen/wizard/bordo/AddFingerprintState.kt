package com.bravenex.ralsarix.screen.wizard.bordo

/** The add-fingerprint screen's state: how many scans of the finger have succeeded so far. */
data class AddFingerprintState(val successfulScans: Int)
