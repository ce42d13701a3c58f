/*
 * Groups several plain data holders for payment XML data: an update configuration, three
 * name/value pairs and an order with tn and payMode. All nested classes are inner, not static.
 * Each one is created through an XMLData instance, as in new XMLData().new UpdateConfig(), and
 * keeps a reference to that instance. Only XMLData and UPOrderData implement Serializable, so Java
 * serialization accepts only these two. Writing an UPOrderData also writes its enclosing XMLData
 * through that hidden reference.
 */
package com.valbedor.cppaysdk.xml;

import java.io.Serializable;

public class XMLData implements Serializable {

    public XMLData() {

    }

    /**
     * UpdateConfig 配置信息
     */
    public class UpdateConfig {

        /**
         * configVersion 配置版本
         */
        private String configVersion = "";
        /**
         * updateUrl 应用升级地址
         */
        private String updateUrl = "";
        /**
         * cardTypeSupport 支持的卡类型
         */
        private String cardTypeSupport = "";
        /**
         * merchantId 商户号
         */
        private String merchantId = "";
        /**
         * pinPublicKey 密码公钥
         */
        private String pinPublicKey = "";
        /**
         * keyVersion 密码公钥版本
         */
        private String keyVersion = "";
        /**
         * configFile 应用配置信息文件
         */
        private String configFile = "";
        /**
         * configFileHash 配置文件哈希
         */
        private String configFileHash = "";

        /**
         * Every UpdateConfig field starts as an empty string, so its getters return "" until a
         * setter runs. The setters store whatever they are given, including null.
         */
        public String getCardTypeSupport() {
            return cardTypeSupport;
        }

        public String getConfigFile() {
            return configFile;
        }

        public String getConfigFileHash() {

            return configFileHash;
        }

        public String getConfigVersion() {

            return configVersion;
        }

        public String getKeyVersion() {

            return keyVersion;
        }

        public String getMerchantId() {

            return merchantId;
        }

        public String getPinPublicKey() {

            return pinPublicKey;
        }

        public String getUpdateUrl() {

            return updateUrl;
        }

        public void setCardTypeSupport(String cardTypeSupport) {

            this.cardTypeSupport = cardTypeSupport;
        }

        public void setConfigFile(String configFile) {

            this.configFile = configFile;
        }

        public void setConfigFileHash(String configFileHash) {

            this.configFileHash = configFileHash;
        }

        public void setConfigVersion(String configVersion) {

            this.configVersion = configVersion;
        }

        public void setKeyVersion(String keyVersion) {

            this.keyVersion = keyVersion;
        }

        public void setMerchantId(String merchantId) {

            this.merchantId = merchantId;
        }

        public void setPinPublicKey(String pinPublicKey) {

            this.pinPublicKey = pinPublicKey;
        }

        public void setUpdateUrl(String updateUrl) {

            this.updateUrl = updateUrl;
        }

    }

    /**
     * Unlike UpdateConfig, the fields in this class and the two name/value classes below start as
     * null.
     */
    public class TagValue {
        private String value;
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    public class KeyValue {

        private String value;
        private String name;

        public String getName() {
            return name;
        }

        /**
         * The parameter is named key, but it is stored as the name, and getName returns it.
         */
        public void setName(String key) {
            this.name = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String val) {
            this.value = val;
        }

    }

    public class NameValue {

        private String value;
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String key) {
            this.name = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String val) {
            this.value = val;
        }

    }

    /**
     * Both fields start as empty strings. Because this class is inner, serializing it also
     * requires the enclosing XMLData to be serializable, which it is.
     */
    public class UPOrderData implements Serializable {

        /**
         * A fixed serialVersionUID keeps stream compatibility from depending on the default value
         * computed from the class shape.
         */
        private static final long serialVersionUID = -7898655734075744590L;
        private String tn = "";
        private String payMode = "";

        public String getPayMode() {
            return payMode;
        }

        public String getTN() {
            return tn;
        }

        public void setPayMode(String payMode) {
            this.payMode = payMode;
        }

        /**
         * The TN accessors read and write the lowercase tn field.
         */
        public void setTN(String TN) {

            this.tn = TN;
        }

    }

    /**
     * XMLData's own fixed version id serves the same purpose for the enclosing instance.
     */
    private static final long serialVersionUID = -5334496759597263324L;

}
