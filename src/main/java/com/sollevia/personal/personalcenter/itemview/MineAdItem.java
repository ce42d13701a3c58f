/*
 * Shows one banner image in a list row. Once the layout is inflated, the image height is fixed
 * from the screen width. Each data attach then loads the banner's image URL into that view with
 * rounded corners. The data must be a BXBanner: any other type fails the cast, and null fails on
 * the first getter.
 */
package com.sollevia.personal.personalcenter.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.personal.R;
import com.sollevia.util.ViewUtils;
import com.sollevia.view.listitem.ListItem;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class MineAdItem extends ListItem {
    @BindView(R.id.imv_mine_ad)
    ImageView imvMineAd;

    private Context context;

    public MineAdItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onAttachData(Object data) {
        bindBanner((BXBanner) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_mine_ad;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);

        // Runs after ButterKnife.bind, so imvMineAd is non-null. The height is set once per
        // inflation, not on every bind.
        updateImageHeight();
    }

    private void updateImageHeight() {
        // For example, a 1080px screen at density 3 gives 1080 - dp2px(40) = 1080 - 120 = 960px.
        // adjustHeight4specificWidth then derives the height from that width and the 4.776119
        // ratio.
        int width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40.0F);

        int height = ViewUtils.adjustHeight4specificWidth(width, 4.776119F);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imvMineAd.getLayoutParams();
        // The params are changed in place without calling setLayoutParams. This works because
        // onFinishInflate comes before the first layout pass. The cast requires the image's parent
        // to be a RelativeLayout.
        layoutParams.height = height;
    }

    protected void bindBanner(BXBanner bxBanner) {

        String imageUrl = bxBanner.getImageUrl();
        String url = bxBanner.getUrl();

        // Clips all four corners with a 6dp radius and zero margin.
        WYImageLoader.getInstance()
                .display(context,
                        imageUrl,
                        imvMineAd,
                        WYImageOptions.NONE,
                        new RoundedCornersTransformation(SizeUtils.dp2px(6.0F), 0, RoundedCornersTransformation.CornerType.ALL));
    }

}
