/*
 * Lets the user write a confession to another user, in one of two modes. Gift mode applies when a
 * gift was set: the sender and receiver bar and the gift icon are shown, and input is capped at 30
 * characters. Card mode applies when no gift was set: it fetches and shows how many normal or
 * luxury confession cards the user has, and prompts the user to pick a recipient. The outer class
 * holds the gift, recipient, mode flag and listener, and the inner view reads them in onCreate.
 * Because of that, setGiftAndUser and setNormal must come before show, while setToUser can also
 * refresh a popup that is already visible. Choosing a recipient and publishing are both handed to
 * PublishListener.
 */
package com.torrino.halo.ui.view.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.torrino.halo.R;
import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.bean.ProfileBean;
import com.torrino.halo.core.event.UserInviteEvent;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.other.BaseTextWatcher;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.confession.bean.ConfessionCountBean;
import com.torrino.halo.ui.activity.gift.bean.GiftBean;
import com.torrino.halo.ui.view.ConfessionBarView;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.GlideUtil;
import com.torrino.halo.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.KeyboardUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;

public class ConfessionPublishPopup extends BasePopup {
    private InnerPopup popup;
    private PublishListener listener;
    private GiftBean gift;
    private UserInviteEvent toUser;
    private GameProfileBean toProfile;
    /**
     * Chooses between normal and luxury cards: it sets the info text, the card label and icon, and
     * which count is read from the server reply. Everything is read at creation time, so changing
     * it after show has no effect.
     */
    private boolean isNormal = true;

    public ConfessionPublishPopup(Context context) {
        super(context);
    }

    public void setListener(PublishListener listener) {
        this.listener = listener;
    }

    public void setGiftAndUser(GiftBean gift, GameProfileBean user) {
        this.gift = gift;
        this.toProfile = user;
    }

    /**
     * When the popup is visible the recipient bar is redrawn at once. Otherwise the stored value
     * is picked up by onCreate on the next show.
     */
    public void setToUser(UserInviteEvent toUser) {
        this.toUser = toUser;
        if (popup != null && popup.isShow()) {
            popup.updateUserUI();
        }
    }

    public void setNormal(boolean normal) {
        isNormal = normal;
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    /**
     * moveUpToKeyboard(false) keeps the dialog in place when the keyboard opens, and the viewBlank
     * tap and the dismiss override are what hide the keyboard. As in the other popups, the builder
     * runs only while popup is null.
     */
    public void show() {
        if (popup == null) {
            popup = new InnerPopup(context);
            new XPopup.Builder(context)
                    .hasNavigationBar(true)
                    .moveUpToKeyboard(false)
                    .navigationBarColor(Color.WHITE)
                    .isDestroyOnDismiss(true)
                    .customAnimator(new HaloPopupAnimator())
                    .asCustom(popup)
                    .show();
        }
        popup.show();
    }


    private class InnerPopup extends CenterPopupView {
        private TextView tvTitle;
        private TextView tvInfo;
        private EditText editContent;
        private CheckBox boxAnonymous;
        private TextView tvPropInfo;

        private Group groupGift;
        private ConfessionBarView viewConfessionGift;
        private ImageView ivGiftIcon;
        private TextView tvCount;

        /**
         * Holds the card-count request so that beforeDismiss can dispose it, and so a late reply
         * no longer reaches updateCardCountUI.
         */
        private Disposable disposable;

        private TextView tvToUserLabel;
        private TextView tvToUserArray;
        private ConfessionBarView viewConfessionCard;

        public InnerPopup(Context context) {
            super(context);
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_confession_publish;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            tvTitle = findViewById(R.id.tvTitle);
            tvInfo = findViewById(R.id.tvInfo);
            editContent = findViewById(R.id.editContent);
            boxAnonymous = findViewById(R.id.boxAnonymous);
            tvPropInfo = findViewById(R.id.tvPropInfo);

            groupGift = findViewById(R.id.groupGift);
            viewConfessionGift = findViewById(R.id.viewConfessionGift);
            ivGiftIcon = findViewById(R.id.ivGiftIcon);
            tvCount = findViewById(R.id.tvCount);
            tvToUserLabel = findViewById(R.id.tvToUserLabel);
            tvToUserArray = findViewById(R.id.tvToUserArray);
            viewConfessionCard = findViewById(R.id.viewConfessionCard);

            tvToUserArray.setOnClickListener(clickListener);
            viewConfessionCard.setOnClickListener(clickListener);

            findViewById(R.id.tvPublish).setOnClickListener(clickListener);
            findViewById(R.id.viewBlank).setOnClickListener(clickListener);

            // Gift mode uses the gift bar for both users and hides the recipient prompt. Because
            // of that, the recipient has to come from setGiftAndUser or setToUser, since no tap
            // target opens onChooseUser.
            if (gift != null) {
                tvTitle.setText("告白礼物");
                tvInfo.setText("同时发送告白墙");
                groupGift.setVisibility(View.VISIBLE);
                tvPropInfo.setVisibility(View.GONE);
                tvToUserLabel.setVisibility(View.GONE);
                tvToUserArray.setVisibility(View.GONE);
                updateUserUI(viewConfessionGift);
                GlideUtil.load(gift.getIcon(), R.mipmap.gift_icon, ivGiftIcon);


            } else {
                tvTitle.setText("发送到广场告白墙");
                tvInfo.setText(isNormal ? "对Ta表白发送到广场告白墙~" : "对Ta表白发送到广场告白墙并触发全服豪华特效~");
                groupGift.setVisibility(View.GONE);
                // The label starts at a count of 0 until loadConfessionCount returns.
                updateCardCountUI(0);
                tvPropInfo.setVisibility(View.VISIBLE);
                // The top padding is reused as a spacing unit to leave room above the text. With a
                // top padding of 10, the result is 10 left, 40 top and 10 right, and the bottom
                // stays as it was.
                int sp10 = editContent.getPaddingTop();
                editContent.setPadding(sp10, sp10 * 3 + 10, sp10, editContent.getPaddingBottom());

                updateUserUI();
            }

            // The limit is 30 in gift mode, where a LengthFilter enforces it, and 200 in card
            // mode, where it is used only as the counter's denominator.
            int max = gift == null ? 200 : 30;

            if (gift != null) {
                editContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
                editContent.getLayoutParams().height = AppUtils.dp2px(150);
                tvCount.setText("0/30");
            }

            editContent.addTextChangedListener(new BaseTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The counter counts the raw text including spaces, so typing 12 characters in
                    // gift mode shows "12/30". publish, however, trims the text before checking
                    // it.
                    tvCount.setText(String.format("%s/%s", editContent.getText().toString().length(), max));
                }
            });

            if (gift == null) {
                loadConfessionCount();
            }
        }

        /**
         * Fills the card bar. Once a recipient has been chosen through setToUser, it shows that
         * bar and hides the "choose user" label and arrow.
         */
        private void updateUserUI() {
            updateUserUI(viewConfessionCard);
            if (toUser != null) {
                viewConfessionCard.setVisibility(View.VISIBLE);
                tvToUserLabel.setVisibility(View.GONE);
                tvToUserArray.setVisibility(View.GONE);
            }
        }

        /**
         * The left side is always the current user from UserCenter. On the right, toProfile takes
         * priority over toUser, and only toProfile switches the bar text to white. With neither
         * set, the right side is left unchanged.
         */
        private void updateUserUI(ConfessionBarView infoView) {
            if (infoView == null) {
                return;
            }
            ProfileBean userInfo = UserCenter.getInstance().getUserInfoDefault();
            infoView.setLeftInfo(userInfo.getAvatar(), userInfo.getName());
            if (toProfile != null) {
                infoView.setRightInfo(toProfile.getAvatar(), toProfile.getName());
                infoView.setTextColor(Color.WHITE);
            } else if (toUser != null) {
                infoView.setRightInfo(toUser.getAvatar(), toUser.getName());
            }
        }

        /**
         * With isNormal true and count 3, the label reads the normal card title, then "：3", then a
         * line saying each confession needs one such card. The matching card icon is drawn on the
         * left.
         */
        private void updateCardCountUI(int count) {
            String title = isNormal ? "普通告白卡" : "豪华告白卡";
            tvPropInfo.setText(String.format("%s：%s   每次告白需要一张%s", title, count, title));
            int res = isNormal ? R.mipmap.confession_card_normal : R.mipmap.confession_card;
            tvPropInfo.setCompoundDrawablesWithIntrinsicBounds(res, 0, 0, 0);
        }

        private OnClickListener clickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tvPublish:
                        publish();
                        break;
                    case R.id.viewBlank:
                        KeyboardUtils.hideSoftInput(editContent);
                        break;
                    case R.id.tvToUserArray:
                    case R.id.viewConfessionCard:
                        if (listener != null) {
                            listener.onChooseUser();
                        }
                        break;

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        /**
         * Checks are made in order: first a recipient, then non-blank trimmed content. A failed
         * check shows a toast and returns, leaving the popup open. toUser's id takes priority over
         * toProfile's, and gift is null in card mode. Without a listener, the checks are skipped
         * and the popup just closes.
         */
        private void publish() {
            if (listener != null) {
                if (toUser == null && toProfile == null) {
                    ToastUtil.showToast("请选择用户");
                    return;
                }
                String content = editContent.getText().toString().trim();
                if (StringUtils.isBlank(content)) {
                    ToastUtil.showToast("请输入告白内容");
                    return;
                }
                boolean anonymity = boxAnonymous.isChecked();
                if (toUser != null) {
                    listener.onPublish(toUser.getUserId(), gift, isNormal, content, anonymity);
                } else if (toProfile != null) {
                    listener.onPublish(toProfile.getUserId(), gift, isNormal, content, anonymity);
                }

            }
            // Bypasses the dismiss override below, so the popup closes even if the keyboard is
            // open; beforeDismiss hides the keyboard.
            super.dismiss();
        }

        /**
         * Visibility is checked with the easytools KeyboardUtils, and the keyboard is hidden with
         * XPopup's. The check runs only when the context is an Activity, and any other context
         * dismisses straight away.
         */
        @Override
        public void dismiss() {
            // While the soft keyboard is open, the first dismiss only hides it
            if (ConfessionPublishPopup.this.context instanceof Activity
                    && com.easytools.tools.KeyboardUtils.isSoftInputVisible((Activity) ConfessionPublishPopup.this.context)) {
                KeyboardUtils.hideSoftInput(editContent);
            } else {
                super.dismiss();
            }
        }

        /**
         * In order: the keyboard is hidden, the library's beforeDismiss runs, TAG_DISMISS goes to
         * onClicked, and any pending card-count request is disposed so it cannot update views that
         * are closing.
         */
        @Override
        protected void beforeDismiss() {
            KeyboardUtils.hideSoftInput(editContent);
            super.beforeDismiss();
            onClicked(TAG_DISMISS);
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }

        @Override
        protected int getMaxWidth() {
            // Caps the dialog at 90% of the screen width, with integer math, so a 1080 px screen
            // gives 972 px.
            return HaloApplication.getInstance().screenWidth * 9 / 10;
        }

        /**
         * Sends an empty parameter map. The reply is unwrapped into ConfessionCountBean and
         * handled on the main thread, where getCount(isNormal) picks the count for the current
         * card type. Errors go to ErrorConsumer, because the doOnError block does nothing.
         */
        private void loadConfessionCount() {
            TreeMap params = new TreeMap<>();
            disposable = RetrofitRepository.get()
                    .momentLoveCount(params)
                    .compose(ResponseTransformer.handleResult(ConfessionCountBean.class))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(throwable -> {

                    })
                    .doOnNext(new EmptyConsumer())
                    .subscribe(new Consumer<ConfessionCountBean>() {
                        @Override
                        public void accept(ConfessionCountBean bean) throws Exception {
                            if (bean != null) {
                                int count = bean.getCount(isNormal);
                                updateCardCountUI(count);
                            }
                        }
                    }, new ErrorConsumer());
        }
    }

    /**
     * onChooseUser fires when the recipient arrow or the card bar is tapped. onPublish gets the
     * recipient id, the gift (null in card mode), the card type, the trimmed content and the
     * anonymous checkbox state.
     */
    public interface PublishListener {
        void onChooseUser();

        void onPublish(String toUserId, GiftBean gift, boolean isNormal, String content, boolean isAnonymous);
    }
}
