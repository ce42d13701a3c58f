/*
 * Screen for writing and publishing a gossip post made of text, images or one video, and an
 * optional company name. Media paths arrive either from the launching intent or from the chooser
 * result, and each one is handed to MediaUploaderManager, which uploads it into the
 * MediaUploaderView. A publish tap goes through performPublishGossip. That method passes a
 * PublishGossipClosure to the AspectSingleClick aspect, and the closure calls the static
 * publishGossip. publishGossip refuses to send while any upload has failed or is still running,
 * then posts the uploaded URLs through CommunityService. Back navigation finishes at once only
 * when nothing was entered; otherwise it asks for confirmation.
 */
package com.sollevia.sign.gossip;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.service.community.CommunityService;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.aspect.AspectSingleClick;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.imagechooser.ImageChooserUtils;
import com.sollevia.module.utils.imagechooser.MediaChooserUtils;
import com.sollevia.module.utils.imagebrowser.ImageBrowserUtils;
import com.sollevia.module.utils.mediabrowser.VideoBrowserUtils;
import com.sollevia.module.utils.mediauploader.MediaUploaderView;
import com.sollevia.module.utils.mediauploader.model.MediaItem;
import com.sollevia.module.utils.mediauploader.utils.MediaFile;
import com.sollevia.module.utils.mediauploader.utils.MediaUploaderManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.sign.R2;
import com.sollevia.view.commonlistitem.BxsSingleLineListItem;
import com.sollevia.view.edittext.watcher.EditTextLengthWatcher;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.dialog.CommonDialog;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.sollevia.sign.R;

@Route(path = "/SignIn/gossipPublish")
public class PublishGossipActivity extends BaseActivity {

    /**
     * The bound view fields are filled by PublishGossipActivity_ViewBinding and set back to null
     * by its unbind.
     */
    @BindView(R2.id.et_content)
    EditText etContent;
    @BindView(R2.id.tv_content_count)
    TextView tvContentCount;
    @BindView(R2.id.muv_add_media)
    MediaUploaderView muvAddMedia;
    @BindView(R2.id.sl_company_switch)
    BxsSingleLineListItem slCompanySwitch;
    @BindView(R2.id.btn_publish)
    BxsCommonButton btnPublish;

    /**
     * Paths read from the "key_path_list" extra. This is null when the extra is absent, a case
     * addPickedMedia tolerates.
     */
    private ArrayList<String> pathList;
    /**
     * The company name sent with the post. It starts as the user's company in initView, or empty
     * when there is no user, and is cleared to empty while the company switch is off.
     */
    private String companyName;

    private static Annotation singleClickAnnotation;
    /**
     * Describes the execution of performPublishGossip. It is built once by initJoinPoint and used
     * to make a fresh join point on every publish.
     */
    private static JoinPoint.StaticPart publishStaticPart;

    static {
        initJoinPoint();
    }

    /**
     * Stores the paths under "key_path_list", the same key initVariable reads, so they are
     * uploaded when initData runs.
     */
    public static Intent makeIntentWithPathList(Context context, ArrayList<String> pathList) {
        Intent intent = new Intent(context, PublishGossipActivity.class);
        intent.putStringArrayListExtra("key_path_list", pathList);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sign_activity_publish_gossip;
    }

    @Override
    public void initData() {
        // Asks the server for placeholder text, then starts uploading the paths read from the
        // intent in initVariable.
        loadDefaultContent();
        addPickedMedia(pathList);
    }

    @Override
    protected void initVariable() {
        pathList = getIntent().getStringArrayListExtra("key_path_list");
    }

    @Override
    public void initView() {
        etContent.setHint(getString(R.string.sign_publish_gossip_edit_hint));
        // Caps the text at 2000 characters, showing the limit message as a toast. After each
        // change it refreshes the counter: typing "abc" shows 3.
        etContent.addTextChangedListener(new EditTextLengthWatcher(etContent, 2000, getString(R.string.sign_publish_gossip_edit_max_length, 2000)) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                tvContentCount.setText(String.format(Locale.CHINA, "%d", etContent.length()));
                // The counter uses the primary dark colour once there is at least one character,
                // and the hint colour at 0.
                tvContentCount.setTextColor(getResources().getColor(etContent.length() > 0 ? R.color.bxs_color_text_primary_dark
                        : R.color.bxs_color_hint));
            }

            @Override
            public void showErrorUI(String errorMessage) {
                showShortToast(errorMessage);
            }
        });

        // The choosers are opened from this activity, so picked files come back through
        // onActivityResult. An image is opened by its uploaded URL, while a video is opened by its
        // local original path.
        muvAddMedia.setMediaUploaderCallback(new MediaUploaderView.MediaUploaderCallback() {
            @Override
            public void chooseImage(int imageCount) {
                MediaChooserUtils.showMultiImagesChooserDialog(PublishGossipActivity.this, imageCount);
            }

            @Override
            public void chooseImageOrVideo(int imageCount) {
                MediaChooserUtils.showSingleVideoOrMultiImagesChooserDialog(PublishGossipActivity.this, imageCount);
            }

            @Override
            public void openImage(MediaItem mediaItem) {
                ImageBrowserUtils.viewLargeImage(PublishGossipActivity.this, mediaItem.getMediaUploadedUrl());
            }

            @Override
            public void openVideo(MediaItem mediaItem) {
                VideoBrowserUtils.viewLocalVideo(PublishGossipActivity.this, mediaItem.getMediaOriginPath());
            }
        });

        BXSalesUser user = BxSalesUserManager.getInstance().getBXSalesUser();
        // With no logged-in user, both the title and the company name use an empty string.
        String userCompanyName = user != null ? user.getCompanyName() : "";
        companyName = userCompanyName;
        slCompanySwitch.setTitleText(getString(R.string.sign_publish_gossip_company_default, userCompanyName));
        // The lambda captures userCompanyName, so turning the switch back on restores the name
        // after turning it off cleared it.
        slCompanySwitch.showUiSwitchButton(true, (buttonView, isChecked) -> onCompanySwitchChanged(userCompanyName, buttonView, isChecked));

        // 发布
        btnPublish.setOnClickListener(this::onPublishClick);
    }

    @Override
    public boolean initializeTitleBar() {
        // The back arrow calls onBackPressed, so the arrow and the system back button both go
        // through the same give-up check.
        setLeftTitle(R.string.iconfont_arrows_left, true, this::onBackClick);
        setCenterTitle(R.string.sign_publish_gossip_title);
        return true;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the chooser's request code with RESULT_OK and non-null data is handled. Cancelled
        // picks change nothing.
        if (requestCode == ImageChooserUtils.REQUEST_CODE_SHOW_IMAGE_CHOOSER && resultCode == Activity.RESULT_OK && data != null) {
            List<String> filePathList = data.getStringArrayListExtra("key_return_multi_paths");
            addPickedMedia(filePathList);
        }
    }

    @SingleClick(interval = 1500L)
    private void performPublishGossip() {
        try {
            JoinPoint joinPoint = Factory.makeJP(publishStaticPart, this, this);
            AspectSingleClick aspect = AspectSingleClick.aspectOf();
            // The order matters: PublishGossipClosure.run reads the activity at index 0 and the
            // join point at index 1.
            Object[] closureArgs = {this, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new PublishGossipClosure(closureArgs).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                annotation = PublishGossipActivity.class.getDeclaredMethod("performPublishGossip")
                        .getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            aspect.singleClick(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Any throwable, checked ones included, is thrown again unchanged, so no throws clause
            // is needed.
            throw rethrow(throwable);
        }
    }

    @Override
    public void onBackPressed() {
        String content = etContent.getText().toString();
        // Only successfully uploaded media count here, with type 2 queried for video and type 1
        // for images, as in publishGossip. A failed image with no text therefore still finishes
        // without asking.
        List<String> uploadedVideoUrls = muvAddMedia.getUploadSuccessMediaUrls(2);
        boolean isVideoExist = uploadedVideoUrls != null && !uploadedVideoUrls.isEmpty();
        List<String> uploadedImageUrls = muvAddMedia.getUploadSuccessMediaUrls(1);
        boolean isImagesExist = uploadedImageUrls != null && !uploadedImageUrls.isEmpty();

        // Unlike publishGossip, the text is not trimmed here, so a few spaces alone are enough to
        // bring up the dialog.
        if (TextUtils.isEmpty(content) && !isVideoExist && !isImagesExist) {
            // 无输入 直接退出
            finish();
        } else {
            showGiveUpDialog();
        }
    }

    private void loadDefaultContent() {
        CommunityService publishGossipService = new CommunityService();
        manageRpcCall(
                publishGossipService.getGossipDefaultPublishContent(),
                new ErrorHandlingSubscriber<String>() {
                    @Override
                    public void onSucceed(String s) {
                        // The server's text replaces the hint, and an empty reply falls back to
                        // the local hint string.
                        etContent.setHint(TextUtils.isEmpty(s) ? getString(R.string.sign_publish_gossip_edit_hint) : s);
                    }
                });
    }

    /**
     * 发布点击
     */
    private void onPublishClick(@SuppressWarnings("unused") View view) {
        performPublishGossip();
    }

    /**
     * Static, so PublishGossipClosure can call it with the activity. The checks run in order
     * (video failed, video uploading, images failed, images uploading), and the first one that
     * matches shows a toast and stops. With two failed images and a video still uploading, only
     * the video-uploading toast appears.
     */
    static final void publishGossip(PublishGossipActivity activity, JoinPoint joinPoint) {
        BxsStatsUtils.recordClickEvent(activity.TAG, "btn_fb");
        // 获取输入
        String content = activity.etContent.getText().toString().trim();
        List<String> uploadFailVideoPaths = activity.muvAddMedia.getUploadFailMediaPaths(2);
        List<String> progressVideoPaths = activity.muvAddMedia.getUploadingMediaPaths(2);
        List<String> uploadFailImagePaths = activity.muvAddMedia.getUploadFailMediaPaths(1);
        List<String> progressImagePaths = activity.muvAddMedia.getUploadingMediaPaths(1);

        if (!uploadFailVideoPaths.isEmpty()) {
            BxsToastUtils.showShortToast(R.string.sign_publish_gossip_tips_video_upload_fail);
            return;
        }
        if (!progressVideoPaths.isEmpty()) {
            BxsToastUtils.showShortToast(R.string.sign_publish_gossip_tips_video_uploading);
            return;
        }
        if (!uploadFailImagePaths.isEmpty()) {
            // The failed-image toast includes the count: two failed images put 2 into the message.
            BxsToastUtils.showShortToast(activity.getString(R.string.sign_publish_gossip_tips_images_upload_fail, uploadFailImagePaths.size()));
            return;
        }
        if (!progressImagePaths.isEmpty()) {
            BxsToastUtils.showShortToast(R.string.sign_publish_gossip_tips_images_uploading);
            return;
        }

        List<String> uploadedVideoUrls = activity.muvAddMedia.getUploadSuccessMediaUrls(2);
        List<String> uploadedImageUrls = activity.muvAddMedia.getUploadSuccessMediaUrls(1);

        // At least one of text, an uploaded video or an uploaded image is required.
        if (TextUtils.isEmpty(content) && uploadedVideoUrls.isEmpty() && uploadedImageUrls.isEmpty()) {
            BxsToastUtils.showShortToast(R.string.sign_publish_gossip_tips_all_contents_is_null);
            return;
        }

        // Only the first uploaded video URL is sent, or an empty string when there is none.
        String videoUrl = uploadedVideoUrls.isEmpty() ? "" : uploadedVideoUrls.get(0);


        // 发起 rpc 调用
        CommunityService publishGossipService = new CommunityService();
        activity.manageRpcCall(
                publishGossipService.publishGossip(content, uploadedImageUrls, videoUrl, activity.companyName),
                new ErrorHandlingSubscriber<Void>() {
                    @Override
                    public void onApiError(RpcApiError apiError) {
                        // An error with an empty message shows no toast.
                        if (!TextUtils.isEmpty(apiError.getMessage())) {
                            activity.showShortToast(apiError.getMessage());
                        }
                    }

                    @Override
                    public void onVerifyError() {
                        // A verification error opens the login route instead of showing a message.
                        LoginRouter.LoginRoute.postcard().navigation(activity);
                    }

                    @Override
                    public void onSucceed(Void aVoid) {
                        activity.showShortToast(activity.getString(R.string.sign_publish_photo_tips_publish_success));
                        activity.setResult(136);
                        activity.finish();
                    }
                });
    }

    /**
     * A null or empty path is skipped. Anything else is uploaded under "CommunityImg" into
     * muvAddMedia, the view that publishGossip and onBackPressed later query for upload states.
     */
    private void uploadMedia(String mediaPath) {
        if (TextUtils.isEmpty(mediaPath)) {
            return;
        }
        MediaUploaderManager.getInstance().doUploadMediaFile(this, muvAddMedia, mediaPath, "CommunityImg");
    }

    /**
     * 公司信息切换状态改变
     */
    private void onCompanySwitchChanged(String companyName, CompoundButton buttonView, boolean isChecked) {
        // Off clears the name; on restores the captured name. A click event is recorded only when
        // the switch is turned off.
        this.companyName = isChecked ? companyName : "";
        if (!isChecked) {
            BxsStatsUtils.recordClickEvent(TAG, "btn_gbgs");
        }
    }

    /**
     * A null or empty list does nothing.
     */
    private void addPickedMedia(List<String> pathList) {
        if (pathList == null || pathList.isEmpty()) {
            return;
        }

        for (String path : pathList) {
            // The limit is reset for each path, so the last recognised path decides it. For
            // [a.jpg, b.mp4] the limit ends at 1. A path that is neither image nor video leaves
            // the limit unchanged but is still uploaded.
            if (MediaFile.isImageFileType(path)) {
                muvAddMedia.resetMediaItemCountLimit(9);
            } else if (MediaFile.isVideoFileType(path)) {
                muvAddMedia.resetMediaItemCountLimit(1);
            }
            uploadMedia(path);
        }
    }

    private void showGiveUpDialog() {
        String btnNegative = getString(R.string.sign_publish_gossip_dialog_btn_cancel);
        // The activity finishes only when the dialog listener reports confirm. Otherwise editing
        // continues.
        CommonDialog.createBuilder(this)
                .setContent(getString(R.string.sign_publish_gossip_dialog_give_up_edit))
                .setPositiveBtn(getString(R.string.sign_publish_gossip_dialog_btn_ok))
                .setPositiveColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_text_primary_dark, null))
                .setNegativeBtn(btnNegative)
                .setNegativeBtnColor(ResourcesCompat.getColor(getResources(), R.color.sign_publish_gossip_color_orange, null))
                .setBtnListener(this::onGiveUpResult)
                .create()
                .show();
    }

    private void onGiveUpResult(boolean confirm) {
        if (confirm) {
            finish();
        }
    }

    private void onBackClick(@SuppressWarnings("unused") View view) {
        onBackPressed();
    }

    /**
     * Runs once from the static initializer, so publishStaticPart is already set before any
     * publish tap.
     */
    private static void initJoinPoint() {
        Factory factory = new Factory("PublishGossipActivity.java", PublishGossipActivity.class);
        publishStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "performPublishGossip", "com.sollevia.sign.gossip.PublishGossipActivity", "", "", "", "void"), 156);
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T does nothing at run time, so the original object is thrown as it is. The
        // RuntimeException return type only lets callers write throw rethrow(...), so their method
        // ends in a throw.
        throw (T) thrown;
    }

}
