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

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.halo.basic.adapter.BaseDBRVHolder;
import com.torrino.halo.R;
import com.torrino.halo.bean.HaloProBean;
import com.torrino.halo.ui.adapter.HaloProAdapter;

import org.junit.BeforeClass;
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
    private static final String[] GROUP = {"fragment_", "item_", "adapter_", "header_"};

    private final Context context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @BeforeClass
    public static void mapTheLayouts() throws ReflectiveOperationException {
        Field mapper = DataBindingUtil.class.getDeclaredField("sMapper");
        mapper.setAccessible(true);
        ((MergedDataBinderMapper) mapper.get(null)).addMapper(new ByNameMapper());
    }

    @Test
    public void everyLayoutOfTheGroupBindsAllTheViewsOfItsBindingClass() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> bound = new ArrayList<>();
        List<String> failed = new ArrayList<>();
        for (Field layout : R.layout.class.getFields()) {
            String name = layout.getName();
            Class<?> bindingClass = bindingClass(name);
            if (!Arrays.stream(GROUP).anyMatch(name::startsWith) || bindingClass == null) {
                continue;
            }
            try {
                ViewDataBinding binding = (ViewDataBinding) bindingClass
                        .getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
                for (Field field : bindingClass.getFields()) {
                    if (!Modifier.isStatic(field.getModifiers())) {
                        assertWithin(name + "." + field.getName(), field.get(binding), binding.getRoot());
                    }
                }
                bound.add(name);
            } catch (InvocationTargetException | AssertionError e) {
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failed.add(name + ": " + cause);
            }
        }
        assertEquals(Collections.emptyList(), failed);
        assertTrue("bound " + bound, bound.size() >= 100);
    }

    /** The view (or the root of the included binding) is there and lies inside root. */
    private static void assertWithin(String what, Object view, View root) {
        assertNotNull(what + " is missing", view);
        Object v = view instanceof ViewDataBinding ? ((ViewDataBinding) view).getRoot()
                : view instanceof ViewStubProxy ? ((ViewStubProxy) view).getViewStub() : view;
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
        BaseDBRVHolder row = adapter.createViewHolder(new FrameLayout(context), adapter.getItemViewType(0));
        ItemHaloProBinding binding = DataBindingUtil.getBinding(row.itemView);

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

    private static HaloProBean benefit(String name, String desc2) {
        HaloProBean bean = new HaloProBean();
        bean.setIcon(R.mipmap.icon_true);
        bean.setName(name);
        bean.setDesc(name);
        bean.setDesc2(desc2);
        return bean;
    }

    /** com.torrino.halo.databinding.NameBinding for the layout name, or null if not in the build. */
    private static Class<?> bindingClass(String layout) {
        StringBuilder name = new StringBuilder(ItemLayoutsTest.class.getPackage().getName()).append('.');
        for (String part : layout.split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            return Class.forName(name.append("Binding").toString());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /**
     * Stands for the app's mapper (com.torrino.halo.DataBinderMapperImpl), which is not in the build
     * yet: maps a layout to the Impl class named after it, as the generated mapper does.
     */
    private static final class ByNameMapper extends DataBinderMapper {
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            return bind(component, view, View.class, view, layoutId);
        }

        /** A merge layout: its roots, tagged layout/NAME_0, _1 ... */
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            return bind(component, views, View[].class, views[0], layoutId);
        }

        private static ViewDataBinding bind(DataBindingComponent component, Object roots, Class<?> rootsType,
                View first, int layoutId) {
            String name = RuntimeEnvironment.getApplication().getResources().getResourceEntryName(layoutId);
            Class<?> binding = bindingClass(name);
            if (binding == null || !("layout/" + name + "_0").equals(first.getTag())) {
                return null;
            }
            try {
                Class<?> impl = Class.forName(binding.getName() + "Impl");
                if (rootsType == View.class && !hasConstructor(impl, View.class)) {
                    // A merge layout with one root, bound as its mapper does.
                    roots = new View[] {first};
                    rootsType = View[].class;
                }
                return (ViewDataBinding) impl.getConstructor(DataBindingComponent.class, rootsType)
                        .newInstance(component, roots);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(name, e);
            }
        }

        private static boolean hasConstructor(Class<?> impl, Class<?> rootsType) {
            try {
                impl.getConstructor(DataBindingComponent.class, rootsType);
                return true;
            } catch (NoSuchMethodException e) {
                return false;
            }
        }

        @Override
        public int getLayoutId(String tag) {
            if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
                return 0;
            }
            String name = tag.substring("layout/".length(), tag.length() - 2);
            Context context = RuntimeEnvironment.getApplication();
            return context.getResources().getIdentifier(name, "layout", context.getPackageName());
        }

        @Override
        public String convertBrIdToString(int id) {
            return null;
        }
    }
}
