package com.torrino.halo.viewmodel;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.R;
import com.torrino.halo.bean.KeepCohesionBean;
import com.torrino.halo.bean.SimpleBean;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnErrorWithTag;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.ui.activity.relationship.RelationshipHelper;
import com.torrino.halo.ui.activity.relationship.bean.RelationshipBean;
import com.torrino.halo.ui.activity.relationship.bean.RelationshipDetail;
import com.torrino.halo.ui.activity.relationship.bean.RelationshipPageBean;
import com.torrino.halo.ui.view.dialog.CommonDialog;
import com.torrino.halo.ui.view.popup.BasePopup;
import com.torrino.halo.ui.view.popup.RelationshipDeletePopup;
import com.torrino.halo.ui.view.popup.RelationshipUnlockPopup;
import com.torrino.halo.utils.ToastUtil;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * View model behind the relationship screens. Each request reports its result through one of the
 * LiveData fields. On failure it goes through onErrorIntent with a TAG_ constant, so the view can
 * tell which call ended.
 */
public class RelationshipViewModel extends BaseListViewModel implements OnErrorWithTag {

    /**
     * Tags 10 to 12 mark list loads and 21 to 24 mark actions. The view compares TagEvent values
     * against them, so every value must stay distinct.
     */
    public static final int TAG_ALL_LIST = 10;
    public static final int TAG_CREATE_LIST = 11;
    public static final int TAG_APPLY_LIST = 12;
    public static final int TAG_APPLY = 21;
    public static final int TAG_APPLY_ACCEPT = 22;
    public static final int TAG_APPLY_REFUSE = 23;
    public static final int TAG_REMOVE = 24;
    public MutableLiveData<RelationshipPageBean> allListLiveData = new MutableLiveData<>();
    public MutableLiveData<RelationshipPageBean> createListLiveData = new MutableLiveData<>();
    public MutableLiveData<RelationshipPageBean> applyListLiveData = new MutableLiveData<>();
    public MutableLiveData<TagEvent> tagLiveData = new MutableLiveData<>();
    public MutableLiveData<RelationshipDetail> detailLiveData = new MutableLiveData<>();
    public MutableLiveData<KeepCohesionBean> keepCohesionLiveData = new MutableLiveData<>();
    /**
     * Null means the viewer's own page (see isMe). It is also the only way loadRelationshipAllList
     * gets sent a userId.
     */
    private String userId;

    public RelationshipViewModel(Application application) {
        super(application);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * True only while userId is null. A blank non-null id counts as another user here, yet
     * loadRelationshipAllList still sends no userId for it.
     */
    public boolean isMe() {
        return userId == null;
    }

    public void loadRelationshipAllList() {
        // TreeMap keeps the request parameters in sorted key order, whatever order they are put
        // in.
        Map<String, Object> params = new TreeMap<>();
        // Null, empty and whitespace-only ids are all left out of the request rather than sent
        // blank.
        if (StringUtils.isNotBlank(userId)) {
            params.put("userId", userId);
        }
        RetrofitRepository.get().getRelationshipAllList(params)
                .compose(ResponseTransformer.handleResult(RelationshipPageBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onErrorIntent(TAG_ALL_LIST, throwable);
                    }
                })
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<RelationshipPageBean>() {
                    @Override
                    public void accept(RelationshipPageBean relationshipPageBean) throws Exception {
                        // The list is processed before it is posted, so observers never see it
                        // unprocessed. A page whose list is null is posted unchanged.
                        if (relationshipPageBean != null && relationshipPageBean.getUserRelationList() != null) {
                            relationshipPageBean.processUserRelationList();
                        }
                        allListLiveData.setValue(relationshipPageBean);
                    }
                }, new ErrorConsumer());
    }

    public void loadRelationshipCreateList() {
        Map<String, Object> params = new TreeMap<>();
        RetrofitRepository.get().getRelationshipCreateList(params)
                .compose(ResponseTransformer.handleResult(RelationshipPageBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onErrorIntent(TAG_CREATE_LIST, throwable);
                    }
                })
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<RelationshipPageBean>() {
                    @Override
                    public void accept(RelationshipPageBean relationshipPageBean) throws Exception {
                        createListLiveData.setValue(relationshipPageBean);
                    }
                }, new ErrorConsumer());
    }

    public void loadRelationshipApplyList() {
        Map<String, Object> params = new TreeMap<>();
        RetrofitRepository.get().getRelationshipApplyList(params)
                .compose(ResponseTransformer.handleResult(RelationshipPageBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onErrorIntent(TAG_APPLY_LIST, throwable);
                    }
                })
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<RelationshipPageBean>() {
                    @Override
                    public void accept(RelationshipPageBean relationshipPageBean) throws Exception {
                        applyListLiveData.setValue(relationshipPageBean);
                    }
                }, new ErrorConsumer());
    }

    /**
     * The parameter hides the field. The id passed in is sent, not the one from setUserId.
     */
    public void loadRelationshipDetail(String userId) {
        Map<String, Object> params = new TreeMap<>();
        params.put("userId", userId);
        RetrofitRepository.get().getUserCohesionDetail(params)
                .compose(ResponseTransformer.handleResult(RelationshipDetail.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onErrorIntent(TAG_APPLY_LIST, throwable);
                    }
                })
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<RelationshipDetail>() {
                    @Override
                    public void accept(RelationshipDetail relationshipDetail) throws Exception {
                        detailLiveData.setValue(relationshipDetail);
                    }
                }, new ErrorConsumer());
    }

    /**
     * On success the tag, the toast and the EventBus string event all fire. Subscribers that match
     * on "event_relation_apply" need this exact spelling.
     */
    public void applyRelationship(String userId, int relationType) {
        Map<String, Object> params = new TreeMap<>();
        params.put("userId", userId);
        params.put("relationType", relationType);
        RetrofitRepository.get().applyRelation(params)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onErrorIntent(TAG_APPLY, throwable);
                    }
                })
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean simpleBean) throws Exception {
                        tagLiveData.setValue(new TagEvent(TAG_APPLY));
                        ToastUtil.showToast("申请成功");
                        EventBus.getDefault().post("event_relation_apply");
                    }
                }, new ErrorConsumer());
    }

    /**
     * optType is 0 when isApply is true and 1 otherwise. Both the all list and the apply list are
     * reloaded after success, since the outcome can change either one.
     */
    public void acceptApplyRelation(String userId, int relationType, boolean isApply) {
        Map<String, Object> params = new TreeMap<>();
        params.put("userId", userId);
        params.put("relationType", relationType);
        params.put("optType", isApply ? 0 : 1);
        RetrofitRepository.get().acceptApplyRelation(params)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onErrorIntent(TAG_APPLY_ACCEPT, throwable);
                    }
                })
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean simpleBean) throws Exception {
                        tagLiveData.setValue(new TagEvent(TAG_APPLY_ACCEPT));
                        ToastUtil.showToast(isApply ? "关系建立成功" : "关系拒绝成功");
                        loadRelationshipAllList();
                        loadRelationshipApplyList();
                    }
                }, new ErrorConsumer());
    }

    /**
     * Sends the same parameters as acceptApplyRelation to the refuse endpoint. The activity is
     * used only to host the block dialog.
     */
    public void refuseApplyRelation(FragmentActivity fragmentActivity, String userId, int relationType, boolean isApply) {
        Map<String, Object> params = new TreeMap<>();
        params.put("userId", userId);
        params.put("relationType", relationType);
        params.put("optType", isApply ? 0 : 1);
        RetrofitRepository.get().refuseApplyRelation(params)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onErrorIntent(TAG_APPLY_REFUSE, throwable);
                    }
                })
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean simpleBean) throws Exception {
                        tagLiveData.setValue(new TagEvent(TAG_APPLY_REFUSE));
                        ToastUtil.showToast("已拒绝");
                        // Every third refusal of the same applicant offers to block them
                        if (!isApply || simpleBean == null || simpleBean.refuseCount <= 0 || simpleBean.refuseCount % 3 != 0) {
                            loadRelationshipApplyList();
                        } else {
                            // The apply list is not reloaded on this branch. The dialog's callback
                            // reloads it on the other choice, and blackUser reloads it after a
                            // successful block.
                            showBlackUserDialog(fragmentActivity, userId);
                        }
                    }
                }, new ErrorConsumer());
    }

    private void showBlackUserDialog(FragmentActivity fragmentActivity, String userId) {
        final CommonDialog commonDialog = new CommonDialog(fragmentActivity);
        commonDialog.build(fragmentActivity.getString(R.string.mine_notice), fragmentActivity.getString(R.string.block_content),
                fragmentActivity.getString(R.string.cancel), fragmentActivity.getString(R.string.ok), false);
        // Confirming blocks the user first and reloads the apply list once the block succeeds; the
        // other choice reloads at once.
        commonDialog.setOnItemClickListener(isSuccess -> {
            if (isSuccess) {
                blackUser(userId, 1);
            } else {
                loadRelationshipApplyList();
            }
        });
    }

    /**
     * Parameters go as strings here, unlike the other calls. Type 0 shows the unblock toast and
     * any other value the block toast. This class only passes 1.
     */
    private void blackUser(String userId, int type) {
        Map<String, Object> params = new TreeMap<>();
        params.put("setBlackUserId", userId);
        params.put("type", String.valueOf(type));
        RetrofitRepository.get().setBlackUser(params)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ToastUtil.showToast(type == 0 ? "已取消拉黑" : "已拉黑");
                        loadRelationshipApplyList();
                    }
                }, new ErrorConsumer());
    }

    private void removeRelation(String userId, int relationType, boolean isForce, int itemId) {
        Map<String, Object> params = new TreeMap<>();
        params.put("userId", userId);
        params.put("relationType", relationType);
        // itemId is sent only when positive. Zero or a negative value leaves it out, which is how
        // a removal without a keep-cohesion item is expressed.
        if (itemId > 0) {
            params.put("itemId", itemId);
        }

        // isForce is handed to the repository apart from the parameter map. The toast on success
        // also follows it.
        RetrofitRepository.get().removeRelationship(isForce, params)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onErrorIntent(TAG_REMOVE, throwable);
                    }
                })
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean simpleBean) throws Exception {
                        ToastUtil.showToast(isForce ? "已强制解除用户关系" : "已申请解除用户关系");
                        tagLiveData.setValue(new TagEvent(TAG_REMOVE));
                        // After removal both the relationship list and the keep-cohesion items are
                        // fetched again.
                        loadRelationshipAllList();
                        getKeepCohesionItem();
                    }
                }, new ErrorConsumer());
    }

    /**
     * The body is HTML markup (font tags and br breaks), so the popup has to render it as HTML.
     * The 19-diamond cost in the forced text is fixed here, not read from any data.
     */
    public void showRelationshipDeleteDialog(FragmentActivity activity, RelationshipBean item, boolean isForce, final int keepCohesionId) {
        RelationshipDeletePopup deleteTipPopup = new RelationshipDeletePopup(activity);
        StringBuilder stringBuilder = new StringBuilder();
        if (isForce) {
            stringBuilder.append("1.亲密关系强制解除后会立马生效，关系解除后双方<font color='#7857F6'>亲密度回到0</font>。<br/><br/>");
            stringBuilder.append("2.强制解除需要消耗19钻石，钻石不足的情况下无法进行解除操作。<br/><br/>");
            stringBuilder.append("3.解除亲密关系导致亲密度的下降会影响相应排行榜的排名。<br/><br/>");
            stringBuilder.append("4.在解除亲密关系时使用亲密度保留道具可以保留与该用户的所有亲密度。<br/><br/>");
        } else {
            stringBuilder.append("1.亲密关系的解除需要双方进行协商处理，一方可以向对方发起解除亲密关系，对方同意后立即关系解除，关系解除后双方<font color='#7857F6'>亲密度回到0</font>。<br/><br/>");
            stringBuilder.append("2.解除亲密关系导致亲密度的下降会影响相应排行榜的排名。<br/><br/>");
            stringBuilder.append("3.在解除亲密关系时使用亲密度保留道具可以保留与该用户的所有亲密度，该次申请中由系统暂扣相关的道具，如果被拒绝则会通过邮件返还道具。<br/><br/>");
        }
        deleteTipPopup.show(isForce ? "亲密关系强制解除须知" : "亲密关系解除须知", stringBuilder.toString());
        deleteTipPopup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int viewId) {
                // Only view id 1 confirms. Any other id sends no request, and keepCohesionId goes
                // through as itemId.
                if (viewId == 1) {
                    removeRelation(item.getUserId(), item.getRelationType(), isForce, keepCohesionId);
                }
            }
        });
    }

    /**
     * error is set before the tag, so an observer that reacts to the tag can already read the
     * error.
     */
    @Override
    public void onErrorIntent(int tag, Throwable throwable) {
        this.error.setValue(throwable);
        tagLiveData.setValue(new TagEvent(tag));
    }

    /**
     * No tag is posted on failure. Errors reach only ErrorConsumer, so a failed fetch leaves
     * keepCohesionLiveData unchanged.
     */
    public void getKeepCohesionItem() {
        Map<String, Object> params = new TreeMap<>();
        RetrofitRepository.get().getKeepCohesionItem(params)
                .compose(ResponseTransformer.handleResult(KeepCohesionBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                })
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<KeepCohesionBean>() {
                    @Override
                    public void accept(KeepCohesionBean keepCohesionBean) throws Exception {
                        keepCohesionLiveData.setValue(keepCohesionBean);
                    }
                }, new ErrorConsumer());
    }

    public void showRelationshipCapacityAddPopup(FragmentActivity activity, final RelationshipBean item) {
        RelationshipUnlockPopup relationshipUnlockPopup = new RelationshipUnlockPopup(activity);
        relationshipUnlockPopup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int viewId) {
                // Only view id 100 confirms the purchase. The price and relation name shown in the
                // popup both come from the item.
                if (viewId == 100) {
                    postRelationshipCapacityAdd(item);
                }
            }
        });
        relationshipUnlockPopup.show(item.getPrice(), RelationshipHelper.getRelationshipName(item.getRelationType()));
    }

    /**
     * 扩容亲密关系
     */
    public void postRelationshipCapacityAdd(RelationshipBean item) {
        // Only relationType is sent. On success the all list is reloaded so the result of the
        // unlock shows.
        Map<String, Object> params = new TreeMap<>();
        params.put("relationType", item.getRelationType());
        RetrofitRepository.get().addRelationCount(params)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean simpleBean) throws Exception {
                        ToastUtil.showToast("解锁成功");
                        loadRelationshipAllList();
                    }
                }, new ErrorConsumer());
    }

}
