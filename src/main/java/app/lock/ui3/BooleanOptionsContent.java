/*
 * Restartable Compose content: invoke takes a Composer and an Integer, then calls
 * QrCodeParser.INSTANCE.AnimatedContentBox with the stored label scope, both booleans and the
 * stored changedFlags with bit 0 set, and returns Unit.
 */
package app.lock.ui3;

import app.ui3.QrCodeParser;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.ColumnScope;

public final class BooleanOptionsContent implements Function2 {
    public final ColumnScope label;
    public final boolean enabled;
    public final boolean visible;
    public final int changedFlags;

    public BooleanOptionsContent(ColumnScope label, boolean enabled, boolean visible, int changedFlags) {
        this.label = label;
        this.enabled = enabled;
        this.visible = visible;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o1).intValue();
        // The cast of o1 above throws ClassCastException for a non-Integer; otherwise its value is
        // ignored, and only the stored flags reach the callee.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        QrCodeParser.INSTANCE.AnimatedContentBox(label, enabled, visible, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
