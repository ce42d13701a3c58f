/*
 * Screen for writing a short caption, attaching uploaded images or a video, optionally picking an
 * address, and publishing a community post. Intent extras are read in initVariable and used by
 * initView and initData, which also uploads a media path if one was passed; later picks arrive in
 * onActivityResult and are uploaded into muvAddMedia. The publish button goes through
 * performPublishPhoto, which hands the click to the single-click aspect; if the aspect proceeds,
 * publishMoments runs. publishMoments refuses to send while any upload is pending or failed, then
 * calls the community service and finishes on success. Leaving with text or an uploaded item asks
 * for confirmation first.
 */
package com.sollevia.sign.photo.publish;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;

import com.blankj.utilcode.util.DeviceUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bxs.service.community.CommunityService;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.aspect.AspectSingleClick;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.commonaddress.AddressSelectDialogFragment;
import com.sollevia.module.ui.commonaddress.AddressSelectListener;
import com.sollevia.module.utils.imagechooser.ImageChooserUtils;
import com.sollevia.module.utils.imagechooser.MediaChooserUtils;
import com.sollevia.module.utils.imagebrowser.ImageBrowserUtils;
import com.sollevia.module.utils.mediabrowser.VideoBrowserUtils;
import com.sollevia.module.utils.mediauploader.MediaUploaderView;
import com.sollevia.module.utils.mediauploader.model.MediaItem;
import com.sollevia.module.utils.mediauploader.utils.MediaUploaderManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.sign.R;
import com.sollevia.sign.R2;
import com.sollevia.view.commonlistitem.BxsSingleLineListItem;
import com.sollevia.view.edittext.watcher.EditTextLengthWatcher;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.dialog.CommonDialog;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Locale;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PublishPhotoActivity extends BaseActivity {

    /**
     * Describes the execution of performPublishPhoto. It is built once in the static initializer
     * and shared by the join point of every click.
     */
    private static JoinPoint.StaticPart publishStaticPart;
    private static Annotation singleClickAnnotation;

    static {
        // Must run before any click, so that publishStaticPart is set when Factory.makeJP reads
        // it.
        initStaticJoinPoint();
    }

    private final static String TAG = PublishPhotoActivity.class.getSimpleName();

    @BindView(R2.id.et_content)
    EditText etContent;
    @BindView(R2.id.tv_content_count)
    TextView tvContentCount;
    @BindView(R2.id.muv_add_media)
    MediaUploaderView muvAddMedia;
    @BindView(R2.id.sl_location_address)
    BxsSingleLineListItem slLocationAddress;
    @BindView(R2.id.sl_device_info)
    BxsSingleLineListItem slDeviceInfo;
    @BindView(R2.id.btn_publish)
    BxsCommonButton btnPublish;

    /**
     * True while the device model is shown. Each toggleDeviceInfo call flips it.
     */
    private boolean deviceInfoShown;

    /**
     * Province, city and district names joined with no separator, set by the address dialog. It is
     * null until a full address is chosen and is sent as the coordinate when publishing.
     */
    private String locationAddress;
    /**
     * Ids of the last full address selection, all null until one is made. They are passed back to
     * the dialog the next time it opens.
     */
    private Long provinceId;
    private Long cityId;
    private Long districtId;
    private long topicId;
    private String mediaPath;
    private String hint;


    /**
     * The extra keys must match those read in initVariable. A null or empty mediaPath means
     * nothing is uploaded at start.
     */
    public static Intent intent(Context context, String hint, long topicId, String mediaPath) {
        Intent intent = new Intent(context, PublishPhotoActivity.class);
        intent.putExtra("key_hint", hint);
        intent.putExtra("key_topic_id", topicId);
        intent.putExtra("key_media_path", mediaPath);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sign_activity_publish_photo;
    }

    @Override
    public void initData() {
        // deviceInfoShown starts false, so this first call switches to showing the device model.
        toggleDeviceInfo();
        if (!TextUtils.isEmpty(mediaPath)) {
            uploadMediaFile(mediaPath);
        }
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        hint = getIntent().getStringExtra("key_hint");
        // A missing topic extra falls back to 1, so a topic id is always sent when publishing.
        topicId = getIntent().getLongExtra("key_topic_id", 1);
        mediaPath = getIntent().getStringExtra("key_media_path");
    }

    @Override
    public void initView() {
        // A null or empty hint falls back to the default hint string.
        etContent.setHint(TextUtils.isEmpty(hint) ? getString(R.string.sign_publish_photo_edit_hint) : hint);
        // Gives the watcher a limit of 28 and a message formatted with the same 28. Errors the
        // watcher reports through showErrorUI appear as a toast.
        etContent.addTextChangedListener(new EditTextLengthWatcher(etContent, 28, getString(R.string.sign_publish_photo_edit_max_length, 28)) {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                // Shows the plain character count, e.g. "12" for twelve characters. The colour is
                // primary once any text exists and the hint colour when the field is empty.
                tvContentCount.setText(String.format(Locale.CHINA, "%d", etContent.length()));
                tvContentCount.setTextColor(PublishPhotoActivity.this.getResources().getColor(
                        etContent.length() > 0 ? R.color.bxs_color_text_primary_dark :
                                R.color.bxs_color_hint));
            }

            @Override
            public void showErrorUI(String msg) {
                PublishPhotoActivity.this.showShortToast(msg);
            }
        });
        // pos is the tapped slot; chosen files come back through onActivityResult. Images open
        // from their uploaded URL, while videos play from the local path they were picked from.
        muvAddMedia.setMediaUploaderCallback(new MediaUploaderView.MediaUploaderCallback() {
            @Override
            public void chooseImageOrVideo(int pos) {
                MediaChooserUtils.showSingleVideoOrMultiImagesChooserDialog(PublishPhotoActivity.this, pos);
            }

            @Override
            public void openImage(MediaItem item) {
                ImageBrowserUtils.viewLargeImage(PublishPhotoActivity.this, item.getMediaUploadedUrl());
            }

            @Override
            public void openVideo(MediaItem item) {
                VideoBrowserUtils.viewLocalVideo(PublishPhotoActivity.this, item.getMediaOriginPath());
            }
        });
        slLocationAddress.setOnClickListener(v -> selectAddress());
        // Hidden here, but toggleDeviceInfo still keeps its texts up to date. Tapping its
        // description flips the state.
        slDeviceInfo.setVisibility(View.GONE);
        slDeviceInfo.setOnDescriptionClickListener(this::toggleDeviceInfo);
        // Goes through performPublishPhoto rather than publishMoments, so the 1500 ms single-click
        // interval applies.
        btnPublish.setOnClickListener(v -> performPublishPhoto());
    }

    /**
     * Left empty because every view has its own listener set in initView.
     */
    @Override
    public void onClick(View view) {

    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, true, v -> onBackPressed());
        setCenterTitle(R.string.sign_publish_photo_title);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only image-chooser results that are OK and carry data are handled. Each returned path
        // starts its own upload, so picking three images starts three uploads.
        if (requestCode == ImageChooserUtils.REQUEST_CODE_SHOW_IMAGE_CHOOSER && resultCode == Activity.RESULT_OK && data != null) {
            java.util.ArrayList<String> paths = data.getStringArrayListExtra("key_return_multi_paths");
            if (paths != null && !paths.isEmpty()) {
                for (String path : paths) {
                    uploadMediaFile(path);
                }
            }
        }
    }

    private void uploadMediaFile(String path) {
        if (TextUtils.isEmpty(path)) return;
        // The upload's progress and result are tracked in muvAddMedia, which publishMoments and
        // onBackPressed read later. The same "CommunityImg" label is used whatever the media type.
        MediaUploaderManager.getInstance().doUploadMediaFile(this, muvAddMedia, path, "CommunityImg");
    }

    @Override
    public void onBackPressed() {
        String content = etContent.getText().toString();
        // Type 1 is read into the image list and type 2 into the video list, matching
        // publishMoments.
        List<String> uploadSuccessImageUrls = muvAddMedia.getUploadSuccessMediaUrls(1);
        List<String> uploadSuccessVideoUrls = muvAddMedia.getUploadSuccessMediaUrls(2);
        // Only successful uploads count here. With no text and only a failed or still-uploading
        // item, the screen closes without the dialog.
        boolean imagesNone = uploadSuccessImageUrls.isEmpty() && uploadSuccessVideoUrls.isEmpty();
        if (TextUtils.isEmpty(content) && imagesNone) {
            finish();
        } else {
            showGiveUpDialog();
        }
    }

    // Runs the publish logic through the single-click aspect, which drops repeated clicks.
    @SingleClick(interval = 1500L)
    private void performPublishPhoto() {
        try {
            // Each click gets a fresh join point, with the activity as both this and target,
            // sharing the static part.
            JoinPoint joinPoint = Factory.makeJP(publishStaticPart, this, this);
            AspectSingleClick aspect = AspectSingleClick.aspectOf();
            // PublishPhotoClosure.run reads index 0 as the activity and index 1 as the join point,
            // so this order must stay.
            Object[] state = {this, joinPoint};
            // Binds the closure to the join point, so that when the aspect proceeds,
            // PublishPhotoClosure.run calls publishMoments.
            ProceedingJoinPoint proceedingJoinPoint = new PublishPhotoClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                annotation = PublishPhotoActivity.class.getDeclaredMethod("performPublishPhoto")
                        .getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            // The aspect decides whether to proceed. A click it drops never reaches
            // publishMoments.
            aspect.singleClick(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Rethrows the original throwable unwrapped, including checked ones from the aspect.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Static and given the activity explicitly, so PublishPhotoClosure can call it with the
     * instance taken from its state array.
     */
    static final void publishMoments(PublishPhotoActivity activity, JoinPoint joinPoint) {
        String content = activity.etContent.getText().toString();
        List<String> uploadFailImages = activity.muvAddMedia.getUploadFailMediaPaths(1);
        List<String> uploadingImages = activity.muvAddMedia.getUploadingMediaPaths(1);
        List<String> uploadFailVideos = activity.muvAddMedia.getUploadFailMediaPaths(2);
        List<String> uploadingVideos = activity.muvAddMedia.getUploadingMediaPaths(2);
        // The checks run in a fixed order: images uploading, images failed, videos uploading,
        // videos failed, then nothing uploaded. The first that fails shows its toast and stops.
        // For example, one uploading image plus one failed video reports the uploading image.
        if (!uploadingImages.isEmpty()) {
            activity.showShortToast(activity.getString(R.string.sign_publish_photo_tips_image_uploading));
            return;
        }
        if (!uploadFailImages.isEmpty()) {
            activity.showShortToast(activity.getString(R.string.sign_publish_photo_tips_image_failed));
            return;
        }
        if (!uploadingVideos.isEmpty()) {
            activity.showShortToast(activity.getString(R.string.sign_publish_photo_tips_video_uploading));
            return;
        }
        if (!uploadFailVideos.isEmpty()) {
            activity.showShortToast(activity.getString(R.string.sign_publish_photo_tips_video_failed));
            return;
        }
        List<String> uploadSuccessVideo = activity.muvAddMedia.getUploadSuccessMediaUrls(2);
        List<String> uploadSuccessImages = activity.muvAddMedia.getUploadSuccessMediaUrls(1);
        if (uploadSuccessImages.isEmpty() && uploadSuccessVideo.isEmpty()) {
            activity.showShortToast(activity.getString(R.string.sign_publish_photo_tips_media_not_upload));
            return;
        }
        // The click is recorded only after every check passes, before the request result is known.
        BxsStatsUtils.recordClickEvent(TAG, "btn");

        String coverImage = null;
        String videoUrl = null;
        // Only the first successful image, as cover, and the first successful video URL are sent.
        // Any further uploads are left out of the request.
        if (!uploadSuccessImages.isEmpty()) {
            coverImage = uploadSuccessImages.get(0);
        }
        if (!uploadSuccessVideo.isEmpty()) {
            videoUrl = uploadSuccessVideo.get(0);
        }
        // The joined address text, or null if no address was chosen.
        String coordinate = activity.locationAddress;
        // API errors show their message only when it is non-empty, and a verification error opens
        // login. On success the screen shows a toast, sets result code 136 and finishes.
        activity.manageRpcCall(new CommunityService().publishMoments520(content, coverImage, coordinate, activity.topicId, videoUrl),
                new ErrorHandlingSubscriber<Void>() {
                    @Override
                    public void onApiError(RpcApiError e) {
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            activity.showShortToast(e.getMessage());
                        }
                    }

                    @Override
                    public void onVerifyError() {
                        LoginRouter.LoginRoute.postcard().navigation(activity);
                    }

                    @Override
                    public void onSucceed(Void result) {
                        activity.showShortToast(activity.getString(R.string.sign_publish_photo_tips_publish_success));
                        activity.setResult(136);
                        activity.finish();
                    }
                });
    }

    private void selectAddress() {
        showAddressDialog();
    }

    private void showAddressDialog() {
        // On the first open all three ids are null. The listener below reads addressDialog to
        // dismiss it once a full address is chosen or the dialog is cancelled.
        AddressSelectDialogFragment addressDialog = AddressSelectDialogFragment.getInstance(provinceId, cityId, districtId);
        addressDialog.show(getSupportFragmentManager(), "", new AddressSelectListener() {
            @Override
            public void onAddressSelect(String province, String city) {

            }

            @Override
            public void onAllSelected(Long productProvinceId, Long productCityId, Long districtId, String province, String city, String district) {
                provinceId = productProvinceId;
                cityId = productCityId;
                PublishPhotoActivity.this.districtId = districtId;
                // For example, province "A", city "B" and district "C" give "ABC".
                locationAddress = province + city + district;
                slLocationAddress.setTitleText(locationAddress);
                if (addressDialog != null) {
                    addressDialog.dismiss();
                }
            }

            @Override
            public void onCancel() {
                if (addressDialog != null) {
                    addressDialog.dismiss();
                }
            }
        });
    }

    /**
     * The positive button leaves the screen without saving; the negative button keeps editing.
     */
    private void showGiveUpDialog() {
        new CommonDialog.CommonDialogBuilder(this)
                .setContent(getString(R.string.sign_publish_photo_dialog_content_give_up_edit))
                .setPositiveBtn(getString(R.string.sign_publish_photo_dialog_btn_ok))
                .setPositiveColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_text_primary_dark, null))
                .setNegativeBtn(getString(R.string.sign_publish_photo_dialog_btn_cancel))
                .setNegativeBtnColor(ResourcesCompat.getColor(getResources(), R.color.sign_publish_photo_color_orange, null))
                .setBtnListener(this::finishIfConfirmed).create().show();
    }

    /**
     * Receives which dialog button was pressed; only the positive button closes the screen.
     */
    private void finishIfConfirmed(boolean hasClickPositive) {
        if (hasClickPositive) {
            finish();
        }
    }

    /**
     * Flips between two states. When hidden, the title shows the default text and the description
     * uses the orange colour. When shown, the title carries the device model and the description
     * uses the secondary colour.
     */
    private void toggleDeviceInfo() {
        if (deviceInfoShown) {
            deviceInfoShown = false;
            slDeviceInfo.setTitleText(getString(R.string.sign_publish_photo_device_info_default));
            slDeviceInfo.setDescriptionColor(ResourcesCompat.getColor(getResources(), R.color.sign_publish_photo_color_orange, null));
            slDeviceInfo.setDescriptionText(getString(R.string.sign_publish_photo_device_is_show));
        } else {
            deviceInfoShown = true;
            // DeviceUtils.getModel returns the device's model name, which is formatted into the
            // title string.
            String brandAndModel = DeviceUtils.getModel();
            slDeviceInfo.setTitleText(getString(R.string.sign_publish_photo_device_info_value, brandAndModel));
            slDeviceInfo.setDescriptionColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_text_secondary, null));
            slDeviceInfo.setDescriptionText(getString(R.string.sign_publish_photo_device_not_show));
        }
    }

    // Builds the join point describing the execution of performPublishPhoto.
    private static void initStaticJoinPoint() {
        // The signature names performPublishPhoto in this class with a void return. It must stay
        // in step with that method, whose annotation is read separately by name.
        Factory factory = new Factory("PublishPhotoActivity.java", PublishPhotoActivity.class);
        publishStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "performPublishPhoto",
                        "com.sollevia.sign.photo.publish.PublishPhotoActivity", "", "", "", "void"), 199);
    }

    /**
     * Because of erasure the cast to T does nothing at runtime, so the original throwable is
     * thrown unchanged. The RuntimeException return type lets callers write throw
     * sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
