/*
 * Inflates a generated binding class under Robolectric with a plain Application, so the app's own
 * Application setup does not run. It checks that the binding's fields point at the views of the
 * inflated layout. It also checks that the binding can be found again from its root and that its
 * first binding pass runs on the main looper. A second test inflates straight into a parent.
 */
package com.halo.basic.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.torrino.halo.R;
import com.torrino.halo.databinding.FragmentInputPhoneNumBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A generated binding class of the app maps the views of its layout through the data-binding
 * runtime: by the root tag "layout/NAME_0" and the ids of sViewsWithIds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingLayoutTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void bindingMapsAndBindsTheViewsOfItsLayout() {
        FragmentInputPhoneNumBinding binding =
                FragmentInputPhoneNumBinding.inflate(LayoutInflater.from(context));
        View root = binding.getRoot();

        // assertSame requires each field to be the very view instance that findViewById returns,
        // not just an equal one.
        assertSame(root.findViewById(R.id.vLine), binding.vLine);
        assertSame(root.findViewById(R.id.tvCountryCode), binding.tvCountryCode);
        assertSame(root.findViewById(R.id.etPhoneNum), binding.etPhoneNum);
        assertSame(root.findViewById(R.id.ivDelete), binding.ivDelete);
        assertSame(root.findViewById(R.id.tvNext), binding.tvNext);
        // The layout tag gives way to the binding itself, which binding the root again finds.
        assertNull(root.getTag());
        assertSame(binding, DataBindingUtil.getBinding(root));
        assertSame(binding, DataBindingUtil.bind(root));

        // Bindings scheduled at inflation stay pending until the main looper is idled.
        assertTrue(binding.hasPendingBindings());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(binding.hasPendingBindings());
    }

    @Test
    public void layoutInflatedIntoAParentIsBoundInPlace() {
        FrameLayout parent = new FrameLayout(context);
        FragmentInputPhoneNumBinding binding =
                FragmentInputPhoneNumBinding.inflate(LayoutInflater.from(context), parent, true);
        // With attachToParent true, the layout root becomes the parent's first child.
        assertSame(parent.getChildAt(0), binding.getRoot());
    }
}
