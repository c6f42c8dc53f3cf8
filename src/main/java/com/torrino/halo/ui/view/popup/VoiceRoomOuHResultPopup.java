/*
 * Shows the result of a voice-room activity in a centered popup and lets the winner claim the
 * prize. The outer object holds the result and the owner flag. Both must be set before show(),
 * because the inner view reads them when its content is created. The inner view chooses one of
 * three layouts: winner, room owner or other listener. Claiming sends a mail-redeem request,
 * updates the button and the result on success, and posts two EventBus strings; dismissing the
 * view disposes that request.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrino.halo.R;
import com.torrino.halo.bean.response.RoomOuHActivityResponse;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.gift.GiftDataCenter;
import com.torrino.halo.ui.activity.gift.bean.GiftBean;
import com.torrino.halo.utils.GlideUtil;
import com.torrino.halo.utils.JsonUtil;
import com.torrino.halo.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class VoiceRoomOuHResultPopup extends BasePopup {
	private VoiceRoomOuHJoinCenterPopup popup;
	/**
	 * Read by the inner view: when null, onCreate leaves the layout untouched and mailPickup
	 * returns without sending anything.
	 */
	private RoomOuHActivityResponse.OuHActivityResult result;
	/**
	 * Only consulted for non-winners: true swaps in the owner background, image and texts.
	 */
	public boolean isOwner;

	public void setResult(RoomOuHActivityResponse.OuHActivityResult result) {
		this.result = result;
	}

	public void setOwner(boolean owner) {
		isOwner = owner;
	}

	public VoiceRoomOuHResultPopup(Context context) {
		super(context);
	}

	@Override
	BasePopupView getPopup() {
		return popup;
	}

	/**
	 * The inner view is built and attached on the first call only; later calls reuse it and show
	 * it again.
	 */
	public void show() {
		if (popup == null) {
			popup = new VoiceRoomOuHJoinCenterPopup(context);
			new XPopup.Builder(context).autoFocusEditText(false).hasNavigationBar(true).navigationBarColor(0xff000000)
									   .asCustom(popup).show();
		}
		popup.show();
	}


	private class VoiceRoomOuHJoinCenterPopup extends CenterPopupView {
		public VoiceRoomOuHJoinCenterPopup(Context context) {
			super(context);
		}

		@Override protected void onCreate() {
			super.onCreate();
			// Without a result every section keeps the state the layout file gives it.
			if (result == null) return;
			View rewardView = findViewById(R.id.layoutReward);
			View noRewardView = findViewById(R.id.layoutNoReward);
			View rewardTopView = findViewById(R.id.ivRewardTop);
			TextView tvPickupNow = findViewById(R.id.tvPickupNow);

			// The winner branch runs only when the result's user is the current user; everyone
			// else gets the no-reward layout.
			if (UserCenter.getInstance().isMyself(result.userId)) {
				rewardView.setVisibility(View.VISIBLE);
				rewardTopView.setVisibility(View.VISIBLE);
				noRewardView.setVisibility(View.GONE);
				GiftBean giftBean = GiftDataCenter.getInstance().findGift(result.giftId);
				// A gift id that GiftDataCenter does not know leaves the icon and reward text as
				// the layout defines them.
				if (giftBean != null) {
					ImageView ivGiftIcon = findViewById(R.id.ivGiftIcon);
					GlideUtil.load(giftBean.getIcon(), R.mipmap.gift, ivGiftIcon);
					setText(R.id.tvRewardInfo, String.format("礼物“%s x%s”已通过邮件发放", giftBean.getName(), result.giftNum));
				}

				// A result that is already claimed gets a disabled label and no listener, so this
				// button cannot start a second redeem request.
				if (result.isPickup()) {
					tvPickupNow.setText("已领取");
					tvPickupNow.setEnabled(false);
				} else {
					tvPickupNow.setText("立即领取");
					tvPickupNow.setEnabled(true);
					tvPickupNow.setOnClickListener(clickListener);
				}
			} else {
				rewardView.setVisibility(View.GONE);
				rewardTopView.setVisibility(View.GONE);
				noRewardView.setVisibility(View.VISIBLE);
				// Owner and other listeners both see the winner's name, but only the owner also
				// gets the distribution message, the owner image and the themed background.
				if (isOwner) {
					noRewardView.setBackgroundResource(R.drawable.bg_white_theme_10);
					ImageView ivResultImage = findViewById(R.id.ivResultImage);
					ivResultImage.setImageResource(R.mipmap.room_activity_auh_owner);

					setText(R.id.tvResultInfo, "你设置的奖励已通过邮件发放");
					setText(R.id.tvRewardUserName, String.format("恭喜欧皇: %s", result.name));
				} else {
					setText(R.id.tvRewardUserName, String.format("中奖者，%s", result.name));
				}
			}
		}

		/**
		 * Setting text tolerates nulls: a missing view is skipped and a null string shows as
		 * empty. The returned view may be null.
		 */
		private TextView setText(int id, String contentText) {
			TextView ctv = findViewById(id);
			if (ctv != null) ctv.setText((contentText == null ? "" : contentText));
			return ctv;
		}

		private View.OnClickListener clickListener = new View.OnClickListener() {
			@Override public void onClick(View v) {
				// Only the pickup button starts a redeem, while the analytics hook runs for any
				// click routed here.
				if (v.getId() == R.id.tvPickupNow) {
					mailPickup((TextView) v);
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		};

		@Override protected void onDismiss() {
			super.onDismiss();
			// Lets the host react to the popup closing by passing TAG_DISMISS to the shared
			// listener, if one is set.
			if (viewClickListener != null) viewClickListener.onViewClick(TAG_DISMISS);
		}

		@Override public int getImplLayoutId() {
			return R.layout.popup_voice_room_ouh_result;
		}

		/**
		 * Allows the popup to grow up to the stored screen width instead of the library's default
		 * maximum.
		 */
		@Override protected int getMaxWidth() {
			return HaloApplication.getInstance().screenWidth;
		}

		private void mailPickup(final TextView pickView) {
			if (result == null) return;
			long mailId = result.mailId;
			// The request carries the single mail id as the JSON form of a one-element long array,
			// for example the array {42} when mailId is 42.
			Map params = new TreeMap<>();
			params.put("ids", JsonUtil.toJson(new long[] {mailId}));
			// The subscription is kept so dismiss() can cancel it. Results are observed on the
			// main thread because the success path touches views. A failure shows a toast before
			// ErrorConsumer receives the error.
			disposable = RetrofitRepository.get().mailRedeem(params)
										   .compose(ResponseTransformer.handleResult())
										   .observeOn(AndroidSchedulers.mainThread())
										   .doOnError(e -> ToastUtil.showToast("领取失败"))
										   .doOnNext(new EmptyConsumer())
										   .subscribe(new Consumer<Object>() {
											   @Override
											   public void accept(Object r) throws Exception {
												   // On a non-null response the local result is marked
												   // with mailStatus 1 and the button is disabled, so
												   // the popup reflects the claim without reloading.
												   // The two posted strings let other screens refresh.
												   if (r != null) {
													   ToastUtil.showToast("领取成功");
													   result.mailStatus = 1;
													   pickView.setEnabled(false);
													   pickView.setText("已领取");
													   EventBus.getDefault().post("event_check_pay");
													   EventBus.getDefault().post("gift_count_update");
												   }
											   }
										   }, new ErrorConsumer());
		}

		@Override
		public void dismiss() {
			super.dismiss();
			// Cancels a redeem still in flight so its callback does not update a dismissed view.
			if (disposable != null && !disposable.isDisposed()) {
				disposable.dispose();
			}
		}

		private Disposable disposable;
	}
}
