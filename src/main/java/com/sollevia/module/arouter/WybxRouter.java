/*
 * Builds Postcards for a wide set of general screens: sharing, gifts, insurance product details,
 * PDF viewing, qualification checks, company and bank selection, favourites, medals, addresses,
 * feedback, recharge and the main frame. Most methods set only a path plus extras and return the
 * card for the caller to navigate. CommonAddressList.loginForResult is the exception: it resolves
 * the route and starts the activity from a Fragment for a result. Several routes share keys such
 * as "share_info", "image_path" and "key_is_choose_address", and MoneyCourse uses the
 * "/bigcontent" group instead of "/wybx".
 */
package com.sollevia.module.arouter;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sollevia.bxs.model.common.BXAppSecretTokenShareInfo;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.module.share.support.ShareType;

import java.io.Serializable;
import java.util.List;

/**
 * wybx 相关路由
 */
public class WybxRouter {

    /**
     * 扫描件上传
     */
    public static class ScannerUpload {

        ////////////////////////////////////////////////////////////////////////
        //
        // 静态方法
        //
        ////////////////////////////////////////////////////////////////////////

        /**
         * Start ScannerAndUploadFileActivity
         *
         * @return Postcard
         */
        public static Postcard postcard() {
            // No extras are set; the scan-and-upload screen gets only the path.
            return ARouter.getInstance().build("/wybx/scannerAndUploadFile");
        }
    }

    /**
     * 分享召集令
     */
    public static class CommandShare {

        ////////////////////////////////////////////////////////////////////////
        //
        // 静态方法
        //
        ////////////////////////////////////////////////////////////////////////

        /**
         * Start CommandShareActivity
         *
         * @return Postcard
         */
        public static Postcard postcard(BXAppSecretTokenShareInfo shareInfo) {
            // The share info object travels as a Serializable extra under
            // "extra_key_command_share_info".
            return ARouter.getInstance().build("/wybx/commandShare")
                    .withSerializable("extra_key_command_share_info", shareInfo);
        }
    }

    /**
     * 保存视频
     */
    public static class SaveVideo {

        ////////////////////////////////////////////////////////////////////////
        //
        // 静态方法
        //
        ////////////////////////////////////////////////////////////////////////

        /**
         * Start SaveVideoActivity
         *
         * @param url 视频url
         * @param format 视频格式
         * @return Postcard
         */
        public static Postcard postcard(String url, String format) {
            // URL and format are stored as two separate strings; neither is validated here.
            return ARouter.getInstance().build("/wybx/saveVideo")
                    .withString("key_video_url", url)
                    .withString("key_video_format", format);
        }
    }

    /**
     * 分享前弹窗
     */
    public static class CommandPreShareDialog {

        ////////////////////////////////////////////////////////////////////////
        //
        // 静态方法
        //
        ////////////////////////////////////////////////////////////////////////

        /**
         * Start PreShareDialogActivity
         *
         * @param key_id id
         * @param key_text text
         * @param key_share_type type
         * @return Postcard
         */
        public static Postcard postcard(String key_id, String key_text, int key_share_type) {
            // Each argument is stored under a key spelled the same as its parameter, with the
            // share type as an int.
            return ARouter.getInstance().build("/wybx/commandPreShareDialog")
                    .withString("key_id", key_id)
                    .withString("key_text", key_text)
                    .withInt("key_share_type", key_share_type);
        }
    }

    /**
     * 礼包领取相关路由
     */
    public static class GiftList {

        ////////////////////////////////////////////////////////////////////////
        //
        // 静态方法
        //
        ////////////////////////////////////////////////////////////////////////

        /**
         * Start GiftActivity
         *
         * @return Postcard
         */
        public static Postcard postcard() {
            return ARouter.getInstance().build("/wybx/giftList");
        }
    }

    /**
     * 分享相关路由
     */
    public static class GiftShare {

        ////////////////////////////////////////////////////////////////////////
        //
        // 静态方法
        //
        ////////////////////////////////////////////////////////////////////////

        /**
         * Start GiftShareActivity
         *
         * @param shareInfo 分享信息
         * @return Postcard
         */
        public static Postcard postcard(BXShareInfo shareInfo) {
            // Uses the same "share_info" key as GeneralShare, so one BXShareInfo can feed either
            // screen.
            return ARouter.getInstance().build("/wybx/giftShareActivity")
                    .withSerializable("share_info", shareInfo);
        }
    }

    public static class InsureDetail {

        ////////////////////////////////////////////////////////////////////////
        //
        // 静态方法
        //
        ////////////////////////////////////////////////////////////////////////

        /**
         * Start InsureDetailActivity
         *
         * @param insureProduct insureProduct
         * @return Postcard
         */
        public static Postcard postcard(BXInsureProduct insureProduct) {
            // Besides the product, the fixed value 101 is always attached under "key_from";
            // callers cannot choose it through this method.
            return ARouter.getInstance().build("/wybx/insureDetail")
                    .withSerializable("key_insure_product", insureProduct)
                    .withInt("key_from", 101);
        }
    }

    public static class PdfView {

        ////////////////////////////////////////////////////////////////////////
        //
        // 静态方法
        //
        ////////////////////////////////////////////////////////////////////////

        /**
         * Start PdfViewActivity
         *
         * @param path path
         * @param shareable shareable
         * @param uuid uuid
         * @param type type
         * @return Postcard
         */
        public static Postcard postcard(String path, boolean shareable, String uuid, String type) {
            // Keys differ from the argument names: path becomes "file_path", shareable becomes
            // "support_share", uuid becomes "share_id" and type becomes "share_type". The share id
            // and type are stored even when shareable is false.
            return ARouter.getInstance().build("/wybx/pdfViewActivity")
                    .withString("file_path", path)
                    .withBoolean("support_share", shareable)
                    .withString("share_id", uuid)
                    .withString("share_type", type);
        }
    }

    public static class SecondaryPlan {
        public static Postcard postcard() {
            return ARouter.getInstance().build("/wybx/secondaryPlan");
        }
    }

    /**
     * 资格认证成功页面
     */
    public static class QualificationAuthenticSuccess {
        public static Postcard postcard() {
            return ARouter.getInstance().build("/wybx/qualificationAuthenticSuccess");
        }
    }

    /**
     * 公司选择页路由
     */
    public static class MeChooseCompany {

        ////////////////////////////////////////////////////////////////////////
        //
        // 静态方法
        //
        ////////////////////////////////////////////////////////////////////////

        /**
         * Start MeChooseCompanyActivity
         *
         * @return Postcard
         */
        public static Postcard postcard() {
            // No extras; unlike ChooseCompany, no company list or current choice is passed.
            return ARouter.getInstance().build("/wybx/meChooseCompany");
        }
    }

    /**
     * 分享相关路由
     */
    public static class GeneralShare {

        ////////////////////////////////////////////////////////////////////////
        //
        // 静态方法
        //
        ////////////////////////////////////////////////////////////////////////

        /**
         * Start GeneralShareActivity
         *
         * @param shareInfo 分享信息
         * @param shareType 分享类型
         * @return Postcard
         */
        public static Postcard postcard(BXShareInfo shareInfo, ShareType shareType) {
            // The share data and the share type go in as two Serializable extras under separate
            // keys; "share_info" matches the key GiftShare uses.
            return ARouter.getInstance().build("/wybx/generalShare")
                    .withSerializable("share_info", shareInfo)
                    .withSerializable("share_type", shareType);
        }
    }

    /**
     * 资格认证
     */
    public static class QualificationAuthentic {

        ////////////////////////////////////////////////////////////////////////
        //
        // 静态方法
        //
        ////////////////////////////////////////////////////////////////////////

        /**
         * Start QualificationAuthenticActivity
         *
         * @param verify_from verify_from
         * @return Postcard
         */
        public static Postcard postcard(int verify_from) {
            // verify_from is forwarded as is; the receiving screen decides what each source value
            // means.
            return ARouter.getInstance().build("/wybx/qualificationAuthentic")
                    .withInt("verify_from", verify_from);
        }
    }

    /**
     * 智能助手路由
     */
    public static class IntelligentAssistant {

        ////////////////////////////////////////////////////////////////////////
        //
        // 静态方法
        //
        ////////////////////////////////////////////////////////////////////////

        /**
         * Start IntelligentAssistantActivity
         *
         * @return Postcard
         */
        public static Postcard postcard() {
            // The fixed string "10" is always attached under "BXMSG_ID"; this method offers no way
            // to pass another value.
            return ARouter.getInstance().build("/wybx/IntelligentAssistant")
                    .withString("BXMSG_ID", "10");
        }
    }

    /**
     * 公司选择页路由
     */
    public static class ChooseCompany {

        ////////////////////////////////////////////////////////////////////////
        //
        // 静态方法
        //
        ////////////////////////////////////////////////////////////////////////

        /**
         * Start ChooseCompanyNoSearchActivity
         *
         * @param insureCompanyList insureCompanyList
         * @param chooseInsureCompany chooseInsureCompany
         * @return Postcard
         */
        public static Postcard postcard(List<BXCompany> insureCompanyList,
                BXCompany chooseInsureCompany) {
            // The list is cast to Serializable, which succeeds only when its runtime class is
            // Serializable, as ArrayList is; otherwise ClassCastException is thrown here. A null
            // list passes the cast.
            return ARouter.getInstance().build("/wybx/ChooseCompanyNoSearch")
                    .withSerializable("bx_companies", (Serializable) insureCompanyList)
                    .withSerializable("choose_companies", chooseInsureCompany);
        }

        /**
         * Start ChooseCompanyNoSearchActivity
         *
         * @return Postcard
         */
        public static Postcard postcard() {
            // Same path as the two-argument overload, with neither the company list nor the
            // current choice set.
            return ARouter.getInstance().build("/wybx/ChooseCompanyNoSearch");
        }
    }

    public static class MoneyCourse {

        ////////////////////////////////////////////////////////////////////////
        //
        // 静态方法
        //
        ////////////////////////////////////////////////////////////////////////

        /**
         * Start MoneyCourseActivity
         *
         * @return Postcard
         */
        public static Postcard postcard() {
            // ARouter takes the group from the first path segment by default, so this route
            // belongs to "bigcontent" even though it is declared in WybxRouter.
            return ARouter.getInstance().build("/bigcontent/moneyCourse");
        }
    }

    /**
     * 学习搜索页路由
     */
    public static class StudySearch {

        ////////////////////////////////////////////////////////////////////////
        //
        // 静态方法
        //
        ////////////////////////////////////////////////////////////////////////

        /**
         * Start StudySearchNewActivity
         *
         * @param defaultPosition defaultPosition
         * @return Postcard
         */
        public static Postcard postcard(int defaultPosition) {
            // defaultPosition is stored under the key "page".
            return ARouter.getInstance().build("/wybx/studySearch")
                    .withInt("page", defaultPosition);
        }
    }

    /**
     * 收藏相关页面路由
     */
    public static class Favorite {

        ////////////////////////////////////////////////////////////////////////
        //
        // 静态方法
        //
        ////////////////////////////////////////////////////////////////////////

        /**
         * Start FavoriteActivity
         *
         * @param position position
         * @return Postcard
         */
        public static Postcard postcard(int position) {
            // position is stored under "tab_index", with no range check here.
            return ARouter.getInstance().build("/wybx/favorite")
                    .withInt("tab_index", position);
        }
    }

    /**
     * 勋章相关页面
     */
    public static class Medal {

        ////////////////////////////////////////////////////////////////////////
        //
        // 静态方法
        //
        ////////////////////////////////////////////////////////////////////////

        /**
         * Start MedalActivity
         *
         * @param tabIndex tabIndex
         * @param source source
         * @return Postcard
         */
        public static Postcard postcard(int tabIndex, String source) {
            // Medal and MedalDetail share "extra_mode" and "extra_args", so the tab index here
            // lands in the same key that MedalDetail uses for its mode.
            return ARouter.getInstance().build("/wybx/medalActivity")
                    .withInt("extra_mode", tabIndex)
                    .withString("extra_args", source);
        }
    }

    public static class MedalDetail {

        ////////////////////////////////////////////////////////////////////////
        //
        // 静态方法
        //
        ////////////////////////////////////////////////////////////////////////

        /**
         * Start MedalDetailActivity
         *
         * @param mode mode
         * @param args args
         * @return Postcard
         */
        public static Postcard postcard(int mode, String args) {
            // Writes the same two keys as Medal, but to a different path.
            return ARouter.getInstance().build("/wybx/medalDetailActivity")
                    .withInt("extra_mode", mode)
                    .withString("extra_args", args);
        }
    }

    /**
     * 通用地址列表页
     */
    public static class CommonAddressList {

        ////////////////////////////////////////////////////////////////////////
        //
        // 静态方法
        //
        ////////////////////////////////////////////////////////////////////////

        /**
         * Start CommonAddressListActivity
         *
         * @param isChooseAddress isChooseAddress
         * @return Postcard
         */
        public static Postcard postcard(boolean isChooseAddress) {
            // The boolean overload and the bare overload differ only in this extra; with the bare
            // one the receiver finds no "key_is_choose_address".
            return ARouter.getInstance().build("/wybx/commonAddressList")
                    .withBoolean("key_is_choose_address", isChooseAddress);
        }

        /**
         * Start CommonAddressListActivity
         *
         * @return Postcard
         */
        public static Postcard postcard() {
            return ARouter.getInstance().build("/wybx/commonAddressList");
        }

        /**
         * Start CommonAddressListActivity
         *
         * @param requestCode requestCode
         */
        public static void loginForResult(Fragment fragment, int requestCode) {
            // Starts the address list for a result. Unlike LoginRoute.loginForResult it keeps no
            // launched flag, so each call can start the screen again.
            Postcard postcard = ARouter.getInstance().build("/wybx/commonAddressList");
            // Nothing starts, and the caller is not told, when completion returns null; the
            // Fragment must have a Context for both this call and the Intent.
            if (RouteCompleter.complete(fragment.getContext(), postcard) != null) {
                @SuppressWarnings("unchecked") Class<?> clz = postcard.getDestination();
                Intent intent = new Intent(fragment.getContext(), clz);
                // With CLEAR_TOP and SINGLE_TOP, an address list already at the top takes this
                // Intent instead of a new one being created; no "key_is_choose_address" extra is
                // added on this path.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // Started through the Fragment, so the result for requestCode goes to its
                // onActivityResult.
                fragment.startActivityForResult(intent, requestCode);
            }
        }
    }

    /**
     * 新建或编辑地址页
     */
    public static class CommonAddressEdit {

        ////////////////////////////////////////////////////////////////////////
        //
        // 静态方法
        //
        ////////////////////////////////////////////////////////////////////////

        /**
         * Start CommonAddressEditActivity
         *
         * @return Postcard
         */
        public static Postcard postcard() {
            return ARouter.getInstance().build("/wybx/commonAddressEdit");
        }

        /**
         * Start CommonAddressEditActivity
         *
         * @param isChooseAddress isChooseAddress
         * @return Postcard
         */
        public static Postcard postcard(boolean isChooseAddress) {
            // Uses the same key name as CommonAddressList, so both address screens read the
            // choose-address flag from "key_is_choose_address".
            return ARouter.getInstance().build("/wybx/commonAddressEdit")
                    .withBoolean("key_is_choose_address", isChooseAddress);
        }
    }

    /**
     * 实名认证绑卡页
     */
    public static class BankCardBind {
        public static Postcard postcard() {
            return ARouter.getInstance().build("/wybx/bankCardBind");
        }
    }

    /**
     * 宝石页路由
     */
    public static class MyGemStone {

        ////////////////////////////////////////////////////////////////////////
        //
        // 静态方法
        //
        ////////////////////////////////////////////////////////////////////////

        /**
         * Start MyGemStoneActivity
         *
         * @return Postcard
         */
        public static Postcard postcard() {
            return ARouter.getInstance().build("/wybx/myGemStone");
        }
    }

    /**
     * 保单识别路由
     */
    public static class PolicyOcr {

        ////////////////////////////////////////////////////////////////////////
        //
        // 静态方法
        //
        ////////////////////////////////////////////////////////////////////////

        /**
         * Start PolicyOcrActivity
         *
         * @param storePath storePath
         * @param fileName fileName
         * @return Postcard
         */
        public static Postcard postcard(String storePath, String fileName) {
            // The store path is saved under "extra_key_org" and the file name under
            // "extra_key_dir". Both are Strings, so passing them in the wrong order would not be
            // detected.
            return ARouter.getInstance().build("/wybx/policyOcr")
                    .withString("extra_key_org", storePath)
                    .withString("extra_key_dir", fileName);
        }
    }

    /**
     * 选择银行页路由
     */
    public static class SelectBank {

        ////////////////////////////////////////////////////////////////////////
        //
        // 静态方法
        //
        ////////////////////////////////////////////////////////////////////////

        /**
         * Start SelectBankActivity
         *
         * @return Postcard
         */
        public static Postcard postcard() {
            // The bare overload sets no "source_type" extra.
            return ARouter.getInstance().build("/wybx/selectBank");
        }

        /**
         * Start SelectBankActivity
         *
         * @param sourceType sourceType
         * @return Postcard
         */
        public static Postcard postcard(int sourceType) {
            // sourceType is passed through as an int under "source_type".
            return ARouter.getInstance().build("/wybx/selectBank")
                    .withInt("source_type", sourceType);
        }
    }

    /**
     * 意见反馈页路由
     */
    public static class Feedback {

        ////////////////////////////////////////////////////////////////////////
        //
        // 静态方法
        //
        ////////////////////////////////////////////////////////////////////////

        /**
         * Start FeedbackActivity
         *
         * @return Postcard
         */
        public static Postcard postcard(String default_image_path) {
            // The image path goes under "image_path"; the two-argument overload also adds
            // "channel_info".
            return ARouter.getInstance().build("/wybx/feedback")
                    .withString("image_path", default_image_path);
        }

        /**
         * Start FeedbackActivity
         *
         * @return Postcard
         */
        public static Postcard postcard(String default_image_path, String channel_info) {
            // Writes the same keys as HelpSeekingFeedback, but to a different path.
            return ARouter.getInstance().build("/wybx/feedback")
                    .withString("image_path", default_image_path)
                    .withString("channel_info", channel_info);
        }
    }

    /**
     * 意见反馈页路由
     */
    public static class HelpSeekingFeedback {

        ////////////////////////////////////////////////////////////////////////
        //
        // 静态方法
        //
        ////////////////////////////////////////////////////////////////////////

        /**
         * Start HelpSeekingFeedbackActivity
         *
         * @return Postcard
         */
        public static Postcard postcard(String default_image_path) {
            // Mirrors Feedback key for key; only the path differs.
            return ARouter.getInstance().build("/wybx/helpSeekingFeedback")
                    .withString("image_path", default_image_path);
        }

        /**
         * Start HelpSeekingFeedbackActivity
         *
         * @return Postcard
         */
        public static Postcard postcard(String default_image_path, String channel_info) {
            // Adds "channel_info" beside the image path, as the matching Feedback overload does.
            return ARouter.getInstance().build("/wybx/helpSeekingFeedback")
                    .withString("image_path", default_image_path)
                    .withString("channel_info", channel_info);
        }
    }

    /**
     * 首页框架路由
     */
    public static class WybxMain {

        ////////////////////////////////////////////////////////////////////////
        //
        // 静态方法
        //
        ////////////////////////////////////////////////////////////////////////

        /**
         * Start WybxMainActivity
         *
         * @return Postcard
         */
        public static Postcard postcard() {
            // No extras or flags are set; callers that need task flags add them before navigation.
            return ARouter.getInstance().build("/wybx/main");
        }
    }

    /**
     * 关于我们
     */
    public static class AboutUs {
        public static Postcard postcard() {
            return ARouter.getInstance().build("/wybx/aboutUs");
        }
    }

    public static class Recharge {
        public static Postcard postcard(Boolean isFromLive) {
            // isFromLive is a boxed Boolean passed to withBoolean, so it is unboxed there, and a
            // null argument throws NullPointerException.
            return ARouter.getInstance().build("/wybx/recharge")
                    .withBoolean("IS_FROM_LIVE_PAY", isFromLive);
        }
    }

    public static class CanWithdraw {
        public static Postcard postcard() {
            return ARouter.getInstance().build("/wybx/canWithdraw");
        }
    }

    public static class PersonalJobMessage {
        public static Postcard postcard() {
            return ARouter.getInstance().build("/wybx/personalJobMessage");
        }
    }

    /**
     * 录音页路由
     */
    public static class AudioRecorder {
        /**
         * @param audioLength audioLength
         * @return Postcard
         */
        public static Postcard postcard(int audioLength) {
            // audioLength is stored under "key_audio_length" as an int, with no range check here.
            return ARouter.getInstance().build("/wybx/audioRecorder")
                    .withInt("key_audio_length", audioLength);
        }
    }

    /**
     * 反馈历史页路由
     */
    public static class FeedbackHistory {
        public static Postcard postcard() {
            // No extras are set; the history screen gets only the path.
            return ARouter.getInstance().build("/wybx/feedbackHistory");
        }
    }
}
