package app.validation

/**
 * Enthält den Inhalt eines Feldes mit seinem Validation-Status
 */
data class FieldInfo(val value: String = "", val state: ValidationState = ValidationState.DEFAULT)
