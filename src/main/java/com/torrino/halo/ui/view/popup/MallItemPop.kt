/*
 * Shows a centered popup describing one mall item, with its price, validity, buy and give buttons,
 * and a preview that depends on the item's type. MallItemPop.show stores the item, listener and
 * isSelf flag on a single PopView, then builds and shows an XPopup around it. PopView.onCreate
 * reads those fields, so they must be set before the popup is shown. onCreate fills the shared
 * widgets, then picks one of the top-level init functions by mallType to inflate a type-specific
 * preview into clRoot. Entrance effects are decoded from an SVGA URL without blocking, and a
 * static icon is shown when there is no SVGA or decoding fails.
 */
package com.torrino.halo.ui.view.popup

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.torrino.halo.R
import com.torrino.halo.bean.BaseMallBean
import com.torrino.halo.bean.MallBean
import com.torrino.halo.core.other.FastClickInterceptor
import com.torrino.halo.ui.view.CountInputView
import com.torrino.halo.utils.DateUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import android.graphics.Paint
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.easytools.tools.DisplayUtils
import com.torrino.halo.bean.ProfileBean
import com.torrino.halo.core.usercenter.UserCenter
import com.torrino.halo.ui.activity.HaloApplication
import com.torrino.halo.ui.adapter.GiftBagAdapter
import com.torrino.halo.ui.view.HaloAvatarView
import com.torrino.halo.ui.view.HaloLevelTextView
import com.torrino.halo.ui.view.UserGlamourView
import com.torrino.halo.ui.view.UserWealthView
import com.torrino.halo.utils.AppUtils
import com.torrino.halo.utils.GlideUtil
import com.torrino.halo.utils.HaloLog
import com.torrino.halo.utils.getProNameColor
import com.torrino.halo.utils.getValidLevelImg
import com.torrino.halo.utils.Utils
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.net.MalformedURLException
import java.net.URL
import org.apache.commons.lang3.StringUtils

/**
 * Wraps one PopView and hands it to BasePopup through getPopup.
 */
class MallItemPop(context: Context) : BasePopup(context) {

    override fun getPopup(): BasePopupView {
        return popup
    }

    /**
     * The same PopView instance is passed to every show call, so each call overwrites its item,
     * listener and isSelf.
     */
    private val popup: PopView = PopView(context)

    /**
     * Defaults isSelf to false, which gives the mall layout with prices and limits rather than the
     * own-bag layout.
     */
    fun show(item: MallBean, listener: MallItemListener) {
        show(item, listener, false)
    }

    /**
     * The three fields are assigned before asCustom(popup).show(), because onCreate reads them
     * while the popup is being built.
     */
    fun show(item: MallBean, listener: MallItemListener, isSelf: Boolean) {
        popup.isSelf = isSelf
        popup.item = item
        popup.listener = listener
        XPopup.Builder(context)
                .hasNavigationBar(true)
                .navigationBarColor(Color.WHITE)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .customAnimator(HaloPopupAnimator()).asCustom(popup).show()
    }

    fun dismiss() {
        popup.dismiss()
    }

    private class PopView(context: Context) : CenterPopupView(context) {
        var item: MallBean? = null
        var listener: MallItemListener? = null
        /**
         * True when the item is shown from the user's own bag: prices are hidden, and the buttons
         * act as wear or take off instead of buy and give.
         */
        var isSelf = false
        override fun onCreate() {
            super.onCreate()

            //根据物品价格类型及数量类型，来决定此物品的界面需求

            //名称
            val tvName = findViewById<TextView>(R.id.tvName)
            //过期时间
            val tvValidTime = findViewById<TextView>(R.id.tvValidTime)
            //简介
            val tvDesc = findViewById<TextView>(R.id.tvDesc)
            //背景
            val ivBg = findViewById<ImageView>(R.id.ivBg)
            //钻石/球币图标
            val ivDiamond = findViewById<ImageView>(R.id.ivDiamond)
            //现价
            val tvPrice = findViewById<TextView>(R.id.tvPrice)
            //原价
            val tvPrice2 = findViewById<TextView>(R.id.tvPrice2)
            //限购个数
            val tvBuyNum = findViewById<TextView>(R.id.tvBuyNum)
            //购买数量输入框
            val viewCountInput = findViewById<CountInputView>(R.id.viewCountInput)
            // Only count-type items reveal the quantity input, but both click handlers read its
            // inputValue in every case.
            if (item?.isCountType == true) {
                viewCountInput.visibility = View.VISIBLE
            }

            // Shows the item background image, with the mall placeholder while it loads and the
            // same image when loading fails.
            Glide.with(context)
                    .load(item?.preUrl)
                    .placeholder(R.mipmap.icon_mall_item_bg)
                    .error(R.mipmap.icon_mall_item_bg)
                    .into(ivBg)
            //----------------------------购买/佩戴按钮---------------------------------
            val tvBuy = findViewById<TextView>(R.id.tvBuy)
            tvBuy.setOnClickListener {
                // The interceptor is keyed by view id, so fast repeated taps are dropped. Only a
                // click that passes reaches the listener and dismisses the popup, while the
                // tracking call runs on every tap.
                if (FastClickInterceptor.getInstance().isCanClicked(it.id)) {
                    // The chosen quantity is written onto the item itself before the callback, so
                    // the listener gets it through item.buyCount.
                    item?.let { item ->
                        item.buyCount = viewCountInput.inputValue
                        listener?.onClickBuy(item)
                    }
                    // Dismisses even when item is null and no callback ran.
                    dismiss()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

            //赠送
            val tvGiving = findViewById<TextView>(R.id.tvGiving)
            // Giving is offered only when forbidPresent is exactly 0. In one's own bag a worn
            // item also gets this button, to take it off. A null item hides the button.
            if (item?.forbidPresent == 0 || (isSelf && item?.isWear == 1)) {
                tvGiving.visibility = View.VISIBLE
                // Same flow as buy but calls onClickGiving. For a worn item in one's own bag this
                // button is relabeled take_off further down, so the same callback also serves
                // taking the item off.
                tvGiving.setOnClickListener {
                    if (FastClickInterceptor.getInstance().isCanClicked(it.id)) {
                        item?.let { item ->
                            item.buyCount = viewCountInput.inputValue
                            listener?.onClickGiving(item)
                        }
                        dismiss()
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            } else {
                tvGiving.visibility = View.GONE
            }

            //----------------------------填充内容--------------------------------------
            if (item?.priceType == 1) { //球币
                ivDiamond.setImageResource(R.mipmap.qiu_bi_m)
            } else {
                ivDiamond.setImageResource(R.mipmap.diamond_icon)
            }
            // Own-bag items and limited items share this branch, which hides all prices. isLimit
            // == 1 also hides both buttons and shows tvLimit, which overrides the giving
            // visibility set above.
            if (isSelf || item?.isLimit == 1) { //自己的背包
                ivDiamond.visibility = View.GONE
                tvPrice.visibility = View.GONE
                tvPrice2.visibility = View.GONE

                tvName.gravity = Gravity.CENTER
                tvDesc.gravity = Gravity.CENTER
                if (item?.isLimit == 1) {
                    tvBuy.visibility = View.GONE
                    tvGiving.visibility = View.GONE
                    findViewById<View>(R.id.tvLimit).visibility = View.VISIBLE
                } else {
                    // A worn item keeps only the giving button, already visible from the earlier
                    // condition, now labeled take off. An unworn item keeps only the buy button,
                    // labeled wear, so onClickBuy carries the wear action.
                    if (item?.isWear == 1) {
                        tvBuy.visibility = View.GONE
                        tvGiving.setText(R.string.take_off)
                    } else {
                        tvGiving.visibility = View.GONE
                        tvBuy.setText(R.string.wear)
                    }
                }

            } else { //在商城频道中
                // forbidBuy == 1 leaves the buy button visible but disabled, labeled already
                // bought.
                if (item?.forbidBuy == 1) {
                    tvBuy.isEnabled = false
                    tvBuy.setText(R.string.already_buy)
                }
                //价格的显示
                val discountPrice = item?.discountPrice ?: 0
                val price = item?.price ?: 0
                tvPrice.text = discountPrice.toString()
                if (discountPrice != price) {
                    tvPrice2.text = price.toString()
                    tvPrice2.visibility = View.VISIBLE
                } else {
                    tvPrice2.visibility = View.GONE
                }

                // A positive limitNum shows a purchase counter. For example, buyNum 2 and limitNum
                // 5 give "限购次数(2/5)". A null or zero limit leaves the counter as the layout has
                // it.
                val limitNum = item?.limitNum ?: 0
                if (limitNum > 0) { //有限购
                    tvBuyNum.visibility = View.VISIBLE
                    tvBuyNum.text = "限购次数(${item?.buyNum ?: 0}/$limitNum)"
                }
            }
            tvName.text = item?.name
            tvDesc.text = item?.introduce

            // A null item or null effective becomes -1, which hides the label. 0 shows the forever
            // style, and a positive value such as 7 shows "7天" on a white background.
            val effective = item?.effective ?: -1
            if (effective == 0) { //永久
                tvValidTime.setText(R.string.forever)
                tvValidTime.setBackgroundResource(R.drawable.bg_mall_forever)
                tvValidTime.setTextColor(Color.parseColor("#F3D261"))
                tvValidTime.visibility = View.VISIBLE
            } else if (effective > 0) {//固定days天
                tvValidTime.text = "${item?.effective}天"
                tvValidTime.setBackgroundResource(R.drawable.white_corner80_bg)
                tvValidTime.setTextColor(Color.BLACK)
                tvValidTime.visibility = View.VISIBLE
            } else {
                tvValidTime.visibility = View.GONE
            }

            // For bagType 7 outside one's own bag, a positive expireTime replaces the validity
            // text. The value is multiplied by 1000 before DateUtil.format and shown as yyyy/MM/dd
            // followed by 过期.
            if (!isSelf && item?.bagType == 7) {
                //有过期时间时显示过期日期
                if (item?.expireTime ?: 0L > 0L) {
                    tvValidTime.text = "${DateUtil.format((item?.expireTime
                            ?: 0L) * 1000, "yyyy/MM/dd")}过期"
                    tvValidTime.setBackgroundResource(R.drawable.white_corner80_bg)
                    tvValidTime.setTextColor(Color.BLACK)
                    tvValidTime.visibility = View.VISIBLE
                }
            }

            //每个类型单独的界面
            val clRoot = findViewById<ConstraintLayout>(R.id.clRoot)
            // Chooses the preview by mallType. Other values, such as 5, 7 or a null item, add no
            // preview, and each init function inflates its layout directly into clRoot.
            when (item?.mallType) {
                1 -> { //头像镶边
                    initAvatarBorder(context, clRoot, item as BaseMallBean)
                }
                2 -> { //麦位麦框
                    initMicBorder(context, clRoot, item as BaseMallBean)
                }
                3 -> { //聊天气泡
                    initChatPop(context, clRoot, item as BaseMallBean)
                }
                4 -> { //资料卡背景
                    initInfoCard(context, clRoot, item as BaseMallBean, ivBg)
                }
                6 -> { //道具
                    initInfoProps(context, clRoot, item as BaseMallBean)
                }
                8 -> { //房间床位装饰物
                    initBedDecoration(context, clRoot, item as BaseMallBean)
                }
                9 -> { //进场特效
                    initEntranceRoomAnim(context, clRoot, item as BaseMallBean)
                }
            }
        }

        override fun getImplLayoutId(): Int {
            return R.layout.pop_mall_item
        }
    }

    /**
     * Callbacks for the two action buttons. Each receives the item with buyCount already set from
     * the quantity input.
     */
    interface MallItemListener {
        fun onClickGiving(item: MallBean)
        fun onClickBuy(item: MallBean)
    }

}

/**
 * Adds a horizontal product list to clRoot. When isPack is 1 the list shows the pack's giftPacks;
 * otherwise it shows the item itself as a one-element list. A null item gives a null list and
 * adapter type 0.
 */
fun initInfoProps(context: Context, clRoot: ConstraintLayout, item: BaseMallBean?) {
    val rvList = LayoutInflater.from(context).inflate(R.layout.view_mall_item_props, clRoot, true).findViewById<RecyclerView>(R.id.rvList)
    rvList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    var type = 0
    item?.let {
        type = it.isPack
    }

    val list = if (item != null) {
        if (type == 1) {
            item.giftPacks
        } else {
            arrayListOf(item)
        }
    } else {
        null
    }

    val adapter = GiftBagAdapter(context, type)
    adapter.setData(list)
    rvList.adapter = adapter
}

/**
 * Makes the background 240dp tall, then previews the profile card with the current user's own
 * data. The item only supplies the card image, item.icon.
 */
fun initInfoCard(context: Context, clRoot: ConstraintLayout, item: BaseMallBean?, ivBg: View) {
    ivBg.layoutParams.height = DisplayUtils.dp2px(context, 240f)
    val view = LayoutInflater.from(context).inflate(R.layout.view_mall_item_info_card, clRoot, true)
    val ivAvatar = UserCenter.getInstance().userInfo.avatar
    val ivAvatarView = view.findViewById<HaloAvatarView>(R.id.ivAvatar)
    val ivInfoCard = view.findViewById<ImageView>(R.id.ivInfoCard)
    val ivGender = view.findViewById<ImageView>(R.id.ivGender)
    val tvUserName = view.findViewById<TextView>(R.id.tvUserName)
    val vLevel = view.findViewById<HaloLevelTextView>(R.id.view_user_level)
    val ivProLevel = view.findViewById<ImageView>(R.id.ivProLevel)
    val tvUserId = view.findViewById<TextView>(R.id.tv_user_id)
    val vWealthView = view.findViewById<UserWealthView>(R.id.vWealthView)
    val vGlamourView = view.findViewById<UserGlamourView>(R.id.vGlamourView)
    val gWearTitle = view.findViewById<Group>(R.id.gWearTitle)
    val tvWearTitleName = view.findViewById<TextView>(R.id.tvWearTitleName)

    val userInfo = UserCenter.getInstance().userInfo
    // A gender of 1 shows the male icon; any other value shows the female icon.
    ivGender.setImageResource(if(userInfo.gender == 1) R.mipmap.sex_man else R.mipmap.sex_women)
    tvUserName.text = userInfo.name
    vLevel.setupView(userInfo.userLvl)
    // Pro users get a level badge and a name color, both chosen by proLvl; everyone else gets
    // black name text.
    if (UserCenter.getInstance().isPro()) {
        ivProLevel.visibility = View.VISIBLE
        ivProLevel.setImageResource(getValidLevelImg(userInfo.proLvl))
        tvUserName.setTextColor(getProNameColor(userInfo.proLvl))
    } else {
        ivProLevel.visibility = View.GONE
        tvUserName.setTextColor(Color.BLACK)
    }
    tvUserId.text = userInfo.getUserId()
    vWealthView.setupView(false, userInfo.wealthExp, userInfo.wealthLvl)
    vGlamourView.setupView(userInfo.gender, userInfo.charmExp, userInfo.charmLvl)

    //最终显示的头像相关信息
    val wearOrnament = UserCenter.getInstance().userInfo.wearOrnament
    val borderImg = if (wearOrnament != null) wearOrnament.lottieUrl else ""
    var iconImg = if (wearOrnament != null) wearOrnament.icon else ""
    ivAvatarView.showAvatar(ivAvatar, borderImg, iconImg, DisplayUtils.dp2px(context, 43f))

    Glide.with(context).load(item?.icon).into(ivInfoCard)

    // Hides the worn-title group when the user has no title; otherwise shows its titleName.
    val wearTitle = UserCenter.getInstance().userInfo.wearTitle
    if (wearTitle == null) {
        gWearTitle.visibility = View.GONE
    } else {
        gWearTitle.visibility = View.VISIBLE
        tvWearTitleName.text = wearTitle.titleName
    }
}

/**
 * A chat bubble preview only needs the item's icon loaded into the inflated ImageView.
 */
fun initChatPop(context: Context, clRoot: ConstraintLayout, item: BaseMallBean?) {
    val ivChatPop = LayoutInflater.from(context).inflate(R.layout.view_mall_item_chat_pop, clRoot, true).findViewById<ImageView>(R.id.ivChatPop)
    Glide.with(context).load(item?.icon).into(ivChatPop)
}

/**
 * Draws the user's avatar at 71dp, framed by the item's lottieUrl and icon, with the default oval
 * avatar as fallback.
 */
fun initAvatarBorder(context: Context, clRoot: ConstraintLayout, item: BaseMallBean?) {
    val view = LayoutInflater.from(context).inflate(R.layout.view_mall_item_avatar_pop, clRoot, true)
    val ivHaloAvatar = view.findViewById<HaloAvatarView>(R.id.vHaloAvatar)
    val ivAvatar = UserCenter.getInstance().userInfo.avatar
    ivHaloAvatar.showAvatar(
        ivAvatar,
        item?.lottieUrl,
        item?.icon,
        AppUtils.dp2px(71f),
        R.mipmap.avatar_default_oval
    )
}

/**
 * Shows the user's avatar under the mic frame. A non-empty lottieUrl plays as an animation;
 * otherwise the static icon is loaded into ivMicBorder.
 */
fun initMicBorder(context: Context, clRoot: ConstraintLayout, item: BaseMallBean?) {
    val view = LayoutInflater.from(context).inflate(R.layout.view_mall_item_mic_pop, clRoot, true)
    val ivAvatar = UserCenter.getInstance().userInfo.avatar
    val ivAvatarBg = view.findViewById<ImageView>(R.id.ivAvatar)
    val ivMicBorder = view.findViewById<ImageView>(R.id.ivMicBorder)
    val lavMic = view.findViewById<LottieAnimationView>(R.id.lavMic)

    Glide.with(context).load(ivAvatar).placeholder(R.mipmap.avatar_default)
        .error(R.mipmap.avatar_default).into(ivAvatarBg)
    if (!TextUtils.isEmpty(item?.lottieUrl)) {
        //加载lottie动画
        lavMic.visibility = View.VISIBLE

        // Stops any running animation before a new composition is attached.
        if (lavMic.isAnimating) {
            lavMic.cancelAnimation()
        }

        // The composition is fetched from the URL with the application context. The listener sets
        // and plays it only once loading has completed.
        LottieCompositionFactory.fromUrl(HaloApplication.getInstance(), item?.lottieUrl).addListener {
            lavMic.setComposition(it)
            lavMic.playAnimation()
        }
    } else {
        Glide.with(context).load(item?.icon).into(ivMicBorder)
    }
}

/**
 * Layers three images: the user's avatar from userInfoDefault, the item's background as the bed,
 * and its icon as the cover. 0 is passed as the placeholder resource for the last two.
 */
fun initBedDecoration(context: Context, clRoot: ConstraintLayout, item: BaseMallBean?) {
    val view = LayoutInflater.from(context).inflate(R.layout.view_mall_item_bed_decoration, clRoot, true)
    GlideUtil.load(UserCenter.getInstance().userInfoDefault.avatar, R.mipmap.avatar_default_oval, view.findViewById(R.id.ivAvatar))
    GlideUtil.load(item?.itemBackground, 0, view.findViewById(R.id.ivBed))
    GlideUtil.load(item?.icon, 0, view.findViewById(R.id.ivCover))
}

/**
 * Plays an SVGA effect only when lottieUrl is non-empty and Utils.isSvga accepts it; otherwise
 * shows the icon, which is an empty string when the item has none.
 */
fun initEntranceRoomAnim(context: Context, clRoot: ConstraintLayout, item: BaseMallBean?) {
    val view = LayoutInflater.from(context).inflate(R.layout.view_mall_item_entrance_room_anim, clRoot, true)
    val svgaImageView = view.findViewById<SVGAImageView>(R.id.ivSvga)
    val icon = item?.icon ?: ""
    val svga = item?.lottieUrl
    if (svga.isNullOrEmpty().not() && Utils.isSvga(svga)) {
        playEntranceSvga(svgaImageView, svga, icon, UserCenter.getInstance().userInfoDefault)
    } else {
        showEntranceIcon(svgaImageView, icon)
    }
}


/**
 * Padding of 70dp on every side shrinks the static icon inside the view that would otherwise hold
 * the animation.
 */
private fun showEntranceIcon(svgaImageView: ImageView, icon: String) {
    val padding = AppUtils.dp2px(70f)
    svgaImageView.setPadding(padding, padding, padding, padding)
    GlideUtil.load(icon, 0, svgaImageView)
}

/**
 * Parsing is asynchronous. onError falls back to the static icon, and onComplete injects the
 * user's data into the animation. A malformed URL only prints the stack trace, so that path shows
 * neither animation nor icon.
 */
private fun playEntranceSvga(svgaImageView: SVGAImageView, svga: String?, icon: String, user: ProfileBean) {
    try {
        val svgaParser = SVGAParser(svgaImageView.context)
        svgaParser.decodeFromURL(URL(svga), object : SVGAParser.ParseCompletion {
            override fun onError() {
                HaloLog.info("halo--------play svga error")
                showEntranceIcon(svgaImageView, icon)
            }

            override fun onComplete(videoItem: SVGAVideoEntity) {
                replaceSvgaElements(svgaImageView, videoItem, user)
            }
        })
    } catch (e: MalformedURLException) {
        e.printStackTrace()
    }
}

/**
 * Builds the replacements keyed "icon", "level" and "name". Each key must match an element name
 * inside the SVGA file to have any effect.
 */
private fun replaceSvgaElements(svgaImageView: SVGAImageView, videoItem: SVGAVideoEntity, user: ProfileBean) {
    val dynamicEntity = SVGADynamicEntity()
    //头像
    user.avatar?.let {
        var avarterUrl = it
        // Only avatars starting with "http" are replaced, after being resized to width 150 through
        // Utils. Other avatars leave the "icon" element as the file draws it.
        if (StringUtils.startsWith(avarterUrl, "http")) {
            avarterUrl = Utils.qnImageSlimmingByWidth(avarterUrl, 150)
            dynamicEntity.setDynamicImage(avarterUrl, "icon")
        }
    }

    //等级
    val level = user.userLvl
    // The level number is drawn as centered white text of size 18.
    val paint = TextPaint()
    paint.textAlign = Paint.Align.CENTER
    paint.color = Color.WHITE
    paint.textSize = 18f
    dynamicEntity.setDynamicText(level.toString(), paint, "level")

    //用户昵称
    val userName = user.name
    // A blank name adds no "name" replacement, so that element keeps the file's own content.
    if (StringUtils.isNotBlank(userName)) {
        val text = "$userName 进入了房间"
        val style = SpannableStringBuilder(text)
        // The color span covers only the name part. For "Amy 进入了房间" it spans indices 0 to 3, and
        // the rest stays black from the paint.
        style.setSpan(ForegroundColorSpan(-8890378), 0, userName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val textPaint = TextPaint()
        textPaint.textAlign = Paint.Align.LEFT
        textPaint.color = Color.BLACK
        textPaint.textSize = 24f
        // The styled text is laid out once here, and the finished StaticLayout is handed to the
        // entity as the "name" text.
        val layout = StaticLayout(
            style, 0, style.length, textPaint, 0, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false
        )
        dynamicEntity.setDynamicText(layout, "name")
    }

    // The drawable combines the decoded video with the replacements, so the animation starts with
    // the user's data already filled in.
    svgaImageView.setImageDrawable(SVGADrawable(videoItem, dynamicEntity))
    svgaImageView.startAnimation()
}
