/*
 * Drives a mail inbox. It loads the sender accounts, loads one chosen account's mails into
 * listMails, and redeems attachments either for a single mail or for every mail that can be picked
 * up. Requests use an RxJava chain that delivers on the main thread, is bound to this view model
 * by RxLife, and sends failures to onErrorIntent. loadMailsByAccount remembers the account so
 * pickupAll can reload that account's list after a bulk redeem. Both redeem paths post the string
 * event event_check_pay on the default EventBus.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.bean.email.HaloMailBean;
import com.torrino.halo.bean.email.Items;
import com.torrino.halo.bean.email.ListMailsBean;
import com.torrino.halo.bean.email.MailAccountListBean;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnError;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.ui.adapter.message.HaloMailListAdapter;
import com.torrino.halo.ui.view.popup.ReceiveMailListPopup;
import com.torrino.halo.utils.JsonUtil;
import com.torrino.halo.utils.ToastUtil;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class HaloMailsViewModel extends BaseListViewModel implements OnError {
    public MutableLiveData<MailAccountListBean> accountLiveData = new MutableLiveData<>();
    /**
     * Receives the view passed to mailRedeem once that mail has been redeemed.
     */
    public MutableLiveData<View> liveData = new MutableLiveData<>();
    public MutableLiveData<ListMailsBean> listMails = new MutableLiveData<>();
    /**
     * Last account passed to loadMailsByAccount. pickupAll reloads the list with it.
     */
    private String account;

    public HaloMailsViewModel(Application application) {
        super(application);
    }

    public void loadSystemMailAccountList() {
        TreeMap<String, Object> map = new TreeMap<>();
        RetrofitRepository.get().mailAccountLoad(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<MailAccountListBean>() {
                    @Override
                    public void accept(MailAccountListBean bean) throws Exception {
                        if (bean != null) {
                            accountLiveData.setValue(bean);
                        }
                    }
                }, new ErrorConsumer());
    }

    public void loadMailsByAccount(String account) {
        // The account is stored before the request is sent, so it changes even if the request
        // fails.
        this.account = account;
        Map<String, Object> map = new TreeMap<>();
        map.put("senderUserId", account);
        RetrofitRepository.get().mailLoad(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<ListMailsBean>() {
                    @Override
                    public void accept(ListMailsBean bean) throws Exception {
                        if (bean != null) {
                            listMails.setValue(bean);
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * 领取单个邮件附件
     */
    public void mailRedeem(HaloMailBean bean, HaloMailListAdapter adapter, int position, View v) {
        Map<String, Object> map = new TreeMap<>();
        // The single id is wrapped in a one-element int array and serialized by JsonUtil, the same
        // shape that pickupAll sends for many ids.
        map.put("ids", JsonUtil.toJson(new int[]{bean.getId()}));
        RetrofitRepository.get().mailRedeem(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        // On success the mail is marked read (status 1) and redeemed now, and only
                        // its row is redrawn instead of the list being reloaded. The same event as
                        // in pickupAll is posted.
                        if (object != null) {
                            ToastUtil.showToast("领取成功");
                            liveData.setValue(v);
                            bean.setStatus(1);
                            bean.setRedeemedAt(System.currentTimeMillis() / 1000L);
                            adapter.notifyItemChanged(position);
                            EventBus.getDefault().post("event_check_pay");
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * 一键领取
     */
    public void pickupAll(final FragmentActivity activity) {
        // getCanPickupItems returns null when no list is loaded or the list is empty, and an empty
        // list when no mail qualifies. In both cases nothing is sent.
        List<HaloMailBean> beans = getCanPickupItems();
        if (beans == null || beans.isEmpty()) {
            return;
        }
        final List<Items> items = new ArrayList<>();
        // ids and items are gathered in one pass, in list order. For example, mails 5 and 9
        // carrying two items and no items give ids {5, 9} and two items for the popup.
        int[] ids = new int[beans.size()];
        int position = 0;
        for (HaloMailBean bean : beans) {
            ids[position] = bean.getId();
            List<Items> beanItems = bean.getItems();
            if (beanItems != null && beanItems.size() > 0) {
                items.addAll(beanItems);
            }
            position++;
        }

        Map<String, Object> map = new TreeMap<>();
        map.put("ids", JsonUtil.toJson(ids));
        RetrofitRepository.get().mailRedeem(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        if (object != null) {
                            // Rather than patching rows as mailRedeem does, this reloads the whole
                            // list for the remembered account and then shows a popup listing every
                            // collected item.
                            loadMailsByAccount(account);
                            EventBus.getDefault().post("event_check_pay");
                            new ReceiveMailListPopup(activity).show(items);
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * Filters the last delivered listMails value by canPickup. It reads only what this view model
     * already holds and makes no request.
     */
    public List<HaloMailBean> getCanPickupItems() {
        ListMailsBean value = listMails.getValue();
        if (value != null) {
            List<HaloMailBean> beans = value.getMails();
            if (beans != null && beans.size() > 0) {
                List<HaloMailBean> listBeans = new ArrayList<>();
                for (HaloMailBean bean : beans) {
                    if (bean.canPickup()) {
                        listBeans.add(bean);
                    }
                }
                return listBeans;
            }
        }
        return null;
    }
}
