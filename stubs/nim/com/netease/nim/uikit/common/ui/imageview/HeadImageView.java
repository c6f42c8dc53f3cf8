package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import android.graphics.drawable.ColorDrawable;

/** Part of the small in-process replacement of the NetEase IM SDK (its UI kit): a round avatar, loaded from the account's stored avatar address. */
public class HeadImageView extends AppCompatImageView {

    public HeadImageView(Context context) {
        this(context, null);
    }

    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** An account without an avatar shows a plain grey circle. */
    public void loadBuddyAvatar(String account) {
        NimUserInfo info = NIMClient.getService(UserService.class).getUserInfo(account);
        ColorDrawable placeholder = new ColorDrawable(Color.LTGRAY);
        Glide.with(getContext()).load(info == null ? null : info.getAvatar())
                .apply(RequestOptions.circleCropTransform().placeholder(placeholder).error(placeholder))
                .into(this);
    }
}
