/*
 * Hosts the study tab: a header with a message bell and a collection link, above a ViewPager and
 * TabLayout with one page per learning category. onViewCreated injects the views, sets up the
 * header and then calls initData. If a file cache of categories exists, initData builds the tabs
 * from it and refreshes the cache quietly; otherwise it shows a loading state and builds the tabs
 * from the network response. Network callbacks pass results to the handler with codes 110/111 for
 * categories and 508 for bell status. The handler drops every message once the destroyed flag is
 * set in onDestroyView. Each onResume fetches the bell status, which sets the unread badge and may
 * start a repeating bell shake driven by shakeRunnable.
 */
package com.sollevia.wybx.fragment.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.sollevia.bxs.model.learning.BXLCategory;
import com.sollevia.bxs.model.msg.BellStatusWrapper;
import com.sollevia.bxs.service.learning.ILearningService;
import com.sollevia.bxs.service.msg.IMsgService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.ui.CollectActivity;
import com.sollevia.wybx.activity.ui.MainActivity;
import com.sollevia.wybx.activity.ui.MessageCenterActivity;
import com.sollevia.wybx.base.BaseFragment;
import com.sollevia.wybx.commonlib.utils.Obj2File.Obj2FileUtils;
import com.sollevia.wybx.fragment.adapter.SectionsPagerAdapter;
import com.sollevia.wybx.interf.OnTabReselectListener;
import com.sollevia.wybx.manage.MainTab;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.utils.MessageHandlerUtils;
import com.sollevia.wybx.utils.TDevice;
import com.sollevia.util.log.LogUtils;
import com.sollevia.wybx.utils.stats.StudyStatsUtils;

import java.util.ArrayList;
import java.util.List;

public class StudyMainFragment extends BaseFragment implements OnTabReselectListener {
    @InjectView(R.id.pager)
    ViewPager pager;
    @InjectView(R.id.tv_mid)
    TextView tv_mid;
    @InjectView(R.id.tv_right)
    TextView tv_right;

    @InjectView(R.id.tablayout)
    TabLayout tablayout;
    @InjectView(R.id.errorLayout)
    EmptyLayout errorLayout;
    @InjectView(R.id.rl_message)
    RelativeLayout rlMessage;
    @InjectView(R.id.frame_circle)
    FrameLayout frame_circle;
    @InjectView(R.id.tv_msg)
    TextView tvMsg;
    @InjectView(R.id.tv_nonum)
    TextView tv_nonum;
    @InjectView(R.id.iv_bell)
    ImageView ivBell;

    /**
     * Replaced by a new adapter on every setupTabs call and null until the first call.
     */
    SectionsPagerAdapter pagerAdapter;
    /**
     * Kept so the previous listener can be removed before a new one is added.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Cached across view recreations and inflated only once in onCreateView.
     */
    private View rootView;
    public boolean guideShown;
    ILearningService.GetCategoryList categoryCall;
    IMsgService.GetBellStatus bellCall;

    /**
     * Set in onDestroyView and cleared in onViewCreated; the handler checks it before touching any
     * injected view.
     */
    boolean destroyed;
    Animation shakeAnimation;
    BellStatusWrapper bellStatus;

    private void showHeaderMessage() {
        rlMessage.setVisibility(View.VISIBLE);
        tv_mid.setText(getString(R.string.main_tab_study));
        tv_mid.setVisibility(View.VISIBLE);
        tv_right.setText(getString(R.string.collection));
        tv_right.setVisibility(View.VISIBLE);
    }

    /**
     * 设置tabs
     *
     * @param categories
     */
    private void setupTabs(List<BXLCategory> categories) {
        pagerAdapter = new SectionsPagerAdapter(getActivity(), getChildFragmentManager());
        pagerAdapter.setData(categories);
        pager.setAdapter(pagerAdapter);
        // Without this removal, each rebuild would stack another listener, and one page selection
        // would log its stats event several times.
        if (pageChangeListener != null) {
            pager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                BXLCategory item = pagerAdapter.getItemData(position);
                // Only these four category names map to stats events; selecting any other page
                // logs nothing.
                if (TextUtils.equals(item.getCname(), "开门红")) {
                    StudyStatsUtils.clickGoodStart(getActivity());
                } else if (TextUtils.equals(item.getCname(), "保险资讯")) {
                    StudyStatsUtils.clickInsuranceInformation(getActivity());
                } else if (TextUtils.equals(item.getCname(), "视频课堂")) {
                    StudyStatsUtils.clickVideoClass(getActivity());
                } else if (TextUtils.equals(item.getCname(), "去赚钱")) {
                    StudyStatsUtils.clickMakeMoney(getActivity());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        pager.addOnPageChangeListener(pageChangeListener);
        tablayout.setTabMode(TabLayout.MODE_FIXED);
        // setupWithViewPager builds the tabs from the pager's adapter, so the adapter must be set
        // first, as above.
        tablayout.setupWithViewPager(pager);
    }


    private void requestBellStatus() {
        // A response passes code 508 with the result to the handler. An error sends 507, which the
        // handler has no case for, so a failure leaves the badge as it was.
        bellCall = new IMsgService.GetBellStatus() {
            @Override
            public void onError() {
                super.onError();
                MessageHandlerUtils.sendMessage(handler, 507, null);
            }

            @Override
            public void onResponse() {
                super.onResponse();
                MessageHandlerUtils.sendMessage(handler, 508, getResult());
            }
        };
        bellCall.call();
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Callbacks can arrive after onDestroyView has nulled the views; returning here keeps
            // the cases below from using them.
            if (destroyed) {
                return;
            }
            switch (msg.what) {
                case 110:
                    List<BXLCategory> categories = (List<BXLCategory>) msg.obj;
                    if (categories != null && categories.size() > 0) {
                        // The values set on errorLayout are 2 while loading without a cache, 4
                        // once categories arrive, 3 for an empty list and 1 on failure.
                        errorLayout.setErrorType(4);
                        setupTabs(categories);
                        LogUtils.e("StudyMainFragment", categories.get(0).getCid() + "--" + categories.get(0).getCtype());
                    } else {
                        errorLayout.setErrorType(3);
                    }
                    break;
                case 111:
                    errorLayout.setErrorType(1);
                    break;
                case 508:
                    BellStatusWrapper bellStatusWrapper = (BellStatusWrapper) msg.obj;
                    bellStatus = bellStatusWrapper;
                    if (bellStatus != null) {
                        int msgCount = bellStatus.getMsgCount();
                        // Badge rule: 1 to 9 shows the number in tvMsg; above 9 (for example, 12)
                        // hides the number and shows tv_nonum; 0 or a negative count hides both.
                        if (msgCount > 0 && msgCount <= 9) {
                            tv_nonum.setVisibility(View.GONE);
                            tvMsg.setVisibility(View.VISIBLE);
                            tvMsg.setText(msgCount + "");
                        } else if (msgCount > 9) {
                            tvMsg.setVisibility(View.GONE);
                            tv_nonum.setVisibility(View.VISIBLE);
                        } else {
                            tvMsg.setVisibility(View.GONE);
                            tv_nonum.setVisibility(View.GONE);
                        }
                        // Loaded once and reused by shakeRunnable for every later shake.
                        if (shakeAnimation == null) {
                            shakeAnimation = AnimationUtils.loadAnimation(getApplication(), R.anim.shake_x);
                        }
                        if (bellStatus.getNeedShake()) {
                            ivBell.startAnimation(shakeAnimation);
                            // Shakes at once, then restarts the delayed loop. Removing the pending
                            // runnable first means each onResume response leaves one loop instead
                            // of stacking several.
                            handler.removeCallbacks(shakeRunnable);
                            handler.postDelayed(shakeRunnable, shakeDelay);
                        }
                    }
                    break;
            }
        }
    };

    @Override
    public void initData() {
        super.initData();
        // The same key that requestData writes on a non-empty response.
        List<BXLCategory> categories = (List<BXLCategory>) Obj2FileUtils.getObject("tab_obj_cache");
        if (categories != null && categories.size() > 0) {
            setupTabs(categories);
            // With a cache, the tabs appear at once; requestData(true) only rewrites the cache, so
            // fresh categories show on the next initData.
            requestData(true);
        } else {
            requestData(false);
        }
    }

    @Override
    public void initView(View view) {
        showHeaderMessage();
        pager.setOffscreenPageLimit(1);
        // Both clicks are dispatched to onClick below by view id.
        rlMessage.setOnClickListener(this);
        tv_right.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.rl_message:
                MessageCenterActivity.jumpTo(getActivity());
                StudyStatsUtils.clickNotice(getActivity());
                break;
            case R.id.tv_right:
                StudyStatsUtils.clickCollection(getActivity());
                intent = new Intent(getActivity(), CollectActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            // Inflated only on first creation; later creations return the same view tree, detached
            // first as the existing comment explains.
            rootView = inflater.inflate(R.layout.fragment_study_main, container, false);
        }
        // 缓存的rootView需要判断是否已经被加过parent， 如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        // Reset on each view creation, so showGuide may run again unless the device-level flag
        // says the guide was shown.
        guideShown = false;
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Set before the views are reset, so queued handler messages are ignored from here on.
        destroyed = true;
        if (categoryCall != null) {
            categoryCall.cancel();
        }
        ButterKnife.reset(this);
        if (categoryCall != null) {
            categoryCall.cancel();
        }
        // Stops a running shake loop so it cannot touch ivBell after the reset.
        handler.removeCallbacks(shakeRunnable);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the message center refreshes the badge.
        requestBellStatus();
    }


    @Override
    public void onTabReselect() {
        try {
            // pagerAdapter is null until setupTabs runs, so a reselect before any tabs exist
            // throws here and the catch below swallows it.
            int pagerSelection = pager.getCurrentItem();
            // The child fragments are kept in the order they were added, not by page, so the
            // current page is found by the tag FragmentPagerAdapter gives it.
            Fragment fragment = getChildFragmentManager().findFragmentByTag(
                    "android:switcher:" + pager.getId() + ":" + pagerAdapter.getItemId(pagerSelection));
            // The reselect is forwarded only when the current page's fragment implements
            // OnTabReselectListener.
            if (fragment != null && fragment instanceof OnTabReselectListener) {
                OnTabReselectListener current = (OnTabReselectListener) fragment;
                current.onTabReselect();
            }
        } catch (NullPointerException e) {
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection must come before initView and initData, which use the injected views.
        ButterKnife.inject(this, view);
        destroyed = false;
        initView(view);
        initData();
    }

    /**
     * When cached is true, no loading state is shown and neither a response nor an error reaches
     * the handler; the call only refreshes the file cache.
     */
    public void requestData(final boolean cached) {
        if (categoryCall != null) {
            categoryCall.cancel();
        }
        if (!cached) {
            errorLayout.setErrorType(2);
        }

        categoryCall = new ILearningService.GetCategoryList() {
            @Override
            public void onError() {
                super.onError();
                if (!cached) {
                    MessageHandlerUtils.sendMessage(handler, 111, null);
                }
            }

            @Override
            public void onResponse() {
                super.onResponse();
                List<BXLCategory> result = categoryCall.getResult();
                if (result != null && result.size() > 0) {
                    // Only a non-empty list is written, so an empty or null response keeps the
                    // previous cache.
                    Obj2FileUtils.setObject("tab_obj_cache", result);
                }
                if (!cached) {
                    MessageHandlerUtils.sendMessage(handler, 110, result);
                }
            }
        };
        categoryCall.call();
    }

    public void showGuide() {
        if (!TDevice.isGuideShown("study_guide_shown") && !guideShown) {
            guideShown = true;
            List<View> guideList = new ArrayList<>();
            // The casts require the hosting activity to be a MainActivity.
            guideList.add(LayoutInflater.from(getActivity()).inflate(R.layout.guide_area_study, ((MainActivity) getActivity()).getGuideContainer(), false));
            ((MainActivity) getActivity()).showGuide(MainTab.STUDY.getIdx(), guideList);
        }

    }

    /**
     * Milliseconds between bell shakes, used both by the handler and by shakeRunnable.
     */
    long shakeDelay = 6500L;

    Runnable shakeRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // Keeps rescheduling itself while the latest bell status still needs a shake; a
                // later 508 response that clears the flag ends the loop on its next run.
                if (bellStatus != null && bellStatus.getNeedShake()) {
                    ivBell.startAnimation(shakeAnimation);
                    Log.e("study main", "is shaking");
                    handler.postDelayed(shakeRunnable, shakeDelay);
                } else {
                    handler.removeCallbacks(shakeRunnable);
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    };

}
