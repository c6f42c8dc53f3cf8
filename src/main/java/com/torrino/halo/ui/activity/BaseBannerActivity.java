/*
 * Base class for screens that place an image carousel under a draggable bottom sheet. Subclasses
 * call setupBannerView to give the XBanner its items, tap-to-preview and an optional page
 * indicator. They call setupBottomSheetView to attach a BottomSheetBehavior to a NestedScrollView.
 * After that, the shared callback tracks the sheet's top edge to show or hide the top bar and to
 * hide, show or move the indicator. onSlide reads topView and the heights set in
 * setupBottomSheetView, and skips indicator handling while indicatorView is null.
 */
package com.torrino.halo.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.core.other.BasePageChangeListener;
import com.torrino.halo.ui.view.IndicatorView;
import com.torrino.halo.ui.view.TopBarView;
import com.torrino.halo.ui.view.popup.BannerShowerPopup;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.halo.basic.lifecycle.BaseViewModel;
import com.stx.xhb.androidx.XBanner;
import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.util.List;

public abstract class BaseBannerActivity<VM extends BaseViewModel, DB extends ViewDataBinding> extends GZBaseActivity<VM, DB> {

	private IndicatorView indicatorView;
	private List<BaseBannerInfo> data;
	private XBanner banner;

	private int topHeight, indicatorHeight;
	protected int headHeight;
	/**
	 * When true, the indicator follows the sheet's top edge during slides, and changeMove switches
	 * this off for good.
	 */
	private boolean move = true;

	protected void setupBottomSheetView(NestedScrollView nestedScrollView, int height, TopBarView topView) {
		//底部面板顶部小于该值时，顶部栏完全显示
		topHeight = DisplayUtils.dp2px(this, 60);
		this.nestedScrollView = nestedScrollView;
		// Example at 3x density with height 800px: 40dp is 120px, so headHeight is 680px.
		headHeight = height - DisplayUtils.dp2px(this, 40);

		this.topView = topView;
		behavior = BottomSheetBehavior.from(this.nestedScrollView);
		behavior.addBottomSheetCallback(callback);
		behavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
		behavior.setHideable(false);
		// Continuing the example with a 2000px screen, topHeight is 180px, so the peek height is
		// 2000 - 680 + 60 = 1380px.
		int peekHeight = HaloApplication.getInstance().screenHeight - headHeight + topHeight / 3;
		behavior.setPeekHeight(peekHeight, true);
		// With fitToContents off, the sheet uses its own expanded and half-expanded offsets rather
		// than its content height.
		behavior.setFitToContents(false);
		// The top bar starts fully transparent and onSlide makes it opaque once the sheet's top
		// rises above topHeight.
		topView.setAlpha(0);
		topView.setupImmersionBar();
	}

	public void changeMove() {
		this.move = false;
	}

	public void setupBannerView(XBanner banner, List<BaseBannerInfo> data, IndicatorView indicatorView) {
		this.banner = banner;
		this.data = data;
		this.indicatorView = indicatorView;
		indicatorHeight = DisplayUtils.dp2px(this, 20);

		banner.setBannerData(data);
		banner.setPointsIsVisible(false);
		// The tap listener is set only when there are items, and it opens the preview popup with
		// the whole list at the tapped position.
		if (data != null && data.size() > 0) {
			banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
				@Override
				public void onItemClick(XBanner banner, Object model, View view, int position) {
					new BannerShowerPopup(BaseBannerActivity.this)
							.show(data, position);
				}
			});
		}
		if (indicatorView != null) {
			// A null list counts as zero pages for the indicator.
			int count = data != null ? data.size() : 0;
			indicatorView.setupView(indicatorView.getContext(), count);
			banner.setOnPageChangeListener(new BasePageChangeListener() {
				@Override
				public void onPageSelected(int position) {
					indicatorView.onPageChanged(position);
				}
			});
		}

		banner.loadImage(new XBanner.XBannerAdapter() {
			@Override
			public void loadBanner(XBanner banner, Object model, View view, int position) {
				// Models or views of other types are left untouched.
				if (model instanceof BaseBannerInfo && view instanceof ImageView) {
					BaseBannerInfo info = (BaseBannerInfo) model;
					ImageView imageView = (ImageView) view;
					imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
					// The default cover is used both while the image loads and if loading fails.
					Glide.with(BaseBannerActivity.this)
							.load(info.getXBannerUrl())
							.placeholder(R.mipmap.cover_default)
							.error(R.mipmap.cover_default)
							.into(imageView);
				}
			}
		});
	}

	private BottomSheetBehavior.BottomSheetCallback callback = new BottomSheetBehavior.BottomSheetCallback() {

		@Override
		public void onSlide(@NonNull View bottomSheet, float slideOffset) {
			int top = bottomSheet.getTop();


			// The top bar is either shown or hidden, with no fade: for example, with topHeight at
			// 180px, a sheet top of 179px shows it and 180px hides it.
			topView.setAlpha(top < topHeight ? 1 : 0);

			if (indicatorView != null) {
				// With headHeight at 680px, the indicator hides once the sheet top is above 170px.
				if (top < headHeight / 4) {
					indicatorView.setVisibility(View.GONE);
				} else {
					indicatorView.setVisibility(View.VISIBLE);


					if (move) {
						RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) indicatorView.getLayoutParams();
						// This places the indicator 20dp above the sheet's top, and the cast
						// requires its parent to be a RelativeLayout.
						lp.topMargin = top - indicatorHeight;
						indicatorView.setLayoutParams(lp);
					}
				}
			}
		}

		@Override
		public void onStateChanged(@NonNull View bottomSheet, int newState) {
		}
	};


	private BottomSheetBehavior behavior;
	private NestedScrollView nestedScrollView;
	private TopBarView topView;

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (behavior != null) {
			// The callback is removed because the behavior keeps a reference to it and to this
			// activity.
			behavior.removeBottomSheetCallback(callback);
		}
	}
}
