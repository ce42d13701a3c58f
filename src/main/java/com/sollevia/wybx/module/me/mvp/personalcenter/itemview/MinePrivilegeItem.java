/*
 * Renders one privilege banner as a list cell. After inflation it binds two views and sizes the
 * image and caption from the screen width, so that two cells share that width. Each data attach
 * loads the banner image with rounded corners and shows or hides the caption. Sizing runs only in
 * onFinishInflate, so the layout parameters it sets stay fixed for the cell's life.
 */
package com.sollevia.wybx.module.me.mvp.personalcenter.itemview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.sollevia.util.ViewUtils;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class MinePrivilegeItem extends ListItem {
    @BindView(R.id.imv_mine_privilege)
    ImageView imvMinePrivilege;
    @BindView(R.id.tv_people_count)
    TextView tvPeopleCount;
    /**
     * Kept for the image loader call in bindBanner.
     */
    private Context context;

    public MinePrivilegeItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_mine_privilege;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        adjustLayout();
    }

    private void adjustLayout() {

        int screenWidth = ScreenUtils.getScreenWidth();
        // Example at density 3 on a 1080 px wide screen: dp2px(45) is 135, so width is (1080 -
        // 135) / 2 = 472.
        int marginDp = 45;
        // Each item gets half of what is left after subtracting SizeUtils.dp2px(marginDp); integer
        // division drops an odd pixel.
        int width = (screenWidth - SizeUtils.dp2px(marginDp)) / 2;
        float widthRatio = 2.2f;
        // ViewUtils derives the height for this width from the ratio 2.2. Only the image's height
        // is written; its width stays as the layout gives it.
        int height = ViewUtils.adjustHeight4specificWidth(width, widthRatio);
        ((RelativeLayout.LayoutParams) imvMinePrivilege.getLayoutParams()).height = height;
        // scale the 12dp / 40dp text margins by the item's size relative to 165dp x 75dp
        int itemViewWidth = 165;
        int itemViewHeight = 75;

        RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) tvPeopleCount.getLayoutParams();
        // The division is done in float and the product truncated to int; when height equals
        // dp2px(75), the top margin is exactly dp2px(40).
        layoutParams.topMargin = (int) (height / (float) SizeUtils.dp2px(itemViewHeight) * SizeUtils.dp2px(40));
        // With width 472 at density 3, 472 / 495 * 36 is about 34.3, so leftMargin becomes 34 px.
        layoutParams.leftMargin = (int) (width / (float) SizeUtils.dp2px(itemViewWidth) * SizeUtils.dp2px(12));
    }

    @Override
    protected void onAttachData(Object data) {
        // data must be a BXBanner; any other type throws ClassCastException, and null fails at the
        // first getter.
        bindBanner((BXBanner) data);
    }

    protected void bindBanner(BXBanner data) {
        String imageUrl = data.getImageUrl();
        // All four corners are rounded with radius dp2px(6) and no inset margin.
        WYImageLoader.getInstance().display(context, imageUrl, imvMinePrivilege,
                WYImageOptions.NONE, new RoundedCornersTransformation(SizeUtils.dp2px(6), 0));

        String description = data.getDescription();
        // TextUtils.isEmpty treats null and "" alike, so a missing description hides the caption
        // and GONE frees its space.
        if (!TextUtils.isEmpty(description)) {
            tvPeopleCount.setVisibility(VISIBLE);
            tvPeopleCount.setText(description);
        } else {
            tvPeopleCount.setVisibility(GONE);
        }

    }
}
