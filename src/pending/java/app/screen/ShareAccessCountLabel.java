package app.screen;

import androidx.compose.runtime.n_2;

import base.Unit;

import functions.Function2;

import java.util.List;

import app.ralsarix.ui.Text2;

import resources.StringResources;

/**
 * Composable text showing how many entries $devices holds. The count is read on every
 * recomposition, so $devices must not be null.
 */
public final class ShareAccessCountLabel implements Function2 {
    public final int variant;
    public final List $devices;

    public ShareAccessCountLabel(int i, List list) {
        this.variant = i;
        this.$devices = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    n_2 composer = (n_2) obj;
                    // nothing changed and the composer may skip this group
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                        composer.S();
                    } else {
                        // The count goes in as a String here but as a boxed Integer in the default
                        // branch. Each resource's placeholder has to accept the type it receives.
                        Text2.show(StringResources.format(2131821125, new Object[]{String.valueOf(this.$devices.size())}, composer), null, 0L, 0L, null, 0L,
                                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    n_2 composer = (n_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                        composer.S();
                    } else {
                        Text2.show(StringResources.format(2131821127, new Object[]{this.$devices.size()}, composer), null, 0L, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
