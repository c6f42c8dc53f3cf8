/*
 * Keeps the list of photo paths shown by a grid adapter, with a "default" entry at index 0
 * standing for the add cell while there is room for more photos. Uploads handled by ImageViewModel
 * end in onUploadSuccess, which registers the path with the server. The local list and adapter
 * change only after the server confirms, and deletions take the same route. sortMyPicture sends a
 * new order, and errors are turned into toasts chosen by tag. setAdapter must be called before
 * init or any update, because those methods push the list to the adapter.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.torrino.halo.bean.BaseBean;
import com.torrino.halo.bean.SimpleBean;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnErrorWithTag;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ApiException;
import com.torrino.halo.core.response.CustomException;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.ui.adapter.PictureAdapter;
import com.torrino.halo.utils.ToastUtil;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;

/**
 * 相册上传图片
 */
public class PictureUploadViewModel extends ImageViewModel implements OnErrorWithTag {
    /**
     * Shared with the adapter and modified in place, placeholder included.
     */
    private List<String> preList;
    private PictureAdapter gridViewAdapter;

    /**
     * Tags passed to onErrorIntent to choose how an error is turned into a toast.
     */
    private static final int TAG_SERVER_LIST = 10;
    private static final int TAG_UPDATE_FAIL = 11;
    private static final int TAG_OSS = 12;

    public PictureUploadViewModel(Application application) {
        super(application);
    }

    public void init(List<String> photos) {
        // The caller's list is used directly, not copied, so checkAddItem may insert the
        // placeholder into it.
        preList = (photos == null) ? new ArrayList<>() : photos;
        checkAddItem();
        gridViewAdapter.initPictureList(preList);
    }

    /**
     * Adding appends to the end; removing happens only when the path is present.
     */
    private void updateList(String imgUrl, boolean addModel) {
        if (addModel) {
            preList.add(imgUrl);
        } else {
            if (preList.indexOf(imgUrl) > -1) {
                preList.remove(imgUrl);
            }
        }
        checkAddItem();
        gridViewAdapter.initPictureList(preList);
    }

    /**
     * Keeps the placeholder only while there is room. An empty list becomes ["default"]. Five
     * photos without a placeholder get one inserted, giving size 6. A placeholder plus six photos
     * (size 7) loses it. The size checks count the placeholder itself.
     */
    private void checkAddItem() {
        if (preList == null) {
            preList = new ArrayList<>();
        }
        int size = preList.size();
        if (size == 0) {
            preList.add("default");
        } else {
            boolean hasDefault = StringUtils.equals("default", preList.get(0));
            if (hasDefault && size > 6) {
                preList.remove(0);
            } else if (!hasDefault && size < 6) {
                preList.add(0, "default");
            }
        }
    }

    public void deletePhoto(String photoPath) {
        updatePhotos(photoPath, false);
    }

    @Override
    protected void onUploadSuccess(String imgUrl) {
        updatePhotos(imgUrl, true);
    }

    public void updatePhotos(final String imgUrl, final boolean isAdd) {
        // The single path is wrapped in a JSON array string under createPath or deletePath. The
        // list is updated only in the success consumer, so a failed request leaves the grid
        // unchanged.
        Map<String, Object> map = new TreeMap<>();
        List<String> list = new ArrayList<>();
        list.add(imgUrl);
        if (isAdd) {
            map.put("createPath", JSON.toJSONString(list));
        } else {
            map.put("deletePath", JSON.toJSONString(list));
        }
        RetrofitRepository.get().newUploadImage(map)
                .compose(ResponseTransformer.<SimpleBean>handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onErrorIntent(TAG_UPDATE_FAIL, throwable);
                    }
                })
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean simpleBean) throws Exception {
                        updateList(imgUrl, isAdd);
                    }

                }, new ErrorConsumer());
    }

    public void sortMyPicture(List<String> sortList) {
        // Sends a copy with the first "default" removed, so the placeholder never reaches the
        // server. This call skips ResponseTransformer and receives a raw BaseBean.
        List<String> list = new ArrayList<>();
        list.addAll(sortList);
        list.remove("default");

        Map<String, Object> map = new TreeMap<>();
        map.put("userImage", JSON.toJSONString(list));
        RetrofitRepository.get().userUpdateImage(map)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onErrorIntent(TAG_UPDATE_FAIL, throwable);
                    }
                })
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        ToastUtil.showToast("修改成功");
                        // Replaces preList with the caller's list, placeholder included; the
                        // adapter is not refreshed here.
                        preList = sortList;
                    }
                }, new ErrorConsumer());
    }

    public void setAdapter(PictureAdapter gridViewAdapter) {
        this.gridViewAdapter = gridViewAdapter;
    }

    @Override
    public void onErrorIntent(int tag, Throwable throwable) {

        if (tag == TAG_SERVER_LIST) {
            ToastUtil.showToast(((ApiException) throwable).getDisplayMessage());
            return;
        }
        if (tag == TAG_UPDATE_FAIL) {
            ApiException e = throwable instanceof ApiException ? (ApiException) throwable : CustomException.handleException(throwable);
            ToastUtil.showToast(e.getDisplayMessage());
            return;
        }

        if (tag == TAG_OSS) {
            ToastUtil.showToast(((ApiException) throwable).getDisplayMessage());
            return;
        }
    }
}
