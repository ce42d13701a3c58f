/*
 * A comment input bar for community posts, made of a text box, a send button, one optional
 * attached image, and an image panel that switches places with the soft keyboard. Construction
 * inflates the layout, binds the child views, then wires the image-count and send listeners, in
 * that order. When replying, setNeedAt puts a coloured "@name：" prefix at the start of the text
 * and a watcher keeps that colour in step with edits. On send, the prefix is removed and the text
 * trimmed, then checked against image upload state and maxLength before CommentClickListener
 * receives it, sometimes after a confirmation dialog. atInfo and atUserId are shared by the
 * setters, the watcher and the send path. attachKeyboardAndSwitch must be called with the host
 * activity for the panel switching to work.
 */
package com.sollevia.wybx.module.community.view;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.util.StringUtils;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.community.model.CommunityPostImageModel;
import com.sollevia.wybx.ui.dialog.PriorityListener;
import com.sollevia.wybx.ui.dialog.WYCommonDialog;
import com.sollevia.wybx.utils.wyutils.WyToastUtils;
import com.sollevia.wybx.utils.wyutils.WyUiUtitls;

import java.util.ArrayList;
import java.util.List;

public class CommunityCommentView extends LinearLayout {

    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.imv_select_image)
    ImageView imv_select_image;
    @BindView(R.id.tv_image_num)
    TextView tvImageNum;
    @BindView(R.id.rv_select_image)
    RelativeLayout rvSelectImage;
    @BindView(R.id.rv_add_image)
    AddImgRecyclerView rvAddImage;
    @BindView(R.id.ll_select_image)
    LinearLayout llSelectImage;
    @BindView(R.id.panel_root)
    KPSwitchPanelLinearLayout panelRoot;

    /**
     * A single list reused on every getUploadImgList call, so a caller's earlier result changes
     * the next time that method runs.
     */
    private List<String> uploadImgList;

    /**
     * The formatted reply prefix, or empty when not replying. While it is non-empty, send strips
     * it from the text and the watcher keeps it coloured.
     */
    private String atInfo;
    private CommentClickListener commentListener;
    private AddImgRecyclerView.AddImageListener addImageListener;
    /**
     * Id sent along with the comment. Send resets it to 0 if the prefix was edited away.
     */
    private long atUserId;
    /**
     * Watcher state. skipTextWatch stops repeated rewrites while the prefix is broken, and
     * needsSpanFormat marks that the colour must be put back once the text starts with the prefix
     * again.
     */
    private boolean skipTextWatch = false, needsSpanFormat = false;
    private Context context;
    /**
     * Character limit applied after the prefix is stripped and the text trimmed.
     */
    private int maxLength = 200;
    /**
     * Kept so setNeedAt can remove the previous watcher before adding a new one, leaving at most
     * one attached.
     */
    private TextWatcher atWatcher;

    public CommunityCommentView(Context context) {
        this(context, null);
    }

    public CommunityCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void initListeners() {
        // Allows at most one attached image.
        rvAddImage.setImageSizeLimit(1);
        rvAddImage.setOnItemChangeListener(new AddImgRecyclerView.ItemChangeListener() {
            @Override
            public void onItemChange(int size) {
                // For example, a size of 1 shows the badge "1" with the selected icon, and a size
                // of 0 hides the badge and restores the unselected icon.
                if (size > 0) {
                    tvImageNum.setVisibility(VISIBLE);
                    tvImageNum.setText(String.valueOf(size));
                    imv_select_image.setImageResource(R.mipmap.select_image_selected);
                } else {
                    tvImageNum.setVisibility(GONE);
                    tvImageNum.setText("0");
                    imv_select_image.setImageResource(R.mipmap.select_image_unselected_new);
                }
            }
        });

        tvComment.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                String content = etComment.getText().toString();

                // Both counts are taken once, before checking, and the toasts and dialogs below
                // use these values.
                final int failCount = getFailCount();
                final int uploadingCount = getupLoadingCount();
                // Example: with atInfo "@Ann：" and text "@Ann：hi", content becomes "hi". If atInfo
                // is set but the text no longer starts with it, the whole text is sent and
                // atUserId is cleared so no one is addressed.
                if (!StringUtils.isEmpty(atInfo) && content.startsWith(atInfo)) {
                    content = content.substring(atInfo.length(), content.length());
                } else if (!StringUtils.isEmpty(atInfo)) {
                    atUserId = 0;
                }
                if (!StringUtils.isEmpty(content)){
                    content = content.trim();
                }
                // Only images that already have a server URL count as content. When there is
                // nothing to send, the toast explains why in this order: uploads still running,
                // then failed uploads, then empty text.
                if (StringUtils.isEmpty(content) && getUploadImgList().isEmpty()) {
                    if (uploadingCount > 0) {
                        WyToastUtils.showSafeToast(context,context.getString(R.string.image_uploading_tips));
                    } else if (failCount > 0) {
                        WyToastUtils.showSafeToast(context,context.getString(R.string.image_upload_fail_tips));
                    } else {
                        WyToastUtils.showSafeToast(context,getContext().getString(R.string.comment_not_null));
                    }
                } else if (!StringUtils.isEmpty(content) && content.length() > maxLength) {
                    WyToastUtils.showSafeToast(context,getContext().getString(R.string.comment_limit_words_count, maxLength));
                } else {
                    // Without a listener, a valid send does nothing.
                    if (commentListener != null) {
                        if (uploadingCount > 0) {
                            final String finalContent = content;
                            // Asks before sending while images are still uploading. Only the
                            // positive button calls the listener. finalContent is captured now,
                            // but atUserId is read from the field when the button is pressed.
                            new WYCommonDialog.Builder(context)
                                    .setContent(String.format(getContext().getString(R.string.images_uploading_comment_tips), uploadingCount))
                                    .setNegativeBtn(context.getString(R.string.community_post_cancel))
                                    .setPositiveBtn(context.getString(R.string.community_comment_post))
                                    .setBtnListener(new PriorityListener() {
                                @Override
                                public void refreshPriorityUI(boolean selected) {
                                    if (selected) {
                                        commentListener.onCommentClick(finalContent, atUserId);
                                    }
                                }
                            }).create().show();
                        } else if (failCount > 0) {
                            final String finalContent = content;
                            // Same confirmation as above, but for images whose upload failed,
                            // showing failCount.
                            new WYCommonDialog.Builder(context)
                                    .setContent(String.format(getContext().getString(R.string.images_upload_fail_comment_tips), failCount))
                                    .setNegativeBtn(context.getString(R.string.community_post_cancel))
                                    .setPositiveBtn(context.getString(R.string.community_comment_post))
                                    .setBtnListener(new PriorityListener() {
                                @Override
                                public void refreshPriorityUI(boolean selected) {
                                    if (selected) {
                                        commentListener.onCommentClick(finalContent, atUserId);
                                    }
                                }
                            }).create().show();
                        } else {
                            commentListener.onCommentClick(content, atUserId);
                        }
                    }
                }
            }
        });
    }

    /**
     * Inflating comes before ButterKnife.bind because bind searches this view's children, and the
     * listeners need the bound fields.
     */
    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(this.context).inflate(R.layout.layout_community_comment_gen2, this);
        ButterKnife.bind(this);
        uploadImgList = new ArrayList<>();
        // Wired here, so a view built in code gets the listeners too.
        initListeners();
    }

    public void addImage(CommunityPostImageModel communityImage){
        rvAddImage.addImg(communityImage);
    }

    /**
     * 传入activity对象，用于控制键盘
     *
     * @param activity activity
     */
    public void attachKeyboardAndSwitch(Activity activity) {
        // Lets the panel root track the soft keyboard height; the showing callback is
        // intentionally left empty.
        KeyboardUtil.attach(activity, panelRoot,
                new KeyboardUtil.OnKeyboardShowingListener() {
                    @Override
                    public void onKeyboardShowing(boolean isShowing) {
                    }
                });

        // rvSelectImage becomes the toggle between the image panel and the keyboard. Clearing
        // focus from the text box while the panel shows keeps the keyboard down, and requesting
        // focus brings it back.
        KPSwitchConflictUtil.attach(panelRoot, rvSelectImage, etComment,
                new KPSwitchConflictUtil.SwitchClickListener() {
                    @Override
                    public void onClickSwitch(View v, boolean isOn) {
                        if (isOn) {
                            etComment.clearFocus();
                        } else {
                            etComment.requestFocus();
                        }
                    }
                }
        );
    }

    /**
     * 有@的情况。清除该功能
     */
    public void clearAtInfo() {
        // An empty atInfo makes an attached watcher return at once, so the reply behaviour stops
        // without removing the watcher.
        this.atInfo = "";
        this.atUserId = 0;
        this.etComment.setText("");
    }

    /**
     * 获取上传图片失败的数量
     */
    public int getFailCount(){
        return rvAddImage.getFailCount();
    }

    /**
     * 获取可提交的图片List
     */
    public List<String> getUploadImgList() {
        // Rebuilt from scratch on each call. Images without a server URL are skipped, so the
        // result can be shorter than the image list.
        uploadImgList.clear();
        List<CommunityPostImageModel> pathList = rvAddImage.getPathList();
        for (int i = 0; i < pathList.size(); i ++){
            CommunityPostImageModel communityImage = pathList.get(i);
            if (!StringUtils.isEmpty(communityImage.getServerUrl())){
                uploadImgList.add(communityImage.getServerUrl());
            }
        }
        return uploadImgList;
    }

    /**
     * 获取正在上传的图片数量
     */
    public int getupLoadingCount(){
        return rvAddImage.getupLoadingCount();
    }

    /**
     * 通知评论框中的图片上传状态
     */
    public void notifyUploadStatus(CommunityPostImageModel mCommunityImage) {
        rvAddImage.notifyUploadStatus(mCommunityImage);
    }

    /**
     * 设置Hint
     */
    public void setHint(String hint,long atUserId){
        // Sets atUserId without a prefix. Because send clears atUserId only when atInfo is
        // non-empty, this id is sent unchanged with the text.
        etComment.setHint(hint);
        this.atUserId = atUserId;
    }

    /**
     * 设置限制字数
     */
    public void setMaxLength(int maxLength){
        // Not validated; the value is read at the next send.
        this.maxLength = maxLength;
    }

    /**
     * 回复评论的情况
     */
    public void setNeedAt(String atInfo, long atUserId) {
        // Example: "Ann" becomes "@Ann：" with a full-width colon. An empty value is stored as
        // given, and no watcher or text change follows.
        if (!StringUtils.isEmpty(atInfo)) {
            atInfo = "@" + atInfo + "：";
        }
        this.atInfo = atInfo;
        this.atUserId = atUserId;

        if (!StringUtils.isEmpty(atInfo)) {
            etComment.removeTextChangedListener(atWatcher);
            etComment.addTextChangedListener(atWatcher = new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Reads the field, not the parameter, so a later clearAtInfo or setNeedAt
                    // takes effect here.
                    if (TextUtils.isEmpty(CommunityCommentView.this.atInfo)) return;

                    String newInput = s.toString();
                    if (newInput.startsWith(CommunityCommentView.this.atInfo)) {
                        // Runs once after the prefix is restored. The flags are reset before
                        // setText because setText calls this watcher again, and with
                        // needsSpanFormat false the nested call changes nothing.
                        if (needsSpanFormat) {
                            needsSpanFormat = false;
                            skipTextWatch = false;
                            etComment.setText(WyUiUtitls.getWithColorSpannable(context, newInput, 0, CommunityCommentView.this.atInfo.length(), R.color.main_blue));
                            etComment.setSelection(newInput.length());
                        }
                    } else if (!skipTextWatch) {
                        skipTextWatch = true;
                        needsSpanFormat = true;
                        etComment.setText(newInput);
                        etComment.setSelection(newInput.length());
                    }
                }
            });

            // Replaces any current text with just the coloured prefix. The watcher call this
            // triggers makes no change, because the text starts with the prefix and
            // needsSpanFormat is false.
            etComment.setText(WyUiUtitls.getWithColorSpannable(context, atInfo, 0, atInfo.length(), R.color.main_blue));
            if (etComment.getText() != null) {
                etComment.setSelection(etComment.getText().length());
            }
        }
    }

    /**
     * A null is stored but not passed on, so the image list keeps its current click listener.
     */
    public void setOnAddImageClickListener(AddImgRecyclerView.AddImageListener addImageListener) {
        this.addImageListener = addImageListener;
        if (addImageListener != null) {
            rvAddImage.setOnAddImageClickListener(addImageListener);
        }
    }

    public void setOnCommentClickListener(CommentClickListener commentListener) {
        this.commentListener = commentListener;
    }

    /**
     * 设置是否支持添加图片
     */
    public void setSupportImage(boolean isSupportImage) {
        // Hiding the toggle also removes the way to open the image panel.
        this.rvSelectImage.setVisibility(isSupportImage ? VISIBLE : GONE);
    }

    public void setText(String text) {
        if (StringUtils.isEmpty(atInfo)) {
            etComment.setText(text);
        } else {
            // Example: atInfo "@Ann：" and text "hi" show "@Ann：hi" with only the prefix coloured.
            // text is reassigned so the cursor lands at 6, the full length.
            etComment.setText(WyUiUtitls.getWithColorSpannable(context, atInfo + text, 0, atInfo.length(), R.color.main_blue));
            text = atInfo + text;
        }
        if (!StringUtils.isEmpty(text)) {
            etComment.setSelection(text.length());
        }
    }

    /**
     * content has the prefix removed and is trimmed, and may be empty when only images are sent.
     * atUserId is 0 when no one is addressed.
     */
    public interface CommentClickListener {
        void onCommentClick(String content, long atUserId);
    }
}
