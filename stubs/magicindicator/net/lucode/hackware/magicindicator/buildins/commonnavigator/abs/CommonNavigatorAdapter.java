// Stand-in for the MagicIndicator library: supplies the navigator's titles and indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

public abstract class CommonNavigatorAdapter {
    private final DataSetObservable observable = new DataSetObservable();

    public abstract int getCount();

    /** The view must be a View implementing IPagerTitleView. */
    public abstract IPagerTitleView getTitleView(Context context, int index);

    /** The view must be a View implementing IPagerIndicator, or null for none. */
    public abstract IPagerIndicator getIndicator(Context context);

    public final void notifyDataSetChanged() {
        observable.notifyChanged();
    }

    public final void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    public final void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }
}
