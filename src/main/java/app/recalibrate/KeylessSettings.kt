package app.recalibrate

/**
 * The steps of the mount flow (MountViewState.mountState), in the order MountViewModel.advanceStep
 * walks them; the mount screen picks its title, text and picture by the ordinal (0 to 6).
 */
enum class KeylessSettings {
    Intro,
    Step1,
    Step2,
    Step3,
    Step4,
    Step5,
    Success,
}
