/*
 * Base screen for a user's detail page that fills a shared info layout plus a subclass-chosen
 * header binding with profile fields, tags, club, close friends and gift wall. initView inflates
 * the header into clTop and stores it in top, which setUI, initBlindBoxGiftUI and
 * updateBlindBoxGiftUI then type-check to decide which sections exist. initData keeps the club row
 * in step with userClubLiveData, while setUI is called by subclasses with already-loaded data and
 * rebuilds each dynamic list from scratch. Header taps launch other screens, passing either the
 * profile's user id or the subclass's userId.
 */
package com.torrino.halo.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.easytools.tools.DisplayUtils
import com.torrino.halo.R
import com.torrino.halo.bean.CloseUserBean
import com.torrino.halo.bean.ProfileBean
import com.torrino.halo.bean.UserClubBean
import com.torrino.halo.bean.UserExtendedInfoBean
import com.torrino.halo.bean.WearOrnamentBean
import com.torrino.halo.core.im.session.SessionHelper
import com.torrino.halo.core.network.error.NetworkErrorReceiver
import com.torrino.halo.core.usercenter.UserCenter
import com.torrino.halo.databinding.FragmentUserDetailInfoBinding
import com.torrino.halo.databinding.ItemGiftWallBinding
import com.torrino.halo.databinding.ViewCloseFriendBinding
import com.torrino.halo.databinding.ViewDmDetailInfoBinding
import com.torrino.halo.databinding.ViewUserDetailInfoBinding
import com.torrino.halo.enums.getPositionName
import com.torrino.halo.ui.activity.BlindBoxGiftHomeActivity
import com.torrino.halo.ui.activity.GiftWallActivity
import com.torrino.halo.ui.activity.HaloApplication
import com.torrino.halo.ui.activity.OneRankingListActivity
import com.torrino.halo.ui.activity.club.startClubHome
import com.torrino.halo.ui.activity.gift.bean.GiftBean
import com.torrino.halo.ui.activity.mine.ProfileEditActivity
import com.torrino.halo.ui.activity.mine.ProfileInfoModifyActivity
import com.torrino.halo.ui.activity.relationship.activity.RelationshipHomeActivity
import com.torrino.halo.ui.view.XCFlowLayout
import com.torrino.halo.utils.SpannableStringUtils
import com.torrino.halo.utils.UserHelper
import com.halo.basic.base.BaseFragment
import com.halo.basic.lifecycle.BaseViewModel

/**
 * Subclasses choose the header layout, the ranking type, the club source, whose profile this is
 * and whether it is the viewer's own.
 */
abstract class BaseUserDetailInfoFragment<VM : BaseViewModel> :
    BaseFragment<VM, FragmentUserDetailInfoBinding>() {
    /**
     * Holds whichever binding topInfoLayoutId produced; it must be assigned by initView before
     * setUI, initData's observer work that touches it, or updateBlindBoxGiftUI run, or the
     * lateinit access throws.
     */
    lateinit var top: ViewDataBinding

    @get:LayoutRes
    abstract val topInfoLayoutId: Int
    /**
     * Passed as the "bigType" extra when the gift ranking screen is opened.
     */
    abstract val rankingBigType: Int
    /**
     * Nullable, so a subclass with no club data gets no observer and the club group keeps its
     * layout default.
     */
    abstract val userClubLiveData: MutableLiveData<UserClubBean>?
    abstract val userId: String?
    abstract val isSelf: Boolean
    override fun initView() {
        // Attaches the inflated header straight into clTop, so no separate addView is needed; its
        // concrete binding type depends on the layout id.
        top =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                topInfoLayoutId,
                dataBinding.clTop,
                true
            )
    }

    override fun initData() {
        // Observes with the fragment as lifecycle owner, so each new club value rewrites the row
        // while the fragment is active.
        userClubLiveData?.observe(this) {
            // Only a positive clubId counts as membership; zero or negative hides the whole club
            // group.
            if (it.clubId > 0) {
                dataBinding.gClub.visibility = View.VISIBLE
                Glide.with(context)
                    .load(it.clubAvatar)
                    .placeholder(R.mipmap.cover_default)
                    .error(R.mipmap.cover_default)
                    .into(dataBinding.ivClubCover)
                // Builds the label from the club name followed by " | " and the position name,
                // giving each part its own color resource.
                dataBinding.tvClubInfo.text =
                    SpannableStringUtils.registerSpannableString(
                        it.clubName,
                        " | ${getPositionName(it.position)}", R.color.black, R.color._99000000,
                        1f, 1f
                    )
                // The listener captures this emission's bean, so each new value replaces it and
                // the tap opens the latest club id.
                dataBinding.tvClubInfo.setOnClickListener { _ ->
                    startClubHome(requireContext(), it.clubId)
                }
            } else {
                dataBinding.gClub.visibility = View.GONE
            }
        }
    }

    protected fun setUI(
        user: ProfileBean?,
        tags: List<String?>?,
        closeFriend: List<CloseUserBean?>?,
        giftWall: List<GiftBean>?,
        zodiac: Int?,
        city: String?,
        profession: String?,
        university: String?,
        extendedInfo: UserExtendedInfoBean?
    ) {
        // Tags are rebuilt even when user is null, but every personal field below is only touched
        // when a profile is present.
        dataBinding.apply {
            initTags(tags, extendedInfo)
            user?.let {
                // A null zodiac is passed as 0 for the text, while the icon below falls back to 1
                // instead.
                tvConstellation.text =
                    UserHelper.getDisplayConstellation(zodiac ?: 0)
                // Gender 1 gets one label and every other value, including 0, gets the other; the
                // icon below follows the same split.
                tvSex.text = if (it.gender == 1) "男" else "女"
                tvCity.text = if (TextUtils.isEmpty(city)) "未知" else city
                // These groups are hidden when the value is empty and shown again when it is
                // filled.
                if (TextUtils.isEmpty(it.birthday)) {
                    gBirthday.visibility = View.GONE
                } else {
                    gBirthday.visibility = View.VISIBLE
                    tvBirthday.text = it.birthday
                }
                if (TextUtils.isEmpty(university)) {
                    gSchool.visibility = View.GONE
                } else {
                    gSchool.visibility = View.VISIBLE
                    tvSchool.text = university
                }
                if (TextUtils.isEmpty(profession)) {
                    gProfession.visibility = View.GONE
                } else {
                    gProfession.visibility = View.VISIBLE
                    tvProfession.text = profession
                }
                ivSex.setImageResource(if (it.gender == 1) R.mipmap.icon_man_big else R.mipmap.icon_woman_big)
                // Only 1..12 index the icon array at z - 1, so zodiac 12 reads the last entry and
                // 13 or 0 leaves the previous icon in place.
                val z = zodiac ?: 1
                if (z in 1..12) {
                    ivConstellation.setImageResource(xz[z - 1])
                }
            }
            // Only the two known header bindings get friends and gift wall; any other header type
            // skips both sections.
            if (top is ViewUserDetailInfoBinding) {
                val top = top as ViewUserDetailInfoBinding
                val tvSign = top.tvSign
                val ivEdit = top.ivEdit

                val gCloseFriend = top.gCloseFriend
                val xcfCloseFriend = top.xcfCloseFriend
                val tvCloseFriendClick = top.tvCloseFriendClick
                val ivCloseFriendArrow = top.ivCloseFriendArrow
                updateCloseFriends(
                    closeFriend,
                    gCloseFriend,
                    xcfCloseFriend,
                    tvCloseFriendClick,
                    ivCloseFriendArrow
                )

                // The gift wall screen gets the profile's own id here, which may differ from the
                // subclass userId used for ranking.
                val userId = user?.userId
                val gGiftWall = top.gGiftWall
                val xcfGiftWall = top.xcfGiftWall
                val tvWallItem = top.tvGiftWall
                val tvGiftRanking = top.tvGiftRanking
                val ivWallItem = top.ivGiftWallArrow
                updateGiftWall(
                    giftWall, userId, gGiftWall, xcfGiftWall, tvWallItem,
                    tvGiftRanking, ivWallItem
                )

                // Runs after updateGiftWall so this label replaces the layout's text only for the
                // viewer's own page when they are a DM.
                if (isSelf && UserCenter.getInstance().isDm()) {
                    top.tvGiftRanking.setText(R.string.energy_ranking)
                }
                // A null or empty signature leaves whatever text tvSign already had.
                user?.signature?.let {
                    if (!TextUtils.isEmpty(it)) {
                        tvSign.text = it
                    }
                }
                // The edit button is made visible only for the viewer's own page outside child
                // mode; otherwise its visibility is not changed here.
                if (isSelf && !UserCenter.getInstance().isChildMode()) {
                    ivEdit.visibility = View.VISIBLE
                    ivEdit.setOnClickListener {
                        launch(ProfileEditActivity::class.java)
                    }
                }
            } else if (top is ViewDmDetailInfoBinding) {
                // This header branch has no signature, edit button or blind box section.
                val top = top as ViewDmDetailInfoBinding
                val gCloseFriend = top.gCloseFriend
                val xcfCloseFriend = top.xcfCloseFriend
                val tvCloseFriendClick = top.tvCloseFriendClick
                val ivCloseFriendArrow = top.ivCloseFriendArrow
                updateCloseFriends(
                    closeFriend,
                    gCloseFriend,
                    xcfCloseFriend,
                    tvCloseFriendClick,
                    ivCloseFriendArrow
                )

                val userId = user?.userId
                val gGiftWall = top.gGiftWall
                val xcfGiftWall = top.xcfGiftWall
                val tvWallItem = top.tvGiftWall
                val tvGiftRanking = top.tvGiftRanking
                val ivWallItem = top.ivGiftWallArrow
                updateGiftWall(
                    giftWall, userId, gGiftWall, xcfGiftWall, tvWallItem,
                    tvGiftRanking, ivWallItem
                )
            }
            // Runs for every setUI call, after both header branches.
            initBlindBoxGiftUI()
        }
    }

    /**
     * Rebuilds the close friend strip in the given views; an empty or null list hides its group
     * and leaves old children untouched.
     */
    private fun updateCloseFriends(
        closeFriend: List<CloseUserBean?>?, gCloseFriend: Group,
        xcfCloseFriend: XCFlowLayout, tvCloseFriendClick: TextView, ivCloseFriendArrow: ImageView
    ) {
        val inflater = LayoutInflater.from(context)
        if (closeFriend.isNullOrEmpty()) {
            gCloseFriend.visibility = View.GONE
        } else {
            gCloseFriend.visibility = View.VISIBLE
            xcfCloseFriend.setAvg(4)
            // Clearing first keeps repeated setUI calls from stacking duplicate avatars.
            xcfCloseFriend.removeAllViews()
            // These flags give only the first type 1 and first type 2 entries the "1" badge; later
            // ones of the same type get "2".
            var isFirstWatch = false
            var isFirstCompanion = false
            for (o in closeFriend) {
                val inflate = DataBindingUtil.inflate<ViewCloseFriendBinding>(
                    inflater, R.layout.view_close_friend,
                    xcfCloseFriend, true
                )
                // Null entries in the list are not skipped here.
                val avatar = o!!.avatar
                val wearOrnament: WearOrnamentBean? = o.wearOrnament
                val specialEffect: String?
                val friendFrameUrl: String?
                if (wearOrnament != null) {
                    friendFrameUrl = wearOrnament.icon
                    specialEffect = wearOrnament.lottieUrl
                } else {
                    specialEffect = ""
                    friendFrameUrl = ""
                }
                val dp2px = DisplayUtils.dp2px(context, 53f)
                inflate!!.ivAvatar.showAvatar(
                    avatar,
                    specialEffect,
                    friendFrameUrl,
                    dp2px
                )
                inflate.ivAvatar.setOnClickListener {
                    SessionHelper.showUserDetail(context, o.userId)
                }
                // Type 1 and 2 entries show the name and skip the relation badge; e.g. types 1, 1,
                // 2 give icon_watch1, icon_watch2, icon_companion1.
                if (o.type == 1) {
                    inflate.tvName.text = o.name
                    if (!isFirstWatch) {
                        inflate.ivType.setImageResource(R.mipmap.icon_watch1)
                        isFirstWatch = true
                    } else {
                        inflate.ivType.setImageResource(R.mipmap.icon_watch2)
                    }
                    continue
                }
                if (o.type == 2) {
                    inflate.tvName.text = o.name
                    if (!isFirstCompanion) {
                        inflate.ivType.setImageResource(R.mipmap.icon_companion1)
                        isFirstCompanion = true
                    } else {
                        inflate.ivType.setImageResource(R.mipmap.icon_companion2)
                    }
                    continue
                }
                // Any other type shows its level and a badge from relationType, with values
                // outside 1..3 falling to icon_bosom; e.g. relationType 3 at level 5 shows "Lv.5"
                // with icon_buddy.
                val imgRes =
                    when (o.relationType) {
                        1 -> R.mipmap.icon_cp
                        2 -> R.mipmap.icon_bestie
                        3 -> R.mipmap.icon_buddy
                        else -> R.mipmap.icon_bosom
                    }
                inflate.tvName.text = "Lv." + o.relationLvl
                inflate.ivType.setImageResource(imgRes)
            }
            // One listener serves both title and arrow, opening the relationship screen for the
            // subclass userId.
            val clickListener = View.OnClickListener {
                RelationshipHomeActivity.show(activity, userId)
            }
            tvCloseFriendClick.setOnClickListener(clickListener)
            ivCloseFriendArrow.setOnClickListener(clickListener)
        }
    }

    /**
     * Rebuilds the gift wall strip; an empty or null list hides its group and keeps stale children
     * and listeners.
     */
    private fun updateGiftWall(
        giftWall: List<GiftBean>?, userId: String?,
        gGiftWall: Group, xcfGiftWall: XCFlowLayout, tvWallItem: TextView,
        tvGiftRanking: TextView, ivWallItem: ImageView
    ) {
        val inflater = LayoutInflater.from(context)
        if (giftWall.isNullOrEmpty()) {
            gGiftWall.visibility = View.GONE
        } else {
            gGiftWall.visibility = View.VISIBLE
            xcfGiftWall.setAvg(4)
            xcfGiftWall.removeAllViews()
            // Shared by every gift item and the title, so any of them opens the wall for the
            // profile id passed in.
            val clickListener = View.OnClickListener {
                val intent = Intent(
                    context,
                    GiftWallActivity::class.java
                )
                intent.putExtra("userId", userId)
                startActivity(intent)
            }
            for (o in giftWall) {
                val inflate = DataBindingUtil.inflate<ItemGiftWallBinding>(
                    inflater, R.layout.item_gift_wall,
                    xcfGiftWall, true
                )
                inflate!!.ivIcon.setupView(o)
                inflate.tvName.text = o.name
                // Shows the count with an "x" prefix, e.g. num 3 becomes "x3".
                inflate.tvCount.text = "x" + o.num
                inflate.root.setOnClickListener(clickListener)
            }
            tvWallItem.setOnClickListener(clickListener)
            // The arrow and ranking label open rankings rather than the wall, keyed by
            // rankingBigType and the fragment's userId.
            val rankingListClickListener = View.OnClickListener {
                val intent = Intent()
                intent.setClass(
                    context,
                    OneRankingListActivity::class.java
                )
                intent.putExtra("bigType", rankingBigType)
                intent.putExtra("userId", this@BaseUserDetailInfoFragment.userId)
                startActivity(intent)
            }
            tvGiftRanking.setOnClickListener(rankingListClickListener)
            ivWallItem.setOnClickListener(rankingListClickListener)
        }
    }

    private fun initTags(tagList: List<String?>?, extendedInfo: UserExtendedInfoBean?) {
        // Old tags are cleared before the empty check, so an empty list also wipes earlier tags.
        dataBinding.tags.removeAllViews()
        if (tagList.isNullOrEmpty()) {
            dataBinding.gTag.setVisibility(View.GONE)
        } else {
            dataBinding.gTag.setVisibility(View.VISIBLE)
            // Only the owner gets the edit tap; if extendedInfo is null at tap time nothing
            // happens.
            if (isSelf) {
                dataBinding.tags.setOnClickListener {
                    extendedInfo?.let {
                        val intent = Intent(
                            context,
                            ProfileInfoModifyActivity::class.java
                        )
                        val bundle = Bundle()
                        // The editor receives a bundle under "from" holding the "04" type code and
                        // the extended info as "tags".
                        bundle.putString(
                            "type",
                            "04"
                        )
                        bundle.putParcelable("tags", it)
                        intent.putExtra("from", bundle)
                        startActivity(intent)
                    }
                }
            }
            // Spacing is computed once and reused, giving each chip 5dp margins and 12dp
            // horizontal by 5dp vertical padding.
            val marginSize =
                DisplayUtils.dp2px(HaloApplication.getInstance(), 5f)
            val paddingSize =
                DisplayUtils.dp2px(HaloApplication.getInstance(), 12f)
            // Each string becomes its own 12sp TextView chip; a null entry shows as empty text.
            for (tag in tagList) {
                val tagView = TextView(
                    HaloApplication.getInstance().context
                )
                tagView.text = tag
                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutParams.setMargins(marginSize, marginSize, marginSize, marginSize)
                tagView.layoutParams = layoutParams
                tagView.textSize = 12f
                tagView.setTextColor(Color.parseColor("#B3000000"))
                tagView.setBackgroundResource(R.drawable.bg_f5f6f7_30)
                tagView.setPadding(paddingSize, marginSize, paddingSize, marginSize)
                dataBinding.tags.addView(tagView)
            }
        }
    }

    /**
     * 盲盒礼物UI
     */
    private fun initBlindBoxGiftUI() {
        // The blind box section exists only in the ViewUserDetailInfoBinding header and is made
        // visible on every setUI call.
        if (top is ViewUserDetailInfoBinding) {
            val top = top as ViewUserDetailInfoBinding
            top.gBlindBoxGift.visibility = View.VISIBLE
            top.ivBlindBoxGift.setOnClickListener {
                BlindBoxGiftHomeActivity.show(activity, userId)
            }
        }
    }

    /**
     * 更新盲盒礼物进度
     */
    fun updateBlindBoxGiftUI(progress: String?) {
        // Safe to call repeatedly once top is set; null progress clears the text, and other header
        // types ignore the call.
        if (top is ViewUserDetailInfoBinding) {
            val top = top as ViewUserDetailInfoBinding
            top.tvBlindBoxGift.text = if (progress == null) "" else progress
        }
    }

    override fun showError(error: Any?) {
        // The error must be a Throwable or null, otherwise the cast throws before anything is
        // shown.
        NetworkErrorReceiver.showError(activity, error as Throwable?)
    }
}
