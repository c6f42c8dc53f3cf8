/*
 * Holds typed references to the twenty views of the item_one_key_list layout, three of them
 * ConstraintLayout Group objects, and one bindable QuickPlayListBean.Info value. All static
 * inflate and bind overloads end in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_one_key_list, which create the concrete binding and give its constructor each
 * found view. The overloads that take no component use DataBindingUtil.getDefaultComponent().
 * setData is left abstract for the concrete class, and getData returns whatever value was stored
 * last.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torrino.halo.R;
import com.torrino.halo.bean.QuickPlayListBean.Info;

public abstract class ItemOneKeyListBinding extends ViewDataBinding {
  /**
   * A Group is not a container. Setting its visibility applies the same visibility to each view it
   * references in the ConstraintLayout, so one call shows or hides several views together.
   */
  @NonNull
  public final Group gDM;

  /**
   * Same mechanism as gDM, covering the views that go with deleting an entry.
   */
  @NonNull
  public final Group gDelete;

  /**
   * Same mechanism as gDM, covering the views that go with choosing a DM.
   */
  @NonNull
  public final Group gSelectDm;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivGender;

  /**
   * No adapter or layout manager is set here, so the binding's owner must provide them.
   */
  @NonNull
  public final RecyclerView rvDm;

  @NonNull
  public final TextView tvCheckDetail;

  @NonNull
  public final TextView tvContactDM;

  @NonNull
  public final TextView tvDM;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvGoGroup;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPeopleNum;

  @NonNull
  public final TextView tvResponseDM;

  @NonNull
  public final TextView tvScriptName;

  @NonNull
  public final TextView tvSelectDM;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as a plain View, so only base View properties are available without a cast.
   */
  @NonNull
  public final View vCloseBg;

    /**
     * Info last passed to setData and returned by getData. It is null until set.
     */
    @Bindable
    protected Info mData;

  

  /**
   * Views must be passed in exactly this order. Each parameter is assigned to the field of the
   * same name, and swapping two arguments of the same type would compile but put the wrong view in
   * a field.
   */
  protected ItemOneKeyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group gDM,
      Group gDelete,
      Group gSelectDm,
      ImageView ivAvatar,
      ImageView ivCover,
      ImageView ivGender,
      RecyclerView rvDm,
      TextView tvCheckDetail,
      TextView tvContactDM,
      TextView tvDM,
      TextView tvDelete,
      TextView tvGoGroup,
      TextView tvName,
      TextView tvPeopleNum,
      TextView tvResponseDM,
      TextView tvScriptName,
      TextView tvSelectDM,
      TextView tvStatus,
      TextView tvTime,
      View vCloseBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gDM = gDM;
    this.gDelete = gDelete;
    this.gSelectDm = gSelectDm;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivGender = ivGender;
    this.rvDm = rvDm;
    this.tvCheckDetail = tvCheckDetail;
    this.tvContactDM = tvContactDM;
    this.tvDM = tvDM;
    this.tvDelete = tvDelete;
    this.tvGoGroup = tvGoGroup;
    this.tvName = tvName;
    this.tvPeopleNum = tvPeopleNum;
    this.tvResponseDM = tvResponseDM;
    this.tvScriptName = tvScriptName;
    this.tvSelectDM = tvSelectDM;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.vCloseBg = vCloseBg;
  }

    /**
     * The concrete class implements this, and it is the only setter for mData here.
     */
    public abstract void setData(@Nullable Info data);

    @Nullable
    public Info getData() {
        return mData;
    }

    @NonNull
    public static ItemOneKeyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false, root just supplies layout parameters, the usual case for list
        // rows. With true, the row is added to root straight away.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static ItemOneKeyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemOneKeyListBinding>inflateInternal(inflater, R.layout.item_one_key_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemOneKeyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOneKeyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout_ attributes on the root element are ignored until the view is
        // attached somewhere.
        return ViewDataBinding.<ItemOneKeyListBinding>inflateInternal(inflater, R.layout.item_one_key_list, null, false, component);
    }

    public static ItemOneKeyListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOneKeyListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from item_one_key_list, since the layout id selects
        // which binding class is returned.
        return (ItemOneKeyListBinding) bind(component, view, R.layout.item_one_key_list);
    }
}
