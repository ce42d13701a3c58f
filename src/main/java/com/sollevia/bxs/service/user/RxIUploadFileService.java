/*
 * Wraps the IUploadFileService requests as RxJava Observables, each sending a byte array and
 * yielding a String. The class holds no fields. Every method builds a new request, captures the
 * array by reference without copying it here, and forwards it through the holder's execute. Only
 * uploadUnKnownFile adds more: a visibility flag and a path.
 */
package com.sollevia.bxs.service.user;

import com.obbelix.generic.rpc.rx.RpcObservables;

import rx.Observable;

public class RxIUploadFileService {

    /**
     * 上传文件
     */
    public Observable<String> updateAudio(final byte[] base64){
        // The parameter is named base64 but typed byte[]; it is forwarded as the same array
        // object, so a null or empty array reaches the request unchanged.
        Observable<String> observable= RpcObservables.createObservable(new RpcObservables.RequestHolder<IUploadFileService.UpdateAudio>(new IUploadFileService.UpdateAudio()){
            @Override
            protected void execute(IUploadFileService.UpdateAudio service) {

                service.call(base64);
            }
        });
        // Returned as built; the String result is passed through without interpretation.
        return observable;
    }

    /**
     * Same shape as updateAudio; only the request class differs.
     */
    public Observable<String> updateCommunityImg(final byte[] base64){
        Observable<String> observable= RpcObservables.createObservable(new RpcObservables.RequestHolder<IUploadFileService.UpdateCommunityImg>(new IUploadFileService.UpdateCommunityImg()){
            @Override
            protected void execute(IUploadFileService.UpdateCommunityImg service) {

                service.call(base64);
            }
        });
        return observable;
    }

    /**
     * 上传图片或文件
     */
    public Observable<String> updateIdCard(final byte[] base64){
        Observable<String> observable= RpcObservables.createObservable(new RpcObservables.RequestHolder<IUploadFileService.UpdateIdCard>(new IUploadFileService.UpdateIdCard()){
            @Override
            protected void execute(IUploadFileService.UpdateIdCard service) {

                service.call(base64);
            }
        });
        return observable;
    }

    public Observable<String> updateUserClientImg(final byte[] base64){
        Observable<String> observable= RpcObservables.createObservable(new RpcObservables.RequestHolder<IUploadFileService.UpdateUserClientImg>(new IUploadFileService.UpdateUserClientImg()){
            @Override
            protected void execute(IUploadFileService.UpdateUserClientImg service) {

                service.call(base64);
            }
        });
        return observable;
    }

    public Observable<String> updateUserLogoImg(final byte[] base64){
        Observable<String> observable= RpcObservables.createObservable(new RpcObservables.RequestHolder<IUploadFileService.UpdateUserLogoImg>(new IUploadFileService.UpdateUserLogoImg()){
            @Override
            protected void execute(IUploadFileService.UpdateUserLogoImg service) {

                service.call(base64);
            }
        });
        return observable;
    }

    /**
     * 用户风采上传图片/视频
     */
    public Observable<String> updateUserMien(final byte[] base64){
        Observable<String> observable= RpcObservables.createObservable(new RpcObservables.RequestHolder<IUploadFileService.UpdateUserMien>(new IUploadFileService.UpdateUserMien()){
            @Override
            protected void execute(IUploadFileService.UpdateUserMien service) {

                service.call(base64);
            }
        });
        return observable;
    }

    /**
     * 上传文件
     */
    public Observable<String> uploadUnKnownFile(final byte[] base64,final boolean isPublic,final String path){
        // Order is bytes, isPublic, path; the boolean is primitive so it is never null, while path
        // may be null or empty and is not checked.
        Observable<String> observable= RpcObservables.createObservable(new RpcObservables.RequestHolder<IUploadFileService.UploadUnKnownFile>(new IUploadFileService.UploadUnKnownFile()){
            @Override
            protected void execute(IUploadFileService.UploadUnKnownFile service) {

                service.call(base64,isPublic,path);
            }
        });
        return observable;
    }

}
