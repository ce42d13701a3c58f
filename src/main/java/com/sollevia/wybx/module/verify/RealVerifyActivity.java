/*
 * Lets the cached sales user upload photos of the front and back of an ID card and submit both for
 * review. Tapping a card image or a retake link opens a single-image chooser and records in
 * currentPhoto which side is being taken. onActivityResult crops the chosen file, then uploadImage
 * sends the crop and, on success, stores the returned URL and the local path for that side.
 * updateUploadStatus redraws one side from its state. Submitting needs both URLs; it sends them
 * through AccountService and, on a true reply, marks the user as under review and opens the audit
 * result page. Paths, URLs, states and currentPhoto are kept across recreation in the
 * saved-instance bundle.
 */
package com.sollevia.wybx.module.verify;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ScreenUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.service.account.AccountService;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.upload.FileUploader;
import com.sollevia.module.upload.UploadItem;
import com.sollevia.module.upload.UploadUiDisplayAdapter;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.PhotoHelper;
import com.sollevia.module.utils.imagechooser.MediaChooserUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.imagebrowser.ImageBrowserUtils;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.util.ViewUtils;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.me.activity.AuditResultActivity;
import com.sollevia.wybx.module.verify.result.ResultStatusDefault;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RealVerifyActivity extends BaseActivity {
    /**
     * Used as the analytics page name and as the page of the commit click event.
     */
    private static final String pageName = RealVerifyActivity.class.getSimpleName();

    // which side of the id card is being taken
    private static final int PHOTO_BACK = 123;
    /**
     * currentPhoto holds one of these, and updateUploadStatus treats any value other than
     * PHOTO_FRONT as the back.
     */
    private static final int PHOTO_FRONT = 124;

    // upload states of a side
    private static final int STATE_LOADING = 123;
    private static final int STATE_SUCCESS = 456;
    private static final int STATE_FAILED = 789;

    /**
     * Request codes that onActivityResult matches for the crop, chooser and login returns.
     * RESULT_LOGIN_SUCCESS is the result code checked for the login return.
     */
    private static final int REQUEST_CODE_CROP = 69;
    private static final int REQUEST_CODE_CHOOSE_PHOTOS = 10100;
    private static final int REQUEST_CODE_LOGIN = 1001;
    private static final int RESULT_LOGIN_SUCCESS = 1002;

    /**
     * Filled by RealVerifyActivity_ViewBinding, and they must be bound before initView,
     * updateUploadStatus or the restore in onCreate touch them.
     */
    @BindView(R.id.btn_commit) BxsCommonButton btnCommit;
    @BindView(R.id.rl_fg_show) RelativeLayout rlFgShow;
    @BindView(R.id.rl_bg_show) RelativeLayout rlBgShow;
    @BindView(R.id.imv_fg_show) ImageView imvFgShow;
    @BindView(R.id.imv_bg_show) ImageView imvBgShow;
    @BindView(R.id.tv_upload_status_fg) TextView tvUploadStatusFg;
    @BindView(R.id.tv_re_take_photo_fg) TextView tvReTakePhotoFg;
    @BindView(R.id.rl_fg_status) RelativeLayout rlFgStatus;

    @BindView(R.id.tv_upload_status_bg) TextView tvUploadStatusBg;
    @BindView(R.id.tv_re_take_photo_bg) TextView tvReTakePhotoBg;
    @BindView(R.id.rl_bg_status) RelativeLayout rlBgStatus;

    @BindView(R.id.tv_error_tips_fg) TextView tvErrorTipsFg;
    @BindView(R.id.tv_error_tips_bg) TextView tvErrorTipsBg;
    @BindView(R.id.tv_tips) TextView tvTips;

    private Context context;
    /**
     * Server URLs returned by the uploader for each side. Both must be non-empty for the commit
     * click to submit, and a failed upload resets that side to an empty string.
     */
    private String fgImageUrl;
    private String bgImageUrl;

    /**
     * Local crop files whose upload succeeded. They are used to redraw a side and to open it in
     * the image browser.
     */
    private String fgImagePath;
    private String bgImagePath;

    /**
     * Path of the most recent crop, shared by both sides. The loading state shows it before the
     * upload finishes.
     */
    private String portraitPath;

    /**
     * A STATE_* value per side, or -1 before any upload. A -1 state is neither saved nor redrawn
     * on restore.
     */
    private int fgLoadingStatus = -1;
    private int bgLoadingStatus = -1;

    /**
     * Side that the next crop result is uploaded for. It is set when the chooser opens and read
     * when REQUEST_CODE_CROP returns.
     */
    private int currentPhoto = PHOTO_FRONT;

    /**
     * Starts the screen under the caller's request code, so the caller receives this activity's
     * result in its onActivityResult.
     */
    public static void jumpTo(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, RealVerifyActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Starts the screen without expecting a result.
     */
    public static void jumpTo(Context context) {
        Intent intent = new Intent(context, RealVerifyActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_verify_v21;
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        // Kept so the anonymous callbacks and dialogs below can pass the activity as a Context.
        context = this;
    }

    @Override
    public void initView() {
        // All three steps use the bound views: fill the tip, size both card frames to the screen
        // width, then wire the clicks.
        showIdCardTips();
        adjustImageSize();
        setClickListeners();
    }

    /**
     * Puts the cached sales user's real name into the tip. With no cached user, the layout's own
     * text stays. It runs again after a login returns.
     */
    private void showIdCardTips() {
        BXSalesUser salesUser = BxSalesUserManager.getInstance().getBXSalesUser();
        if (salesUser != null) {
            String name = salesUser.getRealName();
            tvTips.setText(String.format(Locale.getDefault(),
                    "请上传%s的身份证", name));
        }
    }

    /**
     * Stores the state for one side and redraws that side. Any value other than STATE_LOADING or
     * STATE_SUCCESS is drawn as a failure, with the placeholder card image and red tip text. Loading
     * shows portraitPath, the most recent crop; success shows that side's saved path.
     */
    private void updateUploadStatus(int photoType, int loadingStatus) {
        if (photoType == PHOTO_FRONT) {
            fgLoadingStatus = loadingStatus;
            if (loadingStatus == STATE_LOADING) {
                tvUploadStatusFg.setText(R.string.id_card_uploading);
                rlFgStatus.setVisibility(View.VISIBLE);

                WYImageLoader.getInstance().display(context, portraitPath, imvFgShow);
            } else if (loadingStatus == STATE_SUCCESS) {
                tvUploadStatusFg.setText(R.string.id_card_upload_success);
                rlFgStatus.setVisibility(View.VISIBLE);

                WYImageLoader.getInstance().display(context, fgImagePath, imvFgShow);
                tvErrorTipsFg.setText(R.string.certification_upload_id_card_fg_tips);
                tvErrorTipsFg.setTextColor(getResources().getColor(R.color.bxs_color_text_primary));

                // Success enables commit, but the commit click still checks which URLs are set.
                enableCommit();
            } else {
                rlFgStatus.setVisibility(View.GONE);
                imvFgShow.setImageResource(R.mipmap.id_card_front_face);
                tvErrorTipsFg.setText(R.string.id_card_front_upload_fail);
                tvErrorTipsFg.setTextColor(getResources().getColor(R.color.red));
            }
        } else {
            // Any photoType other than PHOTO_FRONT lands here and updates the back side.
            bgLoadingStatus = loadingStatus;
            if (loadingStatus == STATE_LOADING) {
                tvUploadStatusBg.setText(R.string.id_card_uploading);
                rlBgStatus.setVisibility(View.VISIBLE);

                WYImageLoader.getInstance().display(context, portraitPath, imvBgShow);
            } else if (loadingStatus == STATE_SUCCESS) {
                tvUploadStatusBg.setText(R.string.id_card_upload_success);
                rlBgStatus.setVisibility(View.VISIBLE);

                WYImageLoader.getInstance().display(context, bgImagePath, imvBgShow);
                tvErrorTipsBg.setText(R.string.certification_upload_id_card_bg_tips);
                tvErrorTipsBg.setTextColor(getResources().getColor(R.color.bxs_color_text_primary));

                enableCommit();
            } else {
                rlBgStatus.setVisibility(View.GONE);
                imvBgShow.setImageResource(R.mipmap.id_card_back_face);
                tvErrorTipsBg.setText(R.string.id_card_back_upload_fail);
                tvErrorTipsBg.setTextColor(getResources().getColor(R.color.red));
            }
        }
    }

    @Override
    public boolean initializeTitleBar() {
        // The back arrow only finishes the activity.
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        setCenterTitle(R.string.certification_id_card_audit);
        return true;
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK returns drive the chain: the chooser result goes to the crop screen, and the
        // crop result is uploaded for currentPhoto.
        if (resultCode == RESULT_OK) {
            String path;
            switch (requestCode) {
                case REQUEST_CODE_CHOOSE_PHOTOS: {
                    if (data == null) return;
                    //选择图库成功后返回图片路径
                    ArrayList<String> imagePathList = data.getStringArrayListExtra("key_return_multi_paths");
                    if (imagePathList == null || imagePathList.isEmpty()) {
                        BxsToastUtils.showShortToast("异常了，获取照片失败！");
                        return;
                    }
                    //从集合里取出来图片的路径
                    path = imagePathList.get(0);
                    if (!TextUtils.isEmpty(path)) {
                        File f = new File(path);
                        Uri uri = Uri.fromFile(f);
                        // Only the first chosen path is used. It goes to the crop screen with
                        // fixed size arguments, and the crop comes back as REQUEST_CODE_CROP.
                        PhotoHelper.getInstance().startActionCrop(this,
                                uri, 658, 414,
                                658, 414);
                    } else {
                        showShortToast(getString(R.string.get_photo_fail));
                    }
                    break;
                }
                case REQUEST_CODE_CROP: {
                    //裁剪结束后返回裁剪保存的路径
                    portraitPath = PhotoHelper.getInstance().getCropImagePath();
                    if (!TextUtils.isEmpty(portraitPath)) {
                        // currentPhoto was set when the chooser opened, so a crop started from the
                        // back image uploads as PHOTO_BACK.
                        uploadImage(portraitPath, currentPhoto);
                    } else {
                        showShortToast(getString(R.string.certification_upload_fail));
                    }
                    break;
                }
            }
        } else if (resultCode == RESULT_LOGIN_SUCCESS) { // 登录成功
            switch (requestCode) {
                case REQUEST_CODE_LOGIN: {
                    if (data == null) return;
                    // After a successful login the tip is refreshed so that it reflects the
                    // now-cached user.
                    boolean isLoginSuccess = data.getBooleanExtra("isLogin", false);

                    if (isLoginSuccess) {
                        showIdCardTips();
                    }
                    break;
                }
            }
        }
    }

    /**
     * Makes both card images and their frames as wide as the screen minus a page margin on each
     * side. For example, a 1080 px screen with a 30 px margin gives cardWidth 1020. ViewUtils
     * derives the height from that width and the 1.591954F argument.
     */
    private void adjustImageSize() {
        int screenWidth = ScreenUtils.getScreenWidth();
        int marginPage = getResources().getDimensionPixelSize(R.dimen.id_card_margin_page);
        int cardWidth = screenWidth - marginPage * 2;
        int cardHeight = ViewUtils.adjustHeight4specificWidth(cardWidth, 1.591954F);

        // The casts assume the images sit in RelativeLayouts and the frames in LinearLayouts. If
        // the layout changes, they throw ClassCastException.
        RelativeLayout.LayoutParams fgParams = (RelativeLayout.LayoutParams) imvFgShow.getLayoutParams();
        fgParams.width = cardWidth;
        fgParams.height = cardHeight;
        imvFgShow.setLayoutParams(fgParams);

        LinearLayout.LayoutParams fgRlParams = (LinearLayout.LayoutParams) rlFgShow.getLayoutParams();
        fgRlParams.width = cardWidth;
        fgRlParams.height = cardHeight;
        rlFgShow.setLayoutParams(fgRlParams);

        RelativeLayout.LayoutParams bgParams = (RelativeLayout.LayoutParams) imvBgShow.getLayoutParams();
        bgParams.width = cardWidth;
        bgParams.height = cardHeight;
        imvBgShow.setLayoutParams(bgParams);

        LinearLayout.LayoutParams bgRlParams = (LinearLayout.LayoutParams) rlBgShow.getLayoutParams();
        bgRlParams.width = cardWidth;
        bgRlParams.height = cardHeight;
        rlBgShow.setLayoutParams(bgRlParams);
    }

    private void setClickListeners() {
        // All five views route to onClick, which switches on the view id.
        btnCommit.setOnClickListener(this);
        tvReTakePhotoBg.setOnClickListener(this);
        tvReTakePhotoFg.setOnClickListener(this);
        imvFgShow.setOnClickListener(this);
        imvBgShow.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        List<String> photoList;
        switch (v.getId()) {
            // The button is enabled on every create, so the missing-side check happens here. The
            // front is checked first: with neither side uploaded, only the front tip is shown.
            case R.id.btn_commit:
                String dialogTips = null;
                if (StringUtils.isEmpty(fgImageUrl)) {
                    dialogTips = getString(R.string.certification_upload_id_card_positive);
                } else if (StringUtils.isEmpty(bgImageUrl)) {
                    dialogTips = getString(R.string.certification_upload_id_card_negative);
                }

                if (dialogTips != null) {
                    showConfirmDialog(dialogTips);
                } else {
                    BxsStatsUtils.recordClickEvent(pageName, "btn_tj");
                    submitIdCardImages();
                }
                break;
            // A tap on an image views it only when that side has a URL and a crop path exists;
            // otherwise it falls through to the chooser. After a failed upload the URL is empty,
            // so the tap reopens the chooser.
            case R.id.imv_bg_show:
                if (!StringUtils.isEmpty(bgImageUrl) && !StringUtils.isEmpty(portraitPath)) {
                    photoList = new ArrayList<>();
                    photoList.add(bgImagePath);
                    ImageBrowserUtils.viewLargeImage(context, photoList, 0);
                    break;
                }
                // no uploaded image yet: take a new photo
            case R.id.tv_re_take_photo_bg:
                // currentPhoto is set after the dialog is shown but is read only when the crop
                // returns, so it still applies to that result.
                MediaChooserUtils.showSingleImageChooserDialog(this);
                currentPhoto = PHOTO_BACK;
                break;
            case R.id.imv_fg_show:
                if (!StringUtils.isEmpty(fgImageUrl) && !StringUtils.isEmpty(portraitPath)) {
                    photoList = new ArrayList<>();
                    photoList.add(fgImagePath);
                    ImageBrowserUtils.viewLargeImage(context, photoList, 0);
                    break;
                }
                // no uploaded image yet: take a new photo
            case R.id.tv_re_take_photo_fg:
                MediaChooserUtils.showSingleImageChooserDialog(this);
                currentPhoto = PHOTO_FRONT;
                break;
        }
    }

    private static void onDialogResult(boolean isPositive) {
    }

    /**
     * Shows the missing-side tip with one acknowledge button. Closing the dialog changes no state.
     */
    private void showConfirmDialog(String tip) {
        new CommonDialog.CommonDialogBuilder(context)
                .setTitle(tip)
                .setTouchOutside(true)
                .setPositiveBtn(getString(R.string.dialog_common_btn_known))
                .setBtnListener(isPositive -> onDialogResult(isPositive))
                .create()
                .show();
    }

    /**
     * Sends both URLs in one call. The progress dialog shown first is dismissed in onEnd and again
     * in onSucceed.
     */
    private void submitIdCardImages() {
        showProgressDialog(context);

        manageRpcCall(new AccountService().updCardImg(fgImageUrl, bgImageUrl), new ErrorHandlingSubscriber<Boolean>() {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                String message = error.getMessage();
                if (TextUtils.isEmpty(message)) {
                    showShortToast(getString(R.string.certification_audit_fail_and_retry));
                } else {
                    showShortToast(message);
                }
            }

            @Override
            public void onEnd() {
                super.onEnd();
                dismissProgressDialog();
            }

            @Override
            public void onSucceed(Boolean response) {
                // This flag is cleared on any reply, whether true or false.
                GlobalPreferencesManager.getInstance().getIsFirstShown().set(false);

                dismissProgressDialog();
                // Only a true reply counts; null or false shows the retry toast. On success the
                // cached user's certification status becomes 1 and is saved, the result page opens
                // with 1, a ResultStatusDefault(0) event is posted, and this screen closes.
                if (response != null && response) {
                    BXSalesUser salesUser = BxSalesUserManager.getInstance().getBXSalesUser();
                    salesUser.setCertiStatus(1);
                    BxSalesUserManager.getInstance().updateBXSalesUser(salesUser);

                    AuditResultActivity.jumpTo(context, 1);
                    EventBus.getDefault().post(new ResultStatusDefault(0));

                    finish();
                } else {
                    showShortToast(getString(R.string.certification_audit_fail_and_retry));
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // Session errors route to login. Its return is handled in onActivityResult under
                // REQUEST_CODE_LOGIN, which refreshes the tip.
                LoginRouter.LoginRoute.postcard().navigation(RealVerifyActivity.this,
                        REQUEST_CODE_LOGIN);
            }
        });
    }

    /**
     * Shows the crop as loading, sets a new listener on the uploader instance, then starts the
     * upload. The listener is set before the upload so it is in place for the upload's callbacks.
     * It captures path and photoType, so the result goes to the side chosen at call time.
     */
    public void uploadImage(String path, int photoType) {
        updateUploadStatus(photoType, STATE_LOADING);
        FileUploader.getInstance().setUploadFileUiDisplayListener(new UploadUiDisplayAdapter() {
            @Override
            public void jumpToVerify() {
                LoginRouter.LoginRoute.postcard().navigation(RealVerifyActivity.this,
                        REQUEST_CODE_LOGIN);
            }

            @Override
            public void uploadSuccess(UploadItem item) {
                // URL and path are stored before the redraw because the success branch of
                // updateUploadStatus displays fgImagePath or bgImagePath.
                String fileUrl = item.getFileUrl();
                switch (photoType) {
                    case PHOTO_BACK:
                        bgImageUrl = fileUrl;
                        bgImagePath = path;
                        updateUploadStatus(photoType, STATE_SUCCESS);
                        break;
                    case PHOTO_FRONT:
                        fgImageUrl = fileUrl;
                        fgImagePath = path;
                        updateUploadStatus(photoType, STATE_SUCCESS);
                        break;
                    default:
                        // Any other photoType is ignored and leaves the commit button as it was.
                        return;
                }
                enableCommit();
            }

            @Override
            public void uploadFail(UploadItem item) {
                // Failure clears the side's URL and path, so commit reports that side as missing
                // and a tap on its image reopens the chooser.
                switch (photoType) {
                    case PHOTO_BACK:
                        updateUploadStatus(photoType, STATE_FAILED);
                        bgImageUrl = "";
                        bgImagePath = "";
                        break;
                    case PHOTO_FRONT:
                        updateUploadStatus(photoType, STATE_FAILED);
                        fgImageUrl = "";
                        fgImagePath = "";
                        break;
                    default:
                        return;
                }
                enableCommit();
            }
        });
        FileUploader.getInstance().doUploadImage(path,
                500L,
                new FileUploader.UploadRequestBuilder().bizType("UserIdCard").create());
    }

    private void enableCommit() {
        // Nothing in this class disables the button, so once enabled it stays enabled.
        btnCommit.setEnabled(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restores what onSaveInstanceState wrote. Values skipped because they were empty come
        // back as null, and the matching fields are left unchanged.
        if (savedInstanceState != null) {
            String recordedFgImagePath = savedInstanceState.getString("fgImagePath");
            String recordedBgImagePath = savedInstanceState.getString("bgImagePath");

            String recordedFgImageUrl = savedInstanceState.getString("fgImageUrl");
            String recordedBgImageUrl = savedInstanceState.getString("bgImageUrl");

            String recordedPhotoPath = savedInstanceState.getString("protraitpath");
            File recordedFile = (File) savedInstanceState.getSerializable("protraitfile");
            Bitmap bitmap = savedInstanceState.getParcelable("protraitbitmap");

            if (!StringUtils.isEmpty(recordedFgImagePath)) {
                fgImagePath = recordedFgImagePath;
            }

            if (!StringUtils.isEmpty(recordedBgImagePath)) {
                bgImagePath = recordedBgImagePath;
            }

            if (!StringUtils.isEmpty(recordedFgImageUrl)) {
                fgImageUrl = recordedFgImageUrl;
            }

            if (!StringUtils.isEmpty(recordedBgImageUrl)) {
                bgImageUrl = recordedBgImageUrl;
            }

            if (!StringUtils.isEmpty(recordedPhotoPath)) {
                this.portraitPath = recordedPhotoPath;
            }

            // The -1 default matches a state that was never saved. Only sides that have a state
            // are redrawn, which needs the bound views to exist at this point.
            fgLoadingStatus = savedInstanceState.getInt("fgloadingstatus", -1);
            bgLoadingStatus = savedInstanceState.getInt("bgloadingstatus", -1);

            if (fgLoadingStatus != -1) {
                updateUploadStatus(PHOTO_FRONT, fgLoadingStatus);
            }

            if (bgLoadingStatus != -1) {
                currentPhoto = PHOTO_BACK;
                updateUploadStatus(currentPhoto, bgLoadingStatus);
            }

            // The saved value replaces the PHOTO_BACK set above. It is in any bundle this class
            // saved, because onSaveInstanceState writes it unconditionally.
            currentPhoto = savedInstanceState.getInt("currentPhoto");
        }

        // Runs on every create, so the commit button always starts enabled.
        enableCommit();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Page start and end, and resume and pause, are reported in pairs across onResume and
        // onPause.
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();

        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Key names must match the ones read in onCreate, including the lowercase status keys.
        // Empty strings and -1 states are not written.
        super.onSaveInstanceState(outState);

        if (!StringUtils.isEmpty(portraitPath)) {
            outState.putString("protraitpath", portraitPath);
        }

        if (!StringUtils.isEmpty(bgImageUrl)) {
            outState.putString("bgImageUrl", bgImageUrl);
        }

        if (!StringUtils.isEmpty(fgImageUrl)) {
            outState.putString("fgImageUrl", fgImageUrl);
        }

        if (!StringUtils.isEmpty(fgImagePath)) {
            outState.putString("fgImagePath", fgImagePath);
        }

        if (!StringUtils.isEmpty(bgImagePath)) {
            outState.putString("bgImagePath", bgImagePath);
        }

        outState.putInt("currentPhoto", currentPhoto);

        if (bgLoadingStatus != -1) {
            outState.putInt("bgloadingstatus", bgLoadingStatus);
        }

        if (fgLoadingStatus != -1) {
            outState.putInt("fgloadingstatus", fgLoadingStatus);
        }
    }
}
