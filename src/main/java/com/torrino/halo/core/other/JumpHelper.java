/*
 * Opens an NFT screen chosen by the install bean's code. Code 2 opens a user's order detail and
 * needs both userId and orderId. Code 3 opens a user's home and needs userId. Codes 1 and 4 open a
 * mall item and need a positive nftId. Any other code, or a missing id, does nothing.
 */
package com.torrino.halo.core.other;

import androidx.fragment.app.FragmentActivity;

import com.torrino.halo.bean.share.OpenInstallBean;
import com.torrino.halo.ui.activity.nft.activity.NftMallDetailActivity;
import com.torrino.halo.ui.activity.nft.activity.NftUserDetailActivity;
import com.torrino.halo.ui.activity.nft.activity.NftUserHomeActivity;

import org.apache.commons.lang3.StringUtils;

public class JumpHelper {
    public static void nftJumping(FragmentActivity activity, OpenInstallBean installBean){
        int code=installBean.getCode();
        String userId=installBean.getUserId();
        if (code==2){
            String orderId=installBean.getOrderId();
            if (StringUtils.isNotBlank(userId) && StringUtils.isNotBlank(orderId))
                NftUserDetailActivity.show(activity,orderId,userId);
        }
        else if (code==3){
            if (StringUtils.isNotBlank(userId))
                NftUserHomeActivity.show(activity,userId);
        }
        else if (code==1 || code==4){
            // currId is passed through unchanged, together with a flag that is true only when
            // currId is positive. For example, nftId 7 with currId 0 opens item 7 with the flag
            // false.
            long nftId=installBean.getNftId();
            long currId=installBean.getCurrId();
            if (nftId>0)
                NftMallDetailActivity.show(activity,nftId,currId>0,currId);
        }

    }

}
