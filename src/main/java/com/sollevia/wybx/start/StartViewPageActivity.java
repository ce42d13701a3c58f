/*
 * Four-page swipe intro that either ends in MainActivity or, in a function-introduction mode, only
 * closes. onCreate inflates the four page layouts, wires each page's start text and the last
 * page's start button to this activity's click handler, hands the pages to a ViewPager adapter and
 * attaches the dot listener. The FROM_WHERE extra picks the mode: FROM_FUNCTION_INTRODUCE hides
 * the start controls and shows the title bar with its back area, FROM_START hides the title bar,
 * and any other value leaves the layout as inflated. A repeating arrow animation on the last page
 * is cancelled on each of the exits handled here.
 */
package com.sollevia.wybx.start;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.ui.MainActivity;

import java.util.ArrayList;

public class StartViewPageActivity extends Activity implements View.OnClickListener {
    private ViewPager viewPager;
    private TextView tvStart1, tvStart2, tvStart3, tvStart4;

    @InjectView(R.id.include_general_titlebar)
    RelativeLayout rlGeneralHead;

    @InjectView(R.id.back_finish)
    LinearLayout backFinish;

    @InjectView(R.id.tv_titlle)
    TextView tvTitleHead;

    private RelativeLayout startButtonLayout;
    private ImageView arrowImage;
    private TranslateAnimation arrowAnimation;

    /**
     * The FROM_WHERE extra, or null when there is no intent or no such extra.
     */
    private String fromWhere;

    /**
     * Package-visible because the page change listener sets their images and visibility.
     */
    ImageView dotOne;
    ImageView dotTwo;
    ImageView dotThree;
    ImageView dotFour;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView, since requesting a window feature after content has
        // been added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.start_view_page);
        // Binds the title bar fields, which needs the content view set on the line above.
        ButterKnife.inject(this);

        viewPager = (ViewPager) findViewById(R.id.view_page);
        // The listener reads the dot fields assigned below; they are set before any page change
        // can come from a user swipe.
        viewPager.setOnPageChangeListener(new StartViewPageActivity$MyOnPageChangeListener(this));
        Intent intent = getIntent();
        if (intent != null) {
            fromWhere = intent.getStringExtra("FROM_WHERE");
        }
        dotOne = (ImageView) findViewById(R.id.dot_one);
        dotTwo = (ImageView) findViewById(R.id.dot_two);
        dotThree = (ImageView) findViewById(R.id.dot_three);
        dotFour = (ImageView) findViewById(R.id.dot_four);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Pages are inflated without a parent; the pager adapter adds and removes them from the
        // ViewPager itself.
        View viewStrat1 = inflater.inflate(R.layout.start_view_one,
                null);
        View viewStrat2 = inflater.inflate(R.layout.start_view_two,
                null);
        View viewStrat3 = inflater.inflate(R.layout.start_view_three,
                null);
        View viewStrat4 = inflater.inflate(R.layout.start_view_four,
                null);

        // Each page has its own start text id, and all four go to the same click handler.
        tvStart1 = (TextView) viewStrat1.findViewById(R.id.tv_start);
        tvStart2 = (TextView) viewStrat2.findViewById(R.id.tv_start_2);
        tvStart3 = (TextView) viewStrat3.findViewById(R.id.tv_start_3);
        tvStart4 = (TextView) viewStrat4.findViewById(R.id.tv_start_4);

        // Only the fourth page holds the arrow image and the start button layout.
        arrowImage = (ImageView) viewStrat4.findViewById(R.id.image_arrow);
        startButtonLayout = (RelativeLayout) viewStrat4
                .findViewById(R.id.layout_button);

        bindStartClicks();

        // The constant is on the left of equals, so a null fromWhere simply matches neither mode.
        if ("FROM_FUNCTION_INTRODUCE".equals(fromWhere)) {
            tvStart1.setVisibility(View.GONE);
            tvStart2.setVisibility(View.GONE);
            tvStart3.setVisibility(View.GONE);
            tvStart4.setVisibility(View.GONE);
            rlGeneralHead.setVisibility(View.VISIBLE);
            tvTitleHead.setText("功能介绍");
            // Only this mode listens on the back area, so back_finish clicks reach onClick only
            // here.
            backFinish.setOnClickListener(this);
            // With the start texts and the button hidden, the way out in this mode is the back
            // area or the back key, neither of which opens MainActivity.
            startButtonLayout.setVisibility(View.GONE);
        } else if ("FROM_START".equals(fromWhere)) {
            rlGeneralHead.setVisibility(View.GONE);
        }
        final ArrayList<View> views = new ArrayList<View>();
        views.add(viewStrat1);
        views.add(viewStrat2);
        views.add(viewStrat3);
        views.add(viewStrat4);
        PagerAdapter adapter = new StartViewPageActivity$1(this, views);
        viewPager.setAdapter(adapter);
        // The arrow slides 20 px to the right over 650 ms, then restarts, with no end until it is
        // cancelled.
        arrowAnimation = new TranslateAnimation(0, 20, 0, 0);
        arrowAnimation.setDuration(650);
        arrowAnimation.setRepeatCount(Animation.INFINITE);
        arrowImage.startAnimation(arrowAnimation);

    }

    void bindStartClicks() {
        tvStart1.setOnClickListener(this);
        tvStart2.setOnClickListener(this);
        tvStart3.setOnClickListener(this);
        tvStart4.setOnClickListener(this);
        startButtonLayout.setOnClickListener(this);
    }

    /**
     * Shared exit to MainActivity for every start control: the arrow animation is stopped first,
     * then this intro is finished so going back from the main screen does not return here.
     */
    public void startbutton() {
        if (arrowAnimation != null) {
            arrowAnimation.cancel();
        }
        Intent intent = new Intent();
        intent.setClass(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Closes the intro without opening MainActivity.
            case R.id.back_finish:
                if (arrowAnimation != null) {
                    arrowAnimation.cancel();
                }
                finish();
                break;
            // All four page texts and the last page's button lead to the same start.
            case R.id.tv_start:
            case R.id.tv_start_2:
            case R.id.tv_start_3:
            case R.id.tv_start_4:
            case R.id.layout_button:
                startbutton();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent e) {
        // Back closes the intro without opening MainActivity, in either mode; false is returned
        // for every key, back included.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (arrowAnimation != null) {
                arrowAnimation.cancel();
            }
            finish();
        }
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The page name is this class's simple name; these calls pair with the start and resume
        // calls in onResume.
        MobclickAgent.onPageEnd(StartViewPageActivity.class.getSimpleName());
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(StartViewPageActivity.class.getSimpleName());
        MobclickAgent.onResume(this);
    }

}
