/*
 * Manages the user's photo grid. initData passes the "photos" list from the activity's "from"
 * bundle to PictureUploadViewModel, which is also given the PictureAdapter. In the three-column
 * grid, tapping an item offers camera or gallery, deleting asks for confirmation first, and a long
 * press on any position except 0 starts a drag. Drags reorder the adapter's list in place, and
 * commit sends that list to sortMyPicture. Picker results reach the view model through
 * onImageChoose, but only when the result is RESULT_OK.
 */
package com.torrino.halo.ui.fragment.information;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.core.other.PermissionCenter;
import com.torrino.halo.databinding.MinePhotoFragmentBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.adapter.PictureAdapter;
import com.torrino.halo.ui.view.dialog.CommonDialog;
import com.torrino.halo.utils.OnRecyclerItemClickListener;
import com.torrino.halo.viewmodel.PictureUploadViewModel;
import com.halo.basic.base.BaseFragment;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

@SuppressWarnings("all")
public class MinePictureFragment extends BaseFragment<PictureUploadViewModel, MinePhotoFragmentBinding> {

    private PictureAdapter mAdapter;

    public static MinePictureFragment newInstance() {
        return new MinePictureFragment();
    }

    @Override
    protected PictureUploadViewModel initViewModel() {
        return new ViewModelProvider(this).get(PictureUploadViewModel.class);
    }

    //设置头像
    public static void setImg(ImageView img, String userImg) {
        // A null URL leaves the image unchanged, "default" shows the add-photo icon, and any other
        // value is loaded by Glide with the default avatar as a placeholder.
        if (userImg != null) {
            if (userImg.equals("default")) {
                img.setImageResource(R.mipmap.photo_add);
            } else {
                Glide.with(img).load(userImg).placeholder(R.mipmap.avatar_default).into(img);
            }
        }
    }

    @Override
    protected void initView() {
        initAdapter();
        dataBinding.ivBack.setOnClickListener(v -> {
            getActivity().finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        dataBinding.commit.setOnClickListener(view -> {
            // Rejected repeat taps are still tracked but skip the sort.
            if(!FastClickInterceptor.getInstance().isCanClicked(view.getId())) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // The adapter's list already reflects drag moves, because onMove edits it in place.
            viewModel.sortMyPicture(mAdapter.getPictureList());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * Handles drag only: swipe flags are 0, and the long-press drag is turned off so drags start
     * from the long-click listener in initAdapter.
     */
    private ItemTouchHelper helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

        int fromPosition;

        int toPosition;

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // All four directions are allowed because a grid item can move across both rows and
            // columns.
            int flags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            //不支持侧滑，所以swipeFlag=0
            return makeMovementFlags(flags, 0);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            //当拖曳位置跟默认照片位置重叠时返回true,目前用于解决默认照片不能被随意换位置的问题
            fromPosition = viewHolder.getAbsoluteAdapterPosition();
            toPosition = target.getAbsoluteAdapterPosition();

            // When either end is position 0, the list and adapter are left unchanged, so nothing
            // can move into or out of the first slot.
            if (fromPosition == 0 || toPosition == 0) {
                return true;
            }

            // Example: moving from 1 to 3 in [P, B, C, D] removes B and then inserts it at 3,
            // giving [P, C, D, B].
            String o = mAdapter.getPictureList().get(fromPosition);
            mAdapter.getPictureList().remove(fromPosition);
            mAdapter.getPictureList().add(toPosition, o);
            mAdapter.notifyItemMoved(fromPosition, toPosition);
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        }

        //长按选中Item的时候开始调用，长按高亮
        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            // Enlarges the item while it is dragged; clearView returns it to scale 1.0.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                viewHolder.itemView.setScaleX(1.1f);
                viewHolder.itemView.setScaleY(1.1f);
            }
        }


        //手指松开时调
        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // The scale is reset only while the RecyclerView is not computing a layout.
            if (!recyclerView.isComputingLayout()) {
                viewHolder.itemView.setScaleX(1.0f);
                viewHolder.itemView.setScaleY(1.0f);
            }
        }

        @Override
        public boolean isLongPressDragEnabled() {
            //返回true时，表示支持长按拖曳
            return false;
        }
    });

    //初始化适配器
    public void initAdapter() {
        //实现点击事件
        View.OnClickListener itemListener = v -> {
            // Position 0 of the bottom list opens the camera and position 1 opens the picker, each
            // only if its permission check returns true; other positions do nothing.
            String[] mDialogContents = getResources().getStringArray(R.array.picture_choose);
            new XPopup.Builder(activity)
                    .isDestroyOnDismiss(true)
                    .asBottomList("", mDialogContents, new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                            GZBaseActivity mActivity = (GZBaseActivity) getActivity();
                            if (position == 0) {
                                if (PermissionCenter.checkCameraPermission(getActivity(), context.getString(R.string.permission_camera_image))) {
                                    viewModel.cameraChoice(mActivity, true, 7, 10, false);
                                }
                            } else if (position == 1) {
                                if (PermissionCenter.checkReadStoragePermission(getActivity(), context.getString(R.string.permission_storage_image_read))) {
                                    viewModel.startChoice(mActivity, 1, null, 1, true, 7, 10, false);
                                }
                            }
                        }
                    })
                    .show();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        };

        //删除图片
        PictureAdapter.ItemDeleteListener itemDeleteListener = (view, url) -> {
            //防止重复点击
            if(!FastClickInterceptor.getInstance().isCanClicked(view.getId())) {
                return;
            }
            // The photo is deleted only when the dialog reports true.
            CommonDialog dialog = new CommonDialog(getActivity());
            dialog.build("", "确定要删除该图片吗？", "取消", "确定");
            dialog.setOnItemClickListener(type -> {
                if (type) {
                    viewModel.deletePhoto(url);
                }
            });
        };

        //列表视图
        mAdapter = new PictureAdapter(itemDeleteListener, itemListener);
        // Three columns per row.
        dataBinding.rvList.setLayoutManager(new GridLayoutManager(context, 3));
        dataBinding.rvList.setAdapter(mAdapter);
        // The adapter is given the RecyclerView as well as being set on it.
        mAdapter.setRecyclerView(dataBinding.rvList);
        //添加拖动排序
        helper.attachToRecyclerView(dataBinding.rvList);

        dataBinding.rvList.addOnItemTouchListener(new OnRecyclerItemClickListener(dataBinding.rvList) {
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                //默认头像位置不能拖动排序
                if (vh.getAbsoluteAdapterPosition() != 0) {
                    helper.startDrag(vh);
                }
            }

            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
            }
        });
        // The view model holds the same adapter whose list the commit button and onMove read.
        viewModel.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // Requires the activity's intent to carry the "from" bundle; the list in it seeds the view
        // model.
        ArrayList<String> mList = getActivity().getIntent().getBundleExtra("from").getStringArrayList("photos");
        viewModel.init(mList);
    }

    public void onImageChoose(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are dropped without reaching the view model.
        if (Activity.RESULT_OK == resultCode) {
            viewModel.onActivityResult(requestCode, data);
        }
    }

    @Override
    protected int onCreate() {
        return R.layout.mine_photo_fragment;
    }

    @Override
    protected void showError(Object errorMsg) {

    }
}
