// Library copy (stays out of the build): material3 DatePickerKt.WeekDays and TextKt.ProvideTextStyle restart lambdas (ScreenContentRenderer cases 10, 11).
package app.rooms;

import kotlin.Unit;

/**
 * LIBRARY COPY (stays out of the build): two restart lambdas of material3 composables that the
 * minifier merged into ScreenContentRenderer as its cases 10 and 11: case 10 reruns
 * androidx.compose.material3.DatePickerKt.WeekDays(DatePickerColors, CalendarModel) and case 11
 * reruns androidx.compose.material3.TextKt.ProvideTextStyle(TextStyle, content). The real
 * composables register their own restart lambdas; the lines below are moved unchanged.
 */
final class ScreenContentRendererLibraryCopy {
    Object first;
    Object second;
    int changed;

    final Object invoke(int caseId, Integer integer, androidx.compose.runtime.Composer composer) {
        switch (caseId) {
            case 10: {
                integer.intValue();
                int flags = androidx.compose.runtime.c_2.updateChangedFlags(this.changed | 1);
                app.ralsarix.ui.Z0_2.k((s0.n0_2) this.first, (app.input2.E_2) this.second, composer, flags);
                return Unit.INSTANCE;
            }
            case 11: {
                integer.getClass();
                int flags = androidx.compose.runtime.c_2.updateChangedFlags(this.changed | 1);
                s0.w3_2.a((q1.M_2) this.first, (C0.g_2) this.second, composer, flags);
                return Unit.INSTANCE;
            }
        }
        return null;
    }
}
