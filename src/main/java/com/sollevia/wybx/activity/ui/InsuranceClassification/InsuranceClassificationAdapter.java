/*
 * Supplies a tabbed pager with one InsuranceClassificationFirstFragment per product category, read
 * from the object stored under "new_desc_list". It also builds custom tab views whose text colour
 * marks the selected tab and whose arrow icon reflects two indicator states. The page count,
 * titles and a per-page pull-down flag are all built once in the constructor from that stored
 * list. The pull-down flags live in a static list, so every instance shares them and they are
 * reached through the static getters.
 */
package com.sollevia.wybx.activity.ui.InsuranceClassification;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollevia.bxs.model.common.BXEarnMoneyProductCategory;
import com.sollevia.wybx.R;
import com.sollevia.wybx.commonlib.utils.Obj2File.Obj2FileUtils;

import java.util.ArrayList;
import java.util.List;

public class InsuranceClassificationAdapter extends FragmentPagerAdapter {
  private List<String> titles;
  private List<String> constantStrings;
  private List<InsuranceClassificationFirstFragment> fragments;
  private static List<Boolean> listCanBePullDown;
  private List<TextView> tabViews;
  private int selectedPosition;
  private Context context;
  /**
   * Stays 0 when nothing is stored, which gives a pager with no pages.
   */
  int count;

  /**
   * Compared with equals against the indicator values passed to getTabView to pick the arrow icon.
   */
  public static Integer firstIndicatorState = 1;
  public static Integer secondIndicatorState = 1;

  public InsuranceClassificationAdapter(FragmentManager fm, Context context) {
    super(fm);
    titles = new ArrayList<>();
    constantStrings = new ArrayList<>();
    fragments = new ArrayList<>();
    tabViews = new ArrayList<>();
    selectedPosition = 0;
    this.context = context;
    listCanBePullDown = new ArrayList<>();
    // If the stored object is not a List, the cast throws a ClassCastException. A null result
    // leaves titles empty and count at 0.
    List<BXEarnMoneyProductCategory> productCategories = (List<BXEarnMoneyProductCategory>) Obj2FileUtils.getObject("new_desc_list");
    if(productCategories != null) {
      count = productCategories.size();
      for(int i=0;i<productCategories.size();i++) {
        titles.add(productCategories.get(i).getName());
        constantStrings.add(productCategories.get(i).getName());
        // Each page starts with pull-down allowed. Fragments change their own flag through
        // setListCanBePullDown.
        listCanBePullDown.add(i,true);
      }
    }
  }

  public static void cleanListOnTop() {
    // After this, getListCanBePullDown throws a NullPointerException until a new adapter rebuilds
    // the list. setListCanBePullDown checks for null and does nothing.
    listCanBePullDown = null;

  }

  public static Boolean getListCanBePullDown(int i) {
    return listCanBePullDown.get(i);
  }

  public static void setListCanBePullDown(int i, Boolean aboolean) {
    if(listCanBePullDown != null)
      listCanBePullDown.set(i,aboolean);
  }

  @Override
  public int getCount() {
    return count;
  }

  public String getCurrentConstantString(int position) {
    return constantStrings.get(position);
  }

  public List<InsuranceClassificationFirstFragment> getFragmentList() {
    return  fragments;
  }

  @Override
  public Fragment getItem(int position) {
    // Each call appends count new fragments and returns the entry at position from the whole
    // accumulated list. For example, with count 3 the first call fills indices 0–2, and a second
    // call adds 3–5 but returns one from the first batch. getFragmentList exposes this accumulated
    // list.
    for(int i = 0; i < count; i++){
      InsuranceClassificationFirstFragment fragment = InsuranceClassificationFirstFragment.newInstance(i);
      fragments.add(fragment);
    }
    return fragments.get(position);
  }

  @Override
  public CharSequence getPageTitle(int position) {
    return titles.get(position);
  }

  public View getTabView(int position, Integer currentComprehensiveIndicator, Integer currentPlanRateIndicator, int positionCurrent){
    View view = LayoutInflater.from(context).inflate(R.layout.item_text_images,null);
    TextView tv = (TextView) view.findViewById(R.id.tv_text);
    if(titles != null && titles.get(position) != null) {
      tv.setText(titles.get(position));
      if(tabViews != null) {
        // tabViews is filled in the order getTabView is called, and setSelectTitleBule indexes it
        // by position. getTabView must therefore be called once per position, in order from 0.
        tabViews.add(tv);
      }
    }
    if(positionCurrent == position) {
      tv.setTextColor(context.getResources().getColor(R.color.tab_normal_text_color));
    } else {
      tv.setTextColor(context.getResources().getColor(R.color.tab_normal_text_color2));
    }

    ImageView imageView = (ImageView) view.findViewById(R.id.iv_images);
    // If both indicators match, the drop-up icon wins because it is set last. If neither matches,
    // the layout's own image stays.
    if(firstIndicatorState.equals(currentComprehensiveIndicator)){
      imageView.setImageDrawable(context.getResources().getDrawable(R.mipmap.earn_money_filter_drop_down));
    }
    if(secondIndicatorState.equals(currentPlanRateIndicator)){
      imageView.setImageDrawable(context.getResources().getDrawable(R.mipmap.earn_money_filter_drop_up));
    }
    return view;
  }

  /**
   * Recolours the previously selected tab to the normal colour and the new tab to the selected
   * colour, then remembers the new position. For example, going from selection 0 to 2 recolours
   * tab 0 with colour2 and tab 2 with tab_normal_text_color. An index past the created tabs throws
   * IndexOutOfBoundsException.
   */
  public void setSelectTitleBule(int positionCurrent) {
    if(tabViews != null && tabViews.get(positionCurrent) != null) {
      TextView textView = tabViews.get(selectedPosition);
      if(textView != null && tabViews.get(selectedPosition) != null) {
        tabViews.get(selectedPosition).setTextColor(context.getResources().getColor(R.color.tab_normal_text_color2));
      }
      TextView defaultText = tabViews.get(positionCurrent);
      if(defaultText != null) {
        tabViews.get(positionCurrent).setTextColor(context.getResources().getColor(R.color.tab_normal_text_color));
      }
      selectedPosition = positionCurrent;
    }
  }
}
