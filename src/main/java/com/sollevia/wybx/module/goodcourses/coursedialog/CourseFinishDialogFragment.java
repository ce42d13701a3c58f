/*
 * Shows a full-screen dialog with a certificate card built from a BXTrainingCampCertificatePic
 * passed in through the fragment arguments. The user can hand a snapshot of the card to a
 * ShareHelper for saving, Moments or WeChat. newInstance stores the model in a Bundle.
 * onCreateView inflates and binds the layout, onViewCreated reads the model back, fills the card
 * and wires the buttons, and onActivityCreated stretches the window to the display size. Every
 * dismissal posts a CourseFinishEvent on the default EventBus.
 */
package com.sollevia.wybx.module.goodcourses.coursedialog;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.trainingCamp.BXTrainingCampCertificatePic;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.share.ShareDispatcher;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.utils.DensityUtils;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

import org.greenrobot.eventbus.EventBus;

public class CourseFinishDialogFragment extends androidx.fragment.app.DialogFragment {

    @BindView(R.id.rl_finish_course_all)
    RelativeLayout rlFinishCourseAll;
    @BindView(R.id.if_finish_course_close)
    IconFont ifFinishCourseClose;
    @BindView(R.id.rl_finish_course)
    RelativeLayout rlFinishCourse;
    @BindView(R.id.tv_finish_course_moment)
    TextView tvFinishCourseMoment;
    @BindView(R.id.tv_finish_course_wechat)
    TextView tvFinishCourseWechat;
    @BindView(R.id.tv_finish_course_download)
    TextView tvFinishCourseDownload;
    @BindView(R.id.iv_finish_course_background)
    ImageView ivFinishCourseBackground;
    @BindView(R.id.iv_finish_course_head)
    ImageView ivFinishCourseHead;
    @BindView(R.id.tv_finish_course_name)
    TextView tvFinishCourseName;
    @BindView(R.id.tv_finish_course_papal_name)
    TextView tvFinishCoursePapalName;
    @BindView(R.id.tv_finish_course_description)
    TextView tvFinishCourseDescription;

    /**
     * Created in onViewCreated and used by the three share buttons.
     */
    ShareHelper shareHelper;

    /**
     * Stays null when no arguments were supplied; fillViews then leaves the card as laid out.
     */
    private BXTrainingCampCertificatePic certificatePic;

    public CourseFinishDialogFragment() {
    }

    /**
     * Sizes the card and its background image identically, then loads the images and texts. It
     * needs the views to be bound, which onCreateView has already done.
     */
    private void fillViews() {
        if (certificatePic  != null) {
            // The width is the screen width less 125dp, and the height is that width divided by
            // the constant. On a 1080px screen at density 3 this gives 705px by 1287px, because
            // the cast truncates 1287.7.
            int rlwith = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(125);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlFinishCourse.getLayoutParams();
            layoutParams.width = rlwith;
            layoutParams.height = (int) ((double)rlwith / 0.547486033519553);
            rlFinishCourse.setLayoutParams(layoutParams);

            int imageWith = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(125);
            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) ivFinishCourseBackground.getLayoutParams();
            layoutParams1.width = imageWith;
            layoutParams1.height = (int) ((double)imageWith / 0.547486033519553);
            ivFinishCourseBackground.setLayoutParams(layoutParams1);



            WYImageLoader.getInstance().display(getContext(),certificatePic.getCertificatePic(), ivFinishCourseBackground, WYImageOptions.OPTION_BANNER,null);
            WYImageLoader.getInstance().display(getContext(),certificatePic.getLogoImg(),ivFinishCourseHead, WYImageOptions.OPTION_HEAD_CIRCLE);
            tvFinishCourseName.setText(certificatePic.getNickName());
            tvFinishCourseDescription.setText(certificatePic.getContentInfo());
            // A missing action value is shown as 0.
            Integer actionNum = certificatePic.getAction();
            String action;
            if (actionNum != null) {
                action = actionNum + "";
            }else {
                action = 0 + "";
            }
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("行动力超过"+action+"%的学员");
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(DensityUtils.dp2px(getContext(),23));//dip为单位
            // The text before the number is five characters long, so the span covers exactly the
            // digits. For 80 it spans characters 5 to 7, leaving the percent sign and the rest at
            // normal size.
            spannableStringBuilder.setSpan(absoluteSizeSpan, 5, 5+action.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvFinishCoursePapalName.setText(spannableStringBuilder);
        }
    }

    /**
     * Renders the card into the view's drawing cache on a software layer and returns that cached
     * bitmap. Each share button calls this on click, so the snapshot reflects the card as it is
     * currently drawn.
     */
    final Bitmap buildShareBitmap() {
        rlFinishCourse.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        rlFinishCourse.setDrawingCacheEnabled(true);

        rlFinishCourse.buildDrawingCache();
        return rlFinishCourse.getDrawingCache();
    }

    /**
     * The key must match the one onViewCreated reads back.
     */
    public static CourseFinishDialogFragment newInstance(BXTrainingCampCertificatePic courseFinishList) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("courseFinishList", courseFinishList);
        CourseFinishDialogFragment dialogFragment = new CourseFinishDialogFragment();
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    /**
     * Runs after onCreateView, so the dialog and its window already exist; the window is sized to
     * the full display metrics and centred.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();

        params.width = metrics.widthPixels;
        params.height = metrics.heightPixels;
        params.gravity = Gravity.CENTER;
        getDialog().getWindow().setAttributes(params);

        setCancelable(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The transparent window background lets the layout's own backgrounds show. The no-title
        // feature must be requested before the dialog's content is set, which happens after this
        // method returns.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View inflate = inflater.inflate(R.layout.fragment_course_finish_dialog, container, false);

        ButterKnife.bind(this,inflate);
        return inflate;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Posted on every dismissal path: the close icon, a tap on the outer layout, or a cancel,
        // since the dialog is cancelable.
        EventBus.getDefault().post(new CourseFinishEvent());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

            Bundle arguments = getArguments();
            if (arguments != null) {
                certificatePic = (BXTrainingCampCertificatePic) arguments.getSerializable("courseFinishList");
            }

            fillViews();

            shareHelper = new ShareHelper(getContext(), null);
            tvFinishCourseDownload.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View v) {
                    shareHelper.saveShareBitmap(buildShareBitmap());
                }
            });

            tvFinishCourseMoment.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View v) {
                    shareHelper.shareMoments(buildShareBitmap(), null);
                }
            });

            tvFinishCourseWechat.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View v) {
                    shareHelper.shareWeChat(buildShareBitmap(), null);
                }
            });

            ifFinishCourseClose.setOnClickListener(v -> dismiss());
            rlFinishCourseAll.setOnClickListener(v ->
            dismiss());
            // A no-op listener makes the card clickable so that it consumes its own taps; if the
            // card sits inside rlFinishCourseAll, tapping it does not dismiss the dialog.
            rlFinishCourse.setOnClickListener(v -> {});
    }
}
