/*
 * Screen for composing a new community topic from a title, a content field with a 2000-character
 * countdown, and images. Images picked from the gallery or camera come back through
 * onActivityResult. They are added to addImgRecyclerView and uploaded at once by uploadImg, which
 * reports each image's upload status back to that view. Pressing post collects the server URLs of
 * uploaded images through getUploadImgList and shows a confirmation dialog while uploads are
 * pending or have failed. submitPost then validates the text and sends it with the groupId taken
 * from the launching intent. A successful post broadcasts CommunityRefreshEvent and closes the
 * screen.
 */
package com.sollevia.wybx.module.community.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.util.ImageCompressor;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.service.community.CommunityApi;
import com.sollevia.bxs.service.user.RxIUploadFileService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.module.community.event.CommunityRefreshEvent;
import com.sollevia.wybx.module.community.model.CommunityPostImageModel;
import com.sollevia.wybx.module.community.view.AddImgRecyclerView;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.ui.dialog.PriorityListener;
import com.sollevia.wybx.ui.dialog.WYCommonDialog;
import com.sollevia.wybx.utils.ImageUtils;
import com.sollevia.wybx.utils.PhotoHelper;
import com.sollevia.wybx.utils.wyutils.WyToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 发表新帖
 */

public class CommunityPostActivity extends BaseActivity {

    @BindView(R.id.edt_communitypost_title)
    EditText edtCommunitypostTitle;
    @BindView(R.id.edt_communitypost_content)
    EditText edt_communitypost_content;
    @BindView(R.id.btn_post)
    TextView btnPost;
    @BindView(R.id.ll_select_image)
    LinearLayout ll_select_image;
    @BindView(R.id.rv_select_image)
    RelativeLayout rv_select_image;
    @BindView(R.id.rv_add_image)
    AddImgRecyclerView addImgRecyclerView;
    @BindView(R.id.imv_select_image)
    ImageView imv_select_image;
    @BindView(R.id.tv_image_num)
    TextView tv_image_num;
    @BindView(R.id.tv_leftcount)
    TextView tv_leftcount;
    @BindView(R.id.rl_post)
    RelativeLayout rl_post;
    @BindView(R.id.panel_root)
    KPSwitchPanelLinearLayout panel_root;

    /**
     * Keeps this activity so anonymous listeners and subscribers can pass it as a Context; it is
     * set in initFlags.
     */
    private Activity activity;
    /**
     * Server URLs of uploaded images. getUploadImgList clears and refills this same list, so any
     * reference it returned changes on the next call.
     */
    private List<String> imageUrls;
    /**
     * Group the post is sent to. initData reads it from the "group_id" extra with 0 as the
     * fallback; it stays null only when there is no intent.
     */
    private Long groupId;
    /**
     * Builds an intent with no "group_id" extra, so a caller that adds none ends up posting with
     * groupId 0.
     */
    public static Intent makeIntent(Context context) {
        return new Intent(context, CommunityPostActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_communitypost;
    }

    @Override
    protected void initFlags() {
        super.initFlags();
        // Both fields are created here because listeners use activity and getUploadImgList calls
        // clear() on imageUrls, which would fail on null.
        activity = this;
        imageUrls = new ArrayList<>();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the release of the back key is intercepted, and only while panel_root is visible.
        // In that case the panel and keyboard close and true is returned, so the screen stays
        // open; every other event goes to the default dispatch.
        boolean isConsume = false;
        if(event.getAction() == KeyEvent.ACTION_UP){
            if(event.getKeyCode() == KeyEvent.KEYCODE_BACK){
                //说明面板是 显示状态
                if(panel_root.getVisibility() == View.VISIBLE){
                    //隐藏面板 和键盘
                    KPSwitchConflictUtil.hidePanelAndKeyboard(panel_root);
                    isConsume = true;
                }
            }
        }
        return isConsume ? true : super.dispatchKeyEvent(event);
    }

    /**
     * 获取上传图片列表(已经上传的)
     */
    public List<String> getUploadImgList() {
        // Clearing first keeps repeated calls from duplicating URLs. Images whose server URL is
        // empty are skipped, so three images with one empty URL yield two entries.
        imageUrls.clear();
        List<CommunityPostImageModel> pathList = addImgRecyclerView.getPathList();
        for (int i = 0; i < pathList.size(); i++) {
            CommunityPostImageModel communityImage = pathList.get(i);
            if (!StringUtils.isEmpty(communityImage.getServerUrl())) {
                imageUrls.add(communityImage.getServerUrl());
            }
        }
        return imageUrls;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra gives 0 here rather than leaving groupId null.
            groupId = intent.getLongExtra("group_id", 0);
        }
    }

    @Override
    public void initView() {
        bindListeners();
    }

    private void bindListeners() {
        btnPost.setOnClickListener(this);
        // Registers panel_root with the keyboard utility so it can follow the soft keyboard; the
        // showing callback ignores the flag.
        KeyboardUtil.attach(this, panel_root, new KeyboardUtil.OnKeyboardShowingListener() {
            @Override
            public void onKeyboardShowing(boolean shown) {

            }
        });
        // rv_select_image switches between the panel and the keyboard, with the title field as the
        // focus target. Opening the panel drops the title's focus, and switching back requests it
        // again.
        KPSwitchConflictUtil.attach(panel_root,rv_select_image,edtCommunitypostTitle,new KPSwitchConflictUtil.SwitchClickListener(){

            @Override
            public void onClickSwitch(View v, boolean switchToPanel) {
                if (switchToPanel) {
                    edtCommunitypostTitle.clearFocus();
                } else {
                    edtCommunitypostTitle.requestFocus();
                }
            }
        });
        // Tapping the add slot shows an action sheet on this activity offering camera or album.
        addImgRecyclerView.setOnAddImageClickListener(new AddImgRecyclerView.AddImageListener() {
            @Override
            public void onAddImage() {
                //跳转到拍照和相册
                PhotoHelper.getInstance().showActionSheet(CommunityPostActivity.this, "拍照", "从相册选择");
            }
        });
        addImgRecyclerView.setOnItemChangeListener(new AddImgRecyclerView.ItemChangeListener() {
            @Override
            public void onItemChange(int size) {
                // A positive image count shows the badge with the number and the selected icon.
                // Zero hides the badge, resets its text and restores the unselected icon.
                if (size > 0) {
                    tv_image_num.setVisibility(View.VISIBLE);
                    tv_image_num.setText(String.valueOf(size));
                    imv_select_image.setImageResource(R.mipmap.select_image_selected);
                } else {
                    tv_image_num.setVisibility(View.GONE);
                    tv_image_num.setText("0");
                    imv_select_image.setImageResource(R.mipmap.select_image_unselected_new);
                }
            }
        });

        edt_communitypost_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Counts UTF-16 chars left out of 2000. For example, length 1995 leaves 5 and
                // shows the hint, 1990 leaves 10 and still shows it, and 1989 leaves 11 and hides
                // it. Lengths above 2000 give a negative figure, which is still shown.
                int length = editable.toString().length();
                int leftWord = 2000 - length;
                if (leftWord <= 10) {
                    tv_leftcount.setVisibility(View.VISIBLE);
                    tv_leftcount.setText(String.format("剩余还可输入%1$s个字符", leftWord));
                } else {
                    tv_leftcount.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public boolean initializeTitleBar() {
        // The grey left arrow with empty text only finishes the screen, so anything typed is
        // discarded.
        setLeftTitle("", R.mipmap.arrow_left_grey, new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                // Reports the click to the GrowingIO agent before handling it; each instrumented
                // onClick in these files starts with such a call.
                VdsAgent.onClick(this, view);
                finish();
            }
        });

        setCenterTitle("发话题", Color.WHITE, null);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored. Request code 0 resolves the returned gallery
        // URI, and 1 reads the camera URI kept by PhotoHelper.
        if (resultCode == Activity.RESULT_OK) {
            String path;
            switch (requestCode) {
                case 0:
                    //从相册获取
                    if (data != null) {
                        // Tries a direct file path first and falls back to resolving the URI
                        // through this context; if both are empty, the pick is dropped without a
                        // message.
                        path = ImageUtils.getAbsolutePathFromNoStandardUri(data.getData());
                        if (StringUtils.isEmpty(path)) {
                            path = ImageUtils.getAbsoluteImagePath(this, data.getData());
                        }
                        if (!StringUtils.isEmpty(path)) {
                            // The image appears in the list before its upload starts, with status
                            // 111, the same code uploadImg reports from onStart.
                            addImgRecyclerView.addImg(new CommunityPostImageModel(path, 111,""));
                            uploadImg(path);
                        }
                    }
                    break;
                case 1:
                    //拍照获取
                    Uri uri = PhotoHelper.getInstance().getTakePhotoUri();
                    if (uri != null) {
                        // Unlike the gallery case there is no fallback resolver, so an empty path
                        // drops the photo.
                        path = ImageUtils.getAbsolutePathFromNoStandardUri(uri);
                        if (!StringUtils.isEmpty(path)) {
                            addImgRecyclerView.addImg(new CommunityPostImageModel(path, 111,""));
                            uploadImg(path);
                        }
                    }
                    break;
            }
        }
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.btn_post:
                // Refreshes the URL list now. submitPost rebuilds it again right before sending,
                // so uploads that finish while a dialog is open are still included.
                imageUrls = getUploadImgList();
                int failCount = addImgRecyclerView.getFailCount();
                final int getupLoadingCount = addImgRecyclerView.getupLoadingCount();
                // Pending uploads are checked first, so when some are running and others have
                // failed only the pending dialog appears. In both dialogs the positive button
                // submits anyway with only the images that have server URLs; the other button
                // leaves the screen unchanged.
                if(getupLoadingCount > 0){
                    new WYCommonDialog.Builder(activity)
                            .setContent(String.format(activity.getString(R.string.images_uploading_post_tips),getupLoadingCount))
                            .setNegativeBtn(getString(R.string.community_post_cancel))
                            .setPositiveBtn(getString(R.string.community_post))
                            .setBtnListener(new PriorityListener() {
                                @Override
                                public void refreshPriorityUI(boolean isPositive) {
                                    if(isPositive){ //点击确定按钮
                                        submitPost();
                                    }
                                }
                            })
                            .create().show();
                }else if(failCount > 0 ){
                    new WYCommonDialog.Builder(activity)
                            .setContent(String.format(activity.getString(R.string.images_upload_fail_post_tips),failCount))
                            .setNegativeBtn(getString(R.string.community_post_cancel))
                            .setPositiveBtn(getString(R.string.community_post))
                            .setBtnListener(new PriorityListener() {
                                @Override
                                public void refreshPriorityUI(boolean isPositive) {
                                    if(isPositive){
                                        submitPost();
                                    }
                                }
                            })
                            .create().show();
                }else{
                    // Nothing pending and nothing failed, so the post goes out with no dialog.
                    submitPost();
                }
                break;
        }
    }

    private void submitPost() {
        // Checks run in order on trimmed text: empty title, empty content, then title over 40
        // chars, each showing a toast and stopping. A 41-character title is rejected and a
        // 40-character one passes.
        String title = edtCommunitypostTitle.getText().toString().trim();
        String content = edt_communitypost_content.getText().toString().trim();
        if (StringUtils.isEmpty(title)) {
            WyToastUtils.showSafeToast(activity, getString(R.string.communitypost_title));
            return;
        } else if (StringUtils.isEmpty(content)) {
            WyToastUtils.showSafeToast(activity, getString(R.string.community_content_tips));
            return;
        } else if (title.length() > 40) {
            WyToastUtils.showSafeToast(activity, getString(R.string.community_title_limit));
            return;
        }
        imageUrls = getUploadImgList();
        // manageRpcCall subscribes the post request; the progress dialog opens in onStart and
        // closes in onEnd whichever way the call ends.
        manageRpcCall(new CommunityApi().communityPost(title, content, imageUrls,groupId), new ErrorHandlingSubscriber<Void>(activity) {
            @Override
            public void onStart() {
                super.onStart();
                showProgressDialog(activity);
            }

            @Override
            public void onEnd() {
                super.onEnd();
                dismissProgressDialog();
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                // After the default handling, the server's own error message is shown as a toast.
                String message = error.getMessage();
                WyToastUtils.showSafeToast(activity, message);
            }

            @Override
            public void onVerifyError() {
                // A verification failure opens VerifyPhoneActivity while this screen and its text
                // stay in place.
                super.onVerifyError();
                VerifyPhoneActivity.jumpTo(activity);
            }

            @Override
            public void onSucceed(Void result) {
                // The toast is shown and the refresh event is posted before finish(), so screens
                // listening for CommunityRefreshEvent can reload their lists.
                WyToastUtils.showSafeToast(activity, getString(R.string.community_post_success));

                //发布帖子成功后，刷新列表
                EventBus.getDefault().post(new CommunityRefreshEvent());
                finish();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Umeng page end and pause pair with the start and resume in onResume, both keyed by
        // pageName from the base class.
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }

    public void uploadImg(final String path) {
        // observeOn(Schedulers.io()) before map runs the compression of the file at path on an IO
        // thread. The second observeOn moves back to the main thread, where flatMap starts the
        // upload of the compressed bytes.
        manageRpcCall(Observable.just(path).observeOn(Schedulers.io()).map(new Func1<String, byte[]>() {
            @Override
            public byte[] call(String s) {
                return ImageCompressor.compress(s);
            }
        }).observeOn(AndroidSchedulers.mainThread()).flatMap(new Func1<byte[], Observable<String>>() {
            @Override
            public Observable<String> call(byte[] compressByte) {
                return new RxIUploadFileService().updateCommunityImg(compressByte);
            }
        }), new ErrorHandlingSubscriber<String>(activity) {
            // Each callback builds a new model carrying only the path to identify the image:
            // status 111 on start, 333 on error, and 222 with the returned URL on success.
            @Override
            public void onStart() {
                super.onStart();
                addImgRecyclerView.notifyUploadStatus(new CommunityPostImageModel(path, 111,""));
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                addImgRecyclerView.notifyUploadStatus(new CommunityPostImageModel(path, 333,""));
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                VerifyPhoneActivity.jumpTo(activity);
            }

            @Override
            public void onSucceed(String result) {
                // An empty result sends no status update, so the image keeps the last status
                // reported for it.
                if(!StringUtils.isEmpty(result)) {
                    addImgRecyclerView.notifyUploadStatus(new CommunityPostImageModel(path, 222,result));
                }
            }
        });
    }
}
