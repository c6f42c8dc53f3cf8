/*
 * Base class for screens where the user picks up to max images, shown in a 3-column grid that the
 * subclass supplies. The view model's mediaList holds the chosen images. updateImages rebuilds the
 * adapter from it and adds an add-placeholder at the end while fewer than max are chosen. Tapping
 * the placeholder opens the gallery picker after a storage permission check. Results arrive in
 * onActivityResult, which passes them to the view model, then rebuilds the grid and calls
 * onChangeImages. Deleting removes the same index from both the adapter and mediaList.
 */
package com.torrino.halo.ui.activity

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.easytools.tools.DisplayUtils
import com.torrino.halo.R
import com.torrino.halo.bean.MediaBean
import com.torrino.halo.core.other.GridItemDecoration
import com.torrino.halo.core.other.PermissionCenter
import com.torrino.halo.ui.adapter.home.SelectImageAdapter
import com.torrino.halo.utils.showImage
import com.torrino.halo.viewmodel.ImageViewModel
import com.luck.picture.lib.entity.LocalMedia
import java.util.ArrayList

/**
 * 选择图片抽象类
 */
abstract class SelectPhotoActivity<VM: ImageViewModel, DB : ViewDataBinding>:
    GZBaseActivity<VM, DB>() {

    //展示图片组件
    abstract fun getImgRv(): RecyclerView

    /**
     *  选择图片变化
     */
    abstract fun onChangeImages()


    /**
     * Maximum number of images. Below it the placeholder is shown, and the value is passed to the
     * gallery picker as its limit. A subclass may change it before initView.
     */
    var max = 9

    /**
     * Tells whether the adapter's last item is currently the add-placeholder.
     */
    private var hasAddItem = false
    lateinit var adapterImage: SelectImageAdapter

    override fun initView() {


        //初始化图片选择
        adapterImage = SelectImageAdapter()
        val context: Context = this
        // The 7.5 dp spacing is used on all four sides of each grid cell.
        val dimen =DisplayUtils.dp2px(context, 7.5f)
        val imgRv = getImgRv()
        imgRv.run {
            layoutManager = GridLayoutManager(context, 3)
            addItemDecoration(GridItemDecoration(dimen, dimen, dimen, dimen, 3))
            adapter = adapterImage
        }
        // Fills the grid from mediaList at once, so an empty selection shows just the placeholder.
        updateImages()


        // 图片事件监听
        adapterImage.setOnItemViewListener { item, view, position ->
            when(view.id) {
                R.id.iv_cover -> {
                    // A real image opens a preview of the adapter's imgList at the tapped
                    // position; the placeholder starts gallery picking instead.
                    if(!item.isAdd) {
                        showImage(view as ImageView, context, adapterImage.imgList, position, false, imgRv, R.id.iv_cover)
                    }else{
                        addImg()
                    }
                }
                R.id.iv_delete -> {
                    // The placeholder is always last, so an image's adapter index equals its
                    // mediaList index, and removing at the same position keeps both lists aligned.
                    adapterImage.removeData(position)
                    viewModel.mediaList.removeAt(position)
                    //验证是否要添加图片
                    if (!hasAddItem) {
                        hasAddItem = true
                        adapterImage.addData(MediaBean(true))
                    }
                    onChangeImages()
                }
            }

        }
    }

    /**
     * 从相册添加图片
     */
    protected fun addImg() {
        // If the permission check returns false, nothing happens here. Otherwise the picker gets
        // the limit and the current selection from buildImages.
        if (PermissionCenter.checkReadStoragePermission(this,
                getString(R.string.permission_storage_image_read))) {
            //选择相册图片
            viewModel.startChoice(this, max, false, buildImages(), 2)
        }
    }

    /**
     * 从相机添加图片
     */
    protected fun addImgFromCamera() {
        // Camera capture starts only when the camera permission check passes.
        if (PermissionCenter.checkCameraPermission(this, getString(R.string.permission_camera_image))) {
            viewModel.cameraChoice(this)
        }
    }

    /**
     * Collects the LocalMedia of adapter items and skips items whose localMedia is null. Returns
     * null only when the adapter has no items.
     */
    private fun buildImages(): MutableList<LocalMedia>? {
        val data = adapterImage.data
        if (data != null && data.size > 0) {
            val list =
                mutableListOf<LocalMedia>()
            for (it in data) {
                if (it.localMedia != null) list.add(it.localMedia)
            }
            return list
        } else {
            return null
        }
    }

    /**
     * 刷新图片
     */
    protected fun updateImages() {
        val mediaList =
            viewModel.mediaList
        val list = ArrayList<MediaBean>()
        if (!mediaList.isNullOrEmpty()) {
            for (it in mediaList) {
                list.add(MediaBean(it))
            }
        }
        // For example, 3 images with max 9 give 4 items with hasAddItem true, while 9 images give
        // 9 items and no placeholder.
        hasAddItem = false
        if(list.size < max){
            list.add(MediaBean(true))
            hasAddItem = true
        }
        adapterImage.setNewData(list)
    }

    /**
     * Activity Result
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed result leaves the selection unchanged; requestCode is passed on so
        // the view model can tell the gallery and camera results apart.
        if(resultCode == RESULT_OK) {
            viewModel.onActivityResult(requestCode, data, false)
            updateImages()
            onChangeImages()
        }
    }
}
