/*
 * Composable content for seven icons in one Function2 class, switched on the index fixed at
 * construction. Each static instance holds one index from 0 to 6, and the ordinal in its name is
 * that index plus one. invoke receives the Composer and the changed-flags int, skips when Compose
 * allows it, and otherwise draws one painter resource through JavaBridges.Icon. Indexes 0, 2 and
 * 6, and any unknown index, draw the home-circle icon; 1, 3 and 5 draw the sun, moon and star
 * icons with a width-40 modifier; 4 draws a calendar.
 */
package lockaccess;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.compose.JavaBridges;
import com.bravenex.ralsarix.R;
import ui.theme.ColorPalette;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;

/**
 * Composable icon lambdas for the schedule screens.
 *
 * Each instance draws one icon, selected by its index.
 *
 */
public final class ScheduleIconContent implements Function2 {
    public static final ScheduleIconContent iconFifth = new ScheduleIconContent(4);
    public static final ScheduleIconContent iconFirst = new ScheduleIconContent(0);
    public static final ScheduleIconContent iconFourth = new ScheduleIconContent(3);
    public static final ScheduleIconContent iconSecond = new ScheduleIconContent(1);
    public static final ScheduleIconContent iconSeventh = new ScheduleIconContent(6);
    public static final ScheduleIconContent iconSixth = new ScheduleIconContent(5);
    public static final ScheduleIconContent iconThird = new ScheduleIconContent(2);

    /**
     * Selects the branch in invoke; any value outside 0 to 5 lands in the case 6 branch.
     */
    public final int index;

    public ScheduleIconContent(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Composer n;
        int changed;

        switch (index) {
            case 0:
                n = (Composer) o;
                // The changed flags arrive boxed as a Number, so a null or non-Number second
                // argument fails here, before anything is drawn.
                changed = ((Number) o1).intValue();

                // This same check opens every case. When the low two bits of changed equal 2 and
                // n.getSkipping() is true, only n.skipToGroupEnd() runs and nothing is drawn.
                if ((changed & 3) == 2 && n.getSkipping()) {
                    n.skipToGroupEnd();
                } else {
                    // Cases 0, 2 and 6 draw the same icon with identical arguments: no modifier,
                    // ColorPalette.ICON_TINT, and 48 and 4.
                    JavaBridges.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_home_circle, n, 0), null, null, ColorPalette.ICON_TINT, n, 48, 4);
                }
                // Every branch returns Unit, whether it drew or skipped.
                return Unit.INSTANCE;

            case 1:
                n = (Composer) o;
                changed = ((Number) o1).intValue();

                if ((changed & 3) == 2 && n.getSkipping()) {
                    n.skipToGroupEnd();
                } else {
                    Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_sun_fill, n, 0);
                    long color = ColorPalette.ICON_TINT;
                    Modifier.Companion modifier = Modifier.Companion;
                    // The sized icons pass a modifier from JavaBridges.width(Modifier.Companion,
                    // 40) with 432 and 0 as the trailing ints, while the unsized icons pass no
                    // modifier with 48 and 4; these ints go to JavaBridges.Icon unchanged.
                    JavaBridges.Icon(painter, null, JavaBridges.width(modifier, 40), color, n, 432, 0);
                }
                return Unit.INSTANCE;

            case 2:
                n = (Composer) o;
                changed = ((Number) o1).intValue();

                if ((changed & 3) == 2 && n.getSkipping()) {
                    n.skipToGroupEnd();
                } else {
                    JavaBridges.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_home_circle, n, 0), null, null, ColorPalette.ICON_TINT, n, 48, 4);
                }
                return Unit.INSTANCE;

            case 3:
                n = (Composer) o;
                changed = ((Number) o1).intValue();

                if ((changed & 3) == 2 && n.getSkipping()) {
                    n.skipToGroupEnd();
                } else {
                    Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_moon_stars_fill, n, 0);
                    long color = ColorPalette.ICON_TINT;
                    Modifier.Companion modifier = Modifier.Companion;
                    // Identical to case 1 except for the moon-stars drawable.
                    JavaBridges.Icon(painter, null, JavaBridges.width(modifier, 40), color, n, 432, 0);
                }
                return Unit.INSTANCE;

            case 4:
                n = (Composer) o;
                changed = ((Number) o1).intValue();

                if ((changed & 3) == 2 && n.getSkipping()) {
                    n.skipToGroupEnd();
                } else {
                    // The tint is read through n.consume(AppColors.a) as ThemeColors, so it follows the
                    // current theme rather than ColorPalette.ICON_TINT.
                    JavaBridges.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_calendar_month_fill, n, 0), null, null, JavaBridges.getPrimary((ColorScheme) n.consume(ColorSchemeKt.getLocalColorScheme())), n, 48, 4);
                }
                return Unit.INSTANCE;

            case 5:
                n = (Composer) o;
                changed = ((Number) o1).intValue();

                if ((changed & 3) == 2 && n.getSkipping()) {
                    n.skipToGroupEnd();
                } else {
                    Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_star_fill, n, 0);
                    long color = ColorPalette.ICON_TINT;
                    Modifier.Companion modifier = Modifier.Companion;
                    // Same shape as cases 1 and 3, with the star drawable.
                    JavaBridges.Icon(painter, null, JavaBridges.width(modifier, 40), color, n, 432, 0);
                }
                return Unit.INSTANCE;

            case 6:
            // Sharing this branch with default means an index below 0 or above 6 still draws the
            // home-circle icon instead of throwing.
            default:
                n = (Composer) o;
                changed = ((Number) o1).intValue();

                if ((changed & 3) == 2 && n.getSkipping()) {
                    n.skipToGroupEnd();
                } else {
                    JavaBridges.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_home_circle, n, 0), null, null, ColorPalette.ICON_TINT, n, 48, 4);
                }
                return Unit.INSTANCE;
        }
    }
}
