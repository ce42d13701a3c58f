/*
 * Screen for writing a text post with images and sending it to the circle given by the group_id
 * intent extra. Each picked image is added to the image list right away and uploaded through
 * uploadImg, whose subscriber reports uploading, success (with the server URL) or failure back to
 * that list. Posting later collects only the URLs that finished uploading. Two text watchers keep
 * the 2000-character cap, the remaining-count label and the post label colour in step with the
 * editor. onClick checks the length rule and any pending or failed uploads before publishPost
 * sends the post, posts CirclePostSuccessEvent and closes the screen.
 */
package com.sollevia.wybx.module.peerhelp.circledetails;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.util.ImageCompressor;
import com.sollevia.util.StringUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.service.community.CommunityService;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.module.ui.addimg.AddImgItem;
import com.sollevia.module.ui.addimg.AddImgRecyclerView;
import com.sollevia.module.utils.ImageUtils;
import com.sollevia.module.utils.PhotoHelper;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.peerhelp.event.CirclePostSuccessEvent;
import com.zhihu.matisse.Matisse;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PeerHelpCirclePostActivity extends BaseActivity {

    @BindView(R.id.edt_communitypost_content)
    EditText edtCommunityPostContent;
    @BindView(R.id.rv_select_image)
    RelativeLayout rvSelectImage;
    @BindView(R.id.rv_add_image)
    AddImgRecyclerView addImgRecyclerView;
    @BindView(R.id.imv_select_image)
    ImageView imvSelectImage;
    @BindView(R.id.tv_image_num)
    TextView tvImageNum;
    @BindView(R.id.tv_leftcount)
    TextView tvLeftCount;
    @BindView(R.id.panel_root)
    KPSwitchPanelLinearLayout panelRoot;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_post)
    TextView tvPost;

    /**
     * Shared by publishPost and onClick; getUploadImgList clears and refills this same instance,
     * so initVariable must create it before any post is attempted.
     */
    private List<String> uploadImgList;
    /**
     * Always this activity, kept for the anonymous subscribers and dialog builders that need a
     * Context.
     */
    private Activity activity;
    /**
     * Boxed: it stays null when there is no intent, otherwise it holds the group_id extra or 0
     * when that extra is absent.
     */
    private Long groupId;

    /**
     * 发布帖子
     */
    private void publishPost(String content) {
        // Re-collects server URLs here, so only images whose upload has already succeeded are
        // attached.
        uploadImgList = getUploadImgList();
        CommunityService bigContentService = new CommunityService();
        Observable<Void> observable =
                bigContentService.communityPost("", content, uploadImgList, groupId);
        manageRpcCall(observable, new ErrorHandlingSubscriber<Void>(activity) {
            @Override
            public void onStart() {
                super.onStart();
                // The progress dialog opened here is closed in onEnd.
                showProgressDialog(activity);
            }

            @Override
            public void onEnd() {
                super.onEnd();
                dismissProgressDialog();
            }

            @Override
            public void onApiError(RpcApiError apiError) {
                super.onApiError(apiError);
                String errorString = apiError.getMessage();
                showShortToast(errorString);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // A verify error sends the user to phone verification instead of showing a toast.
                VerifyPhoneActivity.jumpTo(activity);
            }

            @Override
            public void onSucceed(Void aVoid) {
                showShortToast(getString(R.string.community_post_success));
                // The event is posted before finish, so EventBus subscribers hear of the new post.
                EventBus.getDefault().post(new CirclePostSuccessEvent());
                finish();
            }
        });
    }


    /**
     * Wires keyboard/panel switching, the image list and a second character-count watcher;
     * initView calls it last, after its own watcher, once the views are bound.
     */
    private void initPanelAndListeners() {
        // The visibility callback is empty; only the attachment itself is used.
        KeyboardUtil.attach(this, panelRoot, isShowing -> {
        });

        // rvSelectImage switches between panelRoot and the keyboard for the editor, and the
        // callback clears or restores editor focus according to the keyboard flag it receives.
        KPSwitchConflictUtil
                .attach(panelRoot, rvSelectImage, edtCommunityPostContent, (switchView, isKeyboardShowing) -> {
                    if (isKeyboardShowing) {
                        edtCommunityPostContent.clearFocus();
                    } else {
                        edtCommunityPostContent.requestFocus();
                    }
                });


        addImgRecyclerView.setImageSizeLimit(9);
        // The add tile opens an action sheet with take-photo and choose-from-album options; the
        // picked images come back through onActivityResult.
        addImgRecyclerView.setOnAddImageClickListener(position -> {
            PhotoHelper.getInstance().showActionSheetNew(PeerHelpCirclePostActivity.this, position, "拍照", "从相册选择");
        });

        // Keeps the badge and picker icon in step with the image count; at zero the badge hides
        // and its text resets to 0.
        addImgRecyclerView.setOnItemChangeListener(count -> {
            if (count > 0) {
                tvImageNum.setVisibility(View.VISIBLE);
                tvImageNum.setText(String.valueOf(count));
                imvSelectImage.setImageResource(R.mipmap.select_image_selected);
            } else {
                tvImageNum.setVisibility(View.GONE);
                tvImageNum.setText("0");
                imvSelectImage.setImageResource(R.mipmap.select_image_unselected_new);
            }
        });
        edtCommunityPostContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after the watcher from initView. At 10 or fewer characters left it replaces
                // that plain count with a full sentence (e.g. 1995 characters gives 5). Above 200
                // it hides the label with GONE. From 11 to 200 it leaves the other watcher's
                // display alone.
                int leftCount = 2000 - edtCommunityPostContent.length();
                if (leftCount <= 10) {
                    tvLeftCount.setVisibility(View.VISIBLE);
                    tvLeftCount.setText(String.format("剩余还可输入%1$s个字符", leftCount));
                } else if (leftCount > 200) {
                    tvLeftCount.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Sets no group_id extra, so a screen opened this way reads the default 0 in initData.
     */
    public static Intent makeIntent(Context context) {
        return new Intent(context, PeerHelpCirclePostActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_communitypost;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_BACK:
                // Consumes only the key-up of Back, and only while the panel is shown; key-down
                // and every other key go to the default dispatch.
                if (event.getAction() == KeyEvent.ACTION_UP && panelRoot.getVisibility() == View.VISIBLE) {
                    //隐藏面板和键盘
                    KPSwitchConflictUtil.hidePanelAndKeyboard(panelRoot);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Walks the list in order and keeps only items with a non-empty server URL, so images still
     * uploading or failed are left out. An empty list yields an empty result.
     */
    public List<String> getUploadImgList() {
        uploadImgList.clear();
        List<AddImgItem> addImgItems = addImgRecyclerView.getPathList();
        for (int i = 0; i < addImgItems.size(); i++) {
            AddImgItem addImgItem = addImgItems.get(i);
            if (!StringUtils.isEmpty(addImgItem.getServerUrl())) {
                uploadImgList.add(addImgItem.getServerUrl());
            }
        }
        return uploadImgList;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra gives the default 0.
            groupId = intent.getLongExtra("group_id", 0);
        }
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        activity = this;
        uploadImgList = new ArrayList<>();
    }

    @Override
    public void initView() {
        // Starts the post label grey, since the editor begins empty.
        setCanPost(false);
        tvCancel.setOnClickListener(this);
        tvPost.setOnClickListener(this);
        edtCommunityPostContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The post rule counts trimmed text and needs at least 5 characters, while the
                // count below uses the raw length, spaces included.
                String string = s.toString().trim();
                if (string.length() >= 5) {
                    PeerHelpCirclePostActivity.this.setCanPost(true);
                } else {
                    PeerHelpCirclePostActivity.this.setCanPost(false);
                }
                // For 1850 characters leftCount is 150, so 150 is shown. For 2003 it is -3: the
                // label shows 0 and the text is replaced with getSubString bounded at 2000.
                // setText runs this watcher again with leftCount 0, and the caret moves to the
                // end.
                int leftCount = 2000 - s.toString().length();
                if (leftCount <= 200 && leftCount >= 0) {
                    tvLeftCount.setVisibility(View.VISIBLE);
                    tvLeftCount.setText(String.valueOf(leftCount));
                } else if (leftCount < 0) {
                    tvLeftCount.setVisibility(View.VISIBLE);
                    tvLeftCount.setText("0");
                    edtCommunityPostContent.setText(com.sollevia.util.StringUtils.getSubString(0, 2000,
                            s.toString()));
                    edtCommunityPostContent.setSelection(edtCommunityPostContent.length());
                } else {
                    // More than 200 left hides the label but keeps its space, unlike the GONE set
                    // in the other watcher.
                    tvLeftCount.setVisibility(View.INVISIBLE);
                }
                if(leftCount < 0){
                    showShortToast("内容不要超过2000字哦");
                }
            }
        });


        // Added after the watcher above, so its afterTextChanged runs second on each change.
        initPanelAndListeners();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; a cancelled capture or pick changes nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // This case ignores data and reads the URI that PhotoHelper kept when it
                    // started the capture.
                    Uri takePhotoUri = PhotoHelper.getInstance().getTakePhotoUri();
                    if (takePhotoUri != null) {
                        String filePath = ImageUtils.getAbsolutePathFromNoStandardUri(takePhotoUri);
                        if (!StringUtils.isEmpty(filePath)) {
                            // The item is added in the uploading state (111) so it shows at once;
                            // uploadImg later sends status items with the same path.
                            addImgRecyclerView.addImg(new AddImgItem(filePath, 111, ""));
                            uploadImg(filePath);
                        }
                    }
                    break;
                case 0:
                    if (data != null) {
                        // Tries the non-standard URI resolver first and falls back to
                        // getAbsoluteImagePath with this activity when that yields nothing.
                        String filePath = ImageUtils.getAbsolutePathFromNoStandardUri(data.getData());
                        if (StringUtils.isEmpty(filePath)) {
                            filePath = ImageUtils.getAbsoluteImagePath(this, data.getData());
                        }
                        if (!StringUtils.isEmpty(filePath)) {
                            addImgRecyclerView.addImg(new AddImgItem(filePath, 111, ""));
                            uploadImg(filePath);
                        }
                    }
                    break;
                case 2:
                    if (data != null) {
                        // Matisse can return several paths; each is added and uploaded on its own,
                        // so the uploads finish independently.
                        List<String> filePathList = Matisse.obtainPathResult(data);

                        if (filePathList != null && !filePathList.isEmpty()) {
                            for (String filePath : filePathList) {
                                addImgRecyclerView.addImg(new AddImgItem(filePath, 111, ""));
                                uploadImg(filePath);
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open panel or keyboard. With at least 5 trimmed characters it asks
        // before discarding, otherwise it leaves at once, the same 5-character rule as posting.
        if (panelRoot.getVisibility() == View.VISIBLE) {
            KPSwitchConflictUtil.hidePanelAndKeyboard(panelRoot);
        } else {
            if (edtCommunityPostContent != null && edtCommunityPostContent.getText()
                    .toString()
                    .trim()
                    .length() >= 5) {
                showCancelDialog();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                // Logs the click under this page's name before acting on it.
                BxsStatsUtils.recordClickEvent(pageName,"qx");
                String cancelString = edtCommunityPostContent.getText().toString().trim();
                if (cancelString.length() >= 5) {
                    showCancelDialog();
                } else {
                    finish();
                }
                break;
            case R.id.tv_post:
                BxsStatsUtils.recordClickEvent(pageName,"fb");
                String content = edtCommunityPostContent.getText().toString().trim();
                // setCanPost only colours the label, so the length rule is enforced here as well.
                if (StringUtils.isEmpty(content) || content.length() < 5) {
                    showShortToast(getString(R.string.community_content_tips));
                } else {
                    uploadImgList = getUploadImgList();
                    // Pending uploads are checked before failed ones, so at most one dialog shows.
                    // Confirming posts only the URLs already uploaded: with 3 images, 1 still
                    // uploading and none failed, the post carries 2 URLs.
                    final int failCount = addImgRecyclerView.getFailCount();
                    final int uploadingCount = addImgRecyclerView.getupLoadingCount();
                    if (uploadingCount > 0) {
                        new CommonDialog.CommonDialogBuilder(activity).setContent(String.format(activity.getString(R
                                .string.images_uploading_post_tips), uploadingCount))
                                .setNegativeBtn(getString(R.string.community_post_cancel))
                                .setPositiveBtn(getString(R.string.community_post))
                                .setBtnListener(isPositive -> {
                                    if (isPositive) {
                                        publishPost(content);
                                    }
                                })
                                .create()
                                .show();
                    } else if (failCount > 0) {
                        new CommonDialog.CommonDialogBuilder(activity).setContent(String.format(activity.getString(R
                                .string.images_upload_fail_post_tips), failCount))
                                .setNegativeBtn(getString(R.string.community_post_cancel))
                                .setPositiveBtn(getString(R.string.community_post))
                                .setBtnListener(isPositive -> {
                                    if (isPositive) {
                                        publishPost(content);
                                    }
                                })
                                .create()
                                .show();
                    } else {
                        publishPost(content);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns every BindView field from the content view; these fields are null before this
        // runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the page started in onResume under the same pageName, keeping MobclickAgent's page
        // start and end paired.
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }

    /**
     * Changes only the label colour; the label stays clickable and onClick re-checks the content.
     */
    public void setCanPost(boolean canPost) {
        if (canPost) {
            tvPost.setTextColor(getResources().getColor(R.color.text_blue));
        } else {
            tvPost.setTextColor(getResources().getColor(R.color.text_cccccc));
        }
    }

    //放弃编辑对话框
    public void showCancelDialog() {
        // Only the positive choice closes the screen; the negative choice takes no action in the
        // listener.
        CommonDialog.createBuilder(activity)
                .setTitle("确定放弃编辑吗?")
                .setNegativeBtn("取消")
                .setPositiveBtn("确定")
                .setPositiveColor(getResources().getColor(R.color.text_black))
                .setNegativeBtnColor(getResources().getColor(R.color.text_black))
                .setBtnListener(isPositive -> {
                    if (isPositive) {
                        finish();
                    }
                })
                .create()
                .show();

    }


    //上传图片
    public void uploadImg(final String imgPath) {
        // Compression runs on the io scheduler and the bytes are handed to updateCommunityImg on
        // the main thread. flatMap flattens the upload into one observable, so the subscriber
        // receives the URL string.
        Observable<String> observable = Observable.just(imgPath)
                .observeOn(Schedulers.io())
                .map(ImageCompressor::compress)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(bytes -> {
                    LogUtils.d(pageName, "send image size: " + bytes.length);
                    return new CommunityService().updateCommunityImg(bytes);
                });
        manageRpcCall(observable, new ErrorHandlingSubscriber<String>(this.activity) {
            @Override
            public void onStart() {
                super.onStart();
                // 111: 上传中
                addImgRecyclerView.notifyUploadStatus(new AddImgItem(imgPath, 111, ""));
            }

            @Override
            public void onError(Throwable e) {
                // Any error in compression or upload marks this path's item as failed.
                super.onError(e);
                // 333: 上传失败
                addImgRecyclerView.notifyUploadStatus(new AddImgItem(imgPath, 333, ""));
            }

            @Override
            public void onSucceed(String url) {
                // An empty url marks the item as failed.
                if (!StringUtils.isEmpty(url)) {
                    // 222: 上传成功
                    addImgRecyclerView.notifyUploadStatus(new AddImgItem(imgPath, 222,
                            url));
                } else {
                    // 333: 上传失败
                    addImgRecyclerView.notifyUploadStatus(new AddImgItem(imgPath, 333, ""));
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // A verify error opens phone verification, as in publishPost.
                VerifyPhoneActivity.jumpTo(activity);
            }
        });
    }
}
