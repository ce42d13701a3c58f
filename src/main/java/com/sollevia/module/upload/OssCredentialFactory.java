/*
 * Returns one OSS credential provider per organization, directory and business-type key, caching
 * it in a static map. When the OSS SDK asks a provider for credentials, it fetches a federation
 * token synchronously through UploadFileServiceClient, using the request it was created with. Keys
 * come from buildObjKey, which hashes the three fields.
 */
package com.sollevia.module.upload;

import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.sollevia.module.utils.EncryptUtils;
import com.sollevia.bxs.model.uploadFile.BXFileUploadAuthInfo;
import com.sollevia.bxs.model.uploadFile.BXFileUploadRequest;
import com.sollevia.bxs.service.appconfig.UploadFileServiceClient;
import com.sollevia.util.log.LogUtils;

import java.util.HashMap;

/**
 * 获取Oss上传的凭证
 */

public class OssCredentialFactory {

    /**
     * Keyed by the MD5 string from buildObjKey; nothing in this class removes entries.
     */
    private static HashMap<String, OSSCredentialProvider> providerCache = new HashMap<>();

    public static OSSCredentialProvider createInstance(BXFileUploadRequest request) {

        String objKey = buildObjKey(request);
        LogUtils.d("OSSCredentialProviderFactory", "OSSCredentialProvider createInstance objKey: " + objKey);
        OSSCredentialProvider provider = providerCache.get(objKey);
        // On a cache hit, the provider built for the first request with this key is returned, and
        // the new request object is not used.
        if (provider != null) {
            return provider;
        } else {
            // The SDK calls getFederationToken when it needs credentials; this anonymous provider
            // captures request.
            provider = new OSSFederationCredentialProvider() {
                @Override
                public OSSFederationToken getFederationToken() throws ClientException {
                    try {
                        UploadFileServiceClient.GetFileUploadAuthInfoByOrgCall call = new UploadFileServiceClient.GetFileUploadAuthInfoByOrgCall();
                        // Runs the call on the current thread, so getResult can be read as soon as
                        // call returns.
                        call.setAsyncCall(false);
                        call.call(request);
                        BXFileUploadAuthInfo result = call.getResult();
                        if (result != null) {
                            String ak = result.getAccessId();
                            String sk = result.getAccessKeySecret();

                            String token = result.getSecurityToken();
                            String expiration = result.getExpiration();
                            LogUtils.d("OSSCredentialProviderFactory", "token expiration time:  " + expiration);
                            // Builds the token from the access id, secret, security token and
                            // expiration string that the service returned.
                            return new OSSFederationToken(ak, sk, token, expiration);
                        }
                    } catch (Exception e) {
                        // The exception is wrapped and thrown to the SDK. A null result returns
                        // null.
                        throw new ClientException(e);
                    }
                    // Reached only when the service returned no result.
                    return null;
                }
            };
            providerCache.put(objKey, provider);
        }

        return provider;
    }

    /**
     * Empty or null fields become a comma before being joined with underscores, so organization
     * org1, no dir and biz img give org1_,_img, and that string's MD5 is the key.
     */
    private static String buildObjKey(BXFileUploadRequest request) {
        String org = request.getOrganization();
        String dir = request.getDir();
        String biz = request.getBizType();
        // 如果没用到就设置成逗号
        if (TextUtils.isEmpty(org)) {
            org = ",";
        }
        if (TextUtils.isEmpty(dir)) {
            dir = ",";
        }
        if (TextUtils.isEmpty(biz)) {
            biz = ",";
        }
        String pattern = org + "_" + dir + "_" + biz;
        return EncryptUtils.encryptMD5ToString(pattern);
    }

}
