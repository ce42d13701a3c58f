/*
 * Wraps upload-related RPC calls in Observables: upload authorization and host configuration
 * (app-wide or per request object), a data collector token, and raw-byte uploads for audio,
 * several kinds of image, ID cards and untyped files. Every method follows one pattern. It creates
 * a fresh UploadFileServiceClient call and wraps it in an anonymous RequestHolder whose execute
 * forwards the captured arguments to call. It then returns the Observable built by
 * RpcObservables.createObservable. The class holds no fields, so no method depends on an earlier
 * one having run.
 */
package com.sollevia.bxs.service.appconfig;

import com.obbelix.generic.rpc.rx.RpcObservables;
import com.sollevia.bxs.model.datacollector.BXDataCollectorToken;
import com.sollevia.bxs.model.uploadFile.BXFileUploadAuthInfo;
import com.sollevia.bxs.model.uploadFile.BXFileUploadHostInfo;
import com.sollevia.bxs.model.uploadFile.BXFileUploadRequest;

import rx.Observable;

public class FileUploadService {

    /**
     * 获取APP文件上传授权信息
     *
     * @return 授权信息
     */
    public Observable<BXFileUploadAuthInfo> getAppFileUploadAuthInfo() {
        // Takes no arguments: unlike getFileUploadAuthInfoByOrg, this app-wide variant has nothing
        // to forward to call.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<UploadFileServiceClient.GetAppFileUploadAuthInfoCall>(new UploadFileServiceClient.GetAppFileUploadAuthInfoCall()) {
            @Override
            protected void execute(UploadFileServiceClient.GetAppFileUploadAuthInfoCall s) {
                s.call();
            }
        });
    }

    /**
     * 获取文件上传域名配置信息
     *
     * @return 文件上传域名配置
     */
    public Observable<BXFileUploadHostInfo> getAppFileUploadHostInfo() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<UploadFileServiceClient.GetAppFileUploadHostInfoCall>(new UploadFileServiceClient.GetAppFileUploadHostInfoCall()) {
            @Override
            protected void execute(UploadFileServiceClient.GetAppFileUploadHostInfoCall s) {
                s.call();
            }
        });
    }

    /**
     * 获取埋点token
     *
     * @return 埋点token
     */
    public Observable<BXDataCollectorToken> getDataCollectorToken() {
        // Goes through the same upload client as the other methods, yet yields a data collector
        // token rather than upload data.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<UploadFileServiceClient.GetDataCollectorTokenCall>(new UploadFileServiceClient.GetDataCollectorTokenCall()) {
            @Override
            protected void execute(UploadFileServiceClient.GetDataCollectorTokenCall s) {
                s.call();
            }
        });
    }

    /**
     * 获取文件上传授权信息
     *
     * @param bxFileUploadRequest 请求参数
     * @return 授权信息
     */
    public Observable<BXFileUploadAuthInfo> getFileUploadAuthInfoByOrg(final BXFileUploadRequest bxFileUploadRequest) {
        // The request object is captured by the anonymous holder and forwarded unchanged; nothing
        // here checks it, so a null request is passed on as null.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<UploadFileServiceClient.GetFileUploadAuthInfoByOrgCall>(new UploadFileServiceClient.GetFileUploadAuthInfoByOrgCall()) {
            @Override
            protected void execute(UploadFileServiceClient.GetFileUploadAuthInfoByOrgCall s) {
                s.call(bxFileUploadRequest);
            }
        });
    }

    /**
     * 获取文件上传域名配置信息
     *
     * @param bxFileUploadRequest 请求参数
     * @return 文件上传域名配置
     */
    public Observable<BXFileUploadHostInfo> getFileUploadHostInfoByOrg(final BXFileUploadRequest bxFileUploadRequest) {
        // Takes the same BXFileUploadRequest type as getFileUploadAuthInfoByOrg, so one request
        // object can be used to fetch both the authorization and the host configuration.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<UploadFileServiceClient.GetFileUploadHostInfoByOrgCall>(new UploadFileServiceClient.GetFileUploadHostInfoByOrgCall()) {
            @Override
            protected void execute(UploadFileServiceClient.GetFileUploadHostInfoByOrgCall s) {
                s.call(bxFileUploadRequest);
            }
        });
    }

    /**
     * 上传音频文件
     *
     * @param fileByte 音频文件二进制数据
     */
    public Observable<String> updateAudio(final byte[] fileByte) {
        // The byte array is captured by reference and not copied in this method, so changes the
        // caller makes to it afterwards may reach the request.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<UploadFileServiceClient.UpdateAudioCall>(new UploadFileServiceClient.UpdateAudioCall()) {
            @Override
            protected void execute(UploadFileServiceClient.UpdateAudioCall s) {
                s.call(fileByte);
            }
        });
    }

    /**
     * 上传社区图片文件
     *
     * @param imgByte 图片文件二进制数据
     */
    public Observable<String> updateCommunityImg(final byte[] imgByte) {
        // This and the following byte-upload methods differ only in which client call they wrap,
        // and each yields an Observable of String.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<UploadFileServiceClient.UpdateCommunityImgCall>(new UploadFileServiceClient.UpdateCommunityImgCall()) {
            @Override
            protected void execute(UploadFileServiceClient.UpdateCommunityImgCall s) {
                s.call(imgByte);
            }
        });
    }

    /**
     * 上传身份证
     *
     * @param imgByte 图片文件二进制数据
     */
    public Observable<String> updateIdCard(final byte[] imgByte) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<UploadFileServiceClient.UpdateIdCardCall>(new UploadFileServiceClient.UpdateIdCardCall()) {
            @Override
            protected void execute(UploadFileServiceClient.UpdateIdCardCall s) {
                s.call(imgByte);
            }
        });
    }

    /**
     * 上传客户端图片
     *
     * @param imgByte 图片文件二进制数据
     */
    public Observable<String> updateUserClientImg(final byte[] imgByte) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<UploadFileServiceClient.UpdateUserClientImgCall>(new UploadFileServiceClient.UpdateUserClientImgCall()) {
            @Override
            protected void execute(UploadFileServiceClient.UpdateUserClientImgCall s) {
                s.call(imgByte);
            }
        });
    }

    /**
     * 上传用户头像
     *
     * @param imgByte 头像文件二进制数据
     */
    public Observable<String> updateUserLogoImg(final byte[] imgByte) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<UploadFileServiceClient.UpdateUserLogoImgCall>(new UploadFileServiceClient.UpdateUserLogoImgCall()) {
            @Override
            protected void execute(UploadFileServiceClient.UpdateUserLogoImgCall s) {
                s.call(imgByte);
            }
        });
    }

    /**
     * 上传用户风采图片
     *
     * @param imgByte 图片文件二进制数据
     */
    public Observable<String> updateUserMien(final byte[] imgByte) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<UploadFileServiceClient.UpdateUserMienCall>(new UploadFileServiceClient.UpdateUserMienCall()) {
            @Override
            protected void execute(UploadFileServiceClient.UpdateUserMienCall s) {
                s.call(imgByte);
            }
        });
    }

    /**
     * 上传图片文件（指定尺寸）
     *
     * @param imgData 图片文件二进制数据
     * @param imgWidth 图片宽度
     * @param imgHeight 图片高度
     */
    public Observable<String> uploadImgWithSize(final byte[] imgData, final int imgWidth, final int imgHeight) {
        // Width and height are forwarded in that order after the data; swapping the two ints at a
        // call site compiles but sends the dimensions the other way round.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<UploadFileServiceClient.UploadImgWithSizeCall>(new UploadFileServiceClient.UploadImgWithSizeCall()) {
            @Override
            protected void execute(UploadFileServiceClient.UploadImgWithSizeCall s) {
                s.call(imgData, imgWidth, imgHeight);
            }
        });
    }

    /**
     * 上传不知道类型的文件
     *
     * @param fileByte 文件二进制数据
     * @param fileName 文件名称
     */
    public Observable<String> uploadUnKnownFile(final byte[] fileByte, final boolean isSecret, final String fileName) {
        // isSecret is passed through unchanged and sits between the data and the file name,
        // matching the argument order of UploadUnKnownFileCall.call.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<UploadFileServiceClient.UploadUnKnownFileCall>(new UploadFileServiceClient.UploadUnKnownFileCall()) {
            @Override
            protected void execute(UploadFileServiceClient.UploadUnKnownFileCall s) {
                s.call(fileByte, isSecret, fileName);
            }
        });
    }
}
