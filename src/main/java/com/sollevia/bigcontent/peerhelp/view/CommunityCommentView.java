/*
 * Comment input bar for community posts: an EditText with an optional highlighted "@name：" reply
 * prefix, a one-image picker and a send button. On send, onSendClick strips the prefix and checks
 * text length and image upload state. It then calls the OnCommentClickListener directly, or first
 * asks for confirmation when images are still uploading or have failed. Views are bound in init,
 * so every view field is set once a constructor returns. attachKeyboardAndSwitch must be called
 * with the host activity to coordinate the keyboard with the image panel.
 */
package com.sollevia.bigcontent.peerhelp.view;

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

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.sollevia.bigcontent.R2;
import com.sollevia.module.ui.addimg.AddImgRecyclerView;
import com.sollevia.module.ui.addimg.ImageItem;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.util.ViewUtils;
import com.sollevia.view.ued.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;
import com.sollevia.bigcontent.R;

public class CommunityCommentView extends LinearLayout {

    /**
     * Receives the comment text without the reply prefix, and the id of the user being replied to,
     * which is 0 when there is none.
     */
    public interface OnCommentClickListener {
        void onCommentClick(String text, long atUserId);
    }

    private Context                       context;
    @BindView(R2.id.rv_add_image) AddImgRecyclerView  rvAddImage;
    @BindView(R2.id.et_comment) EditText              etComment;
    @BindView(R2.id.tv_comment) TextView              tvComment;
    @BindView(R2.id.imv_select_image) ImageView       imvSelectImage;
    @BindView(R2.id.tv_image_num) TextView            tvImageNum;
    @BindView(R2.id.rv_select_image) RelativeLayout   rvSelectImage;
    @BindView(R2.id.panel_root) KPSwitchPanelLinearLayout panelRoot;
    private OnCommentClickListener                        commentClickListener;
    /**
     * Full reply prefix built by setNeedAt; empty or null means the comment is not a reply.
     */
    private String                                        atInfo;
    /**
     * Reset to 0 when a send finds the prefix erased from the text, and by clearAtInfo.
     */
    private long                                          atUserId;
    private List<String>                                  uploadImgList;
    /**
     * State for the prefix watcher: textReplaced blocks repeated resets while the prefix is
     * missing, and needHighlightAt asks for the highlight to be reapplied once the prefix is back.
     */
    private boolean                                       textReplaced   = false;
    private boolean                                       needHighlightAt = false;
    /**
     * Upper bound on the trimmed comment length, checked on send; 200 unless setMaxLength changes
     * it.
     */
    private int                                           maxLength       = 200;
    /**
     * Kept so setNeedAt can remove the previous watcher before adding a new one, so watchers do
     * not pile up.
     */
    private TextWatcher                                   atWatcher;

    public CommunityCommentView(Context context) {
        this(context, null);
    }

    public CommunityCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Called from init, so the listeners are wired for every constructor.
     */
    private void bindListeners() {
        // The picker holds at most one image, and each change refreshes the count badge.
        rvAddImage.setImageSizeLimit(1);
        rvAddImage.setOnItemChangeListener(this::updateImageCount);
        tvComment.setOnClickListener(this::onSendClick);
    }

    /**
     * A positive count shows the badge with that number and the selected icon; zero hides the
     * badge and restores the unselected icon.
     */
    private void updateImageCount(int selectCount) {
        if (selectCount > 0) {
            tvImageNum.setVisibility(VISIBLE);
            tvImageNum.setText(String.valueOf(selectCount));
            imvSelectImage.setImageResource(R.mipmap.select_image_selected);
        } else {
            tvImageNum.setVisibility(GONE);
            tvImageNum.setText("0");
            imvSelectImage.setImageResource(R.mipmap.select_image_unselected_new);
        }
    }

    private void init(Context context) {
        this.context = context;
        // Inflates the layout into this view before ButterKnife.bind, so the bound ids exist;
        // bindListeners then relies on the bound views.
        LayoutInflater.from(this.context).inflate(R.layout.layout_community_comment, CommunityCommentView.this);
        ButterKnife.bind(this);
        uploadImgList = new ArrayList<>();
        bindListeners();
    }

    private void onSendClick(View view) {
        String text = etComment.getText().toString();
        final int failCount = getFailCount();
        final int uploadingCount = getupLoadingCount();
        // The prefix is cut only while the text still starts with it; otherwise the reply target
        // is dropped.
        if (!StringUtils.isEmpty(atInfo) && text.startsWith(atInfo)) {
            text = text.substring(atInfo.length(), text.length());
        } else if (!StringUtils.isEmpty(atInfo)) {
            atUserId = 0;
        }
        if (!StringUtils.isEmpty(text)) {
            text = text.trim();
        }
        // Only images with a server URL count here, so a comment whose only images are still
        // uploading or have failed is refused. The toast explains why, in this order of priority:
        // uploading, then failed, then empty.
        if (StringUtils.isEmpty(text) && getUploadImgList().isEmpty()) {
            int strResId = R.string.comment_not_null;
            if (uploadingCount > 0) {
                strResId = R.string.image_uploading_tips;
            } else if (failCount > 0) {
                strResId = R.string.image_upload_fail_tips;
            }
            BxsToastUtils.showShortToast(strResId);
            return;
        } else if (!StringUtils.isEmpty(text) && text.length() > maxLength) {
            BxsToastUtils.showShortToast(getContext().getString(R.string.comment_limit_words_count, maxLength));
            return;
        }
        // Without a listener, a valid send does nothing.
        if (commentClickListener != null) {
            // Uploading takes precedence over failures. Either dialog sends the text only if the
            // user confirms, and atUserId is read when they confirm.
            if (uploadingCount > 0) {
                final String tempText = text;
                CommonDialog dialog = new CommonDialog.CommonDialogBuilder(context)
                        .setContent(String.format(getContext().getString(R.string.images_uploading_comment_tips), uploadingCount))
                        .setNegativeBtn(context.getString(R.string.community_post_cancel))
                        .setPositiveBtn(context.getString(R.string.community_comment_post))
                        .setBtnListener((confirm)-> onPostConfirm(tempText, confirm))
                        .create();
                dialog.show();
            } else if (failCount > 0) {
                final String tempText = text;
                CommonDialog dialog = new CommonDialog.CommonDialogBuilder(context)
                        .setContent(String.format(getContext().getString(R.string.images_upload_fail_comment_tips), failCount))
                        .setNegativeBtn(context.getString(R.string.community_post_cancel))
                        .setPositiveBtn(context.getString(R.string.community_comment_post))
                        .setBtnListener((confirm)-> onAtConfirm(tempText, confirm))
                        .create();
                dialog.show();
            } else {
                commentClickListener.onCommentClick(text, atUserId);
            }
        }
    }

    // 键盘显示状态变化无需处理
    private static void onKeyboardVisibilityChanged(final boolean visible) {
    }

    private void onEditFocusChanged(final View focusView, final boolean hasFocus) {
        if (hasFocus) {
            etComment.clearFocus();
        } else {
            etComment.requestFocus();
        }
    }

    private void onPostConfirm(String text, boolean confirm) {
        if (confirm) {
            commentClickListener.onCommentClick(text, atUserId);
        }
    }

    /**
     * Behaves like onPostConfirm; used by the failed-upload dialog.
     */
    private void onAtConfirm(String text, boolean confirm) {
        if (confirm) {
            commentClickListener.onCommentClick(text, atUserId);
        }
    }

    public void addImage(ImageItem item) {
        rvAddImage.addImg(item);
    }

    public void attachKeyboardAndSwitch(Activity activity) {
        // KeyboardUtil ties keyboard height to panelRoot, and KPSwitchConflictUtil makes
        // rvSelectImage toggle panelRoot in place of the keyboard, with etComment as the input it
        // switches from.
        KeyboardUtil.attach(activity, panelRoot, (isVisible) -> CommunityCommentView.onKeyboardVisibilityChanged(isVisible));
        KPSwitchConflictUtil.attach(panelRoot, rvSelectImage, etComment, this::onEditFocusChanged);
    }

    /**
     * Clearing the text also fires the prefix watcher, which returns at once because atInfo is
     * already empty.
     */
    public void clearAtInfo() {
        atInfo = "";
        atUserId = 0;
        etComment.setText("");
    }

    public int getFailCount() {
        return rvAddImage.getFailCount();
    }

    /**
     * Rebuilds one reused list on each call from the images that have a server URL, so a list a
     * caller keeps changes on the next call.
     */
    public List<String> getUploadImgList() {
        uploadImgList.clear();
        List<ImageItem> pathList = rvAddImage.getPathList();
        for (int i = 0, size = pathList.size(); i < size; i++) {
            ImageItem imageItem = pathList.get(i);
            if (!StringUtils.isEmpty(imageItem.getServerUrl())) {
                uploadImgList.add(imageItem.getServerUrl());
            }
        }
        return uploadImgList;
    }

    public int getupLoadingCount() {
        return rvAddImage.getUploadingCount();
    }

    public void notifyUploadStatus(ImageItem imageItem) {
        rvAddImage.notifyUploadStatus(imageItem);
    }

    /**
     * Sets the send button's label; empty text keeps the current label.
     */
    public void setCommentContent(String text) {
        if (!TextUtils.isEmpty(text) && tvComment != null) {
            tvComment.setText(text);
        }
    }

    /**
     * Sets only the hint and the reply target, without putting a prefix into the text.
     */
    public void setHint(String searchHint, long atUserId) {
        etComment.setHint(searchHint);
        this.atUserId = atUserId;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public void setNeedAt(String atName, long atUserId) {
        if (!StringUtils.isEmpty(atName)) {
            atName = "@" + atName + "：";
        }
        atInfo = atName;
        this.atUserId = atUserId;
        if (!StringUtils.isEmpty(atName)) {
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
                    if (TextUtils.isEmpty(atInfo)) {
                        return;
                    }

                    String content = s.toString();
                    // Prefix broken: the first such edit sets the same text again and arms
                    // needHighlightAt. The nested call caused by that setText returns at the
                    // textReplaced check, as do later edits while the prefix is still missing.
                    if (!content.startsWith(atInfo)) {
                        if (textReplaced) {
                            return;
                        }
                        textReplaced = true;
                        needHighlightAt = true;
                        etComment.setText(content);
                    } else {
                        // The prefix is present again after a break, so the highlight is applied
                        // once and the nested call returns because needHighlightAt is now false;
                        // ordinary typing with the prefix intact returns here.
                        if (!needHighlightAt) {
                            return;
                        }
                        needHighlightAt = false;
                        textReplaced = false;
                        etComment.setText(ViewUtils.getHighLightSpannableStringByExtract(content, 0, atInfo.length(), ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null)));

                    }
                    // Reached only after one of the resets above, and puts the cursor at the end
                    // of the text.
                    etComment.setSelection(content.length());
                }
            });
            etComment.setText(ViewUtils.getHighLightSpannableStringByExtract(atInfo, 0, atInfo.length(), ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null)));
            if (etComment.getText() != null) {
                etComment.setSelection(etComment.getText().length());
            }
        }
    }

    public void setOnAddImageClickListener(AddImgRecyclerView.OnAddImageClickListener onAddImageClickListener) {
        if (onAddImageClickListener != null) {
            rvAddImage.setOnAddImageClickListener(onAddImageClickListener);
        }
    }

    public void setOnCommentClickListener(OnCommentClickListener clickListener) {
        this.commentClickListener = clickListener;
    }

    public void setSupportImage(boolean show) {
        rvSelectImage.setVisibility(show ? VISIBLE : GONE);
    }

    public void setText(String text) {
        if (StringUtils.isEmpty(atInfo)) {
            etComment.setText(text);
        } else {
            etComment.setText(ViewUtils.getHighLightSpannableStringByExtract(atInfo + text, 0, atInfo.length(), ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null)));
            text = atInfo + text;
        }
        if (!StringUtils.isEmpty(text)) {
            etComment.setSelection(text.length());
        }
    }
}
