package app.ui.screens2;

// LIBRARY COPY, stays out of the build: Compose ui's androidx.compose.ui.input.key.Key_androidKt.Key(int)
// (Key(nativeKeyCode): the Android key code packed into the high 32 bits of the Key value), moved here
// unchanged from AccessoryListScreen.java, whose own part (AccessoryList, AccessoryListLayout) stays there.
// Its callers are the copies of Compose's key codes (app/keyevent/KeyCodes, KeyEvents); the app uses the real
// androidx.compose.ui.input.key.Key.

public abstract class ComposeKeyPackCopy {
    /**
     * Example: 3 gives 12884901888 (3 << 32). A negative value gives a negative long, because the
     * shift keeps its sign.
     */
    public static final long packIntToLong(int value) {
        int p = app.keyevent.KeyCodes.keyCodeNone;
        // The value goes into the high 32 bits; the low half stays zero.
        return ((long) value << 32) | (0 & 0xffffffffL);
    }
}
