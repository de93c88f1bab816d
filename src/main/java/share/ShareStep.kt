package share

/** The share-access questionnaire's steps, under the name the share screens' progress bar uses. */
typealias ShareStep = app.screen.ShareAccessStep
