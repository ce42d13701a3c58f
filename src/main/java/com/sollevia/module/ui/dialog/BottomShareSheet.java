/*
 * Bottom-anchored share dialog that, once created, shows optional copy text from the share info,
 * copies it to the clipboard and shows only the share targets the info allows. Construction
 * resolves a bottom-sheet theme and drops the title bar. onCreate inflates the layout, binds the
 * views and wires the clicks, and show stretches the window to full width at the bottom. Each
 * target tap hands the same share info to ShareDispatcher for one channel and then dismisses.
 */
package com.sollevia.module.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.StyleRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ClipboardUtils;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.module.R;
import com.sollevia.module.R2;
import com.sollevia.module.share.ShareDispatcher;
import com.sollevia.module.share.support.ShareChannel;

import java.util.List;

public class BottomShareSheet extends AppCompatDialog {
    @BindView(R2.id.tv_text_copy)
    TextView tvTextCopy;
    @BindView(R2.id.rv_copy_content)
    RelativeLayout rvCopyContent;
    @BindView(R2.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R2.id.tv_show_share_cancel)
    TextView tvShareCancel;
    @BindView(R2.id.tv_copy_text_title)
    TextView tvCopyTextTitle;
    @BindView(R2.id.ll_qq)
    LinearLayout llQq;
    @BindView(R2.id.ll_wx_friend)
    LinearLayout llWxFriend;
    @BindView(R2.id.ll_wx_timeline)
    LinearLayout llWxTimeline;

    private Context context;
    /**
     * Must be non-null by onCreate, which reads its product info and channel list without a null
     * check.
     */
    private BXShareInfo shareInfo;

    /**
     * Private, so every instance comes through the public constructor with theme 0, meaning the
     * resolved default.
     */
    private BottomShareSheet(Context context, @StyleRes int themeResId) {
        super(context, resolveTheme(context, themeResId));

        this.context = context;

        // Window features must be requested before any content is set, which is why this sits in
        // the constructor rather than in onCreate.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public BottomShareSheet(Context context, BXShareInfo shareInfo) {
        this(context, 0);
        this.shareInfo = shareInfo;
    }

    /**
     * Returns themeId unchanged unless it is 0. In that case it uses the context theme's
     * bottomSheetDialogTheme attribute, falling back to the light bottom-sheet dialog style.
     */
    private static int resolveTheme(Context context, int themeId) {
        if (themeId == 0) {
            // If the provided theme is 0, then retrieve the dialogTheme from our theme
            TypedValue outValue = new TypedValue();
            if (context.getTheme().resolveAttribute(R.attr.bottomSheetDialogTheme, outValue, true)) {
                themeId = outValue.resourceId;
            } else {
                // bottomSheetDialogTheme is not provided; we default to our light theme
                themeId = R.style.Theme_Design_Light_BottomSheetDialog;
            }
        }
        return themeId;
    }

    private void onWeChatTimelineClick(View view) {
        ShareDispatcher.Companion.toWeChat().share(ShareChannel.WECHAT_TIMELINE, shareInfo);
        dismiss();
    }

    private void onWeChatClick(View view) {
        ShareDispatcher.Companion.toWeChat().share(ShareChannel.WECHAT, shareInfo);
        dismiss();
    }

    private void onQqClick(View view) {
        // Only this target passes the context to the dispatcher.
        ShareDispatcher.Companion.toQQ(context).share(ShareChannel.QQ, shareInfo);
        dismiss();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_show_share);
        // Binding must follow setContentView because the bound views are looked up in the inflated
        // layout, and the click wiring below relies on them.
        ButterKnife.bind(this);

        tvShareCancel.setOnClickListener(this::onCancelClick);
        llQq.setOnClickListener(this::onQqClick);
        llWxFriend.setOnClickListener(this::onWeChatClick);
        llWxTimeline.setOnClickListener(this::onWeChatTimelineClick);
        //是否显示文案
        List<String> productInfo = shareInfo.getProductInfo();
        // Needs at least three entries, read as [0] title, [1] copy-text heading and [2] content;
        // for example, a two-entry list hides the copy area just as null does.
        if (productInfo != null && productInfo.size() > 2) {
            String textCopyTitle = productInfo.get(1);
            String content = productInfo.get(2);
            String title = productInfo.get(0);
            if (TextUtils.isEmpty(content)) {
                rvCopyContent.setVisibility(View.GONE);
                tvTitleText.setVisibility(View.GONE);
                tvTextCopy.setText("");
            }else {
                rvCopyContent.setVisibility(View.VISIBLE);
                tvTitleText.setVisibility(View.VISIBLE);
                tvTextCopy.setText(content);
                // An empty title or heading falls back to a fixed default string.
                tvTitleText.setText(TextUtils.isEmpty(title)? "可粘贴文案分享给好友": title);
                tvCopyTextTitle.setText(TextUtils.isEmpty(textCopyTitle) ? "已为您复制文案" : textCopyTitle);
                // Copies only when content is non-empty, so otherwise the clipboard is left
                // untouched.
                ClipboardUtils.copyText(content);
            }
        } else {
            rvCopyContent.setVisibility(View.GONE);
            tvTitleText.setVisibility(View.GONE);
            tvTextCopy.setText("");
        }

        //根据 channels 判断平台
        List<String> shareChannels = shareInfo.getShareChannel();
        // A null or empty channel list shows all three targets. Otherwise every target is hidden
        // first, and only listed names turn theirs back on.
        if(shareChannels == null || shareChannels.size() == 0){
            llQq.setVisibility(View.VISIBLE);
            llWxFriend.setVisibility(View.VISIBLE);
            llWxTimeline.setVisibility(View.VISIBLE);
        }else {
            llQq.setVisibility(View.GONE);
            llWxFriend.setVisibility(View.GONE);
            llWxTimeline.setVisibility(View.GONE);
            for (int i = 0; i < shareChannels.size(); i++) {
                // Unknown names are ignored and duplicates are harmless; for example,
                // ["qq_friends", "wechat_timeline"] leaves the middle target hidden.
                switch (shareChannels.get(i)) {
                    case "qq_friends":
                        llQq.setVisibility(View.VISIBLE);
                        break;
                    case "wechat_friends":
                        llWxFriend.setVisibility(View.VISIBLE);
                        break;
                    case "wechat_timeline":
                        llWxTimeline.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void show() {
        // Layout and gravity are applied after super.show(), once the window is up.
        super.show();
        if (getWindow() == null) {
            return;
        }
        getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
    }
}
