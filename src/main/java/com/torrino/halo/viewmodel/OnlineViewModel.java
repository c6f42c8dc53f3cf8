/*
 * Loads the list of online users and wraps it in a FollowerFanPageBean, so the follower/fan base
 * class and its dataList observers handle it like any other page. followClick decides between
 * asking for confirmation before an unfollow and following straight away; it relies on the base
 * class's follow and unFollow.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import com.torrino.halo.bean.FollowerFanBean;
import com.torrino.halo.bean.FollowerFanPageBean;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.ui.view.dialog.CommonDialog;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class OnlineViewModel extends FollowerFanBaseViewModel {

    public OnlineViewModel(Application application) {
        super(application);
    }

    @Override
    public void loadListData() {
        Map<String, Object> paramMap = new TreeMap<>();
        RetrofitRepository.get()
                .dmOnlineUsers(paramMap)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<List<FollowerFanBean>>() {

                    @Override
                    public void accept(List<FollowerFanBean> data) throws Exception {
                        // The endpoint returns a bare list, so a page wrapper with only its items
                        // set is built; onLoadFinished is called before dataList is set.
                        FollowerFanPageBean bean = new FollowerFanPageBean();
                        bean.setItems(data);
                        onLoadFinished(bean);

                        dataList.setValue(bean);
                    }
                }, new ErrorConsumer());
    }

    public void followClick(FragmentActivity activity, FollowerFanBean bean) {
        // When bit 0 of followStatus is set, the user confirms before unfollowing; e.g. status 3
        // (binary 11) asks for confirmation, while status 2 (binary 10) follows at once.
        if ((bean.getFollowStatus() & 1) == 1) {
            showFollowDialog(activity, "", "确认取消关注？", bean.getUserId());
        } else {
            follow(bean.getUserId());
        }
    }

    /**
     * Unfollows only when the listener reports true; cancelling sends nothing. The empty title and
     * the boolean flags are passed straight to CommonDialog.
     */
    private void showFollowDialog(FragmentActivity activity, String title, String content, String userId) {
        CommonDialog dialog = new CommonDialog(activity, false);
        dialog.build(title, content, "取消", "确认", true);
        dialog.setOnItemClickListener(isConfirm -> {
            if (isConfirm) {
                unFollow(userId);
            }
        });
    }
}
