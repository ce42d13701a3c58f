/*
 * Shows a full-screen dialog with a training-camp graduation certificate, from which the user can
 * save the certificate or share it to WeChat moments or chat as a bitmap. A caller builds it with
 * newInstance, which packs the certificate and an optional toast message into arguments.
 * onCreateView inflates and binds the views, onViewCreated unpacks the arguments, fills the card
 * and wires the click handlers, and onActivityCreated stretches the window to the display size.
 * The save and share handlers snapshot the card through getGraduationBitmap and hand that bitmap
 * to ShareHelper, while every dismissal posts a CourseFinishEvent.
 */
package com.sollevia.wybx.module.goodcourses.coursedialog;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.trainingCamp.BXTrainingCampCertificatePic;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.share.ShareDispatcher;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

import org.greenrobot.eventbus.EventBus;

public class GraduationDialogFragment extends DialogFragment {
    @BindView(R.id.rl_graduation_all)
    RelativeLayout rlGraduationAll;
    @BindView(R.id.if_graduation_close)
    IconFont ifGraduationClose;
    @BindView(R.id.rl_graduation)
    RelativeLayout rlGraduation;
    @BindView(R.id.tv_graduation_moment)
    TextView tvGraduationMoment;
    @BindView(R.id.tv_graduation_wechat)
    TextView tvGraduationWechat;
    @BindView(R.id.tv_graduation_download)
    TextView tvGraduationDownload;
    @BindView(R.id.iv_graduation_background)
    ImageView ivGraduationBackground;
    @BindView(R.id.iv_graduation_head)
    ImageView ivGraduationHead;
    @BindView(R.id.tv_graduation_name)
    TextView tvGraduationName;
    @BindView(R.id.tv_graduation_papal_name)
    TextView tvGraduationPapalName;
    @BindView(R.id.rl_graduation_share)
    RelativeLayout rlGraduationShare;

    /**
     * Set from the "graduationList" argument in onViewCreated; when it stays null, bindCertificate
     * leaves the card with its layout defaults.
     */
    private BXTrainingCampCertificatePic certificate;
    ShareHelper shareHelper;

    /**
     * Read from the "toast_string" argument and shown as a short toast before the close icon or
     * the outer area dismisses the dialog; null or empty means no toast.
     */
    private String toastString;


    /**
     * 绑定毕业证书
     */
    private void bindCertificate() {
        if (certificate != null) {
            // The card is the screen width minus 125dp wide, and its height is that width divided
            // by 0.547486..., about 1.83 times the width; e.g. a 1080px screen at density 3 gives
            // 1080 - 375 = 705px wide and (int)(705 / 0.547486) = 1287px tall.
            int screenWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(125));
            RelativeLayout.LayoutParams cardLayoutParams = (RelativeLayout.LayoutParams) rlGraduation.getLayoutParams();
            cardLayoutParams.width = screenWidth;
            cardLayoutParams.height = (int) ((screenWidth) / 0.547486033519553);
            rlGraduation.setLayoutParams(cardLayoutParams);
            // The background image gets the same computed size as the card so that it covers it
            // exactly; changing one size without the other would leave a gap or an overflow.
            int backgroundWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(125));
            RelativeLayout.LayoutParams backgroundLayoutParams = (RelativeLayout.LayoutParams) ivGraduationBackground.getLayoutParams();
            backgroundLayoutParams.width = backgroundWidth;
            backgroundLayoutParams.height = (int) ((backgroundWidth) / 0.547486033519553);
            ivGraduationBackground.setLayoutParams(backgroundLayoutParams);
            WYImageLoader.getInstance().display(getContext(), certificate.getCertificatePic(), ivGraduationBackground, WYImageOptions.OPTION_BANNER, null);
            WYImageLoader.getInstance().display(getContext(), certificate.getLogoImg(), ivGraduationHead, WYImageOptions.OPTION_HEAD_CIRCLE);
            this.tvGraduationName.setText(certificate.getNickName());
            this.tvGraduationPapalName.setText(certificate.getContentInfo());
        }
    }

    /**
     * Get graduation bitmap.
     *
     * @return the bitmap
     */
    final Bitmap getGraduationBitmap() {
        // Draws the card as it looks right now into the view's drawing cache, using a software
        // layer, and returns that cache bitmap; an image that is still loading is captured as it
        // appears at the moment of the click.
        rlGraduation.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        rlGraduation.setDrawingCacheEnabled(true);
        rlGraduation.buildDrawingCache();
        return rlGraduation.getDrawingCache();
    }

    /**
     * New instance.
     *
     * @param certificate the certificate
     * @return the graduation dialog fragment
     */
    public static GraduationDialogFragment newInstance(BXTrainingCampCertificatePic certificate, String string) {
        // Both keys must match the ones read in onViewCreated; the toast string is stored as a
        // Serializable and cast back to String there.
        GraduationDialogFragment fragment = new GraduationDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("graduationList", certificate);
        bundle.putSerializable("toast_string", string);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Overrides the default dialog size so the transparent window covers the whole display in
        // pixels, centered, and the outer layout can catch a tap anywhere to dismiss.
        DisplayMetrics outMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = outMetrics.widthPixels;
        params.height = outMetrics.heightPixels;
        params.gravity = Gravity.CENTER;
        getDialog().getWindow().setAttributes(params);
        setCancelable(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The transparent background and the no-title feature are set before the layout is
        // inflated, because requestWindowFeature must run before the dialog's content is
        // installed.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View rootView = inflater.inflate(R.layout.fragment_graduation_dialog_preview, container, false);
        // Binding here fills the annotated view fields that onViewCreated and bindCertificate use.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal, whichever path closed the dialog, so subscribers to
        // CourseFinishEvent learn that it is gone.
        EventBus.getDefault().post(new CourseFinishEvent());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Arguments are read before bindCertificate so that the certificate field is already set
        // when the card is filled.
        Bundle bundle = getArguments();
        if (bundle != null) {
            certificate = (BXTrainingCampCertificatePic) bundle.getSerializable("graduationList");
            toastString = (String) bundle.getSerializable("toast_string");
        }
        bindCertificate();
        shareHelper = new ShareHelper(getContext(), null);
        // Each save or share click takes a fresh snapshot of the card, passes it to ShareHelper,
        // and then records a click event tagged with the action.
        tvGraduationDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                shareHelper.saveShareBitmap(getGraduationBitmap());
                BxsStatsUtils.recordClickEvent("GraduationDialogFragment", "save");
            }
        });
        tvGraduationMoment.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View view) {
                shareHelper.shareMoments(getGraduationBitmap(), null);
                BxsStatsUtils.recordClickEvent("GraduationDialogFragment", "pyq");
            }
        });
        tvGraduationWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View view) {
                shareHelper.shareWeChat(getGraduationBitmap(), null);
                BxsStatsUtils.recordClickEvent("GraduationDialogFragment", "wxhy");
            }
        });

        // The close icon and the outer area both show the optional toast and dismiss, but only the
        // close icon records a stats event.
        ifGraduationClose.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(toastString)) {
                BxsToastUtils.showShortToast(toastString);
            }
            dismiss();
            BxsStatsUtils.recordClickEvent("GraduationDialogFragment", "close");
        });

        // The outer layout fills the full-screen window, so a tap outside the card dismisses the
        // dialog.
        rlGraduationAll.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(toastString)) {
                BxsToastUtils.showShortToast(toastString);
            }
            dismiss();
        });


        rlGraduation.setOnClickListener(v -> {
            //防止穿透
        });
    }

}
