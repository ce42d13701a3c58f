/*
 * Renders one treasure box as a list item: the box image plus a status button. When the box is
 * opened, the button shows the result. While it is locked, the button shows a countdown or the
 * wait text. Once the play time from LiveChestUtils reaches the box's countdown, it shows the
 * receive text. Only the item whose position equals currentChest, which the adapter sets before
 * binding, runs a per-second RxJava countdown on the main thread. When that countdown ends, the
 * item saves the play time and sends event 8225. A receive click sends event 8224 with the box id,
 * and detaching from the window cancels any running countdown.
 */
package com.sollevia.live.platform.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.videoLive.BXVideoLiveInteractionTreasureBox;
import com.sollevia.live.R;
import com.sollevia.live.platform.chest.LiveChestUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.button.ButtonBackground;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LiveDialogChestItem extends  ListItem{
    private Context context;
    /**
     * Holds the running countdown so that a rebind or a detach can unsubscribe it before a new one
     * starts.
     */
    private Subscription countDownSubscription;

    /**
     * 当前宝箱序号，只有该宝箱显示倒计时
     */
    int currentChest = 0;

    @BindView(R.id.imv_chest) ImageView imvChest;
    @BindView(R.id.btn_chest_status) BxsCommonButton btnChestStatus;

    public LiveDialogChestItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * The number of seconds left after the given tick, for example countDown 10 at tick 3 gives 7.
     */
    private static Integer remainingSeconds(int countDown, Long seconds) {
        return countDown-seconds.intValue();
    }

    /**
     * Safe to call when no countdown exists or the countdown has already ended.
     */
    private void cancelCountDown(){
        if (countDownSubscription != null && !countDownSubscription.isUnsubscribed()) {
            countDownSubscription.unsubscribe();
        }
    }

    /**
     * interval emits 0, 1, 2 and so on, starting at once and then every second. map turns tick n
     * into countDown minus n, and take(countDown+1) completes after the value 0. For example,
     * countDown 3 shows 3, 2, 1, 0 and then completes.
     */
    private void startCountDown(int countDown){
        cancelCountDown();
        countDownSubscription = Observable
                .interval(0,1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(aLong -> remainingSeconds(countDown, aLong))
                .take(countDown+1)
                .subscribe(new Subscriber<Integer>() {
                    @Override
                    public void onCompleted() {
                        // The play time is saved before event 8225 goes out, so whatever reacts to
                        // the event reads the updated value.
                        cancelCountDown();
                        LiveChestUtils.getInstance().saveLivePlayTimeNow();
                        obtainEvent(8225).sendToTarget();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                        // Runs on the main thread because of observeOn, so it can set the button
                        // text directly.
                        showTime(integer);
                    }
                });
    }

    /**
     * The seconds are read as epoch milliseconds and formatted in UTC. So 125 shows as 02:05, and
     * an hour or more wraps around.
     */
    private void showTime(int seconds){
        SimpleDateFormat formatter = new SimpleDateFormat("mm:ss", Locale.getDefault());
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = new Date(seconds * 1000);
        String time =  formatter.format(date);
        btnChestStatus.setText(time);
    }

    @Override
    protected void onAttachData(Object data) {
        bindBox((BXVideoLiveInteractionTreasureBox) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_live_chest_dialog;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding after inflation ensures imv_chest and btn_chest_status exist in this view.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // A closed dialog's item stops its countdown, so it neither ticks nor sends 8225.
        cancelCountDown();
        super.onDetachedFromWindow();
    }

    /**
     * 设置当前宝箱序号，宝箱序号从 0 开始
     */
    public void setCurrentChest(int currentChest) {
        this.currentChest = currentChest;
    }

    /**
     * 绑定宝箱信息到界面
     */
    protected void bindBox(BXVideoLiveInteractionTreasureBox box){
        // The play time is read once per bind. For the current box, the countdown length is
        // countDown minus play time, so a countdown of 300 with a play time of 120 counts down
        // from 180.
        long livePlayTime = LiveChestUtils.getInstance().getLivePlayTime();

        String boxImg = box.getBoxImg();
        String boxImgOpened = box.getBoxImgOpened();
        Long countDown = box.getCountDown() == null ? 0L : box.getCountDown();
        boolean opened = box.getOpened();
        String id = box.getId();
        String result = box.getResult();

        // A countdown left over from an earlier bind of this view is stopped first, so one view
        // never runs two countdowns.
        cancelCountDown();

        WYImageLoader.getInstance().display(context, opened?boxImgOpened:boxImg, imvChest, WYImageOptions.NONE);
        // The button's background is cast to ButtonBackground so that its color can be changed for
        // each state.
        ButtonBackground btnBackGround = (ButtonBackground) btnChestStatus.getBackground();

        // An opened box shows its result text and drops any click listener.
        if (opened){
            btnBackGround.setBgData(getResources().getColor(R.color.bxs_color_white));
            btnChestStatus.setTextColor(getResources().getColor(R.color.color_ff9900));
            btnChestStatus.setText(result);
            btnChestStatus.setOnClickListener(null);
            cancelCountDown();
            return;
        }

        btnChestStatus.setTextColor(getResources().getColor(R.color.bxs_color_white));

        // Still locked: only the current box counts down, and the other boxes show the wait text.
        // A box with a null countdown reads as 0, so once the play time is 0 or more it goes
        // straight to the receive branch.
        if (livePlayTime < countDown) {
            boolean isCurrentChest = currentChest == getPosition();

            if (isCurrentChest){
                startCountDown((int)(countDown - livePlayTime));
            }else {
                btnChestStatus.setText(R.string.live_dialog_chest_wait);
            }
            btnBackGround.setBgData(getResources().getColor(R.color.live_chest_btn_color));
            btnChestStatus.setOnClickListener(null);
        } else {
            btnBackGround.setBgData(getResources().getColor(R.color.bxs_btn_bg_primary_selector));
            btnChestStatus.setText(R.string.live_dialog_chest_receive);
            // The listener captures this box's id, so a click sends event 8224 carrying that id.
            btnChestStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    obtainEvent(8224, id).sendToTarget();
                }
            });
        }
    }
}
