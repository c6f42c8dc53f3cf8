/*
 * A ViewPager2 page transformer that stacks pages in an overlapping deck. For each page,
 * transformPage sets elevation, optional Y rotation, scale, an offset along the pager's
 * orientation and alpha, all from the page's position. The constructor validates minScale and
 * unSelectedItemAlpha. An unsupported orientation only fails when a page is transformed.
 */
package com.torrino.halo.utils

import android.view.View

import androidx.viewpager2.widget.ViewPager2

import com.easytools.tools.DisplayUtils

import kotlin.math.abs
import kotlin.math.max

class OverlapSliderTransformer(
    private val orientation: Int,
    private val minScale: Float = 0f,
    private val unSelectedItemRotation: Float = 0f,
    private val unSelectedItemAlpha: Float = 0f,
    private val itemGap: Float = 0f
) : ViewPager2.PageTransformer {

    private val scalingValue: Float

    init {
        if (minScale !in 0f..1f) {
            throw IllegalArgumentException("minScale value should be between 1.0 to 0.0")
        }
        if (unSelectedItemAlpha !in 0f..1f) {
            throw IllegalArgumentException("unSelectedItemAlpha value should be between 1.0 to 0.0")
        }
        // The scale shrinks by this amount per page of distance.
        scalingValue = 0.2f
    }


    /**
     * With the defaults, p=1 gives scale max(1-0.2, 0)=0.8. A nonzero rotation gives rotationY =
     * (1-0.5)·rotation, since scaleValue bottoms out at 0.5. Pages farther from the centre get
     * lower elevation, so the current page draws on top.
     */
    override fun transformPage(page: View, position: Float) {
        // 设置view的阴影
        page.elevation = -abs(position)

        // 缩放参数
        val scaleValue = max(1 - abs(position * 0.5f), 0.5f)
        // 是否需要旋转卡片
        if (unSelectedItemRotation != 0F) {
            page.rotationY =
                (1 - scaleValue) * (if (position > 0) unSelectedItemRotation else -unSelectedItemRotation)
        }

        // 缩放
        val t = max(1 - abs(scalingValue * position), minScale)
        // The page scales by the same factor on both axes.
        page.scaleX = t
        page.scaleY = t

        when (orientation) {
            ViewPager2.ORIENTATION_HORIZONTAL -> page.translationX =
                position * DisplayUtils.dp2px(page.context, itemGap)

            ViewPager2.ORIENTATION_VERTICAL -> {
                // Besides the gap offset, each page is pulled toward the centre by width·(1-t). At
                // p=1 and t=0.8 that is 0.2·width upward, which is what makes the pages overlap.
                page.translationY =
                    position * DisplayUtils.dp2px(page.context, itemGap) + if (position > 0) -page.width * (1f - t) else page.width * (1f - t)
            }

            else -> throw IllegalArgumentException("Gives correct orientation value, ViewPager2.ORIENTATION_HORIZONTAL or ViewPager2.ORIENTATION_VERTICAL")
        }

        // This block runs unless unSelectedItemAlpha is exactly 1. Within one page the alpha goes
        // from 1 at p=0 to 0.5 at |p|=1. Beyond that it is 0.5/p², so p=2 gives 0.125.
        if (unSelectedItemAlpha != 1F) {
            if (position >= -1f && position <= 1f) {
                // 透明度平滑过度
                page.alpha = 0.5f + (1 - abs(position)) * (1f - 0.5f)
            } else {
                // 超出一页范围时透明度随距离衰减
                page.alpha = 0.5f / abs(position * position)
            }
        }
    }
}
