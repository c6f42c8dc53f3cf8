/*
 * Shows system notices newest first in a list with the bottom input bar hidden. The comparator is
 * set once the base fragment has its list panel, and on destroy the panel's messages are given
 * read status.
 */
package com.torrino.halo.ui.fragment.message;

import android.os.Bundle;
import android.view.View;

import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Comparator;

public class SystemMessageFragment extends MessageFragment {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        messageListPanel.setComparator(new Comparator<IMMessage>() {
            @Override
            public int compare(IMMessage o1, IMMessage o2) {
                // If o1 is newer, the difference is positive and the result is -1, so newer
                // notices sort first; equal times give 0.
                long time = o1.getTime() - o2.getTime();
                return time == 0 ? 0 : (time > 0 ? -1 : 1);
            }
        });
        //隐藏底部输入栏
        ly.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        // Sets the read status enum on the messages, where the mail fragment uses a local-read
        // call instead.
        messageListPanel.setStatus(MsgStatusEnum.read);
        super.onDestroy();
    }

    @Override
    protected int getPageCount() {
        return 300;
    }
}
