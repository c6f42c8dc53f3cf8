/*
 * Binds moment (feed post) data onto view-binding layouts, builds the image grid and image viewer,
 * formats counts, and starts the moment-related activities. Each bind function writes text,
 * visibility, images and click listeners into a binding that may be recycled, so most of them set
 * every view in both branches rather than relying on XML defaults. The detail, share and
 * confession binders all call bindContentText for the text and bindBtn for the like, comment and
 * share row. Clicks mostly go to the caller's View.OnClickListener, which must tell views apart by
 * their ids. The start functions only pack Intent extras whose keys the target activities read.
 */
package com.torrino.halo.utils

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.easytools.tools.DisplayUtils
import com.torrino.halo.R
import com.torrino.halo.bean.MomentBean
import com.torrino.halo.bean.MomentCommentBean
import com.torrino.halo.bean.ShareMomentFromLiveRoomBean
import com.torrino.halo.bean.ShareMomentFromRoomBean
import com.torrino.halo.bean.ShareMomentFromVoiceRoomBean
import com.torrino.halo.bean.SimpleUserBean
import com.torrino.halo.bean.search.ScriptList
import com.torrino.halo.core.im.session.SessionHelper
import com.torrino.halo.core.music.VoicePlayerManager
import com.torrino.halo.core.other.BaseAnimatorListener
import com.torrino.halo.databinding.ItemMomentScriptBinding
import com.torrino.halo.databinding.ViewMomentBtnBinding
import com.torrino.halo.databinding.ViewMomentConfessionBinding
import com.torrino.halo.databinding.ViewMomentDmCommentBinding
import com.torrino.halo.databinding.ViewMomentGameShareBinding
import com.torrino.halo.databinding.ViewMomentLiveRoomShareBinding
import com.torrino.halo.databinding.ViewMomentScriptCommentBinding
import com.torrino.halo.databinding.ViewMomentSyncCommentBinding
import com.torrino.halo.databinding.ViewMomentUserInfoBinding
import com.torrino.halo.databinding.ViewMomentUserSendBinding
import com.torrino.halo.databinding.ViewMomentVoiceRoomShareBinding
import com.torrino.halo.ui.activity.HaloApplication
import com.torrino.halo.ui.activity.MomentCommentDetailActivity
import com.torrino.halo.ui.activity.MomentDetailActivity2
import com.torrino.halo.ui.activity.MomentEditActivity
import com.torrino.halo.ui.activity.MomentListForUserActivity
import com.torrino.halo.ui.activity.MomentShareActivity
import com.torrino.halo.ui.activity.VoiceRoomAvatarAdapter
import com.torrino.halo.ui.activity.nodm.activity.NoDmScriptDetailActivity
import com.torrino.halo.ui.activity.script.ScriptDetailActivity
import com.torrino.halo.ui.adapter.home.TagAdapter
import com.torrino.halo.ui.view.ImageViewer
import com.torrino.halo.ui.view.MyShapeableImageView
import com.torrino.halo.ui.view.VoiceDisplayView
import com.torrino.halo.ui.view.XCFlowLayout
import com.torrino.halo.ui.view.popup.SmartGlideImageLoader
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.lxj.xpopup.XPopup
import com.netease.nim.uikit.business.session.emoji.MoonUtil
import java.text.DecimalFormat
import java.util.Date
import java.util.regex.Pattern
import org.apache.commons.lang3.StringUtils

/***
 *    description : 动态相关工具类 bind开头的都是各种绑定的方法
 */
fun obtainMomentImg(context: Context, imgList: List<String>, parent: XCFlowLayout, guideline: Guideline) {
    // A single image gets no grid setting (setAvg(0)), the full guideline width and a fixed 200dp
    // square, so it is not stretched to the row width.
    if (imgList.size == 1) {
        parent.setAvg(0)
        guideline.setGuidelinePercent(1.0f)
        val viewWidth = DisplayUtils.dp2px(context, 200f)
        val viewHeight = DisplayUtils.dp2px(context, 200f)
        obtainImg(context, imgList[0], imgList, 0, parent, viewWidth, viewHeight)
    } else {
        // Four images get setAvg(2) and a guideline at two thirds of the width; every other count
        // above one gets setAvg(3) at full width. For example, 4 images give two rows of two, and
        // 5 images give a row of three and a row of two.
        if (imgList.size == 4) {
            guideline.setGuidelinePercent(0.6666667f)
            parent.setAvg(2)
        } else {
            guideline.setGuidelinePercent(1.0f)
            parent.setAvg(3)
        }

        // Views are appended in list order, so child index i of the parent holds image i.
        // showImage relies on this when it maps a viewer page back to its thumbnail, which is why
        // callers empty the parent first.
        for (i in imgList.indices) {
            val img = imgList[i]
            obtainImg(context, img, imgList, i, parent, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}

/**
 * Builds one rounded, center-cropped thumbnail, adds it to the parent and opens the full-screen
 * viewer on click. The 2.25dp padding together with cropToPadding gives the gap between grid
 * cells.
 */
fun obtainImg(context: Context, url: String, imgList: List<*>, position: Int, parent: XCFlowLayout, width: Int, height: Int) {
    val imageView = MyShapeableImageView(context)
    val params = ViewGroup.LayoutParams(width, height)
    imageView.cropToPadding = true
    val padding = DisplayUtils.dp2px(context, 2.25f)
    imageView.setPadding(padding, padding, padding, padding)
    imageView.shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setAllCorners(CornerFamily.ROUNDED, DisplayUtils.dp2px(context, 5f).toFloat())
            .build()
    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
    imageView.layoutParams = params
    // The tag holds the image's index in imgList; the click handler uses the captured position
    // rather than reading the tag back.
    imageView.tag = position
    // Passing the parent lets the viewer shrink back onto whichever thumbnail matches the page the
    // user swiped to.
    imageView.setOnClickListener { showImage(it as ImageView, context, imgList, position, true, parent) }
    // The placeholder and error image are the same default cover, so a failed load looks like an
    // image that is still loading.
    Glide.with(context)
            .load(url)
            .placeholder(R.mipmap.cover_default)
            .error(R.mipmap.cover_default)
            .into(imageView)
    parent.addView(imageView)
}

/**
 * Opens a popup image viewer over the whole list, starting at position, with iv as the view it
 * animates from. ivId is only needed when each child of parent is a container that holds the image
 * inside it.
 */
fun showImage(iv: ImageView, context: Context, imgList: List<*>, position: Int, longClickSave: Boolean, parent: ViewGroup?, ivId: Int = 0) {
    val imgPopup = ImageViewer(context).setSrcView(iv, position)
            .setImageUrls(imgList)
            .isInfinite(false)
            .isShowPlaceholder(false)
            .setPlaceholderColor(Color.WHITE)
            .setPlaceholderStrokeColor(Color.WHITE)
            .setPlaceholderRadius(-1)
            .isShowSaveButton(false)
            .isLongClickSave(longClickSave)
            .isShowIndicator(false)
            .setBgColor(android.graphics.Color.BLACK)
            .setXPopupImageLoader(SmartGlideImageLoader(false, R.mipmap.cover_default))
            .setLongPressListener(null)
            .setSrcViewUpdateListener { popupView, index ->
                var imageView: ImageView? = null
                // An index outside the parent's children, or a null parent, leaves the viewer's
                // source view unchanged.
                if (parent == null || parent.childCount <= index || index < 0) {
                    imageView = null
                } else {
                    val childAt = parent.getChildAt(index)
                    // First searches inside the child for ivId. If nothing is found, the child
                    // itself is used, but only when it is an ImageView, which is the layout
                    // obtainImg builds.
                    imageView = childAt.findViewById(ivId)
                    if (imageView == null) {
                        imageView = if (childAt is ImageView) {
                            childAt
                        } else {
                            null
                        }
                    }
                }
                imageView?.let { popupView.updateSrcView(it) }
            }
    // The navigation bar is colored black to match the viewer's black background.
    XPopup.Builder(context).hasNavigationBar(true).navigationBarColor(android.graphics.Color.BLACK).asCustom(imgPopup).show()
}

/**
 * Binds a plain user post in a fixed order: text, author row, image grid, voice clip, linked
 * script card and action buttons. dp20 is the pixel size used for the button icons.
 */
fun bindMomentDetail(context: Context, data: MomentBean, binding: ViewMomentUserSendBinding, dp20: Int, clickListener: View.OnClickListener) {
    // 文字
    val tvContent = binding.tvContent
    bindContentText(context, data, tvContent)
    // 用户(头像 名称 日期)
    val vUser = binding.vUser
    val user = data.userInfo
    bindMomentUserInfo(context, vUser, user, data.created, clickListener)
    // 图片
    val imgs = data.photoUrls
    // The grid is emptied in both branches because a recycled view still holds the thumbnails from
    // its previous post, and obtainMomentImg only appends.
    if (imgs.isNullOrEmpty()) {
        binding.xfImg.visibility = View.GONE
        binding.xfImg.removeAllViews()
    } else {
        binding.xfImg.removeAllViews()
        binding.xfImg.visibility = View.VISIBLE
        val xfImg = binding.xfImg
        val guideline = binding.guideline
        obtainMomentImg(context, imgs, xfImg, guideline)
    }
    // 语音
    if (TextUtils.isEmpty(data.voice)) {
        binding.vvVoice.visibility = View.GONE
    } else {
        // voiceTime is widened to Long for setupView. onStop is called right after setup, on every
        // bind, so a recycled view does not carry over the play state of the previous clip.
        binding.vvVoice.setupView(data.voice, data.voiceTime.toLong(), "#FF7089", R.mipmap.icon_voice_playing, "lottie/voiceplaying.json")
        binding.vvVoice.onStop()
        binding.vvVoice.visibility = View.VISIBLE
        // Voice playback goes through the shared VoicePlayerManager singleton, which receives the
        // clicked VoiceDisplayView.
        binding.vvVoice.setOnClickListener {
            VoicePlayerManager.getInstance().onVoiceClicked(it as VoiceDisplayView)
        }
    }
    // 相关本本
    val vScript = binding.vScript
    // false selects the image170 and ratings fields of the script rather than the sync-comment
    // fields.
    bindMomentScript(context, vScript, data.scriptInfo, clickListener, false)
    // 按钮
    val vBtn = binding.vBtn
    bindBtn(context, vBtn, dp20, data, clickListener)
}

/**
 * Hides the text view for null, empty or whitespace-only content. Otherwise it renders emoji and
 * @-mentions through MoonUtil, with a tap on a mention opening that user's profile.
 */
fun bindContentText(context: Context, data: MomentBean, tvContent: TextView) {
    val content = data.content
    if (content.isNullOrBlank()) {
        tvContent.visibility = View.GONE
    } else {
        tvContent.visibility = View.VISIBLE
        val contentSpan = MoonUtil.identifyFaceExpressionAndAt(
                context,
                data.content,
                0, 0.38f, tvContent.textSize
        ) {
            // The mention callback finds the user id in the tag of its argument; a tag that is not
            // a String is ignored.
            val userId = it.tag as? String
            if (userId != null) {
                SessionHelper.showUserDetail(context, userId)
            }
        }
        tvContent.setText(SpannableStringBuilder(contentSpan))
        // LinkMovementMethod is what lets the clickable mention spans receive touch events;
        // without it taps on mentions do nothing.
        tvContent.movementMethod = LinkMovementMethod.getInstance()
    }
}

/**
 * Fills the like, comment and share row. Counts below 1 show the plain label string instead of
 * "0", and larger counts are shortened by getNum.
 */
fun bindBtn(context: Context, vBtn: ViewMomentBtnBinding, dp20: Int, data: MomentBean, clickListener: View.OnClickListener) {
    val goodNum = data.upCount
    val isUp = data.isUp == 1
    val goodNumStr = if (goodNum < 1) context.getString(R.string.praise) else getNum(goodNum)
    vBtn.ivGood.setImageResource(if (isUp) R.mipmap.icon_moment_love_select else R.mipmap.icon_moment_love_unselect)
    vBtn.tvGood.text = goodNumStr
    // data.isUp is read when the click happens, not when the row is bound, so the animation only
    // plays while the post is not yet liked. The click is forwarded to clickListener in every
    // case, and that listener is expected to change the like state.
    vBtn.ivGood.setOnClickListener { v ->
        if (data.isUp != 1) {
            // Old listeners are removed first; otherwise every rebind of a recycled row would add
            // another listener and each one would fire.
            vBtn.ltGood.removeAllAnimatorListeners()
            vBtn.ltGood.addAnimatorListener(object : BaseAnimatorListener() {
                override fun onAnimationCancel(animation: Animator) {
                    vBtn.ltGood.visibility = View.GONE
                    vBtn.ivGood.visibility = View.VISIBLE
                }

                // While the animation runs, the static heart is INVISIBLE rather than GONE, so it
                // keeps its space and the row does not shift.
                override fun onAnimationStart(animation: Animator) {
                    vBtn.ltGood.visibility = View.VISIBLE
                    vBtn.ivGood.visibility = View.INVISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    vBtn.ltGood.visibility = View.GONE
                    vBtn.ivGood.visibility = View.VISIBLE
                }
            })
            vBtn.ltGood.visibility = View.VISIBLE
            // A second tap during playback does not restart the animation.
            if (!vBtn.ltGood.isAnimating) {
                vBtn.ltGood.playAnimation()
            }
        }
        clickListener.onClick(v)
    }

    val commentNum = data.commentCount
    val drawableComment = context.getDrawable(R.mipmap.icon_moment_comment)
    // setCompoundDrawables requires explicit bounds, so the icon is sized to dp20 by dp20 pixels.
    drawableComment?.setBounds(0, 0, dp20, dp20)
    vBtn.tvComment.setCompoundDrawables(drawableComment, null, null, null)
    val commentNumStr = if (commentNum < 1) context.getString(R.string.comment) else getNum(commentNum)
    vBtn.tvComment.text = commentNumStr
    vBtn.tvComment.setOnClickListener(clickListener)

    val drawableShare = context.getDrawable(R.mipmap.icon_moment_share)
    drawableShare?.setBounds(0, 0, dp20, dp20)
    vBtn.tvShare.setCompoundDrawables(drawableShare, null, null, null)
}


/**
 * Shows a script card for the post, or hides it when script is null. isSyncComment switches
 * between two field pairs on ScriptList: coverImage/rating versus image170/ratings.
 */
fun bindMomentScript(context: Context, vScript: ItemMomentScriptBinding, script: ScriptList?, clickListener: View.OnClickListener, isSyncComment: Boolean) {
    if (script != null) {
        vScript.cvCard.visibility = View.VISIBLE
        val url = if (isSyncComment) script.coverImage else script.image170
        Glide.with(context)
                .load(url)
                .placeholder(R.mipmap.cover_default)
                .error(R.mipmap.cover_default)
                .into(vScript.ivCover)
        vScript.tvScriptName.text = script.name
        val tags = ArrayList<String>()
        // The player count goes first as a tag formatted as "<ppl>人", followed by the script's own
        // tags.
        tags.add(String.format("%s人", script.ppl))
        tags.addAll(script.tag)
        vScript.rvTag.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // A new TagAdapter and layout manager are created on every bind, so nothing from a
        // previous binding's tag list carries over.
        val scriptTagAdapter = TagAdapter()
        scriptTagAdapter.setBackgroundRid(R.drawable.corner80_purple_1a7857f6)
        scriptTagAdapter.setTextColor(Color.BLACK)
        vScript.rvTag.adapter = scriptTagAdapter
        scriptTagAdapter.setList(tags)
        val rating = if (isSyncComment) script.rating else script.ratings
        // The rating is formatted to one decimal place; for example 7.96 is shown as "8.0".
        vScript.tvScore.text = String.format("%.1f", rating)
        vScript.cvCard.setOnClickListener(clickListener)
        if (TextUtils.isEmpty(script.authorizeTagImg)) {
            vScript.ivTag.visibility = View.GONE
        } else {
            vScript.ivTag.visibility = View.VISIBLE
            Glide.with(context).load(script.authorizeTagImg).into(vScript.ivTag)
        }
    } else {
        vScript.cvCard.visibility = View.GONE
        // The listener is cleared so a hidden card in a recycled view cannot still send clicks for
        // an earlier script.
        vScript.cvCard.setOnClickListener(null)
    }
}

/**
 * Binds avatar, name, number badge, level badge and date for a user. isAnonymous drops the avatar
 * frame and the pro status, and skips attaching the avatar click listener.
 */
fun bindMomentUserInfo(context: Context, vUser: ViewMomentUserInfoBinding, user: SimpleUserBean, created: Long, clickListener: View.OnClickListener, isAnonymous: Boolean = false) {
    val wearAvatar = user.wearOrnament
    var lottieUrl = ""
    var avatarFramePic = ""
    if (wearAvatar != null && !isAnonymous) {
        avatarFramePic = wearAvatar.icon
        lottieUrl = wearAvatar.lottieUrl
    }
    // showAvatar reports whether a frame is drawn. A framed avatar is taller, so the name loses
    // its 5dp top margin to stay aligned.
    val haveFrame = vUser.ivAvatar.showAvatar(user.avatar, lottieUrl, avatarFramePic, DisplayUtils.dp2px(context, 39f))
    if (!isAnonymous) {
        vUser.ivAvatar.setOnClickListener(clickListener)
    }
    val lpName = vUser.tvName.layoutParams
    if (lpName is ViewGroup.MarginLayoutParams) {
        lpName.topMargin = if (haveFrame) 0 else DisplayUtils.dp2px(context, 5f)
        vUser.tvName.layoutParams = lpName
    }
    vUser.tvName.text = user.name

    val userFlag = vUser.viewUserFlag
    userFlag.setVisibility(View.GONE)
    // The number badge appears only when goodNumber is non-blank and numType is positive. The name
    // is then padded 21dp on the left to make room for the badge.
    if (StringUtils.isNotBlank(user.goodNumber) && user.numType > 0) {
        userFlag.show(user.goodNumber, user.numType)
        vUser.tvName.setPadding(AppUtils.dp2px(21f), 0, 0, 0)
    } else {
        vUser.tvName.setPadding(0, 0, 0, 0)
    }

    val proLvl = user.proLvl
    val proTime = user.proExpireTime
    // proExpireTime is compared in seconds against the current time divided by 1000. For example,
    // proLvl 2 with an expiry 60 seconds in the future counts as pro, and one second in the past
    // does not.
    val isPro = proLvl > 0 && ((proTime - (Date().time / 1000)) > 0) && !isAnonymous
    // Any pending Glide load into the badge is cancelled first; otherwise an image from a previous
    // binding could land after a local resource has been set.
    Glide.with(vUser.ivPro.context).clear(vUser.ivPro)
    // The badges are checked in priority order: superManager first as a 15dp square, then a remote
    // long-level image at 60 by 15dp, and finally the pro level icon at 37 by 15dp, which is shown
    // only while pro is active.
    if (user.superManager == 1) {
        vUser.ivPro.visibility = View.VISIBLE
        var lp = vUser.ivPro.layoutParams
        lp.width = DisplayUtils.dp2px(HaloApplication.getInstance(), 15f)
        lp.height = DisplayUtils.dp2px(HaloApplication.getInstance(), 15f)
        vUser.ivPro.layoutParams = lp
        vUser.ivPro.setImageResource(R.mipmap.icon_super_user)
    } else if (!TextUtils.isEmpty(user.getNewLongLevel())) {
        vUser.ivPro.visibility = View.VISIBLE
        var lp = vUser.ivPro.layoutParams
        lp.width = DisplayUtils.dp2px(HaloApplication.getInstance(), 60f)
        lp.height = DisplayUtils.dp2px(HaloApplication.getInstance(), 15f)
        vUser.ivPro.layoutParams = lp
        Glide.with(vUser.ivPro.context).load(user.getNewLongLevel()).into(vUser.ivPro)

        vUser.tvName.setTextColor(Color.BLACK);
    } else {
        var lp = vUser.ivPro.layoutParams
        lp.width = DisplayUtils.dp2px(HaloApplication.getInstance(), 37f)
        lp.height = DisplayUtils.dp2px(HaloApplication.getInstance(), 15f)
        vUser.ivPro.layoutParams = lp
        if (isPro) {
            vUser.ivPro.visibility = View.VISIBLE
            vUser.ivPro.setImageResource(getValidLevelImg(proLvl))
        } else {
            vUser.ivPro.visibility = View.GONE
        }
    }

    //是否是PRO
    if (isPro) {
        vUser.tvName.setTextColor(getProNameColor(proLvl))
    } else {
        vUser.tvName.setTextColor(Color.BLACK)
    }
    // created is in seconds and is converted to milliseconds for formatMomentTime.
    vUser.tvDate.text = DateUtil.formatMomentTime(created * 1000L)
}


/**
 * Binds the script rating and review part of a sync-comment post. All views are made visible up
 * front and then hidden again when there is no script comment detail.
 */
fun bindMomentScriptComment(context: Context, data: MomentBean, vScriptComment: ViewMomentScriptCommentBinding, isInList: Boolean) {
    vScriptComment.tvScriptScore.visibility = View.VISIBLE
    vScriptComment.rbScript.visibility = View.VISIBLE
    vScriptComment.tvScriptComment.visibility = View.VISIBLE
    vScriptComment.tvScriptCommentExpand.visibility = View.GONE
    val scriptDetail = data.goCommentDetail?.scriptCommentDetail
    if (scriptDetail != null) {
        // The star count becomes the rating bar value. Scripts flagged isNoDmScript hide the bar
        // but keep the review text.
        vScriptComment.rbScript.rating = scriptDetail.star.toFloat()
        if (scriptDetail.isNoDmScript) {
            vScriptComment.rbScript.visibility = View.GONE
        }
        vScriptComment.tvScriptComment.text = scriptDetail.content
        vScriptComment.tvScriptScore.text = scriptDetail.scriptInfo?.name
        val isNoDm = scriptDetail.scriptInfo?.isNoDm ?: false
        // The script name opens one of two detail activities, depending on whether the script info
        // is marked as no-DM. A missing scriptInfo counts as not no-DM.
        vScriptComment.tvScriptScore.setOnClickListener {
            if (isNoDm) {
                NoDmScriptDetailActivity.show(context, scriptDetail.scriptInfo?.scriptId)
            } else {
                ScriptDetailActivity.show(context, scriptDetail.scriptInfo?.scriptId)
            }
        }

        if (isInList) {
            // This is posted to the view's message queue so it runs after layout, when lineCount
            // and the ellipsis counts are known.
            vScriptComment.tvScriptComment.post {
                val layout = vScriptComment.tvScriptComment.layout
                val ellipsisCount = layout?.getEllipsisCount(vScriptComment.tvScriptComment.lineCount - 1) ?: 0
                val lineCount = vScriptComment.tvScriptComment.lineCount
                // The expand label appears when the last visible line is ellipsized or when the
                // text has more than four lines. A missing layout counts as no ellipsis.
                if (ellipsisCount > 0 || lineCount > 4) {
                    vScriptComment.tvScriptCommentExpand.visibility = View.VISIBLE
                } else {
                    vScriptComment.tvScriptCommentExpand.visibility = View.GONE
                }
            }
        }
    } else {
        vScriptComment.tvScriptScore.visibility = View.GONE
        vScriptComment.rbScript.visibility = View.GONE
        vScriptComment.tvScriptComment.visibility = View.GONE
        vScriptComment.tvScriptCommentExpand.visibility = View.GONE
    }
}

/**
 * Binds the DM part of a sync-comment post, which needs both the comment and the DM detail; if
 * either one is missing, the whole section is hidden.
 */
fun bindMomentDmComment(context: Context, data: MomentBean, vDmComment: ViewMomentDmCommentBinding, isInList: Boolean) {
    vDmComment.tvDmScore.visibility = View.VISIBLE
    vDmComment.ivDmScore.visibility = View.VISIBLE
    vDmComment.tvDmComment.visibility = View.VISIBLE
    vDmComment.tvDmCommentExpand.visibility = View.GONE

    val dmComment = data.goCommentDetail?.commentDetail
    val dmDetail = data.goCommentDetail?.dmDetail
    if (dmComment != null && dmDetail != null) {
        vDmComment.tvDmScore.text = dmDetail.name
        vDmComment.tvDmComment.text = dmComment.content
        vDmComment.tvDmScore.setOnClickListener {
            SessionHelper.showUserDetail(context, dmDetail.dmId)
        }
        // Scores 1, 2 and 3 each pick their own icon. Any other score leaves whatever image the
        // recycled view already holds.
        when (dmComment.score) {
            1 -> vDmComment.ivDmScore.setImageResource(R.mipmap.icon_text_ridicule)
            2 -> vDmComment.ivDmScore.setImageResource(R.mipmap.icon_text_soso)
            3 -> vDmComment.ivDmScore.setImageResource(R.mipmap.icon_text_cool)
        }
        if (isInList) {
            // Uses the same post-layout check as the script review for showing the expand label.
            vDmComment.tvDmComment.post {
                val layout = vDmComment.tvDmComment.layout
                val ellipsisCount = layout?.getEllipsisCount(vDmComment.tvDmComment.lineCount - 1) ?: 0
                val lineCount = vDmComment.tvDmComment.lineCount
                if (ellipsisCount > 0 || lineCount > 4) {
                    vDmComment.tvDmCommentExpand.visibility = View.VISIBLE
                } else {
                    vDmComment.tvDmCommentExpand.visibility = View.GONE
                }
            }
        }
    } else {
        vDmComment.tvDmScore.visibility = View.GONE
        vDmComment.ivDmScore.visibility = View.GONE
        vDmComment.tvDmComment.visibility = View.GONE
        vDmComment.tvDmCommentExpand.visibility = View.GONE
    }
}

/**
 * Variant for a user's own moment list: it hides the bottom divider and the date and year labels
 * of the header, shows the user group, and then binds the same content as
 * bindViewMomentSyncComment.
 */
fun bindViewMomentSyncCommentForUser(context: Context, data: MomentBean, bind: ViewMomentSyncCommentBinding, dp20: Int, clickListener: View.OnClickListener, isInList: Boolean) {
    bind.vBtn.vBottomLine.visibility = View.GONE
    bind.vUser.tvDateMoment.visibility = View.GONE
    bind.vUser.tvYearMoment.visibility = View.GONE
    bind.vUser.gUser.visibility = View.VISIBLE
    val vUser = bind.vUser
    val user = data.userInfo
    bindMomentUserInfo(context, vUser, user, data.created, clickListener)
    bindViewMomentSyncComment(context, data, bind, dp20, clickListener, isInList)

}

/**
 * Binds the script review, the DM review and the action buttons in turn; each part hides itself
 * when its data is missing.
 */
fun bindViewMomentSyncComment(context: Context, data: MomentBean, bind: ViewMomentSyncCommentBinding, dp20: Int, clickListener: View.OnClickListener, isInList: Boolean) {
    val vScriptComment = bind.vScriptComment
    bindMomentScriptComment(context, data, vScriptComment, isInList)
    val vDmComment = bind.vDmComment
    bindMomentDmComment(context, data, vDmComment, isInList)
    val vBtn = bind.vBtn
    bindBtn(context, vBtn, dp20, data, clickListener)
}

/**
 * Binds a room share post. groupId > 0 selects the group-appointment layout; otherwise the room
 * layout is used. When roomDetail is null the share views keep their previous state, but the text
 * and buttons are still bound.
 */
fun bindMomentRoomInfo(context: Context, data: MomentBean, bind: ViewMomentGameShareBinding, dp20: Int, clickListener: View.OnClickListener) {
    val tvContent = bind.tvContent
    bindContentText(context, data, tvContent)
    val room = data.roomDetail
    if (room != null) {
        val vShare = bind.vShare
        if (room.groupId > 0) {
            //群 预约
            vShare.ivIcon.setImageResource(R.mipmap.icon_moment_share_script)
            vShare.ivLock.visibility = View.GONE

            vShare.tvTime.visibility = View.VISIBLE
            // The start time is built as a two-part span: the group_start_time label in gray
            // followed by the time string in black.
            val time = OneKeyUtil.getTimeStr(room.createTime)
            vShare.tvTime.text = SpannableStringUtils.registerSpannableString(
                    context.getString(R.string.group_start_time), time, R.color.color_text_gray, R.color.black
                    , 1f, 1f
            )
            var btnText: String = ""
            // Status 2 shows the has_ended text with no listener. For any other status the
            // appointment button only works when the room has a scriptId.
            if (room.status == 2) {
                vShare.tvGo.setOnClickListener(null)
                btnText = context.getString(R.string.has_ended)
            } else {
                btnText = context.getString(R.string.make_an_appointment)
                if (TextUtils.isEmpty(room.scriptId)) {
                    vShare.tvGo.setOnClickListener(null)
                } else {
                    vShare.tvGo.setOnClickListener(clickListener)
                }
            }
            vShare.tvGo.text = btnText
            vShare.ltGo.visibility = View.GONE
            // The group layout never uses the animation, so it is hidden and paused in case a
            // recycled view left it running.
            vShare.ltGo.pauseAnimation()
        } else {
            vShare.tvTime.visibility = View.GONE
            vShare.ivIcon.setImageResource(R.mipmap.icon_moment_share_house)

            if (room.lockStatus == 1) {
                vShare.ivLock.visibility = View.VISIBLE
            } else {
                vShare.ivLock.visibility = View.GONE
            }
            var btnText: String = ""
            // Status 1 and status 2 are handled like the group case. Any other status shows and
            // plays the animation and prefixes the join label with three spaces.
            when (room.status) {
                1 -> {
                    vShare.ltGo.visibility = View.GONE
                    vShare.ltGo.pauseAnimation()
                    vShare.tvGo.setOnClickListener(clickListener)
                    btnText = context.getString(R.string.home_join_now)
                }
                2 -> {
                    vShare.ltGo.visibility = View.GONE
                    vShare.ltGo.pauseAnimation()
                    vShare.tvGo.setOnClickListener(null)
                    btnText = context.getString(R.string.has_ended)
                }
                else -> {
                    vShare.ltGo.visibility = View.VISIBLE
                    if (!vShare.ltGo.isAnimating) {
                        vShare.ltGo.playAnimation()
                    }
                    vShare.tvGo.setOnClickListener(clickListener)
                    btnText = "   " + context.getString(R.string.home_join_now)
                }
            }
            vShare.tvGo.text = btnText
        }
        vShare.ivRoomBg.visibility = View.VISIBLE
        vShare.tvGo.visibility = View.VISIBLE
        // This applies to both layouts: status 2 disables the button even if a listener was
        // attached.
        vShare.tvGo.isEnabled = room.status != 2

        Glide.with(context).load(room?.image).placeholder(R.mipmap.cover_default).error(R.mipmap.cover_default).into(vShare.ivScriptCover)

        // The cover opens the no-DM or the regular script detail activity, chosen by room.isNoDm.
        vShare.ivScriptCover.setOnClickListener {
            if (room?.isNoDm == true) {
                NoDmScriptDetailActivity.show(context, room?.scriptId)
            } else {
                ScriptDetailActivity.show(context, room?.scriptId)
            }
        }
        Glide.with(context).load(room?.dmAvatar).placeholder(R.mipmap.avatar_default).error(R.mipmap.avatar_default).into(vShare.ivDmAvatar)
        vShare.ivDmAvatar.setOnClickListener {
            SessionHelper.showUserDetail(context, room?.dmId)
        }

        vShare.tvName.text = room?.name
        vShare.tvDmName.text = room?.dmName
        vShare.tvPrice.text = "价格 ${room?.price}"

        // No-DM rooms hide the price and the diamond icon together.
        if (room.isNoDm) {
            vShare.tvPrice.visibility = View.GONE
            vShare.ivDiamond.visibility = View.GONE
        } else {
            vShare.tvPrice.visibility = View.VISIBLE
            vShare.ivDiamond.visibility = View.VISIBLE
        }


        if (room.proLvlLimit == 1) {
            vShare.ivProLimit.visibility = View.VISIBLE
        } else {
            vShare.ivProLimit.visibility = View.GONE
        }
        if (room.isCharterScript == 1) {
            vShare.ivCharterScript.visibility = View.VISIBLE
        } else {
            vShare.ivCharterScript.visibility = View.GONE
        }

    }
    val vBtn = bind.vBtn
    bindBtn(context, vBtn, dp20, data, clickListener)
}

/**
 * Binds a voice room share post. Buttons and text are always bound, but the room section is only
 * updated when voiceRoomInfo is present.
 */
fun bindMomentVoiceRoomInfo(context: Context, data: MomentBean, bind: ViewMomentVoiceRoomShareBinding, dp20: Int, clickListener: View.OnClickListener) {
    val tvContent = bind.tvContent
    bindContentText(context, data, tvContent)
    val vBtn = bind.vBtn
    bindBtn(context, vBtn, dp20, data, clickListener)
    val vShare = bind.vShare
    val voiceRoomBean = data.voiceRoomInfo
    if (voiceRoomBean != null) {
        vShare.tvName.text = voiceRoomBean.roomName
        vShare.tvNum.text = "${voiceRoomBean.count}人"
        vShare.tvRoomType.visibility = View.VISIBLE
        // Types 1 and 2 have fixed labels; any other type hides the label.
        when (voiceRoomBean.type) {
            1 -> {
                vShare.tvRoomType.text = "扩列闲聊"
            }
            2 -> {
                vShare.tvRoomType.text = "Pia戏"
            }
            else -> vShare.tvRoomType.visibility = View.GONE
        }
        Glide.with(context).load(voiceRoomBean.backgroundImage).placeholder(R.mipmap.cover_default).error(R.mipmap.cover_default).into(vShare.ivScriptCover)

        if (voiceRoomBean.avatarList.isNullOrEmpty()) {
            vShare.rvList.visibility = View.GONE
        } else {
            vShare.rvList.visibility = View.VISIBLE

            // A reversed horizontal layout with stackFromEnd lays out the avatars starting from
            // the view's end edge. A new adapter is set on every bind.
            vShare.rvList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true).apply {
                stackFromEnd = true
            }
            val adapter = VoiceRoomAvatarAdapter()
            adapter.setNewData(voiceRoomBean.avatarList)
            vShare.rvList.adapter = adapter
        }
        vShare.tvGoVoiceRoom.setOnClickListener(clickListener)
    }
}

/**
 * Binds a live room share post. The button label comes from getLiveStatusText, and the room theme
 * is hidden when it is null or empty.
 */
fun bindMomentLiveRoomInfo(context: Context, data: MomentBean, bind: ViewMomentLiveRoomShareBinding, dp20: Int, clickListener: View.OnClickListener) {
    val tvContent = bind.tvContent
    bindContentText(context, data, tvContent)
    val vBtn = bind.vBtn
    bindBtn(context, vBtn, dp20, data, clickListener)
    val vShare = bind.vShare
    val liveRoomBean = data.liveRoomInfo
    if (liveRoomBean != null) {
        vShare.tvRoomName.text = liveRoomBean.roomName
        vShare.tvAnchorName.text = liveRoomBean.anchorName
        vShare.tvGoLiveRoom.text = liveRoomBean.getLiveStatusText()
        vShare.tvRoomTheme.text = liveRoomBean.roomTheme
        vShare.tvRoomTheme.visibility = if (liveRoomBean.roomTheme.isNullOrEmpty()) View.GONE else View.VISIBLE
        Glide.with(context).load(liveRoomBean.avatar).placeholder(R.mipmap.cover_default).error(R.mipmap.cover_default).into(vShare.ivRoomCover)
        Glide.with(context).load(liveRoomBean.avatar).placeholder(R.mipmap.cover_default).error(R.mipmap.cover_default).into(vShare.ivAnchorAvatar)

        // The go button only forwards clicks while the room is live; otherwise its listener is
        // removed, so a recycled row cannot enter a room that has ended.
        if (liveRoomBean.isRoomLiving) {
            vShare.tvGoLiveRoom.setOnClickListener(clickListener)
        } else {
            vShare.tvGoLiveRoom.setOnClickListener(null)
        }

    }
}

/**
 * Binds a confession post showing the sender (userInfo) and the recipient (toUserInfo), each with
 * an avatar and a name, over a background resource taken from the moment.
 */
fun bindMomentConfessionInfo(context: Context, data: MomentBean, bind: ViewMomentConfessionBinding, dp20: Int, clickListener: View.OnClickListener) {
    val tvContent = bind.tvContent
    bindContentText(context, data, tvContent)
    val vBtn = bind.vBtn
    bindBtn(context, vBtn, dp20, data, clickListener)
    val vConfessionInfo = bind.vConfessionInfo
    val tvConfessionWallContent = bind.tvContent
    bindContentText(context, data, tvConfessionWallContent)
    vConfessionInfo.ivBg.setImageResource(data.confessionBgResource)

    val avatarSize = AppUtils.dp2px(50f);

    val userFirst = data.userInfo
    if (userFirst != null) {
        // Anonymity comes from goCommentDetail and defaults to false. An anonymous sender gets no
        // ornament and no avatar click listener.
        val isAnonymous = data.goCommentDetail?.isAnonymous ?: false
        val wearOrnament = if (isAnonymous) null else userFirst.wearOrnament
        vConfessionInfo.ivAvatarFirst.
        showWearAvatar(userFirst.avatar, wearOrnament, avatarSize)
        vConfessionInfo.tvNameFirst.text = userFirst.name ?: ""
        if (!isAnonymous) {
            vConfessionInfo.ivAvatarFirst.setOnClickListener(clickListener)
        }
    }

    val userSecond = data.toUserInfo
    if (userSecond != null) {
        vConfessionInfo.ivAvatarSecond.
        showWearAvatar(userSecond.avatar, userSecond.wearOrnament, avatarSize)
        vConfessionInfo.tvNameSecond.text = userSecond.name ?: ""
        // The content background is loaded from the recipient's avatar, with the default avatar
        // used as the fallback.
        GlideUtil.load(userSecond.avatar, R.mipmap.avatar_default, vConfessionInfo.ivContentBg)
        vConfessionInfo.tvContent.text = data.content ?: ""
        // The bottom info group is hidden only when a recipient is present.
        vConfessionInfo.groupBottomInfo.visibility = View.GONE
        vConfessionInfo.ivAvatarSecond.setOnClickListener(clickListener)
    }

}


/**
 * Shortens counts of 10000 and above to units of ten thousand with one decimal and a "w" suffix.
 * For example, 12345 becomes "1.2w", 105000 becomes "10.5w", and 20000 formats as "2.0", which
 * loses ".0" to give "2w".
 */
fun getNum(num: Long): String {
    return if (num < 10000) {
        num.toString()
    } else {
        val format = DecimalFormat("#.0")
        val s = format.format(num.toDouble() / 10000)
        // Removes the first ".0" in the string, so a whole number such as 100000 gives "10.0" and
        // then "10w".
        if (s.contains(".0")) {
            s.replace(".0", "") + "w"
        } else {
            s + "w"
        }
    }
}

/**
 * Opens the moment detail screen. showInput and isConfession are passed as boolean extras under
 * those names, next to the Long momentId.
 */
fun startMomentDetail(context: Context, momentId: Long, showInput: Boolean, isConfession: Boolean = false) {
    Intent().apply {
        setClass(context, MomentDetailActivity2::class.java)
        putExtra("momentId", momentId)
        putExtra("showInput", showInput)
        putExtra("isConfession", isConfession)
    }.also { context.startActivity(it) }
}

/**
 * Passes the whole comment under "comment" and repeats its momentId as a separate extra for the
 * comment detail screen.
 */
fun startMomentCommentDetail(context: Context, comment: MomentCommentBean, isMomentOwner: Boolean = false) {
    Intent().apply {
        setClass(context, MomentCommentDetailActivity::class.java)
        putExtra("comment", comment)
        putExtra("momentId", comment.momentId)
        putExtra("isMomentOwner", isMomentOwner)
    }.also { context.startActivity(it) }
}

fun startMomentListForUser(context: Context, simpleUser: SimpleUserBean) {
    Intent().apply {
        setClass(context, MomentListForUserActivity::class.java)
        putExtra("simpleUser", simpleUser)
    }.also { context.startActivity(it) }
}


/**
 * This and the next two functions open the same share activity under the same "shareBean" key;
 * only the type of the bean differs.
 */
fun startShareMomentFromRoom(context: Context, bean: ShareMomentFromRoomBean) {
    Intent().apply {
        setClass(context, MomentShareActivity::class.java)
        putExtra("shareBean", bean)
    }.also { context.startActivity(it) }
}

fun startShareMomentFromVoiceRoom(context: Context, bean: ShareMomentFromVoiceRoomBean) {
    Intent().apply {
        setClass(context, MomentShareActivity::class.java)
        putExtra("shareBean", bean)
    }.also { context.startActivity(it) }
}


fun startShareMomentFromLiveRoom(context: Context, bean: ShareMomentFromLiveRoomBean) {
    Intent().apply {
        setClass(context, MomentShareActivity::class.java)
        putExtra("shareBean", bean)
    }.also { context.startActivity(it) }
}

/**
 * Opens the moment editor with a local image path and text already filled in.
 */
fun startShareMomentWithImagePath(context: Context, path: String, text: String) {
    Intent().apply {
        setClass(context, MomentEditActivity::class.java)
        putExtra("path", path)
        putExtra("text", text)
    }.also { context.startActivity(it) }
}

/**
 * Collects user ids from mention markers of the form [@@@...@@@]; the non-greedy match keeps
 * neighbouring markers separate.
 */
fun findAtUser(content: String): ArrayList<String> {
    val result = ArrayList<String>()
    val m = Pattern.compile("\\[@@@.*?@@@\\]").matcher(content)
    while (m.find()) {
        val findStr = content.substring(m.start(), m.end())
        // Only a marker with exactly four comma-separated parts counts, and the third part is
        // taken as the id. For example, "[@@@a,b,123,c@@@]" yields "123"; markers with any other
        // part count are skipped.
        val strs = findStr.split(",")
        if (strs.size == 4) {
            val userId = strs[2]
            result.add(userId)
        }
    }
    return result
}


//超出的文本改为 ...收起
@SuppressLint("SetTextI18n")
fun toggleEllipsize(
    context: Context,
    textView: TextView, //目标TextView
    minLines: Int,//超过的行数
    originText: String, //原始文本
    endText: String, //目标后缀（比如“收起”）
    endColorID: Int,//后缀颜色
    isExpand: Boolean //是否展开，是的话显示全部文本
) { //空检查
    // Empty text returns before any listener is added, so the view keeps whatever it already
    // shows.
    if (TextUtils.isEmpty(originText)) return
    // The work is deferred to the first global layout so the TextView has been measured when it
    // runs.
    textView.getViewTreeObserver().addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            //如果是展开 就显示所有
            if (isExpand) {
                // Expanded mode simply shows the full original text.
                textView.text = originText
            } else {
                val paddingLeft = textView.paddingLeft
                val paddingRight = textView.paddingRight
                val paint = textView.paint
                val size = textView.textSize
                val endTextLength = endText.length

                val lines = originText.split("\n")
                val textWidth = textView.width
                val originTextWidth = paint.measureText(originText)
                if (!lines.isNullOrEmpty()) {
                    for (line in lines) {
                    }
                }
                //对长文本进行裁剪, 舍弃后面的尾巴
                val ellipsizeText = TextUtils.ellipsize(originText, paint, 0f, TextUtils.TruncateAt.END)
                // Only when the ellipsized text is shorter than the original is the suffix
                // appended and colored, from its first character to the end of the string.
                if (ellipsizeText.length < originText.length) {
                    val finalText = ellipsizeText.toString() + endText
                    val builder = SpannableStringBuilder(finalText)
                    builder.setSpan(ForegroundColorSpan(context.resources.getColor(endColorID)), finalText.length - endText.length, finalText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    textView.text = builder
                } else {
                    textView.text = originText
                }
            }
            //移除监听器
            textView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    })
}

/**
 * Maps a notification subtype to its message text. Each text begins with a space, types 2 and 4
 * end with a line break, and unknown types give an empty string.
 */
fun getMomentMsgTypeStr(subType: Int ) : String {
    var content = ""
    when (subType) {
        1 -> content = " 点赞了你的动态"
        2 -> content = " 评论了你的动态：\n"
        3 -> content = " 点赞了你的评论"
        4 -> content = " 回复了你：\n"
        5 -> content = " 点赞了你的回复"
        6 -> content = " @了你"
    }
    return content
}

/**
 * True only for subtypes 2 and 4, the comment and reply notices, which are the two whose text ends
 * with a line break.
 */
fun isComment(subType: Int) : Boolean {
    return subType == 2
            || subType == 4
}
