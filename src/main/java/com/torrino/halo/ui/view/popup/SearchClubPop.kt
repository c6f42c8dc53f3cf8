/*
 * Shows a bottom sheet with one text field and a button, used in two modes: the default search
 * mode and an application mode that relabels the title, the button and the hint. show sets the
 * mode and a listener on the single PopView before building it. The button hands the typed text to
 * the listener without closing the sheet. The keyboard is raised when the view is created and
 * lowered before it is dismissed.
 */
package com.torrino.halo.ui.view.popup

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.torrino.halo.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView

class SearchClubPop(activity: FragmentActivity) : BasePopup(activity) {

    private var popup: PopView = PopView(activity)

    override fun getPopup(): BasePopupView {
        return popup
    }

    fun show(isSearch: Boolean, listener: SearchClubListener) {
        popup.isSearch = isSearch
        popup.listener = listener

        XPopup.Builder(context)
            .hasNavigationBar(true)
            .navigationBarColor(Color.WHITE)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(true)
            .asCustom(popup)
            .show()
    }

    fun dismiss() {
        popup.dismiss()
    }

    @SuppressLint("ViewConstructor")
    private class PopView(val activity: FragmentActivity) : BottomPopupView(activity) {
        lateinit var etSearch: EditText
        lateinit var tvSearch: TextView
        var listener: SearchClubListener? = null
        var isSearch: Boolean = true

        override fun onCreate() {
            super.onCreate()
            etSearch = findViewById(R.id.etSearch)
            tvSearch = findViewById(R.id.tvSearch)
            // The mode is applied only here in onCreate, so changing isSearch later does not
            // relabel a view that already exists.
            if (!isSearch) {
                //申请加入社团
                findViewById<TextView>(R.id.tvSearchTitle).text = "申请加入社团"
                tvSearch.text = "申请"
                etSearch.hint = "输入申请理由"
            }

            tvSearch.setOnClickListener() {
                // With no listener set, the tap does nothing; empty input is still passed on as an
                // empty string.
                listener?.onSearch(etSearch.text.toString())
            }

            showInputMethod()
        }

        private fun showInputMethod() {
            etSearch.requestFocus()
            val imm = activity.getSystemService(FragmentActivity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(etSearch, 0)
        }

        override fun beforeDismiss() {
            val imm = activity.getSystemService(FragmentActivity.INPUT_METHOD_SERVICE) as InputMethodManager
            // The keyboard is hidden while etSearch still has its window token, before the base
            // dismissal runs.
            imm.hideSoftInputFromWindow(etSearch.windowToken, 0)
            etSearch.clearFocus()
            super.beforeDismiss()
        }

        override fun getImplLayoutId(): Int {
            return R.layout.pop_search_club
        }
    }

    /**
     * Receives the field's text when the button is tapped, whether it holds a search term or a
     * reason for applying.
     */
    interface SearchClubListener {
        fun onSearch(text: String)
    }
}
