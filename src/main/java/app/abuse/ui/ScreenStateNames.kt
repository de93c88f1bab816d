package app.abuse.ui

import app.lock.ui4.ToneState
import com.bravenex.ralsarix.core.dto.lock.Cfa4100Dto

/** The stored settings of the lock on the tones screen: its key tones and its saved signal. */
val ToneState.settings: Cfa4100Dto get() = lockDto
