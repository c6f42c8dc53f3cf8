package im.zego.zegoexpress.entity;

import java.util.HashMap;

/**
 * Stand-in for the Zego Express SDK's advanced engine settings.
 */
public class ZegoEngineConfig {
    public HashMap<String, String> advancedConfig;
}
