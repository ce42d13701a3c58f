/*
 * Shows a grid of article tags passed in through the intent and lets the user pick one.
 * generalIntent packs the tag list and the current choice, and initVariable unpacks them. initView
 * builds the adapter and the click handler. initData then copies the list into the adapter's
 * backing list and sets the empty-layout state. The adapter highlights the cell whose id equals
 * selectedTag's id, and a tap posts an ArticleTypeChosenEvent on the default EventBus and closes
 * the screen.
 */
package com.sollevia.wybx.module.study.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsTag;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.widgets.GridViewForScrollView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.event.ArticleTypeChosenEvent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 文章分类选项
 */
public class ChooseArticleTypeActivity extends BaseActivity {

    @BindView(R.id.sv_article_choose_type)
    ScrollView svLayout;
    @BindView(R.id.error_layout)
    EmptyLayout errorLayout;
    @BindView(R.id.gv_article_choose_type)
    GridViewForScrollView gvType;

    private ChooseArticleTypeAdapter adapter;
    /**
     * Backing list for the adapter. It is never null and is only refilled in initData, so getCount
     * works before any data arrives.
     */
    private List<BXLLearningNewsTag> tagList = new ArrayList<>();
    private List<BXLLearningNewsTag> typeList;
    private BXLLearningNewsTag selectedTag;
    private BXLLearningNewsTag initialTag;
    /**
     * Position of the highlighted cell, written by getView when a tag's id matches selectedTag;
     * the click handler uses it to unhighlight the old cell.
     */
    private int selectedIndex;


    public static Intent generalIntent(Context context, List<BXLLearningNewsTag> newsTags, BXLLearningNewsTag choose) {
        Intent intent = new Intent(context, ChooseArticleTypeActivity.class);
        // The cast throws ClassCastException if the list's class is not Serializable, so callers
        // must pass a serializable list such as ArrayList.
        intent.putExtra("TYPE_LIST", (Serializable) newsTags);
        intent.putExtra("CHOOSE_TYPE", choose);
        return intent;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_article_type;
    }


    @Override
    public void onClick(View v) {

    }


    @Override
    public void initData() {
        // Starting from the caller's tag lets getView highlight it on the first draw; a null
        // initial tag leaves every cell unselected.
        selectedTag = initialTag;
        // This needs the adapter created in initView, so initView must run first or
        // notifyDataSetChanged throws NullPointerException. A missing list shows the error state
        // and leaves the grid empty.
        if (typeList != null) {
            errorLayout.setErrorType(3);
            tagList.clear();
            tagList.addAll(typeList);
            adapter.notifyDataSetChanged();
        } else {
            errorLayout.setErrorType(2);
        }
    }


    @Override
    protected void initVariable() {
        super.initVariable();
        Intent intent = getIntent();
        initialTag = (BXLLearningNewsTag) intent.getSerializableExtra("CHOOSE_TYPE");
        typeList = (List<BXLLearningNewsTag>) intent.getSerializableExtra("TYPE_LIST");
    }


    @Override
    public void initView() {
        setLeftTitle(R.string.iconfont_arrows_left, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setCenterTitle(R.string.study_article_search_other);

        adapter = new ChooseArticleTypeAdapter();
        gvType.setAdapter(adapter);

        // Any tap closes the screen, but only a non-empty list posts an event.
        gvType.setOnItemClickListener((parent, view, position, id) -> {
           if (tagList != null && tagList.size() > 0) {
                selectedTag = tagList.get(position);
                // getChildAt counts visible child views rather than adapter positions, so the
                // highlight swap is skipped when either index has no child view.
                if (gvType.getChildAt(selectedIndex) != null && gvType.getChildAt(position) != null) {
                    gvType.getChildAt(selectedIndex).findViewById(R.id.tv_company_name).setSelected(false);
                    gvType.getChildAt(position).findViewById(R.id.tv_company_name).setSelected(true);
                }
                // The event carries the tapped tag, and the choice leaves this screen only this
                // way, since no result is set.
                EventBus.getDefault().post(new ArticleTypeChosenEvent(selectedTag));
            }
            finish();
        });
    }


    @Override
    public boolean initializeTitleBar() {
        return true;
    }


    class ChooseArticleTypeAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return tagList.size();
        }


        @Override
        public Object getItem(int position) {
            // Returns null on an empty list, so getView skips binding instead of indexing past the
            // end.
            return tagList == null || tagList.size() == 0 ? null : tagList.get(position);
        }


        @Override
        public long getItemId(int position) {
            // All items report the same id, 0.
            return 0;
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            BXLLearningNewsTag type = (BXLLearningNewsTag) getItem(position);
            ChooseArticleTypeViewHolder holder = null;
            // Reuses a recycled cell's holder to avoid a fresh inflate and view lookup for each
            // position.
            if (convertView == null) {
                convertView = layoutInflater.inflate(R.layout.item_choose_company, parent, false);
                holder = new ChooseArticleTypeViewHolder();
                holder.tvName = (TextView) convertView.findViewById(R.id.tv_company_name);
                convertView.setTag(holder);
            } else {
                holder = (ChooseArticleTypeViewHolder) convertView.getTag();
            }
            if (holder != null && type != null) {
                holder.tvName.setText(type.getTagName() != null ? type.getTagName() : "");
                //防止id为null时未进入下面的if语句
                if (type.getId() == null) type.setId(0l);
                // Because a null id is replaced by 0L just above, this id check always passes, and
                // a selected tag with id 0 also matches tags that had no id. Example: a
                // selectedTag with id 5 and a tag with id 5 at position 3 highlights that cell and
                // sets selectedIndex to 3.
                if (selectedTag != null && type.getId() != null) {
                    if (type.getId().equals(selectedTag.getId())) {
                        holder.tvName.setSelected(true);
                        selectedIndex = position;
                    } else {
                        holder.tvName.setSelected(false);
                    }
                } else {
                    // With no selected tag, every cell is drawn unselected, which also clears the
                    // state left on a recycled view.
                    holder.tvName.setSelected(false);
                }
            }
            return convertView;
        }
    }


    class ChooseArticleTypeViewHolder {
        TextView tvName;
    }
}
