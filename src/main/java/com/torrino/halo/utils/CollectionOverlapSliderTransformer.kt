/*
 * A ViewPager2 page transformer for an overlapping carousel. Pages farther from the centre get
 * lower elevation, so the current page draws on top. They also shrink by scalingValue per page
 * down to minScale, turn toward unSelectedItemRotation and fade. Horizontal pages are spaced by
 * itemGap dp and shifted down by half their lost height. Vertical pages are pulled inward by their
 * width times the lost scale.
 */
package com.torrino.halo.utils

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.easytools.tools.DisplayUtils
import kotlin.math.abs
import kotlin.math.max

class CollectionOverlapSliderTransformer(
        private val scalingValue: Float,
        private val dp130: Int,
        private val orientation: Int,
        minScale: Float = 0.0f,
        unSelectedItemRotation: Float = 0.0f,
        unSelectedItemAlpha: Float = 0.0f,
        itemGap: Float = 0.0f
) : ViewPager2.PageTransformer {
    private val unSelectedItemRotation: Float
    private val minScale: Float
    private val unSelectedItemAlpha: Float
    private val itemGap: Float


    init {
        // Out-of-range values throw IllegalArgumentException when the transformer is constructed.
        require(0.0f <= minScale && minScale <= 1.0f) { "minScale value should be between 1.0 to 0.0" }
        this.minScale = minScale
        this.unSelectedItemRotation = unSelectedItemRotation
        require(0.0f <= unSelectedItemAlpha && unSelectedItemAlpha <= 1.0f) { "unSelectedItemAlpha value should be between 1.0 to 0.0" }
        this.unSelectedItemAlpha = unSelectedItemAlpha
        this.itemGap = itemGap
    }

    override fun transformPage(page: View, position: Float) {
        page.elevation = -abs(position)
        // For example, position 0.4 gives 0.8, so the rotation is 0.2 × unSelectedItemRotation.
        // From |position| ≥ 1 the floor of 0.5 caps it at half.
        val rotationAmount = max(1f - abs(position * 0.5f), 0.5f)
        if (unSelectedItemRotation != 0.0f) page.rotationY = (1 - rotationAmount) * (if (position > 0.0f) unSelectedItemRotation else -unSelectedItemRotation)
        // With scalingValue 0.2, position 1 gives 0.8, and position 5 gives 0, which minScale then
        // clamps.
        val scale = max(1f - abs(scalingValue * position), minScale)
        page.scaleX = scale
        page.scaleY = scale
        when (orientation) {
            ViewPager2.ORIENTATION_HORIZONTAL -> {
                page.translationX = DisplayUtils.dp2px(page.context, itemGap) * position
                // With the default centre pivot, a page dp130 tall keeps its bottom edge level.
                // For example, dp130 = 390 at scale 0.8 moves it down 39.
                page.translationY = (dp130 - dp130 * scale) / 2
            }
            ViewPager2.ORIENTATION_VERTICAL -> {
                page.translationY = (if (position > 0.0f) (-page.width).toFloat() else page.width.toFloat()) * (1 - scale) + DisplayUtils.dp2px(page.context, itemGap) * position
            }
            else -> {
                // Any other orientation makes every transformPage call throw.
                throw IllegalArgumentException("Gives correct orientation value, ViewPager2.ORIENTATION_HORIZONTAL or ViewPager2.ORIENTATION_VERTICAL")
            }
        }
        // unSelectedItemAlpha only gates this step. Alpha is 1.0 at the centre and 0.85 at ±1,
        // then drops 0.15 per further page, so position 2 gives 0.7.
        if (unSelectedItemAlpha != 1.0f) if (position >= -1 && position <= 1) page.alpha = 0.85f + (1 - abs(position)) * 0.15f else page.alpha = 0.85f - (abs(position) - 1) * 0.15f
    }
}
