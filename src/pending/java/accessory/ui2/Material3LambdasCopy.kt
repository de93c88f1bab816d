package accessory.ui2

// LIBRARY COPY, stays out of the build: three material3 lambdas that the minifier merged into
// AccessoryActionLambda (cases 27, 28 and the default case), moved here unchanged:
//  - case 27: androidx.compose.material3.BottomSheetScaffoldKt's StandardBottomSheet onFling lambda
//    (StandardBottomSheet$lambda$10$lambda$9: scope.launch { sheetState.settle(velocity) });
//  - case 28: androidx.compose.material3.DatePickerStateImpl.Companion.Saver's restore lambda
//    (Saver$lambda$1: listSaver restore building DatePickerStateImpl from the saved list);
//  - default: androidx.compose.material3.RadioButtonKt's Canvas draw lambda
//    (RadioButton$lambda$1$lambda$0: outline circle, then the dot while its radius is above 0).
// No own code constructs these cases; the app uses the real material3 classes.
import androidx.compose.runtime.State as V0_2
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import app.ralsarix.ui.Y1_2
import app.ralsarix.ui.a1_2
import app.ralsarix.ui.l2_2
import app.ralsarix.ui.v2

fun material3LambdaCopy(switchId: Int, second: Any?, first: Any?, arg: Any?): Any? = when (switchId) {
        27 -> {
            val newValue = arg as Float
            // Every call launches a new coroutine in the given scope. Earlier launches are not
            // cancelled here.
            val block = s0.B_2(first as v2, newValue, null)
            (second as CoroutineScope).launch(block = block as suspend CoroutineScope.() -> Unit)
            Unit
        }

        28 -> {
            // The positions are fixed: 0 is the selected date, 1 the displayed month, 2 and 3 the
            // year bounds, 4 the display mode. Items 0 and 1 may be null.
            val values = arg as List<*>
            val selectedDate = values[0] as Long?
            val displayedMonth = values[1] as Long?
            val yearStart = values[2] as Int
            val yearEnd = values[3] as Int
            val yearRange = wd.d_2(yearStart, yearEnd, 1)
            val displayMode = values[4] as Int
            val selectableDates = second as l2_2
            val locale = first as Locale
            a1_2(selectedDate, displayedMonth, yearRange, displayMode, selectableDates, locale)
        }

        else -> {
            val drawScope = arg as P0.d_2
            val strokeWidth = drawScope.v(Y1_2.c)
            val colorState = second as V0_2
            val color = (colorState.value as N0.s_2).a
            val size = u0.z_2.c
            val divisor = 2f
            // The stroke is centred on the radius, so it is pulled in by half its width. With size
            // 24 and stroke 2, the radius is 12, the circle is drawn at 11 and the outer edge
            // reaches 12.
            val radius = drawScope.v(size / divisor)
            val halfStroke = strokeWidth / divisor
            P0.d_2.F(drawScope, color, radius - halfStroke, 0L, P0.h_2(strokeWidth, 0.0f, 0, 0, null, 30), 108)
            val innerState = first as V0_2
            // The inner fill is drawn only for a value above zero. Zero or less leaves just the
            // outline.
            if ((innerState.value as C1.f_2).s.compareTo(0f) > 0) {
                P0.d_2.F(
                    drawScope,
                    (colorState.value as N0.s_2).a,
                    drawScope.v((innerState.value as C1.f_2).s) - halfStroke,
                    0L,
                    P0.g_2.a,
                    108
                )
            }
            Unit
        }
}
