package app.ui3;

/**
 * A value that stands for an int code, as LockType does with its lock type codes.
 */
public interface HasIntCode {
    int getCode();
}
