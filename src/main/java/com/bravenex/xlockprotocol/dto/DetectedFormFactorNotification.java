/*
 * Turns the raw main state byte into a form factor once, in the constructor. The stored field is
 * therefore always one of the XLFormFactor constants and never the raw byte, and callers see no
 * decoding logic.
 */
package com.bravenex.xlockprotocol.dto;

public final class DetectedFormFactorNotification extends XLNotificationBase {
    public final XLFormFactor formFactor;

    public DetectedFormFactorNotification(short mCmd, byte mainState) {
        super(mCmd);
        XLFormFactor factor;
        if (mainState != 255) {
            // Codes 0 to 6 map to Ejected and then to the bracket and block mountings, which
            // differ by fixed side, open side and width. For example, 3 gives
            // BracketFixedRightOpenLeft12mm. Any byte outside 0 to 6, such as 7 or -1, falls
            // through to Unknown.
            switch(mainState) {
                case 0:
                    factor = XLFormFactor.Ejected;
                    break;
                case 1:
                    factor = XLFormFactor.BracketFixedRightOpenLeft8mm;
                    break;
                case 2:
                    factor = XLFormFactor.BracketFixedLeftOpenRight8mm;
                    break;
                case 3:
                    factor = XLFormFactor.BracketFixedRightOpenLeft12mm;
                    break;
                case 4:
                    factor = XLFormFactor.BracketFixedLeftOpenRight12mm;
                    break;
                case 5:
                    factor = XLFormFactor.BlockFixedRightOpenLeft12mm;
                    break;
                case 6:
                    factor = XLFormFactor.BlockFixedLeftOpenRight12mm;
                    break;
                default:
                    factor = XLFormFactor.Unknown;
            }
        } else {
            factor = XLFormFactor.Unknown;
        }

        this.formFactor = factor;
    }

    public String toString() {
        return "XLNotificationSLDetectedFormFactor{formFactor=" + this.formFactor + '}';
    }
}
