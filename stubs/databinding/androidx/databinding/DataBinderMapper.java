package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the data-binding runtime (androidx.databinding, served by no registry): maps a
 * layout (its resource id and the tag "layout/NAME_0" on its root) to the binding class made for
 * it. Each module has one; collectDependencies names the mappers of the modules it uses.
 */
public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
            int layoutId);

    /** The layout id for a root tag such as "layout/activity_main_0", 0 for a tag it doesn't know. */
    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
