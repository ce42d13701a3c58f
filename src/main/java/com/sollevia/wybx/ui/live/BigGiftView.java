/*
 * Plays a big-gift GIF with a caption over it. start looks the gift up in GiftUtils, shows the GIF
 * and caption, loads the movie and registers an end callback. When the movie ends, the callback
 * hides both views and notifies the caller's listener. Only an XML-style constructor exists, and
 * it binds the views right after inflating.
 */
package com.sollevia.wybx.ui.live;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.wybx.commonlib.ui.gifview.GifView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.livevideo.model.GiftInfo;
import com.sollevia.wybx.module.livevideo.model.GiftEntity;
import com.sollevia.wybx.module.livevideo.utils.GiftUtils;

public class BigGiftView extends FrameLayout{
    @BindView(R.id.gif_play)
    GifView gifPlay;
    @BindView(R.id.gif_content)
    TextView gifContent;

    public BigGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_big_gift, this);
        ButterKnife.bind(this);
    }

    /**
     * giftMessage must be non-null. An id unknown to GiftUtils does nothing, and the listener is
     * then never called.
     */
    public void start(GiftEntity giftMessage, final OnGiftPlayListener listener){
        GiftInfo giftInfo = GiftUtils.get(giftMessage.getGiftId());
        if (giftInfo != null) {
            // Both views are shown again on every start because the end callback leaves them GONE.
            gifPlay.setVisibility(VISIBLE);
            gifContent.setVisibility(VISIBLE);
            gifPlay.initStartTime();
            gifPlay.setMovieResource(giftInfo.getGiftImageResId());
            gifPlay.setRequestListener(new GifView.RequestListener() {
                @Override
                public void onMovieEnd() {
                    gifPlay.setVisibility(GONE);
                    gifContent.setVisibility(GONE);
                    // The listener may be null; the movie's end then only hides the views.
                    if (listener != null) {
                        listener.onEnd();
                    }
                }
            });
            String giftName = giftInfo.getGiftNameWithUnit(getContext());
            // Same format as the notification banner: sender first, then gift name with unit.
            gifContent.setText(getContext().getString(R.string.live_gift_big_send, giftMessage.getFrom(), giftName));
        }
    }

    public interface OnGiftPlayListener {
        void onEnd();
    }

}
