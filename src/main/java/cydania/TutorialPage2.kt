package cydania

/**
 * The steps of the Loxeris mounting tutorial that its view model, screens and back handling name
 * (the prerequisites, measuring the cylinder's protrusion, the key position, selecting the door,
 * selecting the mounting). Only the steps the first commit names are listed; UiStateMapper names
 * the same steps as TutorialPage.
 */
enum class TutorialPage2 {
    Prerequisite,
    MeasureProtrusion,
    SelectDoor,
    SelectMounting,
    KeyPosition,
}
