/*
 * Shows the user's collected study articles in a list and supports a multi-select delete mode.
 * `getRealView` binds each `DataHolder` to a recycled row: checkbox state, title, source, date, a
 * coloured tag from `hotType`, a play badge from `vType` and the first thumbnail. It also attaches
 * the click handler that either toggles selection or opens a detail screen. `setIsEdit` switches
 * modes and clears every checked flag. `getCheckedList` then collects the `nid` of each checked
 * row. The checked state lives on the `DataHolder` objects in `dataList`, so it survives scrolling
 * and view recycling.
 */
package com.sollevia.wybx.activity.ui.mycollection;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sollevia.bxs.model.learning.BXLNews;
import com.sollevia.wybx.fragment.adapter.BaseCustomerAdapter;
import com.sollevia.wybx.model.DataHolder;
import com.sollevia.util.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionStudyFragmentAdapter extends BaseCustomerAdapter<DataHolder> {

    /**
     * 是否显示多选删除
     */
    boolean isEdit = false;
    /**
     * The click handler reads this field to open detail screens. `getRealView` also uses it for
     * the inflater and resources.
     */
    Context context;
    private ImageLoader imageLoader;
    //选中删除时的id集合
    private List<Long> checkedList;

    public MyCollectionStudyFragmentAdapter (Context context) {
        this.context = context;
        imageLoader = ImageLoader.getInstance();
        checkedList = new ArrayList<Long>();
    }

    //返回选中删除时的id集合
    public List<Long> getCheckedList () {
        // The list is rebuilt from the checked flags on every call and the same instance is
        // returned each time. A caller that keeps the result will see it change on the next call.
        // With no checked rows or an empty `dataList` the result is empty.
        checkedList.clear();
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).isChecked()) {
                checkedList.add(dataList.get(i).getNews().getNid());
            }
        }
        return checkedList;
    }

    public boolean getIsEdit () {
        return isEdit;
    }

    @Override
    public View getRealView (int position, View convertView, ViewGroup parent) {
        // Row state (checked) is read from the `DataHolder`, not the view, because a recycled view
        // may have shown another row.
        final DataHolder holder = dataList.get(position);
        final BXLNews news = holder.getNews();
        MyCollectionStudyFragmentAdapter$IHolder iholder;
        LogUtils.e("", news._getAsString());
        // A new row view is inflated only when there is none to recycle. The holder is stored in
        // the view's tag so the `else` branch can fetch it back without new view lookups.
        if (convertView == null) {
            convertView = getInflater(context).inflate(2130968873, null);
            iholder = new MyCollectionStudyFragmentAdapter$IHolder(this, convertView);
            convertView.setTag(iholder);
        } else {
            iholder = (MyCollectionStudyFragmentAdapter$IHolder) convertView.getTag();
        }
        // Each branch sets every property it controls: checkbox visibility and drawable, tag, play
        // badge and image. This is needed because a recycled view still shows the previous row's
        // values. For example, a reused row whose last item had `hotType` 2 would otherwise keep
        // its tag when the new item's `hotType` is null.
        if (isEdit) {
            iholder.cbDelete.setVisibility(View.VISIBLE);
            if (!holder.isChecked()) {
                iholder.cbDelete.setBackgroundDrawable(context.getResources().getDrawable(2130837623));
            } else {
                iholder.cbDelete.setBackgroundDrawable(context.getResources().getDrawable(2130903092));
            }
        } else {
            iholder.cbDelete.setVisibility(View.GONE);
        }
        // A new listener is made on each bind so it captures this position's holder and news, not
        // those of the row the view showed before.
        iholder.llContainer.setOnClickListener(new MyCollectionStudyFragmentAdapter$1(this, holder, news));

        iholder.tvTitle.setText(news.getTitle());
        iholder.tvSource.setText(news.getSource());
        iholder.tvDate.setText(news.getTime());
        // `hotType` 1 to 6 each show the tag with its own background, text colour and label. Null
        // or any other value hides the tag.
        Integer hotType = news.getHotType();
        if (hotType != null) {
            switch (hotType) {
                case 1:
                    iholder.tvTag.setVisibility(View.VISIBLE);
                    iholder.tvTag.setBackgroundResource(2130837758);
                    iholder.tvTag.setTextColor(context.getResources().getColor(2131558562));
                    iholder.tvTag.setText("热门");
                    break;
                case 2:
                    iholder.tvTag.setVisibility(View.VISIBLE);
                    iholder.tvTag.setBackgroundResource(2130837751);
                    iholder.tvTag.setTextColor(context.getResources().getColor(2131558549));
                    iholder.tvTag.setText("独家");
                    break;
                case 3:
                    iholder.tvTag.setVisibility(View.VISIBLE);
                    iholder.tvTag.setBackgroundResource(2130837757);
                    iholder.tvTag.setTextColor(context.getResources().getColor(2131558551));
                    iholder.tvTag.setText("推荐");
                    break;
                case 4:
                    iholder.tvTag.setVisibility(View.VISIBLE);
                    iholder.tvTag.setBackgroundResource(2130837753);
                    iholder.tvTag.setTextColor(context.getResources().getColor(2131558558));
                    iholder.tvTag.setText("快讯");
                    break;
                case 5:
                    iholder.tvTag.setVisibility(View.VISIBLE);
                    iholder.tvTag.setBackgroundResource(2130837756);
                    iholder.tvTag.setTextColor(context.getResources().getColor(2131558550));
                    iholder.tvTag.setText("活动");
                    break;
                case 6:
                    iholder.tvTag.setVisibility(View.VISIBLE);
                    iholder.tvTag.setBackgroundResource(2130837755);
                    iholder.tvTag.setTextColor(context.getResources().getColor(2131558559));
                    iholder.tvTag.setText("随文赠险");
                    break;
                default:
                    iholder.tvTag.setVisibility(View.GONE);
                    break;

            }
        } else {
            iholder.tvTag.setVisibility(View.GONE);
        }

        // `vType` 2 and 3 show the play badge with different images. Values 1, null or anything
        // else hide it.
        Integer vType = news.getVType();
        if (vType != null) {
            switch (vType) {
                case 1:
                    iholder.imvPlay.setVisibility(View.GONE);
                    break;
                case 2:
                    iholder.imvPlay.setVisibility(View.VISIBLE);
                    iholder.imvPlay.setImageResource(2130903291);
                    break;
                case 3:
                    iholder.imvPlay.setVisibility(View.VISIBLE);
                    iholder.imvPlay.setImageResource(2130903128);
                    break;
                default:
                    iholder.imvPlay.setVisibility(View.GONE);
                    break;
            }
        } else {
            iholder.imvPlay.setVisibility(View.GONE);
        }


        // Only the first thumbnail is loaded. With a null or empty list no image is requested and
        // the view is cleared.
        List<String> thumbnails = news.getThumbnails();
        if (thumbnails != null && thumbnails.size() > 0) {
            String url = thumbnails.get(0);
            imageLoader.displayImage(url, iholder.ivDisplay);
        } else {
            // Cancelling matters for recycled views: a load started for the view's previous row
            // could otherwise finish later and put the wrong image here.
            imageLoader.cancelDisplayTask(iholder.ivDisplay);
            iholder.ivDisplay.setImageDrawable(null);
        }
        return convertView;
    }

    public void setIsEdit (boolean isEdit) {
        // Flags are cleared on every call, whichever mode is entered, so a new edit session starts
        // with nothing selected. The redraw then shows or hides the checkboxes.
        for (int i = 0; i < dataList.size(); i++) {
            dataList.get(i).setChecked(false);
        }
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }
}
