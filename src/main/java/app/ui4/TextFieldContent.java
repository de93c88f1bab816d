/*
 * Holds every argument of one CodeEditorKt.CodeEditor call and replays that call when invoked with
 * a composer, returning Unit. Text, callback, modifier, line limits, IME action, single-line flag
 * and placeholder are passed in the order they were captured, and only the changed flags are
 * adjusted on the way.
 */
package app.ui4;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent implements Function2 {
    public final String text;
    public final Function1 onValueChange;
    public final androidx.compose.ui.Modifier modifier;
    public final int minLines;
    public final int maxLines;
    public final int imeAction;
    public final boolean singleLine;
    public final CharSequence placeholder;
    /**
     * Changed-parameter bits from the captured call. invoke sets bit 0 before passing them through
     * updateChangedFlags, so 4 becomes 5 first.
     */
    public final int changedFlags;
    /**
     * Default-parameter bits, handed to CodeEditor unchanged so the same parameters fall back to
     * defaults as in the captured call.
     */
    public final int defaultFlags;

    public TextFieldContent(String str, Function1 function1, androidx.compose.ui.Modifier modifier, int i, int i2, int i3, boolean z, CharSequence charSequence, int changedFlags, int defaultFlags) {
        this.text = str;
        this.onValueChange = function1;
        this.modifier = modifier;
        this.minLines = i;
        this.maxLines = i2;
        this.imeAction = i3;
        this.singleLine = z;
        this.placeholder = charSequence;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // changedArg plays no part. Only changedFlags, with bit 0 set, goes through updateChangedFlags;
        // defaultFlags is passed unchanged.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        CharSequence charSequence = this.placeholder;
        androidx.compose.ui.Modifier modifier = this.modifier;
        Function1 function1 = this.onValueChange;
        // The placeholder is typed as a CharSequence, so any text type, not only String, reaches
        // CodeEditor.
        CodeEditorKt.CodeEditor(this.text, function1, modifier, this.minLines, this.maxLines, this.imeAction, this.singleLine, charSequence, composer, flags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
