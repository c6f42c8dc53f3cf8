package io.agora.rtm;

/**
 * Stand-in for the Agora RTM SDK's user attribute: one key and its value.
 */
public class RtmAttribute {
    private String key;
    private String value;

    public RtmAttribute(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
