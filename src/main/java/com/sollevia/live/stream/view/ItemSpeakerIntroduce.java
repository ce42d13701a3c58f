/*
 * Shows one speaker's portrait, name, introduction and an optional prestige line in a list row.
 * The view fields are bound once the layout has been inflated. Each onAttachData call casts the
 * attached object and fills those fields through showInfo. A missing reputation value hides the
 * prestige view instead of formatting it.
 */
package com.sollevia.live.stream.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo;
import com.sollevia.live.R;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;

public class ItemSpeakerIntroduce extends ListItem {
    @BindView(R.id.portrait)
    ImageView portrait;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.introduce)
    TextView introduce;
    @BindView(R.id.tv_prestige)
    TextView prestige;

    public ItemSpeakerIntroduce(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding here, after inflation, is what fills the four view fields; any use of them
        // before this point finds them null.
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object obj) {
        // The cast throws ClassCastException for an object of another type, while null passes
        // through and showInfo ignores it.
        showInfo((BXVideoLiveInfoInteractionInfo) obj);
    }

    protected void showInfo(BXVideoLiveInfoInteractionInfo info) {
        // A null info leaves every view showing whatever it showed before.
        if (info == null) return;

        WYImageLoader.getInstance().display(getContext(), info.getHostLogoImg(), portrait, WYImageOptions.OPTION_HEAD_CIRCLE);
        name.setText(info.getHostName());
        introduce.setText(info.getTeacherIntroduce());

        // Visibility is set in both branches, so the prestige view always follows the current info
        // rather than an earlier one.
        if (info.getReputationValue() == null) {
            prestige.setVisibility(GONE);
        } else {
            prestige.setVisibility(VISIBLE);
            prestige.setText(String.format(getContext().getString(R.string.live_label_prestige_value), info.getReputationValue()));
        }
    }
}
