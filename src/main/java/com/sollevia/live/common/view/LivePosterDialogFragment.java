/*
 * Shows a full-screen dialog with a live-stream poster and buttons to save or share it.
 * newInstance puts the interaction info into the arguments, and onCreateView binds the views and
 * reads that info back. onViewCreated then gives the poster builder setPosterBitmap as the
 * callback that receives the finished image. The three package-private listener classes read
 * posterBitmap and shareHelper straight from the fragment, so they do nothing until that callback
 * has run.
 */
package com.sollevia.live.common.view;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo;
import com.sollevia.live.R;
import com.sollevia.live.R2;
import com.sollevia.live.common.utils.LivePosterUtils;
import com.sollevia.module.share.callback.ShareImageSender;

public class LivePosterDialogFragment extends DialogFragment {

    /**
     * 弹窗主体 ConstraintLayout
     */
    @BindView(R2.id.cl_preview_img)
    ConstraintLayout clMain;

    /**
     * 图片
     */
    @BindView(R2.id.iv_preview_img)
    ImageView ivImg;

    /**
     * 保存到相册
     */
    @BindView(R2.id.tv_preview_img_download)
    TextView tvDownload;

    /**
     * 分享到朋友圈
     */
    @BindView(R2.id.tv_preview_img_moment)
    TextView tvMoment;

    /**
     * 分享到微信
     */
    @BindView(R2.id.tv_preview_img_wechat)
    TextView tvWechat;

    /**
     * Package-private so the listener classes can reach it. It is created in onViewCreated, before
     * any button gets a listener.
     */
    ShareImageSender shareHelper;
    private Unbinder unbinder;
    /**
     * Stays null until the poster builder's callback delivers the image. Every save and share
     * listener checks it for null first.
     */
    @SuppressWarnings("all")
    Bitmap posterBitmap;
    /**
     * Read from the arguments in onCreateView. It stays null if there are no arguments or no entry
     * under the key.
     */
    private BXVideoLiveInfoInteractionInfo interactionInfo;

    /**
     * The key used here must match the one onCreateView reads, or the poster is never built.
     */
    public static LivePosterDialogFragment newInstance(BXVideoLiveInfoInteractionInfo info) {
        LivePosterDialogFragment fragment = new LivePosterDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA_KEY_LIVE_INFO", info);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Fragments need a public no-argument constructor so the framework can recreate them. Data
     * therefore travels through the arguments bundle.
     */
    public LivePosterDialogFragment() {

    }

    /**
     * Runs as the poster builder's callback. It keeps the bitmap for the buttons and shows it in
     * the image view.
     */
    private void setPosterBitmap(Bitmap bitmap) {
        this.posterBitmap = bitmap;
        ivImg.setImageBitmap(posterBitmap);
    }

    /**
     * dismissAllowingStateLoss avoids the exception a plain dismiss throws after the host's state
     * has been saved.
     */
    private void onCloseClick(View view) {
        dismissAllowingStateLoss();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Fills the metrics with the screen size so the dialog window can match it. On a 1080x2340
        // screen, for example, the window becomes 1080x2340 and is centred.
        DisplayMetrics dm = new DisplayMetrics();
        if (getActivity() != null) getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        if (getDialog().getWindow() != null) {
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            params.width = dm.widthPixels;
            params.height = dm.heightPixels;
            params.gravity = Gravity.CENTER;
            getDialog().getWindow().setAttributes(params);
        }

        // Lets the back key and outside touches cancel the dialog.
        setCancelable(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //去掉dialog的边角
        if (getDialog().getWindow() != null)
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //去掉dialog的标题
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // attachToRoot is false because the DialogFragment attaches the returned view itself.
        View view = inflater.inflate(R.layout.live_dialog_poster, container, false);
        // Binding has to happen here, before onViewCreated uses the views. The unbinder is kept so
        // onDestroyView can release them.
        unbinder = ButterKnife.bind(this, view);
        if (getArguments() != null) {
            interactionInfo = (BXVideoLiveInfoInteractionInfo) getArguments().getSerializable("EXTRA_KEY_LIVE_INFO");
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers the case where onCreateView never bound anything. unbind then
        // nulls the view fields.
        if (unbinder != null) unbinder.unbind();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        shareHelper = new ShareImageSender(getContext(), null);
        // With no interaction info, no poster is built, posterBitmap stays null, and the three
        // buttons do nothing.
        if (interactionInfo != null) {
            // When the info has no share info, the QR code gets an empty string.
            LivePosterUtils.createBuilder(getContext())
                    .setName(interactionInfo.getHostName())
                    .setTitle(interactionInfo.getTitle())
                    .setSubTitle(interactionInfo.getSubTitle())
                    .setInfoImg(interactionInfo.getCoverImgUrl())
                    .setQrCode(interactionInfo.getShareInfo() == null ? "" : interactionInfo.getShareInfo().getShareUrl())
                    .create(this::setPosterBitmap);
        }

        // Each listener keeps a reference to this fragment so it can read the current bitmap when
        // clicked.
        tvDownload.setOnClickListener(new DownloadClickListener(this));

        tvMoment.setOnClickListener(new MomentClickListener(this));

        tvWechat.setOnClickListener(new WeChatClickListener(this));

        // Tapping the root layout, wherever a clickable child does not take the touch, closes the
        // dialog.
        clMain.setOnClickListener(this::onCloseClick);
    }
}
