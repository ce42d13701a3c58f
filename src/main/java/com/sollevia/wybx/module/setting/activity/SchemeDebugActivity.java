package com.sollevia.wybx.module.setting.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.scheme.SchemeEnum;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.wybx.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Scheme调试页面activity
 */

public class SchemeDebugActivity extends BaseActivity{
    @BindView(R.id.et_scheme)
    EditText edScheme;
    @BindView(R.id.btn_scheme)
    BxsCommonButton btnJump;
    @BindView(R.id.btn_scheme_authority)
    BxsCommonButton btnAuthority;
    @BindView(R.id.btn_reset)
    BxsCommonButton btnReset;
    /**
     * Filled once in initVariable, in SchemeEnum.toList order; the dialog's positions index into
     * it.
     */
    private List<String> schemeList = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_scheme_debug;
    }

    @Override
    public void initData() {
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        List<Map<String,Object>> list = SchemeEnum.toList();
        // A null or empty list leaves schemeList empty, so the dialog then has nothing to offer.
        if (list!= null && list.size() > 0){
            for (int i = 0;i < list.size();i ++){
                Map<String, Object> maps = list.get(i);
                // For example, authority "a" and path "b" give "a/b"; a missing key becomes the
                // text "null" through string concatenation.
                String scheme = maps.get("authority")+"/"+maps.get("path");
                schemeList.add(scheme);
            }
        }
    }

    @Override
    public void initView() {
        edScheme.setText("bxs://");
        edScheme.setSelection(6);

        btnJump.setOnClickListener(this::jumpToScheme);
        btnAuthority.setOnClickListener(this::showSchemeDialog);
        btnReset.setOnClickListener(this::resetScheme);
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left,true,this::exitPage);
        return true;
    }
    //将列表中第pathID项的scheme追加到输入框末尾
    private void insertSchemeAt(int pathID){
        // This only guards an empty list; pathID must still fall within schemeList's bounds, or
        // get throws.
        if (schemeList != null && schemeList.size() > 0){
            String path = schemeList.get(pathID);
            String schemeID = edScheme.getText().append(path).toString();
            edScheme.setText(schemeID);
            // Moves the cursor to the end, so further typing continues after the inserted part.
            edScheme.setSelection(edScheme.getText().length());
        }

    }
    //重置输入框中为bxs://
    private void resetScheme(View view) {
        edScheme.setText("bxs://");
        edScheme.setSelection(6);
    }

    @Override
    public void onClick(View v) {
    }
    //展示所有的Scheme列表
    private void showSchemeDialog(View view) {
        CommonDialog.createBuilder(this).convertToListType().setListData(schemeList)
                .setOnItemClickListener(position -> insertSchemeAt(position)).create().show();
    }
    //输入的Scheme跳转
    private void jumpToScheme(View view) {
        // Sends the raw field text as typed; nothing here checks its prefix or form.
        BxsScheme.bxsSchemeJump(this, edScheme.getText().toString());
    }
    //退出当前页面
    private void exitPage(View view) {
        finish();
    }
}
