/*
 * Shows one advertisement image in a title-less activity and reports how the activity ended
 * through its result code. Callers start it with jumpToForResult (request code 10) or with the
 * Intent from getAdIntent. onCreate reads the extras, sets and binds the layout, then lets
 * initView wire the views. Tapping the image logs stats, sets result 12 and finishes; any other
 * way of finishing sets 11. Umeng page timing starts in onResume and ends in onPause.
 */
package com.sollevia.wybx.activity.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BasicActivity;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.stats.HomePageStatsUtils;
import com.sollevia.wybx.utils.stats.server.TkStatsUtils;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class AdActivity extends BasicActivity {

    public final static String TAG = AdActivity.class.getSimpleName();

    private String picUrl;
    private boolean adClicked = false;
    private boolean showClose;

    @BindView(R.id.iv_ad_pic)
    ImageView ivAdPic;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    /**
     * 读取Intent参数
     */
    private void readIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            picUrl = intent.getStringExtra("pic_url");
            // Defaults to false, so jumpToForResult, which puts no close extra, hides the close
            // button.
            showClose = intent.getBooleanExtra("close", false);
        }
    }

    public static Intent getAdIntent(Context context, String picUrl, boolean showClose) {
        Intent intent = new Intent(context, AdActivity.class);
        intent.putExtra("pic_url", picUrl);
        intent.putExtra("close", showClose);
        return intent;
    }

    public static void jumpToForResult(Activity activity, String imgUrl) {
        Intent intent = new Intent(activity, AdActivity.class);
        intent.putExtra("pic_url", imgUrl);
        activity.startActivityForResult(intent, 10);
    }

    protected void readArguments() {
        readIntent();
    }

    @Override
    public void finish() {
        // Back, touching outside and the close button all end with result 11. An image tap sets 12
        // first and raises the flag, so that result is not overwritten here.
        if (!adClicked) {
            setResult(11);
        }
        super.finish();
    }

    public void initView() {
        // With no pic_url the image view stays empty but is still clickable.
        if (picUrl != null) {
            WYImageLoader.getInstance().display(this, picUrl, ivAdPic, WYImageOptions.NONE,
                    new RoundedCornersTransformation((int) getResources().getDimension(R.dimen.radius_4), 0));
        }

        ivAdPic.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                HomePageStatsUtils.clickHomePageDialog(AdActivity.this);
                TkStatsUtils.clickButton();
                setResult(12);
                adClicked = true;
                finish();
            }
        });

        ivClose.setVisibility(showClose ? View.VISIBLE : View.GONE);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Left false so that finish reports result 11.
                adClicked = false;
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before any content is set, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        readArguments();
        // A touch outside the window closes it, which finish reports as result 11.
        setFinishOnTouchOutside(true);
        setContentView(R.layout.activity_ad);
        // Binding needs the content view already set, and initView needs both the bound views and
        // the values read by readArguments.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd(TAG);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        MobclickAgent.onPageStart(TAG);
    }
}
