/*
 * Callback that receives the data map of a tapped fan-group medal.
 */
package com.torrino.halo.ui.adapter.game;

import java.util.Map;

/**
 * 团徽点击事件
 */
public interface MedalSpanClickListener {
    void onMedalClick(Map<String,Object> data);
}
