/*
 * Restores a Screen.Onboarding from an OnboardingState stored as its constant name.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.dto.OnboardingState

class OnboardingCreator : Parcelable.Creator<Screen.Onboarding> {
    override fun createFromParcel(parcel: Parcel): Screen.Onboarding {
        val state = parcel.readString()!!
        // valueOf throws IllegalArgumentException when the name matches no OnboardingState
        // constant.
        return Screen.Onboarding(OnboardingState.valueOf(state))
    }

    override fun newArray(size: Int): Array<Screen.Onboarding?> {
        return arrayOfNulls(size)
    }
}
