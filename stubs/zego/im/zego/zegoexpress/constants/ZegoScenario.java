package im.zego.zegoexpress.constants;

/**
 * Stand-in for the Zego Express SDK's engine scenarios.
 */
public enum ZegoScenario {
    GENERAL
}
