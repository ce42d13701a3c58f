/*
 * Plays a big gift animation with a sender and gift caption, one broadcast at a time. start looks
 * up display data for the broadcast's gift id, shows the GIF and the caption table, and stores a
 * completion listener. The GifView's request listener later calls hideGift, which hides both
 * views, clears the playing flag and fires that listener. stop instead pauses playback and fires
 * the same listener, so callers can check isPlaying before they start another gift.
 */
package com.sollevia.live.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.live.R;
import com.sollevia.live.R2;
import com.sollevia.live.common.danmu.BroadcastInfo;
import com.sollevia.live.common.danmu.GiftDisplay;
import com.sollevia.live.common.utils.GiftUtils;
import com.sollevia.wybx.commonlib.ui.gifview.GifView;

public class BigGiftView extends FrameLayout {

    /**
     * True from a start that found display data until the next hideGift or stop.
     */
    private boolean playing;
    /**
     * Cleared right after it fires, so onEnd runs at most once per start, whichever of hideGift or
     * stop comes first.
     */
    private OnGiftEndListener endListener;

    @BindView(R2.id.gif_play)
    GifView gifPlay;
    @BindView(R2.id.tl_gif_container)
    TableLayout tlGifContainer;
    @BindView(R2.id.gif_sender)
    TextView gifSender;
    @BindView(R2.id.gif_content)
    TextView gifContent;

    public BigGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // The layout must be inflated into this view before binding, because the bound fields are
        // looked up inside it.
        LayoutInflater.from(getContext()).inflate(R.layout.widget_big_gift, this);
        ButterKnife.bind(this);
    }

    private void hideGift() {
        gifPlay.setVisibility(GONE);
        tlGifContainer.setVisibility(GONE);
        playing = false;
        if (endListener != null) {
            endListener.onEnd();
            endListener = null;
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    /**
     * When GiftUtils returns no display data for the gift id, nothing is shown, the listener is
     * neither stored nor called, and playing keeps its old value.
     */
    public void start(BroadcastInfo broadcastInfo, OnGiftEndListener listener) {
        GiftDisplay giftDisplay = GiftUtils.get(broadcastInfo.getgId());
        if (giftDisplay != null) {
            gifPlay.setVisibility(VISIBLE);
            tlGifContainer.setVisibility(VISIBLE);
            endListener = listener;
            gifPlay.initStartTime();
            gifPlay.setMovieResource(giftDisplay.getGiftImageResId());
            // Whenever GifView invokes this listener, hideGift ends the gift and notifies the
            // stored listener.
            gifPlay.setRequestListener(this::hideGift);
            // A null sender shows as empty text rather than the string "null".
            gifSender.setText(broadcastInfo.getFrom() != null ? broadcastInfo.getFrom() : "");
            String giftName = giftDisplay.getGiftNameWithUnit(getContext());
            gifContent.setText(getContext().getString(R.string.live_gift_big_content, giftName));
            playing = true;
        }
    }

    public void stop() {
        // gifPlay is null before binding and after unbind; stop then does nothing, and the
        // listener is not called.
        if (gifPlay != null) {
            gifPlay.setPaused(true);
            if (endListener != null) {
                endListener.onEnd();
                endListener = null;
            }
            playing = false;
        }
    }

    public interface OnGiftEndListener {
        void onEnd();
    }
}
