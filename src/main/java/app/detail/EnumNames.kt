package app.detail

/**
 * The constant of [T] whose name is this string, or null when none has it (a report stores its
 * topic and subject by name).
 */
inline fun <reified T : Enum<T>> String.asEnumOrNull(): T? =
    enumValues<T>().firstOrNull { it.name == this }
