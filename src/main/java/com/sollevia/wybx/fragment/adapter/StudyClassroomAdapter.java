/*
 * Renders each BXLCourceList as a section row: a header with the section title and a "more" label,
 * then one inflated tile per course with its thumbnail, title and lesson count. Row views are
 * reused through a StudyClassroomAdapter$IHolder kept in the view tag, but the course tiles are
 * rebuilt on every bind. A tap on a tile goes to StudyClassroomAdapter$1 and a tap on "more" goes
 * to StudyClassroomAdapter$2.
 */
package com.sollevia.wybx.fragment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sollevia.bxs.model.learning.BXLCource;
import com.sollevia.bxs.model.learning.BXLCourceList;
import com.sollevia.wybx.R;
import com.sollevia.wybx.utils.ImageLoadUtils;

import java.util.List;

public class StudyClassroomAdapter extends BaseCustomerAdapter<BXLCourceList>{
    Context context;
    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;

    public StudyClassroomAdapter(Context context) {
        this.context = context;
        // One set of display options, built from a fixed resource id, is shared by every thumbnail
        // this adapter loads.
        displayOptions = ImageLoadUtils.getDefaltImageOptionsByImg(2130903289);
        imageLoader = ImageLoader.getInstance();
    }

    @Override
    public View getRealView(int position, View convertView, ViewGroup parent) {
        // dataList and getInflater come from BaseCustomerAdapter.
        BXLCourceList courseList = dataList.get(position);
        StudyClassroomAdapter$IHolder iHolder;

        // Rows are inflated with a null parent, so the layout's root is returned without being
        // attached to the list.
        if (convertView == null) {
            convertView = getInflater(context).inflate(R.layout.item_classroom,null);
            iHolder = new StudyClassroomAdapter$IHolder(this, convertView);
            convertView.setTag(iHolder);
        } else {
            iHolder = (StudyClassroomAdapter$IHolder)convertView.getTag();
        }

        /** 移除所有LinearLayout上面所有的child */
        iHolder.llContainer.removeAllViews();

        /** 获取数据 */
        boolean isShow = courseList.getIsShow();
        Integer typeId = courseList.getTypeId();
        String title = courseList.getTypeInfo();
        // When isShow is false, only the tag and the "more" label are hidden; the header layout
        // and the course tiles stay visible.
        showHeadAndMore(iHolder, isShow);
        iHolder.tvTag.setText(title);
        // With three courses, three tiles are added; an empty list leaves the container empty
        // after the clear above.
        List<BXLCource> datas = courseList.getCList();

        for (int i = 0; i < datas.size(); i++) {
            final BXLCource item = datas.get(i);
            // Every tile is freshly inflated on each bind, because the container was cleared above
            // and old tiles are not reused.
            View view = getInflater(context).inflate(R.layout.item_small_classroom,null);
            iHolder.llContainer.addView(view);

            ImageView ivImage = (ImageView)view.findViewById(R.id.iv_class_room_iamge);
            imageLoader.displayImage(item.getThumbnails(), ivImage, displayOptions);
            TextView tvTitle = (TextView)view.findViewById(R.id.tv_name);
            TextView tvCount = (TextView)view.findViewById(R.id.tv_class_count);
            tvTitle.setText(item.getTitle());
            // The lesson count goes between the two characters, so 12 videos show as 共12课.
            tvCount.setText("共" + item.getVideoNum() + "课");

            // Each listener captures its own course, so each tile opens its own video.
            view.setOnClickListener(new StudyClassroomAdapter$1(this, item));

        }

        // A new listener is set on every bind, so a recycled row points at the current section's
        // type id and title.
        iHolder.tvMore.setOnClickListener(new StudyClassroomAdapter$2(this, typeId, title));
        return convertView;
    }

    /***
     * 方法说明: 判断头部是否要显示
     * @param holder
     * @param isShow
     */
    public void showHeadAndMore (StudyClassroomAdapter$IHolder holder, boolean isShow) {
        // GONE rather than INVISIBLE, so hidden labels take no space in the header.
        if (isShow) {
            holder.tvTag.setVisibility(View.VISIBLE);
            holder.tvMore.setVisibility(View.VISIBLE);
        } else {
            holder.tvTag.setVisibility(View.GONE);
            holder.tvMore.setVisibility(View.GONE);
        }
    }
}
