package io.agora.rtc;

import java.nio.ByteBuffer;

/**
 * Stand-in for the Agora RTC SDK's audio frame handed to an observer.
 */
public class AudioFrame {
    public ByteBuffer samples;
}
