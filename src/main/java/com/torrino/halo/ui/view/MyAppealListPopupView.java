package com.torrino.halo.ui.view;

import android.content.Context;

import com.lxj.xpopup.impl.AttachListPopupView;
import com.torrino.halo.bean.CreditInfoBean;
import com.torrino.halo.utils.DateUtil;

import java.util.List;

/**
 * Attach list of the credit records that can be appealed: one row a record (its date, reason and
 * score), and the chosen record handed to the listener.
 */
public class MyAppealListPopupView extends AttachListPopupView {

    private List<CreditInfoBean.Info> list;

    public MyAppealListPopupView(Context context, int bindLayoutId, int bindItemLayoutId) {
        super(context, bindLayoutId, bindItemLayoutId);
    }

    public MyAppealListPopupView setData(List<CreditInfoBean.Info> list, int[] iconIds) {
        this.list = list;
        String[] rows = new String[list == null ? 0 : list.size()];
        for (int i = 0; i < rows.length; i++) {
            CreditInfoBean.Info info = list.get(i);
            // createTime is in seconds, as the appeal screen shows it.
            rows[i] = DateUtil.format(info.getCreateTime() * 1000, "yyyy-MM-dd") + "  " + info.getReason()
                    + "  " + (info.getScore() > 0 ? "+" + info.getScore() : String.valueOf(info.getScore()));
        }
        setStringData(rows, iconIds);
        return this;
    }

    @Override
    public MyAppealListPopupView setContentGravity(int gravity) {
        super.setContentGravity(gravity);
        return this;
    }

    public MyAppealListPopupView setOnSelectListener(OnRecordSelectListener listener) {
        super.setOnSelectListener((position, text) -> listener.onSelect(list.get(position)));
        return this;
    }

    public interface OnRecordSelectListener {
        void onSelect(CreditInfoBean.Info info);
    }
}
