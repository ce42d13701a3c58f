/*
 * Lets a live host view and edit their profile: avatar, nickname, sex and, for authenticated
 * hosts, a resume. Row clicks go to LiveInfoPresenter, which calls back through the LiveInfoView
 * methods to show a confirm dialog, the sex picker, the photo action sheet, an edit screen or
 * phone verification, and to push updated values into the views. Edit and photo results return
 * through onActivityResult and are handed to the presenter. Nickname, sex, resume and the camera
 * URI are saved in onSaveInstanceState and restored in onCreate, and leaving by the back key or
 * the title arrow sets result 9000.
 */
package com.sollevia.wybx.module.livevideo.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.util.StringUtils;
import com.sollevia.view.actionsheet.ActionSheet;
import com.sollevia.view.actionsheet.ActionSheetBuilder;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseSwipeBackActivity;
import com.sollevia.wybx.module.livevideo.view.LiveInfoView;
import com.sollevia.wybx.module.livevideo.presenter.LiveInfoPresenter;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.ui.dialog.PriorityListener;
import com.sollevia.wybx.ui.dialog.WYCommonDialog;
import com.sollevia.module.utils.PhotoHelper;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.b_2;

public class LiveInfoActivity extends BaseSwipeBackActivity implements
        ActionSheet.ActionSheetCallback, LiveInfoView {

    @BindView(R.id.iv_live_info_head)
    ImageView ivLiveInfoHead;

    @BindView(R.id.rl_live_info_head)
    RelativeLayout rlLiveInfoHead;

    @BindView(R.id.tv_live_info_name)
    TextView tvLiveInfoName;

    @BindView(R.id.rl_live_info_name)
    RelativeLayout rlLiveInfoName;

    @BindView(R.id.tv_live_info_sex)
    TextView tvLiveInfoSex;

    @BindView(R.id.rl_live_info_sexy)
    RelativeLayout rlLiveInfoSexy;

    @BindView(R.id.rl_live_info_profile)
    RelativeLayout rlLiveInfoProfile;

    /**
     * Output target of the camera capture; it must still be set when the camera result arrives, so
     * it is saved with the instance state.
     */
    private Uri photoUri;

    private String nickname;//昵称
    private String sex;//性别
    private String resume;//简介
    private String logoUrl;//头像
    /**
     * Last text returned by the edit screen under DATA_STR.
     */
    private String editResult;//编辑结果
    /**
     * Read from the AUTH extra; only authenticated hosts see the profile row.
     */
    private boolean isAuthed;//是否已认证
    private LiveInfoPresenter presenter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_info;
    }


    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

    }

    /**
     * Index 0 takes a photo and any other index opens the gallery; showActionSheet(String...) uses
     * the same mapping.
     */
    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        if (index == 0) {
            openPhotoSource(1);
        } else {
            openPhotoSource(2);
        }
    }

    /**
     * 选择打开照片来源
     *
     * @param sourceType 打开类型：1 拍照，2 相册
     */
    private void openPhotoSource(int sourceType) {
        switch (sourceType) {
            case 1:
                photoUri = PhotoHelper.getInstance().takePhotoUri(this, 1);
                break;
            case 2:
                PhotoHelper.getInstance().openImagePick(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void initView() {
        setCenterTitle(getString(R.string.live_info_title), 0, null);
        setLeftTitle("", R.mipmap.arrow_left_grey, new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The title arrow and the back key both set 9000 before finishing, so the caller
                // gets the same result whichever way the user leaves.
                setResult(9000);
                finish();
            }
        });
        rlLiveInfoHead.setOnClickListener(this);
        rlLiveInfoName.setOnClickListener(this);
        rlLiveInfoSexy.setOnClickListener(this);
        rlLiveInfoProfile.setOnClickListener(this);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        nickname = intent.getStringExtra("NAME");
        sex = intent.getStringExtra("SEX");
        logoUrl = intent.getStringExtra("LOGO_IMG");
        // Defaults to false when the extra is missing, which hides the profile row.
        isAuthed = intent.getBooleanExtra("AUTH", false);
        resume = intent.getStringExtra("RESUME");
        presenter = new LiveInfoPresenter(this);

        if (!StringUtils.isEmpty(nickname)) {
            tvLiveInfoName.setText(nickname);
        }
        if (!StringUtils.isEmpty(sex)) {
            tvLiveInfoSex.setText(sex);
        }
        if (!StringUtils.isEmpty(logoUrl)) {
            // An empty URL leaves the layout's own image in place.
            WYImageLoader.getInstance().display(this, logoUrl, ivLiveInfoHead, WYImageOptions.NONE, new b_2(this));
        }
        if (isAuthed) {
            rlLiveInfoProfile.setVisibility(View.VISIBLE);
        } else {
            rlLiveInfoProfile.setVisibility(View.GONE);
        }
    }


    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // All four profile rows are passed to the presenter with their view id, and the presenter
        // decides the next step for each.
        switch (v.getId()) {
            case R.id.rl_live_info_head:
            case R.id.rl_live_info_name:
            case R.id.rl_live_info_sexy:
            case R.id.rl_live_info_profile:
                presenter.clickEvent(v.getId());
                break;
            default:
                break;
        }

    }

    @Override
    public Context context() {
        return this;
    }


    @Override
    public boolean initializeTitleBar() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK covers the photo flow: a gallery pick (request 0) or a camera shot (request 1)
        // goes to the crop screen, and the crop result (request 69) starts the avatar upload in
        // the presenter.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 0:
                    if (data != null) {
                        PhotoHelper.getInstance().startActionCrop(this, data.getData(), 1, 1, 100, 100);
                    }
                    break;
                case 1:
                    // Without a stored camera URI there is nothing to crop, so the result is
                    // ignored.
                    if (photoUri != null) {
                        PhotoHelper.getInstance().startActionCrop(this, photoUri, 1, 1, 100, 100);
                    }
                    break;
                // 修改头像
                case 69:
                    presenter.uploadNewPhoto();
                    break;
                default:
                    break;
            }

        } else if (resultCode == 1000) {
            editResult = data.getStringExtra("DATA_STR");
            switch (requestCode) {
                // 姓名
                case 9001:
                    // The field is updated before the upload, so a later save or re-edit sees the
                    // new value even before the presenter reports back.
                    nickname = editResult;
                    presenter.updateName(nickname);
                    break;
                // 简介
                case 9002:
                    resume = editResult;
                    presenter.updateLiveResume(resume);
                default:
                    break;
            }
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The URI is stored as a string and parsed back in onCreate; nickname, sex and resume are
        // saved too, but the logo URL and the auth flag are not.
        super.onSaveInstanceState(outState);
        // 保存图片
        if (photoUri != null) {
            outState.putString("PHOTO_URI", photoUri.toString());
        }
        outState.putString("RESUME", resume);
        outState.putString("SEX", sex);
        outState.putString("NAME", nickname);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved values are read back only when the activity is recreated, and the name and sex
        // views are refreshed from them.
        if (savedInstanceState != null) {
            String uriString = savedInstanceState.getString("PHOTO_URI");
            if (!StringUtils.isEmpty(uriString)) {
                photoUri = Uri.parse(uriString);
            }
            nickname = savedInstanceState.getString("NAME");
            sex = savedInstanceState.getString("SEX");
            resume = savedInstanceState.getString("RESUME");
            tvLiveInfoName.setText(nickname);
            tvLiveInfoSex.setText(sex);
        }
    }

    @Override
    public void showConfirmDialog(final int viewId) {
        WYCommonDialog.createBuilder(this)
                .setContent(getString(R.string.live_info_dialog_content))
                .setNegativeBtn("取消")
                .setPositiveBtn("确定")
                .setBtnListener(new PriorityListener() {
                    @Override
                    public void refreshPriorityUI(boolean sel) {
                        if (sel) {
                            presenter.clickEvent(viewId);
                        }
                    }
                }).setTouchOutside(true).create().show();
    }

    @Override
    public void showDialog() {
        showSexDialog();
    }

    /**
     * The picker lists 男 then 女, and the chosen position (0 or 1) is passed unchanged to the
     * presenter.
     */
    private void showSexDialog() {
        List<String> sexList = new ArrayList<>();
        sexList.add("男");
        sexList.add("女");
        WYCommonDialog mWYCommonDialog = new WYCommonDialog.Builder(this)
                .setTitle("性别")
                .setIsListType(true)
                .setListData(sexList).setOnItemClickListener(
                        new WYCommonDialog.PriorityListListener() {
                            @Override
                            public void refreshPriorityUI(int sels) {
                                presenter.updateUserSex(sels);
                            }
                        }).create();
        mWYCommonDialog.show();
        // The width is set after show(), fixing the dialog at 300dp wide with its height set by
        // its content.
        mWYCommonDialog.getWindow().setLayout(SizeUtils.dp2px(300.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is told that the screen is being destroyed.
        presenter.destroy();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here and never reaches the superclass, so result 9000 is always
        // set.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(9000);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void jumpToVerifyPhone() {
        VerifyPhoneActivity.jumpTo(this);
    }

    @Override
    public void jumpToForResult(String str) {
        if (str.equals("NAME")) {
            LiveInfoEditActivity.jumpToForResult(this, 1001, nickname,
                    1, 9001);
        } else if (str.equals("RESUME")) {
            LiveInfoEditActivity.jumpToForResult(this, 1002, resume,
                    9002);
        }
    }


    /**
     * The caller receives the result on requestCode; these extras are the ones initData reads.
     */
    public static void jumpToForResult(Activity sourceActivity, String logo, String name, String sex, String resume,
                                       Boolean isAuthed, int requestCode) {
        Intent intent = new Intent(sourceActivity, LiveInfoActivity.class);
        intent.putExtra("LOGO_IMG", logo);
        intent.putExtra("NAME", name);
        intent.putExtra("SEX", sex);
        intent.putExtra("RESUME", resume);
        intent.putExtra("AUTH", isAuthed);
        sourceActivity.startActivityForResult(intent, requestCode);
    }


    @Override
    public void showActionSheet() {
        showActionSheet("拍照", "从相册选择");
    }

    @Override
    public void showHead(String url) {
        WYImageLoader.getInstance().display(this, url, ivLiveInfoHead,
                WYImageOptions.NONE, new b_2(this));
    }

    @Override
    public void setName(String result) {
        tvLiveInfoName.setText(result);
    }

    @Override
    public void setSex(String sex) {
        tvLiveInfoSex.setText(sex);
        this.sex = sex;
    }

    @Override
    public void showToast(String toast) {
        showShortToast(toast);
    }

    /**
     * Builds a sheet from the given titles plus a cancel entry; position 0 takes a photo, any
     * other position opens the gallery, and cancel does nothing.
     */
    public void showActionSheet(String... strs) {
        ActionSheetBuilder.createBuilder(this)
                .setTitles(strs)
                .setCancelTitle("取消")
                .setOnItemClickListener(new ActionSheetBuilder.ActionSheetItemListener() {
                    @Override
                    public void titleClick(int position) {
                        if (position == 0) {
                            openPhotoSource(1);
                        } else {
                            openPhotoSource(2);
                        }
                    }

                    @Override
                    public void cancelClick() {

                    }
                }).build().show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }
}
