package formatting

/** A contact's name as the contact list shows it: trimmed, with runs of blanks made one space. */
fun formatDisplayName(name: String): String = name.trim().replace(Regex("\\s+"), " ")
