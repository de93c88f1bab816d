/*
 * Holds one composable lambda, created at class load, that wraps
 * RoomPagerPageKt.getRoomPagerPage().
 */
package app.rooms;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class CompositionDefaults {
    public static final ComposableLambdaImpl defaultSpec = new ComposableLambdaImpl(-1593418198, false, RoomPagerPageKt.getRoomPagerPage());
}
