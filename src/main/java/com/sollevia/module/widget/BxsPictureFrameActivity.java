/*
 * Shows one image with a close icon in a title-less window. Callers build the launch intent
 * through makeIntent, which stores the image url, jump url, width-to-height ratio and pop-up id as
 * extras, and initVariable reads them back. initView sizes the image and wires the two clicks, and
 * initData loads the picture with rounded corners. The caller learns how the window closed from
 * the result code: 1 when the image is tapped without a jump url, 2 from the close icon, and none
 * set when the image opens a jump url.
 */
package com.sollevia.module.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class BxsPictureFrameActivity extends BaseActivity {

    private String imageUrl;
    private float imageRatio;
    private String jumpUrl;
    private String popupId;

    /**
     * Sent as the tag of every stats event this screen records.
     */
    public static String TAG = "BxsPictureFrameActivity";

    @BindView(R.id.rl_root_view)
    RelativeLayout rlRootView;
    @BindView(R.id.iv_content)
    ImageView ivContent;
    @BindView(R.id.if_close)
    IconFont ifClose;

    /**
     * Passes no jump url, so tapping the image only returns result 1.
     */
    public static Intent makeMainFrameIntent(Context context, String imageUrl, float imageRatio, String popupId) {
        return makeIntent(context, imageUrl, null, imageRatio, popupId);
    }

    public static Intent makeIntent(Context context, String imageUrl, String jumpUrl, float imageRatio) {
        return makeIntent(context, imageUrl, jumpUrl, imageRatio, null);
    }

    public static Intent makeIntent(Context context, String imageUrl, String jumpUrl, float imageRatio, String popupId) {
        Intent intent = new Intent(context, BxsPictureFrameActivity.class);
        intent.putExtra("image_url", imageUrl);
        intent.putExtra("jump_url", jumpUrl);
        intent.putExtra("image_ratio", imageRatio);
        intent.putExtra("popup_id", popupId);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return com.sollevia.module.R.layout.activity_picture_frame;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature has to be requested before any content view is set, so this runs ahead
        // of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // Records the opening event. BxsStatsUtils adds the jump url as "id" only when it is
        // non-empty.
        BxsStatsUtils.recordClickEvent(TAG, "tkdk", jumpUrl);
    }

    @Override
    public void initVariable() {
        this.imageUrl = getIntent().getStringExtra("image_url");
        this.jumpUrl = getIntent().getStringExtra("jump_url");
        this.imageRatio = getIntent().getFloatExtra("image_ratio", 0f);
        this.popupId = getIntent().getStringExtra("popup_id");
    }

    @Override
    public void initView() {
        // Tapping outside closes the window only when the image has somewhere to jump to.
        if (!TextUtils.isEmpty(jumpUrl)) {
            setFinishOnTouchOutside(true);
        } else {
            setFinishOnTouchOutside(false);
        }
        // The missing-extra default of 0 skips this and leaves the layout's own size. For example,
        // a 1080px screen at 3x density loses 2 × 135px, giving a width of 810, and a ratio of 1.5
        // gives a height of 540.
        if (imageRatio > 0) {
            int widthPx = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(45) * 2;
            // The cast assumes the image sits directly inside a LinearLayout in the layout.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ivContent.getLayoutParams();
            params.width = widthPx;

            params.height = (int) (widthPx / imageRatio);
            ivContent.setLayoutParams(params);
        }

        // With a jump url, the tap opens the scheme, logs "tc" and finishes with no result set.
        // Otherwise it returns result 1.
        ivContent.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(jumpUrl)) {
                BxsScheme.bxsSchemeJump(BxsPictureFrameActivity.this, jumpUrl);
                BxsStatsUtils.recordClickEvent(TAG, "tc", jumpUrl);
                finish();
            } else {
                setResult(1);
                finish();
            }
        });
        // Logs "gb" only when a jump url exists, but always returns result 2.
        ifClose.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(jumpUrl)) {
                BxsStatsUtils.recordClickEvent(TAG, "gb", jumpUrl);
            }
            setResult(2);
            finish();
        });
    }

    @Override
    public void initData() {
        // Loads the image with corners rounded by the radius_4 dimension, converted to int pixels,
        // and no margin.
        WYImageLoader.getInstance().display(this, imageUrl, ivContent, WYImageOptions.OPTION_BANNER
                , new RoundedCornersTransformation((int) getResources().getDimension(com.sollevia.module.R.dimen.radius_4), 0));
    }

    @Override
    public void onClick(View v) {
    }
}
