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
    ) : TutorialGraphic

    @Parcelize
    data class Lottie(
        @RawRes val lottieRes: Int,
        val loop: Boolean = false
    ) : TutorialGraphic

    @Parcelize
    data object None : TutorialGraphic
}
