/*
 * Shows one course certificate, fetched by the id passed in its launch intent, and lets the user
 * share or save a picture of it. intent() stores the id, initVariable reads it back and creates
 * the share helper, and initData starts loadCertificateDetail, which on success fills the views
 * through showCertificate. The share button opens a tool dialog, and each choice snapshots the
 * certificate container into a bitmap through getCertificateBitmap before passing it to the share
 * helper. The request relies on certId already having been set by initVariable.
 */
package com.sollevia.course.goodcourse.certificate;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.model.excellentCourse.BXLevelUpMustReadCertDetail;
import com.sollevia.bxs.model.excellentCourse.BXLevelUpMustReadInfoConstant;
import com.sollevia.bxs.service.excellentcourse.ExcellentCourseApi;
import com.sollevia.course.R2;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.share.callback.ShareImageSender;
import com.sollevia.module.ui.dialog.CommonToolDialog;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.utils.DensityUtils;
import com.sollevia.view.ued.button.BxsCommonButton;

import java.util.ArrayList;
import java.util.List;
import com.sollevia.course.R;

public class CourseCertificateActivity extends BaseActivity {

    /**
     * The same key is written by intent() and read by initVariable, so the two must stay in step.
     */
    private static final String EXTRA_KEY_CERT_ID = "extra_key_cert_id";

    @BindView(R2.id.tv_certificate_title)
    TextView tvCertificateTitle;

    @BindView(R2.id.tv_certificate_receiver)
    TextView tvCertificateReceiver;

    @BindView(R2.id.ll_certificate_content_container)
    LinearLayout llCertificateContentContainer;

    @BindView(R2.id.ll_certificate_signature_container)
    LinearLayout llCertificateSignatureContainer;

    @BindView(R2.id.ll_certificate_container)
    LinearLayout llCertificateContainer;
    @BindView(R2.id.view_line)
    View viewLine;
    @BindView(R2.id.tv_get_certificate_number)
    TextView tvGetCertificateNumber;

    @BindView(R2.id.tv_certificate_sub_title)
    TextView tvCertificateSubTitle;
    @BindView(R2.id.btn_share)
    BxsCommonButton btnShare;

    /**
     * Holds 0 until initVariable runs, and stays 0 if the intent carried no id, in which case the
     * request is made for id 0.
     */
    private Long certId = 0L;
    /**
     * Created in initVariable and used only from the share dialog's click handler.
     */
    private ShareImageSender shareHelper;

    /* ----------------------- private methods ----------------------- */
    private void showShareDialog() {
        // These keys are handed to the dialog and come back as the tool argument of onLoadJs, so
        // each must match a case in the switch below exactly; a key with no case does nothing.
        List<String> certList = new ArrayList<>();
        certList.add("wechat_friends");
        certList.add("wechat_timeline");
        certList.add("qq_friends");
        certList.add("image_download");

        CommonToolDialog dialog = new CommonToolDialog(this, certList, "");
        dialog.setOnItemClickListener(new CommonToolDialog.ToolClickListener() {
            @Override
            public void onLoadJs(String tool) {
                // A fresh snapshot is taken on every click, before the tool is known; if it comes
                // back null, the chosen action is silently skipped.
                Bitmap certificateBitmap = getCertificateBitmap();
                switch (tool) {
                    case "wechat_friends":
                        if (certificateBitmap != null) {
                            shareHelper.shareWeChat(certificateBitmap);
                        }
                        break;
                    case "wechat_timeline":
                        if (certificateBitmap != null) {
                            shareHelper.shareMoments(certificateBitmap);
                        }
                        break;
                    case "qq_friends":
                        if (certificateBitmap != null) {
                            shareHelper.shareQQ(certificateBitmap);
                        }
                        break;
                    case "image_download":
                        if (certificateBitmap != null) {
                            shareHelper.saveShareBitmap(certificateBitmap);
                        }
                        break;
                }
            }

            @Override
            public void cancelClick() {
            }
        });
        dialog.show();
    }

    private void onShareClick(@SuppressWarnings("unused") View view) {
        showShareDialog();
        // Records the click with the certificate id as text, with a null id logged as "0".
        BxsStatsUtils.recordClickEvent(TAG, "btn_share", String.valueOf(certId == null ? 0 : certId));
    }

    private void showCertificate(BXLevelUpMustReadCertDetail detail) {
        // Any type that is neither the high nor the mid constant falls through to the low
        // background.
        int type = detail.getType();
        List<String> contentList = detail.getContentList();
        List<String> signatureInfo = detail.getSignatureInfo();
        String receiver = detail.getReceiver();
        String certificateTitle = detail.getTitle();
        String subTitle = detail.getSubTitle();
        String getCertificateNumber = detail.getTotalCertUserStr();

        tvCertificateTitle.setText(certificateTitle);
        tvCertificateSubTitle.setText(subTitle);
        tvCertificateReceiver.setText(receiver);
        if (BXLevelUpMustReadInfoConstant.TYPE_HIGH.equals(type)) {
            llCertificateContainer.setBackgroundResource(R.drawable.course_bg_certificate_high);
        } else if (BXLevelUpMustReadInfoConstant.TYPE_MID.equals(type)) {
            llCertificateContainer.setBackgroundResource(R.drawable.course_bg_certificate_middle);
        } else {
            llCertificateContainer.setBackgroundResource(R.drawable.course_bg_certificate_low);
        }

        // Old rows are cleared first so that a retry or second load does not append duplicate
        // paragraphs; contentList must be non-null, while an empty list leaves the area blank.
        llCertificateContentContainer.removeAllViews();
        for (int i = 0; i < contentList.size(); i++) {
            TextView tvContent = (TextView) LayoutInflater.from(this).inflate(R.layout.item_course_certificate_text, null);
            // the first paragraph gets a leading indent
            tvContent.setText((i == 0 ? "        " : "") + contentList.get(i));
            // Each paragraph gets 3dp of bottom padding and 3dp of extra line spacing, both
            // converted to pixels for this screen's density.
            tvContent.setPadding(0, 0, 0, DensityUtils.dp2px(this, 3f));
            tvContent.setLineSpacing(DensityUtils.dp2px(this, 3f), 1f);
            llCertificateContentContainer.addView(tvContent);
        }

        // The signature area is rebuilt the same way; signatureInfo must be non-null.
        llCertificateSignatureContainer.removeAllViews();
        for (int i = 0; i < signatureInfo.size(); i++) {
            TextView tvContent = (TextView) LayoutInflater.from(this).inflate(R.layout.item_course_certificate_text, null);
            tvContent.setText(signatureInfo.get(i));
            // Signature lines sit against the right edge in small 7-unit text, with a 2dp gap
            // under each.
            tvContent.setGravity(Gravity.RIGHT);
            tvContent.setTextSize(7f);
            tvContent.setPadding(0, 0, 0, DensityUtils.dp2px(this, 2f));
            llCertificateSignatureContainer.addView(tvContent);
        }

        tvGetCertificateNumber.setText(getCertificateNumber);
    }

    private Bitmap getCertificateBitmap() {
        // A software layer is set so that the drawing cache can be built from the container. The
        // bitmap returned is the view's own cache and can be null if the view cannot be drawn.
        llCertificateContainer.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        llCertificateContainer.setDrawingCacheEnabled(true);
        llCertificateContainer.buildDrawingCache();
        return llCertificateContainer.getDrawingCache();
    }

    private void onBackClick(@SuppressWarnings("unused") View view) {
        finish();
    }

    private void loadCertificateDetail() {
        // Shows the loading state before the request, which this method also re-runs on every
        // retry. Each error path first lets the base subscriber handle the error, then shows an
        // error view whose click calls back into this method.
        setLoading(null);
        manageRpcCall(new ExcellentCourseApi().getLevelUpMustReadCertDetail(certId), new ErrorHandlingSubscriber<BXLevelUpMustReadCertDetail>() {
            private void retryOnVerifyError(View view) {
                loadCertificateDetail();
            }

            private void retryOnApiError(View view) {
                loadCertificateDetail();
            }

            private void retryOnHttpError(View view) {
                loadCertificateDetail();
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                setLoadDataError(null, view -> retryOnApiError(view));
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                setLoadDataError(null, view -> retryOnHttpError(view));
            }

            @Override
            public void onSucceed(BXLevelUpMustReadCertDetail bxLevelUpMustReadCertDetail) {
                // A null body is shown as the no-data state and nothing is rendered.
                if (bxLevelUpMustReadCertDetail == null) {
                    setNoData(null, null);
                    return;
                }

                setLoadDataSucceed(null);
                showCertificate(bxLevelUpMustReadCertDetail);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                setLoadDataError(null, view -> retryOnVerifyError(view));

                // After the retry view is set, the login route is opened so the user can sign in
                // and then retry.
                LoginRouter.LoginRoute.postcard().navigation();
            }
        });
    }

    @Override
    protected int getEmptyViewId() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_certificate;
    }

    @Override
    public void initData() {
        loadCertificateDetail();
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        // The default of 0 applies when the intent has no such extra.
        certId = getIntent().getLongExtra(EXTRA_KEY_CERT_ID, 0);
        shareHelper = new ShareImageSender(this, null);
    }

    @Override
    public void initView() {
        btnShare.setOnClickListener(this::onShareClick);
    }

    @Override
    public boolean initializeTitleBar() {
        // The left title button closes the screen.
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        setCenterTitle(R.string.course_title_bar_center_certificate);
        return true;
    }

    /**
     * Builds the launch intent, placing certId under the key that initVariable reads.
     */
    public static Intent intent(Context context, Long certId) {
        Intent intent = new Intent(context, CourseCertificateActivity.class);
        intent.putExtra(EXTRA_KEY_CERT_ID, certId);
        return intent;
    }
}
