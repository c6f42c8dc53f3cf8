/*
 * Abstract binding for fragment_nft_download_info. It holds fourteen views as final public fields:
 * two RoundedImageView pictures, two plain ImageViews, a ScrollView and nine TextViews. The
 * constructor takes them in alphabetical field order and assigns each one once. Static inflate
 * methods create the layout from R.layout.fragment_nft_download_info, and bind methods attach to a
 * root that is already inflated. The overloads without a component supply DataBindingUtil's
 * default and delegate to the deprecated ones that call ViewDataBinding.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragmentNftDownloadInfoBinding extends ViewDataBinding {

    /**
     * ivImage and ivOwnerAvatar use RoundedImageView from the makeramen library. The other two
     * image fields are plain ImageViews.
     */
    @NonNull
    public final RoundedImageView ivImage;
    @NonNull
    public final RoundedImageView ivOwnerAvatar;
    @NonNull
    public final ImageView ivQrCode;
    @NonNull
    public final ImageView ivTopTitle;
    /**
     * The ScrollView is exposed so callers can reach its scroll position or its content from code.
     */
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView tvDownload;
    @NonNull
    public final TextView tvInformation;
    /**
     * The four tvNft fields are separate TextViews, each filled by the caller. The binding holds
     * no text of its own.
     */
    @NonNull
    public final TextView tvNftBlockChainId;
    @NonNull
    public final TextView tvNftCertificationTime;
    @NonNull
    public final TextView tvNftTransactionHash;
    @NonNull
    public final TextView tvNftWorkHash;
    @NonNull
    public final TextView tvOwner;
    @NonNull
    public final TextView tvOwnerName;
    @NonNull
    public final TextView tvTitle;


    /**
     * The arguments must follow field order: images first, then the ScrollView, then the TextViews
     * from tvDownload to tvTitle. The nine TextView parameters share one type, so swapping two of
     * them compiles but wires the wrong label to the wrong field.
     */
    protected FragmentNftDownloadInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView ivImage
        , RoundedImageView ivOwnerAvatar
        , ImageView ivQrCode
        , ImageView ivTopTitle
        , ScrollView scrollView
        , TextView tvDownload
        , TextView tvInformation
        , TextView tvNftBlockChainId
        , TextView tvNftCertificationTime
        , TextView tvNftTransactionHash
        , TextView tvNftWorkHash
        , TextView tvOwner
        , TextView tvOwnerName
        , TextView tvTitle
    ) {
        // The base constructor runs before any field is assigned, so the view fields are still
        // null during super().
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.ivOwnerAvatar = ivOwnerAvatar;
        this.ivQrCode = ivQrCode;
        this.ivTopTitle = ivTopTitle;
        this.scrollView = scrollView;
        this.tvDownload = tvDownload;
        this.tvInformation = tvInformation;
        this.tvNftBlockChainId = tvNftBlockChainId;
        this.tvNftCertificationTime = tvNftCertificationTime;
        this.tvNftTransactionHash = tvNftTransactionHash;
        this.tvNftWorkHash = tvNftWorkHash;
        this.tvOwner = tvOwner;
        this.tvOwnerName = tvOwnerName;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FragmentNftDownloadInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, the parent only supplies layout parameters, and the returned
        // root is not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNftDownloadInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentNftDownloadInfoBinding>inflateInternal(inflater, R.layout.fragment_nft_download_info
                    , root, attachToRoot, component);
    }
    @NonNull
    public static FragmentNftDownloadInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are not applied while it is inflated.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNftDownloadInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentNftDownloadInfoBinding>inflateInternal(inflater
               , R.layout.fragment_nft_download_info, null, false, component);
    }
    public static FragmentNftDownloadInfoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNftDownloadInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of R.layout.fragment_nft_download_info, since the library
        // uses that id to choose which binding to build before this cast.
        return (FragmentNftDownloadInfoBinding)bind(component, view, R.layout.fragment_nft_download_info);
    }
}
