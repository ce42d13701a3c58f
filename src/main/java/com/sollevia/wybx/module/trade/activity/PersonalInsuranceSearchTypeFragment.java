/*
 * Lets the user pick one insurance category and one age band, each from a grid with three text
 * cells per row, and saves the pick to the shared InsuranceCategoryChooseControl singleton.
 * onViewCreated binds the views and calls loadCategories. That reads the categories from the
 * singleton, builds the category cells and restores the earlier choice by simulating a tap on its
 * cell. A category tap fetches that category's age list over RPC and caches it by category id. A
 * result that arrives late redraws the age grid only if its category is still selected. The OK
 * button stores the selection, returns RESULT_OK and leaves the screen.
 */
package com.sollevia.wybx.module.trade.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.bxs.service.sales.RxIInsureProductService;
import com.sollevia.bxs.model.sales.BXInsuranceProductCategory;
import com.sollevia.bxs.model.sales.BXInsureProductAge;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.manage.InsuranceCategoryChooseControl;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.utils.wyutils.WyToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PersonalInsuranceSearchTypeFragment extends BaseFragment{


    @BindView(R.id.error_layout)
    EmptyLayout errorLayout;
    @BindView(R.id.insurance_content)
    LinearLayout mInsuranceContent;
    /**
     * Holds the rows of the age grid, whatever the id's name says.
     */
    @BindView(R.id.company_content)
    LinearLayout mAgeContent;


    /**
     * Positions here match the indices stored as tags on categoryViews.
     */
    private List<BXInsuranceProductCategory> categories;
    /**
     * Set true when the stored category is not in the list, and cleared by OK; read through
     * getSeletedItemChange.
     */
    private boolean seletedItemChange;
    private BXInsuranceProductCategory selectedCategory;
    /**
     * Age id remembered from the singleton, or -1 for none; once ages arrive, it chooses the first
     * selected age cell.
     */
    private long chosenAgeId;

    /**
     * Indices into categoryViews and ageViews, and into categories and the current age list.
     */
    int selectedCategoryIndex = 0;
    int selectedAgeIndex = 0;

    /**
     * These lists only grow: rows are added as needed and never removed, and each cell's tag is
     * its position in its list.
     */
    ArrayList<TextView> categoryViews = new ArrayList<>();
    ArrayList<TextView> ageViews = new ArrayList<>();
    /**
     * Filled only by successful loads, so a category whose request failed is fetched again on its
     * next tap.
     */
    private HashMap<Long, List<BXInsureProductAge>> agesByCategoryId = new HashMap<>();

    /**
     * categoryId is captured so the result is filed under the category that was requested, even if
     * the user has switched since.
     */
    private void loadProductAges(final long categoryId) {
        manageRpcCall(new RxIInsureProductService().getInsureProductAgeList(categoryId), new ErrorHandlingSubscriber<List<BXInsureProductAge>>(getActivity()) {
            @Override
            public void onSucceed(List<BXInsureProductAge> productAgeList) {
                onProductAgesLoaded(categoryId, productAgeList);
            }
        });
    }

    private void onProductAgesLoaded(long categoryId, List<BXInsureProductAge> productAgeList) {
        agesByCategoryId.put(categoryId, productAgeList);
        // The boxed id is unboxed for the == test, which is why both null checks come first.
        if (selectedCategory != null && selectedCategory.getCategoryId() != null && selectedCategory.getCategoryId() == categoryId) {
            bindAgeViews(ageViews, productAgeList);
        }
    }

    // 每行三个，不足时按需追加行
    private void addItemViews(LinearLayout content, final ArrayList<TextView> views, int size, View.OnClickListener clickListener) {
        // Adds only enough rows to reach size cells: with 3 cells and size 7, 4 are missing, 4 % 3
        // is 1, so 4 / 3 + 1 = 2 rows are added, giving 9 cells.
        int moreRow = 0;
        if (views.size() < size) {
            moreRow = size - views.size();
            moreRow = moreRow % 3 == 0 ? moreRow / 3 : moreRow / 3 + 1;
        }

        for (int i = 0; i < moreRow; i++) {
            LinearLayout item = (LinearLayout) View.inflate(getContext(),
                    R.layout.item_personal_insurance_search, null);
            TextView textView1 = (TextView) item.findViewById(R.id.tv_1);
            textView1.setOnClickListener(clickListener);
            // The tag is read before add, so it equals the cell's index in views.
            textView1.setTag(views.size());
            views.add(textView1);
            TextView textView2 = (TextView) item.findViewById(R.id.tv_2);
            textView2.setOnClickListener(clickListener);
            textView2.setTag(views.size());
            views.add(textView2);
            TextView textView3 = (TextView) item.findViewById(R.id.tv_3);
            textView3.setOnClickListener(clickListener);
            textView3.setTag(views.size());
            views.add(textView3);

            // Rows are only appended; cells beyond the data are hidden later by the update
            // methods.
            content.addView(item, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private void bindCategoryViews(ArrayList<TextView> categoryViews, List<BXInsuranceProductCategory> categories) {
        // The listener reaches only cells created in this call; older cells keep the one set when
        // they were made.
        addItemViews(mInsuranceContent, categoryViews, categories.size(), new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                int index = (int) v.getTag();
                // Tapping the already selected cell changes nothing here but still redraws the
                // ages below.
                if (index != selectedCategoryIndex) {
                    v.setSelected(true);
                    PersonalInsuranceSearchTypeFragment.this.categoryViews.get(selectedCategoryIndex).setSelected(false);
                    selectedCategoryIndex = index;
                    selectedCategory = PersonalInsuranceSearchTypeFragment.this.categories.get(selectedCategoryIndex);
                    // A new category drops the remembered age and selects its first age.
                    chosenAgeId = -1;
                    selectedAgeIndex = 0;
                }

                if (selectedCategory != null && selectedCategory.getCategoryId() != null) {
                    // Cached ages are drawn at once; otherwise the grid is emptied and a fetch
                    // starts, and the grid is filled later by onProductAgesLoaded.
                    if (agesByCategoryId.containsKey(selectedCategory.getCategoryId())) {
                        bindAgeViews(ageViews, agesByCategoryId.get(selectedCategory.getCategoryId()));
                    } else {
                        bindAgeViews(ageViews, null);
                        loadProductAges(selectedCategory.getCategoryId());
                    }
                }
            }
        });

        updateCategoryTexts(categoryViews, categories);
    }

    private void bindAgeViews(ArrayList<TextView> ageViews, List<BXInsureProductAge> productAgeList) {
        // A null list counts as size 0, so no rows are added.
        addItemViews(mAgeContent, ageViews, productAgeList != null ? productAgeList.size() : 0, new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                int index = (int) v.getTag();
                // A tapped age replaces the saved age id.
                chosenAgeId = -1;
                if (index != selectedAgeIndex) {
                    v.setSelected(true);
                    // The outer list is used because the parameter shadows the field.
                    PersonalInsuranceSearchTypeFragment.this.ageViews.get(selectedAgeIndex).setSelected(false);
                    selectedAgeIndex = index;
                }
            }
        });

        updateAgeTexts(ageViews, productAgeList);
    }

    /**
     * Expects at least categories.size() cells, which addItemViews provides before this call; a
     * null or empty name keeps the cell's old text.
     */
    private void updateCategoryTexts(ArrayList<TextView> textViews, List<BXInsuranceProductCategory> categories) {
        if (textViews == null || textViews.size() == 0 || categories == null || categories.size() == 0) {
            return;
        }
        for (int i = 0; i < categories.size(); i++) {
            TextView textView = textViews.get(i);
            if (textView != null) {
                if (categories.get(i) != null && !TextUtils.isEmpty(categories.get(i).getName())) {
                    textView.setText(categories.get(i).getName());
                }
                textView.setVisibility(View.VISIBLE);
                if (selectedCategoryIndex == i) {
                    textView.setSelected(true);
                } else {
                    textView.setSelected(false);
                }
            }
        }
        if (textViews.size() > categories.size()) {
            for (int i = categories.size(); i < textViews.size(); i++) {
                // INVISIBLE rather than GONE, so spare cells in the last row still take their
                // slot.
                textViews.get(i).setVisibility(View.INVISIBLE);
            }
        }
    }

    private void updateAgeTexts(ArrayList<TextView> textViews, List<BXInsureProductAge> productAgeList) {
        if (textViews == null || textViews.size() == 0) {
            return;
        }
        // With no ages, every cell is hidden and deselected, which is how a category shows no ages
        // while its fetch runs.
        if (productAgeList == null || productAgeList.size() == 0) {
            for (int i = 0; i < textViews.size(); i++) {
                textViews.get(i).setSelected(false);
                textViews.get(i).setVisibility(View.GONE);
            }
            return;
        }

        // Finds where the remembered age id sits in this list, or -1 if absent.
        int index = -1;
        for (int i = 0; i < productAgeList.size(); i++) {
            if (productAgeList.get(i) != null && productAgeList.get(i).getId() != null) {
                if (productAgeList.get(i).getId() == chosenAgeId) {
                    index = i;
                    break;
                }
            }
        }
        // The remembered age applies only while the selection is still the default 0: if item 2
        // has chosenAgeId, selectedAgeIndex becomes 2.
        if (index != -1 && selectedAgeIndex == 0) {
            selectedAgeIndex = index;
        }
        // An index carried over from a longer list falls back to 0, e.g. index 4 when the new list
        // has 3 ages.
        if (selectedAgeIndex >= productAgeList.size()) {
            selectedAgeIndex = 0;
        }

        for (int i = 0; i < productAgeList.size(); i++) {
            TextView textView = textViews.get(i);
            if (textView != null) {
                if (productAgeList.get(i) != null && !TextUtils.isEmpty(productAgeList.get(i).getName())) {
                    textView.setText(productAgeList.get(i).getName());
                }
                textView.setVisibility(View.VISIBLE);
                if (selectedAgeIndex == i) {
                    textView.setSelected(true);
                } else {
                    textView.setSelected(false);
                }
            }
        }
        if (textViews.size() > productAgeList.size()) {
            for (int i = productAgeList.size(); i < textViews.size(); i++) {
                textViews.get(i).setSelected(false);
                textViews.get(i).setVisibility(View.GONE);
            }
        }
    }

    /**
     * The retry button on the error layout runs the whole category load again.
     */
    private void setupErrorListener() {
        errorLayout.setOnButtonClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                loadCategories();
            }
        });
    }

    private void loadCategories() {
        // The singleton supplies the list directly; an empty or null list leaves the network error
        // state shown.
        categories = InsuranceCategoryChooseControl.getInstance().getCategories(false);
        if (categories != null && categories.size() > 0) {
            bindCategoryViews(categoryViews, categories);
            selectChosenCategory();
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        } else {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            WyToastUtils.showToast(context, context.getResources().getString(R.string.network_error));
        }

        // Assigned last, because the simulated tap and resetSelection both set chosenAgeId to -1;
        // the age load that this call starts then finds the stored id.
        chosenAgeId = InsuranceCategoryChooseControl.getInstance().getChooseAgeId();
    }

    /**
     * Finds the stored category by id: index ends at its position, or at categories.size() when
     * there is no match.
     */
    private void selectChosenCategory() {
        selectedCategory = InsuranceCategoryChooseControl.getInstance().getChoseCategory();
        if (selectedCategory != null) {
            int index = 0;
            for (BXInsuranceProductCategory category : categories) {
                if (selectedCategory.getCategoryId() != null && category != null && category.getCategoryId()!=null && selectedCategory.getCategoryId().equals(category.getCategoryId())) {
                    break;
                }
                index++;
            }
            // Position 0 and no match both go through resetSelection, which taps the first cell
            // itself.
            if (index == 0) {
                resetSelection();
            } else if (index == categories.size()) {//不支持的险种
                resetSelection();
                setSeletedItemChange(true);
            } else {
                // performClick runs the tap handler as a real tap would, which moves the selection
                // and loads or draws the ages.
                categoryViews.get(index).performClick();
            }
        } else {
            resetSelection();
        }
    }

    /**
     * Restores the first category and first age, and forgets the remembered age.
     */
    private void resetSelection() {
        selectedCategoryIndex = 0;
        selectedAgeIndex = 0;
        chosenAgeId = -1;
        if (categories != null && categories.size() > 0) {
            selectedCategory = categories.get(selectedCategoryIndex);
            // Rebinding redraws the texts, so every cell except index 0 is deselected.
            bindCategoryViews(categoryViews, categories);
            // selectedCategoryIndex is already 0, so the tap skips the change branch and only
            // draws or fetches the first category's ages.
            categoryViews.get(0).performClick();
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_personal_insurance_search_type;
    }

    public boolean getSeletedItemChange() {
        return seletedItemChange;
    }

    @OnClick(R.id.ok)
    void onOkClick() {
        InsuranceCategoryChooseControl.getInstance().setChoseCategory(selectedCategory);
        Intent intent = new Intent();
        intent.putExtra("extra_type",
                getActivity().getIntent().getIntExtra("extra_type",1));
        if (selectedCategory != null && agesByCategoryId.containsKey(selectedCategory.getCategoryId())) {
            List<BXInsureProductAge> productAgeList = agesByCategoryId.get(selectedCategory.getCategoryId());
            if (productAgeList != null && selectedAgeIndex < productAgeList.size()) {
                BXInsureProductAge productAge = productAgeList.get(selectedAgeIndex);
                InsuranceCategoryChooseControl.getInstance().setChooseAgeId(productAge.getId());
            }
        }

        getActivity().setResult(Activity.RESULT_OK, intent);
        setSeletedItemChange(false);
        getActivity().onBackPressed();
    }

    @OnClick(R.id.reset)
    void onResetClick() {
        resetSelection();
    }

    public void setSeletedItemChange(boolean seletedItemChange) {
        this.seletedItemChange = seletedItemChange;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes first because the error listener and loadCategories use the bound fields.
        ButterKnife.bind(this, view);
        setupErrorListener();
        loadCategories();
    }
}
