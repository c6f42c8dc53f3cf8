package com.torrino.halo.ui.fragment.home

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Rounds the corners of the view's outline by radius pixels, so clipToOutline clips it to them.
 */
class BannerOutlineProvider(private val radius: Int) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
    }
}
