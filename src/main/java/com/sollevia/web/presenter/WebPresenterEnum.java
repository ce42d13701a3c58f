/*
 * Lists the presenter kinds a web container can use; each constant holds its presenter's Class in
 * presenterClass, which code in this package can read.
 */
package com.sollevia.web.presenter;

public enum WebPresenterEnum {
    LOCAL(LocalPresenter.class),
    COMMON(CommonPresenter.class),
    CRM(CrmPresenter.class),
    MEDIA(MediaPresenter.class),
    PAY(PayPresenter.class),
    SHARE(SharePresenter.class),
    CONTENT(ContentPresenter.class),
    ADDRESS(AddressPresenter.class),
    COMMUNITY(CommunityPresenter.class),
    ACTION_SHEET(ActionSheetPresenter.class),
    MEDIA_PLAYER(MediaPlayerPresenter.class),
    USER_INFO(UserInfoPresenter.class),
    AFTER_SALES(AfterSalesPresenter.class),
    PRODUCT(ProductPresenter.class),
    TODAY_STEP(TodayStepPresenter.class),
    //原生方法
    INVOKE_NATIVE_FUNCTION(InvokeNativeFunctionPresenter.class),
    ;

    /**
     * With a raw Class type, the compiler does not check that an entry is a presenter.
     */
    Class presenterClass;

    WebPresenterEnum(Class clazz) {
        presenterClass = clazz;
    }
}
