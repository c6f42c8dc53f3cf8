/*
 * Chat check result holding a limitChat flag, a userId and a message string, read and written
 * through plain accessors.
 */
package com.torrino.halo.bean;

public class ChatCheckBean {

    private boolean limitChat;
    private String userId;
    private String message;

    public boolean isLimitChat() {
        return limitChat;
    }

    public void setLimitChat(boolean limitChat) {
        this.limitChat = limitChat;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
