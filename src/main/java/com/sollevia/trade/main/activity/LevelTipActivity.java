/*
 * Dimmed pop-up that shows an image with rounded top corners and an HTML-formatted tip, both
 * passed in as intent extras by jump. onCreate reads the extras, sets the window dim and
 * tap-outside dismissal, binds the views, then fills them. The button logs a click and closes the
 * screen; the close icon only closes it.
 */
package com.sollevia.trade.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.module.base.BaseActivity;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.trade.R;
import com.sollevia.trade.R2;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.IconFont;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

//提示框界面
public class LevelTipActivity extends BaseActivity{

    public static final String TAG = LevelTipActivity.class.getSimpleName();

    /**
     * Extra keys shared by jump and loadExtras; both must use the same constants.
     */
    private static final String KEY_URL = "extra_img_url";
    private static final String KEY_TIP = "extra_tip_text";
    @BindView(R2.id.iv_pic)
    ImageView ivPic;
    @BindView(R2.id.tv_tip)
    TextView tvTip;
    @BindView(R2.id.btn_known)
    BxsCommonButton btnKnown;
    @BindView(R2.id.ic_close)
    IconFont icClose;


    private String imageUrl;
    private String tipText;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_level_tip;
    }


    public static void jump(Activity activity, String url, String tip) {
        Intent intent = new Intent(activity, LevelTipActivity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_TIP, tip);
        activity.startActivity(intent);
    }

    /**
     * Leaves imageUrl and tipText null when the intent or an extra is absent.
     */
    private void loadExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            imageUrl = intent.getStringExtra(KEY_URL);
            tipText = intent.getStringExtra(KEY_TIP);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before any content is added, so this call comes
        // before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        loadExtras();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims whatever lies behind the window to half strength, where 0 is no dimming and 1 is
        // fully dark.
        lp.dimAmount = 0.5f;
        getWindow().setAttributes(lp);
        setFinishOnTouchOutside(true);
        // Binding and initViews need both the extras and the views already in place, so they run
        // last.
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    public void initViews() {
        WYImageLoader.getInstance().display(this, imageUrl, ivPic, WYImageOptions.NONE
                , new RoundedCornersTransformation((int) getResources().getDimension(R.dimen.radius_4), 0, RoundedCornersTransformation.CornerType.TOP));
        // A null or empty tip shows blank text instead of being parsed as HTML.
        tvTip.setText(TextUtils.isEmpty(tipText) ? "" : Html.fromHtml(tipText));
        btnKnown.setOnClickListener(this::onKnownClick);
        icClose.setOnClickListener(this::onCloseClick);
    }

    @Override
    public void onClick(View v) {

    }

    private void onKnownClick(View view) {
        // Only the confirm button records a stats event; closing through the icon does not.
        BxsStatsUtils.recordClickEvent(TAG, "btn");
        finish();
    }

    private void onCloseClick(View view) {
        finish();
    }
}
