package app.taldezo

/** The steps of the cylinder trial run (CylinderTrialRunViewModel): it starts at [Start]. */
enum class TrialRunStep {
    Start,
}
