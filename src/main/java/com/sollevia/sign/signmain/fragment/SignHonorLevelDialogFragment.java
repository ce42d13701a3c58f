/*
 * Shows a full-screen dialog that pages through a user's honor poster images and lets them save or
 * share the current poster. newInstance packs the honor data, starting page and rank flag into
 * arguments, and onCreateView reads them back into fields. onViewCreated then builds the pager,
 * the info and QR images, and the click handlers. currentPage is the shared page state: the pager
 * listener writes it, and the arrow handlers and visibility rules read it. The share listener
 * classes call getPosterBitmap on each click to capture clPoster.
 */
package com.sollevia.sign.signmain.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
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

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.TimeUtils;
import com.sollevia.bxs.model.sign.BXSignHonorImgInfo;
import com.sollevia.bxs.model.sign.BXSignHonorInfo;
import com.sollevia.module.share.callback.ShareImageSender;
import com.sollevia.module.utils.QRCodeUtils;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.sign.R;
import com.sollevia.sign.R2;
import com.sollevia.sign.poster.helper.PosterBitmapFactory;
import com.sollevia.sign.signmain.adpater.SignHonorLevelPageAdapter;
import com.sollevia.view.widgets.IconFont;

import java.util.Date;
import java.util.List;

/**
 * 签到荣誉等级预览
 */
public class SignHonorLevelDialogFragment extends DialogFragment {
    /**
     * Bound by ButterKnife in onCreateView; unbind in onDestroyView clears these references.
     */
    @BindView(R2.id.cl_sign_honor_level) ConstraintLayout clMain;
    @BindView(R2.id.cl_sign_honor_level_poster) ConstraintLayout clPoster;
    @BindView(R2.id.ic_sign_honor_level_left_arrow) IconFont icLeft;
    @BindView(R2.id.ic_sign_honor_level_right_arrow) IconFont icRight;
    @BindView(R2.id.iv_sign_honor_level_info) ImageView ivInfo;
    @BindView(R2.id.iv_sign_honor_level_qrcode) ImageView ivQrCode;
    @BindView(R2.id.rl_sign_honor_level_left_arrow) RelativeLayout rlLeft;
    @BindView(R2.id.rl_sign_honor_level_right_arrow) RelativeLayout rlRight;
    @BindView(R2.id.rl_sign_honor_level_share) RelativeLayout rlShare;
    @BindView(R2.id.tv_sign_honor_level_download) TextView tvDownload;
    @BindView(R2.id.tv_sign_honor_level_moment) TextView tvMoment;
    @BindView(R2.id.vp_sign_honor_level) ViewPager vpPreviewPoster;
    @BindView(R2.id.tv_sign_honor_level_page) TextView tvPage;
    @BindView(R2.id.tv_sign_honor_level_wechat) TextView tvWechat;
    @BindView(R2.id.tv_sign_honor_level_rank) TextView tvRank;
    @BindView(R2.id.tv_sign_honor_level_rank_num) TextView tvRankNum;

    /**
     * Zero-based index of the shown page, seeded from the "position" argument and rewritten by the
     * pager listener.
     */
    private int currentPage;
    /**
     * Number of honor images; stays 0 when the honor data or its image list is null.
     */
    private int pageCount = 0;
    private BXSignHonorInfo honorInfo;
    private List<BXSignHonorImgInfo> imgInfos;
    private SignHonorLevelPageAdapter pageAdapter;
    private Unbinder unbinder;
    private boolean showRank;
    /**
     * Created in onViewCreated and read by the three share listener classes through their fragment
     * reference.
     */
    ShareImageSender shareHelper;

    /**
     * Arguments go in a Bundle so they survive fragment re-creation; the keys must match those
     * read in onCreateView.
     */
    public static SignHonorLevelDialogFragment newInstance(BXSignHonorInfo honorInfo, int position, boolean showRank) {
        SignHonorLevelDialogFragment fragment = new SignHonorLevelDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", honorInfo);
        args.putInt("position", position);
        args.putBoolean("show_rank_flag", showRank);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs once the dialog exists, so the window can be sized to the full display width and height
     * in pixels.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        DisplayMetrics metric = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);

        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.width = metric.widthPixels;
        lp.height = metric.heightPixels;
        lp.gravity = Gravity.CENTER;
        getDialog().getWindow().setAttributes(lp);
        setCancelable(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 获取 Dialog 的 Window 对象，并修改窗口属性
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // The no-title feature is requested before the layout is attached, since window features
        // must be set before content.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.sign_dialog_fragment_honor_level_preview, container, false);
        unbinder = ButterKnife.bind(this, view);
        honorInfo = (BXSignHonorInfo) getArguments().getSerializable("data");
        currentPage = getArguments().getInt("position", 0);
        // Missing keys fall back to page 0 and to showing the rank.
        showRank = getArguments().getBoolean("show_rank_flag", true);
        // Without an image list, imgInfos stays null and pageCount stays 0; the adapter and
        // updateHonorVisibility both receive that null.
        if (honorInfo != null && honorInfo.getBigHonorImgInfo() != null) {
            imgInfos = honorInfo.getBigHonorImgInfo();
            pageCount = honorInfo.getBigHonorImgInfo().size();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created before the listeners are attached, because they read it from this fragment.
        shareHelper = new ShareImageSender(getContext(), null);
        initViewPager();
        tvDownload.setOnClickListener(new SignHonorLevelDialogFragment$1(this));
        tvMoment.setOnClickListener(new SignHonorLevelDialogFragment$2(this));
        tvWechat.setOnClickListener(new SignHonorLevelDialogFragment$3(this));
        rlLeft.setOnClickListener(v -> onPrevClick(v));
        rlRight.setOnClickListener(v -> onNextClick(v));
        clMain.setOnClickListener(v -> onCloseClick(v));
        // The label uses a 1-based page number: starting at position 2 with 5 images, it is
        // formatted with 3 and 5.
        tvPage.setText(String.format(getString(R.string.sign_main_poster_preview_page), currentPage + 1,  pageCount));
        // From here on honorInfo is used directly, so the "data" argument has to be non-null.
        QRCodeUtils.setQRImage(getContext(), honorInfo.getQrcodeInfo(), ivQrCode);
        // The user name and the sign time are drawn into a bitmap that becomes ivInfo's
        // background; the date string is passed through setPhone.
        Bitmap bitmap = PosterBitmapFactory.createBuilder(getContext())
                .setName(honorInfo.getUserName())
                .setPhone(TimeUtils.date2String(new Date(honorInfo.getSignTime()))) // 签到日期
                .create();
        ivInfo.setBackgroundDrawable(new BitmapDrawable(bitmap));
        tvRank.setText(honorInfo.getAreaHonorTitle());
        String rankNum = String.format(getResources().getString(R.string.sign_main_rank_num), honorInfo.getRank());
        SpannableString spannableString = new SpannableString(rankNum);
        // Every character except the first and last is enlarged to 30 dp; for a 5-character
        // string, indices 1 to 3 get the larger size.
        spannableString.setSpan(new AbsoluteSizeSpan(30, true), 1, spannableString.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvRankNum.setText(spannableString);

        // Applies the same rank rule as onPageSelected, so the first page shown gets it here as
        // well.
        if (showRank && currentPage == 0) {
            tvRank.setVisibility(View.VISIBLE);
            tvRankNum.setVisibility(View.VISIBLE);
        } else {
            tvRank.setVisibility(View.GONE);
            tvRankNum.setVisibility(View.GONE);
        }
        updateHonorVisibility(currentPage);
    }

    /**
     * The listener is registered before setCurrentItem, so jumping to the starting page goes
     * through the same update path.
     */
    private void initViewPager() {
        pageAdapter = new SignHonorLevelPageAdapter(getContext(), imgInfos);
        vpPreviewPoster.setOffscreenPageLimit(1);
        vpPreviewPoster.setAdapter(pageAdapter);
        vpPreviewPoster.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                // 埋点 position 减少代表向左划，position增加代表向右划
                if (position > currentPage) {
                    BxsStatsUtils.recordClickEvent("QDRY", "right");
                } else if (position < currentPage){
                    BxsStatsUtils.recordClickEvent("QDRY", "left");
                }

                currentPage = position;
                tvPage.setText(String.format(getString(R.string.sign_main_poster_preview_page), position + 1, pageCount));
                updateHonorVisibility(position);

                if (showRank && position == 0) {
                    tvRank.setVisibility(View.VISIBLE);
                    tvRankNum.setVisibility(View.VISIBLE);
                } else {
                    tvRank.setVisibility(View.GONE);
                    tvRankNum.setVisibility(View.GONE);
                }

                // Dims the arrow that points past either end of the list and keeps the other
                // white; middle pages show both arrows in white.
                if (position == 0) {
                    icLeft.setTextColor(Color.parseColor("#80ffffff"));
                    icRight.setTextColor(getContext().getResources().getColor(R.color.bxs_color_white));
                } else if (position == pageCount - 1) {
                    icLeft.setTextColor(getContext().getResources().getColor(R.color.bxs_color_white));
                    icRight.setTextColor(Color.parseColor("#80ffffff"));
                } else {
                    icLeft.setTextColor(getContext().getResources().getColor(R.color.bxs_color_white));
                    icRight.setTextColor(getContext().getResources().getColor(R.color.bxs_color_white));
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        vpPreviewPoster.setCurrentItem(currentPage);
    }

    /**
     * 更新荣誉图展示，以及二维码和基本信息，如果达成荣誉，则展示；如果未达成，则隐藏该控件
     */
    private void updateHonorVisibility(int position) {
        // With no images every honor control is hidden; otherwise position must be a valid index
        // into imgInfos.
        if (imgInfos != null && !imgInfos.isEmpty()) {
            // The share row uses INVISIBLE, so it keeps its layout space, while the info and QR
            // images use GONE and collapse.
            rlShare.setVisibility(imgInfos.get(position).getIsGetHonor() ? View.VISIBLE : View.INVISIBLE);
            ivInfo.setVisibility(imgInfos.get(position).getIsGetHonor() ? View.VISIBLE : View.GONE);
            ivQrCode.setVisibility(imgInfos.get(position).getIsGetHonor() ? View.VISIBLE : View.GONE);
        } else {
            rlShare.setVisibility(View.INVISIBLE);
            ivInfo.setVisibility(View.GONE);
            ivQrCode.setVisibility(View.GONE);
        }
    }

    private void onCloseClick(View v) {
        // Allowing state loss lets the dialog close even after the activity has saved its state.
        this.dismissAllowingStateLoss();
    }

    /**
     * Renders clPoster through a software layer into its drawing cache and returns that cached
     * bitmap, reflecting the poster as it is currently laid out.
     */
    final Bitmap getPosterBitmap() {
        clPoster.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        clPoster.setDrawingCacheEnabled(true);
        clPoster.buildDrawingCache();
        return clPoster.getDrawingCache();
    }

    private void onNextClick(View v) {
        // Does nothing on the last page; currentPage is then updated by onPageSelected, not here.
        if (currentPage != (pageCount - 1)) {
            vpPreviewPoster.setCurrentItem(currentPage + 1);
        }

    }

    private void onPrevClick(View v) {
        // Does nothing on the first page; as with next, onPageSelected updates currentPage.
        if (currentPage != 0) {
            vpPreviewPoster.setCurrentItem(currentPage - 1);
        }
    }
}
