/*
 * Shows an NFT's chain details in a bottom sheet and turns the block-chain ID and mint hash into
 * text ending in a tappable search icon. show stores the NftInfo and builds one inner popup on
 * first use, whose onCreate fills four text views from that stored info. A tap on an icon stores
 * the matching hash in searchHash and then calls the shared viewClickListener with 102, so the
 * listener reads getSearchHash afterwards. After the first layout pass, the clickable values are
 * also re-wrapped by hand so that long hashes break at the exact character where a line fills.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.nft.bean.NftInfo;
import com.torrino.halo.utils.SpannableStringUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.apache.commons.lang3.StringUtils;

public class NftInformationPopup extends BasePopup {

    private NftInformationBottomPopup popup;

    private NftInfo nftInfo;

    /**
     * Holds the hash from the last icon tap. search sets it before notifying, and sets it even
     * when the hash is blank and no notification follows.
     */
    public String getSearchHash() {
        return searchHash;
    }

    private String searchHash;

    public NftInformationPopup(Context context) {
        super(context);
    }

    /**
     * Returns null until the first show builds the inner popup.
     */
    @Override
    BasePopupView getPopup() {
        return popup;
    }

    /**
     * Only stores the info here; the views read it in the inner popup's onCreate.
     */
    public void show(final NftInfo nftInfo) {

        this.nftInfo = nftInfo;

        // The builder shows the new popup once when it is built, and popup.show below runs on
        // every call, the first one included.
        if (popup == null) {
            popup = new NftInformationBottomPopup(context);
            XPopup.Builder builder = new XPopup.Builder(context).hasNavigationBar(true).navigationBarColor(Color.WHITE);
            builder.asCustom(popup).show();

        }

        popup.show();

    }

    private class NftInformationBottomPopup extends BottomPopupView {

        public NftInformationBottomPopup(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            if (nftInfo != null) {
                // Uses the two-argument overload, so the block-chain ID becomes clickable whenever
                // it is non-blank.
                setTextView(R.id.tvNftBlockChainId, nftInfo.getBlockChainId());
                setTextView(R.id.tvNftWorkHash, nftInfo.getArtworkHash(), false);
                // Displays getDisplayMintHash, but becomes clickable only when the raw mint hash
                // is non-blank; a tap then searches getMintHash, not the displayed text.
                setTextView(R.id.tvNftTransactionHash, nftInfo.getDisplayMintHash(), !StringUtils.isBlank(nftInfo.getMintHash()));
                setTextView(R.id.tvNftCertificationTime, nftInfo.getCertificationTime(), false);
            }
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_nft_information;
        }



        /**
         * Records the hash in every case, but the callback fires only for a non-blank hash with a
         * listener set.
         */
        private void search(String hash) {
            searchHash = hash;
            if (StringUtils.isNotBlank(hash) && NftInformationPopup.this.viewClickListener != null) {
                NftInformationPopup.this.viewClickListener.onViewClick(102);
            }
        }

        private void setTextView(int id, String content) {
            setTextView(id, content, true);
        }

        /**
         * Blank content, or makeClickable false, gives plain text, with null shown as empty.
         * Otherwise a space and a placeholder character are appended, and an image span and a
         * click span are both put on that last character only, so only the icon reacts to taps.
         * Example: "0xab" becomes "0xab _" (length 6), and both spans cover index 5 to 6.
         */
        private void setTextView(int id, String content, boolean makeClickable) {
            TextView tv = ((TextView) findViewById(id));
            if (!makeClickable || StringUtils.isBlank(content)) {
                tv.setText(content == null ? "" : content);
            } else {
                // Registered before setText; it runs after the next layout, when the view's width
                // is known.
                initAutoSplitTextView(tv);

                String contentString = String.format("%s _", content);
                SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(contentString);
                int startIndex = contentString.length() - 1;
                int endIndex = startIndex + 1;
                // image
                ImageSpan imageSpan = new ImageSpan(NftInformationPopup.this.context, R.mipmap.search_blue, ImageSpan.ALIGN_BOTTOM);
                spannableBuilder.setSpan(imageSpan, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                //click
                SpannableStringUtils.NoUnderLineClickableSpan clickableSpan = new SpannableStringUtils.NoUnderLineClickableSpan(Color.BLACK, clickListener);
                spannableBuilder.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                // LinkMovementMethod is what routes touches to the ClickableSpan, and the
                // transparent highlight hides the pressed-span colour.
                tv.setMovementMethod(LinkMovementMethod.getInstance());
                tv.setHighlightColor(Color.TRANSPARENT);
                tv.setText(spannableBuilder);
            }
        }

        /**
         * The listener removes itself on its first call, so the setText it makes does not start
         * another re-wrap pass.
         */
        private void initAutoSplitTextView(TextView tv) {
            tv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    tv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    CharSequence newText = autoSplitText(tv);
                    if (!TextUtils.isEmpty(newText)) {
                        tv.setText(newText);
                    }
                }
            });
        }

        /**
         * Rebuilds the text with explicit newlines so each line fits the view's inner width,
         * measuring one character at a time with the view's paint. Example: a width of 100 px and
         * characters 12 px wide lets 8 characters fit (96 px); the ninth makes 108 px, so a
         * newline goes in before it.
         */
        private CharSequence autoSplitText(final TextView view) {
            final CharSequence text = view.getText();
            final String rawText = view.getText().toString(); //原始文本
            final Paint tvPaint = view.getPaint(); //paint，包含字体等信息
            final float tvWidth = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight(); //控件可用宽度

            //将原始文本按行拆分
            String[] rawTextLines = rawText.replaceAll("\r", "").split("\n");
            StringBuilder sbNewText = new StringBuilder();
            for (String rawTextLine : rawTextLines) {
                if (tvPaint.measureText(rawTextLine) <= tvWidth) {
                    //如果整行宽度在控件可用宽度之内，就不处理了
                    sbNewText.append(rawTextLine);
                } else {
                    //如果整行宽度超过控件可用宽度，则按字符测量，在超过可用宽度的前一个字符处手动换行
                    float lineWidth = 0;
                    for (int cnt = 0; cnt != rawTextLine.length(); ++cnt) {
                        char ch = rawTextLine.charAt(cnt);
                        lineWidth += tvPaint.measureText(String.valueOf(ch));
                        if (lineWidth <= tvWidth) {
                            sbNewText.append(ch);
                        } else {
                            sbNewText.append("\n");
                            lineWidth = 0;
                            // Steps back so that the character that overflowed is measured again
                            // and starts the new line instead of being lost.
                            --cnt;
                        }
                    }
                }
                // Every source line gets a newline here; the one after the last line is removed
                // below unless the raw text itself ended with a newline.
                sbNewText.append("\n");
            }

            //把结尾多余的\n去掉
            if (!rawText.endsWith("\n")) {
                sbNewText.deleteCharAt(sbNewText.length() - 1);
            }

            // For spanned text, the newlines go into a copy of the original, so the image and
            // click spans stay on their characters. index sums the lengths of the pieces before
            // each break and i counts the newlines already inserted, so the insert offset is index
            // + i. With the pieces "abc", "de", "f", the inserts go at 3 and then 6.
            if (text instanceof Spanned) {
                //在原富文本中插入换行，保留样式
                SpannableStringBuilder ss = new SpannableStringBuilder(text);
                if(sbNewText.toString().contains("\n")){
                    String[] newTextList = sbNewText.toString().split("\n");
                    int index = 0;
                    for (int i = 0; i < newTextList.length; i++) {
                        if (i != (newTextList.length - 1)) {
                            index += newTextList[i].length();
                            //第几行添加多少个标签，除了最后一行都是+1，最后一行不用考虑
                            ss.insert(index + i, "\n");
                        }
                    }
                }
                return ss;
            } else {
                return sbNewText;
            }
        }

        /**
         * Picks the hash by the id of the tapped view. With no stored info, the null local is
         * passed, and search then records null and fires nothing.
         */
        private View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String hash = null;
                switch (view.getId()) {
                    case R.id.tvNftTransactionHash: {
                        search(nftInfo != null ? nftInfo.getMintHash() : hash);
                        break;
                    }
                    case R.id.tvNftBlockChainId: {
                        search(nftInfo != null ? nftInfo.getBlockChainId() : hash);
                        break;
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };


    }
}
