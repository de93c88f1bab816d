/*
 * Compose content with two layouts chosen by caseIndex, both behind the same skip test on the low
 * two bits of o1. Case 0 lays out an accessory icon, a 16-unit spacer and the optional texts, and
 * keeps the first text and its 4-unit spacer inside a replace group. The other branch remembers a
 * SignalCallback wrapping the stored Function1 and hands it to PrimaryButton as the click action,
 * with secondText as its Modifier.
 */
package app.lock.ui3;

import androidx.compose.runtime.Composer;

import app.ralsarix.ui.AppTextStyles;
import app.ralsarix.ui.AppTypography;
import app.ralsarix.ui.ButtonIcons;
import app.ralsarix.ui.PrimaryButtonComposables;
import app.ui.screens2.AccessoryStateHelper;
import app.ui.screens2.PainterResources;
import app.ui2.SignalCallback;

import composition.ContentLambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.ColumnScopeInstance;

import text.TextAlignment;

import androidx.compose.ui.Modifier;

import app.ui4.ButtonsKt;

/**
 * Case 0 draws an icon followed by up to two optional text lines. Any other caseIndex draws a
 * PrimaryButton whose icon side depends on labelMode. firstText and secondText change type with
 * the case: two nullable Strings for case 0, otherwise a Function1 and an Modifier.
 */
public final class LabelledTextContent implements Function2 {
    public final int caseIndex;
    /**
     * Case 0 passes it to painterFor to pick the icon. In the other branch, 0 selects the leading
     * icon and SignalCallback code 23, and any other value, for example 1 or -1, selects the
     * trailing icon and code 24.
     */
    public final int labelMode;
    /**
     * In case 0 a null String leaves out its line instead of failing. In other cases each field is
     * cast when used, so a wrong type throws ClassCastException.
     */
    public final Object firstText;
    public final Object secondText;

    public LabelledTextContent(int labelMode, int caseIndex, Object firstText, Object secondText) {
        this.caseIndex = caseIndex;
        this.labelMode = labelMode;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.caseIndex) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    // When the low two bits of o1 equal 2 and composer.getSkipping() returns true, only
                    // composer.skipToGroupEnd() runs and nothing is drawn.
                    if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The icon is drawn on every pass that does not skip, even when both texts
                        // are null.
                        AccessoryStateHelper.AccessoryStateIcon(PainterResources.painterFor(labelMode, 0, composer),
                                null, null, null, null, 0.0F, null, composer, 48, 124);
                        ColumnScopeInstance column = ColumnScopeInstance.INSTANCE;
                        ButtonsKt.RowSpacer(column, 16, composer, 0);
                        // Matched by composer.endReplaceGroup() below on every path, whether or not
                        // firstText is null.
                        composer.startReplaceGroup(565256426);
                        String string = (String) firstText;
                        if (string != null) {
                            ButtonsKt.StyledText(string, null, 0L, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0,
                                    null, null, null, composer, 0, 0, 130558);
                            // The 4-unit gap follows only the first text, so when firstText is
                            // null the second text sits right under the 16-unit spacer.
                            ButtonsKt.RowSpacer(column, 4, composer, 0);
                        }
                        composer.endReplaceGroup();
                        // The second text lies outside the replace group and takes its style from
                        // the caption of the AppTypography read through AppTextStyles.local.
                        String string2 = (String) secondText;
                        if (string2 != null) {
                            ButtonsKt.StyledText(string2, null, 0L, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0,
                                    null, ((AppTypography) composer.consume(AppTextStyles.local)).caption, null, composer, 0,
                                    0, 97790);
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Composer.Companion.getEmpty() is the sentinel that rememberedValue
                        // returns for a slot never written, so comparing against it detects the
                        // first composition of this group.
                        Object empty = Composer.Companion.getEmpty();
                        int mode = labelMode;
                        Function1 callback = (Function1) firstText;
                        if (mode == 0) {
                            // The two branches use different group keys, so the SignalCallback
                            // remembered under one labelMode is kept apart from the one remembered
                            // under the other.
                            composer.startReplaceGroup(-101264555);
                            boolean changed = composer.changed(callback);
                            Object remembered = composer.rememberedValue();
                            // The SignalCallback is rebuilt only when composer.h reports a
                            // different callback or the stored value is Composer.Companion.getEmpty(). Otherwise the
                            // stored instance is reused, so onClick stays the same object across
                            // calls.
                            if (changed || remembered == empty) {
                                // Code 23 is paired with the leading icon; the branch below pairs
                                // 24 with the trailing icon.
                                remembered = new SignalCallback(23, callback);
                                composer.updateRememberedValue(remembered);
                            }
                            Function0 onClick = (Function0) remembered;
                            ContentLambda icon = ButtonIcons.leadingIcon;
                            // secondText must be a Modifier here; the flag values are passed
                            // through unchanged.
                            PrimaryButtonComposables.PrimaryButton(onClick, (Modifier) secondText, false, null,
                                    null, icon, composer, 1572864, 60);
                            // Closes the group opened for this branch before leaving it, just as
                            // the other branch closes its own key.
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-100954772);
                            boolean changed = composer.changed(callback);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == empty) {
                                remembered = new SignalCallback(24, callback);
                                composer.updateRememberedValue(remembered);
                            }
                            Function0 onClick = (Function0) remembered;
                            ContentLambda icon = ButtonIcons.trailingIcon;
                            PrimaryButtonComposables.PrimaryButton(onClick, (Modifier) secondText, false, null,
                                    null, icon, composer, 1572864, 60);
                            composer.endReplaceGroup();
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
