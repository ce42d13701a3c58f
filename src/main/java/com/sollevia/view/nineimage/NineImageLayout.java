/*
 * Lays out up to nine images in a RecyclerView driven by a vlayout VirtualLayoutManager, with an
 * optional tip line below. Style attributes are read in the constructor before the child views are
 * inflated, because inflation applies the tip color, size, background and text. A caller first
 * passes a NineImageDelegate to setupVirtualLayoutAdapter, which takes both the adapter and the
 * layout manager from it. setupNineImageData then sizes the RecyclerView from a display width
 * reduced by this view's margins, picks layout helpers from the image count, and passes the list
 * and spacing to the adapter. setupNineImageData and setOnImageItemClickListener both do nothing
 * before that setup.
 */
package com.sollevia.view.nineimage;

import com.sollevia.view.utils.DensityUtils;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.OnePlusNLayoutHelper;
import com.sollevia.view.R;

import java.util.LinkedList;
import java.util.List;

public class NineImageLayout extends LinearLayout {

    private Context context;
    private RecyclerView recyclerView;
    private TextView tipView;
    private VirtualLayoutManager layoutManager;
    private NineImageAdapter adapter;

    /**
     * 图片之间的内间距
     */
    private int itemMargin;

    /**
     * tip文案
     */
    private String tipText;

    /**
     * tip文案的颜色值
     */
    private int tipTextColor;

    /**
     * tip文案的大小
     */
    private float tipTextSize;

    /**
     * tip文案的背景Drawable
     */
    private Drawable tipBackground;

    public NineImageLayout(Context context) {
        this(context, null);
    }

    public NineImageLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineImageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        readStyleAttributes(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.nineimagelayout_main, this);
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_nine_image);
        tipView = (TextView) view.findViewById(R.id.tv_nine_image_tip);
        tipView.setTextColor(tipTextColor);
        tipView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tipTextSize);
        if (tipBackground != null) {
            tipView.setBackground(tipBackground);
        }
        if (!TextUtils.isEmpty(tipText)) {
            setTipText(tipText);
        }
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

    }

    private void readStyleAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.NineImageLayout);
        // Dimensions come back in pixels and the margin is truncated to int. Unset attributes fall
        // back to the library's dimen resources and to white text.
        itemMargin = (int) array.getDimension(R.styleable.NineImageLayout_nil_item_margin,
                getResources().getDimension(R.dimen.nineimagelayout_item_margin));
        tipText = array.getString(R.styleable.NineImageLayout_nil_tip_text);
        tipTextColor = array.getColor(R.styleable.NineImageLayout_nil_tip_textColor,
                Color.parseColor("#FFFFFF"));
        tipTextSize = array.getDimension(R.styleable.NineImageLayout_nil_tip_textSize,
                getResources().getDimension(R.dimen.nineimagelayout_tip_text_size));
        tipBackground = array.getDrawable(R.styleable.NineImageLayout_nil_tip_bgDrawable);
        // The TypedArray must be recycled after the last read.
        array.recycle();
    }

    /**
     * 设置图片点击监听
     */
    public void setOnImageItemClickListener(OnImageItemClickListener onImageItemClickListener) {
        if (adapter != null) {
            adapter.setOnItemClickListener(onImageItemClickListener);
        }
    }

    /**
     * 设置图片区域最底部的提示文案
     *
     * @param tip 提示文案
     */
    public void setTipText(CharSequence tip) {
        // Null or empty text hides the tip with GONE, so it takes up no space.
        if (tipView != null) {
            if (!TextUtils.isEmpty(tip)) {
                tipView.setVisibility(VISIBLE);
                tipView.setText(tip);
            } else {
                tipView.setVisibility(GONE);
            }
        }
    }

    /**
     * 加载图片数据
     *
     * @param imagLayouteList 图片URL集合
     */
    public void setupNineImageData(final List<String> imagLayouteList) {
        if (layoutManager == null || adapter == null) {
            return;
        }
        if (imagLayouteList == null || imagLayouteList.isEmpty()) {
            return;
        }
        int imgCount = imagLayouteList.size();

        int displayWidth;
        int imgLeftMargin = 0;
        int imgRightMargin = 0;

        // Only RelativeLayout and LinearLayout params are read; under any other parent both
        // margins stay 0.
        if (getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getLayoutParams();
            imgLeftMargin = params.leftMargin;
            imgRightMargin = params.rightMargin;
        } else if (getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params = (LayoutParams) getLayoutParams();
            imgLeftMargin = params.leftMargin;
            imgRightMargin = params.rightMargin;
        }

        //根据是否设置了左右边距计算图片容器的宽度
        RelativeLayout.LayoutParams nineImgRvParams =
                (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();

        //图片容器预计宽度
        displayWidth = DensityUtils.getDisplayWidth(context, imgLeftMargin, imgRightMargin);
        //图片列间距
        int imgColumnMargin = itemMargin;

        //图片容器预计高度
        int displayHeight = 0;

        // For a displayWidth of 1000 and a margin of 10: one image gives (int)(434.78 + 0.5) =
        // 435. Two give 990 / 2 = 495, because the integer division has already dropped any
        // fraction before 0.5 is added. Three or more give 2 * 990 / 3 = 660.
        if (imgCount == 1) {
            //图片数量为1，则图片容器高度为显示宽度的1/2.3
            displayHeight = (int) (((float) displayWidth) / 2.3f + 0.5f);
        } else if (imgCount == 2) {
            //图片数量为2，则图片容器高度为显示宽度-列间距的1/2
            displayHeight = (int) ((displayWidth - imgColumnMargin) / 2 + 0.5f);
        } else if (imgCount >= 3) {
            //图片数量不少于3，则图片容器高度为显示宽度-列间距的2/3
            displayHeight = (int) ((2 * (displayWidth - imgColumnMargin) / 3) + 0.5f);
            Log.d("NineImage", "displayWidth: " + displayWidth + " displayHeight: " + displayHeight);
        }

        //设置图片容器的宽高
        nineImgRvParams.width = displayWidth;
        nineImgRvParams.height = displayHeight;
        // The cast above requires the RecyclerView in nineimagelayout_main to sit inside a
        // RelativeLayout; the new size fixes the grid box before the helpers fill it.
        recyclerView.setLayoutParams(nineImgRvParams);

        List<LayoutHelper> helperArrayList = new LinkedList<>();

        final int itemCount = imgCount;
        // Six spans let one grid serve every count: span 6 fills a row with one image, span 3 puts
        // two side by side, and span 2 fits three in a row.
        GridLayoutHelper gridHelper = new GridLayoutHelper(6);
        gridHelper.setGap(imgColumnMargin);
        gridHelper.setSpanSizeLookup(new GridLayoutHelper.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (itemCount == 1) {
                    return 6;
                } else if (itemCount == 2) {
                    return 3;
                } else if (itemCount >= 3) {
                    return 2;
                }
                return 0;
            }
        });

        helperArrayList.clear();
        // groupCount is the image count capped at 3. Three or more images therefore always take
        // the one-plus-n branch, where only columnHelper is installed; one or two images use the
        // grid helper with that many items.
        int groupCount = imgCount >= 3 ? 3 : imgCount;
        OnePlusNLayoutHelper columnHelper = new OnePlusNLayoutHelper(3);
        if (groupCount == 3 || groupCount == 6) {
            //列的权重
            columnHelper.setColWeights(new float[]{66.67f, 33.33f, 33.33f});
            helperArrayList.add(columnHelper);
            gridHelper.setItemCount(groupCount - 3);
            if (groupCount == 6) {
                helperArrayList.add(gridHelper);
            }
        } else {
            gridHelper.setItemCount(groupCount);
            helperArrayList.add(gridHelper);
        }
        // The helpers are replaced on every call, so a reused view is laid out for its latest
        // image count.
        layoutManager.setLayoutHelpers(helperArrayList);

        // The adapter receives the same margins and item spacing used above for the container
        // size, and attaching it afterwards starts the layout.
        adapter.setData(imagLayouteList, imgLeftMargin, imgRightMargin, itemMargin);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 设置自定义的Adapter
     */
    public void setupVirtualLayoutAdapter(NineImageDelegate RVL_delegate) {
        if (RVL_delegate == null) {
            return;
        }
        if (RVL_delegate.getAdapter() == null) {
            return;
        }
        // The layout manager is read from the delegate's adapter and installed once here;
        // setupNineImageData only swaps its layout helpers.
        layoutManager = RVL_delegate.getAdapter().getLayoutManager();
        recyclerView.setLayoutManager(layoutManager);
        adapter = RVL_delegate.getAdapter();
    }

    public interface OnImageItemClickListener {
        void onImageItemClick(int position);
    }


}
