/*
 * Shows one authorization letter image under a top bar titled with a name. The title and image URL
 * come from the intent extras "name" and "letterImg", and no view model is used.
 */
package com.torrino.halo.ui.activity

import com.bumptech.glide.Glide
import com.torrino.halo.R
import com.torrino.halo.databinding.ActivityAuthorizeLetterBinding
import com.halo.basic.lifecycle.BaseViewModel

class AuthorizeLetterActivity : GZBaseActivity<BaseViewModel, ActivityAuthorizeLetterBinding>() {
    /**
     * Read from the intent on first use, and null if the extra was not set.
     */
    val name: String? by lazy {
        intent.getStringExtra("name")
    }


    val letterImg: String? by lazy {
        intent.getStringExtra("letterImg")
    }

    override fun initView() {
        dataBinding.top.ivBack.setOnClickListener {
            onBackPressed()
        }
        dataBinding.top.tvTitle.text = name
        Glide.with(this).load(letterImg).into(dataBinding.ivLetter)
    }

    override fun initData() {
    }

    override fun initViewModel(): BaseViewModel? = null
    override fun onCreate(): Int {
        return R.layout.activity_authorize_letter
    }
}
