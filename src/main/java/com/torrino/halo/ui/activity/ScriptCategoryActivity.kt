/*
 * Shows one script category: a background image, a title and a list of scripts fetched from the
 * network. startScriptCategoryActivity passes the category bean as a serializable extra, which the
 * activity reads lazily. initData starts the detail request only when that extra is present. The
 * result arrives on the main thread and goes to updateUI, which fills the header and the adapter.
 * The subscription is kept in categoryDisposable so onDestroy can cancel it.
 */
package com.torrino.halo.ui.activity

import android.content.Context
import android.content.Intent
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
import com.torrino.halo.databinding.ActivityScriptCategoryBinding
import com.torrino.halo.ui.activity.script.ScriptDetailActivity
import com.torrino.halo.ui.adapter.home.HomeNewScriptAdapter
import com.torrino.halo.utils.GlideUtil
import com.torrino.halo.utils.HaloLog
import com.halo.basic.lifecycle.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class ScriptCategoryActivity : GZBaseActivity<BaseViewModel, ActivityScriptCategoryBinding>() {

    /**
     * Null when the extra is missing or is not an AuthorizeScripSettingBean; in that case initData
     * sends no request.
     */
    val category by lazy {
        intent.getSerializableExtra("category") as? AuthorizeScripSettingBean
    }

    val scriptAdapter by lazy {
        HomeNewScriptAdapter(this, true)
    }

    private var categoryDisposable: Disposable? = null

    override fun initViewModel(): BaseViewModel? {
        return null
    }

    override fun needFitSystemWindows(): Boolean {
        return true
    }

    /**
     * Returns the layout resource id; it does no creation work itself.
     */
    override fun onCreate(): Int {
        return R.layout.activity_script_category
    }

    override fun onDestroy() {
        // Disposing first stops a late response from calling updateUI on a destroyed activity.
        categoryDisposable?.dispose()
        categoryDisposable = null
        super.onDestroy()
    }

    override fun initView() {
        dataBinding.ivBack.setOnClickListener {
            onBackPressed()
        }
        dataBinding.rvList.layoutManager = LinearLayoutManager(this)
        dataBinding.rvList.adapter = scriptAdapter
        // Clicks pass only when FastClickInterceptor allows them for this view id, and items with
        // a null or empty scriptId are ignored.
        scriptAdapter.setItemClickListener { v, pos ->
            if (FastClickInterceptor.getInstance().isCanClicked(v.id)) {
                val item: ScriptBean? = scriptAdapter.getItem(pos)
                if (!TextUtils.isEmpty(item?.scriptId)) {
                    ScriptDetailActivity.show(context, item?.scriptId)
                }
            }
        }
        scriptAdapter.notifyDataSetChanged()
    }

    override fun initData() {
        category?.run {
            getCategoryDetailInfo()
        }
    }

    private fun getCategoryDetailInfo() {
        val params: MutableMap<String, Any> = HashMap()
        // Falls back to 0L, although initData only reaches here with a non-null category.
        params["id"] = category?.id ?: 0L
        categoryDisposable = RetrofitRepository.get().scriptCategoryDetail(params)
            .compose(ResponseTransformer.handleResult(AuthorizeScripSettingBean::class.java))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { e -> HaloLog.info("wxn-------------error.$e") }
            .doOnNext(EmptyConsumer())
            .subscribe({ data ->
                updateUI(data)
            }, ErrorConsumer())
    }

    private fun updateUI(data: AuthorizeScripSettingBean?) {
        GlideUtil.load(data?.bgImage, R.mipmap.icon_authorize_script_bg, dataBinding.ivBg)
        dataBinding.tvTitle.text = data?.title ?: "剧本专题"
        //首部显示banner
        var scripList = data?.run { authorizeScriptList }
        // Inserts a banner row at index 0 of the returned list itself, so 3 scripts become 4 rows.
        // A null list adds nothing and the adapter receives null.
        scripList = scripList?.apply {
            add(0, ScriptBean().apply {
                image = data?.banner
            })
        }
        scriptAdapter.setListAndNotify(scripList)
    }
}

fun startScriptCategoryActivity(context: Context?, category: AuthorizeScripSettingBean?) {
    // Silently does nothing when either argument is null.
    if (context == null || category == null) {
        return
    }
    val intent = Intent(context, ScriptCategoryActivity::class.java)
    intent.putExtra("category", category)
    context.startActivity(intent)
}
