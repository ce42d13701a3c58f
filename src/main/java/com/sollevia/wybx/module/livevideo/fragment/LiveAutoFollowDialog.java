/*
 * Bottom-styled dialog that invites the user to follow a suggested host. The constructor inflates
 * the layout, binds the avatar and level badge from the host info, resizes the window to full
 * width and wrapped height, and wires the follow button. Pressing the button calls
 * FollowListener.follow, if one was given, and then dismisses the dialog in every case.
 */
package com.sollevia.wybx.module.livevideo.fragment;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo;
import com.sollevia.wybx.R;
import com.sollevia.wybx.ui.CropCircleBorderTransformation;
import com.sollevia.wybx.utils.UserUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;

public class LiveAutoFollowDialog extends Dialog {

    /**
     * 自动推荐的关注的主播
     */
    private final BXVideoLiveHostInfo hostInfo;
    private final Context context;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.iv_user_lv)
    ImageView ivUserLv;
    private FollowListener listener;

    public LiveAutoFollowDialog(Context context, BXVideoLiveHostInfo hostInfo, FollowListener listener) {
        super(context, R.style.bottom_dialog);
        this.hostInfo = hostInfo;
        this.context = context;
        this.listener = listener;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_live_auto_follow, null);
        // Binding comes before setContentView and bindHostInfo, which needs ivHead and ivUserLv
        // filled.
        ButterKnife.bind(this, view);
        setContentView(view);
        bindHostInfo();

        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // The y offset is set to the full display height, with width matching the parent and
        // height wrapping the content.
        wl.y = window.getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Applies the edited attributes to the window.
        onWindowAttributesChanged(wl);
        Button btnFollow = (Button) view.findViewById(R.id.btn_follow);
        btnFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (listener != null) listener.follow();
                // Dismisses whether or not a listener was set.
                dismiss();
            }
        });
    }

    private void bindHostInfo() {
        if (hostInfo != null) {
            // Avatar loaded as a circle with a white border of width 5.
            WYImageLoader.getInstance().display(context, hostInfo.getLogoImg(),
                    ivHead, WYImageOptions.CIRCLE_HEAD_IMAGE, new CropCircleBorderTransformation(context, 5, Color.WHITE));
            // The level badge shows only when the host has a level; with no host the badge is
            // hidden and the avatar is left as inflated.
            if (hostInfo.getLv() != null) {
                ivUserLv.setVisibility(View.VISIBLE);
                ivUserLv.setImageResource(UserUtils.chooseHostLvImage(hostInfo.getLv()));
            } else {
                ivUserLv.setVisibility(View.GONE);
            }
        } else ivUserLv.setVisibility(View.GONE);
    }

    public interface FollowListener{
        void follow();
    }
}
