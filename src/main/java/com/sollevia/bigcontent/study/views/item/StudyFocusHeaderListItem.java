/*
 * Renders one user header row in a list. onAttachView supplies the row layout, and onFinishInflate
 * binds the three views through ButterKnife. onAttachData casts its argument to
 * BXCommunityUserInfo and hands it to showUserInfo. showUserInfo toggles the leading blank view
 * from getIsFirst() and, for a non-null user, loads the logo as a circular head image and sets the
 * name.
 */
package com.sollevia.bigcontent.study.views.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.bigcontent.R;

public class StudyFocusHeaderListItem extends ListItem{

    @BindView(R.id.iv_study_focus_head)
    ImageView ivHead;
    @BindView(R.id.tv_study_focus_head_name)
    TextView tvName;
    @BindView(R.id.view_blank_head)
    View viewBlankHead;

    public StudyFocusHeaderListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_study_focus_head;
    }

    @Override
    protected void onAttachData(Object data) {
        // Any other model type throws ClassCastException here; a null data passes through to the
        // null check in showUserInfo.
        BXCommunityUserInfo user=(BXCommunityUserInfo)data;
        showUserInfo(user);

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must run after inflation; until then ivHead, tvName and viewBlankHead are null,
        // and showUserInfo would fail on them.
        ButterKnife.bind(this);
    }

    protected void showUserInfo(BXCommunityUserInfo user) {
        // This is set before the null check, so the spacer follows the row's position even when no
        // user is given.
        viewBlankHead.setVisibility(getIsFirst() ? View.VISIBLE : View.GONE);

        // With a null user, the image and the name keep whatever they showed before.
        if(user!=null){
            WYImageLoader.getInstance().display(getContext(),user.getLogoImg(),ivHead,WYImageOptions.OPTION_HEAD_CIRCLE);
            tvName.setText(user.getName());
        }
    }
}
