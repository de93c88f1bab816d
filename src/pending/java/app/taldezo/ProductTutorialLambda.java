package app.taldezo;

import androidx.compose.runtime.n_2;

import com.bravenex.xlockprotocol.dto.XLProduct;

import app.abus.ui.MountingInstructionsScreen;

/**
 * Restart callback holding every TutorialContent argument. Id 0 calls TutorialContent; any other
 * id calls showMountingInstructions with the same arguments.
 */
public final class ProductTutorialLambda implements rd.Function2 {
    public final int id;
    public final XLProduct product;
    public final rd.Function0 onProceed;
    public final rd.Function0 onShowTutorial;
    public final rd.Function0 onAction;
    public final int changed;

    public ProductTutorialLambda(XLProduct xLProduct, rd.Function0 function0, rd.Function0 function02, rd.Function0 function03, int i, int i2) {
        this.id = i2;
        this.product = xLProduct;
        this.onProceed = function0;
        this.onShowTutorial = function02;
        this.onAction = function03;
        this.changed = i;
    }

    @Override // rd.Function2
    public final Object invoke(Object obj, Object obj2) {
        n_2 composer;
        int flags;
        switch (this.id) {
            case 0:
                composer = (n_2) obj;
                ((Integer) obj2).getClass();
                // changed is the flag value the first call received. Bit 0 is forced on before it
                // goes through H, so for example 6 becomes 7.
                flags = androidx.compose.runtime.c_2.H(this.changed | 1);
                TutorialScreens.TutorialContent(this.product, this.onProceed, this.onShowTutorial, this.onAction, composer, flags);
                return dd.Unit.INSTANCE;
            default:
                composer = (n_2) obj;
                ((Integer) obj2).getClass();
                flags = androidx.compose.runtime.c_2.H(this.changed | 1);
                MountingInstructionsScreen.showMountingInstructions(this.product, this.onProceed, this.onShowTutorial, this.onAction, composer, flags);
                return dd.Unit.INSTANCE;
        }
    }
}
