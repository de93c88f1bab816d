/*
 * Drives a time picker made of an hour NumberPicker, a minute NumberPicker, an optional separator
 * text, and an AM/PM control that is either a Button or a NumberPicker. The constructor inflates
 * the layout into host and wires TimePickerValueListener and TimePickerClickListener back to this
 * controller. It then adapts the separator, the AM/PM position and the hour format to the locale,
 * and shows the current time. Shared state lives in is24Hour, isAm, hourChar and padded.
 * detectHourPattern must run before updateHourRange, and the hour of day is always derived from
 * the hour wheel together with isAm.
 */
package app.timepicker;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bravenex.ralsarix.ui.view.picker.TimePicker;

import java.util.Calendar;
import java.util.Locale;

public final class TimePickerController {
    public final TextView separatorView;
    public final NumberPicker minutePicker;
    public final NumberPicker hourPicker;
    public final String[] amPmLabels;
    public final NumberPicker amPmPicker;
    public final Button amPmButton;
    public final TimePicker host;
    public final Locale locale;

    /**
     * Selects 24-hour mode: hour range 0–23 or 1–24, the AM/PM control hidden, and the hour
     * wheel's value taken directly as the hour of day.
     */
    public boolean is24Hour;
    /**
     * True for hours 0–11. In 12-hour mode it decides whether getHourOfDay adds 12.
     */
    public boolean isAm;
    /**
     * Holds the value last given to setEnabledState, starting at true.
     */
    public boolean enabled;

    /**
     * True when the locale pattern doubles its first hour letter, such as "hh"; the hour wheel
     * then gets a TwoDigitFormatter.
     */
    public boolean padded;
    /**
     * The first of H, h, K or k in the locale pattern; K and k shift the hour range in
     * updateHourRange.
     */
    public char hourChar;

    public TimePickerController(TimePicker host, Context context) {
        this.host = host;
        locale = context.getResources().getConfiguration().locale;
        enabled = true;

        // With attachToRoot true, inflate returns host itself, so it is host that is excluded when
        // its parent saves and restores state.
        LayoutInflater.from(context)
                .inflate(2131624002, host, true).setSaveFromParentEnabled(false);

        hourPicker = host.findViewById(2131427543);
        hourPicker.setOnValueChangedListener(new TimePickerValueListener(this, 0));

        separatorView = host.findViewById(2131427490);
        if (separatorView != null) {
            // Takes the text between the last hour letter and the next 'm'. Example: "h:mm a" has
            // 'h' at 0 and 'm' at 2, giving ":". If no 'm' follows, the single character after the
            // hour is used; with no H or h at all the separator is ":". Only H and h are searched
            // here.
            String pattern = is24Hour ? "Hm" : "hm";
            String skeleton = DateFormat.getBestDateTimePattern(locale, pattern);

            int pos = skeleton.lastIndexOf('H');
            if (pos == -1) pos = skeleton.lastIndexOf('h');

            String sep;
            if (pos == -1) {
                sep = ":";
            } else {
                int afterH = pos + 1;
                int mPos = skeleton.indexOf('m', afterH);
                switch (mPos) {
                    default:
                        sep = skeleton.substring(afterH, mPos);
                        break;
                    case -1:
                        sep = Character.toString(skeleton.charAt(afterH));
                }
            }
            separatorView.setText(sep);
        }

        minutePicker = host.findViewById(2131427582);
        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(59);
        minutePicker.setOnLongPressUpdateInterval(100L);
        // Minutes are always zero-padded, so 5 shows as 05.
        minutePicker.setFormatter(new TwoDigitFormatter());
        minutePicker.setOnValueChangedListener(new TimePickerValueListener(this, 1));

        // Index 0 is AM and 1 is PM. Both the AM/PM picker and updateAmPmView rely on this order.
        amPmLabels = new String[]{"AM", "PM"};
        View amPmView = host.findViewById(2131427403);

        Button amPmBtn;
        NumberPicker amPmPick;

        // After this branch exactly one of amPmButton and amPmPicker is non-null, and later code
        // chooses between them by testing amPmPicker for null.
        if (amPmView instanceof Button) {
            amPmPicker = null;
            amPmButton = amPmBtn = (Button) amPmView;
            amPmBtn.setOnClickListener(new TimePickerClickListener(0, this));
        } else {
            amPmButton = null;
            amPmPicker = amPmPick = (NumberPicker) amPmView;
            amPmPick.setMinValue(0);
            amPmPick.setMaxValue(1);
            amPmPick.setDisplayedValues(amPmLabels);
            // Kind 2 falls into the default branch of TimePickerValueListener, which inverts isAm
            // on every change.
            amPmPick.setOnValueChangedListener(new TimePickerValueListener(this, 2));
        }

        String bestpattern = DateFormat.getBestDateTimePattern(locale, "hm");

        if (bestpattern.startsWith("a")) {
            // The locale puts AM/PM first: move the AM/PM view in front
            // of the hour/minute pickers.
            ViewGroup container = host.findViewById(2131427701);
            container.removeView(amPmView);
            container.addView(amPmView, 0);

            // Also swap the start and end margins of the AM/PM view.
            ViewGroup.MarginLayoutParams amPmLayoutParams =
                    (ViewGroup.MarginLayoutParams) amPmView.getLayoutParams();
            int marginStart = amPmLayoutParams.getMarginStart();
            int marginEnd = amPmLayoutParams.getMarginEnd();
            // Equal margins need no swap.
            if (marginStart != marginEnd) {
                amPmLayoutParams.setMarginStart(marginEnd);
                amPmLayoutParams.setMarginEnd(marginStart);
            }
        }

        // detectHourPattern sets hourChar and padded, which updateHourRange needs for the wheel's
        // bounds and formatter; updateAmPmView then shows or hides the AM/PM control.
        detectHourPattern();
        updateHourRange();
        updateAmPmView();

        Calendar calendar = Calendar.getInstance(locale);

        // setHour moves the wheel only when the hour differs from getHourOfDay, and passing true
        // also sends an accessibility event. Example in 12-hour mode: 15 sets isAm false and the
        // wheel to 3.
        setHour(calendar.get(Calendar.HOUR_OF_DAY), true);
        int minute = calendar.get(Calendar.MINUTE);
        // The minute is written only when it differs from the wheel, which avoids a needless
        // accessibility event.
        if (minute != minutePicker.getValue()) {
            minutePicker.setValue(minute);
            sendAccessibilityUpdate();
        }

        if (!this.enabled) {
            setEnabledState(false);
        }
    }

    /**
     * In 12-hour mode, value % 12 maps a wheel value of 12 to 0. So 12 AM gives 0, 12 PM gives 12,
     * and 3 PM gives 15; values in the K range 0–11 pass through the modulo unchanged.
     */
    public final int getHourOfDay() {
        int value = hourPicker.getValue();
        return is24Hour ? value : (isAm ? value % 12 : value % 12 + 12);
    }

    /**
     * Stops at the first hour letter. Examples: "HH:mm" gives hourChar 'H' with padded true, and
     * "h:mm a" gives 'h' with padded false. If no hour letter is found, hourChar keeps its old
     * value and padded stays false.
     */
    public final void detectHourPattern() {
        String pattern = is24Hour ? "Hm" : "hm";
        String skeleton = DateFormat.getBestDateTimePattern(locale, pattern);

        int length = skeleton.length();
        padded = false;

        for (int i = 0; i < length; i++) {
            char c = skeleton.charAt(i);

            if (c == 'H' || c == 'h' || c == 'K' || c == 'k') {
                hourChar = c;
                int next = i + 1;
                if (next < length && c == skeleton.charAt(next)) {
                    padded = true;
                }
                return; // Stop at the first hour character
            }
        }
    }

    public final void sendAccessibilityUpdate() {
        host.sendAccessibilityEvent(4);
    }

    /**
     * Takes an hour of day. In 12-hour mode it sets isAm and maps the hour onto the 1–12 wheel: 0
     * becomes 12 AM, 12 stays 12 PM, and 13 becomes 1 PM. The AM/PM view is refreshed before the
     * hour wheel moves.
     */
    public final void setHour(int hour, boolean updateCallback) {
        if (hour != getHourOfDay()) {
            if (!is24Hour) {
                if (hour >= 12) {
                    isAm = false;
                    if (hour > 12) {
                        hour -= 12;
                    }
                } else {
                    isAm = true;
                    if (hour == 0) {
                        hour = 12;
                    }
                }

                updateAmPmView();
            }

            hourPicker.setValue(hour);

            if (updateCallback) {
                sendAccessibilityUpdate();
            }
        }
    }

    /**
     * The separator is optional, and the AM/PM control is whichever of the picker and the button
     * exists.
     */
    public final void setEnabledState(boolean enabled) {
        minutePicker.setEnabled(enabled);
        TextView separator = separatorView;
        if (separator != null) {
            separator.setEnabled(enabled);
        }
        hourPicker.setEnabled(enabled);

        NumberPicker ampmPicker = amPmPicker;
        if (ampmPicker != null) {
            ampmPicker.setEnabled(enabled);
        } else {
            amPmButton.setEnabled(enabled);
        }
        this.enabled = enabled;
    }

    /**
     * In 24-hour mode the AM/PM control is hidden. Otherwise isAm false selects index 1 (PM) and
     * true selects 0 (AM), applied as the picker value or the button text. In both modes it ends
     * by sending an accessibility event.
     */
    public final void updateAmPmView() {
        boolean isAm = this.isAm;
        Button amPmButton = this.amPmButton;
        NumberPicker amPmPicker = this.amPmPicker;

        if (is24Hour) {
            if (amPmPicker != null) {
                amPmPicker.setVisibility(8);
            } else {
                amPmButton.setVisibility(8);
            }
        } else {
            int index = !isAm ? 1 : 0;
            if (amPmPicker != null) {
                amPmPicker.setValue(index);
                amPmPicker.setVisibility(View.VISIBLE);
            } else {
                amPmButton.setText(amPmLabels[index]);
                amPmButton.setVisibility(View.VISIBLE);
            }
        }

        host.sendAccessibilityEvent(4);
    }

    /**
     * K gives 0–11 and h gives 1–12; k gives 1–24 and H gives 0–23. When padded is false, the
     * formatter is set to null, so hours show without leading zeros.
     */
    public final void updateHourRange() {
        boolean is24Hour = this.is24Hour;
        NumberPicker hourPicker = this.hourPicker;

        if (!is24Hour) { // 12-hour format
            boolean useHour12 = hourChar == 'K';
            hourPicker.setMinValue(useHour12 ? 0 : 1);
            hourPicker.setMaxValue(useHour12 ? 11 : 12);
        } else { // 24-hour format
            boolean useHour24 = hourChar == 'k';
            hourPicker.setMinValue(useHour24 ? 1 : 0);
            hourPicker.setMaxValue(useHour24 ? 24 : 23);
        }
        NumberPicker.Formatter formatter = padded
                ? new TwoDigitFormatter()
                : null;

        hourPicker.setFormatter(formatter);
    }

    /** The minute wheel, as the time dialog of DialogScreens names it when it limits the wheel to quarter hours. */
    public NumberPicker getMinuteSpinner() {
        return this.minutePicker;
    }
}
