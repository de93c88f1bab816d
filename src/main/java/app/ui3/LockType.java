/*
 * Lock types, each bound to a fixed int code that getCode returns through HasIntCode.
 */
package app.ui3;

public enum LockType implements HasIntCode {
    TYPE_UNKNOWN(0), 
    TYPE_THIN(1), 
    TYPE_THICK(2), 
    TYPE_GMV(3);

    public final int code;

    LockType(int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return this.code;
    }

}
