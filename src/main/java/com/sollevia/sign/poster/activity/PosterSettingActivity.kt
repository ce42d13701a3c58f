/*
 * Lets the user choose which parts of a poster watermark to show: personal info, days and a QR
 * code, plus a master watermark switch. The settings come from a stored preference and are
 * restored into four switches. Listeners keep the master switch and the item switches in step,
 * update the model, and refresh the preview. An RPC fetches the user's name, phone, sign text and
 * QR image for the preview. Leaving the screen saves the model and hands it back to the caller as
 * the activity result.
 */
package com.sollevia.sign.poster.activity

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import com.f2prateek.rx.preferences.Preference
import com.sollevia.bxs.model.poster.BXPosterSignInfo
import com.sollevia.bxs.service.poster.PosterService2
import com.sollevia.module.base.BaseActivity
import com.sollevia.module.model.PosterSettingModel
import com.sollevia.module.rpc.ErrorHandlingSubscriber
import com.sollevia.module.utils.QRCodeUtils
import com.sollevia.module.utils.sp.GlobalPreferencesManager
import com.sollevia.module.utils.stats.server.BxsStatsUtils
import com.sollevia.sign.R
import com.sollevia.sign.poster.helper.PosterBitmapFactory
import com.sollevia.view.switchbutton.UISwitchButton
import java.io.Serializable

class PosterSettingActivity : BaseActivity() {

    companion object {
        /**
         * Key under which exit() puts the settings model into the result Intent.
         */
        const val EXTRA_KEY_SETTING_VALUE = "EXTRA_KEY_SETTING_VALUE"
    }

    // Set when every item switch is off, so turning the watermark back on restores all of them
    private var allOffFlag: Boolean = false
    /**
     * Assigned in initVariable(); exit() and initView() need it to have run first, or the lateinit
     * access throws.
     */
    private lateinit var posterSettingPreference: Preference<PosterSettingModel>
    /**
     * Never null after initVariable(), which falls back to a new PosterSettingModel when nothing
     * is stored, so the ?.let updates in the listeners always apply.
     */
    private var mPosterSettingModel: PosterSettingModel? = null
    /**
     * These fields hold the preview text and start empty until getPosterSignInfo() succeeds;
     * changePreview() reads whatever they hold at that moment.
     */
    private var name: String = ""
    private var mobile: String = ""
    private var days: String = ""
    /**
     * Each access calls findViewById again; the !! throws if the layout lacks the id.
     */
    private val switch_button_watermark: UISwitchButton get() = findViewById(R.id.switch_button_watermark)!!
    private val switch_button_info: UISwitchButton get() = findViewById(R.id.switch_button_info)!!
    private val switch_button_days: UISwitchButton get() = findViewById(R.id.switch_button_days)!!
    private val switch_button_qrcode: UISwitchButton get() = findViewById(R.id.switch_button_qrcode)!!
    private val iv_poster_setting_qrcode: ImageView get() = findViewById(R.id.iv_poster_setting_qrcode)!!
    private val iv_poster_setting_info: ImageView get() = findViewById(R.id.iv_poster_setting_info)!!

    override fun initVariable() {
        posterSettingPreference = GlobalPreferencesManager.getInstance().posterSettingSwitchState
        // A stored model is used as is; otherwise new defaults are used.
        mPosterSettingModel = posterSettingPreference.get() ?: PosterSettingModel()
    }

    override fun initializeTitleBar(): Boolean {
        setCenterTitle(R.string.sign_poster_setting_title)
        setLeftTitle(R.string.iconfont_arrows_left, View.OnClickListener { exit() })
        return true
    }


    override fun getLayoutId(): Int = R.layout.sign_activity_poster_setting

    /**
     * The master flag decides the restore: any value other than true, including null, turns all
     * four switches off and sets allOffFlag. A true master flag turns each item switch on unless
     * its stored flag is false, so null item flags count as on. For example, a model with master
     * true, info null, days false and code true restores to info on, days off and QR on.
     */
    public override fun initView() {
        with(mPosterSettingModel) {
            if (this != null) {
                if (isWaterMarkFlag != true) {
                    switch_button_watermark.isChecked = false
                    switch_button_info.isChecked = false
                    switch_button_days.isChecked = false
                    switch_button_qrcode.isChecked = false
                    allOffFlag = true
                } else {
                    switch_button_watermark.isChecked = true
                    switch_button_info.isChecked = mPosterSettingModel?.isInfoFlag ?: true
                    switch_button_days.isChecked = mPosterSettingModel?.isDaysFlag ?: true
                    switch_button_qrcode.isChecked = mPosterSettingModel?.isCodeFlag ?: true
                }
            } else {
                switch_button_watermark.isChecked = true
                switch_button_info.isChecked = true
                switch_button_days.isChecked = true
                switch_button_qrcode.isChecked = true
            }
        }

        // Turning the master on re-enables every item only if they were all off. Otherwise the
        // items keep their states. Turning it off clears all three items.
        switch_button_watermark.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (allOffFlag) {
                    allOffFlag = false
                    switch_button_info.isChecked = true
                    switch_button_days.isChecked = true
                    switch_button_qrcode.isChecked = true
                }
            } else {
                switch_button_info.isChecked = false
                switch_button_days.isChecked = false
                switch_button_qrcode.isChecked = false
            }
            mPosterSettingModel?.let { it.isWaterMarkFlag = isChecked }
            changePreview()
            BxsStatsUtils.recordClickEvent(TAG, "qbxs")
        }

        // Switching off the last checked item also turns off the master and marks allOffFlag.
        // Switching any item on forces the master on. The days and QR listeners below follow the
        // same rule.
        switch_button_info.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                if (!switch_button_days.isChecked && !switch_button_qrcode.isChecked) {
                    allOffFlag = true
                    switch_button_watermark.isChecked = false
                }
            }
            if (isChecked) {
                allOffFlag = false
                switch_button_watermark.isChecked = true
            }
            mPosterSettingModel?.let { it.isInfoFlag = isChecked }
            changePreview()
            BxsStatsUtils.recordClickEvent(TAG, "grxx")
        }

        switch_button_days.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                if (!switch_button_info.isChecked && !switch_button_qrcode.isChecked) {
                    allOffFlag = true
                    switch_button_watermark.isChecked = false
                }
            }
            if (isChecked) {
                allOffFlag = false
                switch_button_watermark.isChecked = true
            }
            mPosterSettingModel?.let { it.isDaysFlag = isChecked }
            changePreview()
            BxsStatsUtils.recordClickEvent(TAG, "jcts")
        }

        switch_button_qrcode.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                if (!switch_button_days.isChecked && !switch_button_info.isChecked) {
                    allOffFlag = true
                    switch_button_watermark.isChecked = false
                }
            }
            if (isChecked) {
                allOffFlag = false
                switch_button_watermark.isChecked = true
            }
            mPosterSettingModel?.let { it.isCodeFlag = isChecked }
            // The QR switch only shows or hides the QR image. changePreview() is not needed here
            // because the preview bitmap only uses the info and days states.
            if (isChecked) {
                iv_poster_setting_qrcode.visibility = View.VISIBLE
            } else {
                iv_poster_setting_qrcode.visibility = View.GONE
            }
            BxsStatsUtils.recordClickEvent(TAG, "ewm")
        }

        // The listeners were attached after the restored states were set, so the QR image
        // visibility is synced here by hand.
        if (switch_button_qrcode.isChecked) {
            iv_poster_setting_qrcode.visibility = View.VISIBLE
        } else {
            iv_poster_setting_qrcode.visibility = View.GONE
        }
    }

    /**
     * Both the title-bar back action and the system back button come here. The model is saved to
     * the preference before it is returned, so either way out keeps the changes.
     */
    private fun exit() {
        posterSettingPreference.set(mPosterSettingModel)
        val intent = Intent()
        intent.putExtra(EXTRA_KEY_SETTING_VALUE, mPosterSettingModel as Serializable?)
        setResult(302, intent)
        finish()
    }

    override fun onClick(v: View) {

    }

    override fun onBackPressed() {
        exit()
    }

    public override fun initData() {
        getPosterSignInfo()
    }

    /**
     * Rebuilds the preview bitmap from the current name, mobile and days text and from the info
     * and days switch states. It then sets the bitmap as the background of the info image.
     */
    private fun changePreview() {
        val posterBitmap = PosterBitmapFactory.createBuilder(this)
                .setName(name)
                .setPhone(mobile)
                .setSign(days)
                .needInfoShow(switch_button_info.isChecked)
                .needDaysShow(switch_button_days.isChecked)
                .create()
        iv_poster_setting_info.setBackgroundDrawable(BitmapDrawable(posterBitmap))
    }

    /**
     * On success, copies the three text fields, redraws the preview and loads the QR image. A null
     * result leaves the preview and QR image unchanged.
     */
    private fun getPosterSignInfo() {
        manageRpcCall(PosterService2().posterSignInfo, object : ErrorHandlingSubscriber<BXPosterSignInfo>() {
            override fun onSucceed(bxPosterSignInfo: BXPosterSignInfo?) {
                if (bxPosterSignInfo != null) {
                    name = bxPosterSignInfo.userNameInfo
                    mobile = bxPosterSignInfo.mobile
                    days = bxPosterSignInfo.signInfo
                    changePreview()
                    QRCodeUtils.setQRImage(this@PosterSettingActivity, bxPosterSignInfo.qrCode, iv_poster_setting_qrcode)
                }
            }
        })
    }
}
