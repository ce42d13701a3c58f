/*
 * Builds ARouter navigation requests for the customer-relationship screens, with one nested class
 * per destination. Most methods return a Postcard that has only its path and extras set. Nothing
 * opens until the caller invokes navigation on it, so the caller can still add flags or a result
 * callback. Import.outputForResult is the exception: it resolves the route itself and starts the
 * activity from a Fragment, so the result returns to that Fragment. Extras are stored under string
 * keys, and the receiving screens must read them with the same spelling.
 */
package com.sollevia.module.arouter;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

public class CrmRouter {


    /**
     * 客户互动详情页路由
     */
    public static class InteractionDetail {

        ////////////////////////////////////////////////////////////////////////
        //
        // 静态方法
        //
        ////////////////////////////////////////////////////////////////////////

        /**
         * Start InteractionDetailActivity
         *
         * @param uuid interaction UUID
         * @return Postcard
         */
        public static Postcard postcard(String uuid) {
            // Only the path and the UUID extra are set here; the caller must still navigate the
            // returned card.
            return ARouter.getInstance().build("/crm/interactionDetail")
                    .withString("key_string_uuid", uuid);
        }
    }

    /**
     * 新版档案 路由
     */
    public static class NewArchives {

        ////////////////////////////////////////////////////////////////////////
        //
        // 静态方法
        //
        ////////////////////////////////////////////////////////////////////////

        /**
         * Start NewArchivesActivity
         *
         * @param source source
         * @return Postcard
         */
        public static Postcard postcard(int source) {
            // source is passed through unchecked as an int extra; the receiving screen decides
            // what each value means.
            return ARouter.getInstance().build("/crm/newArchives")
                    .withInt("source", source);
        }
    }

    /**
     * 档案列表 路由
     */
    public static class Archives {

        ////////////////////////////////////////////////////////////////////////
        //
        // 静态方法
        //
        ////////////////////////////////////////////////////////////////////////

        /**
         * Start AddOrEditArchivesActivity
         *
         * @param cid Archive CID
         * @return Postcard
         */
        public static Postcard editPostcard(String cid) {
            // The edit and info routes both carry the archive id under the same "cid" key, so a
            // caller can switch between the two screens with the same argument.
            return ARouter.getInstance().build("/crm/archivesEdit")
                    .withString("cid", cid);
        }

        /**
         * Start ArchivesInfoActivity
         *
         * @param cid Archive CID
         * @return Postcard
         */
        public static Postcard infoPostcard(String cid) {
            return ARouter.getInstance().build("/crm/archivesInfo")
                    .withString("cid", cid);
        }
    }

    /**
     * 已开单档案 路由
     */
    public static class ArchivesDetail {

        ////////////////////////////////////////////////////////////////////////
        //
        // 静态方法
        //
        ////////////////////////////////////////////////////////////////////////

        /**
         * Start ArchivesDetailActivity
         *
         * @param cid Archive CID
         * @return Postcard
         */
        public static Postcard postcard(String cid) {
            // Uses the same "cid" key as the Archives routes but points at a separate path.
            return ARouter.getInstance().build("/crm/detail")
                    .withString("cid", cid);
        }
    }

    /**
     * 导入/导出客户 路由
     */
    public static class Import {
        /**
         * Start outputImport
         *
         * @param fragment Fragment
         * @param requestCode request code
         */
        public static void outputForResult(Fragment fragment, int requestCode) {
            // Unlike the other methods, this one launches directly; the postcard is used only to
            // find the destination class for a plain Intent.
            Postcard postcard = ARouter.getInstance().build("/crm/import");
            // Nothing starts when RouteCompleter.complete returns null, and the caller is not
            // told. The Fragment must be attached, because its Context feeds both this call and
            // the Intent.
            if (RouteCompleter.complete(fragment.getContext(), postcard) != null) {
                // The destination is read only after the completion call has returned non-null.
                Class<?> clz = postcard.getDestination();
                Intent intent = new Intent(fragment.getContext(), clz);
                intent.putExtra("import_purpose", "output");
                // Starting through the Fragment rather than its Activity sends the result for
                // requestCode to this Fragment's onActivityResult.
                fragment.startActivityForResult(intent, requestCode);
            }
        }

        /**
         * Start outputImport
         *
         * @return Postcard
         */
        public static Postcard outputPostcard() {
            // Uses the same path and "import_purpose" value as outputForResult, for callers that
            // need no result back.
            return ARouter.getInstance().build("/crm/import")
                    .withString("import_purpose", "output");
        }
    }

    /**
     * 客户概况/趋势
     */
    public static class ClientTrend {

        ////////////////////////////////////////////////////////////////////////
        //
        // 静态方法
        //
        ////////////////////////////////////////////////////////////////////////

        /**
         * Start ClientTrendActivity
         *
         * @return Postcard
         */
        public static Postcard postcard() {
            // No extras are set, so the screen receives only the path.
            return ARouter.getInstance().build("/crm/clientTrent");
        }
    }
}
