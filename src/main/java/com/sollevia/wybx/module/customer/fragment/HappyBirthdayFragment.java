/*
 * Shows a swipeable carousel of birthday posters, one per client read from stored preferences,
 * over a blurred background with an index/total counter. On view creation it binds views, sizes
 * and configures the pager, builds posters with a default greeting, then requests backgrounds and
 * greetings over RPC. The adapter is attached only in that call's onEnd, so the pager has no pages
 * until then. The posters list is shared by the adapter, the counter, the SMS action and the
 * notification text. Two buttons snooze reminders by saving a setting to preferences and then
 * close the screen.
 */
package com.sollevia.wybx.module.customer.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sollevia.bxs.service.salesclient.SalesClientRpc;
import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.bxs.model.salesClient.BXSalesClientBirthdayReminderBg;
import com.sollevia.bxs.model.salesClient.BXSalesClientBirthdayReminderBgInfo;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseFragment;
import com.sollevia.wybx.module.customer.adapter.HappyBirthdayAdapter;
import com.sollevia.wybx.module.customer.service.BirthDayService;
import com.sollevia.wybx.module.trade.view.PosterPagerTransformer;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.utils.BXSalesUserManager;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.sp.GlobalPreferencesManager;

import jp.wasabeef.glide.transformations.BlurTransformation;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HappyBirthdayFragment extends BaseFragment {
    @BindView(R.id.birthday_bg)
    ImageView mImgBg;
    @BindView(R.id.index)
    TextView mIndex;
    @BindView(R.id.total)
    TextView mTotal;
    @BindView(R.id.ll_poster_container)
    View llPosterContainer;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    private HappyBirthdayAdapter adapter;

    /**
     * Data for one page; bgImage stays null until the RPC fills it, and showPoster then uses the
     * bundled default image.
     */
    public static final class BirthdayPoster {
        public String bgImage;
        public BXSalesClient client;
        public String greeting;
    }

    /**
     * The same list instance is given to the adapter, so filling it in place before
     * notifyDataSetChanged is enough to update the pages.
     */
    private ArrayList<BirthdayPoster> posters = new ArrayList<>();
    private String birthUrl;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_birthday;
    }

    @OnClick(R.id.forbid_24_hour)
    public void forbid24Hour() {
        // Computes the start of tomorrow: at 15:40 on the 3rd, adding a day gives 15:40 on the
        // 4th, and zeroing the fields below gives 00:00:00.000 on the 4th.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Flag 0 marks the until-midnight choice.
        saveNotificationSetting(calendar.getTime().getTime(), 0);
        getActivity().onBackPressed();
    }

    @OnClick(R.id.forbid_2_hour)
    public void forbid2Hour() {
        // Now plus two hours, with no rounding; flag 1 marks this choice.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.HOUR_OF_DAY, 2);
        saveNotificationSetting(calendar.getTime().getTime(), 1);
        Intent intent = new Intent(getContext(), BirthDayService.class);
        // The poster count is formatted into the notification text.
        String notificationContent = getString(R.string.customer_birthday_notification, posters.size());
        intent.putExtra("extra_content", notificationContent);
        // The two-hour span in milliseconds: 2 * 60 * 60 * 1000 = 7,200,000.
        intent.putExtra("extra_time", 2 * 60 * 60 * 1000L);
        getActivity().startService(intent);
        getActivity().onBackPressed();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before initViewPager and loadPosters touch them. loadPosters may close
        // the screen right away.
        ButterKnife.bind(this, view);
        initViewPager();
        loadPosters();
    }

    @OnClick(R.id.send_card)
    public void sendCard() {
        // Does nothing until the RPC has supplied a non-empty birthUrl.
        if (!TextUtils.isEmpty(birthUrl)) {
            GeneralWebViewActivity.jumpTo(getActivity(), birthUrl);
        }
    }

    @OnClick(R.id.send_sms)
    public void sendSms() {
        // Uses the poster at the pager's current item; before the adapter is attached the current
        // item is 0, so the first poster is used.
        PhoneUtils.sendSms(posters.get(mViewPager.getCurrentItem()).client.getMobile(), posters.get(mViewPager.getCurrentItem()).greeting);
    }

    /**
     * Sets the one-based counter and the background. Only an http or https bgImage is loaded
     * remotely; null, empty or other values fall back to the bundled image. Both paths blur with
     * radius 25.
     */
    private void showPoster(int position, ImageView currentImage) {
        mIndex.setText(Integer.toString(position + 1));
        mTotal.setText(Integer.toString(posters.size()));
        if (URLUtil.isNetworkUrl(posters.get(position).bgImage)) {
            WYImageLoader.getInstance().display(getContext(), posters.get(position).bgImage, currentImage, WYImageOptions.NONE, new BlurTransformation(25));
        } else {
            Glide.with(getContext()).load(R.mipmap.birthday_default).apply(RequestOptions.bitmapTransform(new BlurTransformation(25))).into(currentImage);
        }
    }
    /**
     * Uses a BXSalesClient as a carrier: the current user's id, the computed epoch milliseconds in
     * validTime and the flag in userType. It replaces whatever the preference held.
     */
    private void saveNotificationSetting(long time, int flag) {
        BXSalesClient salesClient = new BXSalesClient();
        salesClient.setSalesId(BXSalesUserManager.getInstance().getBXSalesUser().getUserId());
        salesClient.setValidTime(time);
        salesClient.setUserType(flag);
        GlobalPreferencesManager.getInstance().getHappyBirthdayNotification().set(salesClient);
    }

    private void initViewPager() {
        // Touches on the container are forwarded to the pager, so swipes on the area around the
        // narrower pager also change pages.
        llPosterContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mViewPager.onTouchEvent(event);
            }
        });

        // The cast requires the pager's parent to be a LinearLayout; any other parent throws
        // ClassCastException.
        LinearLayout.LayoutParams viewPagerLayoutParams = (LinearLayout.LayoutParams) mViewPager.getLayoutParams();
        // Both sizes come from screen width, giving a 2:3 page: on a 1080 px screen the width is
        // 660 and the height is 990.
        int viewPagerWidth = (int) (ScreenUtils.getScreenWidth() * 11f / 18f);
        int viewPagerHeight = (int) (ScreenUtils.getScreenWidth() * 33f / 36f);

        viewPagerLayoutParams.width = viewPagerWidth;
        viewPagerLayoutParams.height = viewPagerHeight;
        mViewPager.setLayoutParams(viewPagerLayoutParams);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Below KitKat the container is redrawn on every scroll step.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    llPosterContainer.invalidate();
                }
            }

            @Override
            public void onPageSelected(int position) {
                showPoster(position, mImgBg);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mViewPager.setPageMargin(SizeUtils.dp2px(30.0F));
        // Keeps two pages on each side alive; with the 30 dp margin and the transformer, the
        // neighbouring posters stay drawn beside the current one.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setPageTransformer(false, new PosterPagerTransformer());
        // Created here but attached only in applyAdapter after the RPC ends.
        adapter = new HappyBirthdayAdapter(posters);
        mViewPager.setOverScrollMode(View.OVER_SCROLL_IF_CONTENT_SCROLLS);
    }

    private void loadPosters() {
        List<BXSalesClient> clients = GlobalPreferencesManager.getInstance().getHappyBirthdayClient().get();
        // With no stored clients the screen closes at once and no RPC is made; going on would make
        // showPoster(0) fail on an empty list.
        if (clients == null || clients.size() == 0) {
            getActivity().onBackPressed();
            return;
        }
        for (BXSalesClient client : clients) {
            BirthdayPoster poster = new BirthdayPoster();
            poster.client = client;
            poster.greeting = getString(R.string.customer_birthday_default);
            posters.add(poster);
        }
        // Shows the counter and the default background before the network result arrives.
        showPoster(0, mImgBg);
        requestBirthdayBgs();
    }

    private void requestBirthdayBgs() {
        SalesClientRpc rpc = new SalesClientRpc();
        manageRpcCall(rpc.listBirthdayReminderBg(), new ErrorHandlingSubscriber<BXSalesClientBirthdayReminderBgInfo>(getContext()) {
            @Override
            public void onEnd() {
                // Attaches the adapter and redraws the current poster with whatever backgrounds
                // and greetings were filled in.
                applyAdapter();
                showPoster(mViewPager.getCurrentItem(), mImgBg);
            }

            @Override
            public void onSucceed(BXSalesClientBirthdayReminderBgInfo refs) {
                // If refs is null or its list is empty, posters keep the default greeting and
                // image; birthUrl is still taken whenever refs is non-null.
                if (refs != null) {
                    birthUrl = refs.getBirthUrl();
                    List<BXSalesClientBirthdayReminderBg> bgs = refs.getBgList();
                    if (bgs != null && bgs.size() != 0) {
                        int bgSize = bgs.size();
                        int posterSize = posters.size();
                        // With at least as many backgrounds as posters, they pair by index and the
                        // extra backgrounds are ignored.
                        if (bgSize >= posterSize) {
                            for (int i = 0; i < posterSize; i++) {
                                posters.get(i).bgImage = bgs.get(i).getBgImg();
                                posters.get(i).greeting = bgs.get(i).getGreeting();
                            }
                        } else {
                            // fewer backgrounds than posters: reuse them cyclically
                            for (int i = 0; i < posterSize; i++) {
                                // Example: 5 posters and 2 backgrounds give indexes 0, 1, 0, 1, 0.
                                posters.get(i).bgImage = bgs.get(i % bgSize).getBgImg();
                                posters.get(i).greeting = bgs.get(i % bgSize).getGreeting();
                            }
                        }
                    }
                }
            }
        });
    }

    private void applyAdapter() {
        // notifyDataSetChanged makes the pager pick up the posters filled in after the adapter was
        // created.
        mViewPager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
