/*
 * Shows a picture puzzle with its title, author text and two logos, and lets the user save it or
 * share it. newInstance packs the puzzle data and logo URLs into arguments, and initializeVariable
 * unpacks them. initFragmentContent fills the views bound in createContentView, creates
 * shareHelper and attaches three listeners. Each listener takes a snapshot through getShareBitmap
 * and hands it to shareHelper; the two share listeners also call reportSharePicture.
 * initFragmentContent needs initializeVariable and createContentView to have run before it.
 */
package com.sollevia.sign.signmain.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.sign.BXPublicWelfareSignPicture;
import com.sollevia.bxs.service.sign.SignRpcService;
import com.sollevia.module.base.BaseMainFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.share.callback.ShareImageSender;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.sign.R;
import com.sollevia.sign.R2;
import com.sollevia.sign.signmain.view.SignPicturePuzzleView;
import com.sollevia.view.widgets.IconFont;

public class SignSharePuzzleFragment extends BaseMainFragment {

    /** *********************************************************** 常量区 *********************************************************** */
    private final static String EXTRA_KEY_PUZZLE_DATA = "EXTRA_KEY_PUZZLE_DATA";
    /**
     * Argument key for the first logo URL; newInstance writes it and initializeVariable reads it.
     */
    private final static String EXTRA_KEY_LOGO1 = "EXTRA_KEY_LOGO1";
    /**
     * Argument key for the second logo URL.
     */
    private final static String EXTRA_KEY_LOGO2 = "EXTRA_KEY_LOGO2";

    /** *********************************************************** Bind 控件区 *********************************************************** */
    @BindView(R2.id.cl_sign_share_puzzle_container) ConstraintLayout clContainer;
    @BindView(R2.id.tv_share_puzzle_author) TextView tvAuthor;
    @BindView(R2.id.tv_share_puzzle_author_desc) TextView tvAuthorDesc;
    @BindView(R2.id.tv_share_puzzle_desc) TextView tvDesc;
    @BindView(R2.id.tv_sign_puzzle_moment) TextView tvMoment;
    @BindView(R2.id.tv_sign_puzzle_wechat) TextView tvWechat;
    @BindView(R2.id.tv_sign_puzzle_download) TextView tvDownload;
    @BindView(R2.id.imv_1) ImageView imv1;
    @BindView(R2.id.imv_2) ImageView imv2;

    @BindView(R2.id.view_share_puzzle) SignPicturePuzzleView sharePuzzleView;

    /** *********************************************************** 零散变量区 *********************************************************** */
    private BXPublicWelfareSignPicture puzzleData;

    private String logo1Url;
    private String logo2Url;

    /**
     * Package-private so the three click listeners can reach it. It stays null until
     * initFragmentContent creates it.
     */
    ShareImageSender shareHelper;
    /** *********************************************************** 初始化数据区 *********************************************************** */
    @Override protected void initializeVariable() {
        super.initializeVariable();
        // Without arguments, the three fields stay null.
        if (getArguments() != null) {
            // Null when the key is absent, in which case the puzzleData calls in
            // initFragmentContent would throw.
            puzzleData = (BXPublicWelfareSignPicture) getArguments().getSerializable(EXTRA_KEY_PUZZLE_DATA);
            logo1Url = getArguments().getString(EXTRA_KEY_LOGO1);
            logo2Url = getArguments().getString(EXTRA_KEY_LOGO2);
        }
    }

    /** *********************************************************** 标题/内容初始化区 *********************************************************** */
    @Override protected int getTitleBarMode() {
        return 1;
    }

    @Override protected View createTitleBarView(LayoutInflater inflater) {
        // Inflated with a null root, so no parent layout params are applied to the title view.
        View titleView = inflater.inflate(R.layout.sign_share_puzzle_fragment_title, null);
        IconFont icClose = titleView.findViewById(R.id.ic_sign_share_puzzle_close);
        icClose.setOnClickListener(this::onCloseClick);

        setBarBackground2(R.color.white);
        // Alpha 0 keeps the white bar background fully transparent.
        setBarBackgroundAlpha2(0);
        setDarkStatusBarText2(true);
        return titleView;

    }

    @Override protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        View contentView = inflater.inflate(R.layout.sign_fragment_share_puzzle, container, false);
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override protected void initFragmentContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Created before the listeners below are attached, so no click can run with a null
        // shareHelper.
        shareHelper = new ShareImageSender(getContext(), null);

        tvAuthor.setText(puzzleData.getTitle());
        // Two spaces separate the parts: an author "A" with intro "B" gives "A  B". A null value
        // prints as "null".
        tvAuthorDesc.setText(String.format("%s  %s", puzzleData.getAuthor(), puzzleData.getAuthorIntro()));
        tvDesc.setText(puzzleData.getPictureIntro());

        sharePuzzleView.refreshPuzzleData(puzzleData, false);

        WYImageLoader.getInstance().display(attachedContext, logo1Url, imv1, WYImageOptions.NONE);
        WYImageLoader.getInstance().display(attachedContext, logo2Url, imv2, WYImageOptions.NONE);

        // Each listener keeps a reference to this fragment to reach shareHelper, getShareBitmap
        // and reportSharePicture.
        tvDownload.setOnClickListener(new SignSharePuzzleFragment$1(this));
        tvMoment.setOnClickListener(new SignSharePuzzleFragment$2(this));
        tvWechat.setOnClickListener(new SignSharePuzzleFragment$3(this));
    }

    /** *********************************************************** 零散方法区 *********************************************************** */
    public static SignSharePuzzleFragment newInstance(BXPublicWelfareSignPicture puzzleData, String logo1Url, String logo2Url) {
        // Arguments survive fragment re-creation, which is why the data goes through a Bundle
        // rather than fields. Null URLs are stored as null.
        SignSharePuzzleFragment fragment = new SignSharePuzzleFragment();
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_KEY_PUZZLE_DATA, puzzleData);
        args.putString(EXTRA_KEY_LOGO1, logo1Url);
        args.putString(EXTRA_KEY_LOGO2, logo2Url);
        fragment.setArguments(args);
        return fragment;
    }

    private void onCloseClick(View view) {
        // getActivity is null when the fragment is not attached, so the close click is then
        // ignored.
        if (getActivity() != null)
            getActivity().finish();
    }

    final Bitmap getShareBitmap() {
        // Forces software rendering so the drawing cache can capture the container's content.
        clContainer.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        clContainer.setDrawingCacheEnabled(true);
        clContainer.buildDrawingCache();
        // Returns the cached bitmap of the whole container, which can be null. Every listener
        // checks for null before using it.
        return clContainer.getDrawingCache();
    }

    final void reportSharePicture() {
        // Reports a share by passing 1 to sharePicture. manageRpcCall runs the call with a
        // subscriber whose onSucceed ignores the result.
        manageRpcCall(new SignRpcService().sharePicture(1), new ErrorHandlingSubscriber<Void>() {
            @Override public void onSucceed(Void data) {

            }
        });
    }


}
