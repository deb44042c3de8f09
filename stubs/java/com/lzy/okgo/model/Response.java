// Stand-in for OkGo 3's Response: the HTTP status, the converted body and, on a failed call, its exception.
package com.lzy.okgo.model;

public class Response<T> {
    private final int code;
    private final String message;
    private final T body;
    private final Throwable exception;

    public Response(int code, String message, T body, Throwable exception) {
        this.code = code;
        this.message = message;
        this.body = body;
        this.exception = exception;
    }

    public int code() {
        return code;
    }

    public String message() {
        return message;
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return exception;
    }

    @Override
    public String toString() {
        return "Response{code=" + code + ", message=" + message + ", body=" + body + "}";
    }
}
