package app.rooms;

import C0.g_2;

public abstract class CompositionDefaults {
    /**
     * Built once at class load, so every caller shares this same instance.
     */
    public static final g_2 defaultSpec = new g_2(RoomPagerPage.INSTANCE, false, -1593418198);
}
