/*
 * Shows a horizontally paged set of rounded images with a row of indicator dots added to
 * llContainer. init inflates the layout and binds the views, and onFinishInflate sets up the pager
 * and its adapter. setShowData then swaps in a new URL list, rebuilds the pages and regenerates
 * one dot per URL. The adapter reads imageUrls directly, and the view listens to its own page
 * changes to move the highlighted dot. setShowData depends on the adapter that onFinishInflate
 * creates.
 */
package com.sollevia.wybx.module.me.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.R;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class PersonalShowView extends LinearLayout implements ViewPager.OnPageChangeListener {

    @BindView(R.id.viewpager)
    ScrollViewPager viewpager;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;

    private Context context;
    /**
     * Holds one dot per image URL, in page order; onPageSelected indexes it by page position.
     */
    private List<ImageView> indicators;
    private List<String> imageUrls;
    /**
     * Index 0 is the unselected dot and index 1 the selected one.
     */
    private int[] indicatorDrawables;
    private LinearLayout indicatorContainer;
    private PersonalShowAdapter adapter;

    public PersonalShowView(Context context) {
        super(context);
        init(context);
    }

    public PersonalShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PersonalShowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void initViewPager() {
        // Touches on the surrounding container are passed to the pager, so a swipe anywhere in
        // llContainer turns pages, not only a swipe over the page itself.
        llContainer.setOnTouchListener((view, motionEvent) -> onContainerTouch(view, motionEvent));
        viewpager.addOnPageChangeListener(this);
        // Keeps up to 500 pages on each side of the current one instantiated, so lists of up to
        // 501 images keep every page alive while scrolling.
        viewpager.setOffscreenPageLimit(500);
        viewpager.setPageTransformer(false,new ZoomOutPageTransformer());
        viewpager.setAdapter(adapter = new PersonalShowAdapter());
    }

    private void init(Context context) {
        this.context = context;
        // Inflating with this as root attaches the layout's children directly, so ButterKnife.bind
        // can find viewpager and llContainer right after.
        LayoutInflater.from(this.context).inflate(R.layout.layout_personal_show, this);
        ButterKnife.bind(this);
        imageUrls = new ArrayList<>();
        indicators = new ArrayList<>();
        indicatorDrawables = new int[]{R.drawable.oval_white_66,
                R.drawable.oval_blue_66};
    }

    private boolean onContainerTouch(View view, MotionEvent motionEvent) {
        return viewpager.dispatchTouchEvent(motionEvent);
    }

    private void addIndicators() {
        // A fresh indicator row is created on every call; setShowData removes the previous one
        // first.
        indicatorContainer = new LinearLayout(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity=Gravity.CENTER_HORIZONTAL;
        layoutParams.setMargins(0, SizeUtils.dp2px(10.0F),0,SizeUtils.dp2px(10.0F));
        indicatorContainer.setLayoutParams(layoutParams);
        indicatorContainer.setOrientation(LinearLayout.HORIZONTAL);
        llContainer.addView(indicatorContainer);

        for (int i = 0; i < imageUrls.size(); i++) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(4, 0, 4, 0);
            // The list was cleared beforehand, so only the first dot created sees it empty and
            // starts as selected. With three URLs the dots start as selected, unselected,
            // unselected.
            imageView.setImageResource(indicators.isEmpty() ? indicatorDrawables[1] : indicatorDrawables[0]);

            LinearLayout.LayoutParams ivLayoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            ivLayoutParams.gravity=Gravity.CENTER_VERTICAL;

            indicators.add(imageView);
            indicatorContainer.addView(imageView, ivLayoutParams);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initViewPager();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Below KitKat the container is redrawn on every scroll step.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            llContainer.invalidate();
        }
    }

    @Override
    public void onPageSelected(int currentPosition) {
        for (int i = 0; i < indicators.size(); i++) {
            ImageView imageView = indicators.get(i);
            // For page 2 of three, dots 0 and 1 get oval_white_66 and dot 2 gets oval_blue_66.
            imageView.setImageResource(currentPosition == i ? indicatorDrawables[1] : indicatorDrawables[0]);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public void setShowData(List<String> ImageUrls) {
        // The caller's list is stored by reference, not copied, so later changes to it change what
        // getCount and instantiateItem see.
        imageUrls = ImageUrls;
        adapter.notifyDataSetChanged();

        // Clearing indicators before setCurrentItem means any onPageSelected it triggers loops
        // over an empty list; addIndicators then highlights dot 0 itself.
        llContainer.removeView(indicatorContainer);
        indicators.clear();
        viewpager.setCurrentItem(0);
        addIndicators();
    }

    class PersonalShowAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes notifyDataSetChanged rebuild every page from the
            // current list.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // An empty list yields no page object.
            if (getCount() == 0) {
                return null;
            }

            View view = null;
            ImageView imageView = new ImageView(context);

            ViewPager.LayoutParams layoutParams = new ViewPager.LayoutParams();
            // Each page is 219 by 275 before passing through SizeUtils.dp2px, scaled with FIT_XY and
            // given radius_4 corners.
            layoutParams.width = SizeUtils.dp2px(219.0F);
            layoutParams.height = SizeUtils.dp2px(275.0F);
            imageView.setLayoutParams(layoutParams);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            view = imageView;
            // The page view is added to the pager's container and returned as its own key, which
            // isViewFromObject matches by identity and destroyItem removes.
            container.addView(view);

            // getDimension returns pixels as a float, and the cast truncates it before it is
            // passed to RoundedCornersTransformation with a second argument of 0.
            WYImageLoader.getInstance().display(context, imageUrls.get(position), imageView, WYImageOptions.NONE, new RoundedCornersTransformation((int) context.getResources().getDimension(R.dimen.radius_4),0));
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            if (object instanceof View) {
                container.removeView((View) object);
            }
        }
    }
}
