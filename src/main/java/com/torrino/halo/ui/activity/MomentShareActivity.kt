/*
 * Builds a screen that posts a moment sharing a room. It reads a serializable "shareBean" extra,
 * inflates one of three cards into clBody by the bean's type, and stores the matching id (roomId
 * or groupId, voiceRoomId, or liveRoomId), which later picks the view-model send method. The text
 * box keeps its measured length within maxContent through a TextWatcher. The emoticon picker and
 * @-user events insert tokens at the cursor through onSelectKey. When momentCreateResult emits a
 * non-null value, the share way is saved, a toast is shown and the screen finishes.
 */
package com.torrino.halo.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.torrino.halo.R
import com.torrino.halo.bean.FollowUserStatusBean
import com.torrino.halo.bean.ShareMomentFromLiveRoomBean
import com.torrino.halo.bean.ShareMomentFromRoomBean
import com.torrino.halo.bean.ShareMomentFromVoiceRoomBean
import com.torrino.halo.core.event.MomentEvent
import com.torrino.halo.core.event.ShareVoiceRoomEvent
import com.torrino.halo.core.game.game.GameHelper
import com.torrino.halo.core.im.session.SessionHelper
import com.torrino.halo.core.other.FastClickInterceptor
import com.torrino.halo.core.other.ShareHelper
import com.torrino.halo.databinding.ActivityMomentShareBinding
import com.torrino.halo.databinding.ViewMomentLiveRoomBinding
import com.torrino.halo.databinding.ViewMomentVoiceRoomBinding
import com.torrino.halo.databinding.ViewMomentWaitingRoomBinding
import com.torrino.halo.ui.activity.nodm.activity.NoDmScriptDetailActivity
import com.torrino.halo.ui.activity.script.ScriptDetailActivity
import com.torrino.halo.utils.JsonUtil
import com.torrino.halo.utils.SpannableStringUtils
import com.torrino.halo.utils.ToastUtil
import com.torrino.halo.utils.findAtUser
import com.torrino.halo.viewmodel.MomentEditViewModel
import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView
import com.netease.nim.uikit.business.session.emoji.IEmoticonSelectedListener
import com.netease.nim.uikit.business.session.emoji.MoonUtil
import org.apache.commons.lang3.StringUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MomentShareActivity : GZBaseActivity<MomentEditViewModel, ActivityMomentShareBinding>() {

    /**
     * Used both as the limit checked in afterTextChanged and as the denominator of the counter
     * text, e.g. "37/200".
     */
    val maxContent = 200

    /**
     * Stays 0 unless a room bean has groupId > 0; initData treats any value above 0 as a
     * script-game share.
     */
    private var groupId=0
    /**
     * At most one of these three ids is set for a given bean type, and clickSend checks
     * voiceRoomId first, then liveRoomId, and otherwise falls back to roomId with groupId.
     */
    private var roomId:String?=null
    private var voiceRoomId:String?=null
    private var liveRoomId:String?=null

    /**
     * Kept in a field so onDestroy can remove the same listener instance it added.
     */
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    // 选中要@的用户后插入文本
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMomentEvent(event: MomentEvent) {
        val data = event.data
        // Only type 4 events whose payload is a FollowUserStatusBean are handled; any other type
        // or payload is ignored.
        if (event.type == 4) {
            if (data is FollowUserStatusBean) {
                // For name "Ann" and userId 12 the inserted token is "[@@@,Ann,12,@@@]", and
                // clickSend later passes the whole text, tokens included, to findAtUser.
                onSelectKey("[@@@,${data.name},${data.userId},@@@]")
            }
        }
    }

    /**
     * Replaces the current selection with key, so with a plain caret (start == end) it inserts at
     * the caret. If selectionStart is -1, meaning there is no cursor, both ends become 0 and the
     * key goes at the front.
     */
    private fun onSelectKey(key: String) {
        var start = dataBinding.etContent.selectionStart
        val end = dataBinding.etContent.selectionEnd.coerceAtLeast(0)
        if (start < 0) {
            //容错
            start = 0
        }
        // The replace fires the TextWatcher from initEdit, so inserted tokens go through the same
        // emoticon rewrite and length limit as typed text.
        dataBinding.etContent.text.replace(start, end, key)
    }



    override fun initView() {
        EventBus.getDefault().register(this)
        // The card must be inflated before the listeners are set, since the chosen bean fills the
        // ids that clickSend reads.
        initShareInfo()
        dataBinding.tvCancel.setOnClickListener {
            hideInputMethod()
            onBackPressed()
        }
        dataBinding.tvSend.setOnClickListener {
            // clickSend runs only when the interceptor allows a click for this view id.
            if (FastClickInterceptor.getInstance().isCanClicked(it.id)) {
                // 发送动态
                clickSend()
            }
        }
        dataBinding.ivFace.setOnClickListener(clickIcon)
        dataBinding.ivAt.setOnClickListener(clickIcon)
        initFace()
        initEdit()
    }

    private fun initShareInfo(){
        // If the extra is missing or of another type, no card is inflated and all ids stay unset,
        // so clickSend takes its last branch with a null roomId and groupId 0.
        val shareBean = intent.getSerializableExtra("shareBean")
        if(shareBean is ShareMomentFromRoomBean){
            //NOTE 房间类型
            initRoomBeanUI(shareBean)
        }else if(shareBean is ShareMomentFromVoiceRoomBean){
            //NOTE 声音房间类型
            initVoiceRoomBeanUI(shareBean)
        }else if(shareBean is ShareMomentFromLiveRoomBean){
            //NOTE 直播间房间类型
            initLiveRoomBeanUI(shareBean)
        }

    }

    private fun initVoiceRoomBeanUI(shareBean: ShareMomentFromVoiceRoomBean){
        // attachToRoot is true, so the card is added straight into clBody.
        val bind = DataBindingUtil.inflate<ViewMomentVoiceRoomBinding>(LayoutInflater.from(this), R.layout.view_moment_voice_room,dataBinding.clBody,true)
        //NOTE 隐藏进入语音房
        bind.tvGoVoiceRoom.visibility = View.GONE
        voiceRoomId = shareBean.roomId
        bind.tvName.text = shareBean.scriptName
        bind.tvNum.text = "${shareBean.ppl}人"
        bind.tvRoomType.visibility = View.VISIBLE
        // Only roomType 1 and 2 get a label; any other value hides the label view.
        when(shareBean.roomType){
            //语音房类型 1 闲聊 2 Pia戏
            1 ->{
                bind.tvRoomType.text = "扩列闲聊"
            }
            2 ->{
                bind.tvRoomType.text = "Pia戏"
            }
            else ->{
                //其它类型不展示
                bind.tvRoomType.visibility = View.GONE
            }
        }
        if(shareBean.isLock){
            bind.ivLock.visibility = View.VISIBLE
        }else{
            bind.ivLock.visibility = View.GONE
        }
        Glide.with(this).load(shareBean.scriptImage).placeholder(R.mipmap.cover_default).error(R.mipmap.cover_default).into(bind.ivScriptCover)
        if(shareBean.avatarList.isNullOrEmpty()){
            bind.rvList.visibility = View.GONE
        }else{
            bind.rvList.visibility = View.VISIBLE
            // reverseLayout is true, and with stackFromEnd the avatar row is laid out from the
            // opposite side.
            bind.rvList.layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,true).apply {
                stackFromEnd = true //从末端开始堆叠
            }
            val adapter = VoiceRoomAvatarAdapter()
            adapter.setNewData(shareBean.avatarList)
            bind.rvList.adapter = adapter
        }
    }

    private fun initLiveRoomBeanUI(shareBean: ShareMomentFromLiveRoomBean){
        val bind = DataBindingUtil.inflate<ViewMomentLiveRoomBinding>(LayoutInflater.from(this), R.layout.view_moment_live_room,dataBinding.clBody,true)
        liveRoomId = shareBean.roomId
        //NOTE 隐藏进入直播间
        bind.tvGoLiveRoom.visibility = View.GONE
        bind.tvRoomName.text = shareBean.roomName
        bind.tvAnchorName.text = shareBean.anchorName
        bind.tvRoomTheme.text = shareBean.roomTheme
        bind.tvRoomTheme.visibility = if(shareBean.roomTheme.isNullOrEmpty()) View.GONE else View.VISIBLE
        Glide.with(this).load(shareBean.avatar).placeholder(R.mipmap.cover_default).error(R.mipmap.cover_default).into(bind.ivRoomCover)
        // The room cover and the anchor avatar are both loaded from the same avatar field.
        Glide.with(this).load(shareBean.avatar).placeholder(R.mipmap.cover_default).error(R.mipmap.cover_default).into(bind.ivAnchorAvatar)
    }

    private fun initRoomBeanUI(shareBean: ShareMomentFromRoomBean){
        val bind = DataBindingUtil.inflate<ViewMomentWaitingRoomBinding>(LayoutInflater.from(this), R.layout.view_moment_waiting_room,dataBinding.clBody,true)
        // groupId > 0 selects the script-game card; only this branch sets groupId and only the
        // else branch sets roomId.
        if(shareBean.groupId>0){
            //剧本局
            groupId = shareBean.groupId
            bind.ivIcon.setImageResource(R.mipmap.icon_moment_share_script)
            //剧本局不展示密码，即使有
            bind.ivLock.visibility = View.GONE
            bind.tvTime.visibility = View.VISIBLE
            bind.tvTime.text = SpannableStringUtils.registerSpannableString(getString(R.string.group_start_time),shareBean.startTime,R.color.color_text_gray,R.color.black,1f,1f)
        }else{
            //房间分享
            bind.tvTime.visibility = View.GONE
            bind.ivIcon.setImageResource(R.mipmap.icon_moment_share_house)
            roomId = shareBean.roomId
            if(shareBean.isHasPwd){
                bind.ivLock.visibility = View.VISIBLE
            }else{
                bind.ivLock.visibility = View.GONE
            }

            if (GameHelper.isNoDmRoom(roomId)){
                bind.ivDiamond.visibility = View.GONE
                bind.tvPrice.visibility = View.GONE
            }
        }

        // Worked out from the roomId field, which only the else branch above sets; it decides the
        // cover placeholder, which detail screen opens, and the name fallback below.
        var bNoDm = GameHelper.isNoDmRoom(roomId)
        var scriptId = shareBean.scriptId
        val placeholder = if(bNoDm) R.mipmap.cover_no_script else R.mipmap.cover_default
        Glide.with(this).load(shareBean.scriptCover).placeholder(placeholder).error(placeholder).into(bind.ivScriptCover)
        bind.ivScriptCover.setOnClickListener {
            if (bNoDm){
                NoDmScriptDetailActivity.show(this,scriptId)
            }else{
                ScriptDetailActivity.show(this,scriptId)
            }
        }
        Glide.with(this).load(shareBean.dmAvatar).placeholder(R.mipmap.avatar_default).error(R.mipmap.avatar_default).into(bind.ivDmAvatar)
        bind.ivDmAvatar.setOnClickListener {
            SessionHelper.showUserDetail(this,shareBean.dmId)
        }
        bind.tvName.text = shareBean.scriptName

        // A no-DM room with a blank scriptId shows fixed placeholder text instead of the script
        // name.
        if (bNoDm && StringUtils.isBlank(scriptId)){
            bind.tvName.text = "选本中"
        }

        bind.tvDmName.text = shareBean.dmName
        bind.tvPrice.text = shareBean.price
    }

    /**
     * The send branch is chosen by which id is set: a non-blank voiceRoomId wins, then a non-blank
     * liveRoomId, otherwise roomId and groupId are passed as they are.
     */
    private fun clickSend() {
        val textContent = dataBinding.etContent.getText().toString()
        val atUserLists = findAtUser(textContent)
        var jsonStr : String? =null
        // jsonStr stays null when the text has no @ tokens, so a moment without mentions sends
        // null rather than an empty list.
        if(!atUserLists.isNullOrEmpty()){
            jsonStr = JsonUtil.toJson(atUserLists)
        }

        if(StringUtils.isNotBlank(voiceRoomId)){
            voiceRoomId?.let {
                viewModel.sendMomentByShareVoiceRoom(it,textContent,jsonStr)
            }
        }else if(StringUtils.isNotBlank(liveRoomId)){
            liveRoomId?.let {
                viewModel.sendMomentByShareLiveRoom(it,textContent,jsonStr)
            }
        }else{
            viewModel.sendMomentByShare(roomId,groupId,textContent,jsonStr)
        }
    }

    private fun initEdit() {
        dataBinding.etContent.addTextChangedListener(object : TextWatcher {
            // onTextChanged records where the latest change began and how many characters it
            // inserted, and afterTextChanged uses these values to rewrite or roll back exactly
            // that span.
            private var start: Int = 0
            private var count: Int = 0

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, i1: Int, count: Int) {
                this.start = start
                this.count = count
            }

            override fun afterTextChanged(editable: Editable) {
                // Rewrites only the just-changed span, from start to start + count, into emoticon
                // and @ display, scaled to the edit text's text size.
                MoonUtil.replaceEmoticonsAndAt(
                    dataBinding.etContent.getContext(),
                    editable,
                    start,
                    count,
                    dataBinding.etContent.getTextSize()
                )
                // The limit is checked against MoonUtil's measured length, not the raw character
                // count of the Editable.
                var length: Int = MoonUtil.findEditableLength(
                    dataBinding.etContent.getContext(),
                    dataBinding.etContent.getText()
                )
                var selectionEnd =  dataBinding.etContent.getSelectionEnd()
                // Detached while the text and selection are edited below, so the delete does not
                // call afterTextChanged again; it is attached again right after.
                dataBinding.etContent.removeTextChangedListener(this)
                // Over the limit, the whole latest insertion is removed rather than trimmed.
                // Example: length 198, five characters pasted at 10 give length 203, so 10..15 is
                // deleted and selectionEnd moves from 15 to 10.
                if (length > maxContent && selectionEnd > 0) {
                    editable.delete(start, start + count)
                    selectionEnd -= count
                    length = MoonUtil.findEditableLength(
                        dataBinding.etContent.getContext(),
                        editable
                    )
                }
                dataBinding.etContent.setSelection(selectionEnd)
                dataBinding.etContent.addTextChangedListener(this)
                // The counter shows the length after any rollback.
                dataBinding.tvNum.setText(String.format("%s/" + maxContent, length))
            }
        })
        //设置软键盘事件监听
        globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            // Layout passes can still arrive while the activity finishes, so the check is skipped
            // then.
            if (!isFinishing) {
                checkKeyboardChanged()
            }
        }
        dataBinding.etContent.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        dataBinding.etContent.setHorizontallyScrolling(false)
        // Returning false leaves the touch to the EditText, so focus and caret placement still
        // work after the picker is hidden.
        dataBinding.etContent.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                hideEmojiLayout()
            }
            false
        }
    }



    override fun onCreate() = R.layout.activity_moment_share

    override fun initData() {
        viewModel.momentCreateResult.observe(this, Observer {
            if(it != null){
               // groupId is checked before voiceRoomId, and a live-room share falls through to the
               // else branch and is saved as "game".
               if(groupId > 0){
                   //剧本局分享数据
                   ShareHelper.saveShareWay("group", 1)
               }else if(!TextUtils.isEmpty(voiceRoomId)){
                   //声音房间分享
                   ShareHelper.saveShareWay("voice_room", 0)
                   //分享成功通知刷新首页声音房间
                   EventBus.getDefault().post(ShareVoiceRoomEvent())
                   //直接回到首页
                   val intent = Intent(this, MainTabActivity::class.java)
                   // CLEAR_TOP brings the main tab screen forward and clears screens above it if
                   // it is already in the task.
                   intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                   startActivity(intent)
               }
                else{
                   //房间分享数据
                   ShareHelper.saveShareWay("game", 0)
               }
                // Every non-null result, whatever the share type, ends with this toast and
                // finish().
                ToastUtil.showToast(R.string.group_share_success)
                finish()
            }
        }
        )

    }

    override fun initViewModel() =
        ViewModelProvider(this).get(MomentEditViewModel::class.java)

    private fun initFace() {
        val emoticonPickerView: EmoticonPickerView = dataBinding.emoticonPickerView
        // Sticker tabs are turned off, which is why onStickerSelected in toggleEmojiLayout does
        // nothing.
        emoticonPickerView.setWithSticker(false)
        emoticonPickerView.setSendVisibility(View.GONE) // 去掉发送按钮

        emoticonPickerView.setNormalBkResId(R.drawable.bg_game_emoticon_normal)
        emoticonPickerView.setCheckedBkResId(R.drawable.bg_game_emoticon_select)
        emoticonPickerView.setNormalImageId(R.mipmap.icon_emoticon)
        emoticonPickerView.setCheckedImageId(R.mipmap.icon_emoticon)
        emoticonPickerView.setLineBackgroundColor(Color.parseColor("#33FFFFFF"))
    }

    private fun checkKeyboardChanged() {
        if (isFinishing || isDestroyed) {
            return
        }
        val screenHeight: Int = HaloApplication.getInstance().screenHeight
        val r = Rect()
        window.decorView.getWindowVisibleDisplayFrame(r)
        val heightDifference: Int = screenHeight - r.bottom
        // Example: on a 2000-pixel screen, r.bottom 1900 gives 100 ≤ 500, so the icons hide, while
        // an 800-pixel keyboard gives 800 and shows them. The icons stay visible while the picker
        // is open, even with the keyboard down.
        if (heightDifference <= screenHeight / 4 && dataBinding.emoticonPickerView.getVisibility() != View.VISIBLE) {
            //软键盘隐藏
            dataBinding.ivFace.visibility = View.GONE
            dataBinding.ivAt.visibility = View.GONE
        } else {
            dataBinding.ivFace.visibility = View.VISIBLE
            dataBinding.ivAt.visibility = View.VISIBLE
        }
    }

    /**
     * One listener serves both icons and branches on view id; any other id does nothing.
     */
    private val clickIcon = View.OnClickListener { v: View ->
        when (v.id) {
            R.id.ivFace -> toggleEmojiLayout()
            R.id.ivAt -> launch(MomentAtUserActivity::class.java)
        }
    }

    private fun toggleEmojiLayout() {
        // The picker becomes visible 200 ms later, after the hideInputMethod call below has
        // already run.
        if (dataBinding.emoticonPickerView.getVisibility() == View.GONE) {
            dataBinding.emoticonPickerView.postDelayed(
                { dataBinding.emoticonPickerView.setVisibility(View.VISIBLE) }, 200
            )
            dataBinding.emoticonPickerView.show(
                object : IEmoticonSelectedListener {
                    override fun onEmojiSelected(key: String) {
                        // The "/DEL" key sends a delete key press to the edit text instead of
                        // inserting text, so it removes one character the same way the keyboard
                        // would.
                        if (key == "/DEL") {
                            run {
                                dataBinding.etContent.dispatchKeyEvent(
                                    KeyEvent(
                                        KeyEvent.ACTION_DOWN,
                                        KeyEvent.KEYCODE_DEL
                                    )
                                )
                            }
                        } else {
                           onSelectKey(key)
                        }
                    }

                    override fun onStickerSelected(categoryName: String, stickerName: String) {
                        // do nothing
                    }

                    override fun onEmojiSend() {
                        //do nothing
                    }
                })
            hideInputMethod()
            // The icon changes to a keyboard while the picker is open, and hideEmojiLayout changes
            // it back to the face.
            dataBinding.ivFace.setImageResource(R.mipmap.icon_keyboard)
        } else {
            hideEmojiLayout()
            showInputMethod()
        }
    }

    private fun hideEmojiLayout() {
        dataBinding.ivFace.setImageResource(R.mipmap.icon_face)
        dataBinding.emoticonPickerView.setVisibility(View.GONE)
    }

    private fun hideInputMethod() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(dataBinding.etContent.getWindowToken(), 0)
        // Focus is cleared so the keyboard does not reopen on its own while the picker is showing.
        dataBinding.etContent.clearFocus()
    }

    private fun showInputMethod() {
        // Focus is requested first, because showSoftInput targets the focused edit text.
        dataBinding.etContent.requestFocus()
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(dataBinding.etContent, 0)
    }

    override fun onDestroy() {
        // The listener is only set in initEdit, so this null check covers a destroy that happens
        // before initView has run.
        if (globalLayoutListener != null) {
            dataBinding.etContent.getViewTreeObserver()
                .removeOnGlobalLayoutListener(globalLayoutListener)
        }
        super.onDestroy()
    }


}
