/*
 * Shows a certificate image drawn from a BXPublicWelfareSignCertificate passed in the starting
 * intent, with a close button and buttons to save it or share it to two targets through
 * ShareImageSender. jumpTo stores the certificate under "EXTRA_KEY_INFO", initVariable reads it
 * back, and initData renders it into certificateBitmap and shows it. The save and share buttons
 * act on that bitmap, so they do nothing until initData has built it or when no certificate was
 * passed. Both share buttons also report the share through SignRpcService. Each of the save and
 * share buttons records a click stat with the certificate id.
 */
package com.sollevia.sign.signmain.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.sollevia.bxs.model.sign.BXPublicWelfareSignCertificate;
import com.sollevia.bxs.service.sign.SignRpcService;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.share.callback.ShareImageSender;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.sign.R;
import com.sollevia.sign.R2;
import com.sollevia.sign.signmain.support.SignCertificate;
import com.sollevia.view.widgets.IconFont;

public class SignShareCertificateActivity extends BaseActivity {

    @BindView(R2.id.iv_sign_certificate)
    ImageView ivCertificate;
    @BindView(R2.id.ic_sign_certificate_back)
    IconFont icClose;
    @BindView(R2.id.tv_sign_certificate_moment)
    TextView tvMoment;
    @BindView(R2.id.tv_sign_certificate_wechat)
    TextView tvWechat;
    @BindView(R2.id.tv_sign_certificate_download)
    TextView tvDownload;

    ShareImageSender shareHelper;
    Bitmap certificateBitmap;
    BXPublicWelfareSignCertificate certificate;


    public static void jumpTo(Context context, BXPublicWelfareSignCertificate certificate) {
        Intent intent = new Intent(context, SignShareCertificateActivity.class);
        // The certificate goes in as a Serializable extra. The key must match the one read in
        // initVariable, or certificate stays null and no image is drawn.
        intent.putExtra("EXTRA_KEY_INFO", certificate);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sign_activity_share_certificate;
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        if (getIntent() != null) {
            // A missing extra gives null here, and initData then leaves the image empty.
            certificate = (BXPublicWelfareSignCertificate) getIntent().getSerializableExtra("EXTRA_KEY_INFO");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentStatusBar();
    }

    /**
     * 设置透明状态栏
     */
    private void setTransparentStatusBar() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Unlike the puzzle screen, the status bar is made transparent on every version from
            // Lollipop on.
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void initView() {
        icClose.setOnClickListener(this::onCloseClicked);
        shareHelper = new ShareImageSender(this, null);

        tvDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                // certificateBitmap is set only in initData when a certificate exists, so clicks
                // before that or without a certificate are ignored.
                if (certificateBitmap != null) {
                    shareHelper.saveShareBitmap(certificateBitmap);
                    BxsStatsUtils.recordClickEvent(TAG, "share_xz", certificate == null ? "" : String.valueOf(certificate.getId()));
                }
            }
        });

        tvMoment.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                if (certificateBitmap != null) {
                    shareHelper.shareMoments(certificateBitmap);
                    // Only the two share actions call reportShare, and they do so after the share
                    // has been started; saving is not reported.
                    reportShare();
                    BxsStatsUtils.recordClickEvent(TAG, "share_pyq", certificate == null ? "" : String.valueOf(certificate.getId()));
                }
            }
        });

        tvWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                if (certificateBitmap != null) {
                    shareHelper.shareWeChat(certificateBitmap);
                    reportShare();
                    BxsStatsUtils.recordClickEvent(TAG, "share_wx", certificate == null ? "" : String.valueOf(certificate.getId()));
                }
            }
        });
    }

    @Override
    public void initData() {
        if (certificate != null) {
            // The same bitmap is both displayed and handed to the share helper, so what is shared
            // matches what is on screen.
            certificateBitmap = SignCertificate.createBuilder(this)
                    .setName(certificate.getUserName())
                    .setPuzzleName(certificate.getPictureTitle())
                    .setRank(certificate.getRank())
                    .setDate(certificate.getIssueTime())
                    .create();
            ivCertificate.setImageBitmap(certificateBitmap);
        }
    }

    private void onCloseClicked(View view) {
        finish();
    }

    final void reportShare() {
        // The success callback is empty, so the result of the report does not affect the screen.
        manageRpcCall(new SignRpcService().sharePicture(2), new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onSucceed(Void result) {

            }
        });
    }
}
