/*
 * Value-change listener that keeps a TimePickerController consistent as its wheels turn. Kind 0
 * watches the hour wheel, kind 1 the minute wheel, and any other kind the AM/PM wheel. Hour and
 * minute changes can flip isAm and move the hour, and every change ends with an accessibility
 * update through the controller.
 */
package app.timepicker;

import android.widget.NumberPicker;

public final class TimePickerValueListener implements NumberPicker.OnValueChangeListener {
    public final int kind;
    public final TimePickerController controller;

    public TimePickerValueListener(TimePickerController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        switch (kind) {
            // isAm is inverted without reading newVal; on a 0–1 wheel every change is a switch
            // between the two values.
            default: {
                picker.requestFocus();
                TimePickerController controller = this.controller;
                controller.isAm = !controller.isAm;
                controller.updateAmPmView();
                controller.sendAccessibilityUpdate();
                return;
            }
            case 0: {
                TimePickerController controller = this.controller;
                if (!controller.is24Hour) {
                    // Moving between 11 and 12 in either direction crosses noon or midnight in
                    // 12-hour mode. Example: 11 AM turned up to 12 becomes 12 PM, since
                    // getHourOfDay then returns 12.
                    if (oldVal == 11 && newVal == 12 || oldVal == 12 && newVal == 11) {
                        controller.isAm = !controller.isAm;
                        controller.updateAmPmView();
                    }
                }
                controller.sendAccessibilityUpdate();
                return;
            }
            case 1: {

                TimePickerController controller = this.controller;
                int minValue = controller.minutePicker.getMinValue();
                int maxValue = controller.minutePicker.getMaxValue();

                // A minute wrap from max to min (59 to 0) carries one hour forward, and min to max
                // borrows one back. Example: 11:59 AM wraps to 12:00 PM, because nextHour 12 flips
                // isAm; 12:00 PM wrapping back gives 11:59 AM.
                if (oldVal == maxValue && newVal == minValue) {
                    // Moving forward
                    int nextHour = controller.hourPicker.getValue() + 1;

                    if (!controller.is24Hour && nextHour == 12) {
                        controller.isAm = !controller.isAm;
                        controller.updateAmPmView();
                    }

                    controller.hourPicker.setValue(nextHour);

                } else if (oldVal == minValue && newVal == maxValue) {
                    // Moving backward
                    int nextHour = controller.hourPicker.getValue() - 1;

                    if (!controller.is24Hour && nextHour == 11) {
                        controller.isAm = !controller.isAm;
                        controller.updateAmPmView();
                    }

                    controller.hourPicker.setValue(nextHour);
                }

                controller.sendAccessibilityUpdate();
                return;
            }
        }
    }
}
