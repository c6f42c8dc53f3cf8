/*
 * Process-wide cache of gift data, held in a lazily created singleton. It keeps the gift panel
 * data set from outside, the full gift list and banner flag fetched once from the server, the
 * fans-club status tied to the stored dm profile, and a level value. findGift and
 * getAllDiamondGift search the fetched full list, while findGifts reads the externally set panel
 * data. destroy drops the instance, so the next getInstance call starts empty.
 */
package com.torrino.halo.ui.activity.gift;

import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.ui.activity.fans.bean.FansGroupStatus;
import com.torrino.halo.ui.activity.gift.bean.GiftBean;
import com.torrino.halo.ui.activity.gift.bean.GiftPage;
import com.torrino.halo.ui.activity.gift.bean.GiftWrapperBean;
import com.torrino.halo.utils.HaloLog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;

public class GiftDataCenter {
    private FansGroupStatus.FansClubStatus fansClubStatus;
    private GiftWrapperBean giftData;
    private List<GiftBean> gifts;
    private GameProfileBean dm;
    private int currentLevel;
    private boolean isShowTwelveCardBanner;
    private static GiftDataCenter instance;

    private GiftDataCenter() {
    }

    /**
     * Builds the instance on first use and again after destroy.
     */
    public static GiftDataCenter getInstance() {
        if (instance == null) {
            instance = new GiftDataCenter();
        }
        return instance;
    }

    public int getCurrentLevel() {
        return currentLevel;
    }

    public void setCurrentLevel(int currentLevel) {
        this.currentLevel = currentLevel;
    }

    public GameProfileBean getDm() {
        return dm;
    }

    public void setDm(GameProfileBean dm) {
        this.dm = dm;
    }

    /**
     * True only when a status is loaded and its isOpenClub is false. With no status loaded it
     * returns false, so an unknown state counts as opened.
     */
    public boolean isFansClubNotOpened() {
        return !(fansClubStatus == null || fansClubStatus.isOpenClub);
    }

    /**
     * True only when a status is loaded and its isJoinClub is false. A missing status reads as
     * already joined.
     */
    public boolean isFansClubNotJoined() {
        return !(fansClubStatus == null || fansClubStatus.isJoinClub);
    }

    public FansGroupStatus.FansClubStatus getFansClubStatus() {
        return fansClubStatus;
    }

    /**
     * Null until loadFansGroupStatus has stored a status.
     */
    public GiftBean getJoinFansClubGift() {
        return fansClubStatus != null ? fansClubStatus.joinClubGift : null;
    }

    public void setGiftData(GiftWrapperBean data) {
        this.giftData = data;
    }

    public GiftWrapperBean getGiftData() {
        return giftData;
    }

    /**
     * Does nothing until setGiftData has supplied panel data.
     */
    public void setBagGiftData(List<GiftBean> gifts) {
        if (giftData != null) {
            giftData.bagList = gifts;
        }
    }

    /**
     * Type 0 returns the gifts under tag index, 1 the privilege list and 2 the bag list. Any other
     * type, or missing panel data, gives null.
     */
    public List<GiftBean> findGifts(int type, int index) {
        if (giftData != null) {
            if (type == 0) {
                return giftData.findGiftsByTag(index);
            } else if (type == 1) {
                return giftData.privilegeList;
            } else if (type == 2) {
                return giftData.bagList;
            }
        }
        return null;
    }

    /**
     * Searches only the list from loadAllGiftList, so it returns null until that load succeeds.
     * Ids of 0 or below never match.
     */
    public GiftBean findGift(long giftItemId) {
        if (giftItemId > 0 && gifts != null && gifts.size() > 0) {
            for (GiftBean gift : gifts) {
                if (gift != null && gift.getItemId() == giftItemId) {
                    return gift;
                }
            }
        }
        return null;
    }

    /**
     * Returns null, not an empty list, when the full list is missing or empty. It returns an empty
     * list when gifts exist but none qualify.
     */
    public List<GiftBean> getAllDiamondGift() {
        if (gifts != null && gifts.size() > 0) {
            List<GiftBean> diamonds = new ArrayList<>();
            for (GiftBean gift : gifts) {
                // gift type 1 is a diamond gift; isShow 1 means visible
                if (gift != null && gift.getGiftType() == 1 && gift.getIsShow() == 1) {
                    diamonds.add(gift);
                }
            }
            return diamonds;
        }

        return null;
    }

    /**
     * Only a join for the stored dm's user id counts. If the club is known to be open, the joined
     * flag is set locally. Otherwise the status is fetched again for that user.
     */
    public void onJoinFanClubSuccess(GameProfileBean user) {
        if (user != null && dm != null && StringUtils.equals(user.getUserId(), dm.getUserId())) {
            if (fansClubStatus != null && fansClubStatus.isOpenClub) {
                fansClubStatus.isJoinClub = true;
            } else {
                loadFansGroupStatus(user.getUserId());
            }
        }
    }

    public void loadFansGroupStatus(String userId) {
        Map<String, Object> map = new TreeMap<>();
        map.put("userId", userId);

        // Failures are only logged and passed to ErrorConsumer, and the previous status stays. A
        // successful response replaces the stored status.
        RetrofitRepository.get().fansClubStatus(map)
                .compose(ResponseTransformer.handleResult(FansGroupStatus.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(error -> {
                    HaloLog.error("halo----fans clue status error: " + error.getLocalizedMessage());
                })
                .doOnNext(new EmptyConsumer())
                .subscribe(new Consumer<FansGroupStatus>() {
                    @Override
                    public void accept(FansGroupStatus status) {
                        if (status != null) {
                            fansClubStatus = status.fansClubStatus;
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * Skips the request once a non-empty list is cached. An empty or failed result leaves the next
     * call free to retry.
     */
    public void loadAllGiftList() {
        if (gifts != null && gifts.size() > 0) {
            return;
        }
        Map<String, Object> map = new TreeMap<>();
        RetrofitRepository.get().giftAllList(map)
                .compose(ResponseTransformer.handleResult(GiftPage.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(error -> {
                    HaloLog.error("halo----all gift error: " + error.getLocalizedMessage());
                })
                .doOnNext(new EmptyConsumer())
                .subscribe(new Consumer<GiftPage>() {
                    @Override
                    public void accept(GiftPage data) {
                        if (data != null) {
                            // The banner flag comes from the same page as the list, so the two are
                            // updated together.
                            gifts = data.getList();
                            isShowTwelveCardBanner = data.isTwelveBanner();
                        }
                    }
                }, new ErrorConsumer());
    }

    public List<GiftWrapperBean.Tag> getGiftTags() {
        return giftData == null ? null : giftData.tags;
    }

    public boolean isShowTwelveCardBanner() {
        return isShowTwelveCardBanner;
    }

    /**
     * giftData, dm and currentLevel stay on this object, but dropping the instance makes
     * getInstance build a new, empty one. Any caller still holding this object keeps seeing those
     * three values.
     */
    public void destroy() {
        gifts = null;
        fansClubStatus = null;
        instance = null;
    }
}
