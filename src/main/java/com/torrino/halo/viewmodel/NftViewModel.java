/*
 * Backs the NFT mall, user collection, purchase and share screens. Every network call follows one
 * chain: a sorted parameter map goes to RetrofitRepository, ResponseTransformer unwraps the reply
 * into a bean, delivery moves to the main thread, RxLife ties the subscription to this view model,
 * and the result lands in a LiveData field or opens the next popup. Buying runs checkNftStatus,
 * then the wallet popup and registerNftWallet when needed, then showNftBuyPopup and buyNftGoods.
 * Sharing runs loadShareInfo, showSharePopup and doShareToHaloUser. All failures pass through
 * onErrorIntent into the `error` field.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.bean.BaseReward;
import com.torrino.halo.bean.SimpleBean;
import com.torrino.halo.bean.share.ShareInfoBean;
import com.torrino.halo.common.Constants;
import com.torrino.halo.core.event.BuyDecorateEvent;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.event.UserChangeEvent;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnError;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.ui.activity.ChargeDialogActivity;
import com.torrino.halo.ui.activity.WebActivity;
import com.torrino.halo.ui.activity.nft.bean.NftInfo;
import com.torrino.halo.ui.activity.nft.bean.NftMallDetailBean;
import com.torrino.halo.ui.activity.nft.bean.NftMallHomeBean;
import com.torrino.halo.ui.activity.nft.bean.NftOwnerBean;
import com.torrino.halo.ui.activity.nft.bean.NftRegisterBean;
import com.torrino.halo.ui.activity.nft.bean.NftStatusInfo;
import com.torrino.halo.ui.activity.nft.bean.NftUserDetailBean;
import com.torrino.halo.ui.activity.nft.bean.NftUserHomeBean;
import com.torrino.halo.ui.activity.share.ShareHaloData;
import com.torrino.halo.ui.activity.share.ShareHaloUserListActivity;
import com.torrino.halo.ui.activity.share.ShareMessageData;
import com.torrino.halo.ui.view.popup.BasePopup;
import com.torrino.halo.ui.view.popup.CommonRewardPopup;
import com.torrino.halo.ui.view.popup.NftAccountPopup;
import com.torrino.halo.ui.view.popup.NftInformationPopup;
import com.torrino.halo.ui.view.popup.NftPayPopup;
import com.torrino.halo.ui.view.popup.NftSortPopup;
import com.torrino.halo.ui.view.popup.SharePopup;
import com.torrino.halo.utils.NumberUtil;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.utils.Utils;
import com.halo.basic.lifecycle.BaseViewModel;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * Holds no request state of its own; each call starts a fresh request, and results reach the
 * screen only through the public LiveData fields, popups, toasts and EventBus posts. Implements
 * OnError so the stream error hooks can call onErrorIntent.
 */
public class NftViewModel extends BaseViewModel implements OnError {
    /**
     * Tag put into tagLiveData after a successful purchase, so observers can tell a finished buy
     * from other tag events.
     */
    public static final int TAG_NFT_BUY = 100;

    /**
     * Each of these five fields is written only by its matching load method, always on the main
     * thread; if a subscriber receives a null bean, it posts that null unchanged, so observers
     * must handle null.
     */
    public MutableLiveData<NftMallHomeBean> nftMallHomeLiveData = new MutableLiveData<>();
    public MutableLiveData<NftMallDetailBean> nftMallDetailLiveData = new MutableLiveData<>();
    public MutableLiveData<NftUserHomeBean> nftUserHomeLiveData = new MutableLiveData<>();
    public MutableLiveData<NftUserDetailBean> nftUserDetailLiveData = new MutableLiveData<>();
    public MutableLiveData<NftOwnerBean> nftOwnerListLiveData = new MutableLiveData<>();

    /**
     * Carries one-shot action results to the screen; in this class it is set only by buyNftGoods,
     * with TAG_NFT_BUY.
     */
    public MutableLiveData<TagEvent> tagLiveData = new MutableLiveData<>();

    public NftViewModel(Application application) {
        super(application);
    }

    /**
     * Sends an empty parameter map; the mall home needs no arguments.
     */
    public void loadNftMallHome() {
        // A TreeMap keeps its keys in sorted order, so parameters are always iterated
        // alphabetically, whatever order they were put in.
        Map<String, Object> map = new TreeMap<>();
        RetrofitRepository.get().getMallNftHome(map)
                .compose(ResponseTransformer.handleResult(NftMallHomeBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.<NftMallHomeBean>as(this))
                .subscribe(new Consumer<NftMallHomeBean>() {
                    @Override
                    public void accept(NftMallHomeBean data) throws Exception {
                        if (data != null) {
                            // process() runs before setValue, so observers only ever see the
                            // already-processed bean; a null bean skips processing but is still
                            // posted.
                            data.process();
                        }
                        nftMallHomeLiveData.setValue(data);
                    }
                }, new ErrorConsumer());
    }

    /**
     * fromUser picks the detail source sent as "type": true sends 1, false sends 0; for example,
     * id 42 opened from a user's collection sends {id=42, type=1}.
     */
    public void loadNftMallDetail(long id, boolean fromUser) {
        Map<String, Object> map = new TreeMap<>();
        map.put("id", id);
        map.put("type", fromUser ? 1 : 0);
        RetrofitRepository.get().getMallNftDetail(map)
                .compose(ResponseTransformer.handleResult(NftMallDetailBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.<NftMallDetailBean>as(this))
                .subscribe(new Consumer<NftMallDetailBean>() {
                    @Override
                    public void accept(NftMallDetailBean data) throws Exception {
                        nftMallDetailLiveData.setValue(data);
                    }
                }, new ErrorConsumer());
    }

    /**
     * Loads a user's NFT cabinet; sortNftGoods also calls this to refresh the list once a new
     * order is saved.
     */
    public void loadNftUserHome(String userId) {
        Map<String, Object> map = new TreeMap<>();
        map.put("userId", userId);
        RetrofitRepository.get().getUserNftHome(map)
                .compose(ResponseTransformer.handleResult(NftUserHomeBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.<NftUserHomeBean>as(this))
                .subscribe(new Consumer<NftUserHomeBean>() {
                    @Override
                    public void accept(NftUserHomeBean data) throws Exception {
                        nftUserHomeLiveData.setValue(data);
                    }
                }, new ErrorConsumer());
    }

    /**
     * Identifies one owned item by the pair of userId and orderId; both go in the same request.
     */
    public void loadNftUserDetail(String userId, String orderId) {
        Map<String, Object> map = new TreeMap<>();
        map.put("orderId", orderId);
        map.put("userId", userId);
        RetrofitRepository.get().getUserNftDetail(map)
                .compose(ResponseTransformer.handleResult(NftUserDetailBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.<NftUserDetailBean>as(this))
                .subscribe(new Consumer<NftUserDetailBean>() {
                    @Override
                    public void accept(NftUserDetailBean data) throws Exception {
                        nftUserDetailLiveData.setValue(data);
                    }
                }, new ErrorConsumer());
    }

    /**
     * Fetches the owners of one artwork, keyed by its artwork code.
     */
    public void loadNftOwnerList(String artworkCode) {
        Map<String, Object> map = new TreeMap<>();
        map.put("artworkCode", artworkCode);
        RetrofitRepository.get().getArtworkOwnerList(map)
                .compose(ResponseTransformer.handleResult(NftOwnerBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.<NftOwnerBean>as(this))
                .subscribe(new Consumer<NftOwnerBean>() {
                    @Override
                    public void accept(NftOwnerBean data) throws Exception {
                        nftOwnerListLiveData.setValue(data);
                    }
                }, new ErrorConsumer());
    }

    /**
     * A null nftInfo ends with a toast and no popup. Click id 103 starts the purchase. Click id
     * 102 shows the rewards from nftInfo.getAward() in a separate popup, leaving the pay popup in
     * place.
     */
    public void showNftBuyPopup(FragmentActivity activity, NftInfo nftInfo) {
        if (nftInfo == null) {
            ToastUtil.showToast("参数异常");
            return;
        }

        NftPayPopup popup = new NftPayPopup(activity);
        popup.show(nftInfo);
        popup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int id) {
                if (id == 103) {
                    buyNftGoods(nftInfo);
                } else if (id == 102) {
                    List<BaseReward> list = nftInfo.getAward();
                    showNftRewardPopup(activity, list);
                }
            }
        });
    }

    /**
     * Gatekeeper before buying; nftInfo must be non-null because its id is read at once. The
     * checks run in a fixed order and stop at the first failure: sold out, then balance, then
     * wallet. For example, artworkNum 0 with enough money only shows the sold-out toast and never
     * opens the charge dialog.
     */
    public void checkNftStatus(FragmentActivity activity, NftInfo nftInfo) {
        Map<String, Object> map = new TreeMap<>();
        map.put("artworkCode", nftInfo.getId());
        RetrofitRepository.get().checkUserNftStatus(map)
                .compose(ResponseTransformer.handleResult(NftStatusInfo.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.<NftStatusInfo>as(this))
                .subscribe(new Consumer<NftStatusInfo>() {
                    @Override
                    public void accept(NftStatusInfo statusInfo) throws Exception {
                        if (statusInfo != null) {
                            if (statusInfo.getArtworkNum() <= 0) {
                                ToastUtil.showToast("该数字藏品已售罄");
                                return;
                            }

                            if (!statusInfo.isEnoughMoney()) {
                                // Opens the recharge screen instead of the buy popup; the user has
                                // to start the purchase again after topping up.
                                ChargeDialogActivity.open(activity, true);
                                return;
                            }

                            // A user without an opened wallet is sent through the account popup
                            // first; that path reaches the buy popup only after a successful
                            // registerNftWallet.
                            if (!statusInfo.isOpenWallet()) {
                                showNftAccountPopup(activity, nftInfo, statusInfo);
                            } else {
                                showNftBuyPopup(activity, nftInfo);
                            }
                        } else {
                            ToastUtil.showToast("参数异常");
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * The popup receives the status bean so it can show the wallet terms. Ids 201 and 202 open the
     * privacy and order-notice pages from URLs in that bean; id 203 registers the wallet for this
     * nftInfo.
     */
    public void showNftAccountPopup(FragmentActivity activity, NftInfo nftInfo, NftStatusInfo nftStatusInfo) {
        NftAccountPopup popup = new NftAccountPopup(activity);
        popup.show(nftStatusInfo);
        popup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int id) {
                if (id == 201) {
                    WebActivity.showH5(activity, nftStatusInfo.getPrivacyUrl(), "隐私政策");
                } else if (id == 202) {
                    WebActivity.showH5(activity, nftStatusInfo.getOrderUrl(), "数字作品订单须知");
                } else if (id == 203) {
                    registerNftWallet(activity, nftInfo);
                }
            }
        });
    }

    /**
     * The reply body is ignored; any successful reply counts as an opened wallet and goes straight
     * to the buy popup. Status is not checked again, so the sold-out and balance checks from
     * checkNftStatus are not repeated.
     */
    private void registerNftWallet(FragmentActivity activity, NftInfo nftInfo) {
        Map<String, Object> map = new TreeMap<>();
        map.put("artworkCode", nftInfo.getId());
        RetrofitRepository.get().registerNftWallet(map)
                .compose(ResponseTransformer.handleResult(NftRegisterBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.<NftRegisterBean>as(this))
                .subscribe(new Consumer<NftRegisterBean>() {
                    @Override
                    public void accept(NftRegisterBean data) throws Exception {
                        ToastUtil.showToast("开通成功");
                        showNftBuyPopup(activity, nftInfo);
                    }
                }, new ErrorConsumer());
    }

    /**
     * Called only from the pay popup's confirm click. On success the reply content is unused; the
     * screen is told through tagLiveData, and other components through EventBus.
     */
    private void buyNftGoods(NftInfo nftInfo) {
        Map<String, Object> map = new TreeMap<>();
        map.put("artworkCode", nftInfo.getId());
        RetrofitRepository.get().buyNftArtWork(map)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.<SimpleBean>as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean data) throws Exception {
                        ToastUtil.showToast("购买成功");
                        tagLiveData.setValue(new TagEvent(TAG_NFT_BUY));
                        // Posts a plain String event, so a subscriber must take String and compare
                        // against this exact text; the two event objects that follow tell user
                        // data and decoration listeners to refresh.
                        EventBus.getDefault().post("event_nft_notify");
                        EventBus.getDefault().post(new UserChangeEvent());
                        EventBus.getDefault().post(new BuyDecorateEvent());
                    }
                }, new ErrorConsumer());
    }

    /**
     * The popup reorders nftList and returns the chosen order as ids; userId is kept only so the
     * cabinet can be reloaded once the new order is saved.
     */
    public void showNftSortPopup(FragmentActivity activity, List<NftInfo> nftList, String userId) {
        NftSortPopup popup = new NftSortPopup(activity);
        popup.show(nftList);
        popup.setOnSortListener(new NftSortPopup.OnSortListener() {
            @Override
            public void onSort(List<String> sortIds) {
                sortNftGoods(sortIds, userId);
            }
        });
    }

    private void sortNftGoods(List<String> sortIds, String userId) {
        Map<String, Object> map = new TreeMap<>();
        // The whole id list goes into one "sort" parameter, in the order the popup returned it.
        map.put("sort", sortIds);
        RetrofitRepository.get().setNftListSort(map)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.<SimpleBean>as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean data) throws Exception {
                        // Reloads the cabinet after the server accepts the order, so
                        // nftUserHomeLiveData shows the server's saved order rather than a local
                        // guess.
                        loadNftUserHome(userId);
                    }
                }, new ErrorConsumer());
    }

    /**
     * Read-only display of a reward list, with a fixed title and a single dismiss button; it has
     * no click handling.
     */
    public void showNftRewardPopup(FragmentActivity activity, List<BaseReward> list) {
        CommonRewardPopup<BaseReward> popup = new CommonRewardPopup<>(activity);
        popup.setButtonText("我知道了");
        popup.show("礼包详情", list);
    }

    /**
     * Passes id 0, which doShareToHaloUser reads as "no current item" because it only swaps ids
     * when id is greater than 0.
     */
    public void loadShareInfo(FragmentActivity activity, NftInfo nftInfo, int from) {
        loadShareInfo(activity, nftInfo, 0, from);
    }

    public void loadShareInfo(FragmentActivity activity, NftInfo nftInfo, long id, int from) {
        if (nftInfo == null) {
            return;
        }

        Map<String, Object> map = new TreeMap<>();
        // The share-info type is from offset by 2; for example, from 1 requests type 3 and from 3
        // requests type 5.
        map.put("type", from + 2);
        RetrofitRepository.get().getShareInfo(map)
                .compose(ResponseTransformer.handleResult(ShareInfoBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.<ShareInfoBean>as(this))
                .subscribe(new Consumer<ShareInfoBean>() {
                    @Override
                    public void accept(ShareInfoBean data) throws Exception {
                        // Opens the share popup only when the reply has a non-blank link;
                        // otherwise the share tap ends silently.
                        if (data != null && StringUtils.isNotBlank(data.getShareLink())) {
                            showSharePopup(activity, nftInfo, id, from, data.getShareLink());
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * `from` picks the shape of the deep-link query. Values 1 and 4 share nftId and currId with
     * the two ids swapped. Value 2 shares one user's order, and 3 shares a whole user cabinet with
     * its own title and the owner's avatar. Any other value keeps the default title and leaves
     * both image and params empty.
     */
    public void showSharePopup(FragmentActivity activity, NftInfo nftInfo, long id, int from, String shareLink) {
        if (nftInfo == null) {
            return;
        }

        //分享标题
        String shareTitle = "瞅瞅这个超酷的数字藏品";
        //分享图片
        String shareImage = "";
        //分享参数
        String params = "";
        if (from == 1) {
            shareImage = nftInfo.getImage();
            // For from 1 with id 9 and nftInfo id 5 this gives nftId=5&currId=9&code=1; from 4
            // with the same values gives nftId=9&currId=5&code=4.
            params = String.format("wakeUpJump=1&type=shareNFT&nftId=%s&currId=%s&code=%s", nftInfo.getId(), id, from);
        } else if (from == 4) {
            shareImage = nftInfo.getImage();
            params = String.format("wakeUpJump=1&type=shareNFT&nftId=%s&currId=%s&code=%s", id, nftInfo.getId(), from);
        } else if (from == 2) {
            shareImage = nftInfo.getImage();
            params = String.format("wakeUpJump=1&type=shareNFT&userId=%s&orderId=%s&code=%s", nftInfo.getShareUid(), nftInfo.getOrderId(), from);
        } else if (from == 3) {
            shareTitle = "来瞅瞅这个数字藏品柜";
            shareImage = nftInfo.getShareUserAvatar();
            params = String.format("wakeUpJump=1&type=shareNFT&userId=%s&code=%s", nftInfo.getShareUid(), from);
        }
        // The link that is finally shared is whatever Utils.formatUrl returns for the fetched link
        // and these params.
        shareLink = Utils.formatUrl(shareLink, params);

        String finalShareImage = shareImage;
        String finalShareLink = shareLink;
        // Built from `from`, for example "share_nft_2"; the same tag goes to the popup and to the
        // user list screen, so both report the same share source.
        String shareTag = "share_nft_" + from;
        SharePopup popup = new SharePopup(activity);
        popup.setType(shareTag);
        popup.setTitle(shareTitle).setContent("").setImageUrl(finalShareImage).setWebLink(finalShareLink).show();
        popup.setShowHaloFriend(true);
        popup.setTouchDismiss(true);
        popup.show();
        popup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int viewId) {
                // View id 10 is the share-to-friend action enabled by setShowHaloFriend(true);
                // other share targets are handled inside SharePopup.
                if (viewId == 10) {
                    doShareToHaloUser(activity, nftInfo, from, id, shareTag);
                }
            }
        });

        popup.show();
    }

    /**
     * ShareMessageData is a shared singleton, so its type and data are filled before the user list
     * screen is opened. A later share overwrites them.
     */
    private void doShareToHaloUser(FragmentActivity activity, NftInfo nftInfo, int from, long id, String shareTag) {
        ShareMessageData.getInstance().setType(ShareMessageData.TYPE_NFT);
        ShareHaloData shareData = new ShareHaloData();
        ShareHaloData.ShareNft shareNft = ShareHaloData.buildNft(nftInfo, from);
        // A positive id swaps roles: the built nftId becomes currId and id becomes nftId; for
        // example, built nftId 5 with id 9 gives nftId 9 and currId 5.
        if (id > 0) {
            shareNft.currId = shareNft.nftId;
            shareNft.nftId = id;
        } else if (from == 2) {
            // For an order share with no id, nftId is set from the order id through
            // NumberUtil.createLong with 0 as its second argument.
            shareNft.nftId = NumberUtil.createLong(nftInfo.getOrderId(), 0);
        }
        shareData.nft = shareNft;
        ShareMessageData.getInstance().setShareData(shareData);

        //进入分享NFT到halo用户列表页面
        ShareHaloUserListActivity.show(activity, false, false, shareTag);
    }

    /**
     * The popup shows the item's chain information. Click id 102 reads the hash entered in the
     * popup, and a blank hash does nothing.
     */
    public void showNftInformationPopup(FragmentActivity activity, NftInfo nftInfo) {
        NftInformationPopup popup = new NftInformationPopup(activity);
        popup.show(nftInfo);
        popup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int id) {
                if (id == 102) {
                    String searchHash = popup.getSearchHash();
                    if (StringUtils.isNotBlank(searchHash)) {
                        // The query page URL is the search prefix constant followed directly by
                        // the hash, with no separator added.
                        String url = String.format("%s%s", Constants.URL_NFT_SEARCH, searchHash);
                        WebActivity.showH5(activity, url, "交易查询");
                    }
                }
            }
        });
    }

    /**
     * Receives every failure from the chains above; since they all call it after observeOn,
     * setValue on `error` always runs on the main thread.
     */
    @Override
    public void onErrorIntent(Throwable throwable) {
        error.setValue(throwable);
    }

}
