package app.detail

/*
 * The report form's state under the names the bound view model callbacks (ScreenCallbacks, kinds 10
 * to 23) give its fields: each maps onto the field that the matching ReportViewModel handler sets.
 */

/** The report's subject as a set: empty while none is picked, else the one picked. */
val State.subjects: Set<ReportSubject>
    get() = setOfNotNull(selectedSubject)

/**
 * A copy with the fields the callbacks name replaced; a field not given keeps its value.
 * [subjects] keeps its last member as the one subject a report has (none when empty), [reportType]
 * is the topic, [device] is picked or dropped from the affected devices (a tap toggles it),
 * [description] is the feedback text, [isFirstChecked]/[isSecondChecked] are the e-mail and phone
 * contact toggles and [address] is the preferred contact times, the contact field after the phone
 * number.
 */
fun State.copy(
    subjects: Set<ReportSubject>? = null,
    reportType: ReportType? = null,
    device: Device? = null,
    description: String? = null,
    isFirstChecked: Boolean? = null,
    isSecondChecked: Boolean? = null,
    address: String? = null,
): State = copy(
    selectedSubject = if (subjects != null) subjects.lastOrNull() else selectedSubject,
    selectedTopic = reportType ?: selectedTopic,
    affectedDevices = when {
        device == null -> affectedDevices
        device in affectedDevices -> affectedDevices - device
        else -> affectedDevices + device
    },
    feedback = description ?: feedback,
    contactViaEmail = isFirstChecked ?: contactViaEmail,
    contactViaPhone = isSecondChecked ?: contactViaPhone,
    preferredTimes = address ?: preferredTimes,
)
