/*
 * Carries the fields listed above, plus a code, as a custom IM attachment of type NFT_MESSAGE.
 * Senders fill all eight fields through the public constructor. CustomAttachParser uses the
 * package-private constructor and fromJson, and parseData reads the same keys that packData
 * writes. The CODE_ constants name the values that code takes.
 */
package com.torrino.halo.core.im.session;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.utils.HaloLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发送Nft分享
 * <p>
 * nftId：藏品id
 * cover：藏品封面
 * title：藏品名称
 * subject：藏品详情
 * userId：合约id
 * userName：合约名称
 * currId：藏品上限
 * <p>
 */
public class NftAttachment extends CustomAttachment {

    /**
     * Values for code. A message with no code key parses as 1, the same value as
     * CODE_MALL_SINGLE_NFT.
     */
    public final static int CODE_MALL_SINGLE_NFT = 1; //商场跳转至单个NFT
    public final static int CODE_ME_SINGLE_NFT = 2; //我的-NFT-我的具体藏品
    public final static int CODE_ME_All_NFT = 3; //我的-个人NFT
    public final static int CODE_MALL_COLLECTION_NFT = 4; //商场合约NFT

    public long nftId;
    public String cover;
    public String title;
    public String subject;
    public String userId;
    public String userName;
    public long currId;
    public int code; //大于0

    NftAttachment(int type) {
        super(type);
    }

    public NftAttachment(long nftId, String cover, String title, String subject, String userId, String userName, long currId, int code) {
        this(CustomAttachmentType.NFT_MESSAGE);
        this.nftId = nftId;
        this.cover = cover;
        this.title = title;
        this.subject = subject;
        this.userId = userId;
        this.userName = userName;
        this.currId = currId;
        this.code = code;
    }

    @Override
    protected void parseData(JSONObject data) throws JSONException {
        try {
            // Every read supplies a default, so parsing never stops part way: missing ids become 0
            // and missing strings become empty strings.
            nftId = data.optLong("nftId", 0);
            cover = data.optString("cover");
            title = data.optString("title");
            subject = data.optString("subject");
            userId = data.optString("userId");
            userName = data.optString("userName");
            currId = data.optLong("currId", 0);
            // The default of 1 keeps code above 0 for messages that lack the key. An explicit 0 or
            // negative value in the message is still taken as it is.
            code = data.optInt("code", 1);
        } catch (Exception e) {
            HaloLog.error("ShareNft", "parseData: error", e);
        }
    }

    @Override
    protected JSONObject packData() throws JSONException {
        JSONObject obj = new JSONObject();
        try {
            obj.put("nftId", nftId);
            obj.put("cover", cover);
            obj.put("title", title);
            obj.put("subject", subject);
            // put removes the key for any null string field, so the receiver gets an empty string
            // back through optString.
            obj.put("userId", userId);
            obj.put("userName", userName);
            obj.put("currId", currId);
            obj.put("code", code);
        } catch (Exception e) {
            HaloLog.error("ShareNft", "packData: error", e);
        }
        return obj;
    }

    public String getDesc() {
        return HaloApplication.getInstance().getString(R.string.message_content_nft);
    }
}
