package app.bridge4

import com.bravenex.ralsarix.R

/** The trailing icons of the two option buttons of the onboarding choice (a chevron: the option opens its next step). */
object OnboardingOptionIcons {
    val firstOptionIcon: Int = R.drawable.ic_navigation_chevron
    val secondOptionIcon: Int = R.drawable.ic_navigation_chevron
}
