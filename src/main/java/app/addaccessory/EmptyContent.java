/*
 * A stateless composable slot body that emits nothing; its one shared instance fits wherever a
 * (Composer, changed) content lambda is expected.
 */
package app.addaccessory;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * Composable slot body that emits nothing (Transitions.enterTransition wraps it).
 */
public final class EmptyContent implements Function2 {
    public static final EmptyContent INSTANCE = new EmptyContent();

    @Override
    public final Object invoke(Object composition, Object changed) {
        Composer composer = (Composer) composition;
        // Low two bits equal to 2 mean the caller changed nothing, so a skipping composer jumps to
        // the group's end; either way nothing is drawn.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
