/*
 * Wraps a RecyclerView that shows a grid of images through a FriendCircleImageAdapter supplied by
 * the caller. The adapter must be given with setupLayoutAdapter first, since both the click
 * listener setter and the data call do nothing until then. Each setupNineImageData call picks a
 * column count from the number of images and installs a new GridLayoutManager. It then passes the
 * single-image size to the adapter and finally hands it the list.
 */
package com.sollevia.view.nineimage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevia.view.R;

import java.util.List;

public class FriendCircleImageLayout extends RelativeLayout {

    private Context context;
    private RecyclerView recyclerView;

    private FriendCircleImageAdapter adapter;

    public FriendCircleImageLayout(Context context) {
        this(context, null);
    }

    public FriendCircleImageLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FriendCircleImageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.friendcircle_imagelayout_main, this);
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_friend_circle_image);
        // Nested scrolling and the item animator are switched off, so item updates appear without
        // animation.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(null);
    }

    /**
     * 设置图片点击监听
     */
    public void setOnImageItemClickListener(FriendCircleImageAdapter.OnItemClickListener onItemClickListener) {
        if (adapter != null) {
            adapter.setOnItemClickListener(onItemClickListener);
        }
    }

    /**
     * 设置自定义的Adapter
     */
    public void setupLayoutAdapter(FriendCircleImageAdapter friendCircleImageAdapter) {
        adapter = friendCircleImageAdapter;
    }

    /**
     * 加载图片数据
     *
     * @param imagLayouteList 图片URL集合
     */
    public void setupNineImageData(final List<String> imagLayouteList, int width, int height) {
        if (adapter == null) {
            return;
        }
        if (imagLayouteList == null || imagLayouteList.isEmpty()) {
            return;
        }
        int imageSize = imagLayouteList.size();

        int spanCount = 3;
        // One image gets a single column, two or four images get two columns (so four form a 2x2
        // block), and every other count gets three; five images, for example, fill a row of three
        // and a row of two.
        if (imageSize == 1) {
            spanCount = 1;
        } else if (imageSize == 4 || imageSize == 2) {
            spanCount = 2;
        }

        GridLayoutManager layoutManager = new GridLayoutManager(context, spanCount);

        // Width and height reach the adapter before setImageList triggers the rebind that reads
        // them.
        adapter.setWidth(width);
        adapter.setHeight(height);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setImageList(imagLayouteList);
    }
}
