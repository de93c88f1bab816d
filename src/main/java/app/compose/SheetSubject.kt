package app.compose

/** The device a permission sheet (ScreenContentLambda arity 0) asks about; [subjectType] is one of labels.SubjectLabels' types. */
fun interface SheetSubject {
    fun subjectType(): Int
}

/** The access user's name and initials under the property names the user rows read them by (arity 29). */
internal val com.bravenex.ralsarix.dto.LockUserBridgeCrossRef.displayName: String get() = getDisplayName()
internal val com.bravenex.ralsarix.dto.LockUserBridgeCrossRef.initials: String get() = getInitials()
