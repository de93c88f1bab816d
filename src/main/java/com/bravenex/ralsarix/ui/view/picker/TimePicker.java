/*
 * Time picker view that keeps no time of its own: each getter and setter goes through
 * TimePickerController, which owns the hour and minute NumberPickers and the 24-hour flag. The
 * public setters clamp their input to a valid range before handing it on. Instance state is saved
 * and restored through TimePicker$AbstractTimePickerDelegate$SavedState.
 */
package com.bravenex.ralsarix.ui.view.picker;

import app.timepicker.OnTimeChangedListener;
import app.timepicker.TimePickerController;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

public class TimePicker extends FrameLayout {
    public final TimePickerController delegate;

    public TimePicker(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, android.R.attr.timePickerStyle, 0);
        // The controller is built with this view only after the superclass constructor has applied
        // the timePickerStyle attribute.
        this.delegate = new TimePickerController(this, context);
    }

    @Override // android.view.View
    public int getBaseline() {
        // Uses the hour picker's baseline, so the widget lines up with text in a baseline-aligned
        // parent.
        return this.delegate.hourPicker.getBaseline();
    }

    public TimePickerController getDelegate() {
        return this.delegate;
    }

    public int getHour() {
        return this.delegate.getHourOfDay();
    }

    public int getMinute() {
        return this.delegate.minutePicker.getValue();
    }

    @Override // android.view.View
    public final boolean isEnabled() {
        // Reports the controller's flag, which setEnabled keeps in step with the View's own
        // enabled state.
        return this.delegate.enabled;
    }

    @Override // android.view.View
    public final void onRestoreInstanceState(Parcelable parcelable) {
        // A Parcelable that is not a View.BaseSavedState makes this cast throw ClassCastException.
        View.BaseSavedState baseSavedState = (View.BaseSavedState) parcelable;
        super.onRestoreInstanceState(baseSavedState.getSuperState());
        TimePickerController timePickerController = this.delegate;
        timePickerController.getClass();
        // State of any other type is ignored once the superclass part is restored. Only hour and
        // minute are applied here, not the saved is24Hour flag.
        if (baseSavedState instanceof TimePicker$AbstractTimePickerDelegate$SavedState) {
            TimePicker$AbstractTimePickerDelegate$SavedState savedState = (TimePicker$AbstractTimePickerDelegate$SavedState) baseSavedState;
            timePickerController.setHour(savedState.hour, true);
            NumberPicker numberPicker = timePickerController.minutePicker;
            // The minute is set and announced for accessibility only when it differs, the same
            // rule setMinute follows.
            if (savedState.minute != numberPicker.getValue()) {
                numberPicker.setValue(savedState.minute);
                timePickerController.sendAccessibilityUpdate();
            }
        }
    }

    @Override // android.view.View
    public final Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        TimePickerController timePickerController = this.delegate;
        timePickerController.getClass();
        return new TimePicker$AbstractTimePickerDelegate$SavedState(superState, timePickerController.getHourOfDay(), timePickerController.minutePicker.getValue(), timePickerController.is24Hour);
    }

    @Override // android.view.View
    public void setEnabled(boolean z) {
        super.setEnabled(z);
        this.delegate.setEnabledState(z);
    }

    public void setHour(int i) {
        int hour;
        // Clamps to 0..23: -5 becomes 0, 30 becomes 23 and 14 stays 14.
        if (i < 0) {
            hour = 0;
        } else {
            hour = 23;
            if (i <= 23) {
                hour = i;
            }
        }
        this.delegate.setHour(hour, true);
    }

    public void setIs24HourView(Boolean bool) {
        if (bool != null) {
            boolean is24Hour = bool.booleanValue();
            TimePickerController timePickerController = this.delegate;
            if (timePickerController.is24Hour != is24Hour) {
                // The hour of day is read before the flag flips so it can be set again once
                // updateHourRange has matched the new mode. For example, 15 is read first,
                // reapplied after the range change, and then the AM/PM view is refreshed.
                int hourOfDay = timePickerController.getHourOfDay();
                timePickerController.is24Hour = is24Hour;
                timePickerController.detectHourPattern();
                timePickerController.updateHourRange();
                timePickerController.setHour(hourOfDay, false);
                timePickerController.updateAmPmView();
            }
        }
    }

    public void setMinute(int i) {
        // Clamps to 0..59: -1 becomes 0 and 75 becomes 59.
        int minute = 0;
        if (i >= 0) {
            minute = 59;
            if (i <= 59) {
                minute = i;
            }
        }
        TimePickerController timePickerController = this.delegate;
        NumberPicker numberPicker = timePickerController.minutePicker;
        if (minute != numberPicker.getValue()) {
            numberPicker.setValue(minute);
            timePickerController.sendAccessibilityUpdate();
        }
    }

    public void setOnTimeChangedListener(OnTimeChangedListener onTimeChangedListener) {
        this.delegate.getClass();
    }
}
