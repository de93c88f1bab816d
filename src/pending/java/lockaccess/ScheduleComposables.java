package lockaccess;

import C0.ComposableLambda;

/**
 * Holds composable lambda instances for the schedule management screen.
 *
 */
public abstract class ScheduleComposables {
    /**
     * Each wrapper pairs one lambda with false and a distinct integer. All are created once when
     * the class loads.
     */
    public static final ComposableLambda composable1 = new ComposableLambda(
            AnimatedTitleContent.instance,
            false,
            -1355314283
    );

    public static final ComposableLambda composable2 = new ComposableLambda(
            FieldComposables.fieldLabel,
            false,
            -1875398170
    );

    /**
     * The numbering does not follow the icon index: composable3 wraps index 1 and composable9
     * wraps index 0.
     */
    public static final ComposableLambda composable3 = new ComposableLambda(
            ScheduleIconContent.iconSecond,
            false,
            -1667745686
    );

    /**
     * composable4 (index 2), composable7 (index 6) and composable9 (index 0) all draw the same
     * ic_home_circle icon.
     */
    public static final ComposableLambda composable4 = new ComposableLambda(
            ScheduleIconContent.iconThird,
            false,
            -1802328375
    );

    public static final ComposableLambda composable5 = new ComposableLambda(
            ScheduleIconContent.iconFifth,
            false,
            -1963276623
    );

    public static final ComposableLambda composable6 = new ComposableLambda(
            ScheduleIconContent.iconSixth,
            false,
            -89880616
    );
    public static final ComposableLambda composable7 = new ComposableLambda(
             ScheduleIconContent.iconSeventh,
             false,
             132031065
    );

    public static final ComposableLambda composable8 = new ComposableLambda(
            ScheduleIconContent.iconFourth,
            false,
            -193500773
    );

    public static final ComposableLambda composable9 = new ComposableLambda(
            ScheduleIconContent.iconFirst,
            false,
            -1320877318
    );

}
