package io.agora.rtm;

/**
 * Stand-in for the Agora RTM SDK's channel listener: messages and members of one channel.
 */
public interface RtmChannelListener {
    void onMemberCountUpdated(int memberCount);

    void onMessageReceived(RtmMessage message, RtmChannelMember fromMember);

    void onMemberJoined(RtmChannelMember member);

    void onMemberLeft(RtmChannelMember member);
}
