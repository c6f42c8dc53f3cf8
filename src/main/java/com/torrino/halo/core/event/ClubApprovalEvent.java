/*
 * An event with no fields; its type is the whole signal.
 */
package com.torrino.halo.core.event;

/**
 * 审批成功（有新人入群）后的刷新
 */
public class ClubApprovalEvent {
    public ClubApprovalEvent() {
    }
}
