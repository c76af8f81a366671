package com.ixlazo.tcbase.core.exception;

/**
 * A failed HTTP call: code is the HTTP status, or -1 when no response came.
 */
public class TCBaseHttpException extends RuntimeException {

    /**
     * Set to -1 by TCBaseHelper.httpBody when execute() threw an IOException.
     */
    public int code;

    public TCBaseHttpException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}
