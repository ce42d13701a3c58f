/*
 * Shows a three-page guide in a ViewPager whose pages are inflated once in onCreate and reused by
 * the adapter, with three indicator dots redrawn whenever the page changes. Every start button on
 * a page, and the bottom bar, opens MainActivity and finishes. The FROM_WHERE extra selects the
 * mode: FROM_FUNCTION_INTRODUCE hides every start control and shows a back control instead.
 * ButterKnife binds two views and findViewById finds the rest. Touches on the bottom bar only swap
 * its background, leaving the click itself to onClick.
 */
package com.sollevia.wybx.module.intro.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.ui.MainActivity;
import com.sollevia.wybx.base.BasicActivity;

import java.util.ArrayList;

/**
 * Main sends first opens to IntroPage280Activity, not to this screen.
 */
@Deprecated
public class StartViewPageActivity extends BasicActivity implements View.OnClickListener {

    private ViewPager viewPager;// 屏幕管理器
    private ImageView page0Icon;// 选中小图标
    private ImageView page1Icon;// 选中小图标
    /**
     * The third dot; despite its name it marks the third page, position 2.
     */
    private ImageView page4Icon;// 选中小图标
    /**
     * Stays null when the extra is absent; only FROM_FUNCTION_INTRODUCE and FROM_START change the
     * layout.
     */
    private String fromWhere;
    private TextView startButton1, startButton2, startButton5;
    /**
     * Filled by ButterKnife.bind in onCreate through StartViewPageActivity_ViewBinding; null
     * before that call.
     */
    @BindView(R.id.back_finish) LinearLayout backFinish;
    @BindView(R.id.rl_buttom_start) RelativeLayout rlButtomStart;

    /**
     * Must run after the start buttons are looked up and rlButtomStart is bound, or the set calls
     * hit null views.
     */
    void bindTouchAndClickListeners() {
        startButton1.setOnClickListener(this);
        startButton2.setOnClickListener(this);
        startButton5.setOnClickListener(this);
        rlButtomStart.setOnClickListener(this);
        rlButtomStart.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN://手指压下屏幕
                        rlButtomStart.setBackgroundResource(R.mipmap.img_start_begin_bg_press);
                        break;
                    case MotionEvent.ACTION_UP:
                        rlButtomStart.setBackgroundResource(R.mipmap.img_start_begin_bg_normal);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        rlButtomStart.setBackgroundResource(R.mipmap.img_start_begin_bg_press);
                        break;
                }
                // Returning false leaves the event unconsumed, so the click listener set above
                // still fires on release.
                return false;
            }
        });
    }

    @Override
    public void onClick(View view) {
        // All four start controls share one path to MainActivity; back_finish only has this
        // listener in the function-introduce mode.
        switch (view.getId()) {
            case R.id.tv_start_1:// 立即体验第一个引导页面
            case R.id.tv_start_2:// 立即体验第二个引导页面
            case R.id.tv_start_5:// 立即体验第5个引导页面
            case R.id.rl_buttom_start:
                startbutton();
                break;
            case R.id.back_finish:
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate but before setContentView, as the framework requires for
        // window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉标题
        setContentView(R.layout.navigation_viewpager);
        // Binding has to come before bindTouchAndClickListeners, which uses rlButtomStart.
        ButterKnife.bind(this);
        viewPager = (ViewPager) findViewById(R.id.whatsnew_viewpager);
        // The dots are redrawn only on page change; before the first swipe they show the state
        // from the layout.
        viewPager.setOnPageChangeListener(new MyOnPageChangeListener());
        //获取启动StartViewPageActivity 过来 FROM_WHERE 的值
        Intent intent = getIntent();
        if (intent != null) {
            fromWhere = intent.getStringExtra("FROM_WHERE");
        }
        page0Icon = (ImageView) findViewById(R.id.page0);
        page1Icon = (ImageView) findViewById(R.id.page1);
        page4Icon = (ImageView) findViewById(R.id.page4);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Pages are inflated without a parent so the adapter can add them to the ViewPager itself.
        View pageOneView = inflater.inflate(R.layout.navigation_page_1, null);
        View pageTwoView = inflater.inflate(R.layout.navigation_page_2, null);
        View pageFiveView = inflater.inflate(R.layout.navigation_page_5, null);
        startButton1 = (TextView) pageOneView.findViewById(R.id.tv_start_1);// 立即体验第一个引导页面
        startButton2 = (TextView) pageTwoView.findViewById(R.id.tv_start_2);// 立即体验第二个引导页面
        startButton5 = (TextView) pageFiveView.findViewById(R.id.tv_start_5);// 立即体验第5个引导页面
        bindTouchAndClickListeners();
        // FROM_START only hides back; any other value, null included, leaves the layout as
        // inflated.
        if ("FROM_FUNCTION_INTRODUCE".equals(fromWhere)) {
            startButton1.setVisibility(View.GONE);
            startButton2.setVisibility(View.GONE);
            startButton5.setVisibility(View.GONE);
            backFinish.setOnClickListener(this);
            backFinish.setVisibility(View.VISIBLE);
            rlButtomStart.setVisibility(View.GONE);
        } else if ("FROM_START".equals(fromWhere)) {
            backFinish.setVisibility(View.GONE);
        }

        // 每个页面的view数据
        final ArrayList<View> pages = new ArrayList<>();
        pages.add(pageOneView);
        pages.add(pageTwoView);
        pages.add(pageFiveView);
        // 填充ViewPager的数据适配器
        PagerAdapter mPagerAdapter = new PagerAdapter() {
            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The page views act as their own item keys, since instantiateItem returns the
                // same view it adds, so identity is enough here.
                return view == object;
            }

            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public void destroyItem(View container, int position, Object object) {
                ((ViewPager) container).removeView(pages.get(position));
            }

            @Override
            public Object instantiateItem(View container, int position) {
                ((ViewPager) container).addView(pages.get(position));
                return pages.get(position);
            }
        };
        viewPager.setAdapter(mPagerAdapter);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity directly; super.onKeyDown is not called for any key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return false;
    }

    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int position) {

            // Each case highlights the dot for the selected position and resets the other two; for
            // example, position 2 sets page4Icon to the current-page image.
            switch (position) {
                case 0:
                    page0Icon.setVisibility(View.VISIBLE);//第0长图点
                    page1Icon.setVisibility(View.VISIBLE);//第1长图点
                    page4Icon.setVisibility(View.VISIBLE);//第4长图点
                    page0Icon.setImageDrawable(getResources().getDrawable(R.mipmap.navigation_page_now));
                    page1Icon.setImageDrawable(getResources().getDrawable(R.mipmap.navigation_page));
                    page4Icon.setImageDrawable(getResources().getDrawable(R.mipmap.navigation_page));
                    break;
                case 1:
                    page0Icon.setVisibility(View.VISIBLE);//第0长图点
                    page1Icon.setVisibility(View.VISIBLE);//第1长图点
                    page4Icon.setVisibility(View.VISIBLE);//第4长图点
                    page1Icon.setImageDrawable(getResources().getDrawable(R.mipmap.navigation_page_now));
                    page0Icon.setImageDrawable(getResources().getDrawable(R.mipmap.navigation_page));
                    page4Icon.setImageDrawable(getResources().getDrawable(R.mipmap.navigation_page));
                    break;
                case 2:
                    page0Icon.setVisibility(View.VISIBLE);//第0长图点
                    page1Icon.setVisibility(View.VISIBLE);//第1长图点
                    page4Icon.setVisibility(View.VISIBLE);//第4长图点
                    page0Icon.setImageDrawable(getResources().getDrawable(R.mipmap.navigation_page));
                    page1Icon.setImageDrawable(getResources().getDrawable(R.mipmap.navigation_page));
                    page4Icon.setImageDrawable(getResources().getDrawable(R.mipmap.navigation_page_now));
                    break;
            }

        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Uses the class name as the page name, paired with the start reported in onResume.
        MobclickAgent.onPageEnd("StartViewPageActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("StartViewPageActivity");
        MobclickAgent.onResume(this);
    }

    /**
     * 进入主页面
     */
    public void startbutton() {
        Intent intent = new Intent();
        intent.setClass(StartViewPageActivity.this, MainActivity.class);
        startActivity(intent);
        // Finishing removes the guide from the back stack, so Back from MainActivity does not
        // return here.
        finish();
    }
}
