/*
 * Builds a dialog that offers to follow a live host, showing the host's avatar in a white-bordered
 * circle and, when the host has a level, a member icon. The constructor inflates and binds the
 * layout, fills it from the host info and sizes the window to full width. The follow button calls
 * the listener and closes the dialog, and tapping the container only closes it.
 */
package com.sollevia.live.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.ui.CropCircleBorderTransformation;
import com.sollevia.wybx.R;

public class LiveAutoFollowDialog extends Dialog{

    @BindView(R.id.iv_user_lv)
    ImageView ivUserLv;
    @BindView(R.id.rl_live_auto_follow_container)
    RelativeLayout rlContainer;
    @BindView(R.id.iv_head)
    ImageView ivHead;

    private final BXVideoLiveHostInfo hostInfo;
    private final Context context;
    private FollowListener followListener;

    public LiveAutoFollowDialog(Context context,BXVideoLiveHostInfo hostInfo,FollowListener listener) {
        // The dialog theme comes from the bottom_dialog style resource rather than the default.
        super(context, R.style.bottom_dialog);
        this.hostInfo = hostInfo;
        this.context = context;
        this.followListener = listener;

        initView();
    }

    private void initView() {
        // Views are bound before setContentView and before bindHostInfo, which needs ivHead,
        // ivUserLv and rlContainer to be non-null.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_live_auto_follow, null);
        ButterKnife.bind(this, view);
        setContentView(view);

        bindHostInfo();

        Window dialogWindow = this.getWindow();

        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.x = 0;
            // Sets the vertical offset to the full display height, the width to match the parent
            // and the height to wrap content, then applies them through onWindowAttributesChanged.
            lp.y = dialogWindow.getWindowManager().getDefaultDisplay().getHeight();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

            onWindowAttributesChanged(lp);
        }

        Button btnfollow = (Button) view.findViewById(R.id.btn_follow);
        // The listener runs first and the dialog is dismissed whether or not a listener was
        // supplied.
        btnfollow.setOnClickListener(v -> {
            if (followListener != null) {
                followListener.follow();
            }
            dismiss();
        });
    }


    private void bindHostInfo(){
        if (hostInfo != null) {
            WYImageOptions options = WYImageOptions.OPTION_HEAD_CIRCLE;
            WYImageLoader.getInstance().display(context, hostInfo.getLogoImg(), ivHead, options , new CropCircleBorderTransformation(context, 5, Color.WHITE));
            // Visibility depends on getLv being non-null, but the image loaded is
            // getMemberIconImg.
            if (hostInfo.getLv() != null) {
                ivUserLv.setVisibility(View.VISIBLE);
                WYImageLoader.getInstance().display(context, hostInfo.getMemberIconImg(), ivUserLv);
            } else {
                ivUserLv.setVisibility(View.GONE);
            }

        } else {
            // With no host info only the level icon is hidden; the avatar keeps whatever the
            // layout gives it.
            ivUserLv.setVisibility(View.GONE);
        }

        // Set in both branches, so tapping the container closes the dialog even without host info.
        rlContainer.setOnClickListener(v -> dismiss());

    }

    public interface FollowListener{
        void follow();
    }

}
