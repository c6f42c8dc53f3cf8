/*
 * Handles paying for a game room and the steps after payment: it queries the server for the
 * current room and any unpaid game, shows one reusable payment popup, and posts the payment. A
 * successful payment runs a chain of popups: the success dialog, then collection rewards, then
 * gift rewards, then the red packet, then the red packet reward. Each step is skipped when it has
 * nothing to show, and the chain ends in one finishing method. Results go to observers through the
 * LiveData fields, and one-off outcomes go out as TagEvent codes on tagLiveData.
 */
package com.torrino.halo.viewmodel;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.text.SpannableStringBuilder;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.easytools.tools.ACache;
import com.torrino.halo.R;
import com.torrino.halo.bean.BackpackBean;
import com.torrino.halo.bean.GamePayBean;
import com.torrino.halo.bean.GamePlayingBean;
import com.torrino.halo.bean.PayResponseBean;
import com.torrino.halo.bean.SimpleBean;
import com.torrino.halo.common.AppComponent;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.game.game.GameData;
import com.torrino.halo.core.game.soup.SoupData;
import com.torrino.halo.core.game.soup.VoiceCenter;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnError;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.ui.activity.ChargeActivity;
import com.torrino.halo.ui.activity.voice_live.core.LiveRoomCenter;
import com.torrino.halo.ui.activity.voice_room.core.VoiceRoomCenter;
import com.torrino.halo.ui.fragment.game.collection.bean.CollectionGoods;
import com.torrino.halo.ui.view.dialog.CommonDialog;
import com.torrino.halo.ui.view.popup.BasePopup;
import com.torrino.halo.ui.view.popup.CollectionRewardPopup;
import com.torrino.halo.ui.view.popup.GamePayPopup;
import com.torrino.halo.ui.view.popup.GiftRewardPopup;
import com.torrino.halo.ui.view.popup.RedPackagePopup;
import com.torrino.halo.ui.view.popup.RedPackageRewardPopup;
import com.torrino.halo.utils.JsonUtil;
import com.torrino.halo.utils.NumberUtil;
import com.torrino.halo.utils.PermissionUtil;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.utils.TrackingUtil;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class GamePayViewModel extends GameBaseViewModel implements OnError {

	/**
	 * Codes posted as TagEvent on tagLiveData; TAG_PAY_SUCCESS is sent both after the success
	 * chain and for server code -35.
	 */
	public static final int TAG_PAY_SUCCESS = 200;
	public static final int TAG_PAY_POPUP_CLOSE = 201;
	public static final int TAG_REQUEST_ERROR = 301;
	public static final int TAG_LEAVE_ROOM = 401;

	public MutableLiveData<GamePayBean> payLiveData = new MutableLiveData<>();
	public MutableLiveData<GamePlayingBean> playingLiveData = new MutableLiveData<>();
	public MutableLiveData<TagEvent> tagLiveData = new MutableLiveData<>();

	/**
	 * Only one payment popup is kept at a time. It is created lazily and set back to null by its
	 * own onDismiss callback.
	 */
	private GamePayPopup gamePaymentPopup;
	/**
	 * Set while the success chain runs, so that closing the payment popup during payment does not
	 * also post TAG_PAY_POPUP_CLOSE.
	 */
	private boolean isPaySuccessDialogShowing = false;

	public GamePayViewModel(Application application) {
		super(application);
	}

	/**
	 * 判断是否有录音权限
	 */
	public boolean isHasAudioPermission(FragmentActivity activity) {
		return PermissionUtil.hasPermissions(activity, Manifest.permission.RECORD_AUDIO);
	}

	/**
	 * 查询正在玩的游戏房间
	 */
	public void checkPlayingGame() {
		// The loading indicator is hidden only in the success handler or in onErrorIntent.
		showDialog.setValue(true);
		Map<String, Object> map = new TreeMap<>();
		RetrofitRepository.get().checkPlayingGame(map)
				.compose(ResponseTransformer.handleResult())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnError(this::onErrorIntent)
				.doOnNext(new EmptyConsumer())
				.as(RxLife.as(this))
				.subscribe(gamePlayingBean -> {
					// A null bean still reaches playingLiveData, so observers are told there is no
					// playing game; only a non-null bean updates the stored room and ob-mode info.
					if (gamePlayingBean != null) {
						AppComponent.setRoomObInfo(gamePlayingBean.getRoomId(), gamePlayingBean.isObMode());
					}
					playingLiveData.setValue(gamePlayingBean);
					showDialog.setValue(false);
				}, new ErrorConsumer());
	}

	/**
	 * 是否需要支付
	 */
	public boolean isNeedPayGame() {
		GamePayBean gamePayBean = payLiveData.getValue();
		// Reads the last result that checkUnPayGame cached; before any query, or after a null
		// result, this is false.
		return gamePayBean != null && gamePayBean.getExpenseMoney() > 0;
	}

	/**
	 * 查询未支付游戏
	 */
	public void checkUnPayGame() {
		checkUnPayGame(null, 0);
	}

	public void checkUnPayGame(int index) {
		checkUnPayGame(null, index);
	}

	/**
	 * 查询未支付游戏
	 */
	public void checkUnPayGame(final FragmentActivity activity) {
		checkUnPayGame(activity, 0);
	}

	/**
	 * 查询未支付游戏
	 */
	public void checkUnPayGame(final FragmentActivity activity, int index) {
		// Child mode returns without a request, so payLiveData and the popup stay unchanged.
		if (UserCenter.getInstance().isChildMode()) {
			return;
		}
		Map<String, Object> map = new TreeMap<>();
		// An index of 0 or less is left out of the request, so the overloads without an index
		// query without a coupon.
		if (index > 0) {
			map.put("index", index);
		}
		RetrofitRepository.get().checkUnPayGame(map)
				.compose(ResponseTransformer.handleResult())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnError(this::onErrorIntent)
				.doOnNext(new EmptyConsumer())
				.as(RxLife.as(this))
				.subscribe(gamePayBean -> {
					boolean isNeedPay = gamePayBean != null && gamePayBean.getExpenseMoney() > 0;
					payLiveData.setValue(gamePayBean);
					// An open popup is always refreshed, even when nothing is owed, so a coupon
					// change redraws it. A new popup opens only when money is owed and the
					// activity is still alive.
					if (gamePaymentPopup != null && gamePaymentPopup.isShow()) {
						gamePaymentPopup.show(gamePayBean);
					} else if (isNeedPay && activity != null && !activity.isFinishing()) {
						showGamePayPopup(activity, gamePayBean);
					}
					// The loading indicator is cleared only when payment is needed; in other cases
					// it keeps whatever state it had.
					if (isNeedPay) {
						showDialog.setValue(false);
					}
				}, new ErrorConsumer());
	}

	/**
	 * 调用支付接口
	 */
	public void postGamePay(final FragmentActivity activity, final List<String> uids, final GamePayBean payInfo, final boolean isDarkMode, int index, int expItemIndex) {
		Map<String, Object> map = new TreeMap<>();
		// Payer ids are sent as one JSON array string under userId; index and expItemIndex are
		// sent only when positive.
		map.put("userId", JsonUtil.toJson(uids));
		if (index > 0) {
			map.put("index", index);
		}
		if (expItemIndex > 0) {
			map.put("expItemIndex", expItemIndex);
		}
		// Unlike the other requests, this one does not pass through ResponseTransformer, so the
		// raw envelope's success flag and code are checked here.
		RetrofitRepository.get().payRoomExpense(map)
				.observeOn(AndroidSchedulers.mainThread())
				.doOnError(this::onErrorIntent)
				.doOnNext(new EmptyConsumer())
				.as(RxLife.as(this))
				.subscribe(bean -> {
					if (bean != null && bean.isSuccess()) {
						if (UserCenter.getInstance().isNewestUser()) {
							//通知小白支付成功
							EventBus.getDefault().post("event_novice_die_out");
						}
						final PayResponseBean payResponse = bean.getData();
						onPaySuccess(activity, uids, payInfo, isDarkMode, payResponse);
					} else if (bean != null && bean.getCode() == -35) {
						ToastUtil.showToast(R.string.game_pay_no_request);
						if (gamePaymentPopup != null) {
							gamePaymentPopup.dismiss();
						}
						tagLiveData.setValue(new TagEvent(TAG_PAY_SUCCESS));
					} else {
						if (bean != null) {
							ToastUtil.showToast(bean.getMsg());
						} else {
							ToastUtil.showToast("请求失败");
						}
					}
				}, new ErrorConsumer());
	}

	/**
	 * Runs the success chain without a request. When no bean is given it builds a default one, and
	 * it adds five fixed payer ids and random reward amounts.
	 */
	public void onPaySuccessMock(final FragmentActivity activity, GamePayBean bean) {
		if (bean == null) {
			bean = new GamePayBean();
			bean.setExpenseMoney(98);
			bean.setScriptName("山海");
			bean.setActivityType(1);
		}
		final GamePayBean payInfo = bean;

		List<String> list = new ArrayList<>();
		list.add("2080");
		list.add("8020");
		list.add("30001");
		list.add("30002");
		list.add("30003");
		PayResponseBean payResponse = new PayResponseBean();
		payResponse.gold = NumberUtil.random(80);
		payResponse.giftName = "礼物2";
		payResponse.giftIcon = "http://ww.aa.jpg";
		payResponse.giftNum = NumberUtil.random(10);
		List<CollectionGoods> collectionGoods = new ArrayList<>();
		// The bound is random again on every loop check, so the number of collection items varies
		// from run to run.
		for (int i = 0; i < NumberUtil.random(8); i++) {
			CollectionGoods cg = new CollectionGoods();
			cg.setNum(NumberUtil.random(30));
			cg.setItemName("花瓶" + i);
			collectionGoods.add(cg);
		}
		payResponse.collectionList = collectionGoods;
		onPaySuccess(activity, list, payInfo, false, payResponse);
	}

	private void onPaySuccess(final FragmentActivity activity, final List<String> uids, final GamePayBean payInfo, final boolean isDarkMode, final PayResponseBean payResponse) {
		// The flag is set before the popup is dismissed, so the popup's close listener sees it and
		// does not post TAG_PAY_POPUP_CLOSE.
		isPaySuccessDialogShowing = true;
		if (gamePaymentPopup != null) {
			gamePaymentPopup.dismiss();
		}
		if (payResponse == null || payInfo == null) {
			onPaySuccessAllDialogDismiss(uids, payInfo);
			return;
		}
		// Red packet gold counts only for red-packet games; a gold of 0 makes showRedPackageDialog
		// skip straight to the end of the chain.
		final int gold = payInfo.isRedPackage() ? payResponse.gold : 0;
		showPaySuccessDialog(activity, uids, payInfo, isDarkMode, payResponse, gold);
	}

	private void onPaySuccessAllDialogDismiss(List<String> uids, GamePayBean payInfo) {
		isPaySuccessDialogShowing = false;
		// The tracked amount is the price times the number of payers, for example 98 × 3 ids =
		// 294. A null payInfo or uids would throw here, because the early return in onPaySuccess
		// passes them through unchecked.
		TrackingUtil.pPayment(payInfo.getExpenseMoney() * uids.size());
		sendPaySuccessMessage(uids);
		tagLiveData.setValue(new TagEvent(TAG_PAY_SUCCESS));
		EventBus.getDefault().post("event_check_pay");
		// Clears the cached PayForPro entry once the payment has finished.
		ACache.get(getApplication()).remove("PayForPro");
	}

	/**
	 * 打赏成功后展示收藏Dialog
	 */
	private void showCollectionRewardDialog(FragmentActivity activity, List<String> uids, GamePayBean payInfo, boolean isDarkMode, PayResponseBean payResponse, int gold) {
		// When collection rewards exist, the chain moves on only when the user clicks in that
		// popup.
		if (payResponse.hasCollectionReward()) {
			CollectionRewardPopup collectionRewardPopup = new CollectionRewardPopup(activity);
			collectionRewardPopup.show(payResponse.collectionList);
			collectionRewardPopup.setViewClickListener(new BasePopup.PopupViewClickListener() {
				@Override
				public void onViewClick(int position) {
					showGiftRewardDialog(activity, uids, payInfo, isDarkMode, payResponse, gold);
				}
			});
		} else {
			showGiftRewardDialog(activity, uids, payInfo, isDarkMode, payResponse, gold);
		}
	}

	/**
	 * 显示支付成功之后的返回礼物弹窗
	 */
	private void showGiftRewardDialog(FragmentActivity activity, List<String> uids, GamePayBean payInfo, boolean isDarkMode, PayResponseBean payResponse, int gold) {
		// The listener is set before show(), whereas the collection and red packet popups set
		// theirs after show().
		if (payResponse.hasGiftReward()) {
			GiftRewardPopup giftRewardPopup = new GiftRewardPopup(activity);
			giftRewardPopup.setViewClickListener(new BasePopup.PopupViewClickListener() {
				@Override
				public void onViewClick(int position) {
					showRedPackageDialog(activity, uids, payInfo, gold);
				}
			});
			giftRewardPopup.show(payResponse.giftName, payResponse.giftIcon, payResponse.giftNum, isDarkMode);
		} else {
			showRedPackageDialog(activity, uids, payInfo, gold);
		}
	}

	/**
	 * 显示支付成功Dialog
	 */
	private void showPaySuccessDialog(FragmentActivity activity, List<String> uids, GamePayBean payInfo, boolean isDarkMode, PayResponseBean payResponse, int gold) {
		// When there are no payers or no payInfo, the success dialog is skipped and the chain
		// moves straight to rewards.
		if (uids == null || uids.size() <= 0 || payInfo == null) {
			showCollectionRewardDialog(activity, uids, payInfo, isDarkMode, payResponse, gold);
			return;
		}
		// A single payer with no experience card gets only a toast instead of the dialog;
		// otherwise the dialog text comes from payInfo for the given ids.
		boolean isSinglePayAndNoExperienceCard = payInfo.isSinglePayAndNoExperienceCard(uids);
		if (isSinglePayAndNoExperienceCard) {
			ToastUtil.showToast("支付成功");
			showCollectionRewardDialog(activity, uids, payInfo, isDarkMode, payResponse, gold);
			return;
		}
		SpannableStringBuilder content = payInfo.buildSuccessContent(uids);
		CommonDialog dialog = new CommonDialog(activity, isDarkMode);
		dialog.setContentSpannable(content);
		dialog.build(activity.getString(R.string.game_pay_success), "", null, activity.getString(R.string.mine_sure), false);
		// The chain goes on only from the dialog's item click; closing the dialog any other way
		// does not reach the reward popups.
		dialog.setOnItemClickListener(view -> showCollectionRewardDialog(activity, uids, payInfo, isDarkMode, payResponse, gold));
	}

	/**
	 * 显示红包弹窗
	 */
	public void showRedPackageDialog(FragmentActivity activity, List<String> uids, GamePayBean payInfo, int gold) {
		// For example, gold 50 shows the red packet with count 50, then the reward popup for 50,
		// then the finishing step. Gold 0 finishes right away.
		if (gold > 0) {
			RedPackagePopup redPackagePopup = new RedPackagePopup(activity);
			redPackagePopup.setCount(gold);
			redPackagePopup.show();
			redPackagePopup.setViewClickListener(new BasePopup.PopupViewClickListener() {
				@Override
				public void onViewClick(int position) {
					showRedPackageRewardPopup(activity, uids, payInfo, gold);
				}
			});
		} else {
			onPaySuccessAllDialogDismiss(uids, payInfo);
		}
	}

	/**
	 * 显示红包奖励弹窗
	 */
	private void showRedPackageRewardPopup(FragmentActivity activity, List<String> uids, GamePayBean payInfo, int gold) {
		RedPackageRewardPopup redPackageRewardPopup = new RedPackageRewardPopup(activity);
		redPackageRewardPopup.setRewardData(true, gold);
		redPackageRewardPopup.show();
		redPackageRewardPopup.setViewClickListener(new BasePopup.PopupViewClickListener() {
			@Override
			public void onViewClick(int index) {
				// This click is the last step of the chain when a red packet was shown.
				onPaySuccessAllDialogDismiss(uids, payInfo);
			}
		});
	}

	/**
	 * 是否打开支付弹窗
	 */
	public boolean isPaymentPopupShowing() {
		return gamePaymentPopup != null && gamePaymentPopup.isShow();
	}

	/**
	 * 显示游戏支付弹窗
	 */
	public void showGamePayPopup(final FragmentActivity activity, GamePayBean gamePayBean) {
		// A popup that already exists is reused, so its callbacks keep the activity from the call
		// that created it.
		if (gamePaymentPopup == null) {
			gamePaymentPopup = new GamePayPopup(activity, false, new GamePayPopup.MultiPayListener() {

				@Override
				public void onClickRecharge() {
					// Recharging only opens the charge screen. The popup is not refreshed here, so
					// the balance shown may be stale until the next query.
					activity.startActivity(new Intent(activity, ChargeActivity.class));
				}

				@Override
				public void onClickPay(List<String> list, int index, int expItemIndex, GamePayBean payInfo) {
					postGamePay(activity, list, payInfo, false, index, expItemIndex);
				}

				@Override
				public void onDismiss() {
					gamePaymentPopup = null;
				}

				@Override
				public void onChooseCoupons(BackpackBean.Item item) {
					if (item == null) {
						checkUnPayGame();
					} else {
						checkUnPayGame(item.getIndex());
					}
				}
			});
			gamePaymentPopup.setViewClickListener(view -> {
				// A close posted during the success chain is ignored, so observers only hear about
				// closes the user made.
				if (!isPaySuccessDialogShowing) {
					tagLiveData.setValue(new TagEvent(TAG_PAY_POPUP_CLOSE));
				}
			});
		}
		// Reset on every show, so a flag left set by an unfinished success chain does not hide a
		// later close.
		isPaySuccessDialogShowing = false;
		gamePaymentPopup.show(gamePayBean);

	}

	/**
	 * 离开房间
	 */
	public void leaveRoom(String roomId) {
		// A blank room id sends no request.
		if (StringUtils.isBlank(roomId)) {
			return;
		}
		Map<String, Object> map = new TreeMap<>();
		map.put("roomId", roomId);
		RetrofitRepository.get().quitEnterRoom(map)
				.compose(ResponseTransformer.handleResult(SimpleBean.class))
				.observeOn(AndroidSchedulers.mainThread())
				.doOnError((e) -> onErrorIntent(TAG_LEAVE_ROOM, e))
				.doOnNext(new EmptyConsumer())
				.as(RxLife.as(this))
				.subscribe(simpleBean -> {
					// Local data is cleared before voice is released, so observers get
					// TAG_LEAVE_ROOM before the voice center is destroyed.
					cleanLocalData();
					exitVoice();
				}, new ErrorConsumer());
	}

	private void cleanLocalData() {
		EventBus.getDefault().post("event_floating_room_close");
		tagLiveData.setValue(new TagEvent(TAG_LEAVE_ROOM));
		// Clears the shared game, soup, voice room and live room data, so anything still reading
		// them afterwards sees them empty.
		GameData.getInstance().destroy();
		SoupData.getInstance().destroy();
		VoiceRoomCenter.clean();
		LiveRoomCenter.clean();
	}

	/**
	 * 退出语音房
	 */
	private void exitVoice() {
		VoiceCenter voiceCenter = VoiceCenter.getCenter();
		if (voiceCenter != null) {
			voiceCenter.destroy();
		}
	}

	@Override
	public void showLoading() {
		showDialog.setValue(true);
	}

	public void endLoading() {
		showDialog.setValue(false);
	}

	@Override
	public void onErrorIntent(Throwable throwable) {
		error.setValue(throwable);
		showDialog.setValue(false);
		tagLiveData.setValue(new TagEvent(TAG_REQUEST_ERROR));
	}

	private void onErrorIntentWithCode(Throwable throwable, int code) {
		error.setValue(throwable);
		showDialog.setValue(false);
	}


	@Override
	public void destroy() {
		// The payment popup is destroyed even if it is hidden, which releases its callbacks and
		// the activity they hold.
		super.destroy();
		if (gamePaymentPopup != null) {
			gamePaymentPopup.destroy();
		}
	}

	/**
	 * 发送支付成功消息
	 */
	protected void sendPaySuccessMessage(List<String> list) {
	}
}
