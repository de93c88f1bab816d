package app.fling

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/** A float Animatable as the lambda groups and remembered slots hold it. */
typealias AnimatedFloat = Animatable<Float, AnimationVector1D>

object AnimatedFloatFactory {
    /** A float Animatable starting at [initialValue] (the remembered tap-scale and countdown values). */
    fun create(initialValue: Float): AnimatedFloat = Animatable(initialValue)
}
