/*
 * Shows a centered vote dialog for one item group. show() copies the group, rank, target user,
 * vote allowance and listener into a private popup view and then opens it through XPopup, whose
 * onCreate reads those fields. In the gift case the dialog shows only the gift's icon and a
 * prompt, and its confirm button reports a count of 1. Otherwise a stepper edits the count, and
 * every text change reruns button tinting and clamping. Confirm then hands the count to
 * VoteListener.
 */
package com.torrino.halo.ui.view.popup

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.Html
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.torrino.halo.R
import com.torrino.halo.bean.VoteGroupBean
import com.torrino.halo.core.other.BaseTextWatcher
import com.torrino.halo.utils.NumberUtil
import com.torrino.halo.utils.ToastUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView

class VotePop(context: Context) : BasePopup(context) {

    override fun getPopup(): BasePopupView {
        return popup
    }

    private val popup = PopView(context)

    fun show(
        groupInfo: VoteGroupBean,
        rankId: Int,
        canVoteCount: Int,
        targetUserId: String,
        listener: VoteListener?
    ) {
        // These must be assigned before show(), because PopView.onCreate reads groupInfo and
        // targetUserId, which are lateinit and would throw if unset.
        popup.canVoteCount = canVoteCount
        popup.groupInfo = groupInfo
        popup.rankId = rankId
        popup.targetUserId = targetUserId
        popup.listener = listener
        // isDestroyOnDismiss makes XPopup tear the view down once dismissed, and
        // dismissOnTouchOutside lets a tap outside close it without a vote.
        XPopup.Builder(context)
            .hasNavigationBar(true)
            .navigationBarColor(Color.WHITE)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(true)
            .customAnimator(HaloPopupAnimator())
            .asCustom(popup)
            .show()
    }

    fun dismiss() {
        popup.dismiss()
    }

    private class PopView(context: Context) : CenterPopupView(context) {

        lateinit var groupInfo: VoteGroupBean
        lateinit var targetUserId: String
        var rankId: Int = 0
        /**
         * This is the most the user may still vote, and canAdd checks it alongside the group's
         * itemCount.
         */
        var canVoteCount: Int = 0
        var listener: VoteListener? = null
        private lateinit var tvCount: EditText
        private lateinit var ivMinus: ImageView
        private lateinit var ivAdd: ImageView

        override fun onCreate() {
            super.onCreate()

            val icon = findViewById<ImageView>(R.id.ivIcon)
            ivMinus = findViewById(R.id.ivMinus)
            ivAdd = findViewById(R.id.ivAdd)
            tvCount = findViewById(R.id.tvCount)
            val tvItemCount = findViewById<TextView>(R.id.tvItemCount)

            findViewById<View>(R.id.tvCancel).setOnClickListener {
                dismiss()
            }

            // Gift groups skip the stepper entirely: the vote prop area is hidden and confirm
            // reports a fixed count of 1. The early return also leaves the count field, its
            // watcher and the plus and minus buttons unwired.
            if (groupInfo.isGift) {
                findViewById<View>(R.id.groupVoteProp).visibility = View.INVISIBLE
                Glide.with(context).load(groupInfo.icon).into(icon)
                val tvGiftVoteInfo = findViewById<TextView>(R.id.tvGiftVoteInfo)
                tvGiftVoteInfo.text = Html.fromHtml("在房间内赠送<font color='#7857F6'>${groupInfo.name}</font>即可为其增加<font color='#7857F6'>【人气值】</font>哦，快来应援吧！")
                tvGiftVoteInfo.visibility = View.VISIBLE
                val tvOK = findViewById<TextView>(R.id.tvOK)
                tvOK.text = "前往"
                tvOK.setOnClickListener {
                    dismiss()
                    listener?.onVote(1, groupInfo.id, rankId, targetUserId, groupInfo.itemId)
                }
                return
            }
            // Zero, which includes an empty field, is rejected with a toast and the dialog stays
            // open.
            findViewById<View>(R.id.tvOK).setOnClickListener {
                val voteCount = getVoteCount()
                if (voteCount < 1) {
                    ToastUtil.showToast("请输入正确的投票数量")
                    return@setOnClickListener
                }
                listener?.onVote(voteCount, groupInfo.id, rankId, targetUserId, groupInfo.itemId)
                dismiss()
            }
            // Every edit lands here, including the setText calls in add, minus and checkInput, so
            // button tints and clamping follow each change.
            tvCount.addTextChangedListener(object : BaseTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    setBtn()
                    checkInput()
                }
            })
            // Seeding with 1 fires the watcher once, so the buttons start with the right tint; the
            // cursor then goes after the digit.
            tvCount.setText("1")
            tvCount.setSelection(1)
            ivAdd.setOnClickListener {
                add()
            }
            ivMinus.setOnClickListener {
                minus()
            }
            tvItemCount.text = "当前剩余${groupInfo.itemCount}"
            Glide.with(context).load(groupInfo.icon).into(icon)
        }

        private fun add() {
            val voteCount = getVoteCount()
            var newCount = voteCount
            // At the limit the same value is written back, so the field is refreshed but
            // unchanged.
            if (canAdd()) {
                newCount += 1
            }
            tvCount.setText(newCount.toString())
            tvCount.setSelection(tvCount.length())
            setBtn()
        }

        private fun minus() {
            val voteCount = getVoteCount()
            var newCount = voteCount
            if (canMinus()) {
                newCount -= 1
            }
            tvCount.setText(newCount.toString())
            tvCount.setSelection(tvCount.length())
        }

        private fun canAdd(): Boolean {
            val voteCount = getVoteCount()
            val groupItemCount = groupInfo.itemCount
            // For example, canVoteCount 5, itemCount 3 and count 3 give false, since 3 is not
            // below 3; a group holding a single item never allows adding.
            return voteCount < canVoteCount && voteCount < groupItemCount && groupItemCount > 1
        }

        private fun canMinus(): Boolean {
            val voteCount = getVoteCount()
            val groupItemCount = groupInfo.itemCount
            // Minus stays enabled only above 1 and while the count does not exceed the owned
            // items, so 1 is the floor.
            return voteCount > 1 && groupItemCount >= voteCount
        }

        // Clamps the typed count to the number of items the user owns
        private fun checkInput() {
            val voteCount = getVoteCount()
            // Only itemCount bounds typed input here; canVoteCount is enforced only by the plus
            // button. The setText below retriggers the watcher, but the second pass sees the count
            // equal to itemCount and stops.
            if (voteCount > groupInfo.itemCount) {
                tvCount.setText(groupInfo.itemCount.toString())
                tvCount.setSelection(tvCount.length())
            }
        }

        private fun setBtn() {
            if (canAdd()) {
                ivAdd.setImageResource(R.mipmap.icon_vote_add_purple)
            } else {
                ivAdd.setImageResource(R.mipmap.icon_vote_add_gray)
            }
            if (canMinus()) {
                ivMinus.setImageResource(R.mipmap.icon_vote_minus_purple)
            } else {
                ivMinus.setImageResource(R.mipmap.icon_vote_minus_gray)
            }
        }

        // Empty input counts as 0, unparsable input falls back to 1
        private fun getVoteCount(): Int {
            val count = tvCount.text.toString()
            if (count.isEmpty()) return 0
            return NumberUtil.createInteger(count, 1)
        }

        override fun getImplLayoutId(): Int = R.layout.pop_vote

    }

    interface VoteListener {
        fun onVote(count: Int, groupId: Int, rankId: Int, targetUserId: String, itemId: Int)
    }
}
