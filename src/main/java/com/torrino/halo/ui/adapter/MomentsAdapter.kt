/*
 * Feeds a RecyclerView with a mixed list of user headers, moments and played-script entries. Each
 * item gets a view type, and each type maps to a layout and a holder. setMoments stores the list
 * and sets isHome, which getItemViewType reads later to pick home-style or user-style moment
 * types. onMomentChange updates one moment's counters in place and posts the new bean as a
 * payload. The onBindViewHolder override hands that payload to the holder's setPayloads instead of
 * doing a full rebind.
 */
package com.torrino.halo.ui.adapter

import android.content.Context

import androidx.databinding.ViewDataBinding

import com.torrino.halo.R
import com.torrino.halo.bean.MomentBean
import com.torrino.halo.bean.PlayedScriptBean
import com.torrino.halo.bean.SimpleUserBean
import com.torrino.halo.ui.holder.BaseRecyclerHolder
import com.torrino.halo.ui.holder.MomentForHomeHolder
import com.torrino.halo.ui.holder.MomentForUserHolder
import com.torrino.halo.ui.holder.MomentPlayedScriptHolder
import com.torrino.halo.ui.holder.MomentUserHolder
import com.torrino.halo.ui.holder.NoneHolder

class MomentsAdapter(context: Context) : BaseKotlinRecyclerAdapter<Any, ViewDataBinding>(context, null) {
  /**
   * Each setMoments call resets this to true, so it has to be set before binding. It turns false
   * only when a user is given, the list is not a script list and the list is non-empty.
   */
  private var isHome = true
  var momentsType: String? = null
  private val typeUser = 2
  private val typeMomentUserSend = 1
  private val typeMomentSyncComment = 4
  private val typeMomentInHomeUserSend = 3
  private val typeMomentInHomeSyncComment = 5
  private val typeMomentInHomeGameShare = 6
  private val typeMomentGameShare = 7
  private val typePlayedScript = 8
  private val typeMomentInHomeVoiceRoomShare = 9
  private val typeMomentVoiceRoomShare = 10
  private val typeMomentInHomeLiveRoomShare = 11
  private val typeMomentLiveRoomShare = 12

  override fun getItemViewType(position: Int): Int {
    val any = getItemAt(position)
    return if (any is SimpleUserBean) {
      typeUser
    } else if (any is MomentBean) {
      // A comment wrapper counts only when it holds a comment detail or a script comment detail;
      // an empty goCommentDetail falls through to the other checks.
      val hasCommentDetail = any.goCommentDetail != null && (any.goCommentDetail.commentDetail != null || any.goCommentDetail.scriptCommentDetail != null)
      val hasGameShare = any.roomDetail != null
      val hasVoiceRoomShare = any.voiceRoomInfo != null
      val hasLiveRoomShare = any.liveRoomInfo != null
      if (isHome) {
        // The branch order sets priority: comment, then game room, then voice room, then live
        // room. For example, a moment with both a comment detail and a roomDetail gets
        // typeMomentInHomeSyncComment (5).
        when {
          hasCommentDetail -> typeMomentInHomeSyncComment
          hasGameShare -> typeMomentInHomeGameShare
          hasVoiceRoomShare -> typeMomentInHomeVoiceRoomShare
          hasLiveRoomShare -> typeMomentInHomeLiveRoomShare
          else -> typeMomentInHomeUserSend
        }
      } else {
        when {
          hasCommentDetail -> typeMomentSyncComment
          hasGameShare -> typeMomentGameShare
          hasVoiceRoomShare -> typeMomentVoiceRoomShare
          hasLiveRoomShare -> typeMomentLiveRoomShare
          else -> typeMomentUserSend
        }
      }
    } else if (any is PlayedScriptBean) {
      typePlayedScript
    } else {
      // Items of any other class get 0, which resolves to view_none and NoneHolder.
      0
    }
  }

  /**
   * Each home type and its user counterpart share one layout. For example, 6 and 7 both inflate
   * view_moment_game_share, and only getHolder tells them apart.
   */
  override fun getLayoutId(viewType: Int): Int {
    return when (viewType) {
      typeUser -> R.layout.view_moment_user
      typeMomentUserSend -> R.layout.view_moment_user_send
      typeMomentSyncComment -> R.layout.view_moment_sync_comment
      typeMomentInHomeUserSend -> R.layout.view_moment_user_send
      typeMomentInHomeSyncComment -> R.layout.view_moment_sync_comment
      typeMomentGameShare -> R.layout.view_moment_game_share
      typeMomentInHomeGameShare -> R.layout.view_moment_game_share
      typePlayedScript -> R.layout.view_moment_played_script
      typeMomentVoiceRoomShare -> R.layout.view_moment_voice_room_share
      typeMomentInHomeVoiceRoomShare -> R.layout.view_moment_voice_room_share
      typeMomentLiveRoomShare -> R.layout.view_moment_live_room_share
      typeMomentInHomeLiveRoomShare -> R.layout.view_moment_live_room_share
      else -> R.layout.view_none
    }
  }

  override fun getHolder(binding: ViewDataBinding, viewType: Int): BaseRecyclerHolder<Any, ViewDataBinding> {
      return when (viewType) {
        typeUser -> MomentUserHolder(binding)
        typeMomentUserSend -> MomentForUserHolder(this, binding)
        typeMomentSyncComment -> MomentForUserHolder(this, binding)
        typeMomentInHomeUserSend -> MomentForHomeHolder(this, binding)
        typeMomentInHomeSyncComment -> MomentForHomeHolder(this, binding)
        typeMomentGameShare -> MomentForUserHolder(this, binding)
        typeMomentInHomeGameShare -> MomentForHomeHolder(this, binding)
        typePlayedScript -> MomentPlayedScriptHolder(context, binding)
        typeMomentVoiceRoomShare -> MomentForUserHolder(this,binding)
        typeMomentInHomeVoiceRoomShare -> MomentForHomeHolder(this,binding)
        typeMomentLiveRoomShare -> MomentForUserHolder(this,binding)
        typeMomentInHomeLiveRoomShare -> MomentForHomeHolder(this,binding)
        else -> NoneHolder(binding)
      }
  }

  /**
   * The simpleUser argument is never added to the data; only whether it is null affects isHome. A
   * null or empty list yields an empty data set and leaves isHome true.
   */
  fun setMoments(list: List<Any>?, simpleUser: SimpleUserBean?, isScript: Boolean) {
    this.isHome = true
    val data = mutableListOf<Any>()
    if (list != null && list.isNotEmpty()) {
      if (simpleUser != null && !isScript) {
        isHome = false
      }

      data.addAll(list)
    }
    setData(data)
  }

  fun onMomentChange(data: MomentBean) {
    if (dataList == null || dataList!!.isEmpty()) {
      return
    }

    val first = dataList!![0]
    // The header row is refreshed with no payload, so onBindViewHolder falls back to a full bind.
    if (first is SimpleUserBean) {
      //第一个item是用户信息时，同步关注状态
      first.followStatus = data.userInfo.followStatus
      notifyItemChanged(0)
    }

    // The loop stops at the first moment with a matching momentId, so later duplicates are not
    // updated.
    for (i in dataList!!.indices) {
      val item = dataList!![i]
      if (item is MomentBean) {
        if (item.momentId == data.momentId) {
          item.isUp = data.isUp
          item.upCount = data.upCount
          item.commentCount = data.commentCount
          item.updateTime = data.updateTime
          // Passing the bean as the payload sends this row down the partial-update path in
          // onBindViewHolder.
          notifyItemChanged(i, data)
          return
        }
      }
    }
  }

  /**
   * Only the first payload is checked. A MomentBean goes to the holder's setPayloads together with
   * the current item; anything else, including an empty payload list, goes to the base class bind.
   */
  override fun onBindViewHolder(holder: BaseRecyclerHolder<Any, ViewDataBinding>, position: Int, payloads: MutableList<Any>) {
    val payload = if (payloads.size > 0) {
      payloads[0]
    } else {
      null
    }

    if (payload is MomentBean) {
      holder.setPayloads(getItemAt(position), position, payload)
    } else {
      super.onBindViewHolder(holder, position, payloads)
    }
  }
}
