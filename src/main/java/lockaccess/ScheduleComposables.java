/*
 * Nine static ComposableLambdaImpl wrappers, each pairing a fixed int key with content: an
 * animated title, a field label and seven ScheduleIconContent icons, all built with false as the
 * second argument.
 */
package lockaccess;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Holds composable lambda instances for the schedule management screen.
 *
 */
public abstract class ScheduleComposables {
    public static final ComposableLambdaImpl composable1 = new ComposableLambdaImpl(-1355314283, false, AnimatedTitleContent.instance);

    public static final ComposableLambdaImpl composable2 = new ComposableLambdaImpl(-1875398170, false, FieldComposables.fieldLabel);

    /**
     * From here on the fields are not in icon order: composable3 to composable9 wrap the second,
     * third, fifth, sixth, seventh, fourth and first icons, so a field's number does not tell
     * which icon it shows.
     */
    public static final ComposableLambdaImpl composable3 = new ComposableLambdaImpl(-1667745686, false, ScheduleIconContent.iconSecond);

    public static final ComposableLambdaImpl composable4 = new ComposableLambdaImpl(-1802328375, false, ScheduleIconContent.iconThird);

    public static final ComposableLambdaImpl composable5 = new ComposableLambdaImpl(-1963276623, false, ScheduleIconContent.iconFifth);

    public static final ComposableLambdaImpl composable6 = new ComposableLambdaImpl(-89880616, false, ScheduleIconContent.iconSixth);
    public static final ComposableLambdaImpl composable7 = new ComposableLambdaImpl(132031065, false, ScheduleIconContent.iconSeventh);

    public static final ComposableLambdaImpl composable8 = new ComposableLambdaImpl(-193500773, false, ScheduleIconContent.iconFourth);

    public static final ComposableLambdaImpl composable9 = new ComposableLambdaImpl(-1320877318, false, ScheduleIconContent.iconFirst);

}
