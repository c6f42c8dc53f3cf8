package com.torrino.halo.ui.activity.emoji.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.torrino.halo.ui.activity.voice_live.bean.LiveApplyStatus;

import org.junit.Test;

/**
 * Rules of the room beans that sending an emoji and the live-room application rest on.
 */
public class IntimateEmojiBeanTest {

    @Test
    public void ownedEmojisAreUsedUpBeforeOneIsPaidFor() {
        IntimateEmojiBean emoji = new Gson().fromJson("{\"itemId\":7,\"name\":\"hug\",\"price\":250,"
                + "\"priceType\":1,\"count\":1,\"initiator\":\"a.svga\",\"receiver\":\"b.svga\"}", IntimateEmojiBean.class);

        assertFalse(emoji.isDiamond());
        assertTrue(emoji.haveAnimResource());
        emoji.sendSuccess();
        assertEquals(0, emoji.getCount());
        emoji.sendSuccess();
        assertEquals(0, emoji.getCount());
    }

    @Test
    public void applyStatusTellsTheApplicationStep() {
        LiveApplyStatus status = new LiveApplyStatus();
        status.setStatus(0);
        assertTrue(status.isInProcess());
        assertFalse(status.isNotApply());
        status.setStatus(3);
        assertTrue(status.isNotApply());
        assertFalse(status.isReject() || status.isPass() || status.isInProcess());
    }
}
