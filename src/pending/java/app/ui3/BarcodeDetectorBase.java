// Library copy: ML Kit barcode scanning AIDL stub base of INativeBarcodeDetectorCreator; stays out of the build (README).
package app.ui3;

import S8.h_2;

public abstract class BarcodeDetectorBase extends h_2 implements ConfigureLockBlock {
    public static final int CONSTANT_ZERO;

    static {
        CONSTANT_ZERO = 0;
    }

    protected BarcodeDetectorBase() {
        // No argument is passed through. The parent always gets null and 0.
        super(null, 0);
    }
}
