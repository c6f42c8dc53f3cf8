/*
 * Shows a themed list of scripts from an AuthorizeScripSettingBean that is either passed in the
 * intent or fetched from the server. initView fills the adapter straight from the intent bean,
 * with a banner-only ScriptBean at index 0. initData fetches settings only when no bean was
 * passed. updateUI then rebuilds the list with the banner row first and an optional description
 * row last, but only when isOpen is 1. Taps open ScriptDetailActivity for rows with a scriptId,
 * and the pending request is disposed in onDestroy.
 */
package com.torrino.halo.ui.activity

import android.text.TextUtils

import androidx.recyclerview.widget.LinearLayoutManager

import com.torrino.halo.R
import com.torrino.halo.bean.AuthorizeScripSettingBean
import com.torrino.halo.bean.ScriptBean
import com.torrino.halo.core.network.EmptyConsumer
import com.torrino.halo.core.network.ErrorConsumer
import com.torrino.halo.core.network.netdata.RetrofitRepository
import com.torrino.halo.core.other.FastClickInterceptor
import com.torrino.halo.core.response.ResponseTransformer
import com.torrino.halo.databinding.ActivityAuthorizeScriptBinding
import com.torrino.halo.ui.activity.script.ScriptDetailActivity
import com.torrino.halo.ui.adapter.home.HomeNewScriptAdapter
import com.torrino.halo.utils.GlideUtil
import com.torrino.halo.utils.HaloLog
import com.torrino.halo.utils.ToastUtil
import com.halo.basic.lifecycle.BaseViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.TreeMap

class AuthorizeScriptActivity : GZBaseActivity<BaseViewModel, ActivityAuthorizeScriptBinding>() {

    val authorizeScriptBean: AuthorizeScripSettingBean? by lazy {
        intent.getSerializableExtra("authorizeScriptBean") as? AuthorizeScripSettingBean
    }

    /**
     * Kept so onDestroy can cancel the settings request before its callback touches a destroyed
     * view.
     */
    private var settingDisposable: Disposable? = null

    val scriptAdapter: HomeNewScriptAdapter by lazy {
        HomeNewScriptAdapter(this, true)
    }

    override fun initView() {
        dataBinding.ivBack.setOnClickListener { onBackPressed() }
        dataBinding.rvList.layoutManager = LinearLayoutManager(this)
        dataBinding.rvList.adapter = scriptAdapter
        // apply inserts the banner row into the intent bean's own list rather than a copy. A null
        // bean or list hands the adapter null.
        scriptAdapter.setList(authorizeScriptBean?.authorizeScriptList?.apply {
            ScriptBean().apply {
                image = authorizeScriptBean?.banner
                add(0, this)
            }
        })
        // A tap goes through only when FastClickInterceptor allows clicks on this view id, and
        // only rows with a non-empty scriptId open details.
        scriptAdapter.setItemClickListener { view, position ->
            if (FastClickInterceptor.getInstance().isCanClicked(view.id)) {
                val item: ScriptBean? = scriptAdapter.getItem(position)
                if (!TextUtils.isEmpty(item?.scriptId)) {
                    ScriptDetailActivity.show(context, item?.scriptId!!)
                }
            }
        }
        scriptAdapter.notifyDataSetChanged()
    }

    override fun initData() {
        // Fetches only when the intent carried no bean; a passed bean is shown as is, without the
        // title, background or description that updateUI sets.
        authorizeScriptBean ?: getAuthorizeSetting()
    }

    //请求活动设置
    private fun getAuthorizeSetting() {
        // Empty parameter map, so the request sends no extra values.
        val params = TreeMap<String, Any>()
        settingDisposable = RetrofitRepository
            .get()
            .getAuthorizeSetting(
                params
            )
            .compose(ResponseTransformer.handleResult(AuthorizeScripSettingBean::class.java))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { e: Throwable ->
                HaloLog.info("abc-------------error.")
            }
            .doOnNext(EmptyConsumer())
            .subscribe({ bean: AuthorizeScripSettingBean? ->
                updateUI(bean)
            }, ErrorConsumer())
    }

    private fun updateUI(bean: AuthorizeScripSettingBean?) {
        // A null bean or null isOpen counts as 0, so any value other than exactly 1 shows the
        // toast and leaves the screen as it was.
        if ((bean?.isOpen ?: 0) != 1) {
            ToastUtil.showToast("活动未开启")
            return
        }
        dataBinding.tvTitle.text = bean?.title ?: "专题活动"
        GlideUtil.load(
            bean?.bgImage,
            R.mipmap.icon_authorize_script_bg,
            dataBinding.ivBg
        )

        // Same banner-first insertion as initView, followed by the description row at the end. For
        // example, three scripts plus a description give five rows: banner, three scripts,
        // description. A null list skips the description and clears the adapter.
        val list = bean?.authorizeScriptList?.apply {
            ScriptBean().apply {
                image = bean.banner
                add(0, this)
            }
        }
        val desc = bean?.desc ?: ""
        if (desc.isNotEmpty()) {
            ScriptBean().apply {
                intro = desc
                list?.add(this)
            }
        }
        scriptAdapter.setList(list)
        scriptAdapter.notifyDataSetChanged()
    }

    override fun onDestroy() {
        settingDisposable?.dispose()
        super.onDestroy()
    }

    override fun initViewModel(): BaseViewModel? = null
    override fun needFitSystemWindows(): Boolean = true
    override fun onCreate(): Int {
        return R.layout.activity_authorize_script
    }
}
