/*
 * Stand-in for the error type of the IP cameras' SDK (a vendor library not served from Maven
 * Central). It carries the SDK's error type and code that the camera threads switch on.
 */
package com.jswsoft.global;

public class JSWException extends RuntimeException {
    public int errorType;
    public int errorCode;

    public JSWException(String message) {
        this(message, 0, 0);
    }

    public JSWException(int errorType, String message) {
        this(message, errorType, 0);
    }

    public JSWException(String message, int errorType, int errorCode) {
        super(message);
        this.errorType = errorType;
        this.errorCode = errorCode;
    }
}
