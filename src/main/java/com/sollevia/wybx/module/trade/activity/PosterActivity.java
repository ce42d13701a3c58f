/*
 * Shows a product's poster templates in a horizontal ViewPager with a row of dot indicators under
 * it, and opens a preview when the centred poster is tapped. initView creates the lists and
 * configures the pager and adapter. initData then reads the product id and type from the intent
 * and calls loadPosters. That method fetches the template list over RPC and, on success, replaces
 * templates, rebuilds the dots and scrolls to a middle page. An empty list, a null list or an
 * error shows the no-poster layout instead. A verification error opens phone verification, and
 * that screen's result either reloads the list or closes this screen.
 */
package com.sollevia.wybx.module.trade.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.service.common.RxIImageTemplateService;
import com.sollevia.bxs.model.common.BXImageTemplate;
import com.sollevia.bxs.model.common.BXImageTemplateParams;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.module.trade.view.PosterPagerTransformer;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 海报
 */

public class PosterActivity extends BaseActivity {

    @BindView(R.id.rl_poster_back)
    RelativeLayout rlBack;
    @BindView(R.id.vp_poster)
    ViewPager vpPoster;
    @BindView(R.id.ll_poster_container)
    LinearLayout llPosterContainer;
    @BindView(R.id.ll_no_poster)
    LinearLayout llNoPoster;
    @BindView(R.id.tv_poster_prompt)
    TextView tvPrompt;

    private Context context;
    /**
     * Backs the adapter. A successful load replaces the whole list rather than adding to it, and
     * the pager only sees the new size after notifyDataSetChanged.
     */
    private List<BXImageTemplate> templates;
    private PosterPagerAdapter adapter;

    private int type;
    private long productId;
    /**
     * Index of the page to centre after a load, worked out in onSucceed from the template count.
     */
    private int initialPosition;
    /**
     * Index 0 holds the unselected dot image and index 1 the selected one.
     */
    private int[] indicatorImages;
    /**
     * One dot per template, in page order, so the index of a dot matches the position of its page.
     */
    private List<ImageView> indicatorViews;
    /**
     * The dot row added to llPosterContainer by buildIndicators. loadPosters removes it first so
     * that reloading does not stack a second row.
     */
    private LinearLayout indicatorContainer;

    /**
     * 海报显示
     */
    private void setPosterVisible(boolean flag) {
        // The two states are exclusive: either the poster area and the prompt are shown, or only
        // the empty layout is.
        if (flag) {
            llNoPoster.setVisibility(View.GONE);
            llPosterContainer.setVisibility(View.VISIBLE);
            tvPrompt.setVisibility(View.VISIBLE);
        } else {
            llNoPoster.setVisibility(View.VISIBLE);
            llPosterContainer.setVisibility(View.GONE);
            tvPrompt.setVisibility(View.GONE);
        }
    }

    /**
     * 海报Pager初始化
     */
    private void initPager() {
        indicatorImages = new int[]{R.mipmap.poster_indicator_unselect, R.mipmap.poster_indicator_select};
        // Hands touches on the container to the pager, so a drag anywhere in the container swipes
        // the posters as well.
        llPosterContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return vpPoster.onTouchEvent(event);
            }
        });
        vpPoster.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT) {
                    llPosterContainer.invalidate();
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Marks the dot at the selected position and clears all others. This relies on
                // indicatorViews holding exactly one view per page.
                for (int i = 0; i < indicatorViews.size(); i++) {
                    if (position == i) {
                        indicatorViews.get(i).setImageResource(indicatorImages[1]);
                    } else {
                        indicatorViews.get(i).setImageResource(indicatorImages[0]);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        vpPoster.setPageMargin(SizeUtils.dp2px(25));
        // A limit of 100 keeps up to 100 pages on each side alive, so with that many templates or
        // fewer no poster page is destroyed while scrolling.
        vpPoster.setOffscreenPageLimit(100);
        vpPoster.setPageTransformer(false, new PosterPagerTransformer());

        adapter = new PosterPagerAdapter();
        vpPoster.setAdapter(adapter);
    }

    /**
     * viewPager适配器
     */
    private class PosterPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Reads the current templates list, which is why loadPosters must call
            // notifyDataSetChanged after replacing it.
            return templates.size();
        }


        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            RelativeLayout view = null;
            // With no templates, no view is inflated or added and null is returned.
            if (getCount() != 0) {
                view = (RelativeLayout) LayoutInflater.from(PosterActivity.this)
                        .inflate(R.layout.trade_poster_img_layout, container, false);
                ImageView ivPoster = (ImageView) view.findViewById(R.id.iv_poster);
                WYImageLoader.getInstance().display(PosterActivity.this,
                        templates.get(position).getImageUrl(), ivPoster, WYImageOptions.POSTER_TEMPLATE, null);
                ivPoster.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // Only the page that is currently centred opens the preview. Tapping a
                        // neighbouring page that is partly visible does nothing.
                        if (vpPoster.getCurrentItem() == position) {
                            Intent intent = new Intent(PosterActivity.this, PreviewPosterActivity.class);
                            // The template id goes under the "product_id" key, and
                            // PreviewPosterActivity reads it from there as the id it loads.
                            intent.putExtra("product_id", templates.get(position).getTemplateId());
                            startActivity(intent);
                        }
                    }
                });
                container.addView(view);
            }
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // instantiateItem returns null for an empty list, so only real views are removed.
            if (object instanceof View) {
                container.removeView((View) object);
            }
        }

        @Override
        public int getItemPosition(Object object) {
            // The inherited default keeps pages that were already created where they are when
            // notifyDataSetChanged runs. Only the change in count is applied.
            return super.getItemPosition(object);
        }
    }

    private void loadPosters() {
        // Clears the dot row and dot list left by an earlier load, so the reload after
        // verification starts from none.
        llPosterContainer.removeView(indicatorContainer);
        indicatorViews.clear();

        BXImageTemplateParams params = new BXImageTemplateParams();
        params.setProId(productId);
        params.setType(type);
        // The dialog is dismissed in onEnd.
        showProgressDialog(context);
        manageRpcCall(new RxIImageTemplateService().getImgTemplateList(params), new ErrorHandlingSubscriber<List<BXImageTemplate>>(context) {

            @Override
            public void onSucceed(List<BXImageTemplate> bxImageTemplates) {
                if (bxImageTemplates != null) {
                    // An empty list and a null list both show the no-poster layout. Only a
                    // non-empty list replaces templates.
                    if (bxImageTemplates.size() == 0) {
                        setPosterVisible(false);
                    } else {
                        setPosterVisible(true);
                        templates = bxImageTemplates;
                        buildIndicators();
                        // For an even count the left one of the two middle pages is picked. For
                        // example, 4 templates give 4/2-1 = 1, 5 give 5/2 = 2, and 1 or 2 give 0.
                        if (templates.size() % 2 == 0) {
                            initialPosition = (templates.size()) / 2 - 1;
                        } else {
                            initialPosition = (templates.size()) / 2;
                        }

                        // Must run after templates is replaced and before setCurrentItem, so the
                        // pager knows the new page count before it moves.
                        adapter.notifyDataSetChanged();
                        vpPoster.setOverScrollMode(View.OVER_SCROLL_IF_CONTENT_SCROLLS);
                        // When initialPosition is 0 and the pager is already there, no
                        // page-selected event fires. The first dot is still correct because
                        // buildIndicators marks it selected.
                        vpPoster.setCurrentItem(initialPosition, true);
                    }
                } else {
                    setPosterVisible(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network and other errors fall back to the empty layout. onApiError below only
                // logs after its super call and leaves the visibility as it is.
                super.onError(e);
                setPosterVisible(false);
            }

            @Override
            public void onApiError(RpcApiError rpcApiError) {
                super.onApiError(rpcApiError);

                LogUtils.e(pageName, "getImgTemplateList apiError: " + rpcApiError.getMessage());
            }

            @Override
            public void onEnd() {
                super.onEnd();
                dismissProgressDialog();
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();

                // Opens verification for a result. onActivityResult reloads or finishes depending
                // on whether the user logged in.
                VerifyPhoneActivity.jumpToForResult(PosterActivity.this);
            }
        });
    }

    private void buildIndicators() {
        indicatorContainer = new LinearLayout(this);
        LinearLayout.LayoutParams indicatorContainerparams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        indicatorContainerparams.gravity = Gravity.CENTER_HORIZONTAL;
        indicatorContainerparams.setMargins(0, SizeUtils.dp2px(15), 0, 0);
        indicatorContainer.setLayoutParams(indicatorContainerparams);
        indicatorContainer.setOrientation(LinearLayout.HORIZONTAL);
        llPosterContainer.addView(indicatorContainer);
        for (int i = 0; i < templates.size(); i++) {
            ImageView imageView = new ImageView(this);
            imageView.setPadding(SizeUtils.dp2px(4), 0, SizeUtils.dp2px(4), 0);
            // Only the first dot created starts as selected, matching page 0 before any page
            // change.
            if (indicatorViews.isEmpty()) {
                imageView.setImageResource(indicatorImages[1]);
            } else {
                imageView.setImageResource(indicatorImages[0]);
            }
            // A single poster hides its dot with INVISIBLE, which keeps the row's space and margin
            // in the layout.
            if (templates.size() == 1) {
                imageView.setVisibility(View.INVISIBLE);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER_VERTICAL;
            indicatorViews.add(imageView);
            indicatorContainer.addView(imageView, params);
        }
    }

    /**
     * initData reads the id back with getLongExtra, so a missing value becomes 0.
     */
    public static void jumpTo(Context context, Long productId, int type) {
        Intent intent = new Intent(context, PosterActivity.class);
        intent.putExtra("product_id", productId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_poster;
    }

    @Override
    protected void initConfig() {
        // Requests a translucent status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    @Override
    public void initData() {
        // A missing extra defaults to 0, and the request is still sent with that id.
        productId = getIntent().getLongExtra("product_id", 0);
        type = getIntent().getIntExtra("type", 0);
        // loadPosters uses indicatorViews, adapter and the bound views, so it needs initView to
        // have run before this.
        loadPosters();
    }

    @Override
    public void initView() {
        context = this;
        rlBack.setOnClickListener(this);
        templates = new ArrayList<>();
        indicatorViews = new ArrayList<>();
        initPager();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on resultCode, not requestCode. 1002 is the only value handled, and a null
        // Intent leaves the screen unchanged.
        switch (resultCode) {
            case 1002:
                if (data == null) {
                    return;
                }
                boolean isLogin = data.getBooleanExtra("isLogin", false);
                // A successful login fetches the templates again. Any other outcome closes the
                // screen.
                if (isLogin) {
                    loadPosters();
                } else {
                    finish();
                }
                break;
        }
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // The back area is the only registered click target, and it closes the screen.
        switch (view.getId()) {
            case R.id.rl_poster_back:
                finish();
                break;
        }
    }
}
