package setup

/**
 * The steps of a device setup, as its progress bar and top bar read them: the setup starts at
 * [InitialStep], passes [QuarterStep], [HalfStep] and [ThreeQuarterStep], and ends in one of the
 * finished steps ([CompleteStep], [FinalStep], [ResultStep], [EndStep]).
 */
sealed interface SetupStep

data object InitialStep : SetupStep

data object QuarterStep : SetupStep

data object HalfStep : SetupStep

data object ThreeQuarterStep : SetupStep

data object FinalStep : SetupStep

/** The setup finished; [success] tells how. */
data class CompleteStep(val success: Boolean) : SetupStep

/** The setup ended with a [message] to show. */
data class ResultStep(val message: String) : SetupStep

/** The setup was left before it finished. */
data class EndStep(val cancelled: Boolean) : SetupStep
