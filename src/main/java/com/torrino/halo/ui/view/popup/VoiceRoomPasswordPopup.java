/*
 * Collects a four-character room password in a bottom popup. The inner view opens the keyboard
 * shortly after creation. Its OK button stores the entry in the outer object, reports
 * TAG_ROOM_PASSWORD through the shared listener and closes the popup. Callers read getPassword()
 * in that callback.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.PasswordView;
import com.torrino.halo.utils.RxJavaHelper;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.apache.commons.lang3.StringUtils;

public class VoiceRoomPasswordPopup extends BasePopup {

	public static final int TAG_ROOM_PASSWORD = 201;

	private VoiceRoomPasswordBottomPopup popup;

	/**
	 * Set only when OK accepts a four-character entry, and null until then.
	 */
	private String password;

	public String getPassword() {
		return password;
	}

	public VoiceRoomPasswordPopup(Context context) {
		super(context);
	}

	@Override
	BasePopupView getPopup() {
		return popup;
	}

	public void show() {
		if (popup == null) {
			popup = new VoiceRoomPasswordBottomPopup(context);
			new XPopup.Builder(context).hasNavigationBar(true).navigationBarColor(0xffffffff).moveUpToKeyboard(true)
									   .asCustom(popup).show();
		}
		popup.show();
	}

	private class VoiceRoomPasswordBottomPopup extends BottomPopupView {

		public VoiceRoomPasswordBottomPopup(Context context) {
			super(context);
		}

		private PasswordView passwordView;

		@Override
		protected void onCreate() {
			super.onCreate();
			passwordView = findViewById(R.id.password_view);
			// Requests the keyboard 300 ms after creation rather than immediately.
			RxJavaHelper.delay(300L, new RxJavaHelper.Callback() {
				@Override
				public void onComplete(Object obj) {
					passwordView.showKeyboard();
				}
			});


			findViewById(R.id.tvOk).setOnClickListener(v -> {
				String passString = passwordView.getPassString();
				// StringUtils.length counts null as 0, so an empty or short entry keeps the popup
				// open and reports nothing.
				if (StringUtils.length(passString) == 4) {
					passwordView.hideKeyboard();
					// The password is stored before onAction, so a listener calling getPassword()
					// sees the new value.
					password = passString;
					onAction(TAG_ROOM_PASSWORD);
					dismiss();
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			});
		}

		private void onAction(int byTag) {
			if (viewClickListener != null) viewClickListener.onViewClick(byTag);
		}

		@Override
		protected void beforeDismiss() {
			super.beforeDismiss();
			// Hides the keyboard whenever the popup starts closing, not only after OK.
			passwordView.hideKeyboard();
		}

		@Override
		public int getImplLayoutId() {
			return R.layout.popup_voice_room_password;
		}
	}
}
