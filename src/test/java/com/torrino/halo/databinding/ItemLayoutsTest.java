package com.torrino.halo.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.halo.basic.adapter.BaseDBRVHolder;
import com.torrino.halo.R;
import com.torrino.halo.bean.BackpackBean;
import com.torrino.halo.ui.adapter.ChooseCouponsAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The fragment and list-item layouts (fragment_*, item_*, adapter_*, header_*) bind through their
 * binding classes with every view those classes name, and a list adapter binds a row to its bean.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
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
        for (Field layout : R.layout.class.getFields()) {
            String name = layout.getName();
            Class<?> bindingClass = bindingClass(name);
            if (!Arrays.stream(GROUP).anyMatch(name::startsWith) || bindingClass == null) {
                continue;
            }
            ViewDataBinding binding = (ViewDataBinding) bindingClass
                    .getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertSame(name, binding, DataBindingUtil.getBinding(binding.getRoot()));
            for (Field field : bindingClass.getFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                Object view = field.get(binding);
                assertNotNull(name + " has no view for " + field.getName(), view);
                View shown = view instanceof ViewDataBinding ? ((ViewDataBinding) view).getRoot() : (View) view;
                assertTrue(name + "." + field.getName() + " lies outside its layout",
                        isWithin(shown, binding.getRoot()));
            }
            bound.add(name);
        }
        assertTrue("bound " + bound, bound.size() >= 100);
    }

    @Test
    public void couponListRowShowsItsItemAndTheChoice() {
        ChooseCouponsAdapter adapter = new ChooseCouponsAdapter(false);
        adapter.setNewData(Arrays.asList(coupon(-1, null, 0), coupon(4, "满减券", 3)));
        FrameLayout parent = new FrameLayout(context);
        BaseDBRVHolder none = adapter.createViewHolder(parent, adapter.getItemViewType(0));
        BaseDBRVHolder coupon = adapter.createViewHolder(parent, adapter.getItemViewType(1));
        adapter.bindViewHolder(none, 0);
        adapter.bindViewHolder(coupon, 1);

        ItemChooseCouponsBinding noneRow = DataBindingUtil.getBinding(none.itemView);
        ItemChooseCouponsBinding couponRow = DataBindingUtil.getBinding(coupon.itemView);
        assertEquals("不使用优惠券", noneRow.tvName.getText().toString());
        assertEquals("", noneRow.tvCount.getText().toString());
        assertEquals("满减券", couponRow.tvName.getText().toString());
        assertEquals("数量：3", couponRow.tvCount.getText().toString());
        assertSame(adapter.getItem(1), couponRow.getData());
        assertEquals(View.GONE, couponRow.gSelect.getVisibility());

        // A tap on the row chooses its coupon; rebound, only that row shows the mark.
        coupon.itemView.performClick();
        adapter.bindViewHolder(coupon, 1);
        adapter.bindViewHolder(none, 0);
        assertEquals(View.VISIBLE, couponRow.gSelect.getVisibility());
        assertEquals(View.GONE, noneRow.gSelect.getVisibility());
        assertSame(adapter.getItem(1), adapter.getSelectedCoupons());
    }

    private static BackpackBean.Item coupon(int index, String name, int count) {
        BackpackBean.Item item = new BackpackBean.Item();
        item.setIndex(index);
        item.setName(name);
        item.setCount(count);
        return item;
    }

    private static boolean isWithin(View view, View root) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            if (v == root) {
                return true;
            }
        }
        return false;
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
        private final Context context = RuntimeEnvironment.getApplication();

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            String name = context.getResources().getResourceEntryName(layoutId);
            Class<?> binding = bindingClass(name);
            if (binding == null || !("layout/" + name + "_0").equals(view.getTag())) {
                return null;
            }
            try {
                return (ViewDataBinding) Class.forName(binding.getName() + "Impl")
                        .getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(name, e);
            }
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
                return 0;
            }
            String name = tag.substring("layout/".length(), tag.length() - 2);
            return context.getResources().getIdentifier(name, "layout", context.getPackageName());
        }

        @Override
        public String convertBrIdToString(int id) {
            return null;
        }
    }
}
