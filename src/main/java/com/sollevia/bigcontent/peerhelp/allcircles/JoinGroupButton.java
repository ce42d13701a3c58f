/*
 * A compound view that shows either a join look or a joined look for a circle by inflating a small
 * layout into itself. Its child views are looked up in onFinishInflate, so setJoined may be called
 * only after inflation has finished. The joined flag drives only the view's appearance; clicks go
 * to whatever listener the owner sets.
 */
package com.sollevia.bigcontent.peerhelp.allcircles;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollevia.bigcontent.R;

public  class JoinGroupButton extends FrameLayout {

    private boolean joined;
    private ImageView joinIcon;
    private TextView joinText;
    private LinearLayout joinLayout;
    public JoinGroupButton(Context context) {
        super(context);
    }

    public JoinGroupButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void setPreference(boolean joined) {
        if (joined) {
            joinText.setText(getResources().getString(R.string.community_recommend_circle_joined));
            joinText.setTextColor(getResources().getColor(R.color.text_gray));
            joinIcon.setImageResource(R.mipmap.icon_community_joined);
            // Resource 0 removes the background, so the joined look has no button frame.
            joinLayout.setBackgroundResource(0);

        } else {
            joinText.setText(getResources().getString(R.string.community_recommend_circle_join));
            joinText.setTextColor(getResources().getColor(R.color.color_508cee));
            joinIcon.setImageResource(R.mipmap.icon_community_join);
            joinLayout.setBackgroundResource(R.drawable.bg_community_join_button);
        }
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_peerhelp_join_button,this);
        joinLayout = (LinearLayout) findViewById(R.id.ll_join);
        joinIcon = (ImageView) findViewById(R.id.iv_join);
        joinText = (TextView) findViewById(R.id.tv_join);
        // Starts in the not-joined look until the owner calls setJoined.
        setJoined(false);
    }

    public boolean isJoined() {
        return joined;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }

    public void setJoined(boolean joined) {
        this.joined = joined;
        setPreference(joined);
    }
}
