package onboarding

import com.bravenex.ralsarix.dto.Interest

/** The onboarding interests step: the interests chosen so far. */
data class InterestsState(val interests: Collection<Interest> = listOf())
