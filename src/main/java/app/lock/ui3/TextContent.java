/*
 * Compose content that draws one AnnotatedString through JavaBridges.Text. invoke takes a Composer
 * and a packed Number. Each of its five branches runs the same skip test and the same Text call,
 * so caseIndex selects a branch but never a different output. Every optional Text argument is
 * null, zero or false, and the trailing masks are passed unchanged.
 */
package app.lock.ui3;

import app.compose.JavaBridges;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.AnnotatedString;

public final class TextContent implements Function2 {
    /**
     * Values 0 to 3 pick a named case and all other values reach default; no value throws, since
     * the default branch matches the others.
     */
    public final int caseIndex;
    /**
     * Passed as the first Text argument on every path that does not skip.
     */
    public final AnnotatedString text;

    public TextContent(AnnotatedString text, int caseIndex) {
        this.caseIndex = caseIndex;
        this.text = text;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The branches are copies of each other, so a change to one case's Text call must be
        // repeated in all five, or caseIndex starts to change what is drawn.
        switch (caseIndex) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    // When the low two bits of o1 equal 2 and composer.getSkipping() returns true, only
                    // composer.skipToGroupEnd() runs and no text is drawn. Otherwise text is drawn with every
                    // optional argument left null or zero.
                    if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        JavaBridges.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composer,
                                0, 0, 262142);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    // o1 is read as a Number here, so any Number subclass is accepted, unlike the
                    // Integer casts in the sibling content classes.
                    if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        JavaBridges.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composer,
                                0, 0, 262142);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    // Worked example of the skip test: an o1 of 6 has low bits 2, so a skipping
                    // composer draws nothing, while an o1 of 7 has low bits 3 and always draws.
                    if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        JavaBridges.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composer,
                                0, 0, 262142);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        JavaBridges.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composer,
                                0, 0, 262142);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                        // The default branch also covers negative caseIndex values.
                        composer.skipToGroupEnd();
                    } else {
                        JavaBridges.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composer,
                                0, 0, 262142);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
