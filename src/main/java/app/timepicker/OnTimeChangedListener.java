package app.timepicker;

/**
 * Listener that TimePicker.setOnTimeChangedListener takes. The picker keeps no reference to it,
 * so nothing is called on it.
 */
public interface OnTimeChangedListener {
}
