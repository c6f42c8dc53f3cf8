/*
 * The session id, type and customization are read from the arguments in onActivityCreated. The
 * history is then loaded into a MessageListPanelEx, and incoming messages and status changes go to
 * it until onDestroy. Text from the send button and recordings from the hold-to-talk control both
 * pass through sendMessage, where the customization may block or replace the message before doSend
 * adds any push payload and sends it. onResume sets the chatting account and onPause clears it.
 */
package com.netease.nim.uikit.business.session.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.recent.DraftContactHelper;
import com.netease.nim.uikit.business.session.activity.BaseMessageActivity;
import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.media.record.AudioRecorder;
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback;
import com.netease.nimlib.sdk.media.record.RecordType;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;
import java.util.Collections;
import java.util.List;

/** Part of the small in-process replacement of the NetEase IM SDK (its UI kit): a chat: the session's messages above a hold-to-talk
 * control and a text input with a send button. Its arguments: "account" (the session id), "type" (SessionTypeEnum) and
 * "customization". Holding the control records (without the microphone's permission it asks the activity for it, request
 * code 9, and the activity hands a grant back through onAllowRecordAudio); releasing it sends the recording as an audio
 * message. A message goes out once the customization allows it; the host activity hears of each one sent. */
public class MessageFragment extends Fragment {

    protected MessageListPanelEx messageListPanel;
    /** The input bar. */
    protected View ly;
    protected String sessionId;
    protected SessionTypeEnum sessionType;
    protected SessionCustomization customization;
    private int containerId;
    private RecyclerView recyclerView;
    private EditText messageEditText;
    private AudioRecorder audioRecorder;
    private final IAudioRecordCallback recordCallback = new IAudioRecordCallback() {
        @Override
        public void onRecordReady() {
        }

        @Override
        public void onRecordStart(File audioFile, RecordType recordType) {
        }

        @Override
        public void onRecordSuccess(File audioFile, long audioLength, RecordType recordType) {
            sendMessage(MessageBuilder.createAudioMessage(sessionId, sessionType, audioFile, audioLength));
        }

        @Override
        public void onRecordFail() {
        }

        @Override
        public void onRecordCancel() {
        }

        @Override
        public void onRecordReachedMaxTime(int maxTime) {
        }
    };

    private final Observer<List<IMMessage>> incomingObserver = messages -> messageListPanel.onMessages(messages);
    private final Observer<IMMessage> statusObserver = message -> messageListPanel.onMessages(Collections.singletonList(message));

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    public int getContainerId() {
        return containerId;
    }

    protected int getPageCount() {
        return 20;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The views are built in code here, where the kit's fragment inflates a layout of its own.
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        recyclerView = new RecyclerView(inflater.getContext());
        root.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(inflater.getContext());
        TextView talk = new TextView(inflater.getContext());
        talk.setText("按住说话");
        talk.setOnTouchListener((v, event) -> onTalkTouch(event));
        bar.addView(talk);
        messageEditText = new EditText(inflater.getContext());
        bar.addView(messageEditText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView send = new TextView(inflater.getContext());
        send.setText("发送");
        send.setOnClickListener(v -> onSendClick());
        bar.addView(send);
        root.addView(bar);
        ly = bar;
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = getArguments();
        sessionId = arguments.getString("account");
        sessionType = (SessionTypeEnum) arguments.getSerializable("type");
        customization = (SessionCustomization) arguments.getSerializable("customization");
        if (customization != null && customization.backgroundColor != 0) {
            getView().setBackgroundColor(customization.backgroundColor);
        }
        messageListPanel = new MessageListPanelEx(recyclerView, sessionId, sessionType, customization, getPageCount());
        messageListPanel.load();
        String draft = DraftContactHelper.getDraftContent(sessionId, sessionType);
        if (draft != null) {
            messageEditText.setText(draft);
        }
        registerObservers(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        NIMClient.getService(MsgService.class).setChattingAccount(sessionId, sessionType);
    }

    @Override
    public void onPause() {
        super.onPause();
        NIMClient.getService(MsgService.class).setChattingAccount(null, SessionTypeEnum.None);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (messageListPanel != null) {
            registerObservers(false);
        }
        if (audioRecorder != null) {
            audioRecorder.destroyAudioRecorder();
        }
    }

    private void registerObservers(boolean register) {
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeReceiveMessage(incomingObserver, register);
        service.observeMsgStatus(statusObserver, register);
    }

    /** Recording while the control is held: released, the recording is sent; a cancelled touch drops it. */
    private boolean onTalkTouch(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                onAllowRecordAudio();
            } else {
                ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.RECORD_AUDIO}, 9);
            }
        } else if (audioRecorder != null && (event.getActionMasked() == MotionEvent.ACTION_UP
                || event.getActionMasked() == MotionEvent.ACTION_CANCEL)) {
            audioRecorder.completeRecord(event.getActionMasked() == MotionEvent.ACTION_CANCEL);
        }
        return true;
    }

    private void onSendClick() {
        String text = messageEditText.getText().toString();
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        sendMessage(MessageBuilder.createTextMessage(sessionId, sessionType, text));
    }

    /** Sends the message once the customization allows it, in the form it hands back. */
    public boolean sendMessage(IMMessage message) {
        if (customization == null) {
            doSend(message);
        } else {
            customization.isAllowSendMessage(message, (allowed, checked, code) -> {
                if (allowed) {
                    doSend(checked);
                }
            });
        }
        return true;
    }

    private void doSend(IMMessage message) {
        // Only the provider's payload is set here; the kit also sets the provider's push content
        // when it is not empty.
        CustomPushContentProvider pushProvider = NimUIKitImpl.getCustomPushContentProvider();
        if (pushProvider != null) {
            message.setPushPayload(pushProvider.getPushPayload(message));
        }
        if (message.getMsgType() == MsgTypeEnum.text) {
            messageEditText.setText("");
        }
        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallbackWrapper<Void>() {
            @Override
            public void onResult(int code, Void result, Throwable exception) {
                if (code == ResponseCode.RES_SUCCESS && getActivity() instanceof BaseMessageActivity) {
                    ((BaseMessageActivity) getActivity()).onSendMessageSuccess();
                }
            }
        });
    }

    /** Empties the list, as after the history was cleared. */
    public void clear() {
        messageListPanel.clear();
    }

    /** Reads the history again, for messages changed in the store. */
    public void updateMessageList() {
        messageListPanel.load();
    }

    public void refreshMessageList() {
        messageListPanel.refresh();
    }

    /** Keeps the text typed but not sent as the session's draft. */
    public void storeDraftMessage() {
        DraftContactHelper.storeDraftMessage(sessionId, sessionType, messageEditText.getText().toString());
    }

    /** Starts recording with the kit's recorder, once the microphone may be used. */
    public void onAllowRecordAudio() {
        if (audioRecorder == null) {
            UIKitOptions options = NimUIKitImpl.getOptions();
            audioRecorder = new AudioRecorder(getContext(), options.audioRecordType, options.audioRecordMaxTime, recordCallback);
        }
        audioRecorder.startRecord();
    }
}
