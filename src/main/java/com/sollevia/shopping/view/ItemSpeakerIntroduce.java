/*
 * Shows a host's portrait, name and introduction from a BXVideoLiveInfoInteractionInfo. Views are
 * bound in onFinishInflate, and onAttachData casts the data and passes it to bindInfo. For null
 * info bindInfo does nothing, which leaves the previous contents in place.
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
import com.sollevia.wybx.R;

public class ItemSpeakerIntroduce extends ListItem {

    @BindView(R.id.portrait)
    ImageView portrait;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.introduce)
    TextView introduce;

    public ItemSpeakerIntroduce(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object data) {
        // The cast throws ClassCastException for any other data type; null reaches bindInfo and is
        // skipped.
        bindInfo((BXVideoLiveInfoInteractionInfo) data);
    }

    protected void bindInfo(BXVideoLiveInfoInteractionInfo info){
        if(info != null){
            // Loads the host logo image into the portrait view with the loader's circular head
            // option.
            WYImageLoader.getInstance().display(getContext(), info.getHostLogoImg(), portrait,
                    WYImageOptions.OPTION_HEAD_CIRCLE);
            name.setText(info.getHostName());
            introduce.setText(info.getTeacherIntroduce());
        }
    }
}
