/*
 * Runs one screen for both creating a club and editing an existing one, chosen by the "position"
 * extra, where 0 means create. initView sets the labels for that mode, builds the tag chips from
 * R.array.club_tag, preselects the passed tags, wires the counters and, when editing, fills in the
 * current values. The cover is picked from the camera or gallery and uploaded by the view model,
 * and the upload result arrives through uploadDataEvent and is stored by setCover. Submitting
 * checks isLegal and then calls createClub or makeClubInfo. The observers in initData react to the
 * result by posting an EventBus event and finishing.
 */
package com.torrino.halo.ui.activity.club

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.torrino.halo.R
import com.torrino.halo.bean.StringArrayBean
import com.torrino.halo.core.event.ClubCreateEvent
import com.torrino.halo.core.event.ClubDetailChangeEvent
import com.torrino.halo.core.other.BaseTextWatcher
import com.torrino.halo.core.other.PermissionCenter
import com.torrino.halo.databinding.ActivityClubCreateBinding
import com.torrino.halo.enums.ClubPosition
import com.torrino.halo.ui.activity.GZBaseActivity
import com.torrino.halo.ui.activity.HaloApplication
import com.torrino.halo.ui.view.dialog.BottomListDialog
import com.torrino.halo.utils.ArrayUtils
import com.torrino.halo.utils.JsonUtil
import com.torrino.halo.utils.ToastUtil
import com.torrino.halo.utils.createPaidText
import com.torrino.halo.viewmodel.ClubCreateViewModel
import org.apache.commons.lang3.StringUtils
import org.greenrobot.eventbus.EventBus

class ClubCreateActivity : GZBaseActivity<ClubCreateViewModel, ActivityClubCreateBinding>() {
    /**
     * Cover URL sent on submit; it starts as the "cover" extra and is replaced by setCover after
     * an upload. While it is null the submit click does nothing.
     */
    private var cover: String? = null
    /**
     * Used here only to build the counter text, such as "5/12".
     */
    val maxNameLength = 12
    val maxDescLength = 200

    /**
     * 存放选中的标签
     */
    private val selectTag: HashMap<String, Int> = HashMap()

    /**
     * 可选的标签数量限制
     */
    private val maxTagSize = 3

    /**
     * clickTag refuses to deselect when the count equals this, so once a tag is chosen at least
     * one stays selected.
     */
    private val minTagSize = 1

    /**
     * 当前是创建社团还是编辑社团信息
     * Intent 传入参数
     */
    private val position by lazy { intent.getIntExtra("position", 0) }
    /**
     * Only startClubEdit supplies desc, clubName and tag; after startClubCreate they are null.
     */
    private val desc by lazy { intent.getStringExtra("desc") }
    private val clubName by lazy { intent.getStringExtra("clubName") }
    private val tagStr by lazy { intent.getStringExtra("tag") }

    /**
     * 标记是否是创建社团还是编辑已创建的社团信息
     */
    private var isCreate = true

    /**
     * tag数据源
     */
    val tagList: List<StringArrayBean> by lazy {
        // Each bean's name is shown on a chip, and its value is a numeric id string that clickTag
        // converts with toInt.
        ArrayUtils.getStringArray(this, R.array.club_tag)
    }

    override fun onCreate(): Int = R.layout.activity_club_create

    /**
     * The order matters: the text watchers are added before the edit fields are prefilled, so
     * setText fires afterTextChanged and the counters show the prefilled lengths.
     */
    override fun initView() {
        dataBinding.top.ivBack.setOnClickListener {
            onBackPressed()
        }
        // 传入的头像地址
        cover = intent.getStringExtra("cover")
        // 区分当前是创建社团还是编辑已创建的社团信息
        if (position == 0) {
            isCreate = true
            dataBinding.top.tvTitle.text = "创建社团"
            dataBinding.tvCreate.text = createPaidText(this, 20L, "创建社团")
        } else {
            isCreate = false
            dataBinding.top.tvTitle.text = "社团编辑"
            dataBinding.tvCreate.text = "保存编辑"
            if (position != ClubPosition.PRESIDENT.value) {
                // 不是社长不允许编辑社团名称
                dataBinding.gOwner.visibility = View.GONE
            }
        }
        if (isCreate) {
            dataBinding.tvClubIconLabel.text = "社团头像"
            dataBinding.tvClubNameLabel.text = "社团名称"
        } else {
            dataBinding.tvClubIconLabel.text = "社团头像（每30日可以修改一次）"
            dataBinding.tvClubNameLabel.text = "社团名称（每30日可以修改一次）"
        }
        // isLegal shows its own toast on failure; a null cover skips the call entirely.
        dataBinding.tvCreate.setOnClickListener {
            if (isLegal()) {
                cover?.let {
                    if (isCreate) {
                        // 执行创建
                        viewModel.createClub(it, dataBinding.etClubName.text.toString().trim(), dataBinding.etClubDesc.text.toString(), createSelectTagStr())
                    } else {
                        // A president sends the edited name and description, while other roles
                        // resend the clubName and desc from the intent unchanged.
                        if (position == ClubPosition.PRESIDENT.value) {
                            // 执行编辑 社长可以修改社团名称、社团简介、社团标签、社团封面
                            viewModel.makeClubInfo(it, dataBinding.etClubName.text.toString().trim(), dataBinding.etClubDesc.text.toString(), createSelectTagStr())
                        } else {
                            // 执行编辑 管理员可以更改 社团封面、社团标签
                            viewModel.makeClubInfo(it, clubName!!, desc!!, createSelectTagStr())
                        }
                    }
                }
            }
        }
        // Inside the dialog callback, position is the clicked row (0 camera, 1 gallery), which
        // shadows the club-role field; each choice runs only if its permission check returns true.
        dataBinding.ivAddIcon.setOnClickListener {
            // 选择头像
            BottomListDialog(this).dialog(
                arrayOf(
                    HaloApplication.getInstance().getString(R.string.mine_infor_take_photo),
                    HaloApplication.getInstance().getString(R.string.mine_infor_from_picture)
                ), HaloApplication.getInstance().context.getString(R.string.sure),
                { itemView, position ->
                    when (position) {
                        0 -> {
                            if (PermissionCenter.checkCameraPermission(this,
                                    context.getString(R.string.permission_camera_image))
                            ) {
                                // The captured or picked image comes back through
                                // onActivityResult, and the upload outcome arrives as an
                                // uploadDataEvent.
                                viewModel.cameraChoice(this, true, 1, 1, false)
                            }
                        }
                        1 -> {
                            if (PermissionCenter.checkReadStoragePermission(this,
                                    context.getString(R.string.permission_storage_image_read))
                            ) {
                                viewModel.startChoice(this, 1, true, null)
                            }
                        }
                    }
                }, getDrawable(R.drawable.corner_purple), -1)
        }

        // 点击标签
        val clickListener = View.OnClickListener {
            clickTag(it as TextView)
        }
        // Inflating with xcfTag as root attaches each chip, so getChildAt(index) finds the one
        // just added; this relies on xcfTag holding no children before the loop.
        val inflater = LayoutInflater.from(this)
        for (index in tagList.indices) {
            val bean = tagList[index]
            inflater.inflate(R.layout.view_create_club_tag, dataBinding.xcfTag)
            val textView =
                dataBinding.xcfTag.getChildAt(index).findViewById<View>(R.id.tvTag) as TextView
            textView.text = bean.name
            // The index stored here lets clickTag look up the matching tagList entry.
            textView.tag = index
            textView.setOnClickListener(clickListener)
            // Preselects tags whose id is one of the ids in the passed tag string. clickTag still
            // caps the count at three.
            if (tagStr?.split(Regex("\\D+"))?.contains(bean.value) == true) {
                // 之前所含有的标签, 执行点击
                clickTag(textView)
            }
        }

        // Updates the counter as the user types; for example, 5 characters shows "5/12".
        dataBinding.etClubName.addTextChangedListener(object : BaseTextWatcher() {

            override fun afterTextChanged(p0: Editable?) {
                p0?.let { editText ->
                    dataBinding.tvNameNum.text = String.format("%s/" + maxNameLength, editText.length)
                } ?: let {
                    dataBinding.tvNameNum.text = String.format("%s/" + maxNameLength, 0)
                }
            }
        })

        dataBinding.etClubDesc.addTextChangedListener(object : BaseTextWatcher() {

            override fun afterTextChanged(p0: Editable?) {
                p0?.let { editText ->
                    dataBinding.tvDescNum.text = String.format("%s/" + maxDescLength, editText.length)
                } ?: let {
                    dataBinding.tvDescNum.text = String.format("%s/" + maxDescLength, 0)
                }
            }
        })
        // In edit mode the description is always prefilled, but only a president gets the name
        // filled in and the current cover shown.
        if (!isCreate) {
            // 设置desc
            dataBinding.etClubDesc.setText(desc)
            if (position == ClubPosition.PRESIDENT.value) {
                // 社长才可以编辑社团名称 设置封面、名称
                dataBinding.etClubName.setText(clubName)
                setCover(cover)
            }
        }
    }

    /**
     * Create mode requires a cover, a name, a description and at least one tag. Edit mode checks
     * only the description and the tags, because the name and cover may be hidden or unchanged.
     */
    private fun isLegal(): Boolean {
        val legal: Boolean
        if (isCreate) {
            legal = when {
                TextUtils.isEmpty(cover) || TextUtils.isEmpty(dataBinding.etClubName.text)
                    || TextUtils.isEmpty(dataBinding.etClubDesc.text) || selectTag.size <= 0 -> {
                    false
                }
                else -> {
                    true
                }
            }
        } else {
            legal = when {
                TextUtils.isEmpty(dataBinding.etClubDesc.text) || selectTag.size <= 0 -> {
                    false
                }
                else -> {
                    true
                }
            }
        }
        if (!legal) {
            ToastUtil.showToast("请完整填写社团内容")
        }
        return legal
    }

    /**
     * Toggles a chip's selection within the min and max limits. For example, with three tags
     * already selected, tapping an unselected chip only shows a toast. Tapping the single
     * remaining selected chip is refused in the same way.
     */
    private fun clickTag(textView: TextView) {
        val isSelect = textView.isSelected
        if (!isSelect && selectTag.size >= maxTagSize) {
            // 限定最多选择三个
            ToastUtil.showToast("最多选择三个社团标签")
            return
        } else if (isSelect && selectTag.size == minTagSize){
            // 至少需要选择一个
            ToastUtil.showToast("最少选择一个社团标签")
            return
        }
        textView.isSelected = !isSelect
        val text = textView.text.toString()
        // toInt throws NumberFormatException if a tag value is not numeric.
        val tagValue = tagList[textView.tag as Int].value.toInt()
        if (isSelect) {
            // 可以取消
            selectTag.remove(text)
        } else {
            // 可以继续选择
            selectTag[text] = tagValue
        }
    }

    /**
     * Each observer is bound to this activity's lifecycle, so results are delivered only while it
     * is active.
     */
    override fun initData() {
        viewModel.uploadDataEvent.observe(this, { event ->
            event?.name?.let {
                // A successful upload carries the new cover URL in stringValue.
                if (StringUtils.equals(it, "upload_ok")) {
                    setCover(event.stringValue)
                } else if (StringUtils.equals(it, "upload_error")) {
                    ToastUtil.showToast(getString(R.string.upload_failure))
                }
            }
        })
        // 等待编辑结果
        viewModel.editResult.observe(this, {
            // 编辑结束
            EventBus.getDefault().post(ClubDetailChangeEvent())
            finish()
        })
        // 等待创建结果
        viewModel.createResult.observe(this, {
            // 创建结束
            startClubHome(this, it.clubId)
            // 通知社团已创建
            EventBus.getDefault().post(ClubCreateEvent())
            finish()
        })
    }

    /**
     * An empty URL clears the image with resource 0; otherwise Glide loads the stored cover.
     */
    private fun setCover(url: String?) {
        cover = url
        if (TextUtils.isEmpty(url)) {
            dataBinding.ivAddIcon.setImageResource(0)
        } else {
            Glide.with(this).load(cover).into(dataBinding.ivAddIcon)
        }
    }

    override fun initViewModel(): ClubCreateViewModel =
        ViewModelProvider(this).get(ClubCreateViewModel::class.java)


    /**
     * Only RESULT_OK results are forwarded to the view model, so a cancelled camera or gallery
     * pick is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode == Activity.RESULT_OK) {
            viewModel.onActivityResult(requestCode,data)
        }
    }

    /**
     * 创建标签的字符串 [12,13]
     */
    private fun createSelectTagStr(): String =
        JsonUtil.toJson(selectTag.values)
}
