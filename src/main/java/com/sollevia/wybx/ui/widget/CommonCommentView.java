/*
 * Provides a bottom comment bar that switches between a collapsed entry row and an expanded editor
 * with a post button. The constructor reads the show type from XML attributes to pick a length
 * limit, inflates the layout and binds the views. onFinishInflate then sets hints, the post
 * listener and a watcher that caps length and enables posting. Hosts get button taps and posted
 * text through OnCommentClickListener, along with the mode and target id chosen by
 * setCommentOrFeedback.
 */
package com.sollevia.wybx.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.sollevia.util.StringUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.wybx.R;
import com.sollevia.wybx.utils.TDevice;

import java.util.Locale;

public class CommonCommentView extends RelativeLayout {
    private Context mContext;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.edt_comment)
    EditText edtComment;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.rl_comment_container)
    RelativeLayout rlCommentContainer;
    @BindView(R.id.tv_comment_hint)
    TextView commentHint;
    private int lengthLimit;

    public static final int SHOW_TYPE_QA_COMMENT_PAGE = 1;// 问答评论页面
    public static final int SHOW_TYPE_DETAIL_PAGE = 2;// 详情界面的评论

    public CommonCommentView(Context context) {
        this(context, null);
    }

    private int showType;
    public CommonCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        TypedArray arrays = getContext().obtainStyledAttributes(attrs,R.styleable.CommonCommentView);
        // Index 0 is the first attribute of the CommonCommentView styleable. A missing attribute
        // gives 1, the Q&A type with an 800-character limit; any value other than 1 or 2 leaves
        // lengthLimit at 0.
        showType = arrays.getInt(0,1);
        arrays.recycle();
        if(showType == SHOW_TYPE_DETAIL_PAGE){
            lengthLimit = 200;
        }else if(showType == SHOW_TYPE_QA_COMMENT_PAGE){
            lengthLimit = 800;
        }
        commentOrFeedback = true;
        commentUuid = "-1";
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_common_comment,this);
        // Binding here, in the constructor, fills the fields that initView uses from
        // onFinishInflate, so this order must hold.
        ButterKnife.bind(this);
    }

    private void initShowTypeView(){
        if(showType == SHOW_TYPE_DETAIL_PAGE){
            commentHint.setHint("请输入评论...");
            edtComment.setHint("请输入评论...");
        }else if(showType == SHOW_TYPE_QA_COMMENT_PAGE){
            commentHint.setHint("请输入评论...");
            edtComment.setHint("发表你的看法吧（800字以内）");
        }
    }

    private void initView() {
        initShowTypeView();
        tvComment.setOnClickListener(new CommonCommentView$1(this));
        // The post button starts disabled and grey; only the watcher below enables it, once the
        // text holds a non-blank character.
        setCanPost(false);
        class LengthLimitWatcher implements TextWatcher {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                // content is captured before truncation, so the enable check below still sees the
                // over-long text, and setText here runs this watcher again with the cut text.
                // Example: with limit 200 and 205 characters, the text is cut through
                // StringUtils.getSubString, the cursor moves to the end and a toast shows the
                // limit.
                if(lengthLimit - content.length() < 0){
                    //多余内容进行截取-限制输入长度
                    edtComment.setText(StringUtils.getSubString(0,lengthLimit,s.toString()));
                    edtComment.setSelection(edtComment.length());
                    BxsToastUtils.showShortToast(String.format(Locale.getDefault(),getResources().getString(R.string.input_content_max_limit),lengthLimit));
                }
                if (content.trim().length() > 0) {
                    setCanPost(true);
                } else {
                    setCanPost(false);
                }
            }
        }
        edtComment.addTextChangedListener(new LengthLimitWatcher());
        // Tapping the collapsed row notifies the host first, then opens the keyboard on the
        // editor.
        llComment.setOnClickListener(v -> {
            if (onCommentClickListener != null) {
                onCommentClickListener.onButtonClick();
            }
            KeyboardUtil.showKeyboard(edtComment);
        });
    }
    public void clearEdt() {
        edtComment.setText("");
        // Sets the target id to an empty string, not the "-1" set by the constructor.
        commentUuid = "";
    }
    public String getComment() {
        return edtComment != null ? edtComment.getText().toString() : "";
    }
    String commentUuid;
    public String getCommentUuid() {
        return commentUuid;
    }
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Hints and listeners are attached here, which runs when this view is inflated from XML
        // after the constructor has bound its children.
        initView();
    }

    /**
     * Besides the colour, clickability gates the post button, so taps on a disabled button do not
     * reach the single-click aspect.
     */
    public void setCanPost(boolean canPost) {
        if (canPost) {
            tvComment.setClickable(true);
            tvComment.setTextColor(mContext.getResources().getColor(R.color.text_blue));
        } else {
            tvComment.setClickable(false);
            tvComment.setTextColor(mContext.getResources().getColor(R.color.text_gray));
        }
    }

    public void setCommentOrFeedback(boolean commentOrFeedback, String feedbackObjName) {
        // Passes an empty string as the name shown in the reply hint and uses its second argument
        // as the target id.
        setCommentOrFeedback(commentOrFeedback,"",feedbackObjName);
    }

    boolean commentOrFeedback;


    /**
     * Comment mode restores the show-type hints, while reply mode puts ariticleUuid into the hint
     * text. objUuid becomes commentUuid, which the post handler sends along with the text.
     */
    public void setCommentOrFeedback(boolean commentOrFeedback,String ariticleUuid, String objUuid) {
        this.commentOrFeedback = commentOrFeedback;
        this.commentUuid = objUuid;
        if (commentOrFeedback) {
            tvComment.setText("评论");
            initShowTypeView();
        } else {
            tvComment.setText("回复");
            String feedBackHint = "回复" + ariticleUuid +"：写下你想说的话吧~（800字以内）";
            edtComment.setHint(feedBackHint);
        }
    }

    public void setFocus(boolean isFocusable) {
        if(isFocusable) {
            edtComment.requestFocus();
        } else {
            edtComment.clearFocus();
        }
    }

    public OnCommentClickListener onCommentClickListener;

    public void setOnCommentClickListener(OnCommentClickListener onCommentClickListener) {
        this.onCommentClickListener = onCommentClickListener;
    }

    /**
     * 切换底部评论展示
     */
    public void switchCommentStatus(Activity activity,boolean isShow){
        // Showing hides the collapsed row, expands the editor, focuses it and opens the keyboard.
        // Hiding reverses the swap and hides the keyboard for the activity's focused view.
        if (isShow){
            llComment.setVisibility(View.GONE);
            rlCommentContainer.setVisibility(View.VISIBLE);
            setFocus(true);
            KeyboardUtil.showKeyboard(edtComment);
        }else {
            rlCommentContainer.setVisibility(View.GONE);
            llComment.setVisibility(View.VISIBLE);
            TDevice.hideSoftKeyboard(activity.getCurrentFocus());
        }
    }
    /**
     * onButtonClick fires on taps of the collapsed row; onCommentClick fires on post with
     * non-blank trimmed text.
     */
    public interface OnCommentClickListener {
        void onButtonClick();

        void onCommentClick(boolean commentOrFeedback, String mEdtContent,String objUuid);
    }
}
