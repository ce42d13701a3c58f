package com.sollevia.module.arouter;

import com.alibaba.android.arouter.facade.Postcard;

/**
 * Routes that open a link the server hands out (a live's jump url, a supervisor's detail page, a course's page).
 * All names lead to the same web page, which loads the link.
 */
@SuppressWarnings("WeakerAccess")
public class AppRouter {

    public static final UrlRoute router = new UrlRoute();
    public static final UrlRoute urlRouter = router;
    public static final UrlRoute URL_ROUTER = router;
    public static final UrlRoute URL_ROUTE = router;
    public static final UrlRoute URL_JUMP = router;
    public static final UrlRoute COURSE_DETAIL = router;

    public static class UrlRoute {
        public Postcard postcard(String url) {
            return WebRoutes.CommonWebRoutes.postcard(url);
        }
    }
}
