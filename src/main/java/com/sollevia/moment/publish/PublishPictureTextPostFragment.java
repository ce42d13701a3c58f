/*
 * Picture-and-text editor for a post, built on the base fragment's subject suggestions. The views
 * are bound from the layout, then the rich text editor gets its content counter, touch handling
 * and starting focus. The add-image row opens a multi-image chooser, and the returned paths are
 * uploaded and inserted into the editor as remote images. Publishing turns the editor into HTML
 * with getEditorHtml, checks that it is non-blank and at most 2000 counted units, and sends it
 * with its image URLs and the trimmed subject through CommunityService. The same HTML decides
 * whether the back key shows the discard dialog.
 */
package com.sollevia.moment.publish;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.KeyboardUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bxs.model.community.BXPublishInsuranceInfo;
import com.sollevia.bxs.service.community.CommunityService;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.upload.FileUploader;
import com.sollevia.module.upload.UploadItem;
import com.sollevia.module.upload.UploadUiDisplayAdapter;
import com.sollevia.module.file.upload.ImageUploadFileInfo;
import com.sollevia.module.utils.imagechooser.MediaChooserUtils;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.module.widget.richtext.RichTextEditor;
import com.sollevia.moment.MomentUtils;
import com.sollevia.moment.R;
import com.sollevia.moment.R2;
import com.sollevia.moment.publish.view.SuggestionListView;
import com.sollevia.util.log.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 发布引力圈图文
 */
public class PublishPictureTextPostFragment extends BasePublishPostFragment {

    @BindView(R2.id.tv_subject)
    TextView          tvSubject;
    @BindView(R2.id.lv_suggest)
    SuggestionListView lvSuggest;
    @BindView(R2.id.rl_toolbar)
    RelativeLayout     rvToolbar;
    @BindView(R2.id.ll_add_image)
    LinearLayout       llAddImage;
    @BindView(R2.id.rte_content)
    RichTextEditor     rteContent;
    @BindView(R2.id.tv_content_count)
    TextView           tvContentCount;

    /**
     * Taken from the arguments and shown in the subject view on creation.
     */
    private String  subjectName;
    /**
     * Limits upload-failure toasts to one per 5-second window.
     */
    private boolean uploadErrorShown;
    /**
     * Together with touchMoved, this holds the tap detection state for onContentTouch. Both are
     * reset on each ACTION_DOWN.
     */
    private float   touchStartX;
    private boolean touchMoved;

    public static PublishPictureTextPostFragment newInstance(Bundle bundle) {
        PublishPictureTextPostFragment fragment = new PublishPictureTextPostFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    TextView getPageTag() {
        return tvSubject;
    }

    @Override
    View getContentView() {
        return rteContent;
    }

    @Override
    SuggestionListView getSuggestionListView() {
        return lvSuggest;
    }

    @Override
    ViewGroup getToolbarView() {
        return rvToolbar;
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        Bundle bundle = getArguments();
        if (bundle != null) {
            subjectName = bundle.getString("key_subject_name");
            // Sets the base class field that loadMoreSubjects uses.
            subjectId = bundle.getLong("key_subject_id", 0L);
        }
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, this::onTitleBackClick);
        setCenterTitle(R.string.moment_publish_title_publish_picture_text_post);
        // The right title text is recoloured before setRightTitle sets its label and its publish
        // handler.
        if (titleBar != null) {
            TextView tvRightTitle = titleBar.getRightTitle();
            if (tvRightTitle != null) {
                tvRightTitle.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null));
            }
        }
        setRightTitle(R.string.moment_publish_btn_text_publish, false, new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                publish();
            }
        });
        return true;
    }

    private void onTitleBackClick(View view) {
        // The back icon takes the same path as the back key.
        onBackPressed();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initSubject();
    }

    private void initSubject() {
        if (!TextUtils.isEmpty(subjectName)) {
            tvSubject.setText(subjectName);
        }
        // Captured once, and the click handler below keeps this initial value.
        String trimSubject = tvSubject.getText().toString();
        if (TextUtils.isEmpty(trimSubject)) {
            // With no subject yet, suggestions are requested right away with an empty keyword.
            typingSubjectContent(trimSubject);
        }
        tvSubject.setOnClickListener((view) -> onSubjectClick(trimSubject, view));
    }

    private void onSubjectClick(String trace, View view) {
        // A click requests suggestions only while the list is hidden. It always uses the subject
        // captured in initSubject, not the current text.
        if (getSuggestionListView().getVisibility() == View.GONE) {
            typingSubjectContent(trace);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.moment_fragment_publish_picture_text_post;
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        // Views are bound before super, so the base class finds the list, content view and toolbar
        // when it builds and hides the suggestion list.
        ButterKnife.bind(this, contentView);
        super.onContentViewCreated(contentView);
        initSuggestionList();
        initToolbarAndAddImage();
    }

    /**
     * 图片选择结果回调
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        返回数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for request 10100 that carry data are handled.
        if (requestCode == 10100 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                ArrayList<String> returnPaths = data.getStringArrayListExtra("key_return_multi_paths");
                uploadImages(returnPaths);
            }
        }
    }

    /**
     * 图片上传
     *
     * @param paths 图片地址
     */
    private void uploadImages(final List<String> paths) {
        rteContent.measure(0, 0);
        // The listener is set on the shared FileUploader instance, replacing any listener it held,
        // before the upload starts.
        FileUploader.getInstance().setUploadFileUiDisplayListener(new UploadUiDisplayAdapter() {
            private void resetUploadFlag() {
                uploadErrorShown = false;
            }

            @Override
            public void uploadSuccess(UploadItem uploadItem) {
                if (uploadItem.getOssFileModel() instanceof ImageUploadFileInfo) {
                    ImageUploadFileInfo model = (ImageUploadFileInfo) uploadItem.getOssFileModel();
                    int imageWidth = model.getWidth();
                    int imageHeight = model.getHeight();
                    LogUtils.d(tag, "imageWidth: " + imageWidth + " imageHeight: " + imageHeight);
                    if (attachedContext != null) {
                        // A query built from a string resource with the image's width and height
                        // is appended to the URL. The image is then inserted at that same size.
                        String imageUrl = uploadItem.getFileUrl() + "?" + attachedContext.getString(R.string.moment_publish_image_url_query,
                                model.getWidth(), model.getHeight());
                        if (rteContent != null) {
                            rteContent.insertRemoteImage(imageUrl, imageWidth, imageHeight);
                        }
                    }
                }
            }

            @Override
            public void uploadFail(UploadItem uploadItem) {
                // If three images fail together, one toast is shown. Further failures stay silent
                // until the flag is reset 5000 ms later.
                if (!uploadErrorShown) {
                    uploadErrorShown = true;
                    BxsToastUtils.showLongToast(R.string.moment_publish_tips_picture_text_upload_images_fail);
                    getHandler().postDelayed(this::resetUploadFlag, 5000L);
                }
            }

            @Override
            public void jumpToVerify() {
                // An upload that needs verification opens the login route.
                LoginRouter.LoginRoute.postcard().navigation(attachedContext);
            }
        });
        FileUploader.getInstance().doUploadImageList(paths, 500L,
                new FileUploader.UploadRequestBuilder().bizType("CommunityImg").create());
    }

    /**
     * 根据最后一个获焦EditText,控制软键盘显示
     */
    private boolean onContentTouch(View v, MotionEvent event) {
        // Stops parent views from taking over the gesture, so the editor receives the whole
        // sequence.
        v.getParent().requestDisallowInterceptTouchEvent(true);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStartX = event.getX();
                touchMoved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only the horizontal distance from the down point counts, and each move checks it
                // again. Down at x=100, a move to 108 marks a move and a return to 103 clears it,
                // so releasing there counts as a tap.
                if (Math.abs(event.getX() - touchStartX) > 5) { //误差是5
                    touchMoved = true;
                } else {
                    touchMoved = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap focuses the last focused text field and opens the soft keyboard.
                if (!touchMoved) {
                    EditText editText = rteContent.getLastFocusEdit();
                    if (editText != null) {
                        editText.requestFocus();
                        KeyboardUtils.showSoftInput(editText);
                    }
                }
                break;
            default:
                break;
        }
        // Returning false leaves the event unconsumed, so the editor still handles it itself.
        return false;
    }

    /**
     * 添加图片被点击
     *
     * @param view 添加图片
     */
    private void onAddImageClick(View view) {
        BxsStatsUtils.recordClickEvent(tag, "tjtp");
        int maxImageCount = 9;
        int editImageCount = 20;

        // Images already in the editor are counted from the list that MomentUtils.getTextFromHtml
        // returns with true, the same list publish sends as image URLs.
        int remainImageCount = editImageCount - MomentUtils.getTextFromHtml(getEditorHtml(), true).size();
        // At most 9 per pick and 20 in total. With 3 images the chooser allows 9, with 15 it
        // allows 5, and with 20 the limit toast is shown instead.
        int count = Math.min(maxImageCount, remainImageCount);
        if (count > 0) {
            MediaChooserUtils.showMultiImagesChooserDialog(this, count);
        } else {
            BxsToastUtils.showShortToast(getString(R.string.moment_publish_tips_picture_text_image_too_more, editImageCount));
        }

    }

    /**
     * 初始化富文本
     */
    private void initSuggestionList() {

        // 设置最后一个EditText获焦
        EditText editText = rteContent.getLastFocusEdit();
        // The cursor starts in the last focused text field.
        if (editText != null) {
            editText.requestFocus();
        }

        // Image edits and text edits both recompute the count from the editor HTML. A count above
        // 0 switches the counter from the hint colour to the primary text colour.
        rteContent.setOnRtEditorContentChangedListener(new RichTextEditor.ContentChangeListener() {

            @Override
            public void onImageContentChanged() {
                int count = MomentUtils.getEditContentCount(getEditorHtml());
                tvContentCount.setText(String.format(Locale.CHINA, "%d", count));
                tvContentCount.setTextColor(getResources().getColor(count > 0 ?
                        R.color.bxs_color_text_primary_dark : R.color.bxs_color_hint));
            }

            @Override
            public void onTextContentChanged() {
                int count = MomentUtils.getEditContentCount(getEditorHtml());
                tvContentCount.setText(String.format(Locale.CHINA, "%d", count));
                tvContentCount.setTextColor(getResources().getColor(count > 0 ?
                        R.color.bxs_color_text_primary_dark : R.color.bxs_color_hint));
            }
        });
        // Installs onContentTouch on the editor. This private method is separate from the base
        // class's hot-subject loader.
        loadHotSubjects();

    }

    /**
     * 设置富文本触摸监听
     */
    private void loadHotSubjects() {
        rteContent.setOnTouchListener(this::onContentTouch);
    }

    /**
     * 初始化工具栏和添加图片
     */
    private void initToolbarAndAddImage() {
        // Shows the toolbar and connects the add-image row to the image chooser.
        rvToolbar.setVisibility(View.VISIBLE);
        llAddImage.setOnClickListener(this::onAddImageClick);
    }

    /**
     * 发布图文
     */
    private void publish() {
        // reattachContext runs before anything else, then the click is recorded.
        reattachContext();

        BxsStatsUtils.recordClickEvent(tag, "btn_fb");
        String trimSubject = tvSubject.getText().toString().trim();
        String content = getEditorHtml();
        LogUtils.d(tag, "content: " + content);
        // Blank or whitespace-only content stops here with a toast, after closing any loading
        // dialog.
        if (TextUtils.isEmpty(content.trim())) {
            dismissLoadingDialog2();
            BxsToastUtils.showShortToast(R.string.moment_publish_tips_picture_text_content_is_null);
            return;
        }

        int maxLen = 2000;
        // The limit uses MomentUtils.getEditContentCount, the same count the counter shows, not
        // the raw HTML length.
        if (MomentUtils.getEditContentCount(getEditorHtml()) > maxLen) {
            dismissLoadingDialog2();
            BxsToastUtils.showShortToast(getString(R.string.moment_publish_tips_picture_text_content_too_long, maxLen));
            return;
        }

        // The extracted image URLs are sent alongside the full HTML, with null as the third
        // argument.
        ArrayList<String> imageUrls = MomentUtils.getTextFromHtml(content, true);
        CommunityService communityService = new CommunityService();
        manageRpcCall(communityService.publishInsurance(content, imageUrls, null, trimSubject), new ErrorHandlingSubscriber<BXPublishInsuranceInfo>() {
            @Override
            public void onApiError(RpcApiError error) {
                // A server message is shown as it is; otherwise a generic failure text is shown.
                String message = error.getMessage();
                if (!TextUtils.isEmpty(message)) {
                    BxsToastUtils.showShortToast(message);
                } else {
                    BxsToastUtils.showShortToast(R.string.moment_publish_tips_picture_text_publish_fail);
                }
            }

            @Override
            public void onEnd() {
                // Closes the loading dialog when the call ends.
                dismissLoadingDialog2();
            }

            @Override
            public void onVerifyError() {
                LoginRouter.LoginRoute.postcard().navigation(attachedContext);
            }

            @Override
            public void onSucceed(BXPublishInsuranceInfo bxPublishInsuranceInfo) {
                BxsToastUtils.showShortToast(R.string.moment_publish_tips_picture_text_publish_success);
                // The returned jump URL is opened only if a result came back, and the activity
                // finishes either way.
                if (bxPublishInsuranceInfo != null) {
                    BxsScheme.bxsSchemeJump(attachedContext, bxPublishInsuranceInfo.getJumpUrl());
                }
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });

    }

    /**
     * 获取编辑器的html
     */
    private String getEditorHtml() {
        StringBuilder content = new StringBuilder();
        try {
            // Items are joined in editor order. Text is appended unescaped, and an item with no
            // text but an image URL becomes an img tag, so ["Hi", image u] gives Hi<img src="u"/>.
            List<RichTextEditor.EditItem> editList = rteContent.buildEditData();
            for (RichTextEditor.EditItem itemData : editList) {
                if (itemData.text != null) {
                    content.append(itemData.text);
                } else if (itemData.imageUrl != null) {
                    content.append("<img src=\"");
                    content.append(itemData.imageUrl);
                    content.append("\"/>");
                }
            }
        } catch (Exception e) {
            // An exception is only printed, and the HTML built up to that point is returned.
            e.printStackTrace();
        }
        return content.toString();
    }


    @Override
    public void onBackPressed() {
        // Whitespace-only content counts as empty, so the screen closes without asking.
        if (!TextUtils.isEmpty(getEditorHtml().trim())) {
            showGiveUpDialog();
        } else {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }
}
