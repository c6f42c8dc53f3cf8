package com.netease.nim.uikit.impl.customization;

import com.netease.nim.uikit.api.model.recent.RecentCustomization;

/** Part of the small in-process replacement of the NetEase IM SDK (its UI kit): the preview rules the kit uses when the app sets none. */
public class DefaultRecentCustomization extends RecentCustomization {
}
