package app.screen;

import app.ui.screens2.R3_2;

import app.ralsarix.ui.w3_2;

/**
 * One class serves two texts chosen by mode. Mode 0 shows the keypad code and any other value
 * shows the fingerprint count.
 */
public final class ShareAccessMessage implements rd.e_2 {

    public final AccessoryShareState state;
    public final int mode;

    public ShareAccessMessage(AccessoryShareState accessoryShareState, int i10) {
        this.mode = i10;
        this.state = accessoryShareState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
                // When the low two bits of the flags equal 2 and the composer can skip, the
                // previous output is kept and nothing new is emitted.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.S();
                } else {
                    String str = this.state.keypadCode;
                    // A null keypad code emits no text at all.
                    if (str != null) {
                        w3_2.b(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                }
                return dd.z_2.a;
            default:
                androidx.compose.runtime.n_2 composer2 = (androidx.compose.runtime.n_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.C()) {
                    composer2.S();
                } else {
                    // An empty list emits nothing. Otherwise the label is the count, a space, then
                    // the resource text, e.g. "2 " plus that text.
                    if (!this.state.fingerprints.isEmpty()) {
                        StringBuilder label = new StringBuilder();
                        label.append(this.state.fingerprints.size());
                        label.append(" ");
                        label.append(R3_2.a(2131821103, composer2));
                        w3_2.b(label.toString(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                    }
                }
                return dd.z_2.a;
        }
    }
}
