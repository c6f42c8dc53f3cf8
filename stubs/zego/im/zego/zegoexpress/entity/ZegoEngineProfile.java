package im.zego.zegoexpress.entity;

import android.app.Application;
import im.zego.zegoexpress.constants.ZegoScenario;

/**
 * Stand-in for the Zego Express SDK's what an engine is created with.
 */
public class ZegoEngineProfile {
    public long appID;
    public String appSign;
    public ZegoScenario scenario;
    public Application application;
}
