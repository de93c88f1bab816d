package cydania

/**
 * The steps of the Loxeris mounting tutorial that its screens and back handling name (selecting
 * the door, selecting the mounting, the key position). Only the steps the first commit names are
 * listed.
 */
enum class TutorialPage2 {
    SelectDoor,
    SelectMounting,
    KeyPosition,
}
