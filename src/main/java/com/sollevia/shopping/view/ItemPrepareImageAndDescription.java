/*
 * Renders a preview row for a live show: the cover banner, title and start time, a sign-up tag and
 * a sign-up count. onFinishInflate binds the five views. onAttachData casts the data to the show
 * info and passes it to renderImageAndDescription.
 */
package com.sollevia.shopping.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.tag.WyTag;
import com.sollevia.wybx.R;

public class ItemPrepareImageAndDescription extends ListItem {
    @BindView(R.id.cover_image)
    ImageView coverImage;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.layout.item_prize_winner)
    WyTag tagSignUp;
    @BindView(R.layout.module_policy_renewal_search_already_group)
    TextView tvSignUpNum;

    public ItemPrepareImageAndDescription(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object data) {
        // Null data passes this cast and the render method then leaves all views untouched.
        renderImageAndDescription(((BXVideoLiveInfoInteractionInfo)data));
    }

    protected void renderImageAndDescription(BXVideoLiveInfoInteractionInfo item) {
        if (item != null) {
            // The cover URL is trimmed of surrounding whitespace before it is loaded with the
            // banner options.
            WYImageLoader.getInstance().display(getContext(), item.getCoverImgUrl().trim(), coverImage, WYImageOptions.OPTION_BANNER);
            title.setText(item.getTitle());
            time.setText(item.getStartTimeStr());
            boolean signUp = item.getSignUp();
            // GONE removes the tag from the layout entirely rather than leaving a blank space.
            tagSignUp.setVisibility(signUp ? VISIBLE : GONE);
            Integer signUpNum = item.getSignUpNum();
            // A null count hides the label. A count of 12 shows the label with
            // live_label_sign_up_num_value formatted with 12.
            if (signUpNum != null) {
                tvSignUpNum.setVisibility(VISIBLE);
                tvSignUpNum.setText(getResources().getString(R.string.live_label_sign_up_num_value, signUpNum));
            } else {
                tvSignUpNum.setVisibility(GONE);
            }
        }
    }
}
