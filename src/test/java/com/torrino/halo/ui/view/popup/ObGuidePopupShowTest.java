/*
 * Shows ObGuidePopup over a plain activity and checks that it closes through its OK button only.
 * The popup is shown, the main looper is run for a second, and its layout is found in the
 * activity's decor view. Back and an outside tap are sent to the popup's view and must leave it
 * showing; a click on OK must hide it and take its view out of the decor.
 */
package com.torrino.halo.ui.view.popup;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.torrino.halo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The guide popup through the XPopup stand-in: laid over the activity, closed only by its OK button. */
@RunWith(RobolectricTestRunner.class)
public class ObGuidePopupShowTest {

    private static void idle() {
        // One second of main-looper time lets showing and dismissing, including any animation,
        // finish before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    @Test
    public void okButtonDismissesWhileBackAndOutsideTapsDoNot() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        ObGuidePopup popup = new ObGuidePopup(activity);

        popup.show();
        idle();
        assertTrue(popup.isShowing());
        View ok = decor.findViewById(R.id.tvOK);
        assertNotNull("the popup's layout is inflated over the activity", ok);

        // The popup's view was added to the decor last, so it is the last child.
        View popupView = decor.getChildAt(decor.getChildCount() - 1);
        popupView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // A down and up pair at (1, 1) makes one tap at the corner, outside the popup's content.
        popupView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        popupView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
        assertTrue("Back and outside taps are ignored", popup.isShowing());

        ok.performClick();
        idle();
        assertFalse(popup.isShowing());
        assertNull("dismiss removes the popup", decor.findViewById(R.id.tvOK));
        // A null parent shows the view was removed from the window, not just hidden.
        assertNull(popupView.getParent());
    }
}
