/*
 * Shows the user's credit score as styled text and a progress gauge, a grade derived from it, and
 * a list of score records, all driven by CreditScoreViewModel. initView sets up the title bar and
 * record list and hides the right-hand appeal button. initData attaches the creditInfo observer
 * before starting loadCreditInfo. Each emission rebuilds the score text, resets the tab group to
 * the records tab and refills the adapter. It also shows the appeal button only when records
 * exist; that button passes the current creditInfo to CreditAppealActivity.
 */
package com.torrino.halo.ui.activity

import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrino.halo.R
import com.torrino.halo.databinding.ActivityCreditScoreBinding
import com.torrino.halo.ui.adapter.CreditRecordAdapter
import com.torrino.halo.utils.SpannableStringUtils
import com.torrino.halo.viewmodel.CreditScoreViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.io.Serializable

class CreditScoreActivity : GZBaseActivity<CreditScoreViewModel, ActivityCreditScoreBinding>() {

    private val recordAdapter by lazy { CreditRecordAdapter() }

    override fun onCreate() = R.layout.activity_credit_score

    override fun initView() {
        dataBinding.top.tvTitle.setText(R.string.mine_credit_score)
        dataBinding.top.tvRight.setText(R.string.appeal)
        // Starts hidden; the creditInfo observer is the only place that may show it, once a result
        // with at least one record arrives.
        dataBinding.top.tvRight.visibility = View.GONE
        dataBinding.top.ivBack.setOnClickListener {
            onBackPressed()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        dataBinding.rvRecords.layoutManager = LinearLayoutManager(this)
        dataBinding.rvRecords.adapter = recordAdapter
    }

    override fun initData() {
        viewModel.creditInfo.observe(this, Observer {
            val allScores = it.allScores
            // The score, the suffix ending in a newline, and the grade become three spans with
            // relative sizes 2.39, 1.22 and 1, so the number is largest and the grade falls on a
            // second line.
            val scoreSpan = SpannableStringUtils.SpanText(allScores.toString(), Color.parseColor("#7857F5"), 2.39f).toSpanString()
            val nameSpan = SpannableStringUtils.SpanText("分\n", Color.parseColor("#7857F5"), 1.22f).toSpanString()
            val levelSpan = SpannableStringUtils.SpanText(getLevelName(allScores), Color.parseColor("#7857F5"), 1f).toSpanString()
            val span = SpannableStringBuilder().append(scoreSpan).append(nameSpan).append(levelSpan)
            dataBinding.tvScore.setText(span)
            dataBinding.cspProgress.setScore(allScores.toFloat())
            // The listener is registered before check() below so that selecting rbRecord goes
            // through it and applies the record-tab visibility.
            dataBinding.rgTag.setOnCheckedChangeListener { _, checkedId ->
                when(checkedId){
                    R.id.rbRecord -> {
                        dataBinding.gRecord.visibility = View.VISIBLE
                        dataBinding.ivTips.visibility = View.GONE
                    }
                    R.id.rbTip -> {
                        dataBinding.gRecord.visibility = View.GONE
                        dataBinding.ivTips.visibility = View.VISIBLE
                    }
                }
            }
            dataBinding.rgTag.check(R.id.rbRecord)
            recordAdapter.setNewData(it.info)
            // A null list and an empty list both fail this test, so the appeal button stays hidden
            // for either.
            if(it.info?.isNotEmpty() == true){
                dataBinding.top.tvRight.visibility = View.VISIBLE
                dataBinding.top.tvRight.setOnClickListener {
                    val intent = Intent()
                    intent.setClass(this, CreditAppealActivity::class.java)
                    // The bean is read from the LiveData when the button is tapped, not taken from
                    // this emission, and is sent whole under the key infoBean.
                    intent.putExtra("infoBean", viewModel.creditInfo.value as Serializable?)
                    startActivity(intent)
                }
            }else{
                dataBinding.top.tvRight.visibility = View.GONE
            }
        })
        // Triggers the request whose result reaches the observer registered above.
        viewModel.loadCreditInfo()
    }

    /**
     * Thresholds are tested in descending order and the first match wins: 90 and above is A, 75 to
     * 89 is B, 60 to 74 is C, anything lower is D, e.g. 74 fails 90 and 75, passes 60 and yields
     * C级.
     */
    private fun getLevelName(score:Int):String{
        return when{
            score >= 90 -> "A级"
            score >= 75 -> "B级"
            score >= 60 -> "C级"
            else -> {
                "D级"
            }
        }
    }

    override fun initViewModel() = ViewModelProvider(this).get(CreditScoreViewModel::class.java)
}
