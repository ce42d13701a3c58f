/*
 * Shows a comment-entry dialog for one item, optionally addressed to a person (name plus atId). It
 * stretches to the full screen width and raises the soft keyboard when shown. The embedded
 * CommunityCommentView does the editing. The dialog wires that view's add-image click to the
 * owning Activity's photo picker, and its submit click to OnCommentClickListener with the dialog's
 * current newsId and atId. The keyboard is hidden on dismiss and when a touch lands outside the
 * focused text field.
 */
package com.sollevia.wybx.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.galrivex.commonutils.KeyboardUtils;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.community.view.AddImgRecyclerView;
import com.sollevia.wybx.module.community.view.CommunityCommentView;
import com.sollevia.wybx.utils.PhotoHelper;

public class CommunityCommentDialog extends Dialog implements View.OnClickListener {

    /**
     * Kept as an Activity, not a plain Context, because it supplies the layout inflater, the
     * window manager for the display width and the host for the image picker.
     */
    private Activity mContext;

    /**
     * Sent back to the listener on submit; setNeedAt can change it after creation.
     */
    private long newsId;

    private String name;

    private CommunityCommentView communityCommentView;
    private OnCommentClickListener onCommentClickListener;
    private EditText et_comment;

    public void init() {

    }

    private long atId;
    private TextView tvComment;

    /**
     * Only stores the arguments; views are inflated later in onCreate, where name and atId are
     * handed to the comment view.
     */
    public CommunityCommentDialog(Activity context, long newsId, String name, long atId, OnCommentClickListener onCommentClickListener) {
        super(context, R.style.MyDialogStyle);
        mContext = context;
        this.name = name;
        this.atId = atId;
        this.newsId = newsId;
        this.onCommentClickListener = onCommentClickListener;
    }

    @Override
    public void dismiss() {
        // et_comment is null until onCreate has run, so a dismiss before the first show skips the
        // keyboard call.
        if (et_comment != null) {
            KeyboardUtils.hideSoftKeyboard(mContext, et_comment);
        }
        super.dismiss();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前焦点的View
            View view = getCurrentFocus();
            if (isShouldHideInput(view, ev)) {
                // 收起键盘
                KeyboardUtils.hideSoftKeyboard(mContext, view);
            }
            return super.dispatchTouchEvent(ev);
        }

        if (getWindow().superDispatchTouchEvent(ev)) return true;

        return onTouchEvent(ev);
    }

    /**
     * Returns true only when v is an EditText and the touch falls outside it; left, top and bottom
     * are compared strictly, the right edge is not. Example: a field at window position (20, 100)
     * sized 300x60 gives top 100 and bottom 160, so a touch at (50, 130) returns false and one at
     * (50, 200) returns true.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();

            return !(event.getX() > left && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = mContext.getLayoutInflater().inflate(R.layout.dialog_community_comment, null);
        setContentView(view);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        communityCommentView = (CommunityCommentView) view.findViewById(R.id.community_comment);
        // Pushes the constructor's name and atId into the view; later changes go through
        // setNeedAt.
        communityCommentView.setNeedAt(name, atId);
        et_comment = (EditText) communityCommentView.findViewById(R.id.et_comment);
        tvComment = (TextView) communityCommentView.findViewById(R.id.tv_comment);
        KPSwitchPanelLinearLayout panelRoot = (KPSwitchPanelLinearLayout) communityCommentView.findViewById(R.id.panel_root);
        communityCommentView.setOnAddImageClickListener(new AddImgRecyclerView.AddImageListener() {
            @Override
            public void onAddImage() {
                PhotoHelper.getInstance().openImagePick(mContext);
            }
        });

        if (onCommentClickListener != null) {
            communityCommentView.setOnCommentClickListener(new CommunityCommentView.CommentClickListener() {
                @Override
                public void onCommentClick(String content, long newsId) {
                    // Ignores the newsId reported by the view and sends the dialog's own fields,
                    // so values set through setNeedAt apply to the next submission.
                    onCommentClickListener.onClick(CommunityCommentDialog.this.newsId, content, CommunityCommentDialog.this.atId);
                }
            });
        }
    }

    /**
     * Updates both the dialog's fields and the comment view. communityCommentView is assigned in
     * onCreate, so calling this before the dialog has been created fails on a null reference.
     */
    public void setNeedAt(long newsId, String name, long atId) {
        this.newsId = newsId;
        this.name = name;
        this.atId = atId;
        communityCommentView.setNeedAt(name, atId);
    }

    @Override
    public void show() {
        // super.show() comes first because it runs onCreate on the first show, which assigns the
        // et_comment used below.
        super.show();

        if (et_comment != null) {
            KeyboardUtils.showSoftInput(this, et_comment);
        }

        // Stretches the dialog window to the full display width in pixels; the attributes must be
        // written back with setAttributes to take effect.
        Display d = mContext.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth();

        getWindow().setAttributes(p);
    }

    /**
     * Receives the target id, the typed content and the addressed atId on submit.
     */
    public interface OnCommentClickListener {
        void onClick(long id, String content, long atId);
    }
}
