package sound

/** The tones screen's state (the lock and the signal being chosen) under the name ScreenLambda reads. */
typealias SoundState = app.lock.ui4.ToneState
