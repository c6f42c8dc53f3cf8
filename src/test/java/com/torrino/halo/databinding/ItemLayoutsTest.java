/*
 * Checks the list and fragment layouts, and one list adapter, under Robolectric with the app
 * theme. The first test walks every layout resource and derives a binding class name from it. For
 * each layout in the prefix group that has such a class, it inflates through the class's static
 * inflate and checks every public instance field against the inflated tree. Failures are collected
 * so that one run reports every broken layout. The second test binds two beans in turn to one
 * reused row of the pro-benefit adapter and checks that the second line's background follows the
 * bean.
 */
package com.torrino.halo.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.halo.basic.adapter.BaseDBRVHolder;
import com.torrino.halo.R;
import com.torrino.halo.bean.HaloProBean;
import com.torrino.halo.ui.adapter.HaloProAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The fragment and list-item layouts (fragment_*, item_*, adapter_*, header_*) bind through their
 * binding classes with every view those classes name, and a list adapter binds a row to its bean.
 */
@RunWith(RobolectricTestRunner.class)
public class ItemLayoutsTest {
    /**
     * Name prefixes that select layouts for the first test. A layout that starts with none of them
     * is skipped.
     */
    private static final String[] GROUP = {"fragment_", "item_", "adapter_", "header_"};

    /**
     * The application is wrapped in the app theme so that theme attributes used by the layouts
     * resolve during inflate.
     */
    private final Context context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void everyLayoutOfTheGroupBindsAllTheViewsOfItsBindingClass() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> bound = new ArrayList<>();
        List<String> failed = new ArrayList<>();
        for (Field layout : R.layout.class.getFields()) {
            String name = layout.getName();
            // Looked up before the prefix test, so every layout is tried. Null means no binding
            // class exists, and the layout is skipped.
            Class<?> bindingClass = bindingClass(name);
            if (!Arrays.stream(GROUP).anyMatch(name::startsWith) || bindingClass == null) {
                continue;
            }
            try {
                ViewDataBinding binding = (ViewDataBinding) bindingClass
                        .getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                // The root must map back to this same binding object, which shows the binding is
                // attached to its own view tree.
                assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
                for (Field field : bindingClass.getFields()) {
                    if (!Modifier.isStatic(field.getModifiers())) {
                        assertWithin(name + "." + field.getName(), field.get(binding), binding.getRoot());
                    }
                }
                bound.add(name);
            } catch (InvocationTargetException | AssertionError e) {
                Throwable cause = e;
                // Unwraps to the innermost cause, which names the real inflate error rather than
                // the reflection wrapper.
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failed.add(name + ": " + cause);
            }
        }
        assertEquals(Collections.emptyList(), failed);
        // Guards against the loop binding almost nothing. If fewer than 100 layouts bind, the test
        // fails even though the failed list is empty.
        assertTrue("bound " + bound, bound.size() >= 100);
    }

    /** The view (or the root of the included binding) is there and lies inside root. */
    private static void assertWithin(String what, Object view, View root) {
        assertNotNull(what + " is missing", view);
        // An included layout's field holds a binding and a ViewStub's field holds a ViewStubProxy,
        // so each is turned into a view before the parent walk.
        Object v = view instanceof ViewDataBinding ? ((ViewDataBinding) view).getRoot()
                : view instanceof ViewStubProxy ? ((ViewStubProxy) view).getViewStub() : view;
        // Climbs parents until it reaches root or leaves the View chain. Ending on root means the
        // view lies inside this layout; any other end fails the assertion.
        while (v instanceof View && v != root) {
            v = ((View) v).getParent();
        }
        assertSame(what + " lies outside its layout", root, v);
    }

    @Test
    public void proListRowShowsItsBenefitWithTheStyledSecondLine() {
        HaloProBean plain = benefit("专属头像框", "佩戴后展示");
        HaloProBean styled = benefit("等级加速", null);
        styled.setDescBuilder2(new SpannableStringBuilder("1.5倍"));
        HaloProAdapter adapter = new HaloProAdapter();
        adapter.setNewData(Arrays.asList(plain, styled));
        // One holder is created with row 0's view type and then reused for both rows, as a
        // recycled row would be.
        BaseDBRVHolder row = adapter.createViewHolder(new FrameLayout(context), adapter.getItemViewType(0));
        ItemHaloProBinding binding = DataBindingUtil.getBinding(row.itemView);

        // The styled bean is bound first, so the later plain bind has a present background that it
        // must remove.
        adapter.bindViewHolder(row, 1);
        assertSame(styled, binding.getData());
        assertEquals("等级加速", binding.tvName.getText().toString());
        assertEquals("1.5倍", binding.tvDesc2.getText().toString());
        assertNotNull(binding.tvDesc2.getBackground());

        // The row is reused for a plain benefit: its second line loses the pill background.
        adapter.bindViewHolder(row, 0);
        assertSame(plain, binding.getData());
        assertEquals("专属头像框", binding.tvName.getText().toString());
        assertEquals("佩戴后展示", binding.tvDesc2.getText().toString());
        assertNull(binding.tvDesc2.getBackground());
    }

    /**
     * Builds a bean whose description equals its name. desc2 may be null, as for the styled
     * benefit, whose second line is set through setDescBuilder2 instead.
     */
    private static HaloProBean benefit(String name, String desc2) {
        HaloProBean bean = new HaloProBean();
        bean.setIcon(R.mipmap.icon_true);
        bean.setName(name);
        bean.setDesc(name);
        bean.setDesc2(desc2);
        return bean;
    }

    /** com.torrino.halo.databinding.NameBinding for the layout name, or null for a plain layout. */
    private static Class<?> bindingClass(String layout) {
        // Capitalises each underscore-separated part and appends it. For example, item_halo_pro
        // gives com.torrino.halo.databinding.ItemHaloProBinding.
        StringBuilder name = new StringBuilder(ItemLayoutsTest.class.getPackage().getName()).append('.');
        for (String part : layout.split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            return Class.forName(name.append("Binding").toString());
        } catch (ClassNotFoundException e) {
            // No class of that name means a plain layout, which the caller skips.
            return null;
        }
    }
}
