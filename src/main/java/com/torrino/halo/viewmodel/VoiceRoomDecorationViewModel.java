/*
 * Loads voice room decorations from one of two sources chosen by isMall: the mall catalog or the
 * items owned for the current room. Each load stores its list in dataMap under the list type and
 * posts a TagEvent with that type; the observer then takes the list with getDecorations, which
 * removes it. Buying and using post TagEvents with their own tag constants and set
 * isDecorationChanged. The selected decoration is held for callers through setDecoration and
 * getDecoration, and all failures go through onErrorIntent.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.bean.SimpleBean;
import com.torrino.halo.bean.response.VoiceRoomDecorationResponse;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.network.ApiConstants;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnErrorWithTag;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.ui.activity.voice_room.bean.VoiceRoomDecoration;
import com.torrino.halo.ui.activity.voice_room.core.VoiceRoomCenter;
import com.torrino.halo.utils.ToastUtil;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;

public class VoiceRoomDecorationViewModel extends BaseListViewModel implements OnErrorWithTag {

    /**
     * TAG_DECORATION_BUY and TAG_DECORATION_USE are also the TagEvent values sent after a
     * successful buy or use. They share listLiveData with list events, whose tag is the list type.
     */
    public static final int TAG_LOAD_LIST = 10;
    public static final int TAG_DECORATION_BUY = 11;
    public static final int TAG_DECORATION_USE = 12;

    /**
     * 存放数据
     */
    private Map<Integer, List<VoiceRoomDecoration>> dataMap = new HashMap<>();

    /**
     * 列表数据更新
     */
    public MutableLiveData<TagEvent> listLiveData = new MutableLiveData<>();

    /**
     * 购买或使用装扮后标记数据已变更
     */
    private boolean isDecorationChanged;

    /**
     * Chooses the endpoint in loadDecorationList. It starts false, so owned items load unless
     * setMall(true) is called before loading.
     */
    private boolean isMall;

    private VoiceRoomDecoration decoration;

    public VoiceRoomDecorationViewModel(Application application) {
        super(application);
    }

    public void setMall(boolean mall) {
        isMall = mall;
    }

    public boolean isMall() {
        return isMall;
    }

    public void setDecoration(VoiceRoomDecoration decoration) {
        this.decoration = decoration;
    }

    public VoiceRoomDecoration getDecoration() {
        return decoration;
    }

    public List<VoiceRoomDecoration> getDecorations(int type) {
        // Each list can be taken once. After a load for type 2, getDecorations(2) returns it, and
        // a second call returns null until type 2 is loaded again.
        return dataMap.remove(type);
    }

    /**
     * Lets a caller check whether any buy or use succeeded during this ViewModel's life.
     */
    public boolean isDecorationChanged() {
        return isDecorationChanged;
    }

    /**
     * Exposes the pageSize field that this class does not declare itself, so the value comes from
     * BaseListViewModel.
     */
    public int getPageSize() {
        return pageSize;
    }

    /**
     * 加载商城或我的数据
     *
     * @param type 列表类型
     */
    public void loadDecorationList(int type) {
        if (isMall) {
            loadMallDecorationList(type);
        } else {
            loadMyDecorationList(type);
        }
    }

    /**
     * 加载商城列表数据
     *
     * @param type 列表类型
     */
    private void loadMallDecorationList(int type) {
        // The mall list is requested by mallType alone, with no room id.
        Map<String, Object> map = new TreeMap<>();
        map.put("mallType", type);
        RetrofitRepository.get().loadVoiceMallDecorationList(map)
                .compose(ResponseTransformer.handleResult(VoiceRoomDecorationResponse.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_LOAD_LIST, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<VoiceRoomDecorationResponse>() {
                    @Override
                    public void accept(VoiceRoomDecorationResponse response) throws Exception {
                        // A null response stores null, yet the TagEvent still fires, so the
                        // observer reads null for that type.
                        dataMap.put(type, response == null ? null : response.getList());
                        listLiveData.setValue(new TagEvent(type));
                    }
                }, new ErrorConsumer());
    }

    /**
     * 加载我的装扮
     *
     * @param type 列表类型
     */
    private void loadMyDecorationList(int type) {
        Map<String, Object> map = new TreeMap<>();
        map.put("mallType", type);
        // The room id comes from VoiceRoomCenter. If it is still blank after the debug substitute,
        // the request goes out without a roomId entry.
        String roomId = VoiceRoomCenter.getRoomId();
        // 调试环境下房间ID为空时使用测试房间
        if (StringUtils.isBlank(roomId) && ApiConstants.isDebug()) {
            roomId = "voice_200083";
        }
        if (StringUtils.isNotBlank(roomId)) {
            map.put("roomId", roomId);
        }
        RetrofitRepository.get().loadVoiceMyDecorationList(map)
                .compose(ResponseTransformer.handleResult(VoiceRoomDecorationResponse.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_LOAD_LIST, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<VoiceRoomDecorationResponse>() {
                    @Override
                    public void accept(VoiceRoomDecorationResponse response) throws Exception {
                        dataMap.put(type, response == null ? null : response.getList());
                        listLiveData.setValue(new TagEvent(type));
                    }
                }, new ErrorConsumer());
    }

    /**
     * 购买
     */
    public void buyDecoration(VoiceRoomDecoration decoration) {
        Map<String, Object> map = new TreeMap<>();
        // decoration must be non-null, because its item id is read before the request. The reply
        // body is not inspected: any success shows the toast, posts the buy tag and marks the data
        // changed.
        map.put("itemId", decoration.getItemId());
        RetrofitRepository.get().buyVoiceMallDecoration(map)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_DECORATION_BUY, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean response) throws Exception {
                        ToastUtil.showToast("购买成功");
                        listLiveData.setValue(new TagEvent(TAG_DECORATION_BUY));
                        // 有数据变更标记
                        isDecorationChanged = true;
                    }
                }, new ErrorConsumer());
    }

    /**
     * 使用
     */
    public void useDecoration(VoiceRoomDecoration decoration) {
        Map<String, Object> map = new TreeMap<>();
        map.put("itemId", decoration.getItemId());
        // Unlike loadMyDecorationList, the room id is sent as VoiceRoomCenter returns it, with no
        // blank check and no debug substitute. mallType comes from the decoration.
        map.put("roomId", VoiceRoomCenter.getRoomId());
        map.put("mallType", decoration.getMallType());
        RetrofitRepository.get().useVoiceMyDecoration(map)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_DECORATION_USE, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean response) throws Exception {
                        ToastUtil.showToast("使用成功");
                        listLiveData.setValue(new TagEvent(TAG_DECORATION_USE));
                        // 有数据变更标记
                        isDecorationChanged = true;
                    }
                }, new ErrorConsumer());
    }

    @Override
    public void onErrorIntent(int tag, Throwable throwable) {
        // The tag is not consulted: list, buy and use failures all reset showDialog first and then
        // post the throwable to error.
        showDialog.setValue(false);
        error.setValue(throwable);
    }

}
