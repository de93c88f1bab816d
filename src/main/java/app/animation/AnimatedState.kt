package app.animation

import androidx.compose.runtime.State

/** An animated float read in a graphics layer (animateFloatAsState's result: alpha and scale). */
typealias AnimatedState = State<Float>
