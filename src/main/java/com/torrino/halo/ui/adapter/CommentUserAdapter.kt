/*
 * Shows the avatars of users who commented, at most six of them, and reports a tap on an avatar
 * through the base adapter's item click callback.
 */
package com.torrino.halo.ui.adapter

import com.bumptech.glide.Glide
import com.torrino.halo.R
import com.torrino.halo.bean.SimpleUserBean
import com.torrino.halo.databinding.ItemCommentUserBinding
import com.halo.basic.adapter.BaseDBRVAdapter

/**
 * 把评论过的用户头像 展示出来
 */
class CommentUserAdapter :
    BaseDBRVAdapter<SimpleUserBean, ItemCommentUserBinding>(R.layout.item_comment_user, 1) {

    override fun onBindViewHolder(
        data: SimpleUserBean?,
        binding: ItemCommentUserBinding?,
        position: Int
    ) {
        // The default avatar is used while loading and when loading fails.
        binding?.let { binding ->
            Glide.with(context)
                .load(data?.avatar)
                .placeholder(R.mipmap.avatar_default)
                .error(R.mipmap.avatar_default)
                .into(binding.ivAvatar)

            binding.ivAvatar.setOnClickListener {
                onItemViewClicked(data, it, position)
            }
        }
    }

    override fun getItemCount(): Int {
        // Caps the row count at six, so extra users in the list are never bound: 10 users give 6
        // rows, 4 give 4, and a null list gives 0.
        return data?.let { list ->
            if (list.isEmpty()) {
                0
            } else {
                if (list.size > 6) {
                    6
                } else {
                    list.size
                }
            }
        } ?: 0
    }
}
