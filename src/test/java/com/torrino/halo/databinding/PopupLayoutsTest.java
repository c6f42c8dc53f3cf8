/*
 * Inflates the popup, dialog and view layouts chosen by a name pattern inside a set-up Robolectric
 * activity, then checks a fixed set of layouts that are read with findViewById. The first test
 * inflates through DataBindingUtil, so the app's generated mapper decides whether a binding comes
 * back. checkBinding then compares that result against whether a binding class of the derived name
 * exists. Failures are collected per layout and reported together. The second test reads the
 * LOOKUPS rows, finds each id in the inflated layout, and checks its type by simple class name
 * along the superclass chain.
 */
package com.torrino.halo.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * The popup, dialog and view layouts (every layout that is not an activity_, fragment_, item_,
 * adapter_, header_, main_, mine_, my_ or halo_ one): each inflates, the app's mapper binds each one
 * that has a binding class with all of its views, and the layouts read by findViewById hold the ids
 * the code looks up.
 */
@RunWith(RobolectricTestRunner.class)
public class PopupLayoutsTest {

    /**
     * The whole name must be one of these prefixes, then an underscore, then at least one word
     * character. Because matches covers the entire name, activity_ and item_ layouts never match.
     */
    private static final String GROUP = "(popup|pop|view|dialog|layout|include|stub|bottom|clude|soup|message"
            + "|played|recycle|tv|dm)_\\w+";

    /** Layouts without a binding and the views their code looks up: "layout id:Type id:Type ...". */
    private static final String[] LOOKUPS = {
            "popup_ob_guide tvOK:TextView",
            "pop_common_delete tvCancel:TextView tvDelete:TextView",
            "popup_app_version tv_title:TextView tv_content:TextView pb_version:ProgressBar tv_update:TextView",
            "view_tab_item iv_tab_icon:ImageView tv_tab_title:TextView lt_icon:LottieAnimationView",
            "view_halo_avatar ivRealAvatar:RoundedImageView ltAnimAvatar:LottieAnimationView"
                    + " svgaAnimAvatar:SVGAImageView ivAvatarBorder:ImageView",
            "bottom_list_dialog recycler:RecyclerView tv_cancel:TextView",
            "pop_channel_item tv_text:TextView",
            "view_sum_charge_in_dialog gSumActivityLogo:Group tvSumActivity:TextView ivSumActivityLogo:TextView",
            "popup_nft_information tvNftBlockChainId:TextView tvNftTransactionHash:TextView",
    };

    @Test
    public void everyLayoutOfTheGroupInflatesAndBindsAllItsViews() throws Exception {
        // The inflater takes its context and theme from a fully set-up activity rather than from
        // the bare application.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> checked = new ArrayList<>();
        List<String> failed = new ArrayList<>();
        for (Field field : R.layout.class.getFields()) {
            String name = field.getName();
            if (!name.matches(GROUP)) {
                continue;
            }
            // A fresh parent for each layout, attached with attachToRoot true. This lets a layout
            // whose root is a merge tag still leave its children here to be read below.
            FrameLayout parent = new FrameLayout(activity);
            ViewDataBinding bound;
            try {
                // field.getInt(null) reads the static resource id. The result is null when the
                // mapper has no binding for this layout.
                bound = DataBindingUtil.inflate(inflater, field.getInt(null), parent, true);
            } catch (InflateException e) {
                failed.add(name + ": " + rootCause(e));
                continue;
            }
            // A layout that adds no child to the parent fails the test at once rather than being
            // collected.
            assertTrue(name + " is empty", parent.getChildCount() > 0);
            // A merge root can add several children, so all of them are gathered. checkBinding
            // compares the binding's root with the first one.
            View[] roots = new View[parent.getChildCount()];
            for (int i = 0; i < roots.length; i++) {
                roots[i] = parent.getChildAt(i);
            }
            try {
                checkBinding(name, bound, roots);
                checked.add(name);
            } catch (Exception | AssertionError e) {
                failed.add(name + ": " + rootCause(e));
            }
        }
        assertTrue("layouts that fail: " + failed, failed.isEmpty());
        // Confirms that the pattern still selects the group: more than 300 layouts must pass the
        // check.
        assertTrue("the group's layouts are linked: " + checked.size(), checked.size() > 300);
    }

    @Test
    public void layoutsReadByFindViewByIdHoldTheLookedUpViews() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        for (String row : LOOKUPS) {
            // A row splits on spaces into the layout name followed by id:Type pairs.
            String[] parts = row.split(" ");
            // Layout and id are both found by name through reflection on R. A misspelt row
            // therefore throws NoSuchFieldException and ends the test.
            int layout = R.layout.class.getField(parts[0]).getInt(null);
            FrameLayout parent = new FrameLayout(activity);
            LayoutInflater.from(activity).inflate(layout, parent, true);
            for (int i = 1; i < parts.length; i++) {
                String[] idType = parts[i].split(":");
                View view = parent.findViewById(R.id.class.getField(idType[0]).getInt(null));
                assertNotNull(parts[0] + " has " + idType[0], view);
                // isA compares simple names up the superclass chain, so a subclass passes. For
                // example, any class that extends TextView matches "TextView".
                assertTrue(parts[0] + ": " + idType[0] + " is a " + idType[1], isA(view.getClass(), idType[1]));
            }
        }
        // Inflated without a parent, so the returned view is the layout's own root and its class
        // is checked directly.
        View tag = LayoutInflater.from(activity).inflate(R.layout.tv_recommend_user_tag, null);
        assertEquals("a recommended user's tag is itself the TextView", "TextView", tag.getClass().getSimpleName());
    }

    /**
     * The binding that the app's mapper gave the layout: none for a plain layout, else one of the
     * layout's binding class, on its first root, with all of its views and included bindings.
     */
    private static void checkBinding(String name, ViewDataBinding bound, View[] roots) throws Exception {
        // The class name is built from the layout name. For example, pop_common_delete gives
        // com.torrino.halo.databinding.PopCommonDeleteBinding.
        StringBuilder cls = new StringBuilder("com.torrino.halo.databinding.");
        for (String part : name.split("_")) {
            cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        Class<?> binding;
        try {
            binding = Class.forName(cls + "Binding");
        } catch (ClassNotFoundException e) {
            // Without a binding class, the mapper must have returned null for this layout.
            assertNull(name + " is a plain layout", bound);
            return;
        }
        assertTrue(name + " is bound by the app's mapper", binding.isInstance(bound));
        // getDeclaredFields sees only the fields declared in the binding class itself. Its public
        // instance fields are the views and included bindings, and each must be non-null.
        for (Field f : binding.getDeclaredFields()) {
            if (Modifier.isPublic(f.getModifiers()) && !Modifier.isStatic(f.getModifiers())) {
                assertNotNull(name + ": " + f.getName() + " is in the layout", f.get(bound));
            }
        }
        // The binding's root must be the first view that the layout added to the parent.
        assertSame(name + " is bound to its root", roots[0], bound.getRoot());
    }

    private static String rootCause(Throwable e) {
        // Stops on a cause that is the exception itself, so a self-referencing chain cannot loop
        // forever.
        while (e.getCause() != null && e.getCause() != e) {
            e = e.getCause();
        }
        return e.toString();
    }

    private static boolean isA(Class<?> c, String simpleName) {
        // Walks from the class through each superclass until getSuperclass returns null past
        // Object.
        for (; c != null; c = c.getSuperclass()) {
            if (c.getSimpleName().equals(simpleName)) {
                return true;
            }
        }
        return false;
    }
}
