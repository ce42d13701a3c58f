/*
 * Shows either a seckill or a prize-draw promotion block on the sign-in page, with a time area and
 * a goods area. Both bindSeckillData and bindLotteryData go through setGoodsList, which shows a
 * three-column grid for more than two goods and a banner for one or two. For a seckill, its status
 * code picks the time display. When the not-started countdown ends, the view switches itself to
 * the running countdown and marks the stored seckill as status 3 so the banner shows buy buttons.
 * The seckill field is shared by the countdown callbacks and the banner binding, and the end of
 * the running countdown is reported through OnSecKillTimeOverListener.
 */
package com.sollevia.sign.signmain.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.points.BXPointsPrizeDraw;
import com.sollevia.bxs.model.points.BXPointsSeckill;
import com.sollevia.bxs.model.points.BXPointsSeckillGoods;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.banner.Banner;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.widgets.CountDownView;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import com.sollevia.sign.R;

/**
 * 签到-推广模块view
 */
public class SignPromotionView extends RelativeLayout{
    /**
     * Page name sent as the first argument of every click statistics event recorded in this view.
     */
    private static final String PAGE_MAIN = "SignMainFragment";

    /**
     * Kept from the constructor for the grid layout manager, the adapter and every scheme jump.
     */
    private Context context;

    /**
     * Assigned only in bindSeckillData, so it stays null when only prize-draw data has been bound;
     * onGoodsListItemClick relies on that to choose its event name.
     */
    private BXPointsSeckill seckill;//秒杀数据

    private ImageView typeImage;//时间类型图片
    private TextView startRemindText;//开始的文字提醒
    private ConstraintLayout timeRemindLayout;//时间图标+时间提醒
    private CountDownView timeRemindCountDown;//时间提醒倒计时
    private CountDownView timeCountDown;//进行中的倒计时
    private LinearLayout moreLayout;//查看全部
    private Banner goodsBanner;//秒杀商品banner
    private RecyclerView goodsRecycler;//秒杀商品列表

    /**
     * Compared with equals against the goods currency type, so a null currency type matches
     * neither constant and falls back to the default unit.
     */
    private static final Integer CURRENCY_YUAN = 0;
    private static final Integer CURRENCY_GEM  = 1;

    /**
     * Only one listener is held; setOnSecKillTimeOver replaces it, and both countdown-finish paths
     * call it if it is non-null.
     */
    private OnSecKillTimeOverListener secKillTimeOverListener;//秒杀进行中倒计时结束的回调

    public SignPromotionView(Context context) {
        this(context, null);
    }

    public SignPromotionView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public SignPromotionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    /**
     * 初始化
     * @param context
     */
    private void initView(Context context) {
        // With this view passed as root, inflate attaches the layout and returns the root itself,
        // so the lookups below search the children of this view.
        View view = LayoutInflater.from(context).inflate(R.layout.sign_view_promotion, this);
        typeImage = view.findViewById(R.id.iv_sign_promotion_type);
        startRemindText = view.findViewById(R.id.tv_sign_promotion_start_remind);
        timeRemindLayout = view.findViewById(R.id.cl_sign_promotion_time_remind);
        timeCountDown = view.findViewById(R.id.cdv_sign_promotion_time);
        moreLayout = view.findViewById(R.id.ll_sign_promotion_more);
        goodsBanner = view.findViewById(R.id.banner_sign_promotion_goods);
        goodsRecycler = view.findViewById(R.id.rv_sign_promotion_goods);
        timeRemindCountDown = view.findViewById(R.id.cdv_sign_promotion_time_remind);

        // Every dynamic section starts hidden until a bind call decides what to show; typeImage
        // keeps its layout state.
        timeRemindLayout.setVisibility(GONE);
        startRemindText.setVisibility(GONE);
        moreLayout.setVisibility(GONE);
        timeCountDown.setVisibility(GONE);
        goodsBanner.setVisibility(GONE);
        goodsRecycler.setVisibility(GONE);
    }

    /**
     * 设置时间提醒(秒杀未开始、开始) 倒计时
     * @param seckillStatus
     */
    public void setTimeType(int seckillStatus) {

        // Status 1 (preheat) shows only the start time text, 2 (not started) shows a countdown to
        // the start, and 3 (started) shows a countdown to the end; other values change nothing.
        // Every branch cancels the countdowns it hides so their finish callbacks cannot fire
        // later. Call it only after bindSeckillData has stored the seckill, because each branch
        // reads it.
        switch (seckillStatus) {
            case 1:
                //预热,只需要显示字符串
                timeRemindCountDown.cancel();
                timeRemindLayout.setVisibility(View.GONE);
                timeCountDown.cancel();
                timeCountDown.setVisibility(View.GONE);
                startRemindText.setVisibility(View.VISIBLE);
                // String.valueOf turns whatever start time value the model holds into text,
                // including null as "null".
                startRemindText.setText(String.valueOf(seckill.getStartTime()));
                break;
            case 2:
                //未开始出现倒计时
                startRemindText.setVisibility(View.GONE);
                timeRemindLayout.setVisibility(VISIBLE);
                timeCountDown.cancel();
                timeCountDown.setVisibility(View.GONE);
                // The start countdown is narrowed with intValue before it is handed to the
                // countdown view.
                timeRemindCountDown.setTimeOnlySecond(seckill.getStartTimeCountDown().intValue());
                // When this countdown reaches zero, showSeckillCountdown moves the view into the
                // running state without another bind call.
                timeRemindCountDown.setOnCountFinishListener(this::showSeckillCountdown);
                break;
            case 3:
                //开始,需要展示截止倒计时
                timeRemindCountDown.cancel();
                timeRemindLayout.setVisibility(View.GONE);
                startRemindText.setVisibility(View.GONE);
                timeCountDown.setVisibility(View.VISIBLE);
                // The end countdown is read from the bound seckill and narrowed with intValue, the
                // same way as the start countdown.
                timeCountDown.setTimeOnlySecond(seckill.getEndTimeCountDown().intValue());
                timeCountDown.setOnCountFinishListener(this::onSeckillEnded);
                break;
        }
    }

    /**
     * 倒计时结束
     */
    private void onSeckillEnded() {
        if (secKillTimeOverListener != null) {
            secKillTimeOverListener.onSecKillTimeOver();
        }
    }

    /**
     * 展示倒计时
     *
     */
    private void showSeckillCountdown() {
        // Counts down with the end value held on the seckill object as bound, then refreshes the
        // banner so its goods show the started state.
        timeRemindLayout.setVisibility(GONE);
        timeCountDown.setVisibility(VISIBLE);
        timeCountDown.setTimeOnlySecond(seckill.getEndTimeCountDown().intValue());
        timeCountDown.setOnCountFinishListener(this::onCountdownFinished);
        // startSeckillBanner sets the stored status to 3, which onBindViewHolder checks to show
        // the sold-out label or the buy button.
        startSeckillBanner();
    }

    /**
     * 倒计时结束，通知外部
     */
    private void onCountdownFinished() {
        // Same notification as onSeckillEnded; this one is reached when the view itself switched
        // from not started to running.
        if (secKillTimeOverListener != null) {
            secKillTimeOverListener.onSecKillTimeOver();
        }
    }

    /**
     * Implemented by the host to react when the running seckill countdown reaches zero.
     */
    public interface OnSecKillTimeOverListener {
        void onSecKillTimeOver();
    }

    /**
     * 设置时间展示类型
     * @param drawableId
     */
    public void setDiscountType(int drawableId) {
        // Takes a drawable resource id and shows it in the type image.
        typeImage.setImageResource(drawableId);
    }

    /**
     * 设置商品列表
     * @param goodsList
     */
    public void setGoodsList(List<BXPointsSeckillGoods> goodsList) {
        // A null or empty list leaves the goods area as it was, hidden after initView.
        if (goodsList != null && goodsList.size() > 0) {
            // More than two goods means at least three, so subList(0, 3) below is always in range.
            // Example: with 5 goods, items 0 to 2 appear in the grid and the "more" row is shown;
            // with 1 or 2 goods the banner is used instead.
            if (goodsList.size() > 2) {
                //超过两个商品，显示列表
                moreLayout.setVisibility(View.VISIBLE);
                goodsBanner.setVisibility(View.GONE);
                goodsRecycler.setVisibility(View.VISIBLE);
                GridLayoutManager linearLayoutManager = new GridLayoutManager(context,3);
                goodsRecycler.setLayoutManager(linearLayoutManager);
                // A new adapter is created on every call, so rebinding replaces the previous grid
                // contents.
                CommonRvAdapter<BXPointsSeckillGoods> adapter = new CommonRvAdapter<>(context, R.layout.sign_recycle_item_main_promotion_goods);
                goodsRecycler.setAdapter(adapter);
                adapter.addAllAndNotifyChanged(goodsList.subList(0,3), true);
                // The grid holds the first three entries of goodsList in order, so the clicked
                // position indexes goodsList directly.
                adapter.setOnItemClickListener((holder, position) -> onGoodsListItemClick(goodsList, holder, position));
            } else {
                //不超过两个商品，显示banner
                moreLayout.setVisibility(View.GONE);
                goodsBanner.setVisibility(View.VISIBLE);
                goodsRecycler.setVisibility(View.GONE);
                setupGoodsBanner(goodsList);
            }
        }
    }

    /**
     * 商品列表点击
     * @param goodsList
     * @param holder
     * @param position
     */
    private void onGoodsListItemClick(List<BXPointsSeckillGoods> goodsList, View holder, int position) {
        // The event name is the prize-draw one when no seckill has been bound. A null entry at the
        // position gives an empty goods id and an empty jump target.
        BxsStatsUtils.recordClickEvent(PAGE_MAIN, seckill == null ? "list_bscj" : "list_xsms",
                String.valueOf(goodsList.get(position) != null ? goodsList.get(position).getGoodsUuid() : ""));
        BxsScheme.bxsSchemeJump(context, goodsList.get(position) != null ? goodsList.get(position).getSeckillDetailPage() : "");
    }

    /**
     * 设置goods为横向排列
     * @param goodsList
     */
    private void setupGoodsBanner(List<BXPointsSeckillGoods> goodsList) {
        // Builder chain: the banner layout, then the item layout with its holder factory, then the
        // indicator only when there is more than one item, then the data.
        goodsBanner.setLayout(R.layout.sign_promotion_banner_extend)
                .register(R.layout.sign_recycle_item_main_promotion_goods_single, new Banner.ViewHolderFactory<BXPointsSeckillGoods>() {

                    @Override
                    public RecyclerView.ViewHolder onCreateViewHolder(View rootView, int viewType) {
                        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass
                        // wraps the inflated item.
                        return new RecyclerView.ViewHolder(rootView) {};
                    }

                    @Override
                    public void onBindViewHolder(RecyclerView.ViewHolder holder, BXPointsSeckillGoods item, int position) {
                        ImageView image = holder.itemView.findViewById(R.id.iv_sign_main_promotion_single_goods);
                        TextView name = holder.itemView.findViewById(R.id.tv_sign_main_promotion_single_goods_name);
                        TextView price = holder.itemView.findViewById(R.id.tv_sign_main_promotion_single_goods_price);
                        TextView discount = holder.itemView.findViewById(R.id.tv_sign_main_promotion_single_goods_discount);
                        TextView over = holder.itemView.findViewById(R.id.tv_sign_main_promotion_single_goods_over);
                        TextView start = holder.itemView.findViewById(R.id.tv_sign_main_promotion_single_goods_start);

                        // Loads the goods image with 6dp rounded corners and no margin.
                        WYImageLoader.getInstance().display(getContext(), item.getGoodsImg(), image, WYImageOptions.OPTION_SKU, new RoundedCornersTransformation(SizeUtils.dp2px(6.0F),0));
                        name.setText(item.getGoodsName());
                        // The unit defaults to 宝石 and becomes 元 only for currency type 0.
                        String unit = "宝石";
                        if (CURRENCY_YUAN.equals(item.getCurrencyType())) {
                            unit = "元";
                        } else if (CURRENCY_GEM.equals(item.getCurrencyType())) {
                            unit = "宝石";
                        }

                        price.setText(item.getSeckillPrice() + "宝石");
                        // Example: an original price of 100 with currency type 0 gives "100元". The
                        // whole string gets a strikethrough span.
                        String origin = item.getOriginalPrice() + unit;
                        SpannableString ss = new SpannableString(origin);
                        ss.setSpan(new StrikethroughSpan(), 0, origin.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        discount.setText(ss);

                        // The sold-out label and the buy button appear only for a bound seckill
                        // with status 3. A null seckill, as on the prize-draw path, or a null
                        // status or any other status hides both.
                        if (seckill != null && seckill.getStatus() != null && seckill.getStatus() == 3) {
                            over.setVisibility(item.getIsSoldOut() ? View.VISIBLE : View.GONE);
                            start.setVisibility(!item.getIsSoldOut() ? View.VISIBLE : View.GONE);
                            // The click listener is set again on every bind, replacing the one
                            // from the previous item bound to this holder.
                            start.setOnClickListener(view -> onGoodsClick(item, view));
                        } else {
                            over.setVisibility(View.GONE);
                            start.setVisibility(View.GONE);
                        }
                    }

                    private void onGoodsClick(BXPointsSeckillGoods goods, View v) {
                        // The statistics event carries the seckill id. The button is only wired
                        // when seckill is non-null.
                        BxsStatsUtils.recordClickEvent(PAGE_MAIN, "btn_ljms", String.valueOf(seckill.getId()));
                        BxsScheme.bxsSchemeJump(context, goods.getSeckillDetailPage());
                    }
                }).setShowIndicator(goodsList.size() > 1)
                .setData(goodsList);
    }

    /**
     * 秒杀开始，刷新banner商品状态
     */
    private void startSeckillBanner() {
        // Changes the bound model itself, so later reads and any rebinding see status 3.
        seckill.setStatus(3);
        // Only the banner is refreshed; the grid shown for more than two goods is left unchanged.
        if (goodsBanner.getVisibility() == VISIBLE) {
            List<BXPointsSeckillGoods> goodsList = seckill.getGoodsList();
            if (goodsList != null && goodsList.size() > 0) {
                for (BXPointsSeckillGoods goods : goodsList) {
                    // Every good is marked not sold out, so the rebind shows the buy button on
                    // each.
                    goods.setIsSoldOut(false);
                }
            }
            // setData is called again so onBindViewHolder runs with the new status and flags.
            goodsBanner.setData(seckill.getGoodsList());
        }
    }

    /**
     * 秒杀数据
     * @param seckill
     */
    public void bindSeckillData(final BXPointsSeckill seckill) {
        // A null argument is ignored and the earlier display stays.
        if (seckill != null) {
            // Must be stored before setTimeType runs, because its branches and the countdown
            // callbacks read this field.
            this.seckill = seckill;
            setGoodsList(seckill.getGoodsList());
            setTimeType(seckill.getStatus());
            // A banner item click and a click anywhere on the view both open the seckill page;
            // they differ only in the statistics event.
            goodsBanner.setOnItemClickListener((holder, position) -> onSeckillItemClick(seckill, holder, position));
            setOnClickListener(v -> onSeckillClick(seckill, v));
        }
    }

    /**
     * 秒杀一般视图点击
     * @param seckill
     * @param v
     */
    private void onSeckillClick(BXPointsSeckill seckill, View v) {
        // The "more" row is visible only in grid mode, so the event name tells grid and banner
        // clicks apart.
        BxsStatsUtils.recordClickEvent(PAGE_MAIN, moreLayout.getVisibility() == VISIBLE ? "mo_xsms" : "xsms");
        BxsScheme.bxsSchemeJump(context, seckill.getSeckillPageUrl());
    }

    /**
     * 秒杀单独项点击
     * @param seckill
     * @param holder
     * @param position
     */
    private void onSeckillItemClick(BXPointsSeckill seckill, View holder, int position) {
        // Records the banner click with the plain seckill event name and opens the same page as a
        // click on the whole view.
        BxsStatsUtils.recordClickEvent(PAGE_MAIN, "xsms");
        BxsScheme.bxsSchemeJump(context, seckill.getSeckillPageUrl());
    }

    /**
     * Binds prize-draw data. It leaves the seckill field untouched, shows the start time as text
     * and forces the "more" row visible whatever the goods count. It does not cancel countdowns
     * started by an earlier seckill bind.
     */
    public void bindLotteryData(final BXPointsPrizeDraw lotteryData) {
        if (lotteryData != null) {
            setGoodsList(lotteryData.getGoodsList());
            timeRemindLayout.setVisibility(View.GONE);
            timeCountDown.setVisibility(View.GONE);
            startRemindText.setVisibility(View.VISIBLE);
            startRemindText.setText(lotteryData.getStartTime());
            moreLayout.setVisibility(View.VISIBLE);
            goodsBanner.setOnItemClickListener((holder, position) -> onPrizeDrawItemClick(lotteryData, holder, position));
            setOnClickListener(v -> onPrizeDrawClick(lotteryData, v));
        }
    }


    /**
     *  抽奖一般视图点击
     */
    private void onPrizeDrawClick(BXPointsPrizeDraw data, View v) {
        // As with the seckill view click, the event name depends on whether the "more" row is
        // shown, and here bindLotteryData always shows it.
        BxsStatsUtils.recordClickEvent(PAGE_MAIN, moreLayout.getVisibility() == VISIBLE ? "mo_bscj":"bscj");
        BxsScheme.bxsSchemeJump(context, data.getPrizeDrawPageUrl());

    }

    /**
     * 抽奖单独项点击
     * @param data
     * @param holder
     * @param position
     */
    private void onPrizeDrawItemClick(BXPointsPrizeDraw data, View holder, int position) {
        // Records the banner click for the prize draw and opens the prize-draw page.
        BxsStatsUtils.recordClickEvent(PAGE_MAIN, "bscj");
        BxsScheme.bxsSchemeJump(context, data.getPrizeDrawPageUrl());
    }

    /**
     * 倒计时清除 提供给外部使用用以生命周期解绑
     */
    public void cancelTimer() {
        // Both countdowns are cancelled for lifecycle teardown, including the one that would
        // switch the view to the started state.
        timeCountDown.cancel();
        timeRemindCountDown.cancel();
    }

    /**
     * 添加秒杀中的结束倒计时回调的外部监听
     * @param listener
     */
    public void setOnSecKillTimeOver(OnSecKillTimeOverListener listener) {
        // Passing null removes the listener, and both finish callbacks then do nothing.
        secKillTimeOverListener = listener;
    }
}
