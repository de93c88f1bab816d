package app.screen

/**
 * The steps of the share-access questionnaire, in the order the flow's next-button handler
 * (FunctionReferenceAdapter) tells them apart by ordinal: which access type (fingerprint,
 * accessories or key-garage code), user rights (admin or not), app usage, then access times
 * (permanent or scheduled).
 */
enum class ShareAccessStep {
    SelectAccessType,
    SelectUserRights,
    SelectAppUsage,
    SelectAccessTimes,
}
