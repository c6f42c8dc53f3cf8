package io.agora.rtc.models;

/**
 * Stand-in for the Agora RTC SDK's options of the audience role.
 */
public class ClientRoleOptions {
    public int audienceLatencyLevel;
}
