/*
 * Hosts one of six settings-style fragments in a single screen, picked by an integer flag passed
 * in the launching intent. show() stores the flag under the "FromFlag" extra, and initView reads
 * it back and adds the matching fragment into the R.id.content container. A missing flag, a
 * non-positive flag or any value outside 10–15 leaves the container empty. The view model comes
 * from a ViewModelProvider scoped to this activity.
 */
package com.torrino.halo.ui.activity;

import android.content.Intent;
import android.graphics.Color;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.databinding.ActivityAboutHaloBinding;
import com.torrino.halo.ui.fragment.aboutwe.AboutHaloFragment;
import com.torrino.halo.ui.fragment.aboutwe.BlackListFragment;
import com.torrino.halo.ui.fragment.aboutwe.ContactHaloFragment;
import com.torrino.halo.ui.fragment.aboutwe.InviteCodeFragment;
import com.torrino.halo.ui.fragment.aboutwe.NotificationFragment;
import com.torrino.halo.ui.fragment.aboutwe.PrivacyFragment;
import com.torrino.halo.utils.StatusBarUtils;
import com.torrino.halo.viewmodel.AboutWeViewModel;

/**
 * 关于我们
 */
public class AboutHaloActivity extends GZBaseActivity<AboutWeViewModel, ActivityAboutHaloBinding> {

	/**
	 * The flags start at 10, so every defined value passes the fromFlag > 0 check in initView.
	 */
	public static final int FLAG_ABOUT_WE = 10;
	public static final int FLAG_CONTACT_US = 11;
	public static final int FLAG_PRIVACY_SETTING = 12;
	public static final int FLAG_BLACK_LIST = 13;
	public static final int FLAG_INVITE_CODE = 14;
	public static final int FLAG_NOTIFY = 15;

	public static void show(FragmentActivity activity, int flag) {
		Intent intent = new Intent(activity, AboutHaloActivity.class);
		intent.putExtra("FromFlag", flag);
		activity.startActivity(intent);
	}


	@Override
	protected void initView() {
		// The value is 0 when the extra is absent, and 0 skips fragment creation entirely.
		int fromFlag = getIntent().getIntExtra("FromFlag", 0);
		if (fromFlag > 0) {
			// A positive value with no matching case, such as 20, falls through the switch and
			// adds no fragment.
			FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
			switch (fromFlag) {
				case FLAG_CONTACT_US:
					// commitAllowingStateLoss lets the add go through even if the activity state
					// has already been saved, at the cost of losing it on a later restore.
					ft.add(R.id.content, ContactHaloFragment.newInstance()).commitAllowingStateLoss();
					break;
				case FLAG_ABOUT_WE:
					ft.add(R.id.content, AboutHaloFragment.newInstance()).commitAllowingStateLoss();
					break;
				case FLAG_PRIVACY_SETTING:
					ft.add(R.id.content, PrivacyFragment.newInstance()).commitAllowingStateLoss();
					break;
				case FLAG_BLACK_LIST:
					ft.add(R.id.content, BlackListFragment.newInstance()).commitAllowingStateLoss();
					break;
				case FLAG_INVITE_CODE:
					//邀请码
					ft.add(R.id.content, InviteCodeFragment.newInstance()).commitAllowingStateLoss();
					// The invite-code case is the only one that also changes the window, making it
					// full screen with a white navigation bar colour.
					StatusBarUtils.fullScreenWithNavBar(this, Color.WHITE);
					break;
				case FLAG_NOTIFY:
					ft.add(R.id.content, NotificationFragment.newInstance()).commitAllowingStateLoss();
					break;
			}
		}
	}

	@Override
	protected void initData() {

	}

	@Override
	protected AboutWeViewModel initViewModel() {
		return new ViewModelProvider(this).get(AboutWeViewModel.class);
	}

	/**
	 * This no-argument overload supplies the layout resource and is separate from the lifecycle
	 * onCreate(Bundle).
	 */
	@Override
	protected int onCreate() {
		return R.layout.activity_about_halo;
	}
}
