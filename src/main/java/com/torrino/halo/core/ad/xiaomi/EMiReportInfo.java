/*
 * Builds an encrypted conversion report and the GET URL that carries it. A caller fills the inputs
 * through Builder and then calls genInfo. genInfo URL-encodes the device and conversion fields
 * that are set into a query string, signs it with signKey through MD5Util, and appends the
 * signature. It then XOR-masks the result with encryptKey in encrypt, Base64-encodes it, and
 * places it with appId, conv_type and customer_id on the EMiConstants host base. getFinalInfo and
 * getFinalUrl return null until genInfo has run.
 */
package com.torrino.halo.core.ad.xiaomi;

import android.os.Build;
import android.util.Base64;

import com.torrino.halo.utils.MD5Util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class EMiReportInfo {
    /**
     * These are inputs set only through Builder; a blank string or a number of 0 or below leaves
     * its parameter out of the query string.
     */
    private String imei;
    private String oaid;
    private String ua;
    private String clientIp;
    private long convTime;
    private long adId;
    private String convType;
    private String appId;
    /**
     * It is always sent as customer_id, even at its default of 0.
     */
    private int customerId;

    /**
     * It holds queryString plus the sign parameter, and it is the plaintext that encrypt masks.
     */
    private String baseData;

    /**
     * signKey is put in front of the encoded query string before hashing; encryptKey is the
     * repeating XOR key used by encrypt.
     */
    private String signKey;
    private String encryptKey;

    /**
     * property is the exact string that is hashed; signature is the digest that
     * MD5Util.getMd5Digest returns for it.
     */
    private String property;
    private String signature;

    /**
     * genInfo writes these outputs: finalInfo is the Base64 text and finalUrl is the full request
     * URL.
     */
    private String queryString;
    private String finalInfo;
    private String finalUrl;

    public String getFinalInfo() {
        return finalInfo;
    }

    public String getFinalUrl() {
        return finalUrl;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * genInfo rebuilds every derived field from the current inputs and returns this, so it can be
     * chained after build(). Parameters go in a fixed order: imei, oaid, conv_time, client_ip, ua,
     * ad_id. The signature covers exactly that text, so reordering these checks changes the
     * signature.
     */
    public EMiReportInfo genInfo() throws UnsupportedEncodingException {
        List<String> params = new ArrayList<>();
        if (StringUtils.isNotBlank(imei)) {
            params.add("imei=" + URLEncoder.encode(imei, "UTF-8"));
        }
        if (StringUtils.isNotBlank(oaid)) {
            params.add("oaid=" + URLEncoder.encode(oaid, "UTF-8"));
        }
        // conv_time and ad_id are skipped at 0 or below, so a timestamp left at its default of 0
        // is not sent.
        if (convTime > 0) {
            params.add("conv_time=" + URLEncoder.encode(String.valueOf(convTime), "UTF-8"));
        }
        if (StringUtils.isNotBlank(clientIp)) {
            params.add("client_ip=" + URLEncoder.encode(clientIp, "UTF-8"));
        }
        if (StringUtils.isNotBlank(ua)) {
            params.add("ua=" + URLEncoder.encode(ua, "UTF-8"));
        }
        if (adId > 0) {
            params.add("ad_id=" + URLEncoder.encode(String.valueOf(adId), "UTF-8"));
        }
        try {
            // String.join is available on Android only from API 26 (O), so older devices use join,
            // which gives the same text.
            queryString = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? String.join("&", params) : join(params);
            // The query string already has encoded values, and here it is encoded again as a
            // whole, so '=' and '&' become %3D and %26. For example, "imei=ab&oaid=cd" with
            // signKey KEY gives property "KEY&imei%3Dab%26oaid%3Dcd".
            property = signKey + "&" + URLEncoder.encode(queryString, "UTF-8");
            signature = MD5Util.getMd5Digest(property);
        } catch (Exception unused) {

        }
        // The sign value is appended after signing, so the signature never covers itself.
        baseData = queryString + "&sign=" + signature;
        // encrypt returns null for an empty or null baseData or encryptKey, and the next line
        // passes finalInfo to URLEncoder.encode, so encryptKey must be non-empty.
        finalInfo = encrypt(baseData, encryptKey);
        // convType and finalInfo are passed straight to URLEncoder.encode, so convType must be set
        // before genInfo runs.
        finalUrl = EMiConstants.getHostBase() + "?appId=" + URLEncoder.encode(String.valueOf(appId), "UTF-8") + "&info=" + URLEncoder.encode(finalInfo, "UTF-8") + "&conv_type=" + URLEncoder.encode(convType, "UTF-8") + "&customer_id=" + URLEncoder.encode(String.valueOf(customerId), "UTF-8");
        return this;
    }

    /**
     * It puts '&' between entries and none at the ends: ["a=1", "b=2"] gives "a=1&b=2", one entry
     * gives itself, and an empty list gives an empty string.
     */
    private String join(List<String> params) {
        int len = params.size();
        StringBuilder sb = new StringBuilder();
        for(int i = 0; i < len; i++) {
            sb.append(params.get(i));
            if (i < len - 1) {
                sb.append("&");
            }
        }
        return sb.toString();
    }

    /**
     * Each UTF-16 char of plainText is XORed with the key char at the same index modulo the key
     * length, and only the low 8 bits are kept. For example, with key "ab" the third plain char
     * pairs with 'a' again, and 'c' (99) XOR 'a' (97) gives 2. The output therefore has one byte
     * per plain char and is Base64-encoded without line breaks. It returns null when either
     * argument is empty or null, or when anything throws.
     */
    public static String encrypt(String plainText, String encryptKey) {
        try {
            if (!StringUtils.isEmpty(plainText)) {
                if (!StringUtils.isEmpty(encryptKey)) {
                    char[] plainTextChars = plainText.toCharArray();
                    char[] encryptKeyChars = encryptKey.toCharArray();
                    byte[] texText = new byte[plainTextChars.length];
                    for (int i = 0; i < plainTextChars.length; i++) {
                        int plainTextCharData = plainTextChars[i];
                        int encryptKeyCharData = encryptKeyChars[i % encryptKeyChars.length];
                        texText[i] = (byte) (255 & (plainTextCharData ^ encryptKeyCharData));
                    }
                    return Base64.encodeToString(texText, Base64.NO_WRAP);
                }
            }
        } catch (Exception unused) {
        }
        return null;
    }

    /**
     * It runs genInfo on fixed sample inputs and prints finalInfo, its length, finalUrl, and
     * whether each of the two equals a fixed expected string.
     */
    public static void test() {
        try {
            EMiReportInfo reportInfo = EMiReportInfo.builder()
                    .imei("91b9185dba1772851dd02b276a6c969e")
                    .oaid("5fb96f268628810c")
                    .ua("Dalvik/2.1.0 (Linux; U; Android 11; M2012K11AC Build/RKQ1.200826.002)")
                    .clientIp("127.0.0.1")
                    .convTime(1504687208890L)
                    .convType("APP_PAY_NEW")
                    .appId("YOUR_APP_ID")
                    .customerId(155401)
                    .signKey("YOUR_SIGN_KEY")
                    .encryptKey("YOUR_ENCRYPT_KEY")
                    .build()
                    .genInfo();
            System.out.println("emi-----------uploadInfo:" + reportInfo.getFinalInfo());
            System.out.println("emi-----------uploadInfo length:" + reportInfo.getFinalInfo().length() + "***304");
            System.out.println("emi-----------uploadUrl:" + reportInfo.getFinalUrl());
            System.out.println("emi-----------uploadInfo result:" + StringUtils.equals("CBstPGp/XxVjf3JzLDgSeVZBem1idwoTanwodH9sEn4CT35sMmABFjMqd3MuOEp+B0R+bWF0Vk9rfilgKzUdPj4CITgye19Canp8fn9oQ3BZT3hzNCoHEjQ6FS84Z0J6Vlh4e2doX1EvL3cCKTYFIQpTehNlaF9ZamVvdHAWGiYUDm1mFW07UmkMYQcmPgEnCBJjZGZjXTVxA3h2eWg4eVA3C34VMwcbPmt4ABoRInlPRHhlb3RYWWp+eGN6Y1U7CBEmaDNyXkY+fX4nLWMQLARDfGdgcVtBYi17cnlvFS4FFXAz", reportInfo.getFinalInfo()));
            System.out.println("emi-----------uploadUrl result:" + StringUtils.equals("http://trail.e.mi.com/global/test?appId=YOUR_APP_ID&info=CBstPGp%2FXxVjf3JzLDgSeVZBem1idwoTanwodH9sEn4CT35sMmABFjMqd3MuOEp%2BB0R%2BbWF0Vk9rfilgKzUdPj4CITgye19Canp8fn9oQ3BZT3hzNCoHEjQ6FS84Z0J6Vlh4e2doX1EvL3cCKTYFIQpTehNlaF9ZamVvdHAWGiYUDm1mFW07UmkMYQcmPgEnCBJjZGZjXTVxA3h2eWg4eVA3C34VMwcbPmt4ABoRInlPRHhlb3RYWWp%2BeGN6Y1U7CBEmaDNyXkY%2BfX4nLWMQLARDfGdgcVtBYi17cnlvFS4FFXAz&conv_type=APP_PAY_NEW&customer_id=155401", reportInfo.getFinalUrl()));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * The builder writes straight into one EMiReportInfo created along with it. build returns that
     * same instance rather than a copy, so setters called on the builder after build keep changing
     * the object already returned.
     */
    public static class Builder {
        private EMiReportInfo info = new EMiReportInfo();

        public Builder imei(String imei) {
            info.imei = imei;
            return this;
        }

        public Builder oaid(String oaid) {
            info.oaid = oaid;
            return this;
        }

        public Builder ua(String ua) {
            info.ua = ua;
            return this;
        }

        public Builder clientIp(String clientIp) {
            info.clientIp = clientIp;
            return this;
        }

        public Builder convTime(long convTime) {
            info.convTime = convTime;
            return this;
        }

        public Builder convType(String convType) {
            info.convType = convType;
            return this;
        }

        public Builder appId(String appId) {
            info.appId = appId;
            return this;
        }

        public Builder customerId(int customerId) {
            info.customerId = customerId;
            return this;
        }

        public Builder signKey(String signKey) {
            info.signKey = signKey;
            return this;
        }

        public Builder encryptKey(String encryptKey) {
            info.encryptKey = encryptKey;
            return this;
        }

        public EMiReportInfo build() {
            return info;
        }

    }
}
