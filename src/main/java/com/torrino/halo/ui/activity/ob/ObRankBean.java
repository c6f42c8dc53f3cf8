package com.torrino.halo.ui.activity.ob;

import com.torrino.halo.bean.RankBean;

/**
 * An entry of the OB page's rank lists: a ranked user and the user supporting them.
 */
public class ObRankBean extends RankBean {
}
