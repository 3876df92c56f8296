package com.example.bin.exception;

/**
 * A failed request: code is the HTTP status, or ERROR for a reply that could not be read or sent.
 */
public class ApiException extends Exception {
    public static final int ERROR = 1000;

    public int code;

    public ApiException(Throwable cause, int code) {
        // The message is the cause's message, or null when there is no cause.
        super(cause == null ? null : cause.getMessage(), cause);
        this.code = code;
    }
}
