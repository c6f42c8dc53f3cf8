package com.torrino.halo.core.response;

/**
 * A failed request: the server's code (or one of CustomException's) and the message to show.
 */
public class ApiException extends Exception {
    private final int code;
    private final String displayMessage;

    public ApiException(int code, String displayMessage) {
        super(displayMessage);
        this.code = code;
        this.displayMessage = displayMessage;
    }

    public int getCode() {
        return code;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }
}
