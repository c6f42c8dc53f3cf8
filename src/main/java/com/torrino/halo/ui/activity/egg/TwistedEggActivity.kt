/*
 * Runs a two-machine capsule-draw screen, where isCrystal picks which machine's prizes, lucky
 * counter, cost and Lottie animation are active. initView wires the buttons, the task popup and
 * the marquee list, registers for EventBus and requests the config. initData observes the view
 * model's LiveData: activityBean drives setUI and the marquee load, activityResponseBean shows
 * draw results, and activityTask fills the task popup. A draw click checks the token balance, may
 * route through the shortage dialogs, then plays the machine animation. Only when that animation
 * ends does animListener call viewModel.draw, using the parameters drawAfterAmin stored on it,
 * while isAnim blocks further clicks.
 */
package com.torrino.halo.ui.activity.egg

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torrino.halo.R
import com.torrino.halo.bean.ChargeActivityBean
import com.torrino.halo.bean.ChargeActivityItemBean
import com.torrino.halo.bean.EggAwardBean
import com.torrino.halo.bean.EggTaskBean
import com.torrino.halo.bean.ShareEggAwardBean
import com.torrino.halo.core.event.BalanceChangeEvent
import com.torrino.halo.core.event.GetHiddenEggEvent
import com.torrino.halo.core.other.BaseAnimatorListener
import com.torrino.halo.core.other.FastClickInterceptor
import com.torrino.halo.core.usercenter.UserCenter
import com.torrino.halo.databinding.ActivityTwistedEggBinding
import com.torrino.halo.ui.activity.ChargeActivity
import com.torrino.halo.ui.activity.GZBaseActivity
import com.torrino.halo.ui.activity.WebActivity
import com.torrino.halo.ui.activity.share.ShareEggAwardActivity
import com.torrino.halo.ui.adapter.EggMarqueeAdapter
import com.torrino.halo.ui.adapter.EggTaskAdapter
import com.torrino.halo.ui.view.MyLinearSmoothScroller
import com.torrino.halo.ui.view.dialog.CommonDialog
import com.torrino.halo.ui.view.popup.EggAwardPop
import com.torrino.halo.ui.view.popup.EggTaskPop
import com.torrino.halo.utils.JsonUtil
import com.torrino.halo.utils.ToastUtil
import com.torrino.halo.utils.Utils
import com.torrino.halo.viewmodel.TwistedEggViewModel
import com.google.gson.reflect.TypeToken
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements View.OnClickListener so initTab can register this activity for every button and route
 * all of them through onClick.
 */
class TwistedEggActivity : GZBaseActivity<TwistedEggViewModel, ActivityTwistedEggBinding>(), View.OnClickListener {

    /**
     * Both subscribers run on the main thread and call viewModel.loadEgg. They share a name but
     * take different event classes, so EventBus delivers each event type to its own method.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBalanceChangeEvent(event: BalanceChangeEvent) {
        viewModel.loadEgg()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBalanceChangeEvent(event: GetHiddenEggEvent) {
        viewModel.loadEgg()
    }

    /**
     * True while the draw animation or the machine-switch animation runs; onClick drops every
     * click while it is set.
     */
    private var isAnim = false
    /**
     * Selects the machine: true reads exValues4, lucky prop 0, draw type 1 and a cost of 10 per
     * draw; false reads exValues2, prop 1, type 2 and a cost of 5.
     */
    private var isCrystal = true//当前水晶蛋

    override fun initView() {
        EventBus.getDefault().register(this)
        initTab()
        dataBinding.tvTitle.text = "扭蛋活动"
        //拦截跑马灯区域的点击
        dataBinding.vMarqueeNoClick.setOnClickListener {  }
        dataBinding.ivBack.setOnClickListener {
            // Listeners are removed before cancelling, which detaches animListener, whose end
            // callback would otherwise send viewModel.draw for a draw the user is leaving.
            if (dataBinding.ltMachine.isAnimating) {
                dataBinding.ltMachine.removeAllAnimatorListeners()
                dataBinding.ltMachine.cancelAnimation()
            }
            onBackPressed()
        }
        pop = EggTaskPop(this, object : EggTaskAdapter.EggTaskListener {
            override fun onClickGet(task: EggTaskBean) {
                // Falls back to 0 when no config has loaded, so claim requests go out only for a
                // positive activity id.
                val activityId = viewModel.activityBean.value?.conf?.id ?: 0L
                if (activityId > 0){
                    if (task.isLogin){
                        viewModel.getLoginAward(activityId)
                    } else {
                        viewModel.getGameAward(activityId)
                    }
                }
            }
            // Dismisses the popup and closes this activity, returning to the previous screen.
            override fun onClickGo(task: EggTaskBean) {//去完成
                pop.dismiss()
                finish()
            }
        })
        // Overrides smooth scrolling so the marquee's scroll started in setMarquee runs through
        // MyLinearSmoothScroller instead of the default scroller; recyclerView!! throws if
        // RecyclerView passes null.
        dataBinding.rvMarquee.layoutManager = object : LinearLayoutManager(this, RecyclerView.HORIZONTAL, false) {
            override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {
                val linearSmoothScroller = MyLinearSmoothScroller(recyclerView!!.context)
                linearSmoothScroller.targetPosition = position
                startSmoothScroll(linearSmoothScroller)
            }
        }
        dataBinding.rvMarquee.adapter = marqueeAdapter
        dataBinding.tvEggCoin.setBgColor(Color.parseColor("#7b2424"))
        // Only the config request starts here; loadEgg is called at the end of initData.
        viewModel.loadEggConfig()
    }

    override fun initData() {
        // Every emission re-renders the header through setUI. A null conf shows the ended-activity
        // toast, otherwise the marquee is loaded for that conf id.
        viewModel.activityBean.observe(this){ bean ->
            setUI(bean)
            val chargeActivityBean = bean?.conf
            if (null != chargeActivityBean) {
                viewModel.loadMarquee(chargeActivityBean.id)
            } else {
                ToastUtil.showToast("活动已结束")
            }
        }
        // A draw result arrives here. Nothing happens when myActivity.ext is null or empty;
        // otherwise ext is parsed as a JSON list of awards.
        viewModel.activityResponseBean.observe(this){ bean ->
            val ext = bean?.myActivity?.ext
            if (!TextUtils.isEmpty(ext)){
                val myActivity = bean!!.myActivity
                // Refreshes the token count and lucky counter from the result before the award
                // popup opens.
                setJoinInfo(myActivity.count, myActivity.props)
                val list = JsonUtil.parse(ext, object : TypeToken<List<EggAwardBean?>?>(){}.type) as List<EggAwardBean>?
                if (list != null){
                    val pop = EggAwardPop(this)
                    // The popup is told whether exactly one award was won, for example true for a
                    // single draw that yields one item.
                    val isSingle = list.size == 1
                    pop.show(isSingle, list, object : EggAwardPop.EggAwardListener{
                        override fun onClickShare() {//分享
                            val bean1 = ShareEggAwardBean()
                            bean1.list = list
                            // Converts milliseconds to whole seconds by integer division, e.g.
                            // 12,345 ms becomes 12.
                            bean1.time = Calendar.getInstance().timeInMillis/1000
                            ShareEggAwardActivity.share(this@TwistedEggActivity, bean1)
                        }
                    })
                    Utils.vibrator(this)
                    // Counts awards with isHide == 1 and keeps their names. For example, five
                    // awards with one hidden one give hideCount 1 and one marquee line.
                    var hideCount = 0
                    val tagNames: MutableList<String> = ArrayList()
                    // Each hidden item adds one marquee line that names that item.
                    for (awardBean in list) {
                        if (awardBean.isHide == 1) {
                            hideCount++
                            tagNames.add(awardBean.name)
                        }
                    }
                    if (hideCount > 0) {
                        val dataList: MutableList<String> = ArrayList()
                        if (hideCount > 0) {
                            for (i in 0 until hideCount) {
                                dataList.add(String.format("恭喜%s获得%s", UserCenter.getInstance().userInfo.name, tagNames[i]))
                            }
                        }
                        // When the marquee already holds lines, the new ones are appended and the
                        // list refreshed without restarting the scroll; otherwise setMarquee
                        // installs them and starts scrolling.
                        if (marqueeAdapter.dataCount > 0) {
                            marqueeAdapter.data.addAll(dataList)
                            marqueeAdapter.notifyDataSetChanged()
                        } else {
                            setMarquee(dataList)
                        }
                    }
                }
            }
        }
        // Shows the task popup with the returned tasks; this needs pop to have been assigned in
        // initView, since reading an unassigned lateinit property throws.
        viewModel.activityTask.observe(this){ bean ->
            val list = bean?.tasks
            if (null != list) {
                pop.show(list)
            }
        }
        // A loaded marquee list replaces the adapter's data entirely.
        viewModel.marquee.observe(this){ list ->
            setMarquee(list)
        }
        viewModel.loadEgg()
    }

    private fun setMarquee(list: MutableList<String>?) {
        marqueeAdapter.setNewData(list)
        if (!list.isNullOrEmpty()) {
            // Scrolling starts 1000 ms after non-empty data is set and targets position
            // Int.MAX_VALUE / 2, which is 1,073,741,823; an empty or null list gets no scroll.
            dataBinding.rvMarquee.postDelayed({ dataBinding.rvMarquee.smoothScrollToPosition(Int.MAX_VALUE / 2) }, 1000)
        }
    }

    private fun setUI(bean: ChargeActivityItemBean?) {
        if (null == bean) return
        val activityBean = bean.conf ?: return
        // Reads the prize preview for the current machine; if parsing yields null, the icon and
        // validity label keep their previous values.
        val awardBean = JsonUtil.parse(if (isCrystal) activityBean.exValues4 else activityBean.exValues2, EggAwardBean::class.java)as EggAwardBean?
        if (null != awardBean) {
            Glide.with(this).load(awardBean.icon).into(dataBinding.ivAwardIcon)
            // A positive effective value is shown as days on a grey label, e.g. 7 gives "7天"; zero
            // or negative shows the permanent label with opaque gold text (0xFFFFDD65 as ARGB).
            if (awardBean.effective > 0) {
                dataBinding.tvHiddenTime.text = String.format("%s天", awardBean.effective)
                dataBinding.tvHiddenTime.setBackgroundResource(R.drawable.bg_gray_30)
                dataBinding.tvHiddenTime.setTextColor(Color.BLACK)
            } else {
                dataBinding.tvHiddenTime.text = "永久"
                dataBinding.tvHiddenTime.setBackgroundResource(R.drawable.bg_mall_forever)
                dataBinding.tvHiddenTime.setTextColor(0xFFFFDD65.toInt())
            }
        }
        // Without joinInfo only the lucky group is hidden, and the token count keeps its last
        // value.
        val joinBean = bean.joinInfo
        if (null != joinBean) {
            setJoinInfo(joinBean.count, joinBean.props)
        } else {
            dataBinding.gLucky.visibility = View.GONE
        }
    }

    /**
     * 设置扭蛋币数量和幸运值
     */
    private fun setJoinInfo(count: Int, props: List<ChargeActivityBean.JoinProp>?) {
        // props is read by position: index 0 is the crystal machine's pair, index 1 the other
        // machine's, and index 2 flags hidden items. In each pair, key is the target and value the
        // progress.
        dataBinding.tvEggCoin.text = count.toString()
        if (props.isNullOrEmpty()) {
            dataBinding.gLucky.visibility = View.GONE
        } else {
            //重置
            var lucky = 0
            var luckyTotalCount = 0
            for (i in props.indices) {
                if (i == 0 && isCrystal) {
                    lucky = props[i].value
                    luckyTotalCount = props[i].key
                } else if (i == 1 && !isCrystal) {
                    lucky = props[i].value
                    luckyTotalCount = props[i].key
                } else if (i == 2) {//隐藏物
                    // tvHasHidden is only updated when props has at least three entries; otherwise
                    // it keeps its previous visibility.
                    dataBinding.tvHasHidden.visibility = if (props[i].value > 0) View.VISIBLE else View.GONE
                }
            }
            // A target of 0, including the case where the current machine's entry is missing,
            // hides the counter. With key 10, value 9 shows the guaranteed-next text, and value 4
            // shows "4/10".
            if (luckyTotalCount != 0) {
                dataBinding.gLucky.visibility = View.VISIBLE
                dataBinding.tvLucky.text = if (lucky == luckyTotalCount - 1) "! 下次必中 !" else String.format("%s/%s", lucky, luckyTotalCount)
            } else {
                dataBinding.gLucky.visibility = View.GONE
            }
        }
    }

    override fun initViewModel(): TwistedEggViewModel {
        return ViewModelProvider(this).get(TwistedEggViewModel::class.java)
    }

    override fun onCreate(): Int {
        return R.layout.activity_twisted_egg
    }

    /**
     * Created lazily on first access, which happens in initView.
     */
    private val marqueeAdapter by lazy {
        EggMarqueeAdapter()
    }
    /**
     * Assigned in initView; the task observer and its callbacks use it afterwards.
     */
    private lateinit var pop: EggTaskPop

    private fun initTab() {
        dataBinding.ivDrawOne.setOnClickListener(this)
        dataBinding.ivDrawFive.setOnClickListener(this)
        dataBinding.ivJackpot.setOnClickListener(this)
        dataBinding.ivShop.setOnClickListener(this)
        dataBinding.ivMethod.setOnClickListener(this)
        dataBinding.ivSwitch.setOnClickListener(this)
        dataBinding.vClickTask.setOnClickListener(this)
        // animListener is attached once here; each draw only rewrites its fields before playback.
        dataBinding.ltMachine.addAnimatorListener(animListener)
    }

    private val animListener = object : BaseAnimatorListener() {
        //扭蛋机类型 1-水晶蛋 2-另一台扭蛋机
        var drawType = 0
        var activityId: Long = 0
        //1-抽一次 2-抽5次
        var drawIndex = 0

        override fun onAnimationStart(animation: Animator) {
            isAnim = true
        }

        // The draw request is sent only after the animation finishes, so the result popup follows
        // the animation.
        override fun onAnimationEnd(animation: Animator) {
            isAnim = false
            viewModel.draw(activityId, drawIndex, drawType)
        }
    }


    private fun drawAfterAmin(activityId: Long, index: Int, type: Int){
        animListener.activityId = activityId
        animListener.drawIndex = index
        animListener.drawType = type
        // A running animation is cancelled so that playback restarts from the beginning;
        // animListener stays attached.
        if (dataBinding.ltMachine.isAnimating) {
            dataBinding.ltMachine.cancelAnimation()
        }
        dataBinding.ltMachine.playAnimation()
    }

    /**
     * Offers the token shortage choice. A callback with isLeft false opens the task list, and
     * isLeft true compares the cost with tokens plus diamonds. For example, a cost of 50 with 20
     * tokens and 25 diamonds is short, so the diamond dialog appears; with 30 diamonds the draw
     * goes ahead.
     */
    fun showLackOfEggCoin(activityId: Long, index: Int, type: Int, needCount: Int, haveCount: Int, diamond: Int) {
        val dialog = CommonDialog(this)
        dialog.build("", "<font color='#7857F6'>扭蛋代币</font>不足，是否消耗等量<font color='#7857F6'>钻石</font>抽取？", "获取代币", "确定")
        dialog.setOnItemClickListener { isLeft ->
            if (!isLeft) {
                val chargeActivityBean = viewModel.activityBean.value
                if (null != chargeActivityBean) {
                    val id = chargeActivityBean.conf?.id
                    if (null != id) {
                        viewModel.loadEggTask(id)
                    }
                }
            } else {
                if (needCount > haveCount + diamond) {
                    showLackOfDiamond()
                } else {
                    drawAfterAmin(activityId, index, type)
                }
            }
        }
    }

    /**
     * Only a callback with isLeft false acts, launching ChargeActivity.
     */
    fun showLackOfDiamond() {
        val dialog = CommonDialog(this)
        dialog.build("", "<font color='#7857F6'>钻石</font>不足，无法进行抽取", "充值中心", "确定")
        dialog.setOnItemClickListener { isLeft -> if (!isLeft) launch(ChargeActivity::class.java) }
    }

    fun clickDraw(v: View) {
        val bean = viewModel.activityBean.value
        val activityBean = bean?.conf
        val joinBean = bean?.joinInfo
        // The click is ignored until both the config and joinInfo are loaded.
        if (null == activityBean || null == joinBean) return
        // Index 1 means one draw and 2 means five. The cost is 10 or 5 per draw, times 5 for a
        // five-draw, so a crystal five-draw needs 50 and the other machine's five-draw needs 25.
        val index = if (v.id == R.id.ivDrawOne) 1 else 2
        val type = if (isCrystal) 1 else 2
        var needCount = if (isCrystal) 10 else 5
        if (index != 1) needCount *= 5
        if (needCount > joinBean.count) {
            // joinBean.total is passed as the diamond balance for the combined check.
            showLackOfEggCoin(activityBean.id, index, type, needCount, joinBean.count, joinBean.total)
        } else {
            drawAfterAmin(activityBean.id, index, type)
        }
    }

    override fun onClick(v: View?) {
        // Clicks are dropped while an animation runs or when the interceptor refuses the click.
        if (isAnim || !FastClickInterceptor.getInstance().isCanClicked(0)) {
            return
        }
        val activityBean = viewModel.activityBean.value?.conf
        if (null != activityBean) {
            // All buttons need a loaded config; without one, any click only shows the
            // ended-activity toast.
            when (v?.id) {
                R.id.vClickTask -> viewModel.loadEggTask(activityBean.id)
                R.id.ivDrawOne, R.id.ivDrawFive -> v?.let { clickDraw(it) }
                R.id.ivJackpot -> startEggAward(this, activityBean.id, isCrystal)
                R.id.ivShop -> startEggShop(this, activityBean.id)
                // The help page opens only when the config carries a non-empty help value.
                R.id.ivMethod -> if (!TextUtils.isEmpty(activityBean.help)) WebActivity.showH5(this, activityBean.help, "", true)
                R.id.ivSwitch -> switchEgg()
            }
        } else {
            ToastUtil.showToast("活动已结束")
        }
    }

    private fun switchEgg() {
        // The flag flips first, so the assets chosen below, setUI at the end and every later click
        // all use the new machine.
        isCrystal = !isCrystal
        // The machine container slides from one container width to the right back to its place
        // over 1000 ms.
        ObjectAnimator.ofFloat(dataBinding.clMachine, "translationX", dataBinding.clMachine.width.toFloat(), 0f).setDuration(1000).start()
        // The two overlay images show the outgoing machine, which shrinks and moves right and up
        // before the end listener hides both images again.
        dataBinding.ivAnimMachine.visibility = View.VISIBLE
        dataBinding.ivAnimBg.visibility = View.VISIBLE
        if (!isCrystal) {
            dataBinding.ltMachine.setAnimation("lottie/qiu_egg.json")
            dataBinding.ivDrawOne.setImageResource(R.mipmap.egg_qiu_draw_one)
            dataBinding.ivDrawFive.setImageResource(R.mipmap.egg_qiu_draw_five)
            dataBinding.ivSwitch.setImageResource(R.mipmap.egg_crystal_btn)
            dataBinding.ivAnimMachine.setImageResource(R.mipmap.egg_machine_crystal)
            dataBinding.ivAnimBg.setImageResource(R.mipmap.egg_crystal_machine_bg)
            dataBinding.ivBg.setImageResource(R.mipmap.egg_qiu_machine_bg)
        } else {
            dataBinding.ltMachine.setAnimation("lottie/crystal_egg.json")
            dataBinding.ivDrawOne.setImageResource(R.mipmap.egg_crystal_draw_one)
            dataBinding.ivDrawFive.setImageResource(R.mipmap.egg_crystal_draw_five)
            dataBinding.ivSwitch.setImageResource(R.mipmap.egg_qiu_btn)
            dataBinding.ivAnimMachine.setImageResource(R.mipmap.icon_egg_machine_normal)
            dataBinding.ivAnimBg.setImageResource(R.mipmap.egg_qiu_machine_bg)
            dataBinding.ivBg.setImageResource(R.mipmap.egg_crystal_machine_bg)
        }

        //背景动画
        val animatorSet = AnimatorSet()
        val alphaIn = ObjectAnimator.ofFloat(dataBinding.ivBg, "alpha", 0f, 1f)
        val scaleX = ObjectAnimator.ofFloat(dataBinding.ivAnimMachine, "scaleX", 1f, 0f)
        val scaleY = ObjectAnimator.ofFloat(dataBinding.ivAnimMachine, "scaleY", 1f, 0f)
        val tranX = ObjectAnimator.ofFloat(dataBinding.ivAnimMachine, "translationX", 0f, dataBinding.clMachine.width.toFloat())
        val tranY = ObjectAnimator.ofFloat(dataBinding.ivAnimMachine, "translationY", 0f, -dataBinding.clMachine.height.toFloat() / 2)
        animatorSet.setDuration(1000)
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                dataBinding.ivAnimMachine.visibility = View.GONE
                dataBinding.ivAnimBg.visibility = View.GONE
                isAnim = false
            }
        })
        animatorSet.play(scaleX).with(scaleY).with(tranX).with(tranY).with(alphaIn)
        animatorSet.start()
        // Setting isAnim blocks clicks until the set's end listener clears it, which is about one
        // second later.
        isAnim = true

        // Re-renders the prize preview and lucky counter for the new machine from the cached bean,
        // without another request.
        setUI(viewModel.activityBean.value)
    }

    override fun needFitSystemWindows(): Boolean {
        return true
    }
}
