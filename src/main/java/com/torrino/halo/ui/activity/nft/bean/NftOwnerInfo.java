/*
 * Reuses ProfileBean unchanged, giving owner lists their own element type.
 */
package com.torrino.halo.ui.activity.nft.bean;

import com.torrino.halo.bean.ProfileBean;

public class NftOwnerInfo extends ProfileBean {
}
