package app.ui4;

import androidx.compose.runtime.c_2;
import androidx.compose.runtime.n_2;
import app.lock.ui3.CallbackWrapper;
import composable.ComposableLambda;
import core.Slot;
import core.Unit;
import functions.Function1;
import functions.Function2;
import app.image.IconView;
import app.image.ImageRequestKey;
import layout.Alignment2;
import layout.ComposeModifier;
import scaling.ContentScale;
import style.FocusState;

/**
 * Two stored calls, chosen by kind: 0 replays Headline and 1 replays IconView.render. The
 * constructor fixes kind, and kind fixes how the slots are cast.
 */
public final class KeylessSettings implements Function2 {
    public final int changedFlags;
    public final int kind;
    public final ComposableLambda sixth;
    public final Slot third;
    public final Object second;
    public final Object fourth;
    public final int defaultFlags;
    public final Object fifth;
    public final Object first;
    public final ComposeModifier modifier;

    /**
     * kind 1 stores its arguments in parameter order, first to sixth.
     */
    public KeylessSettings(ImageRequestKey keyEncrypter, ComposeModifier modifier, Function1 keyCount, CallbackWrapper localKey, Alignment2 baseURI, ContentScale outputStream, ComposableLambda content, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.first = keyEncrypter;
        this.modifier = modifier;
        this.second = keyCount;
        this.third = localKey;
        this.fourth = baseURI;
        this.fifth = outputStream;
        this.sixth = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * kind 0: leading goes to sixth and trailing to third, fieldColors to fourth and focusState to
     * fifth.
     */
    public KeylessSettings(String headline, String supporting, ComposeModifier modifier, ComposableLambda leading, ComposableLambda trailing, FieldColors fieldColors, FocusState focusState, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.first = headline;
        this.second = supporting;
        this.modifier = modifier;
        this.sixth = leading;
        this.third = trailing;
        this.fourth = fieldColors;
        this.fifth = focusState;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public final Object invoke(Object composerArg, Object changed) {
        switch (this.kind) {
            case 0:
                n_2 composer = (n_2) composerArg;
                ((Integer) changed).getClass();
                // Bit 1 is set on changedFlags before c_2.H. In this branch defaultFlags is passed
                // raw.
                int iUpdateChangedFlags = c_2.H(this.changedFlags | 1);
                ButtonsKt.Headline((String) this.first, (String) this.second, this.modifier, (ComposableLambda) this.sixth, (ComposableLambda) this.third, (FieldColors) this.fourth, (FocusState) this.fifth, composer, iUpdateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            default:
                n_2 composer2 = (n_2) composerArg;
                ((Integer) changed).getClass();
                int iUpdateChangedFlags2 = c_2.H(this.changedFlags | 1);
                // Unlike kind 0, this branch also passes defaultFlags through c_2.H.
                int iUpdateChangedFlags3 = c_2.H(this.defaultFlags);
                ImageRequestKey imageRequestKey = (ImageRequestKey) this.first;
                ComposableLambda composableLambda = this.sixth;
                IconView.render(imageRequestKey, this.modifier, (Function1) this.second, (CallbackWrapper) this.third, (Alignment2) this.fourth, (ContentScale) this.fifth, composableLambda, composer2, iUpdateChangedFlags2, iUpdateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
