/*
 * Shows one ad in a picture frame whose image click opens the ad's jump URL and whose close icon
 * finishes, each recording a click stat. The ad and its rule arrive as JSON strings in the intent;
 * initVariable parses them, initView sizes and wires the views, and initData loads the image and
 * records the show under the rule's control key. initView, initData and the exposure stat in
 * onCreate all read fields set by initVariable, so it must run first.
 */
package com.sollevia.module.widget.advertisement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.f2prateek.rx.preferences.Preference;
import com.sollevia.module.R;
import com.sollevia.module.R2;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.scheme.BxsScheme;
import com.bumptech.glide.Glide;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.json.JsonConverter;
import com.sollevia.wybx.utils.json.JsonConverterProvider;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.widgets.IconFont;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class BxsPictureFrameActivity extends BaseActivity {
    public static String TAG = "BxsPictureFrameActivity";
    /**
     * Same as the four-argument form with cannotCancel true.
     */
    public static Intent intent(Context context, String adData, String adRules) {
        return intent(context, adData, adRules, true);
    }

    /**
     * cannotCancel travels as finish_on_touch_outside and is passed to setFinishOnTouchOutside, so
     * true lets a touch outside the window finish the activity.
     */
    public static Intent intent(Context context, String adData, String adRules, boolean cannotCancel) {
        Intent intent = new Intent(context, BxsPictureFrameActivity.class);
        intent.putExtra("ad_data", adData);
        intent.putExtra("ad_rules", adRules);
        intent.putExtra("finish_on_touch_outside", cannotCancel);
        return intent;
    }

    private AdInfo adInfo;
    private AdControlRule adRule;
    private GlobalPreferencesManager preferencesManager;
    /**
     * One converter shared by all instances, used to parse both intent extras.
     */
    private static JsonConverter jsonConverter = JsonConverterProvider.jsonConverter();

    @BindView(R2.id.iv_content) ImageView ivContent;
    @BindView(R2.id.if_close) IconFont ifClose;

    private boolean finishOnTouchOutside = true;
    private String statId, hitType;

    @Override
    public void initView() {
        setFinishOnTouchOutside(finishOnTouchOutside);
        // Width is the screen minus 45 dp on each side; e.g. a 1080 px screen at density 3 gives
        // 810 px, and ratio 1.5 gives height 540. The cast requires the image's parent to be a
        // LinearLayout.
        if (adInfo.getAdImageRatio() > 0)  {
            int width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(45) * 2;
            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) ivContent.getLayoutParams();
            linearLayoutParams.width = width;
            linearLayoutParams.height = (int) (width / adInfo.getAdImageRatio());
            ivContent.setLayoutParams(linearLayoutParams);
        }
        ivContent.setOnClickListener(this::onContentClick);
        ifClose.setOnClickListener(this::onCloseClick);
    }

    private void onContentClick(View view) {
        // Without a jump URL the click does nothing; otherwise the viewed flag is saved before
        // jumping so a later needPopup sees it.
        if (!TextUtils.isEmpty(adInfo.getAdJumpUrl())) {
            markViewed();
            BxsScheme.bxsSchemeJump(this, adInfo.getAdJumpUrl());
            BxsStatsUtils.recordClickEvent(TAG, "tc", statId);
            finish();
        }
    }

    private void onCloseClick(View view) {
        BxsStatsUtils.recordClickEvent(TAG, "gb", statId);
        finish();
    }

    @Override
    public void initData() {
        String adImageUrl = adInfo.getAdImageUrl();
        // The local resource is the fallback when no URL is given; both paths round the corners by
        // 6 dp.
        if (TextUtils.isEmpty(adImageUrl)) {
            Glide.with(this)
                    .asBitmap()
                    .transform(new RoundedCornersTransformation(SizeUtils.dp2px(6), 0))
                    .load(adInfo.getAdLocalResId())
                    .into(ivContent);
        } else {
            WYImageLoader.getInstance().display(this, adImageUrl, ivContent,
                    WYImageOptions.OPTION_BRAND_BXS, new RoundedCornersTransformation(SizeUtils.dp2px(6), 0));
        }
        // Every call records one show for the rule, advancing the type 2 count.
        recordShow();
    }

    @Override
    public void initVariable() {
        preferencesManager = GlobalPreferencesManager.getInstance();
        String adDataStr = getIntent().getStringExtra("ad_data");
        String ruleDataStr = getIntent().getStringExtra("ad_rules");
        adInfo = jsonConverter.fromJson(adDataStr, AdInfo.class);
        adRule = jsonConverter.fromJson(ruleDataStr, AdControlRule.class);

        finishOnTouchOutside = getIntent().getBooleanExtra("finish_on_touch_outside", true);
        // statId falls back to the jump URL when the ad has no id; hitType is never null, so the
        // exposure map always gets a value.
        statId = !TextUtils.isEmpty(adInfo.getAdId()) ? adInfo.getAdId() : adInfo.getAdJumpUrl();
        hitType = adInfo.getAdHitType() != null ? adInfo.getAdHitType() : "";
    }

    @Override
    public boolean checkNeedShowCommandDialog() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_picture_frame;
    }

    /**
     * Only type 2 rules track the viewed flag; a missing record is created with just hasView set.
     */
    private void markViewed() {
        String controlKey = adRule.getCacheControlKey();
        int typeShowRule = adRule.getTypeShowRule();
        Preference<AdShowRecord> pref = preferencesManager.getObject(controlKey, AdShowRecord.class);
        if (typeShowRule == AdControlRule.TYPE_SHOW_LIMIT_TIMES) {
            AdShowRecord result = pref.get();
            if (result == null) {
                result = new AdShowRecord();
            }
            result.setHasView(true);
            pref.set(result);
        }
    }

    private void recordShow() {
        String controlKey = adRule.getCacheControlKey();
        int typeShowRule = adRule.getTypeShowRule();
        Preference<AdShowRecord> pref = preferencesManager.getObject(controlKey, AdShowRecord.class);
        AdShowRecord result;
        // Type 1 overwrites with a record holding only the show time; type 2 updates the stored
        // record's ad id and count; other types store nothing.
        if (typeShowRule == AdControlRule.TYPE_SHOW_ONCE_FOREVER) {
            result = new AdShowRecord();
        } else if (typeShowRule == AdControlRule.TYPE_SHOW_LIMIT_TIMES) {
            result = pref.get();
            if (result == null) {
                result = new AdShowRecord();
            }
            int times = result.getShowTimes();
            result.setAdId(adInfo.getAdId());
            // Example: a stored count of 2 becomes 3, which a maxShowTimes of 3 then blocks.
            result.setShowTimes(times + 1);
        } else {
            return;
        }
        result.setLastShowTime(System.currentTimeMillis());
        pref.set(result);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this precedes
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // statId and hitType are filled in initVariable, so this exposure event carries real
        // values only once super.onCreate has run it.
        Map<String, String> params = new HashMap<>(2);
        params.put("id", statId);
        params.put("type", hitType);
        List<Map<String,String>> paramsList = new ArrayList<>();
        paramsList.add(params);
        BxsStatsUtils.recordExposureEvent(TAG, "tkdk", paramsList);
    }

    /**
     * Left empty; clicks are handled by the listeners set in initView.
     */
    @Override
    public void onClick(View v) {

    }
}
