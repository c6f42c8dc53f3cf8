/*
 * Drives a paged moment feed and a message board for a screen, publishing results through
 * LiveData. Callers start with loadFirstPage or loadNextPage; both set the lastId cursor,
 * obtainApi builds the request from that cursor, userId and type, and loadMoments runs it and
 * hands the bean to processResult, which replaces or appends the list. The message board is only
 * fetched when type equals the recommend value, and its input popup is kept in messagePopup so
 * that a successful post can close it. Each request failure reaches onErrorIntent, which posts it
 * to error.
 */
package com.torrino.halo.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.torrino.halo.bean.BaseBean
import com.torrino.halo.bean.MomentBean
import com.torrino.halo.bean.MomentsHomeBean
import com.torrino.halo.bean.SimpleBean
import com.torrino.halo.bean.response.MessageBoardResponse
import com.torrino.halo.core.network.EmptyConsumer
import com.torrino.halo.core.network.ErrorConsumer
import com.torrino.halo.core.network.OnError
import com.torrino.halo.core.network.netdata.RetrofitRepository
import com.torrino.halo.core.response.ResponseTransformer
import com.torrino.halo.core.usercenter.UserCenter
import com.torrino.halo.ui.view.popup.BasePopup
import com.torrino.halo.ui.view.popup.MessageBoardInputPopup
import com.torrino.halo.utils.ToastUtil
import com.rxjava.rxlife.life
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import org.apache.commons.lang3.StringUtils

open class MomentsHomeViewModel(application: Application) : MomentViewModel(application),
    OnError {

    /**
     * Holds the list accumulated across pages: processResult replaces it on the first page and
     * appends to it on later pages.
     */
    val momentsBean = MutableLiveData<MomentsHomeBean>()
    val messageBoardBean = MutableLiveData<MessageBoardResponse>()
    private var type: String? = null
    private val typeRecommend = "recommend"
    private val typeFollow = "follow"

    var messagePopup: MessageBoardInputPopup? = null
    protected var userId = UserCenter.getInstance().userId
    /**
     * A cursor of -1 means the first page; on later pages lastId holds the momentId of the last
     * loaded moment.
     */
    protected val firstPageLastId = -1L
    protected var lastId = firstPageLastId
    val pageSize = 20
    var isHome = true

    open fun getFilterType() = 0

    open fun selectFilterType(filterType: Int) {

    }

    open fun loadNextPage() {
        // If the current list ends with a moment whose momentId is 57, lastId becomes 57; an empty
        // or missing list falls back to -1, so the call reloads the first page instead.
        lastId = momentsBean.value?.list?.takeIf { it.isNotEmpty() }?.last()?.momentId
            ?: firstPageLastId
        loadMoments()
    }

    fun isFirstPage() = lastId == firstPageLastId


    /**
     * Resets the cursor before loading; the message board request returns at once unless type is
     * the recommend value.
     */
    fun loadFirstPage() {
        lastId = firstPageLastId
        loadMoments()
        loadMessageBoardList()
    }

    override fun onErrorIntent(throwable: Throwable) {
        error.value = throwable
    }

    /**
     * For a second page after 20 loaded items, the params are count 20, lastId equal to the 20th
     * item's momentId, and total 20. Any type other than the recommend value, including null,
     * selects momentHomeList.
     */
    protected open fun obtainApi(): Flowable<BaseBean<MomentsHomeBean>> {
        val params: MutableMap<String, Any> = HashMap()
        params["userId"] = userId
        // 每页请求的内容数量
        params["count"] = pageSize
        params["lastId"] = lastId
        // 已经加载到内存中的数量
        val total = if (lastId == firstPageLastId) {
            0
        } else momentsBean.value?.list?.size ?: 0
        params["total"] = total
        return if (TextUtils.equals(type, typeRecommend)) {
            RetrofitRepository.get().momentAllList(params)
        } else {
            RetrofitRepository.get().momentHomeList(params)
        }
    }

    /**
     * The response is unwrapped into a MomentsHomeBean, observed on the main thread and bound to
     * this ViewModel's lifecycle through life(this); errors are passed to onErrorIntent as well as
     * to ErrorConsumer.
     */
    protected fun loadMoments() {
        obtainApi()
            .compose(ResponseTransformer.handleResult(MomentsHomeBean::class.java))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { throwable: Throwable -> onErrorIntent(throwable) }
            .doOnNext(EmptyConsumer()).life(this)
            .subscribe({
                processResult(it)
            }, ErrorConsumer())
    }

    /**
     * lastId is read when the result arrives, not when the request was sent, so it decides between
     * replacing and appending.
     */
    protected open fun processResult(bean: MomentsHomeBean?) {
        if (bean == null) {
            // 没有新数据时重新分发当前值
            momentsBean.value = momentsBean.value
        } else {
            if (lastId == firstPageLastId) {
                momentsBean.value = bean
            } else {
                val model = momentsBean.value
                var list = model?.list
                // With nothing loaded yet, the page's own list becomes the current list.
                if (list.isNullOrEmpty()) {
                    list = bean.list
                } else {
                    val moreList = bean.list
                    if (moreList != null) {
                        list.addAll(moreList)
                    }
                }
                model?.list = list
                // The last-page flag always comes from the most recent page.
                model?.isLastPage = bean.isLastPage
                momentsBean.value = model
            }
        }
    }


    /**
     * userId is read only when obtainApi builds its params, so it must be set before the first
     * load.
     */
    fun setUser(userId: String) {
        //我们认为有传入参数的是用户中心
        isHome = false
        this.userId = userId
    }

    fun setType(type: String?) {
        this.type = type
    }

    /**
     * Puts the new moment at index 0, and creates an empty bean when none has been loaded yet.
     */
    fun onCreateMoment(moment: MomentBean) {
        val model = momentsBean.value ?: MomentsHomeBean()
        val list = model.list?.takeIf { it.isNotEmpty() } ?: ArrayList()
        list.add(0, moment)
        model.list = list
        momentsBean.value = model
    }

    fun onDeleteMoment(id:Long){
        val model = momentsBean.value
        val list = model?.list
        if(list.isNullOrEmpty())return
        // Removes only the first moment whose id matches, then emits the same model again so that
        // observers refresh.
        for (i in list.indices) {
            if(list[i].momentId == id){
                list.removeAt(i)
                break
            }
        }
        momentsBean.value = model
    }

    fun loadMessageBoardList() {
        if (!StringUtils.equals(type, typeRecommend)) return
        val params: MutableMap<String, Any> = HashMap()
        // The message board request always sends type 1.
        params["type"] = 1
        RetrofitRepository.get().getMessageBoardList(params)
            .compose(ResponseTransformer.handleResult(MessageBoardResponse::class.java))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { throwable: Throwable -> onErrorIntent(throwable) }
            .doOnNext(EmptyConsumer()).life(this)
            .subscribe({ messageBoardResponse: MessageBoardResponse ->
                messageBoardBean.value = messageBoardResponse
            }, ErrorConsumer())
    }


    fun showMessageBoardPublishPopup(activity: FragmentActivity){
        // The local variable shadows the field, which is why the dismiss listener clears the field
        // through this@MomentsHomeViewModel.
        var messagePopup = MessageBoardInputPopup(activity)
        messagePopup.setInputListener { text, isAnonymous ->
            publishMessageBoard(text,isAnonymous)
        }
        messagePopup.setViewClickListener {
            // 弹窗关闭事件
            if (it == BasePopup.TAG_DISMISS) {
                this@MomentsHomeViewModel.messagePopup = null
            }
        }
        messagePopup.show()
        // The field is stored after show so that publishMessageBoard can close the popup once a
        // post succeeds.
        this.messagePopup = messagePopup
    }

    private fun publishMessageBoard(content:String,isAnonymous:Boolean){
        val param = java.util.HashMap<String, Any>()
        param["info"] = content
        param["isAnonymous"] = isAnonymous

        RetrofitRepository.get().createMessage(param)
            .compose(ResponseTransformer.handleResult(SimpleBean::class.java))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { throwable: Throwable -> onErrorIntent(throwable) }
            .doOnNext(EmptyConsumer()).life(this)
            .subscribe({
                ToastUtil.showToast("发布成功")
                // Dismisses only a popup that is still showing; if the user has already closed it,
                // the listener has cleared the field.
                if(messagePopup != null && messagePopup!!.isShowing){
                    messagePopup?.dismissPopup()
                }
            }, ErrorConsumer())

    }

    /**
     * Sends the message id and status to upMessage; a success only shows a toast and leaves
     * messageBoardBean unchanged.
     */
    fun supportMessageBoard(id:Long,status:Int){
        val param = java.util.HashMap<String, Any>()
        param["id"] = id
        param["status"] = status

        RetrofitRepository.get().upMessage(param)
            .compose(ResponseTransformer.handleResult(SimpleBean::class.java))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { throwable: Throwable -> onErrorIntent(throwable) }
            .doOnNext(EmptyConsumer()).life(this)
            .subscribe({ simpleBean: SimpleBean ->
                ToastUtil.showToast("点赞成功")
            }, ErrorConsumer())
    }
}
