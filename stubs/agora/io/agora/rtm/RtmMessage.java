package io.agora.rtm;

/**
 * Stand-in for the Agora RTM SDK's message: text or raw bytes, as each kind holds them.
 */
public abstract class RtmMessage {
    public abstract String getText();

    public abstract void setText(String text);

    public abstract byte[] getRawMessage();

    public abstract void setRawMessage(byte[] rawMessage);

    public abstract void setRawMessage(byte[] rawMessage, String description);

    public abstract int getMessageType();

    public abstract long getServerReceivedTs();

    public abstract boolean isOfflineMessage();
}
