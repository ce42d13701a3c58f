/*
 * Shows a full-screen dialog with a training-camp certificate card and buttons to save it or share
 * it to WeChat or Moments. The certificate travels through the fragment arguments from newInstance
 * to onViewCreated, which fills the card through bindCertificate and wires the clicks;
 * onCreateView must bind the views first. Each share button snapshots the card with captureBitmap
 * and passes the bitmap to a ShareImageSender. The close icon or a tap outside the card dismisses
 * the dialog, and every dismissal posts a GraduationDismissEvent on the default EventBus.
 */
package com.sollevia.course.coursedialog;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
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

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.trainingCamp.BXTrainingCampCertificatePic;
import com.sollevia.course.R;
import com.sollevia.course.R2;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.share.callback.ShareImageSender;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.utils.DensityUtils;
import com.sollevia.view.widgets.IconFont;

import org.greenrobot.eventbus.EventBus;

public class CourseFinishDialogFragment extends DialogFragment {

    @BindView(R2.id.if_finish_course_close)           IconFont ifFinishCourseClose;
    @BindView(R2.id.rl_finish_course)                 RelativeLayout rlFinishCourse;
    @BindView(R2.id.iv_finish_course_background)      ImageView ivFinishCourseBackground;
    @BindView(R2.id.iv_finish_course_head)            ImageView ivFinishCourseHead;
    @BindView(R2.id.tv_finish_course_name)            TextView tvFinishCourseName;
    @BindView(R2.id.tv_finish_course_description)     TextView tvFinishCourseDescription;
    @BindView(R2.id.tv_finish_course_papal_name)      TextView tvFinishCoursePapalName;
    @BindView(R2.id.tv_finish_course_download)        TextView tvFinishCourseDownload;
    @BindView(R2.id.tv_finish_course_moment)          TextView tvFinishCourseMoment;
    @BindView(R2.id.tv_finish_course_wechat)          TextView tvFinishCourseWechat;
    @BindView(R2.id.rl_finish_course_all)             RelativeLayout rlFinishCourseAll;

    /**
     * Stays null until onViewCreated reads it from the arguments; if no arguments were set, it
     * stays null and the card keeps its layout defaults.
     */
    private BXTrainingCampCertificatePic certificatePic;

    /**
     * Created in onViewCreated, so the share clicks depend on that having run.
     */
    ShareImageSender shareHelper;
    public CourseFinishDialogFragment() {
    }

    public static CourseFinishDialogFragment newInstance(BXTrainingCampCertificatePic certificatePic) {
        CourseFinishDialogFragment fragment = new CourseFinishDialogFragment();
        Bundle args = new Bundle();
        // This key must match the one read back in onViewCreated.
        args.putSerializable("courseFinishList", certificatePic);
        fragment.setArguments(args);

        return fragment;
    }

    private void bindCertificate() {
        if (certificatePic != null) {
            // keep the certificate's fixed width-to-height ratio
            int width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(125);
            RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) rlFinishCourse.getLayoutParams();
            linearParams.width = width;
            // The height is the width divided by the constant; for example, a 950 px width gives
            // (int)(950 / 0.547486...) = 1735 px.
            linearParams.height = (int) (width / 0.547486033519553);
            rlFinishCourse.setLayoutParams(linearParams);

            // The background image gets the same size as its container so that the picture covers
            // the whole card.
            int width1 = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(125);
            RelativeLayout.LayoutParams linearParams1 = (RelativeLayout.LayoutParams) ivFinishCourseBackground.getLayoutParams();
            linearParams1.width = width1;
            linearParams1.height = (int) (width1 / 0.547486033519553);
            ivFinishCourseBackground.setLayoutParams(linearParams1);

            WYImageLoader.getInstance().display(getContext(), certificatePic.getCertificatePic(), ivFinishCourseBackground,
                    WYImageOptions.OPTION_BANNER, null);
            WYImageLoader.getInstance().display(getContext(), certificatePic.getLogoImg(), ivFinishCourseHead,
                    WYImageOptions.OPTION_HEAD_CIRCLE);
            tvFinishCourseName.setText(certificatePic.getNickName());
            tvFinishCourseDescription.setText(certificatePic.getContentInfo());
            Integer percent = certificatePic.getAction();
            // A null action value is shown as 0.
            String laugh = percent != null ? String.valueOf(percent) : String.valueOf(0);
            SpannableStringBuilder spannableString = new SpannableStringBuilder("行动力超过" + laugh + "%的学员");
            // The enlarged span starts at index 5, right after the five-character prefix, and
            // covers only the digits; for example, 87 gives a span from 5 to 7.
            spannableString.setSpan(new AbsoluteSizeSpan(DensityUtils.dp2px(getContext(), 23)),  5, 5 + String.valueOf(laugh).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvFinishCoursePapalName.setText(spannableString);
        }
    }

    final Bitmap captureBitmap() {
        // A software layer and the view's drawing cache return the card, including its loaded
        // images, as one bitmap; only rlFinishCourse is captured, not the buttons around it.
        rlFinishCourse.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        rlFinishCourse.setDrawingCacheEnabled(true);
        rlFinishCourse.buildDrawingCache();
        return rlFinishCourse.getDrawingCache();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Stretches the dialog window to the full display size and centres it, so the outer layout
        // covers the screen and can catch taps outside the card.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = dm.widthPixels;
        params.height = dm.heightPixels;
        params.gravity = Gravity.CENTER;
        getDialog().getWindow().setAttributes(params);
        setCancelable(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A transparent background and no title bar leave only the inflated layout visible; both
        // are set on the dialog before its view is returned.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View layoutView = inflater.inflate(R.layout.fragment_course_finish_dialog, container, false);
        ButterKnife.bind(this, layoutView);

        return layoutView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // This runs on every dismissal, whether from the close icon, an outside tap or a
        // back-press cancel, so listeners learn that the certificate dialog is gone.
        EventBus.getDefault().post(new GraduationDismissEvent());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            certificatePic = (BXTrainingCampCertificatePic) bundle.getSerializable("courseFinishList");
        }
        // Runs after the arguments are read, because bindCertificate does nothing while
        // certificatePic is null.
        bindCertificate();
        shareHelper = new ShareImageSender(getContext(), null);
        tvFinishCourseDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                // Each tap saves a freshly captured snapshot of the card through the share helper.
                shareHelper.saveShareBitmap(captureBitmap());
            }
        });
        tvFinishCourseMoment.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                shareHelper.shareMoments(captureBitmap(), null);
            }
        });
        tvFinishCourseWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                shareHelper.shareWeChat(captureBitmap(), null);
            }
        });
        ifFinishCourseClose.setOnClickListener(v -> onCloseClick(v));
        // Taps on the full-screen backdrop dismiss the dialog, while the handler set on the card
        // below keeps taps on the card from counting as outside.
        rlFinishCourseAll.setOnClickListener(v -> onOutsideClick(v));
        rlFinishCourse.setOnClickListener(v -> noOpClick(v));
    }

    // consumes clicks on the certificate so they do not reach the outer layout
    private static void noOpClick(View v) { }

    private void onOutsideClick(View v) {
        dismiss();
    }

    /**
     * A plain dismiss, the same as the outside tap, which still triggers onDismiss and its event.
     */
    private void onCloseClick(View v) {
        dismiss();
    }
}
