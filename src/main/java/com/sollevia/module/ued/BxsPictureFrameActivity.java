/*
 * Shows one image inside a dialog-like activity and reports what the user did through stats events
 * and a result code. Callers build the launch intent with makeIntent or makeMainFrameIntent.
 * initVariable reads the extras back into fields, initView sizes the image and wires its clicks,
 * and initData loads the image. Whether jumpUrl is empty decides the behaviour. When it is set, an
 * outside touch closes the page, an image tap opens the link, and stats are recorded. When it is
 * empty, a tap only closes the page with result 1.
 */
package com.sollevia.module.ued;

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

/**
 * 类似弹框的画框Activity
 */

public class BxsPictureFrameActivity extends BaseActivity {

    /**
     * Page identifier passed as the first argument of every stats event this activity records.
     */
    public static String pageName = "BxsPictureFrameActivity";
    @BindView(R.id.rl_root_view)
    RelativeLayout rlRootView;
    @BindView(R.id.iv_content)
    ImageView ivContent;
    @BindView(R.id.if_close)
    IconFont ifClose;

    /**
     * The four fields are filled only in initVariable, from the extras makeIntent writes. A
     * missing image_ratio reads as 0, which keeps the image size given by the layout.
     */
    private String imageUrl;
    private String jumpUrl;
    private float imageRatio;
    private String popupId;

    /**
     *
     * @param context context
     * @param imageUrl 显示在画框里面的图片
     * @param jumpUrl  跳转链接，用于点击图片时，跳转到指定的页面
     * @param imageRatio 图片宽高比例
     */
    public static Intent makeIntent(Context context, String imageUrl, String jumpUrl, float imageRatio) {
        return makeIntent(context, imageUrl, jumpUrl, imageRatio, null);
    }

    /**
     * 附带弹框id的方法
     */
    public static Intent makeIntent(Context context, String imageUrl, String jumpUrl, float imageRatio, String popupId) {
        // The extra keys here must match the ones initVariable reads. popupId is null when the
        // four-argument overload is used.
        Intent intent = new Intent(context, BxsPictureFrameActivity.class);
        intent.putExtra("image_url", imageUrl);
        intent.putExtra("jump_url", jumpUrl);
        intent.putExtra("image_ratio", imageRatio);
        intent.putExtra("popup_id", popupId);
        return intent;
    }


    /**
     * 首页弹框使用的方法，不带跳转链接
     */
    public static Intent makeMainFrameIntent(Context context, String imageUrl, float imageRatio, String popupId) {
        // Passing a null jumpUrl turns off closing on an outside touch and makes an image tap
        // return result 1 instead of opening a link.
        return makeIntent(context, imageUrl, null, imageRatio, popupId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_picture_frame;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        //这一行必须放在 super.onCreate之前
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The open event is recorded after super.onCreate returns, using whatever jumpUrl holds at
        // that moment.
        super.onCreate(savedInstanceState);

        // 埋点-弹框-出现
        BxsStatsUtils.recordClickEvent(pageName, "tkdk", jumpUrl);
    }

    @Override
    public void initData() {

        // Corners are rounded by the radius_4 dimension, truncated to whole pixels, with no
        // margin.
        WYImageLoader.getInstance().display(this, imageUrl, ivContent, WYImageOptions.OPTION_BANNER,
                new RoundedCornersTransformation((int) getResources().getDimension(R.dimen.radius_4), 0));
    }

    @Override
    public void initVariable() {
        imageUrl = getIntent().getStringExtra("image_url");
        jumpUrl = getIntent().getStringExtra("jump_url");
        imageRatio = getIntent().getFloatExtra("image_ratio",0);
        popupId = getIntent().getStringExtra("popup_id");
    }

    @Override
    public void initView() {
        // Closing through an outside touch sets no result code, so only pages with a link can end
        // that way.
        if (!TextUtils.isEmpty(jumpUrl)) {
            setFinishOnTouchOutside(true);
        } else {
            setFinishOnTouchOutside(false);
        }

        if (imageRatio > 0) {
            // The image spans the screen minus 45dp on each side. For example, a 1080px screen at
            // density 3 gives 1080 - 2*135 = 810px wide, and a ratio of 1.5 gives a height of
            // 810/1.5 = 540px.
            int imageWidth = ScreenUtils.getScreenWidth() - (SizeUtils.dp2px(45) * 2);
            // The cast requires ivContent's parent in the layout to be a LinearLayout, or a
            // ClassCastException is thrown.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)ivContent.getLayoutParams();
            layoutParams.width = imageWidth;
            layoutParams.height = (int) (imageWidth/imageRatio);
            ivContent.setLayoutParams(layoutParams);
        }

        // With a link, the tap opens it through BxsScheme and records a jump event. No result is
        // set before finishing.
        ivContent.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(jumpUrl)) {
                //跳转至指定的jumpUrl页面
                BxsScheme.bxsSchemeJump(this, jumpUrl);
                BxsStatsUtils.recordClickEvent(pageName, "tc", jumpUrl);
                finish();
            } else {
                //不跳转直接关闭，不埋点；结果码1表示点击了图片
                setResult(1);
                finish();
            }
        });

        // The close icon always returns result 2. The close event is recorded only when a link
        // exists, matching the open and jump events that carry jumpUrl.
        ifClose.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(jumpUrl)) {
                // 埋点-弹框-关闭
                BxsStatsUtils.recordClickEvent(pageName, "gb", jumpUrl);
            }
            // 结果码2表示点击了关闭
            setResult(2);
            finish();
        });
    }

    @Override
    public void onClick(View v) {

    }
}
