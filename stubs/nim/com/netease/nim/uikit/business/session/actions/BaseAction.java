package com.netease.nim.uikit.business.session.actions;

import java.io.Serializable;

/** Part of the small in-process replacement of the NetEase IM SDK (its UI kit): an extra button of the chat input, run when tapped. */
public abstract class BaseAction implements Serializable {

    public abstract void onClick();
}
