/*
 * Shows a bottom share sheet for a BXShareInfo. It can display a share text and copy it to the
 * clipboard, and it offers up to three share targets that hand the info to ShareDispatcher. The
 * constructor stores the share info and context and resolves a bottom-sheet theme. onCreate binds
 * the views with ButterKnife, fills the copy area from getProductInfo, and shows only the channels
 * listed by getShareChannel. Every click, including cancel, dismisses the dialog. show() stretches
 * the window to full width at the bottom of the screen.
 */
package com.sollevia.wybx.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatDialog;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ClipboardUtils;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.module.share.ShareDispatcher;
import com.sollevia.module.share.support.ShareChannel;
import com.sollevia.wybx.R;

import java.util.List;

public class ShowShareDialog extends AppCompatDialog implements View.OnClickListener{

    /**
     * These fields are filled by ButterKnife.bind in onCreate; they stay null before that call.
     */
    @BindView(R.id.tv_text_copy) TextView tvTextCopy;
    @BindView(R.id.rv_copy_content) RelativeLayout rvCopyContent;
    @BindView(R.id.tv_title_text) TextView tvTitleText;
    @BindView(R.id.tv_show_share_cancel) TextView tvShareCancel;
    @BindView(R.id.tv_copy_text_title) TextView tvCopyTextTitle;
    @BindView(R.id.ll_qq) LinearLayout llQq;
    @BindView(R.id.ll_wx_friend) LinearLayout llWxFriend;
    @BindView(R.id.ll_wx_timeline) LinearLayout llWxTimeline;
    private BXShareInfo mShareInfo;
    /**
     * Kept for ShareDispatcher.Companion.toQQ, which takes a context. The other targets do not use
     * it.
     */
    private Context mContext;

    private ShowShareDialog(Context context, int theme) {
        super(context, getThemeResId(context, theme));
        this.mContext = context;
        this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public ShowShareDialog(Context context, BXShareInfo shareInfo) {
        this(context, 0);
        mShareInfo = shareInfo;
    }

    /**
     * A zero themeId resolves the bottomSheetDialogTheme attribute, with the light bottom-sheet
     * style as fallback. A non-zero themeId is returned as given.
     */
    private static int getThemeResId(Context context, int themeId) {
        if (themeId == 0) {
            // If the provided theme is 0, then retrieve the bottomSheetDialogTheme from our theme
            TypedValue outValue = new TypedValue();
            if (context.getTheme()
                    .resolveAttribute(R.attr.bottomSheetDialogTheme, outValue, true)) {
                themeId = outValue.resourceId;
            } else {
                // bottomSheetDialogTheme is not provided; we default to our light theme
                themeId = R.style.Theme_Design_Light_BottomSheetDialog;
            }
        }
        return themeId;
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the view id. Each share row sends mShareInfo to its channel and then
        // dismisses; cancel and any other id only dismiss.
        switch (v.getId()) {
            case R.id.tv_show_share_cancel :
                dismiss();
                break;
            case R.id.ll_qq :
                ShareDispatcher.Companion.toQQ(mContext)
                        .share(ShareChannel.QQ, mShareInfo);
                dismiss();
                break;
            case R.id.ll_wx_friend :
                ShareDispatcher.Companion.toWeChat()
                        .share(ShareChannel.WECHAT, mShareInfo);
                dismiss();
                break;
            case R.id.ll_wx_timeline :
                // Both wx rows use the same toWeChat dispatcher and differ only in the
                // ShareChannel they pass.
                ShareDispatcher.Companion.toWeChat()
                        .share(ShareChannel.WECHAT_TIMELINE, mShareInfo);
                dismiss();
                break;
            default :
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_show_share);
        // Must come after setContentView, because binding looks the ids up in the inflated layout.
        // All the click listeners below depend on it.
        ButterKnife.bind(this);

        tvShareCancel.setOnClickListener(this);
        llQq.setOnClickListener(this);
        llWxFriend.setOnClickListener(this);
        llWxTimeline.setOnClickListener(this);

        // mShareInfo must not be null here. The list is read by position: index 0 is the heading,
        // 1 the copy title, and 2 the text to copy. A list of fewer than three items hides the
        // copy area, the same as an empty text.
        List<String> product_info = mShareInfo.getProductInfo();
        if (product_info!=null && product_info.size()>2) {
            String copyTextTitle = product_info.get(1);
            String text = product_info.get(2);
            String titleText = product_info.get(0);
            // An empty text hides both the copy box and the heading. Otherwise the text is shown,
            // each empty heading falls back to its built-in default, and the text is copied to the
            // clipboard as soon as the dialog is created. For example, ["", "", "abc"] shows "abc"
            // with both default headings and copies "abc".
            if(TextUtils.isEmpty(text)) {
                rvCopyContent.setVisibility(View.GONE);
                tvTitleText.setVisibility(View.GONE);
                tvTextCopy.setText("");
            } else {
                rvCopyContent.setVisibility(View.VISIBLE);
                tvTitleText.setVisibility(View.VISIBLE);
                tvTextCopy.setText(text);
                tvTitleText.setText(TextUtils.isEmpty(titleText) ? "可粘贴文案分享给好友" : titleText);
                tvCopyTextTitle.setText(TextUtils.isEmpty(copyTextTitle) ? "已为您复制文案" : copyTextTitle);
                ClipboardUtils.copyText(text);
            }
        } else {
            rvCopyContent.setVisibility(View.GONE);
            tvTitleText.setVisibility(View.GONE);
            tvTextCopy.setText("");
        }

        List<String> shareChannel = mShareInfo.getShareChannel();
        // A null or empty channel list shows all three targets. Otherwise all three are hidden
        // first and each known key turns one back on, so unknown keys and duplicates have no
        // further effect. For example, ["wechat_friends", "x"] shows only ll_wx_friend.
        if (shareChannel == null || shareChannel.size() == 0) {
            llQq.setVisibility(View.VISIBLE);
            llWxFriend.setVisibility(View.VISIBLE);
            llWxTimeline.setVisibility(View.VISIBLE);
        } else {
            llQq.setVisibility(View.GONE);
            llWxFriend.setVisibility(View.GONE);
            llWxTimeline.setVisibility(View.GONE);
            for (int i = 0 ; i < shareChannel.size(); i++) {
                switch (shareChannel.get(i)) {
                    case "qq_friends" :
                        llQq.setVisibility(View.VISIBLE);
                        break;
                    case "wechat_friends" :
                        llWxFriend.setVisibility(View.VISIBLE);
                        break;
                    case "wechat_timeline" :
                        llWxTimeline.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * The window is sized after super.show(): -1 gives match parent width and -2 wraps the content
     * height.
     */
    @Override
    public void show() {
        super.show();
        if (getWindow()!=null) {
            getWindow().setLayout(-1, -2);
            getWindow().setGravity(Gravity.BOTTOM);
        }
    }
}
