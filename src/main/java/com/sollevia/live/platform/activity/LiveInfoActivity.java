/*
 * Shows a user's head image, name and sex, plus a profile row, from launch extras, and sends row
 * taps to LiveInfoPresenter, which calls back through the UserActionView methods here. Name and
 * profile edits open LiveInfoEditActivity with request codes 9001 and 9002, and sex is picked from
 * a two-item list dialog. userName, sex, resume and photoUri are the screen's working state: the
 * presenter callbacks update them, onSaveInstanceState saves them and onCreate restores them.
 * Leaving through the back key or the title's back icon returns result code 9000.
 */
package com.sollevia.live.platform.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.live.R;
import com.sollevia.live.R2;
import com.sollevia.live.platform.interf.UserActionView;
import com.sollevia.live.platform.presenter.LiveInfoPresenter;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.StringUtils;
import com.sollevia.view.ued.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人信息
 */
@Deprecated
public class LiveInfoActivity extends BaseActivity implements UserActionView {

    @BindView(R2.id.rl_live_info_head)
    RelativeLayout rlLiveInfoHead;
    @BindView(R2.id.rl_live_info_name)
    RelativeLayout rlLiveInfoName;
    @BindView(R2.id.rl_live_info_sexy)
    RelativeLayout rlLiveInfoSexy;
    @BindView(R2.id.rl_live_info_profile)
    RelativeLayout rlLiveInfoProfile;
    @BindView(R2.id.iv_live_info_head)
    ImageView ivLiveInfoHead;
    @BindView(R2.id.tv_live_info_name)
    TextView tvLiveInfoName;
    @BindView(R2.id.tv_live_info_sex)
    TextView tvLiveInfoSex;

    private LiveInfoPresenter presenter;

    private String userName;
    private String sex;
    private String resume;
    private Uri photoUri;

    /**
     * Writes the extras that initData reads under the same keys. auth is boxed, so a null value is
     * stored as null and reads back as false.
     */
    public static void jumpToForResult(Activity activity, String logoImg, String name, String sex, String resume, Boolean auth, int requestCode) {
        Intent intent = new Intent(activity, LiveInfoActivity.class);
        intent.putExtra("LOGO_IMG", logoImg);
        intent.putExtra("NAME", name);
        intent.putExtra("SEX", sex);
        intent.putExtra("RESUME", resume);
        intent.putExtra("AUTH", auth);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The list order sets the index passed to updateSex: 0 for the first entry and 1 for the
     * second.
     */
    private void showSexDialog() {
        final List<String> data = new ArrayList<>();
        String male = "男";
        String female = "女";
        data.add(male);
        data.add(female);
        final CommonDialog builder = new CommonDialog.CommonDialogBuilder(this)
                .setTitle("性别")
                .convertToListType()
                .setListData(data)
                .setOnItemClickListener(this::updateSex).create();
        builder.show();
        // getWindow() can return null, so the 300dp width is applied only when a window exists,
        // after show().
        if (builder.getWindow() != null) {
            builder.getWindow().setLayout(SizeUtils.dp2px(300), LinearLayout.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Passes the list index through unchanged and leaves the sex update to the presenter.
     */
    private void updateSex(int position) {
        presenter.updateUserSex(position);
    }


    @Override
    public Context context() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_info;
    }

    /**
     * Fills the views from the launch extras, leaving a view's layout default when its extra is
     * empty. It also creates the presenter that onClick, the dialogs and onDestroy all use.
     */
    @Override
    public void initData() {
        Intent intent = getIntent();
        userName = intent.getStringExtra("NAME");
        sex = intent.getStringExtra("SEX");
        String headUrl = intent.getStringExtra("LOGO_IMG");
        boolean auth = intent.getBooleanExtra("AUTH", false);
        resume = intent.getStringExtra("RESUME");
        presenter = new LiveInfoPresenter(this);
        if (!StringUtils.isEmpty(userName)) {
            tvLiveInfoName.setText(userName);
        }

        if (!StringUtils.isEmpty(sex)) {
            tvLiveInfoSex.setText(sex);
        }

        if (!StringUtils.isEmpty(headUrl)) {
            WYImageLoader.getInstance().display(this, headUrl, ivLiveInfoHead, WYImageOptions.OPTION_HEAD_CIRCLE);
        }

        // The profile row can be tapped only when the launcher passed auth as true. Otherwise it
        // is removed from the layout.
        if (auth) {
            rlLiveInfoProfile.setVisibility(View.VISIBLE);
        } else {
            rlLiveInfoProfile.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        setCenterTitle(R.string.live_info_title);
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClicked);
        // The activity is the shared listener for all four rows, and onClick tells them apart by
        // view id.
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
    public void showActionSheet() {

    }

    /**
     * "NAME" opens the editor in name mode (type 1001) with regex type 1 and request code 9001.
     * "RESUME" opens profile mode (type 1002) with request code 9002. Any other tag does nothing,
     * and a null tag throws on equals.
     */
    @Override
    public void jumpToForResult(String tag) {
        if (tag.equals("NAME")) {
            LiveInfoEditActivity.jumpToForResult(this, 1001, userName, 1, 9001);
        } else if (tag.equals("RESUME")) {
            LiveInfoEditActivity.jumpToForResult(this, 1002, resume, 9002);
        }
    }

    /**
     * Keeps the field in step with the label, so a later edit starts from this name and
     * onSaveInstanceState saves it.
     */
    @Override
    public void setName(String name) {
        tvLiveInfoName.setText(name);
        this.userName = name;
    }

    @Override
    public void showHead(String url) {
        WYImageLoader.getInstance().display(this, url, ivLiveInfoHead, WYImageOptions.OPTION_HEAD_CIRCLE);
    }

    @Override
    public void showDialog() {
        showSexDialog();
    }

    @Override
    public void jumpToVerifyPhone() {
        LoginRouter.LoginRoute.postcard().navigation(this);
    }

    /**
     * Like setName, it updates both the label and the field that onSaveInstanceState saves.
     */
    @Override
    public void setSex(String sex) {
        tvLiveInfoSex.setText(sex);
        this.sex = sex;
    }

    /**
     * The presenter's clickEvent runs with position only if the user presses the positive button.
     * Cancelling or touching outside the dialog sends nothing.
     */
    @Override
    public void showConfirmDialog(int position) {

        CommonDialog.createBuilder(this)
                .setContent(getString(R.string.live_info_dialog_content))
                .setNegativeBtn("取消")
                .setPositiveBtn("确定")
                .setBtnListener(which -> handleSexConfirm(position, which))
                .setTouchOutside(true)
                .create()
                .show();
    }

    private void handleSexConfirm(int position, boolean which) {
        if (which) {
            presenter.clickEvent(position);
        }
    }

    @Override
    public void showToast(String message) {
        showShortToast(message);
    }

    /**
     * Only the four row ids reach the presenter, and clicks on any other view are ignored.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_live_info_head ||
                v.getId() == R.id.rl_live_info_name ||
                v.getId() == R.id.rl_live_info_sexy ||
                v.getId() == R.id.rl_live_info_profile) {
            presenter.clickEvent(v.getId());
        }
    }

    /**
     * After recreation, restores the saved name, sex, resume and photo URI. The URI is parsed only
     * when the saved string is non-empty.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            String photoUriStr = savedInstanceState.getString("PHOTO_URI");
            if (!StringUtils.isEmpty(photoUriStr)) {
                photoUri = Uri.parse(photoUriStr);
            }
            userName = savedInstanceState.getString("NAME");
            sex = savedInstanceState.getString("SEX");
            resume = savedInstanceState.getString("RESUME");

            tvLiveInfoName.setText(userName);
            tvLiveInfoSex.setText(sex);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        presenter.destroy();
    }

    /**
     * Consumes the back key so the caller gets result code 9000, the same code the title back icon
     * returns, instead of the default cancel result.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(9000);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void onBackClicked(View view) {
        setResult(9000);
        finish();
    }

    /**
     * Ends the Umeng page tracked under TAG, paired with the start in onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    /**
     * The keys match the ones read back in onCreate. The photo URI is written only when it is set,
     * so its key is absent otherwise.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (photoUri != null) {
            outState.putString("PHOTO_URI", photoUri.toString());
        }

        outState.putString("RESUME", resume);

        outState.putString("SEX", sex);

        outState.putString("NAME", userName);
    }
}
