package com.bravenex.ralsarix.screen.tutorial

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import kotlinx.parcelize.Parcelize

/**
 * A page always carries one graphic. None stands for no graphic.
 */
sealed interface TutorialGraphic : Parcelable {

    /**
     * fillWidth and maximizeEnabled default to false. The demount tutorial turns on
     * maximizeEnabled.
     */
    @Parcelize
    data class Image(
        @DrawableRes val imageRes: Int,
        val fillWidth: Boolean = false,
        val maximizeEnabled: Boolean = false,
    ) : TutorialGraphic {
        /** The drawable, under the name the tutorial content reads. */
        val resId: Int get() = imageRes

        /** The page sets name the image resId and the width flag fullWidth; nothing draws a tint. */
        companion object {
            operator fun invoke(@DrawableRes resId: Int, fullWidth: Boolean = false, tinted: Boolean = false) =
                Image(imageRes = resId, fillWidth = fullWidth)
        }
    }

    @Parcelize
    data class Lottie(
        @RawRes val lottieRes: Int,
        val loop: Boolean = false
    ) : TutorialGraphic {
        /** The animation, under the name the tutorial content reads. */
        val resId: Int get() = lottieRes

        /** The page sets name the animation resId; nothing draws line art apart. */
        companion object {
            operator fun invoke(@RawRes resId: Int, hasLineArt: Boolean = false) = Lottie(lottieRes = resId)
        }
    }

    @Parcelize
    data object None : TutorialGraphic
}
