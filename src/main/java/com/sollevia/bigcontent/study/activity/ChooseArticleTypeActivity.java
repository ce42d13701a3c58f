/*
 * Lets the user pick one article tag from a grid and reports the choice to other screens through
 * an EventBus LearningTagHolder event. A caller builds the launch intent with generalIntent;
 * initVariable reads the tag list and the current tag back out of it. initData copies the list
 * into tags, which the inner adapter renders. getView marks the row whose id matches selectedTag
 * and records that row in selectedIndex, which the click handler uses to move the highlight before
 * posting the event and closing.
 */
package com.sollevia.bigcontent.study.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.study.model2.LearningTagHolder;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsTag;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.widgets.GridViewForScrollView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @describe 类型选择
 */

public class ChooseArticleTypeActivity extends BaseActivity {
    @BindView(R.id.sv_article_choose_type)
    ScrollView svLayout;
    @BindView(R.id.error_layout)
    EmptyLayout errorLayout;//空布局
    @BindView(R.id.gv_article_choose_type)
    GridViewForScrollView gvType;
    private ChooseArticleTypeAdapter adapter;
    /**
     * Backing list for the adapter; it is never null, so getCount can call size() directly.
     */
    private List<BXLLearningNewsTag> tags = new ArrayList<>();
    private List<BXLLearningNewsTag> typeList;
    private BXLLearningNewsTag initialTag;//初始选中的标签
    private BXLLearningNewsTag selectedTag;//当前选中的标签
    /**
     * Written by getView, not by clicks: it holds the last rendered position whose id matched
     * selectedTag, and stays 0 if none matched.
     */
    private int selectedIndex = 0;//选中的标签在列表中的位置

    /**
     * The list is cast to Serializable, so it must be a serializable List implementation such as
     * ArrayList or the cast throws ClassCastException; the two keys must match the ones read in
     * initVariable.
     */
    public static Intent generalIntent(Context context, List<BXLLearningNewsTag> tags, BXLLearningNewsTag tag) {
        Intent intent = new Intent(context, ChooseArticleTypeActivity.class);
        intent.putExtra("TYPE_LIST", (Serializable) tags);
        intent.putExtra("CHOOSE_TYPE", tag);
        return intent;
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Only position is used, because getItemId returns 0 for every row and the id argument carries
     * nothing.
     */
    private void onTypeSelected(AdapterView<?> parent, View view, int position, long id) {
        if (tags != null && tags.size() > 0) {
            selectedTag = tags.get(position);
            // Child index is taken to equal adapter position; the highlight is only moved when
            // both child views exist, but the event is posted either way.
            if (gvType.getChildAt(selectedIndex) != null && gvType.getChildAt(position) != null) {
                gvType.getChildAt(selectedIndex).findViewById(R.id.tv_company_name).setSelected(false);
                gvType.getChildAt(position).findViewById(R.id.tv_company_name).setSelected(true);
            }
            EventBus.getDefault().post(new LearningTagHolder(selectedTag));
        }
        // The screen closes on every click, including when tags is empty and no event was sent.
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_article_type;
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
        // The back arrow only finishes; it posts no event, so listeners keep their previous tag.
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        setCenterTitle(R.string.study_article_search_other);
        adapter = new ChooseArticleTypeAdapter();
        gvType.setAdapter(adapter);
        gvType.setOnItemClickListener(this::onTypeSelected);
    }

    @Override
    public void initData() {
        // Starts from the tag passed in the intent, so the first render highlights the caller's
        // current choice.
        selectedTag = initialTag;
        if (typeList != null) {
            errorLayout.setErrorType(3);
            tags.clear();
            tags.addAll(typeList);
            // Depends on adapter having been created in initView; if adapter is still null this
            // throws NullPointerException.
            adapter.notifyDataSetChanged();
        } else {
            // With no list in the intent, tags stays empty and the grid shows nothing.
            errorLayout.setErrorType(2);
        }

    }

    @Override
    public boolean initializeTitleBar() {
        return true;
    }

    @Override
    public void onClick(View v) {

    }

    class ChooseArticleTypeAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return tags.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns null on an empty list; getView then skips filling the row.
            return tags == null || tags.size() == 0 ? null : tags.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            BXLLearningNewsTag tag = (BXLLearningNewsTag) getItem(position);
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_study_choose_company, parent, false);
                holder = new ViewHolder();
                holder.title = convertView.findViewById(R.id.tv_company_name);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            if (holder != null && tag != null) {
                holder.title.setText(tag.getTagName() != null ? tag.getTagName() : "");
                // Changes the shared tag object in place: a null id becomes 0L, so such a tag
                // matches a selectedTag whose id is 0L (Long.equals compares values), but never
                // one whose id is null.
                if (tag.getId() == null) {
                    tag.setId(0L);
                }
                if (selectedTag != null && tag.getId() != null && tag.getId().equals(selectedTag.getId())) {
                    holder.title.setSelected(true);
                    // The last matching row rendered wins; with duplicate ids selectedIndex ends
                    // on whichever was drawn last.
                    selectedIndex = position;
                } else {
                    holder.title.setSelected(false);
                }
            }
            return convertView;
        }
    }

    /**
     * Caches the title TextView on each recycled row so getView avoids repeated findViewById
     * calls.
     */
    class ViewHolder {
        TextView title;

    }
}
