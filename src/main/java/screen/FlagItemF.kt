package screen

/** The share-access questionnaire's step under the name ShareAccessViewModel2 imports (its first step). */
typealias FlagItemF = app.screen.ShareAccessStep
