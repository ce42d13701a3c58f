/*
 * Header view that shows one of two states: a time mode with a running countdown and a rank
 * button, or a rank mode with a background image, the honor logo and rank text. Views are inflated
 * and bound once in the constructor, and the host can call either show method repeatedly to switch
 * states. Taps are forwarded to optional listeners that the host sets. At most one CountDownTimer
 * is held; it is cancelled before each mode change and when the rank button is tapped.
 */
package com.sollevia.sign.signmain.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sollevia.bxs.model.sign.BXMorningSign;
import com.sollevia.bxs.model.sign.BXSignHonorInfo;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.StringUtils;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.sign.R;

public class SignRankView extends RelativeLayout{
    private TextView rankTitle;
    private TextView rankTime;
    private ConstraintLayout rankLayout;
    private BxsCommonButton rankButton;
    private ImageView mineBg;
    private ImageView rankHead;
    private SignScrollNumber scrollNumber;
    private TextView rankInfo;
    private TextView rankNum;
    private ConstraintLayout rankInfoLayout;
    /**
     * Null whenever no countdown is running; stopTimer cancels it and clears it.
     */
    private CountDownTimer countDownTimer;
    private PermissionClickListener permissionClickListener;
    private RecordClickListener recordClickListener;
    private RankClickListener rankClickListener;
    private JumpToHonorListener jumpToHonorListener;
    private TextView resignCardView;
    private Context context;
    /**
     * Package-private so ResignCardClickListener can read it; it stays null until
     * setOnResignCardClickListener is called.
     */
    ResignCardListener resignCardListener;

    public SignRankView(Context context) {
        this(context,null);
    }

    public SignRankView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * Both shorter constructors chain to this one, so every instance inflates its layout here.
     */
    public SignRankView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        initViews(context);
    }

    /**
     * Ticks every 10 ms so the hundredths field can update; the duration is in milliseconds.
     */
    private void startCountDown(long timeToSign){
        countDownTimer = new CountDownTimer(timeToSign, 10){
            @Override public void onFinish() {
                // On expiry the display shows all zeros and the rank button is enabled.
                rankTime.setText(String.format(context.getString(R.string.sign_main_rank_time),"00","00","00","00"));
                rankButton.setEnabled(true);
            }

            @Override public void onTick(long millisUntilFinished) {
                //剩余小时
                long hour = (millisUntilFinished % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                String hourStr = hour<10 ? "0"+hour : String.valueOf(hour);
                //剩余分钟
                long minute = (millisUntilFinished % (1000 * 60 * 60)) / (1000 * 60);
                String minuteStr = minute<10 ? "0"+minute : String.valueOf(minute);
                //剩余秒数
                long second = (millisUntilFinished % (1000 * 60)) / 1000;
                String secondStr = second<10 ? "0"+second : String.valueOf(second);
                long mill_second = (millisUntilFinished % (1000)) /10;
                String mill_secondStr = mill_second<10 ? "0"+mill_second : String.valueOf(mill_second);
                rankTime.setText(String.format(context.getString(R.string.sign_main_rank_time),hourStr,minuteStr,secondStr,mill_secondStr));
            }
        };
        countDownTimer.start();
    }

    private void initViews(Context context){
        // The layout is inflated with this view as root, so the returned view is this view and
        // each lookup finds its children.
        View view = LayoutInflater.from(context).inflate(R.layout.sign_header_rank, this);
        TextView signRecord = view.findViewById(R.id.tv_sign_record);
        rankTitle =  view.findViewById(R.id.tv_rank_title);
        rankTime = view.findViewById(R.id.tv_rank_time);
        rankLayout = view.findViewById(R.id.cl_rank);
        rankButton = view.findViewById(R.id.bxBtn_sign_rank);
        mineBg = view.findViewById(R.id.iv_sign_rank_mine_bg);
        rankHead=view.findViewById(R.id.iv_sign_rank_head);
        scrollNumber = view.findViewById(R.id.sn_sign_rank_time);
        rankInfo=view.findViewById(R.id.tv_sign_rank_info);
        rankNum=view.findViewById(R.id.tv_sign_rank_num);
        resignCardView=view.findViewById(R.id.tv_rank_resign_card);
        rankInfoLayout=view.findViewById(R.id.cl_sign_rank_info);


        // Only the record and honor taps are wired here; the rank button and permission text get
        // their listeners in the show methods.
        signRecord.setOnClickListener(this::onRecordClick);
        rankInfoLayout.setOnClickListener(this::onJumpToHonorClick);//跳转排行榜
    }

    private void onPermissionClick(View view){
        if(permissionClickListener!=null){
            permissionClickListener.click();
        }
    }

    private void onRankClick(View view){
        if(rankClickListener!=null){
            rankClickListener.click();
        }
        // The timer is cancelled after the listener call, so tapping the rank button freezes the
        // countdown at its last value.
        stopTimer();
    }

    private void onJumpToHonorClick(View view){
        if(jumpToHonorListener!=null){
            jumpToHonorListener.jumpTo(true);
        }
    }

    private void onRecordClick(View view){
        if(recordClickListener!=null){
            recordClickListener.recordClick();
        }
    }

    public interface RecordClickListener{
        void recordClick();
    }

    public void setOnJumpToHonorListener(JumpToHonorListener listener){
        this.jumpToHonorListener =listener;
    }

    public interface JumpToHonorListener{
        void jumpTo(boolean need);
    }

    public void setOnPermissionClickListener(PermissionClickListener listener){
        this.permissionClickListener=listener;
    }

    public interface PermissionClickListener {
        void click();
    }

    public void setOnRankClickListener(RankClickListener listener){
        this.rankClickListener=listener;
    }

    public interface RankClickListener {
        void click();
    }

    public void setOnRecordClickListener(RecordClickListener listener){
        this.recordClickListener=listener;
    }

    public void setOnResignCardClickListener(ResignCardListener listener) {
        this.resignCardListener = listener;
    }

    /**
     * 补签卡点击事件
     */
    public interface ResignCardListener {
        void onResignCardClick();
    }

    /**
     * Stops any countdown first so a timer left over from time mode can't keep writing to the
     * hidden time text. If the honor info is null, the logo and rank texts keep whatever they
     * showed before.
     */
    public void showRankMode(BXMorningSign morningSign,boolean isShowPermission){
        stopTimer();
        rankLayout.setVisibility(VISIBLE);
        rankTitle.setVisibility(GONE);
        rankTime.setVisibility(GONE);
        rankButton.setVisibility(GONE);
        // Only the first background URL is used, and only if it is non-empty; otherwise the
        // bundled default background is shown.
        if(morningSign.getBackgroundPicList()!=null&&morningSign.getBackgroundPicList().size()>0&&!TextUtils.isEmpty(morningSign.getBackgroundPicList().get(0))){
            WYImageLoader.getInstance().display(getContext(),morningSign.getBackgroundPicList().get(0),mineBg);
        }else{
            mineBg.setImageResource(R.drawable.sign_bg);
        }
        BXSignHonorInfo signHonorInfo=morningSign.getHonorInfo();
        if(signHonorInfo!=null){
            WYImageLoader.getInstance().display(context,signHonorInfo.getLogoImg(),rankHead, WYImageOptions.OPTION_HEAD_CIRCLE);
            if(!StringUtils.isEmpty(signHonorInfo.getAreaHonorTitle())){
                rankInfo.setTextSize(17);
                rankNum.setVisibility(VISIBLE);
                rankInfo.setText(signHonorInfo.getAreaHonorTitle());
                rankNum.setText(String.format(getResources().getString(R.string.sign_main_rank_num_new),signHonorInfo.getRank()));
                // This spanned text replaces the plain text set on the line above.
                SpannableString spanString = new SpannableString(String.format(getResources().getString(R.string.sign_main_rank_num),signHonorInfo.getRank()));
                AbsoluteSizeSpan span = new AbsoluteSizeSpan(21, true);
                // The span covers index 1 up to the last character, so the first and last
                // characters keep the normal size. For a three-character string only the middle
                // one is drawn at 21 dp.
                spanString.setSpan(span, 1, spanString.length()-1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                rankNum.setText(spanString);
            }else{
                rankInfo.setTextSize(14);
                if(isShowPermission){
                    rankInfo.setText(StringUtils.isEmpty(signHonorInfo.getTomorrowSignRemindText())?getContext().getString(R.string.sign_main_rank_tomorrow):signHonorInfo.getTomorrowSignRemindText());
                    // Turns off taps here because an earlier call may have set the permission
                    // listener on this same view.
                    rankInfo.setClickable(false);
                }else{
                    SpannableString spanString = new SpannableString(context.getString(R.string.sign_main_rank_no_location_info));//SpannableString对象
                    // Underlines the first four characters, so the resource string needs at least
                    // four characters or setSpan throws.
                    spanString.setSpan(new UnderlineSpan(),0,4,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置下划线
                    rankInfo.setText(spanString);
                    rankInfo.setClickable(true);
                    rankInfo.setOnClickListener(this::onPermissionClick);
                }
                rankNum.setVisibility(GONE);
            }
        }
    }

    public void showTimeMode(long timeToSign){
        rankTitle.setVisibility(VISIBLE);
        rankTime.setVisibility(VISIBLE);
        rankLayout.setVisibility(GONE);
        rankButton.setVisibility(VISIBLE);
        // The listener is set on every call, replacing the previous one. Stopping before starting
        // ensures only one timer updates the time text.
        rankButton.setOnClickListener(this::onRankClick);
        stopTimer();
        startCountDown(timeToSign);
    }

    /**
     * Can be called repeatedly or with no timer running; clearing the field lets the next start
     * create a fresh timer.
     */
    public void stopTimer(){
        if(countDownTimer!=null){
            countDownTimer.cancel();
            countDownTimer=null;
        }
    }

    /**
     * Puts the text into the same state as rank mode with isShowPermission true and no custom
     * reminder text, and turns off taps.
     */
    public void updatePermissionText(){
        rankInfo.setText(context.getString(R.string.sign_main_rank_tomorrow));
        rankInfo.setClickable(false);
    }

    public void updateResignCard(int num){
        // The count is appended with no separator or range check, so zero or a negative number is
        // shown as it is.
        String resign = "补签卡" + num;
        resignCardView.setText(resign);
        // Each call creates a new listener that replaces the previous one on this view.
        resignCardView.setOnClickListener(new ResignCardClickListener(this));
    }

    /**
     * The count is passed unchanged to SignScrollNumber; isFirst decides which of its two methods
     * receives it.
     */
    public void updateSignDays(int signDays,boolean isFirst){
        if(isFirst){
            scrollNumber.setNumber(signDays);
        }else{
            scrollNumber.initNumber(signDays);
        }
    }
}
