package app.addaccessory;

import androidx.compose.runtime.n_2;

import app.ralsarix.ui.ButtonIconSection;

import app.ui.screens2.PainterResources;

import base.Unit;

import functions.Function2;

import ui.theme.ColorPalette;

public final class LockIconContent implements Function2 {
    public static final LockIconContent INSTANCE = new LockIconContent();

    @Override
    public final Object invoke(Object composition, Object changed) {
        n_2 composer = (n_2) composition;
        // Drawing is skipped, and composer.S() is called instead, only when the low two bits of
        // changed equal 2 and composer.C() returns true.
        if ((((Number) changed).intValue() & 3) == 2 && composer.C()) {
            composer.S();
        } else {
            ButtonIconSection.draw(PainterResources.painter(2131231079, 0, composer), null, null, ColorPalette.iconTint, composer, 48, 4);
        }
        return Unit.INSTANCE;
    }
}
