/*
 * Shows a full-screen dialog previewing a composite picture with buttons to download it or share
 * it to moments or WeChat. newInstance stores the picture's JSON in the arguments; onCreateView
 * parses it into compositeInfo, binds the views and sizes the image view, and onViewCreated starts
 * the download and attaches the click listeners. The downloaded Bitmap and the ShareImageSender
 * are package-private because the three button listeners read them from the fragment. When the
 * arguments carry no picture info, sizing, loading and every listener, including tap to close, are
 * skipped.
 */
package com.sollevia.sign.friendcirclehelper.fragment;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sollevia.module.share.callback.ShareImageSender;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.json.JsonConverterProvider;
import com.sollevia.sign.R2;
import com.sollevia.sign.friendcirclehelper.PictureLayout;
import com.sollevia.sign.R;

public class FchMultiImagesComposeDialogFragment extends DialogFragment {
    @BindView(R2.id.iv_preview_img)
    ImageView ivImg;
    @BindView(R2.id.tv_preview_img_moment)
    TextView tvMoment;
    @BindView(R2.id.tv_preview_img_wechat)
    TextView tvWeChat;
    @BindView(R2.id.tv_preview_img_download)
    TextView tvDownload;

    @BindView(R2.id.cl_preview_img)
    ConstraintLayout clMain;

    private Unbinder unbinder;
    /**
     * Null when the fragment has no arguments, which disables layout, loading and listeners.
     */
    private PictureLayout compositeInfo;
    /**
     * Set only in onResourceReady; null until the download succeeds.
     */
    Bitmap bitmap;
    ShareImageSender shareHelper;

    public static FchMultiImagesComposeDialogFragment newInstance(String compositeJson) {
        FchMultiImagesComposeDialogFragment fragment = new FchMultiImagesComposeDialogFragment();
        Bundle args = new Bundle();
        args.putString("key_composite_picture_info", compositeJson);
        fragment.setArguments(args);
        return fragment;
    }

    private void loadCompositeInfo() {
        Bundle args = getArguments();
        if (args != null) {
            String json = args.getString("key_composite_picture_info");
            // Must run before applyImageLayout and onViewCreated, which both read compositeInfo.
            compositeInfo = JsonConverterProvider.jsonConverter().fromJson(json, PictureLayout.class);
        }
    }

    private void onCloseClick(View view) {
        dismissAllowingStateLoss();
    }

    private void applyImageLayout() {
        if (compositeInfo != null) {
            // 预览图宽为屏宽减去两侧间距，图高按宽高比0.58064514计算。
            int imageDisplayWidth = ScreenUtils.getScreenWidth() - getResources().getDimensionPixelSize(R.dimen.sign_fch_multi_images_compose_spacing) * 2;
            // Example: a 1000 px display width gives (int)(1000 / 0.58064514) = 1722 px of height.
            int imageDisplayHeight = (int) (imageDisplayWidth / 0.58064514f);

            // check replaces compositeInfo, and its getImageDisplayHeightInPx result decides both
            // scale type and view height.
            compositeInfo = compositeInfo.check(imageDisplayWidth, imageDisplayHeight);
            int imageContentHeight = compositeInfo.getImageDisplayHeightInPx();
            // A content height at or above the computed frame height crops to fill; a shorter one
            // stretches to fit exactly.
            if (imageContentHeight >= imageDisplayHeight){
                ivImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }else {
                ivImg.setScaleType(ImageView.ScaleType.FIT_XY);
            }

            // The cast assumes ivImg's parent in the layout is a RelativeLayout; another parent
            // would throw ClassCastException.
            RelativeLayout.LayoutParams ivImgParam = (RelativeLayout.LayoutParams) ivImg.getLayoutParams();
            ivImgParam.height = imageContentHeight;
            ivImg.setLayoutParams(ivImgParam);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        if (window != null) {
            // requestFeature must precede super, because DialogFragment sets the dialog's content
            // view there and features cannot be requested after that.
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        super.onActivityCreated(savedInstanceState);
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Integer.MIN_VALUE));
            // Set after super so the dialog fills the screen.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        setCancelable(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        loadCompositeInfo();
        View inflate = inflater.inflate(R.layout.sign_dialog_fragment_multi_images_compose, container, false);
        // Binding must happen before applyImageLayout, which dereferences ivImg.
        unbinder = ButterKnife.bind(this, inflate);
        applyImageLayout();
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind throws if called twice, so it is reached only through this one path.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Returning here leaves shareHelper null and no listeners attached, so no button responds.
        if (compositeInfo == null){
            return;
        }
        shareHelper = new ShareImageSender(getContext(), null);

        String pictureUrl = compositeInfo.getCompositePictureUrl();
        // An empty URL skips the download, leaving bitmap null so the action buttons do nothing.
        if (!TextUtils.isEmpty(pictureUrl)){
            WYImageLoader.getInstance()
                    .download(getContext(), pictureUrl,
                            new CustomViewTarget<ImageView, Bitmap>(ivImg) {
                                @Override
                                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                    // Stored on the fragment, not the target, because the button
                                    // listeners read it from there.
                                    FchMultiImagesComposeDialogFragment.this.bitmap = bitmap;
                                    getView().setImageBitmap(bitmap);
                                }

                                @Override
                                protected void onResourceCleared(Drawable placeholder) {

                                }

                                // Failure leaves bitmap null and shows no error.
                                @Override
                                public void onLoadFailed(Drawable errorDrawable) {

                                }
                            });
        }

        tvDownload.setOnClickListener(new FchMultiImagesComposeDialogFragment$2(this));
        tvMoment.setOnClickListener(new FchMultiImagesComposeDialogFragment$3(this));
        tvWeChat.setOnClickListener(new FchMultiImagesComposeDialogFragment$4(this));
        // dismissAllowingStateLoss lets a tap close the dialog even after the host has saved its
        // state.
        clMain.setOnClickListener(this::onCloseClick);
    }
}
