/*
 * Full-screen dialog that shows a graduation certificate card and lets the user save it or share
 * it as an image. newInstance stores the certificate and an optional toast text in the arguments.
 * onViewCreated reads them back, sizes and fills the card, creates shareHelper and wires the
 * buttons. The save and share listeners call back into captureCard and shareHelper, so both must
 * be ready before any click. Closing through the icon or the outer area shows the toast if there
 * is one and dismisses, and each dismissal posts a GraduationDismissEvent on the default EventBus.
 */
package com.sollevia.course.coursedialog;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.trainingCamp.BXTrainingCampCertificatePic;
import com.sollevia.course.R;
import com.sollevia.course.R2;
import com.sollevia.module.share.callback.ShareImageSender;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.view.widgets.IconFont;

import org.greenrobot.eventbus.EventBus;

public class GraduationDialogFragment extends DialogFragment {

    @BindView(R2.id.rl_graduation_all)
    RelativeLayout rlGraduationAll;
    @BindView(R2.id.if_graduation_close)
    IconFont ifGraduationClose;
    @BindView(R2.id.rl_graduation)
    RelativeLayout rlGraduation;
    @BindView(R2.id.tv_graduation_moment)
    TextView tvGraduationMoment;
    @BindView(R2.id.tv_graduation_wechat)
    TextView tvGraduationWechat;
    @BindView(R2.id.tv_graduation_download)
    TextView tvGraduationDownload;
    @BindView(R2.id.iv_graduation_background)
    ImageView ivGraduationBackground;
    @BindView(R2.id.iv_graduation_head)
    ImageView ivGraduationHead;
    @BindView(R2.id.tv_graduation_name)
    TextView tvGraduationName;
    @BindView(R2.id.tv_graduation_papal_name)
    TextView tvGraduationPapalName;
    @BindView(R2.id.rl_graduation_share)
    RelativeLayout rlGraduationShare;
    /**
     * Created in onViewCreated and read by the three click listeners; it is null before that.
     */
    ShareImageSender shareHelper;


    /**
     * Both fields come from the arguments. When the arguments are missing, each stays null, which
     * skips the card content and the toast.
     */
    private BXTrainingCampCertificatePic certificate;
    private String toastString;


    /**
     * The keys used here must match the ones onViewCreated reads; a null certificate or toast is
     * stored as-is.
     */
    public static GraduationDialogFragment newInstance(BXTrainingCampCertificatePic list, String toastString) {

        GraduationDialogFragment fragment = new GraduationDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("graduationList", list);
        args.putSerializable("toast_string", toastString);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Forces a software layer and enables the drawing cache, then builds the cache and returns it.
     * The bitmap therefore shows the card as currently laid out and drawn.
     */
    final Bitmap captureCard() {
        rlGraduation.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        rlGraduation.setDrawingCacheEnabled(true);
        rlGraduation.buildDrawingCache();
        return rlGraduation.getDrawingCache();
    }

    /**
     * Handler for taps on the outer area; it shows the same toast and dismisses like the close
     * icon, but records no stats.
     */
    private void dismissWithToast(View view) {
        if (!TextUtils.isEmpty(toastString)) {
            BxsToastUtils.showShortToast(toastString);
        }
        dismiss();
    }

    // Consumes clicks on the certificate itself.
    private static void ignoreClick(View view) {
    }

    /**
     * A null or empty toast text skips the toast. The dialog is dismissed either way, and then a
     * "close" click is recorded.
     */
    private void closeWithStats(View view) {
        if (!TextUtils.isEmpty(toastString)) {
            BxsToastUtils.showShortToast(toastString);
        }
        dismiss();
        BxsStatsUtils.recordClickEvent("GraduationDialogFragment", "close");
    }


    /**
     * Runs after the dialog exists and stretches its window to the full display size in pixels,
     * centred. For example, a 1080×2340 display gives a 1080×2340 window.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = dm.widthPixels;
        params.height = dm.heightPixels;
        params.gravity = Gravity.CENTER;
        getDialog().getWindow().setAttributes(params);
        // With cancelable on, back press and outside taps also dismiss, and they too reach
        // onDismiss.
        setCancelable(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // A transparent window background leaves only the layout's own drawing visible. The title
        // feature is dropped here, before the dialog receives its content.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View viewInflate = inflater.inflate(R.layout.fragment_graduation_dialog_preview, container, false);
        // Fills the annotated fields. They are usable only after this call, which is why
        // onViewCreated can rely on them.
        ButterKnife.bind(this, viewInflate);
        return viewInflate;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal path, so subscribers are told about each close, not just button
        // closes.
        EventBus.getDefault().post(new GraduationDismissEvent());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // Without arguments, both fields stay null. showCertificate then changes nothing, and
        // closing shows no toast.
        if (args != null) {
            certificate = (BXTrainingCampCertificatePic) args.getSerializable("graduationList");
            toastString = (String) args.getSerializable("toast_string");
        }
        // Sizes and fills the card before any listener can capture it.
        showCertificate();
        shareHelper = new ShareImageSender(getContext(), null);
        tvGraduationDownload.setOnClickListener(new GraduationDialogFragment$1(this));

        tvGraduationMoment.setOnClickListener(new GraduationDialogFragment$2(this));
        tvGraduationWechat.setOnClickListener(new GraduationDialogFragment$3(this));
        ifGraduationClose.setOnClickListener(this::closeWithStats);

        rlGraduationAll.setOnClickListener(this::dismissWithToast);
        // Giving the card its own listener makes it clickable, so taps on it are consumed there.
        // If the card sits inside the outer area, those taps then do not reach the outer area's
        // dismiss handler.
        rlGraduation.setOnClickListener(GraduationDialogFragment::ignoreClick);

    }

    private void showCertificate() {
        if (certificate != null) {
            // The card width is the screen width minus 125 dp, and the height is that width
            // divided by a fixed ratio. For example, a 900 px width gives (int)(900 / 0.547486…) =
            // 1643 px.
            int certificatePicWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(123 + 2);
            double certificatePicProportion = 0.547486033519553;
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlGraduation.getLayoutParams();
            params.width = certificatePicWidth;
            params.height = (int) (certificatePicWidth / certificatePicProportion);
            rlGraduation.setLayoutParams(params);

            // The background image gets the same computed size, so it fills the card exactly.
            int certificatePicWidth$ = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(123 + 2);
            double certificatePicProportion$ = 0.547486033519553;
            RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) ivGraduationBackground.getLayoutParams();
            params1.width = certificatePicWidth$;
            params1.height = (int) (certificatePicWidth$ / certificatePicProportion$);
            ivGraduationBackground.setLayoutParams(params1);

            // Both images load through the shared loader, with banner options for the background
            // and circular-head options for the logo.
            WYImageLoader.getInstance().display(getContext(), certificate.getCertificatePic(), ivGraduationBackground, WYImageOptions.OPTION_BANNER, null);
            WYImageLoader.getInstance().display(getContext(), certificate.getLogoImg(), ivGraduationHead, WYImageOptions.OPTION_HEAD_CIRCLE);

            // The name view shows the nickname and the second view shows the content info, both
            // taken straight from the certificate.
            tvGraduationName.setText(certificate.getNickName());
            tvGraduationPapalName.setText(certificate.getContentInfo());

        }
    }
}
