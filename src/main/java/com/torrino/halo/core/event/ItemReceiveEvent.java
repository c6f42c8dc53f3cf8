/*
 * A plain holder with public mutable fields and no methods: an IMMessage, title, content, a
 * createdAt timestamp, an id and an Items list.
 */
package com.torrino.halo.core.event;

import com.torrino.halo.bean.email.Items;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public class ItemReceiveEvent {
    public IMMessage message;
    public String title;
    public String content;
    public long createdAt;
    public int id;
    public List<Items> items;
}
