package com.torrino.halo.core.event;

/**
 * 操作当中被删之后对本界面有影响的情况操作，需要重新加载数据
 */
public class ReportEvent {
}
