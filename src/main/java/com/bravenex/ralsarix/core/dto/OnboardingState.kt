/*
 * Declares the onboarding steps as a serializable enum, from Terms to Done.
 */
package com.bravenex.ralsarix.core.dto

import kotlinx.serialization.Serializable

@Serializable
enum class OnboardingState {
    Terms,
    Key,
    Location,
    Push,
    Support,
    Done;
}
