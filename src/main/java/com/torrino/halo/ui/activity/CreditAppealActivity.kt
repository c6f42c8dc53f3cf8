/*
 * Runs a screen for appealing one credit-score record. The user picks the record from a popup
 * attached to an arrow, attaches up to six images in a three-column grid and types a reason before
 * submitting. Picking goes through the view model's startChoice and onActivityResult. Its upload
 * event then appends the new path to mediaList, and updateImages rebuilds the adapter from that
 * list. While fewer than MAX images exist, the adapter keeps an add placeholder at index 0;
 * hasAddItem tracks this so deletes can map adapter positions back onto mediaList.
 */
package com.torrino.halo.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.easytools.tools.DisplayUtils
import com.torrino.halo.R
import com.torrino.halo.bean.CreditInfoBean
import com.torrino.halo.bean.MediaBean
import com.torrino.halo.core.other.BaseTextWatcher
import com.torrino.halo.core.other.FastClickInterceptor
import com.torrino.halo.core.other.GridItemDecoration
import com.torrino.halo.core.other.PermissionCenter
import com.torrino.halo.databinding.ActivityCreditAppealBinding
import com.torrino.halo.ui.adapter.home.ImageUploadAdapter
import com.torrino.halo.ui.view.MyAppealListPopupView
import com.torrino.halo.utils.DateUtil
import com.torrino.halo.utils.JsonUtil
import com.torrino.halo.utils.ToastUtil
import com.torrino.halo.viewmodel.CreditAppealViewModel
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils
import com.sunchen.netbus.utils.NetworkUtils

class CreditAppealActivity: GZBaseActivity<CreditAppealViewModel,ActivityCreditAppealBinding>() {
    /**
     * Is null when the extra is missing or of another type; showRecordPop then does nothing.
     */
    private val infoBean by lazy { intent.getSerializableExtra("infoBean") as? CreditInfoBean }
    /**
     * Is true while adapter index 0 holds the add placeholder. updateImages resets it and the
     * delete handler sets it.
     */
    private var hasAddItem = false
    private val imgAdapter by lazy { ImageUploadAdapter() }
    /**
     * Is passed to the picker as its limit, and the placeholder is left out once the image count
     * reaches it.
     */
    private val MAX = 6

    override fun onCreate(): Int {
        return R.layout.activity_credit_appeal
    }

    override fun initView() {
        dataBinding.top.tvTitle.setText(R.string.mine_credit_score)
        dataBinding.top.ivBack.setOnClickListener { onBackPressed() }
        dataBinding.tvSubmit.setOnClickListener {
            // The interceptor is keyed by view id, so quick repeated taps on submit are filtered.
            if (FastClickInterceptor.getInstance().isCanClicked(it.id))
                submit()
        }
        dataBinding.ivArrow.setOnClickListener {
            showRecordPop(it)
        }
        val spacing = DisplayUtils.dp2px(this, 7.5f)
        val layoutManager = GridLayoutManager(this, 3)
        dataBinding.rvImg.layoutManager = layoutManager
        dataBinding.rvImg.addItemDecoration(GridItemDecoration(spacing, spacing, spacing, spacing, 3))
        dataBinding.rvImg.adapter = imgAdapter
        updateImages()
        // Only the placeholder reacts to taps, and the picker opens only when the storage read
        // permission check returns true.
        imgAdapter.setOnItemListener { data, position ->
            if (data.isAdd) {
                if (PermissionCenter.checkReadStoragePermission(this, getString(R.string.permission_storage_image_read))) {
                    viewModel.startChoice(this, MAX, false, null)
                }
            }
        }
        imgAdapter.setOnItemViewListener { data, view, position ->
            when(view.id) {
                R.id.iv_delete -> {
                    imgAdapter.removeData(position)
                    // While the add item sits at index 0, adapter positions are one ahead of mediaList
                    if (!hasAddItem) {
                        // With no placeholder, adapter position equals the mediaList index. For
                        // example, deleting position 2 of six removes mediaList index 2, and the
                        // placeholder goes back in because only five remain.
                        viewModel.mediaList.removeAt(position)
                        hasAddItem = true
                        imgAdapter.addData(MediaBean(true), 0);
                    } else {
                        // For example, tapping delete at adapter position 3 removes mediaList
                        // index 2.
                        viewModel.mediaList.removeAt(position - 1)
                    }
                }
            }
        }
        dataBinding.etReason.addTextChangedListener(object : BaseTextWatcher() {

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                // Reads the field's full length rather than the callback text. The 200 in the
                // label is only displayed here, not enforced.
                dataBinding.tvNum.text = "%s/200".format(dataBinding.etReason.text.length)
            }

        })
    }

    private fun showRecordPop(anchor: View) {
        // Returns silently when infoBean is absent or its record list is empty.
        infoBean?.run {
            if (info.isNotEmpty()){
                val context = this@CreditAppealActivity
                // This builder is never shown; it only supplies a popupInfo carrying the anchor
                // and destroy-on-dismiss settings, which the real popup takes over below.
                val builder = XPopup.Builder(context).atView(anchor)
                    .isDestroyOnDismiss(true).asAttachList(null, null,
                        null)
                MyAppealListPopupView(this@CreditAppealActivity.context, 0, 0).setData(info, null).setContentGravity(Gravity.CENTER)
                    .setOnSelectListener {
                        setCreditInfo(it)
                    }.apply {
                        // Makes the popup the app width minus 30dp, as both its width and its
                        // maximum.
                        val width = XPopupUtils.getAppWidth(context) - DisplayUtils.dp2px(context, 30f)
                        val popupInfo = builder.popupInfo
                        popupInfo.popupWidth = width
                        popupInfo.maxWidth = width
                        this.popupInfo = popupInfo
                        show()
                    }
            }
        }
    }

    private var mInfo:CreditInfoBean.Info?=null

    private fun setCreditInfo(info: CreditInfoBean.Info) {
        // submit checks this selection and sends its creditId.
        mInfo = info

        dataBinding.creditInfo.run {
            // createTime is treated as seconds and scaled to milliseconds, so 1 becomes 1000
            // before formatting.
            tvTime.setText(DateUtil.format(info.createTime.toLong() * 1000, "yyyy-MM-dd"))
            tvReason.setText(info.reason)
            // The sign picks the prefix and color. 5 shows as "+5", -3 keeps its own minus, and 0
            // gets a third color.
            if (info.score > 0) {
                tvScore.setText("+" + info.score)
                tvScore.setTextColor(Color.parseColor("#1FE18B"))
            } else if (info.score < 0){
                tvScore.setText("" + info.score)
                tvScore.setTextColor(Color.RED)
            }else{
                tvScore.setText("" + info.score)
                tvScore.setTextColor(Color.parseColor("#B3000000"))
            }
        }

    }

    override fun initData() {
        viewModel.run {
            uploadDataEvent.observe(this@CreditAppealActivity) { event ->
                when (event.name) {
                    "upload_ok" -> {
                        ToastUtil.showToast(getString(R.string.upload_success))
                        // The event's string value is the uploaded path. If mediaList is null, a
                        // new list is created before the path is appended.
                        val list = this.mediaList?: ArrayList()
                        val localMedia = LocalMedia()
                        localMedia.setPath(event.getStringValue())
                        list.add(localMedia)
                        this.mediaList = list
                        updateImages()
                    }
                    "upload_error" -> {
                        ToastUtil.showToast(getString(R.string.upload_failure))
                    }
                }
            }
            submitResult.observe(this@CreditAppealActivity) {
                // Any emitted value counts as success and closes the screen.
                ToastUtil.showToast("提交成功")
                finish()
            }
        }
    }

    override fun initViewModel(): CreditAppealViewModel {
        val viewModelProvider = ViewModelProvider(this)
        return viewModelProvider.get(CreditAppealViewModel::class.java)
    }

    private fun updateImages() {
        val list = viewModel.mediaList
        val data = mutableListOf<MediaBean>()
        // For example, four images give five adapter items with the placeholder first, while six
        // images give six items and no placeholder.
        if (!list.isNullOrEmpty()) {
            list.forEach {
                val mediaBean = MediaBean(it)
                data.add(mediaBean)
            }
        }
        hasAddItem = false
        if (data.size < MAX) {
            data.add(0, MediaBean(true))
            hasAddItem = true
        }
        imgAdapter.setNewData(data)
    }

    private fun buildImages(): List<String?>? {
        // Reads the adapter rather than mediaList. Items whose path is null or empty are skipped,
        // so a grid holding only the placeholder yields an empty list. null is returned only when
        // the adapter has no items.
        val list = imgAdapter.getData()
        if (!list.isNullOrEmpty()) {
            val data: MutableList<String?> = ArrayList()
            list.forEach {
                if (!TextUtils.isEmpty(it.localMedia?.path)) {
                    data.add(it.localMedia?.path)
                }
            }
            return data
        }
        return null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is forwarded; cancelled picks are ignored.
        if (resultCode == Activity.RESULT_OK) {
            viewModel.onActivityResult(requestCode, data)
        }
    }

    private fun submit() {
        // The checks run in order, and the first one that fails shows a toast and stops the
        // submit.
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtil.showToast(R.string.error_network)
            return
        }
        if (mInfo == null) {
            ToastUtil.showToast("请选择信用分扣除记录")
            return
        }
        val images = buildImages()
        if (images.isNullOrEmpty()) {
            ToastUtil.showToast(R.string.error_reason_image)
            return
        }
        // Sends the paths as a JSON array string.
        val json = JsonUtil.toJson(images)
        val reason = dataBinding.etReason.text.toString().trim()
        if (reason.isBlank()) {
            ToastUtil.showToast("请填写详细的申诉信息")
            return
        }

        // The earlier null check on mInfo makes the non-null assertion hold.
        viewModel.submitAppealInfo(mInfo!!.creditId,reason,json)
    }
}
