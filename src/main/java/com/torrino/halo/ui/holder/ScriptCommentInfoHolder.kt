/*
 * Binds the script summary header (a ScriptCommentInfoBean) into ItemScriptCommentInfoBinding:
 * score text, star rating, comment total, tag grid, a tip shown to users who have not played, and
 * the score group hidden for scripts without a plot. The constructor's commentsNum takes priority
 * over the bean's total whenever it is positive. Other data types or bindings are ignored.
 */
package com.torrino.halo.ui.holder

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.torrino.halo.R
import com.torrino.halo.bean.ScriptCommentInfoBean
import com.torrino.halo.databinding.ItemScriptCommentInfoBinding
import com.torrino.halo.ui.activity.HaloApplication
import com.torrino.halo.ui.adapter.ScriptTagAdapter

/**
 * describe：详情 评分 介绍 等信息
 */
class ScriptCommentInfoHolder(val context: Context,
    binding: ViewDataBinding,
    val commentsNum: Int
) :
    BaseRecyclerHolder<Any, ViewDataBinding>(binding) {
    override fun setData(data: Any?, position: Int) {
        if (data is ScriptCommentInfoBean) {
            val binding = binding as? ItemScriptCommentInfoBinding ?: return
            val info = data
            // 分数
            val tvScore: TextView = binding.info
                .tvScore
            tvScore.text = info.score
            val rvTags: RecyclerView = binding.info
                .rvTag
            val rbScript = binding.info
                .rbScript
            rbScript.rating = info.star

            //只要大于 0 ，就显示传入的评论数量
            val total = if (commentsNum > 0) commentsNum else info.commentTotal
            // Example: commentsNum 0 with commentTotal 12 shows 12, and commentsNum 5 shows 5
            // whatever the bean says. The number is formatted through the home_score_count string.
            binding.info.tvCommentTotal.text =
                String.format(
                    HaloApplication.getInstance()
                        .getString(R.string.home_score_count),
                    total
                )

            //剧本tags 状态
            val tags = info.tags
            // Null or empty tags hide the grid and show the no-tags text instead.
            val tagSize = tags?.size ?: 0
            if (tagSize > 0) {
                binding.info.rvTag.visibility = View.VISIBLE
                binding.info.tvNoTags.visibility = View.GONE
                var spanCount = 1
                // Column count follows the tag count: 1 tag gives 1 column, 2 to 4 tags give 2
                // columns, and 5 or more give 3. For example, 4 tags show as two rows of two.
                spanCount = if (tagSize == 1) {
                    1
                } else if (tagSize < 5) {
                    2
                } else {
                    3
                }
                val layoutManager = GridLayoutManager(context, spanCount)
                // Every tag takes exactly one span, so no tag stretches across columns.
                layoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return 1
                    }
                })
                binding.info.rvTag.layoutManager = layoutManager
                // Each bind builds a new layout manager and adapter for the tag grid.
                val tagAdapter = ScriptTagAdapter()
                binding.info.rvTag.adapter = tagAdapter
                tagAdapter.setNewData(info.tags)
            } else {
                binding.info.rvTag.visibility = View.GONE
                binding.info.tvNoTags.visibility = View.VISIBLE
            }

            //剧本tags 状态  是否已经玩过
            if (info.hasPlayed == 1) {
                //已经玩过，隐藏提示
                binding.tvHideTip.visibility = View.GONE
            } else {
                //还没玩过，展示提示
                binding.tvHideTip.visibility = View.VISIBLE
            }

            //无剧情评分
            binding.info.groupScoreRating.visibility =
                if (info.isNoDmScript) View.GONE else View.VISIBLE
        }
    }
}
