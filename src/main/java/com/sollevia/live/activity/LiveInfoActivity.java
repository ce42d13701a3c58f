/*
 * Shows a live host's profile screen with avatar, name, sex and, only when the caller passes auth
 * as true, a profile row. Callers start it with jumpToForResult, which packs the values into
 * intent extras that initData reads back into fields and views. Row clicks go to LiveInfoPresenter
 * as the clicked view id, and the presenter calls back through the LiveInfoView methods here to
 * update the name or sex, show a dialog or open the editor. The fields name, sex and resume are
 * saved in onSaveInstanceState and restored in onCreate. Leaving by the back key or the title-bar
 * arrow sets result code 9000 before finishing.
 */
package com.sollevia.live.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.util.StringUtils;
import com.sollevia.live.platform.presenter.LiveInfoPresenter;
import com.sollevia.live.view.LiveInfoView;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.wybx.R;

import java.util.ArrayList;
import java.util.List;
import com.sollevia.module.arouter.LoginRouter;

@Deprecated
public class LiveInfoActivity extends BaseActivity implements LiveInfoView {
    /**
     * These keys serve both the intent extras and the saved-state bundle, and
     * jumpToForResult(String) also compares its argument against NAME and RESUME.
     */
    private static final String PHOTO_URI = "PHOTO_URI";
    private static final String NAME = "NAME";
    private static final String SEX = "SEX";
    private static final String RESUME = "RESUME";
    private static final String LOGO_IMG = "LOGO_IMG";
    private static final String AUTH = "AUTH";
    @BindView(R.id.rl_live_info_head)
    RelativeLayout rlLiveInfoHead;
    @BindView(R.id.rl_live_info_name)
    RelativeLayout rlLiveInfoName;
    @BindView(R.id.rl_live_info_sexy)
    RelativeLayout rlLiveInfoSexy;
    @BindView(R.id.rl_live_info_profile)
    RelativeLayout rlLiveInfoProfile;
    @BindView(R.id.iv_live_info_head)
    ImageView ivLiveInfoHead;
    @BindView(R.id.tv_live_info_name)
    TextView tvLiveInfoName;
    @BindView(R.id.tv_live_info_sex)
    TextView tvLiveInfoSex;

    /**
     * Carried across recreation as a string under PHOTO_URI: a null value is not saved, and an
     * empty restored string leaves it null.
     */
    private Uri photoUri;
    /**
     * Filled from the intent or a restored bundle, with name and sex then replaced by setName and
     * setSex, and handed to the editor by jumpToForResult(String).
     */
    private String name, sex, resume;
    /**
     * Created in initData with this activity as its view, and released in onDestroy, which
     * dereferences it without a null check.
     */
    private LiveInfoPresenter presenter;

    /**
     * 显示性别选择dialog
     */
    private void showSexDialog() {
        // The list order fixes the position the presenter gets: 0 for the first entry (男) and 1
        // for the second (女).
        List<String> sexlist = new ArrayList<>();
        sexlist.add("男");
        sexlist.add("女");

        CommonDialog dialog = new CommonDialog.Builder(this)
                .setTitle("性别")
                .convertToListType()
                .setListData(sexlist)
                .setOnItemClickListener(position -> {
                    presenter.updateUserSex(position);
                })
                .create();
        dialog.show();
        // The size is applied after show(), and only if the dialog has a window: 300 dp converted
        // to pixels wide, with the height wrapping the content.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(com.blankj.utilcode.util.e.dp2px(300.0F), WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * The last argument becomes the request code of startActivityForResult. auth is unboxed when
     * put into the intent, so it must not be null.
     */
    public static void jumpToForResult(Activity activity, String logoImg, String name, String sex, String resume, Boolean auth, int resultCode) {
        Intent intent = new Intent(activity, LiveInfoActivity.class);
        intent.putExtra(LOGO_IMG, logoImg);
        intent.putExtra(NAME, name);
        intent.putExtra(SEX, sex);
        intent.putExtra(RESUME, resume);
        intent.putExtra(AUTH, auth);
        activity.startActivityForResult(intent, resultCode);
    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_info;
    }

    @Override
    public void initData() {
        // Missing string extras come back null and a missing AUTH comes back false, so the
        // matching views keep their layout defaults.
        Intent intent = getIntent();
        name = intent.getStringExtra(NAME);
        sex = intent.getStringExtra(SEX);
        String logoImg = intent.getStringExtra(LOGO_IMG);
        boolean auth = intent.getBooleanExtra(AUTH, false);
        resume = intent.getStringExtra(RESUME);

        presenter = new LiveInfoPresenter(this);

        if (!StringUtils.isEmpty(name)) {
            tvLiveInfoName.setText(name);
        }
        if (!StringUtils.isEmpty(sex)) {
            tvLiveInfoSex.setText(sex);
        }
        if (!StringUtils.isEmpty(logoImg)) {
            WYImageLoader.getInstance().display(this, logoImg, ivLiveInfoHead, WYImageOptions.OPTION_HEAD_CIRCLE);
        }

        //判断-->个人简介服务：显示 / 不显示
        if (auth) {
            rlLiveInfoProfile.setVisibility(View.VISIBLE);
        } else {
            rlLiveInfoProfile.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs only on recreation and overwrites the fields with the saved values. Unlike
        // initData, a null saved name or sex is still passed to setText, which shows an empty
        // text.
        if (savedInstanceState != null) {
            String string = savedInstanceState.getString(PHOTO_URI);
            if (!StringUtils.isEmpty(string)) {
                photoUri = Uri.parse(string);
            }
            name = savedInstanceState.getString(NAME);
            sex = savedInstanceState.getString(SEX);
            resume = savedInstanceState.getString(RESUME);

            tvLiveInfoName.setText(name);
            tvLiveInfoSex.setText(sex);
        }
    }


    @Override
    public void initView() {
        setCenterTitle(R.string.live_info_title);
        // The title-bar arrow returns the same result code 9000 as the hardware back key in
        // onKeyDown.
        setLeftTitle(R.string.iconfont_arrows_left, v -> {
            setResult(9000);
            finish();
        });
        // All four rows share onClick below, which forwards their ids to the presenter.
        rlLiveInfoHead.setOnClickListener(this);
        rlLiveInfoName.setOnClickListener(this);
        rlLiveInfoSexy.setOnClickListener(this);
        rlLiveInfoProfile.setOnClickListener(this);
    }

    @Override
    public boolean initializeTitleBar() {
        return true;
    }

    @Override
    public void showToast(String u) {
        showShortToast(u);
    }

    @Override
    public void setName(String u) {
        // Updating the field as well as the text means the next save or edit uses the new value.
        tvLiveInfoName.setText(u);
        name = u;
    }

    @Override
    public void setSex(String u) {
        tvLiveInfoSex.setText(u);
        sex = u;
    }

    @Override
    public void jumpToForResult(String source) {
        // Only NAME and RESUME open the editor. NAME opens it with enter type 1001, regex value 1
        // and request code 9001, and RESUME with enter type 1002 and request code 9002. Any other
        // string does nothing, and a null source throws.
        if (source.equals(NAME)) {
            LiveInfoEditActivity.jumpToForResult(this, 1001, name, 1, 9001);
        } else if (source.equals(RESUME)) {
            LiveInfoEditActivity.jumpToForResult(this, 1002, resume, 9002);
        }
    }

    @Override
    public void showConfirmDialog(int type) {

        // The type is handed unchanged to presenter.clickEvent only when the button listener
        // reports true. Otherwise, and on a touch outside, nothing further happens.
        CommonDialog.createBuilder(this)
                .setContent(getString(R.string.live_info_dialog_content))
                .setNegativeBtn("取消")
                .setPositiveBtn("确定")
                .setBtnListener(aBoolean -> {
                    if (aBoolean) {
                        presenter.clickEvent(type);
                    }
                })
                .setTouchOutside(true)
                .create()
                .show();
    }

    @Override
    public void showHead(String headImgUrl) {
        WYImageLoader.getInstance().display(this, headImgUrl, ivLiveInfoHead, WYImageOptions.OPTION_HEAD_CIRCLE);
    }

    @Override
    public void showActionSheet() {

    }

    @Override
    public void showDialog() {
        showSexDialog();
    }

    @Override
    public void jumpToVerifyPhone() {
        LoginRouter.LoginRoute.postcard().navigation(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view are ignored.
        if (v.getId() == R.id.rl_live_info_head || v.getId() == R.id.rl_live_info_name || v.getId() == R.id.rl_live_info_sexy || v.getId() == R.id.rl_live_info_profile) {
            presenter.clickEvent(v.getId());
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (photoUri != null) {
            outState.putString(PHOTO_URI, photoUri.toString());
        }
        outState.putString(RESUME, resume);
        outState.putString(SEX, sex);
        outState.putString(NAME, name);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the default back handling does not run after this
        // finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(9000);
            this.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // MobclickAgent page tracking under TAG, paired with the start calls in onResume.
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.destroy();
    }
}
