/*
 * Supplies a tab pager of community news categories read from a cached object stored under
 * "NEW_CATEGORY_LIST", with one eagerly built CommunityMainFragment per category, titled by the
 * category name. Tab header views come from getTabView, which records each title view in call
 * order so that setSelectTitleBule can later recolour the old and new selection by index. A static
 * list of per-page pull-down flags, starting false, is reached through static accessors; each new
 * adapter replaces it and cleanListOnTop drops it.
 */
package com.sollevia.wybx.module.community.adapter;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sollevia.bxs.model.community.BXCommunityNewsType;
import com.sollevia.wybx.R;
import com.sollevia.wybx.commonlib.utils.Obj2File.Obj2FileUtils;
import com.sollevia.wybx.module.community.fragment.CommunityMainFragment;

import java.util.ArrayList;
import java.util.List;

public class CommunityMainAdapter extends FragmentPagerAdapter{

    private List<String> titleList = new ArrayList<>();
    private List<String> nameList = new ArrayList<>();

    private Context context;
    /**
     * Stays 0 when nothing is cached, which gives an empty pager.
     */
    int count;
    private List<CommunityMainFragment> fragmentList = new ArrayList<>();

    private List<TextView> tabViews = new ArrayList<>();

    private int selectedIndex = 0;

    /**
     * Static, so every instance shares it, and the list from the most recently constructed adapter
     * is the one the accessors see.
     */
    private static List<Boolean> canPullDownList;

    public static void cleanListOnTop() {
        if (null != canPullDownList)
            canPullDownList = null;
    }

    public static Boolean getListCanBePullDown(int index) {

        // Returns FALSE after cleanListOnTop or before any adapter is built; an index outside the
        // page count throws from List.get.
        return canPullDownList != null ? canPullDownList.get(index) : Boolean.FALSE;
    }

    public static void setListCanBePullDown(int index, Boolean canBePullDown) {
        // Ignored while the list is null.
        if (canPullDownList != null)
            canPullDownList.set(index, canBePullDown);
    }

    public CommunityMainAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context =context;
        canPullDownList = new ArrayList<>();
        List<BXCommunityNewsType> mCommunityNewsTypeList = (List<BXCommunityNewsType>) Obj2FileUtils.getObject("NEW_CATEGORY_LIST");
        if(mCommunityNewsTypeList!=null){
            count = mCommunityNewsTypeList.size();

            for (int i=0; i<mCommunityNewsTypeList.size(); i++) {
                titleList.add(mCommunityNewsTypeList.get(i).getName());
                nameList.add(mCommunityNewsTypeList.get(i).getName());
                canPullDownList.add(i, false);
                // Each fragment gets its page index and the source tag, so page i, title i and
                // flag i line up.
                fragmentList.add(CommunityMainFragment.newInstance(i,"from_news_list"));
            }
        }
    }
    @Override
    public int getCount() {
        return count;
    }

    public String getCurrentConstantString(int position){
           return   nameList.get(position);
    }

    public List<CommunityMainFragment>  getFragmentList(){
        return fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }

    /**
     * Tabs are appended to tabViews in the order this is called, so it has to be called once per
     * index from 0 upward for a stored position to match its page.
     */
    public View getTabView(int index,int selectPosition){
        View view = LayoutInflater.from(context).inflate(R.layout.earn_money_tablayout_title_view, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_earn_money_item_tablayout_title);
        if (titleList != null && titleList.get(index) != null) {
            textView.setText(titleList.get(index));
            if(tabViews != null){
                tabViews.add(textView);
            }
        }

        if (selectPosition == index) {
            textView.setTextColor(context.getResources().getColor(R.color.gray_33));
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.gray_99));
        }

        return view;
    }

    /**
     * Recolours the previously selected tab with text_black and the new one with no_customer_blue,
     * then remembers the new index; position must be below the number of recorded tabs or get
     * throws.
     */
    public void setSelectTitleBule(int position) {

        if (tabViews != null && tabViews.get(position) != null) {
            //将选中项以外的设置为未选中颜色
            TextView tv = tabViews.get(selectedIndex);
            if (tv != null && tabViews.get(selectedIndex) != null) {
            tv.setTextColor(context.getResources().getColor(R.color.text_black));
            }

            //设置选中项颜色
            tv = tabViews.get(position);
            if (tv != null) {
                tv.setTextColor(context.getResources().getColor(R.color.no_customer_blue));
            }

            selectedIndex = position;
            }
        }
}
