/*
 * Small working replacement for the HTTP helper library's failure type, written for this project
 * from its callers; it is not the library itself.
 */
package com.lidroid.xutils.exception;

/**
 * A failed request: an answer that was not 2xx (its status in getExceptionCode()) or an I/O error
 * (code 0, the cause attached).
 */
public class HttpException extends Exception {

    private final int mExceptionCode;

    public HttpException(int exceptionCode, String message) {
        super(message);
        mExceptionCode = exceptionCode;
    }

    public HttpException(Throwable cause) {
        super(cause.getMessage(), cause);
        mExceptionCode = 0;
    }

    public int getExceptionCode() {
        return mExceptionCode;
    }
}
