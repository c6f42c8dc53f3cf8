/*
 * Builds the chat-room input bar: a text field, an emoticon button and picker exposed through
 * getters, and a horizontal strip of quick-message chips above them. On construction it fills the
 * strip from the list cached in AppComponent. When that list is null or empty, it fetches the list
 * from the server, caches it and shows it on the main thread. Tapping a chip hands its text to the
 * registered listener, the close icon hides the strip, and detaching from the window disposes a
 * pending fetch.
 */
package com.torrino.halo.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.bean.SimpleBean;
import com.torrino.halo.common.AppComponent;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.ui.adapter.home.TagAdapter;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.HaloLog;
import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;

public class HaloRoomInputView extends ConstraintLayout {

    private RecyclerView rvFastMessageList;
    private ImageView ivFastListClose;

    private EditText editMessage;
    private ImageView ivEmoticon;
    private EmoticonPickerView emoticonPickerView;

    private TagAdapter adapter;
    private OnFastMessageItemClickListener itemClickListener;
    /**
     * Holds the quick-message request only when the cache was empty; it stays null otherwise,
     * which onDetachedFromWindow allows for.
     */
    private Disposable disposable;

    /**
     * Receives the text of the tapped quick-message chip; the view itself does not put that text
     * into editMessage.
     */
    public interface OnFastMessageItemClickListener {
        void onItemClicked(String message);
    }

    public HaloRoomInputView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public HaloRoomInputView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HaloRoomInputView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Called from every constructor, so the layout is inflated and the quick-message load starts
     * as soon as the view is created, before any listener can be set.
     */
    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_halo_room_input, this);
        rvFastMessageList = findViewById(R.id.rvFastMessageList);
        ivFastListClose = findViewById(R.id.ivFastListClose);

        editMessage = findViewById(R.id.editMessage);
        ivEmoticon = findViewById(R.id.ivEmoticon);
        emoticonPickerView = findViewById(R.id.emoticonPickerView);

        adapter = new TagAdapter();
        adapter.setBackgroundRid(R.drawable.bg_transparent_white_30_33);
        adapter.setTextColor(Color.WHITE);
        rvFastMessageList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        rvFastMessageList.addItemDecoration(new SpacingDecoration(AppUtils.dp2px(3f), 0, false));
        rvFastMessageList.setAdapter(adapter);

        // Hiding only sets both views GONE; a later updateFastMessageUI call, such as a fetch
        // finishing afterwards, makes them visible again if the list is non-empty.
        ivFastListClose.setOnClickListener(v -> {
            rvFastMessageList.setVisibility(View.GONE);
            ivFastListClose.setVisibility(View.GONE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Reads itemClickListener at tap time, so a listener set after construction still
                // receives taps; with none set the tap is ignored.
                String item = adapter.getItem(position);
                if (itemClickListener != null) {
                    itemClickListener.onItemClicked(item);
                }
            }
        });
        buildData();
    }

    private void buildData() {
        List<String> messageList = AppComponent.getQuickMessageList();
        // A cached empty list counts as missing, so an empty server reply stored below makes each
        // new view fetch again.
        if (messageList != null && messageList.size() > 0) {
            adapter.setListAndNotify(messageList);
            updateFastMessageUI();
            return;
        }
        // An empty map is sent as the request parameters, and observeOn moves the success callback
        // to the main thread, which the adapter and visibility changes need.
        disposable = RetrofitRepository.get().getRoomQuickMsg(new HashMap<>())
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> HaloLog.error("dev--------------quick message error:" + throwable))
                .doOnNext(new EmptyConsumer())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> list) throws Exception {
                        HaloLog.error("dev--------------quick message success");
                        adapter.setListAndNotify(list);
                        // Stores the list process-wide so later input views skip the network call.
                        AppComponent.setQuickMessageList(list);
                        updateFastMessageUI();
                    }
                }, new ErrorConsumer());

    }

    private void updateFastMessageUI() {
        // Both the strip and its close icon follow the adapter's item count; for example, zero
        // items hides both and three items shows both.
        boolean isEmpty = adapter.getItemCount() == 0;
        rvFastMessageList.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        ivFastListClose.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    public void setItemClickListener(OnFastMessageItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * The three getters expose child views so the host screen can wire the emoticon button, text
     * input and picker itself.
     */
    public ImageView getEmoticonView() {
        return ivEmoticon;
    }

    public EditText getEditMessage() {
        return editMessage;
    }

    public EmoticonPickerView getEmoticonPickerView() {
        return emoticonPickerView;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the callback from touching the views of a detached layout; the null check covers
        // the cache-hit path, where no request was made.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
