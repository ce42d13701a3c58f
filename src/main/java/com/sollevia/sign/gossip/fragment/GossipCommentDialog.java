/*
 * Full-screen, top-anchored dialog fragment that collects one comment or reply for a
 * GossipCommentRequest and hands it back through GossipCommentCallback. showCommentDialog must set
 * the request and callback before the dialog appears. onCreateView wires the keyboard layout, the
 * blank-area click, the show listener and the send button. When shown, the hint names the person
 * being replied to and the input opens; hiding the keyboard or tapping the blank area dismisses
 * the dialog. On send, the text is written into the caller's own request object, the callback
 * submits it, and the input is cleared.
 */
package com.sollevia.sign.gossip.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.module.base.BaseDialogFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.widget.inputbox.BxsInputBoxView;
import com.sollevia.sign.R2;
import com.sollevia.sign.gossip.callback.GossipCommentCallback;
import com.sollevia.sign.gossip.model.GossipCommentRequest;
import com.sollevia.view.keyboardlayout.KeyBoardLayout;

import rx.Observable;
import com.sollevia.sign.R;

public class GossipCommentDialog extends BaseDialogFragment {

    @BindView(R2.id.kbl_comment)
    KeyBoardLayout kblComment;
    @BindView(R2.id.input_comment)
    BxsInputBoxView inputComment;
    private DismissListener dismissListener;
    private GossipCommentCallback commentListener;
    /**
     * The same instance the caller passed in; setCommentText writes into it, so the caller's
     * request carries the typed content.
     */
    private GossipCommentRequest commentRequest;


    public GossipCommentDialog() {
    }


    /**
     * A hidden keyboard closes the dialog. A shown keyboard reports the offset only when the
     * listener and viewBottomOnScreen are both present.
     */
    private void onKeyboardStateChanged(int state) {
        if (state == KeyBoardLayout.KEYBOARD_STATE_HIDE) {
            dismiss();
        } else if (state == KeyBoardLayout.KEYBOARD_STATE_SHOW && commentListener != null) {
            if (commentRequest != null && commentRequest.getViewBottomOnScreen() != null) {
                // Example: input top at screen y 1200 and a stored view bottom of 900 report 300.
                commentListener.anchorDistance(getCommentLocationY() - commentRequest.getViewBottomOnScreen());
            }
        }
    }

    private void onDialogShown(DialogInterface dialog) {
        // A non-empty replyName gives a "回复 name" hint; otherwise the generic comment hint is
        // used.
        if(commentRequest!=null && !TextUtils.isEmpty(commentRequest.getReplyName())){
            inputComment.setInputHint(String.format("回复 %s", commentRequest.getReplyName()));
        }else{
            inputComment.setInputHint("请输入评论...");
        }
        // Posted so showInput runs after this show callback returns rather than inside it.
        new Handler().post(() -> showInput());

    }

    private void onBlankClick(View view) {
        dismiss();
    }

    private void onSendClick(String comment) {
        if (commentRequest==null){
            // Without a request there is nothing to fill in or submit.
            return; //no data,just return
        }

        // Observable.just emits synchronously, so doOnNext stores the text in the request before
        // onSucceed submits it; reversing the steps would send the old content.
        Observable.just(comment)
            .doOnNext(commentText -> setCommentText(commentText))
            .subscribe(new ErrorHandlingSubscriber<String>() {
                @Override
                public void onSucceed(String s) {
                    if (commentListener != null) {
                        commentListener.sendComment(commentRequest);
                        // The input is cleared only when a listener received the comment; the
                        // dialog itself stays open.
                        if(inputComment!=null){
                            inputComment.clearEdt();
                        }
                    }
                }
            });
    }

    /**
     * Returns the screen y of the input box's top edge, used for the keyboard offset.
     */
    private int getCommentLocationY() {
        int[] location = new int[2];
        inputComment.getLocationOnScreen(location);
        return location[1];
    }


    private void setCommentText(String commentText) {
        commentRequest.content(commentText);
    }


    private void showInput() {
        inputComment.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The style is set before super.onCreate so it is in place when the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.sign_dialogFragment_gossip_comment);
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The base class view is discarded; this layout is the dialog's content.
        View view = inflater.inflate(R.layout.sign_fragment_gossip_comment, container, false);
        ButterKnife.bind(this, view);
        kblComment.setOnkbdStateListener(this::onKeyboardStateChanged);
        kblComment.setOnClickListener(this::onBlankClick);
        getDialog().setOnShowListener(this::onDialogShown);
        inputComment.setOnBtnClickListener(this::onSendClick);
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The optional listener is told after the base dismissal has run.
        if (dismissListener != null) {
            dismissListener.onDialogDismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reopens the input each time the dialog resumes, not only when it is first shown.
        inputComment.show();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(getDialog().getWindow()!=null){
            // The window resizes for the soft keyboard and starts with it hidden; the show
            // listener opens it afterwards.
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }

        // The window is sized to the full display width and height and pinned to the top.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = dm.widthPixels;
        //让该界面全屏展示
        params.height = dm.heightPixels;
        //设置dialog从顶部弹出
        params.gravity = Gravity.TOP;

        getDialog().getWindow().setAttributes(params);

        // Back presses can cancel the dialog.
        getDialog().setCancelable(true);
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void showCommentDialog(FragmentManager fragmentManager, GossipCommentRequest request, GossipCommentCallback commentCallback) {
        // With a null manager or request nothing is shown, and the previous request and callback
        // are kept.
        if (fragmentManager != null && request != null) {
            commentRequest = request;
            commentListener = commentCallback;
            this.show(fragmentManager, "comment");
        }
    }

    public interface DismissListener {
        void onDialogDismiss();
    }
}
