package io.agora.rtm;

/**
 * Stand-in for the Agora RTM SDK's error of a failed call: a code and its description.
 */
public class ErrorInfo {
    private final int errorCode;
    private final String errorDescription;

    public ErrorInfo(int errorCode, String errorDescription) {
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    @Override
    public String toString() {
        return "ErrorInfo{" + errorCode + ", " + errorDescription + "}";
    }
}
