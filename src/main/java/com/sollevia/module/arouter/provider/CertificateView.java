package com.sollevia.module.arouter.provider;

/**
 * 证书
 */
public interface CertificateView {
    // 显示领证动画
    void showCertificateKonfetti();
}
