/*
 * Builds a comment bar from layout_community_comment: an EditText, a send label, an image picker
 * with a count badge, and a panel area switched against the keyboard. Pressing send validates the
 * text and images, then hands content and atUserId to OnCommentClickListener. While uploads are
 * pending or have failed, it asks for confirmation first. setNeedAt installs a TextWatcher that
 * keeps the @ prefix highlighted. The watcher's re-entrant setText calls are held in check by the
 * shared prefixRestored and prefixNeedsHighlight flags.
 */
package com.sollevia.wybx.module.peerhelp.view;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.res.ResourcesCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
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

import com.sollevia.util.StringUtils;
import com.sollevia.util.ViewUtils;
import com.sollevia.module.ui.addimg.AddImgItem;
import com.sollevia.module.ui.addimg.AddImgRecyclerView;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.wybx.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Comment input bar with an optional @ prefix and attachable images. The prefix is stripped before
 * sending, and with a prefix atUserId is sent only while the text still starts with it.
 */
public class CommunityCommentView extends LinearLayout{

    /**
     * Kept for inflating the layout and for building the confirmation dialogs.
     */
    private Context context;

    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.imv_select_image)
    ImageView imvSelectImage;
    @BindView(R.id.tv_image_num)
    TextView tvImageNum;
    @BindView(R.id.rv_select_image)
    RelativeLayout rvSelectImage;
    @BindView(R.id.rv_add_image)
    AddImgRecyclerView rvAddImage;
    @BindView(R.id.panel_root)
    KPSwitchPanelLinearLayout panelRoot;

    /**
     * Reused by getUploadImgList, which clears and refills it on each call, so a list returned
     * earlier changes with the next call.
     */
    private List<String> uploadImgUrls;
    private String atPrefix;//at前缀
    /**
     * 0 means no target user. It is also reset to 0 on send when the prefix was edited away.
     */
    private long atUserId;// at用户id
    private OnCommentClickListener commentClickListener;
    private TextWatcher atWatcher;

    // @前缀被改动后已用原文本重设过一次，避免 afterTextChanged 中反复 setText
    private boolean prefixRestored = false;

    // 前缀恢复后需要重新高亮显示
    private boolean prefixNeedsHighlight = false;
    /**
     * Checked on send against the trimmed text after the prefix is removed.
     */
    private int maxLength = 200;

    public CommunityCommentView(Context context) {
        this(context,null);
    }
    public CommunityCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context){
        this.context = context;
        LayoutInflater.from(this.context).inflate(R.layout.layout_community_comment, this);
        // Must follow inflate so the ids are found among the children just added to this view.
        ButterKnife.bind(this);
        uploadImgUrls = new ArrayList<>();
        // Installed here, so a view built in code gets the listeners too.
        setupListeners();
    }

    /**
     * 输入栏初始化输入键盘及图片选择
     */
    public void attachKeyboardAndSwitch(Activity activity) {

        // Registers panelRoot with KeyboardUtil, and the keyboard-visibility callback does
        // nothing.
        KeyboardUtil.attach(activity, panelRoot,
            isVisible -> {

            });

        // Clicking rvSelectImage goes through KPSwitchConflictUtil. The callback clears focus from
        // etComment when its flag is true and requests it back otherwise.
        KPSwitchConflictUtil.attach(panelRoot, rvSelectImage, etComment, (view1, hasFocus) -> {
            if (hasFocus) {
                etComment.clearFocus();
            } else {
                etComment.requestFocus();
            }
        });
    }

    /**
     * 添加图片
     */
    public void addImage(AddImgItem aii){
        rvAddImage.addImg(aii);
    }

    /**
     * Only items with a non-empty getServerUrl() are included, and the same list instance is
     * returned every time.
     */
    public List<String> getUploadImgList(){
        uploadImgUrls.clear();
        List<AddImgItem> pathList = rvAddImage.getPathList();
        int size = pathList.size();
        for (int i = 0; i < size; i++) {
            AddImgItem addImgItem = pathList.get(i);
            if (!StringUtils.isEmpty(addImgItem.getServerUrl())){
                uploadImgUrls.add(addImgItem.getServerUrl());
            }
        }
        return uploadImgUrls;
    }

    public void notifyUploadStatus(AddImgItem item) {
        rvAddImage.notifyUploadStatus(item);
    }

    public int getFailCount(){
        return rvAddImage.getFailCount();
    }
    public int getupLoadingCount(){
        return rvAddImage.getupLoadingCount();
    }

    private void setupListeners() {
        // 监听图片来添加图标
        rvAddImage.setImageSizeLimit(1);
        // Keeps the badge and picker icon in step with the attached count: above 0 the badge shows
        // the number, and at 0 it is hidden and reset to "0".
        rvAddImage.setOnItemChangeListener(size -> {
            if (size > 0) {
                tvImageNum.setVisibility(VISIBLE);
                tvImageNum.setText(String.valueOf(size));
                imvSelectImage.setImageResource(R.mipmap.select_image_selected);
            } else {
                tvImageNum.setVisibility(GONE);
                tvImageNum.setText("0");
                imvSelectImage.setImageResource(R.mipmap.select_image_unselected_new);
            }
        });

        tvComment.setOnClickListener(v -> {
            String content = etComment.getText().toString();
            int failCount = getFailCount();
            int upLoadCount = getupLoadingCount();

            // Example: with atPrefix "@abc：" and text "@abc：hi", content becomes "hi" and atUserId
            // is kept. If a character of the prefix was deleted, the whole text is sent and
            // atUserId drops to 0.
            if (!StringUtils.isEmpty(atPrefix) && content.startsWith(atPrefix)){
                content = content.substring(atPrefix.length(), content.length());
            } else if (!StringUtils.isEmpty(atPrefix)) {// 发送评论自定义@或者主动去掉@的评论内容
                atUserId = 0;
            }

            // Trimming happens after the prefix is stripped, so spaces typed right after the
            // prefix are removed too.
            if (!StringUtils.isEmpty(content)) {
                content = content.trim();
            }

            // Nothing to send. The toast names one cause, checked in order: uploads still running,
            // then failed uploads, then empty text.
            if (StringUtils.isEmpty(content) && getUploadImgList().isEmpty()){
                if(upLoadCount>0){
                    BxsToastUtils.showShortToast(R.string.image_uploading_tips);
                }else if(failCount > 0){
                    BxsToastUtils.showShortToast(R.string.image_upload_fail_tips);
                }else {
                    BxsToastUtils.showShortToast(R.string.comment_not_null);
                }
            } else if (!StringUtils.isEmpty(content) && content.length() > maxLength){
                BxsToastUtils.showShortToast(getContext().getString(R.string.comment_limit_words_count, maxLength));
            } else {
                // Without a listener, a valid send does nothing.
                if (commentClickListener != null){
                    // Only the positive button sends. The content is captured now, but atUserId is
                    // read when the button is pressed.
                    if(upLoadCount>0){
                        final String finalContent1 = content;
                        new CommonDialog.CommonDialogBuilder(context)
                            .setContent(String.format(getContext().getString(R.string.images_uploading_comment_tips),upLoadCount))
                            .setNegativeBtn(context.getString(R.string.community_post_cancel))
                            .setPositiveBtn(context.getString(R.string.community_comment_post))
                            .setBtnListener(isRightClick -> {
                                if(isRightClick){
                                    commentClickListener.onCommentClick(finalContent1,atUserId);
                                }
                            })
                            .create()
                            .show();
                    }else if(failCount > 0){
                        final String finalContent = content;
                        new CommonDialog.CommonDialogBuilder(context)
                            .setContent(String.format(getContext().getString(R.string.images_upload_fail_comment_tips),failCount))
                            .setNegativeBtn(context.getString(R.string.community_post_cancel))
                            .setPositiveBtn(context.getString(R.string.community_comment_post))
                            .setBtnListener(isRightClick -> {
                                if(isRightClick){
                                    commentClickListener.onCommentClick(finalContent,atUserId);
                                }
                            })
                            .create()
                            .show();
                    }else {
                        commentClickListener.onCommentClick(content,atUserId);
                    }
                }
            }
        });
    }

    /**
     * Sets the target id without touching the prefix. With no prefix, send never resets atUserId,
     * so atId is passed through as set.
     */
    public void setHint(String hint,long atId){
        etComment.setHint(hint);
        atUserId = atId;
    }
    public void setText(String content){
        if (StringUtils.isEmpty(atPrefix)) {
            etComment.setText(content);
        } else {
            etComment.setText(ViewUtils.getHighLightSpannableStringByExtract(atPrefix + content, 0, atPrefix.length(),
                ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null)));
            content = atPrefix + content;
        }

        // With no prefix and empty content, the cursor is left where it is.
        if (!StringUtils.isEmpty(content)) {
            etComment.setSelection(content.length());
        }
    }

    /**
     * 设置最大长度字数,默认200字
     *
     * @param maxLength 最大长度
     */
    public void setMaxLength(int maxLength){
        this.maxLength = maxLength;
    }

    /**
     * Changes the send label's text, and empty input keeps the current label.
     */
    public void setCommentContent(String commentContent){
        if (TextUtils.isEmpty(commentContent)){
            return;
        }
        if (tvComment != null) {
            tvComment.setText(commentContent);
        }
    }

    public void setOnCommentClickListener(OnCommentClickListener commentClickListener) {
        this.commentClickListener = commentClickListener;
    }

    public void setSupportImage(boolean supportImage){
        rvSelectImage.setVisibility(supportImage?VISIBLE:GONE);
    }
    /**
     * A null listener is ignored, leaving any earlier one in place.
     */
    public void setOnAddImageClickListener(AddImgRecyclerView.OnAddImageClickListener onAddImageClickListener){
        if (onAddImageClickListener != null) {
            rvAddImage.setOnAddImageClickListener(onAddImageClickListener);
        }
    }

    /**
     * Prefix and id are cleared before the text is emptied. The still-installed watcher checks
     * atPrefix first, so it ignores this change and all later ones until setNeedAt runs again.
     */
    public void clearAtInfo() {
        atPrefix = "";
        atUserId = 0;
        etComment.setText("");
    }

    /**
     * 需要@,设置@人信息
     */
    public void setNeedAt(String atName, long userId) {
        // An empty name stays as is and skips the watcher setup below, though atPrefix and
        // atUserId are still assigned. Otherwise "abc" becomes "@abc：".
        atName = StringUtils.isEmpty(atName) ? atName : "@" + atName + "：";

        atPrefix = atName;
        atUserId = userId;
        if (!StringUtils.isEmpty(atName)) {
            // The previous watcher is removed first, so repeated calls keep a single one
            // installed.
            etComment.removeTextChangedListener(atWatcher);
            etComment.addTextChangedListener(atWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {}

                @Override
                public void afterTextChanged(Editable s) {
                    // When an edit breaks the prefix, the text is set once more as plain text,
                    // which re-enters this method. prefixRestored stops a loop, and further broken
                    // edits are left alone. Once the text starts with the prefix again, both flags
                    // are cleared and the prefix is re-highlighted. That re-entry finds no pending
                    // highlight and returns.
                    if (!TextUtils.isEmpty(atPrefix)) {
                        String starting = s.toString();
                        if (starting.startsWith(atPrefix)) {
                            if (prefixNeedsHighlight) {
                                prefixNeedsHighlight = false;
                                prefixRestored = false;
                                etComment.setText(ViewUtils.getHighLightSpannableStringByExtract(starting, 0, atPrefix.length(), ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null)));
                                etComment.setSelection(starting.length());
                            }
                        } else {
                            if (!prefixRestored) {
                                prefixRestored = true;
                                prefixNeedsHighlight = true;
                                etComment.setText(starting);
                                etComment.setSelection(starting.length());
                            }
                        }
                    }
                }
            });
            // Replaces whatever was typed with the highlighted prefix alone and puts the cursor
            // after it.
            etComment.setText(ViewUtils.getHighLightSpannableStringByExtract(atName, 0, atName.length(), ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null)));
            if (etComment.getText() != null){
                etComment.setSelection(etComment.getText().length());
            }
        }
    }

    /**
     * content arrives with the prefix removed and trimmed. atUserId may be 0.
     */
    public interface OnCommentClickListener{
        void onCommentClick(String content,long atUserId);
    }
}
