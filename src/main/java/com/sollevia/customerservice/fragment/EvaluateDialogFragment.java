/*
 * Shows a dialog for rating a customer-service chat. The three-argument show stores the title,
 * button text, reward id and tag list before display, and onCreateView binds views and wires
 * listeners. Checking a radio button sets evaluateLevel (1 unsatisfied, 2 normal, 3 satisfied) and
 * rebuilds the tags for that level. Submit checks the level, the selected tags and the remark,
 * then passes them to EvaluateClickListener. On dismiss, EvaluateDismissListener gets the level
 * and the send result set by the host.
 */
package com.sollevia.customerservice.fragment;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.KeyboardUtils;
import com.sollevia.bxs.model.customer.BXCustomerServiceEvaluateInfo;
import com.sollevia.bxs.model.customer.BXCustomerServiceEvaluateTag;
import com.sollevia.customerservice.R2;
import com.sollevia.customerservice.model.EvaluateTagItem;
import com.sollevia.module.base.BaseDialogFragment;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.ued.button.BxsCommonButton;

import java.util.ArrayList;
import java.util.List;
import com.sollevia.customerservice.R;

public class EvaluateDialogFragment extends BaseDialogFragment {
    @BindView(R2.id.cl_chat_evaluate_container)
    ConstraintLayout clContainer;
    @BindView(R2.id.tv_chat_evaluate_title)
    TextView tvTitle;
    @BindView(R2.id.tv_evaluate_unsatisfied_prompt)
    TextView tvPrompt;
    @BindView(R2.id.rb_evaluate_satisfied)
    RadioButton rbSatisfied;
    @BindView(R2.id.rb_evaluate_normal_satisfied)
    RadioButton rbNorSatisfied;
    @BindView(R2.id.rb_evaluate_unsatisfied)
    RadioButton rbUnsatisfied;
    @BindView(R2.id.rv_evaluate)
    RecyclerView rvTag;
    @BindView(R2.id.tv_evaluate_num)
    TextView tvEditNum;
    @BindView(R2.id.et_evaluate)
    EditText etContent;
    @BindView(R2.id.btn_evaluate)
    BxsCommonButton btnEvaluate;
    @BindView(R2.id.rg_wish_publish_type)
    RadioGroup rgType;
    private Unbinder unbinder;
    private String title;
    private String rewardContent;
    /**
     * Stays 0 until a radio button is checked; onSubmitClick refuses to submit while it is 0.
     */
    private int evaluateLevel = 0;
    private String rewardId;
    private CommonRvAdapter<EvaluateTagItem> tagAdapter;
    private EvaluateDismissListener dismissListener;
    private EvaluateClickListener evaluateClickListener;
    /**
     * Tags currently shown. The list is rebuilt on every level change, and tag clicks toggle each
     * item's selection flag.
     */
    private List<EvaluateTagItem> tagItems = new ArrayList<>();
    /**
     * All tags from the evaluate info, filtered by level in onEvaluateLevelChanged.
     */
    private List<BXCustomerServiceEvaluateTag> tagList;
    /**
     * Refilled by isNoTagSelected on each submit; this same list is handed to the click listener.
     */
    private List<BXCustomerServiceEvaluateTag> selectedTags = new ArrayList<>();
    /**
     * Reported on dismiss; stays false unless the host calls setSendResult.
     */
    private boolean sendResult = false;

    public interface EvaluateDismissListener {
        /**
         * 评价界面回调
         *
         * @param evaluateLevel 评价等级
         * @param sendResult    消息发送结果
         */
        void dismiss(int evaluateLevel, boolean sendResult);
    }

    public interface EvaluateClickListener {
        /**
         * 评价界面回调
         *
         * @param evaluateLevel  评价等级
         * @param selectTags     被选中的标签
         * @param evaluateRemark 评价备注
         * @param rewardId       评价编号
         */
        void OnEvaluateClick(int evaluateLevel, List<BXCustomerServiceEvaluateTag> selectTags, String evaluateRemark, String rewardId);
    }

    /**
     * 页面初始化
     */
    private void initViews() {
        // title and rewardContent come from the three-argument show, so that call must happen
        // before the view is created.
        tvTitle.setText(title);
        btnEvaluate.setText(rewardContent);

        initTagList();

        rgType.setOnCheckedChangeListener((radioGroup, checkedId) -> onEvaluateLevelChanged(radioGroup, checkedId));

        btnEvaluate.setOnClickListener(this::onSubmitClick);

        etContent.setLongClickable(false);
        etContent.setTextIsSelectable(false);
        // Returning false from onCreateActionMode keeps the selection action mode from starting.
        // Together with long click and text selection turned off, the remark field offers no copy
        // or paste menu.
        etContent.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        });
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The counter stays hidden below 150 characters and then shows 200 minus the
                // length; for example, 160 characters shows 40.
                int editNum = charSequence.toString().length();
                if (editNum < 150) {
                    tvEditNum.setVisibility(View.GONE);
                } else {
                    tvEditNum.setVisibility(View.VISIBLE);
                }
                tvEditNum.setText(String.valueOf(200 - editNum));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        // Tapping the dialog background hides the soft keyboard.
        clContainer.setOnClickListener(this::hideKeyboard);

    }

    /**
     * 隐藏软件盘
     *
     * @param view view
     */
    private void hideKeyboard(View view) {
        KeyboardUtils.hideSoftInput(view);
    }

    /**
     * 点击提交按钮
     *
     * @param view view
     */
    private void onSubmitClick(View view) {
        // The checks run in order; the first failure shows a toast and returns without calling the
        // listener.
        if (evaluateLevel == 0) {
            BxsToastUtils.showLongToast(R.string.cs_chat_evaluate_no_satisfied);
            return;
        }
        // Runs before the tag check and the listener call because it also refreshes selectedTags,
        // which the listener receives.
        boolean noTagSelected = isNoTagSelected();
        // Satisfied (3) may submit with no tags; levels 1 and 2 need at least one.
        if (evaluateLevel != 3 && noTagSelected) {
            BxsToastUtils.showLongToast(R.string.cs_chat_evaluate_no_tag);
            return;
        }
        // Only the unsatisfied level requires a non-empty remark.
        if (evaluateLevel == 1 && StringUtils.isEmpty(etContent.getText().toString())) {
            BxsToastUtils.showLongToast(R.string.cs_chat_evaluate_no_comment);
            return;
        }
        if (evaluateClickListener != null) {
            evaluateClickListener.OnEvaluateClick(evaluateLevel, selectedTags, etContent.getText().toString(), rewardId);
        }
    }

    /**
     * 收集被选中的标签，并判断是否没有标签被选中
     *
     * @return 结果
     */
    private boolean isNoTagSelected() {
        // Cleared first so that tags deselected since the last submit are not sent again.
        selectedTags.clear();
        for (int i = 0; i < tagItems.size(); i++) {
            if (tagItems.get(i).isSelectFlag()) {
                selectedTags.add(tagItems.get(i).getBxCustomerServiceEvaluateTag());
            }
        }
        return selectedTags.size() == 0;
    }

    /**
     * 初始化评价列表
     */
    private void initTagList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // Tags scroll sideways in a single row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        rvTag.setLayoutManager(linearLayoutManager);
        tagAdapter = new CommonRvAdapter<>(getContext(), R.layout.cs_item_evaluate_tab);
        rvTag.setAdapter(tagAdapter);
        tagAdapter.setOnItemClickListener(this::onTagClick);
    }

    /**
     * 选择标签
     *
     * @param view     view
     * @param position 标签位置
     */
    private void onTagClick(View view, int position) {
        // Flips the tapped tag's selection and redraws the whole list.
        tagItems.get(position).setSelectFlag(!tagItems.get(position).isSelectFlag());
        tagAdapter.notifyDataSetChanged();
    }

    /**
     * 评价等级选择
     *
     * @param radioGroup 评价区域
     * @param checkedId  选中项id
     */
    private void onEvaluateLevelChanged(RadioGroup radioGroup, int checkedId) {
        // Each branch sets the level and shows the prompt only for level 1. It replaces tagItems
        // with fresh, unselected items of the matching level, so switching levels discards earlier
        // tag choices. Tags with a null level never appear.
        if (checkedId == R.id.rb_evaluate_unsatisfied) {
            evaluateLevel = 1;
            tvPrompt.setVisibility(View.VISIBLE);
            rvTag.setVisibility(View.VISIBLE);
            tagItems.clear();
            for (BXCustomerServiceEvaluateTag tag : tagList) {
                if (tag.getEvaluateLevel() != null && tag.getEvaluateLevel() == 1) {
                    EvaluateTagItem item = new EvaluateTagItem();
                    item.setSelectFlag(false);
                    item.setBxCustomerServiceEvaluateTag(tag);
                    tagItems.add(item);
                }
            }
        } else if (checkedId == R.id.rb_evaluate_satisfied) {
            evaluateLevel = 3;
            tvPrompt.setVisibility(View.GONE);
            rvTag.setVisibility(View.VISIBLE);
            tagItems.clear();
            for (BXCustomerServiceEvaluateTag tag : tagList) {
                if (tag.getEvaluateLevel() != null && tag.getEvaluateLevel() == 3) {
                    EvaluateTagItem item = new EvaluateTagItem();
                    item.setSelectFlag(false);
                    item.setBxCustomerServiceEvaluateTag(tag);
                    tagItems.add(item);
                }
            }
        } else if (checkedId == R.id.rb_evaluate_normal_satisfied) {
            evaluateLevel = 2;
            tvPrompt.setVisibility(View.GONE);
            rvTag.setVisibility(View.VISIBLE);
            tagItems.clear();
            for (BXCustomerServiceEvaluateTag tag : tagList) {
                if (tag.getEvaluateLevel() != null && tag.getEvaluateLevel() == 2) {
                    EvaluateTagItem item = new EvaluateTagItem();
                    item.setSelectFlag(false);
                    item.setBxCustomerServiceEvaluateTag(tag);
                    tagItems.add(item);
                }
            }
        } else {
            // An unknown id leaves the level, the prompt and the tag list unchanged.
            return;
        }

        // Passes the rebuilt list to the adapter so the new level's tags are displayed.
        tagAdapter.addAllAndNotifyChanged(tagItems, true);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // A transparent window background lets the layout's own background show through.
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        }
        super.onActivityCreated(savedInstanceState);

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = dm.widthPixels;
        // The window spans the full screen width and 70% of its height, anchored at the bottom; a
        // 2000px-tall screen gives 1400px.
        params.height = (int) (dm.heightPixels * 0.7f);
        params.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(params);
        this.setCancelable(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE with theme 0 keeps the default theme but removes the title bar.
        this.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.cs_fragment_chat_evaluate, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initViews();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife view bindings once the view is gone.
        unbinder.unbind();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            // The level reported here is 0 if the user never picked one.
            dismissListener.dismiss(evaluateLevel, sendResult);
        }
    }


    public void setSendResult(boolean sendResult) {
        this.sendResult = sendResult;
    }


    public void show(FragmentManager fm, BXCustomerServiceEvaluateInfo evaluateInfo, String title) {
        this.title = title;
        this.rewardContent = evaluateInfo.getRewardContent();
        this.rewardId = evaluateInfo.getRewardId();
        this.tagList = evaluateInfo.getTagList();
        // Shown under the fixed fragment tag "evaluate".
        show(fm, "evaluate");
    }

    public void setOnDismissListener(EvaluateDismissListener listener) {
        this.dismissListener = listener;
    }

    public void setOnEvaluateClickListener(EvaluateClickListener listener) {
        this.evaluateClickListener = listener;
    }

}
