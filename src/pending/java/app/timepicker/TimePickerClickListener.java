package app.timepicker;

import android.view.View;

import androidx.appcompat.widget.C0_2;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.y0_2;

import k.ExpandableMenuItem;

public final class TimePickerClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * kind is fixed to 2, which falls to the default branch of onClick.
     */
    public TimePickerClickListener(C0_2 target) {
        kind = 2;
        this.target = target;
        target.a.getContext();
    }

    public TimePickerClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                // target must be a Toolbar here, or the cast throws. A null presenter or null item
                // makes the click do nothing.
                y0_2 presenter = ((Toolbar)target).G0;
                ExpandableMenuItem menuItem;
                if (presenter == null)
                    menuItem = null;
                else
                    menuItem = presenter.U;

                if (menuItem != null)
                    menuItem.collapseActionView();
                return;
            default:
                C0_2 action = (C0_2)target;
                if (action.k != null)
                    action.getClass();
                return;
            // Clicking the AM/PM button toggles the half-day, and the button text is refreshed
            // from isAm.
            case 0:
                view.requestFocus();
                TimePickerController controller = (TimePickerController)target;
                controller.isAm = !controller.isAm;
                controller.updateAmPmView();
                controller.sendAccessibilityUpdate();
        }
    }
}
