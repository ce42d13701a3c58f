/*
 * Shows a bottom dialog with the host's avatar, a member icon when the host has a level, and a
 * follow button. The constructor inflates and binds the layout, fills in the host data and sizes
 * the window, all before the dialog is shown. Tapping follow calls the supplied FollowListener and
 * then dismisses the dialog. Tapping the container only dismisses it.
 */
package com.sollevia.live.platform.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo;
import com.sollevia.live.R;
import com.sollevia.live.R2;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.imageloader.transformations.CropCircleBorderTransformation;

public class LiveAutoFollowDialog extends Dialog {
    @BindView(R2.id.iv_head)
    ImageView ivHead;
    @BindView(R2.id.iv_user_lv)
    ImageView ivUserLv;
    @BindView(R2.id.rl_live_auto_follow_container)
    RelativeLayout rlContainer;

    private final BXVideoLiveHostInfo hostInfo;
    private final Context context;
    private FollowListener followListener;

    public LiveAutoFollowDialog(Context context, BXVideoLiveHostInfo hostInfo, FollowListener followListener) {
        super(context, R.style.bottom_dialog);
        this.hostInfo = hostInfo;
        this.context = context;
        this.followListener = followListener;
        initView();
    }

    /**
     * Binding must come before bindHostInfo, which uses the bound image views and container. The
     * window is set to full width and content height, with its y offset equal to the display
     * height.
     */
    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_live_auto_follow, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        bindHostInfo();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.x = 0;
            lp.y = window.getWindowManager().getDefaultDisplay().getHeight();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            onWindowAttributesChanged(lp);
        }
        // The follow button is looked up directly, not through a bound field.
        view.<Button>findViewById(R.id.btn_follow).setOnClickListener(view1 -> LiveAutoFollowDialog.this.onFollowClick(view1));
    }

    private void onContainerClick(View view) {
        dismiss();
    }

    private void bindHostInfo() {
        if (hostInfo != null) {
            // The avatar is cropped to a circle with a white border, passing 5 as the border
            // argument.
            WYImageLoader.getInstance().display(context, hostInfo.getLogoImg(), ivHead, WYImageOptions.OPTION_HEAD_CIRCLE, new CropCircleBorderTransformation(context, 5, Color.WHITE));
            // A null level hides the member icon, and so does a null host.
            if (hostInfo.getLv() != null) {
                ivUserLv.setVisibility(View.VISIBLE);
                WYImageLoader.getInstance().display(context, hostInfo.getMemberIconImg(), ivUserLv);
            } else {
                ivUserLv.setVisibility(View.GONE);
            }
        } else {
            ivUserLv.setVisibility(View.GONE);
        }
        rlContainer.setOnClickListener(view -> onContainerClick(view));
    }

    private void onFollowClick(View view) {
        // A null listener is allowed; the dialog still dismisses.
        if (followListener != null) {
            followListener.follow();
        }
        dismiss();
    }

    public interface FollowListener {
        void follow();
    }

}
