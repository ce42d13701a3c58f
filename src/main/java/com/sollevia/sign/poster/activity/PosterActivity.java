/*
 * Shows a product's poster image templates as a swipeable ViewPager carousel with a row of dot
 * indicators, or shows an empty panel when none arrive. initData reads the product id and poster
 * type from the intent and calls loadTemplates. loadTemplates requests the list from
 * ImageTemplateService, and on success the list replaces templates, the dots are rebuilt and the
 * pager scrolls to the middle page. loadTemplates needs the lists and adapter that initView
 * creates, so initView must have run first. A session-verification failure opens login, and a
 * result code of 1002 from it either reloads the list or closes the screen.
 */
package com.sollevia.sign.poster.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bxs.model.common.BXImageTemplate;
import com.sollevia.bxs.model.common.BXImageTemplateParams;
import com.sollevia.bxs.service.advertising.ImageTemplateService;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.sign.R2;
import com.sollevia.wybx.module.trade.view.PosterPagerTransformer;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.widgets.IconFont;

import java.util.ArrayList;
import java.util.List;
import com.sollevia.sign.R;

/**
 * Registered under this router path, so the screen can be opened by path as well as through
 * jumpTo.
 */
@Route(path = "/SignIn/poster")
public class PosterActivity extends BaseActivity {
    @BindView(R2.id.ic_back)
    IconFont icBack;
    @BindView(R2.id.ll_poster_container)
    LinearLayout llPosterContainer;
    @BindView(R2.id.ll_no_poster)
    LinearLayout llNoPoster;
    @BindView(R2.id.tv_poster_prompt)
    TextView tvPrompt;
    @BindView(R2.id.vp_poster)
    ViewPager vpPoster;
    /**
     * Holds this activity once initView runs; it is used for the progress dialog and the request
     * subscriber.
     */
    private Context context;
    private PosterPagerAdapter adapter;

    /**
     * Replaced as a whole by each successful load; the adapter reads its size and image urls
     * directly.
     */
    private List<BXImageTemplate> templates;
    /**
     * One dot per template in page order, so dot i belongs to pager page i.
     */
    private List<ImageView> indicatorViews;
    /**
     * Rebuilt on each successful load and removed from the container at the start of every load.
     */
    private LinearLayout indicatorLayout;
    /**
     * Index 0 is the unselected dot and index 1 the selected one.
     */
    private int[] indicatorDrawables;
    /**
     * Page the pager moves to after a load; see the calculation in onSucceed.
     */
    private int centerIndex;
    private long proId;
    private int posterType;

    /**
     * initData reads both extras back under the same keys.
     */
    public static void jumpTo(Context context, Long proId, int posterType) {
        Intent intent = new Intent(context, PosterActivity.class);
        intent.putExtra("key_pro_id", proId);
        intent.putExtra("key_type", posterType);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sign_activity_poster;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initData() {
        // A missing extra gives 0 for both the product id and the poster type, and the request is
        // still sent with those values.
        proId = getIntent().getLongExtra("key_pro_id", 0);
        posterType = getIntent().getIntExtra("key_type", 0);
        loadTemplates();
    }

    @Override
    public void initView() {
        context = this;
        icBack.setOnClickListener(this::onBackClicked);
        // Both lists must exist before loadTemplates runs, because it clears indicatorViews and
        // the adapter counts templates.
        templates = new ArrayList<>();
        indicatorViews = new ArrayList<>();
        setupViewPager();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not the request code 1001 used when opening login; with
        // null data the screen stays as it is.
        if (resultCode==1002){
            if (data==null) {
                return;
            }
            // A confirmed login retries the request; any other answer closes the screen.
            boolean isLogin=data.getBooleanExtra("isLogin",false);
            if (isLogin)
                loadTemplates();
            else
                finish();
        }
    }

    private void setupViewPager() {
        indicatorDrawables = new int[]{
                R.drawable.sign_poster_indicator_unselect,
                R.drawable.sign_poster_indicator_select
        };

        // Touches on the container are forwarded so the side pages can be swiped too
        llPosterContainer.setOnTouchListener(this::dispatchPagerTouch);
        vpPoster.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    llPosterContainer.invalidate();
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Marks only the dot for the new page as selected. indicatorViews is emptied at
                // the start of each load, so during a reload this loop touches nothing.
                for (int i = 0; i < indicatorViews.size(); i++) {
                    indicatorViews.get(i).setImageResource(position == i ? indicatorDrawables[1] : indicatorDrawables[0]);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The 25dp gap is converted to pixels for the current screen density.
        vpPoster.setPageMargin(SizeUtils.dp2px(25));
        // Pages within 100 positions of the current one stay built, so with up to 101 templates
        // every page is kept no matter where the pager stands.
        vpPoster.setOffscreenPageLimit(100);
        // false keeps the normal drawing order of pages while the transformer restyles them during
        // scrolls.
        vpPoster.setPageTransformer(false, new PosterPagerTransformer());
        // The adapter starts on the empty list from initView, so the pager shows no pages until a
        // load succeeds.
        adapter = new PosterPagerAdapter();
        vpPoster.setAdapter(adapter);
    }

    @Override
    protected void onBeforeSetContentLayout() {
        // Window flags like this must be set before the layout is applied; FLAG_TRANSLUCENT_STATUS
        // only exists from API 19.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void showPosterContent(boolean show) {
        if (show) {
            llNoPoster.setVisibility(View.GONE);
            llPosterContainer.setVisibility(View.VISIBLE);
            tvPrompt.setVisibility(View.VISIBLE);
        } else {
            llNoPoster.setVisibility(View.VISIBLE);
            llPosterContainer.setVisibility(View.GONE);
            tvPrompt.setVisibility(View.GONE);
        }
    }

    private boolean dispatchPagerTouch(View v, MotionEvent event) {
        // The container consumes an event exactly when the pager does.
        return vpPoster.onTouchEvent(event);
    }

    private void loadTemplates() {
        // Dropping the old dot row and its views before the request keeps a reload from stacking a
        // second row.
        llPosterContainer.removeView(indicatorLayout);
        indicatorViews.clear();
        BXImageTemplateParams params = new BXImageTemplateParams();
        params.setProId(proId);
        params.setType(posterType);
        // The dialog is closed again in onEnd.
        showProgressDialog(context);
        manageRpcCall(new ImageTemplateService().getImgTemplateList(params), new ErrorHandlingSubscriber<List<BXImageTemplate>>(context) {

            @Override
            public void onEnd() {
                super.onEnd();
                dismissProgressDialog();
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                LogUtils.e(TAG, "getImgTemplateList apiError: " + error.getMessage());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed request shows the empty panel, the same as an empty result.
                showPosterContent(false);
            }

            @Override
            public void onSucceed(List<BXImageTemplate> o) {
                if (o == null || o.size() == 0) {
                    showPosterContent(false);
                } else {
                    showPosterContent(true);
                    // The new list must be in place before createIndicators, so that one dot is
                    // made per new template.
                    templates = o;
                    createIndicators();
                    // Picks the middle page, taking the left one of the two middles on even
                    // counts: 5 templates give 5/2 = 2, 4 give 4/2 - 1 = 1, and 1 gives 0.
                    centerIndex = templates.size() % 2 == 0 ? templates.size() / 2 - 1 : templates.size() / 2;
                    // The pager must learn the new count before setCurrentItem, otherwise the
                    // target index is clamped to the old page count.
                    adapter.notifyDataSetChanged();
                    vpPoster.setOverScrollMode(View.OVER_SCROLL_IF_CONTENT_SCROLLS);
                    // When centerIndex is above 0, the page-change listener moves the selected dot
                    // from the first one, which createIndicators marked, to this page.
                    vpPoster.setCurrentItem(centerIndex, true);
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // Opens login with request code 1001; onActivityResult handles the answer by its
                // result code.
                LoginRouter.LoginRoute.postcard().navigation(PosterActivity.this,1001);
            }
        });
    }

    /**
     * Builds a new row every call and relies on loadTemplates having already removed the previous
     * row and cleared indicatorViews.
     */
    private void createIndicators() {
        indicatorLayout = new LinearLayout(this);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        layoutParams.setMargins(0, SizeUtils.dp2px(15), 0, 0);
        indicatorLayout.setLayoutParams(layoutParams);
        indicatorLayout.setOrientation(LinearLayout.HORIZONTAL);

        // The row is added as the container's last child.
        llPosterContainer.addView(indicatorLayout);

        for (int i = 0; i < templates.size(); i++) {
            ImageView imageView = new ImageView(this);
            imageView.setPadding(SizeUtils.dp2px(4), 0, SizeUtils.dp2px(4), 0);
            // The first dot starts selected because indicatorViews is only empty on the first pass
            // of this loop.
            imageView.setImageResource(indicatorViews.isEmpty() ? indicatorDrawables[1] : indicatorDrawables[0]);
            // With a single template the dot is invisible rather than gone, so the row still takes
            // up its height.
            if (templates.size() == 1) {
                imageView.setVisibility(View.INVISIBLE);
            }
            layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            indicatorViews.add(imageView);
            indicatorLayout.addView(imageView, layoutParams);
        }
    }

    /**
     * Builds one page per entry of the activity's templates list and holds no copy of its own, so
     * it depends on notifyDataSetChanged after templates is replaced.
     */
    private class PosterPagerAdapter extends PagerAdapter {
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            if (getCount() == 0) {
                return null;
            } else {
                RelativeLayout contentView = (RelativeLayout) LayoutInflater.from(PosterActivity.this).inflate(R.layout.sign_recycle_item_poster_img_layout, container, false);
                ImageView ivPoster = contentView.findViewById(R.id.iv_poster);
                // The image url is read from templates at build time, so a page keeps the image it
                // was built with.
                WYImageLoader.getInstance().display(PosterActivity.this, templates.get(position).getImageUrl(), ivPoster, WYImageOptions.OPTION_BANNER, null);
                ivPoster.setOnClickListener(view -> openPreview(position, view));
                container.addView(contentView);
                return contentView;
            }
        }

        private void openPreview(int position, View view) {
            // Taps on a side page are ignored; only the current page opens PreviewPosterActivity,
            // with the template id passed under the key product_id.
            if (vpPoster.getCurrentItem() == position) {
                Intent intent = new Intent(PosterActivity.this, PreviewPosterActivity.class);
                intent.putExtra("product_id", templates.get(position).getTemplateId());
                startActivity(intent);
            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // instantiateItem returns the inflated page itself, so that view is what gets removed
            // here.
            if (object instanceof View) {
                container.removeView((View) object);
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page view serves as its own key.
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // The default reports every page as unchanged, so after notifyDataSetChanged pages
            // that are already built keep their views.
            return super.getItemPosition(object);
        }

        @Override
        public int getCount() {
            return templates.size();
        }
    }
}
