/*
 * A FrameLayout that plays a big-gift animation. start looks up the gift's display data, shows the
 * gif and its caption table, and stores a listener to be told when the display ends. The callback
 * registered on the gif hides both views, and stop pauses the gif and fires the same listener
 * early. Whichever path runs first clears the listener, so onEnd fires at most once per stored
 * listener.
 */
package com.sollevia.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.live.common.danmu.GiftDisplay;
import com.sollevia.wybx.module.livevideo.model.GiftEntity;
import com.sollevia.live.common.utils.GiftUtils;
import com.sollevia.wybx.commonlib.ui.gifview.GifView;
import com.sollevia.wybx.R;

public class BigGiftView extends FrameLayout {

    @BindView(R.id.gif_play) GifView gifPlay;
    @BindView(R.id.tl_gif_container) TableLayout tlGifContainer;
    @BindView(R.id.gif_sender) TextView gifSender;
    @BindView(R.id.gif_content) TextView gifContent;
    private OnGiftEndListener endListener;

    public interface OnGiftEndListener {
        void onEnd();
    }

    public BigGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_big_gift, this);
        ButterKnife.bind(this);
    }

    /**
     * 开始显示礼物..
     * @param giftMessage 礼物消息
     * @param listener    播放结束的回调
     */
    public void start(GiftEntity giftMessage, OnGiftEndListener listener) {
        // giftMessage must not be null. An unknown gift id returns before any view or the listener
        // changes, so a listener stored by an earlier start stays in place.
        GiftDisplay giftInfo = GiftUtils.get(giftMessage.getGiftId());
        //找不到礼物..
        if (null == giftInfo) return;

        //展示礼物
        gifPlay.setVisibility(VISIBLE);
        tlGifContainer.setVisibility(VISIBLE);
        this.endListener = listener;
        //初始化播放时间..
        gifPlay.initStartTime();
        gifPlay.setMovieResource(giftInfo.getGiftImageResId());
        // Nulling the listener after the call keeps a later stop from reporting the same end
        // again.
        gifPlay.setRequestListener(() -> {
            //关闭礼物播放
            gifPlay.setVisibility(GONE);
            tlGifContainer.setVisibility(GONE);
            //结束.
            if (endListener != null) {
                endListener.onEnd();
                endListener = null;
            }
        });
        //礼物发送者
        gifSender.setText(null == giftMessage.getFrom() ? "" : giftMessage.getFrom());
        String giftName = giftInfo.getGiftNameWithUnit(getContext());
        //礼物名字
        gifContent.setText(getContext().getString(R.string.live_gift_big_content, giftName));
    }

    /**
     * 停止展示..
     */
    public void stop() {
        // Skipped once unbind has cleared gifPlay. Here the listener fires while both views stay
        // visible; only the gif callback hides them.
        if (null != gifPlay) {
            gifPlay.setPaused(true);
            if (endListener != null) {
                endListener.onEnd();
                endListener = null;
            }
        }
    }
}
