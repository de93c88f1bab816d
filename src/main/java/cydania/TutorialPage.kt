package cydania

/** The pages of the cylinder mounting tutorial that its view model and UiStateMapper name: the prerequisites first, then measuring the cylinder's protrusion. */
enum class TutorialPage {
    Prerequisite,
    MeasureProtrusion,
}
