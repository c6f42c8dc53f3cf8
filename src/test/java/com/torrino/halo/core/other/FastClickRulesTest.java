package com.torrino.halo.core.other;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FastClickRulesTest {

    @Test
    public void aSecondClickWithinTheIntervalIsDroppedPerKey() {
        FastClickInterceptor interceptor = FastClickInterceptor.getInstance();
        assertTrue(interceptor.isCanClicked(90001));
        assertFalse(interceptor.isCanClicked(90001));
        assertTrue(interceptor.isTooFast(90001));
        assertTrue(interceptor.isCanClicked(90002));
        assertFalse(interceptor.isTooFast(90003));
    }

    @Test
    public void theWindowCountsFromTheLastAcceptedClick() throws InterruptedException {
        FastClickInterceptor interceptor = FastClickInterceptor.getInstance();
        assertTrue(interceptor.isCanClicked(90010, 300));
        Thread.sleep(200);
        assertFalse(interceptor.isCanClicked(90010, 300));
        Thread.sleep(150);
        // 350 ms after the accepted click; the dropped one at 200 ms did not restart the window.
        assertTrue(interceptor.isCanClicked(90010, 300));
    }
}
