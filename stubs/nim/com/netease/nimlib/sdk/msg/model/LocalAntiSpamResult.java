package com.netease.nimlib.sdk.msg.model;

/** Small in-process replacement of the NetEase IM SDK: the outcome of the local word check: operator 0 (no word
 * matched), 1 (words replaced, send the content), 2 (check on the server), 3 (blocked). */
public class LocalAntiSpamResult {

    private final int operator;
    private final String content;

    public LocalAntiSpamResult(int operator, String content) {
        this.operator = operator;
        this.content = content;
    }

    public int getOperator() {
        return operator;
    }

    public String getContent() {
        return content;
    }
}
