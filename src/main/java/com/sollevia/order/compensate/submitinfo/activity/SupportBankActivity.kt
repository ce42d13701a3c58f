/*
 * Lets the user pick one bank from a list handed in by the caller and sends that choice back as
 * the activity result. The caller puts a serializable list under EXTRA_KEY_BANK_INFO. initVariable
 * reads it into bankList, and initData loads it into the lazily built adapter. On an item click
 * the tapped entry is returned under the same key with RESULT_OK and the screen closes. The back
 * arrow closes the screen without calling setResult.
 */
package com.sollevia.order.compensate.submitinfo.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sollevia.bxs.model.claim.BXClaimBankInfoDto
import com.sollevia.module.base.BaseActivity
import com.sollevia.order.R
import com.sollevia.view.commonrecycler.adapter.BasicRvAdapter
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter
import java.io.Serializable

class SupportBankActivity : BaseActivity() {

    /**
     * Starts empty; initVariable replaces it with the extra, or with null when the extra is
     * missing or is not a List.
     */
    private var bankList: List<BXClaimBankInfoDto>? = mutableListOf()

    private val mAdapter: CommonRvAdapter<BXClaimBankInfoDto> by lazy { CommonRvAdapter<BXClaimBankInfoDto>(this, R.layout.order_recycle_item_support_bank, handler) }

    override fun getLayoutId(): Int {
        return R.layout.order_activity_support_bank
    }

    override fun initData() {
        // The adapter shows whatever bankList holds at this moment, so the caller's list appears
        // only if initVariable has already run.
        mAdapter.addAllAndNotifyChanged(bankList, true)
        mAdapter.setOnItemClickListener(object : BasicRvAdapter.ItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                val intent = Intent()
                // The same key carries the whole list in and the single chosen item out; if
                // bankList is null, the extra put here is null.
                intent.putExtra(EXTRA_KEY_BANK_INFO, bankList?.get(position) as Serializable?)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        })
    }

    override fun initVariable() {
        super.initVariable()
        val serializableExtra = intent.getSerializableExtra(EXTRA_KEY_BANK_INFO)
        // The as? cast checks only that the value is a List, not the type of its elements.
        bankList = serializableExtra as? List<BXClaimBankInfoDto>
    }

    override fun initView() {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        findViewById<RecyclerView>(R.id.rv_support_bank)?.let {
            it.layoutManager = layoutManager
            it.adapter = mAdapter
        }
    }

    override fun initializeTitleBar(): Boolean {
        setLeftTitle(R.string.iconfont_arrows_left, View.OnClickListener {
            finish()
        })
        setCenterTitle(R.string.order_submit_support_bank_title)
        return true
    }

    override fun onClick(v: View?) {}

    companion object {
        const val EXTRA_KEY_BANK_INFO = "EXTRA_KEY_BANK_INFO"
    }
}
