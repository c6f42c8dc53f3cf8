/*
 * Base for activities that react to headset plug events, passing each one to onHeadsetPlugged,
 * which does nothing unless overridden. initHeadsetPlugReceiver creates and registers the receiver
 * only while the field is null, so repeated calls register it once.
 */
package com.torrino.halo.ui.activity;

import androidx.databinding.ViewDataBinding;

import com.torrino.halo.core.voice.rtc.halo.HeadsetPlugReceiver;
import com.halo.basic.lifecycle.BaseViewModel;

public abstract class BaseRoomActivity<VM extends BaseViewModel, DB extends ViewDataBinding> extends GZBaseActivity<VM, DB> {

	private HeadsetPlugReceiver headsetPlugReceiver;

	protected void initHeadsetPlugReceiver() {
		if (headsetPlugReceiver == null) {
			headsetPlugReceiver = new HeadsetPlugReceiver(new HeadsetPlugReceiver.HeadsetPlugListener() {
				@Override
				public void onHeadsetPlug(boolean plug) {
					onHeadsetPlugged(plug);

				}
			});
			HeadsetPlugReceiver.registerReceiver(this, headsetPlugReceiver);
		}

	}

	protected void onHeadsetPlugged(boolean plug) {

	}

	protected void unregisterHeadsetPlugReceiver() {
		// The field is passed as is and is not cleared, so a later initHeadsetPlugReceiver call
		// will not register again.
		HeadsetPlugReceiver.unregisterReceiver(this, headsetPlugReceiver);
	}

}
