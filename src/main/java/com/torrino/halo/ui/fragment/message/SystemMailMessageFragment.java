/*
 * Shows system mail in a read-only message list. After the base fragment has set up its list
 * panel, it installs a comparator that puts mail with unclaimed items first, then item-less mail,
 * then claimed mail with items, each group newest first, and it hides the bottom input bar. The
 * sorted items can be read back through getMessageList, and the panel is marked locally read when
 * the fragment is destroyed.
 */
package com.torrino.halo.ui.fragment.message;

import android.os.Bundle;
import android.view.View;

import com.torrino.halo.core.im.session.SystemMailAttachment;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class SystemMailMessageFragment extends MessageFragment {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Null messages sort after non-null ones; the remaining order is rank first, then item
        // presence, then time.
        messageListPanel.setComparator(new Comparator<IMMessage>() {
            @Override
            public int compare(IMMessage m1, IMMessage m2) {
                if (m1 == null) {
                    return m2 == null ? 0 : 1;
                } else if (m2 == null) {
                    return -1;
                }
                //邮件有未领取消息放在前面
                long itemCount1 = getItemCount(m1);
                long itemCount2 = getItemCount(m2);

                // Rank 0 goes only to mail that still has items and no receive mark. For example,
                // 3 unreceived items gives 0, 3 received items gives 1, and 0 items gives 1 either
                // way.
                int n1 = receive(m1) || itemCount1 == 0 ? 1 : 0;
                int n2 = receive(m2) || itemCount2 == 0 ? 1 : 0;
                if (n1 != n2) {
                    return n1 < n2 ? -1 : 1;
                }
                // This can only differ when both ranks are 1, because rank 0 implies items;
                // item-less mail then sorts ahead of claimed mail with items.
                if (isHaveItem(itemCount1) != isHaveItem(itemCount2)) {
                    return !isHaveItem(itemCount1) ? -1 : 1;
                }
                // Subtracting m1 from m2 gives a negative result for a later m1, so newer mail
                // comes first; only the sign is used, so the long is never cast to int.
                long time = m2.getTime() - m1.getTime();
                return time == 0 ? 0 : (time > 0 ? 1 : -1);
            }

            private long getItemCount(IMMessage m1) {
                SystemMailAttachment attachment = (SystemMailAttachment) m1.getAttachment();
                // A missing attachment counts as zero items, which puts the mail in rank 1.
                return attachment != null ? attachment.getItemCount() : 0L;
            }

            private boolean receive(IMMessage message) {
                Map<String, Object> map = message.getLocalExtension();
                // Any non-null value under "receive" in the local extension counts as claimed.
                return map != null && map.get("receive") != null;
            }

            private boolean isHaveItem(long itemCount) {
                return itemCount > 0;
            }
        });
        //隐藏底部输入栏
        ly.setVisibility(View.GONE);
    }

    public List<IMMessage> getMessageList() {
        // Null when the base fragment has no list panel yet.
        return messageListPanel == null ? null : messageListPanel.getItems();
    }

    @Override
    public void onDestroy() {
        // Marks the listed mail as locally read when the page closes.
        messageListPanel.setLocalRead();
        super.onDestroy();
    }

    @Override
    protected int getPageCount() {
        return 300;
    }
}
