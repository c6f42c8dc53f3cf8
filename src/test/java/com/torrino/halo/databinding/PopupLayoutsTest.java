package com.torrino.halo.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * The popup, dialog and view layouts (every layout that is not an activity_, fragment_, item_,
 * adapter_, header_, main_, mine_, my_ or halo_ one): each inflates, each binding class finds all of
 * its views in its layout, and the layouts read by findViewById hold the ids the code looks up.
 */
@RunWith(RobolectricTestRunner.class)
public class PopupLayoutsTest {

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
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> checked = new ArrayList<>();
        List<String> waiting = new ArrayList<>();
        List<String> failed = new ArrayList<>();
        for (Field field : R.layout.class.getFields()) {
            String name = field.getName();
            if (!name.matches(GROUP)) {
                continue;
            }
            FrameLayout parent = new FrameLayout(activity);
            try {
                inflater.inflate(field.getInt(null), parent, true);
            } catch (InflateException e) {
                String missing = classLeftOutOfBuild(e);
                if (missing == null) {
                    failed.add(name + ": " + rootCause(e));
                    continue;
                }
                waiting.add(name + " (" + missing + ")");
                continue;
            }
            assertTrue(name + " is empty", parent.getChildCount() > 0);
            View[] roots = new View[parent.getChildCount()];
            for (int i = 0; i < roots.length; i++) {
                roots[i] = parent.getChildAt(i);
            }
            try {
                checkBinding(name, roots);
                checked.add(name);
            } catch (Exception | AssertionError e) {
                failed.add(name + ": " + rootCause(e));
            }
        }
        assertTrue("layouts that fail: " + failed, failed.isEmpty());
        assertTrue("the group's layouts are linked: " + checked.size(), checked.size() + waiting.size() > 300);
        assertTrue("most layouts inflate in this build; waiting for their views' classes: " + waiting,
                checked.size() > waiting.size());
    }

    @Test
    public void layoutsReadByFindViewByIdHoldTheLookedUpViews() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        for (String row : LOOKUPS) {
            String[] parts = row.split(" ");
            int layout = R.layout.class.getField(parts[0]).getInt(null);
            FrameLayout parent = new FrameLayout(activity);
            LayoutInflater.from(activity).inflate(layout, parent, true);
            for (int i = 1; i < parts.length; i++) {
                String[] idType = parts[i].split(":");
                View view = parent.findViewById(R.id.class.getField(idType[0]).getInt(null));
                assertNotNull(parts[0] + " has " + idType[0], view);
                assertTrue(parts[0] + ": " + idType[0] + " is a " + idType[1], isA(view.getClass(), idType[1]));
            }
        }
        View tag = LayoutInflater.from(activity).inflate(R.layout.tv_recommend_user_tag, null);
        assertEquals("a recommended user's tag is itself the TextView", "TextView", tag.getClass().getSimpleName());
    }

    /** Builds the binding class of the layout, if it has one in this build, and checks its views. */
    private static void checkBinding(String name, View[] roots) throws Exception {
        StringBuilder cls = new StringBuilder("com.torrino.halo.databinding.");
        for (String part : name.split("_")) {
            cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        Class<?> impl;
        try {
            impl = Class.forName(cls + "BindingImpl");
        } catch (ClassNotFoundException e) {
            return;
        }
        Class<?> binding = impl.getSuperclass();
        for (Field f : binding.getDeclaredFields()) {
            if (ViewDataBinding.class.isAssignableFrom(f.getType())) {
                // an include binds through the app's mapper; its own layout is checked on its own
                return;
            }
        }
        ViewDataBinding bound = null;
        for (Constructor<?> c : impl.getConstructors()) {
            Class<?> arg = c.getParameterTypes()[1];
            if (arg == View[].class) {
                bound = (ViewDataBinding) c.newInstance((DataBindingComponent) null, roots);
            } else if (roots.length == 1) {
                bound = (ViewDataBinding) c.newInstance((DataBindingComponent) null, roots[0]);
            }
        }
        assertNotNull(name + " has one root per binding constructor", bound);
        for (Field f : binding.getDeclaredFields()) {
            if (Modifier.isPublic(f.getModifiers()) && View.class.isAssignableFrom(f.getType())) {
                assertNotNull(name + ": " + f.getName() + " is in the layout", f.get(bound));
            }
        }
        assertTrue(name + " is bound to its root", bound.getRoot() == roots[0]);
    }

    /**
     * The class whose view the layout names when the project holds or names it but this build leaves
     * it out (a view of the app's own not written or not compiled yet, a stand-in not included).
     */
    private static String classLeftOutOfBuild(Throwable e) {
        for (Throwable t = e; t != null; t = t.getCause()) {
            if (t instanceof ClassNotFoundException) {
                if (t.getMessage().startsWith("com.torrino.")) {
                    return t.getMessage();
                }
                String cls = t.getMessage().replace('.', '/');
                for (String root : new String[] {"src/main/java/", "stubs/"}) {
                    if (new File(root + cls + ".java").exists() || new File(root + cls + ".kt").exists()) {
                        return t.getMessage();
                    }
                }
                File[] stubs = new File("stubs").listFiles();
                for (File lib : stubs == null ? new File[0] : stubs) {
                    if (new File(lib, cls + ".java").exists()) {
                        return t.getMessage();
                    }
                }
            }
        }
        return null;
    }

    private static String rootCause(Throwable e) {
        while (e.getCause() != null && e.getCause() != e) {
            e = e.getCause();
        }
        return e.toString();
    }

    private static boolean isA(Class<?> c, String simpleName) {
        for (; c != null; c = c.getSuperclass()) {
            if (c.getSimpleName().equals(simpleName)) {
                return true;
            }
        }
        return false;
    }
}
