/*
 * Click listener that acts on its target according to kind. Kind 0 flips the AM/PM flag of a
 * TimePickerController and refreshes its view, kind 1 collapses a Toolbar's action view, and any
 * other kind casts the target to ToolbarWidgetWrapper. The one-argument constructor fixes kind at
 * 2.
 */
package app.timepicker;

import android.view.View;

import androidx.appcompat.widget.ToolbarWidgetWrapper;
import androidx.appcompat.widget.Toolbar;

public final class TimePickerClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public TimePickerClickListener(ToolbarWidgetWrapper target) {
        kind = 2;
        this.target = target;
        target.getContext();
    }

    public TimePickerClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                ((Toolbar)target).collapseActionView();
                return;
            default:
                ToolbarWidgetWrapper action = (ToolbarWidgetWrapper)target;
                action.getClass();
                return;
            case 0:
                // Each click inverts isAm, so two clicks return to the starting half of the day;
                // updateAmPmView then shows the matching label.
                view.requestFocus();
                TimePickerController controller = (TimePickerController)target;
                controller.isAm = !controller.isAm;
                controller.updateAmPmView();
                controller.sendAccessibilityUpdate();
        }
    }
}
