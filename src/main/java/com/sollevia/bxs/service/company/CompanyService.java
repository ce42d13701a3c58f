/*
 * Exposes company listing and shared-file operations as rx Observables. Each method creates one
 * call object and lets RpcObservables.createObservable run it through a RequestHolder that passes
 * the arguments on. The company list comes from ICompanyService.ListCompany, and shared-file
 * marking, sharing, checking, saving and company tabs come from BigContentManagerService. Shared
 * files are addressed by a Long fileId in the mark, mark-result and share methods, and by an md5
 * string in the exists check and the save.
 */
package com.sollevia.bxs.service.company;

import com.obbelix.generic.rpc.rx.RpcObservables;
import com.sollevia.bxs.model.bigContent.BXBigContentSharedFileStatistics;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.service.api.BigContentManagerService;
import com.sollevia.bxs.service.planbook.ICompanyService;
import java.util.List;

import rx.Observable;

/**
 * Rx front: each method runs one call class in an Observable (RpcObservables).
 */
public class CompanyService {

    /**
     * Both this and getProductTabCompanyList emit List<BXCompany>, but from different services:
     * this one from ICompanyService, the other from BigContentManagerService.
     */
    public Observable<List<BXCompany>> listCompany() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ICompanyService.ListCompany>(new ICompanyService.ListCompany()) {
            @Override
            protected void execute(ICompanyService.ListCompany call) {
                call.call();
            }
        });
    }

    /**
     * enable is a primitive boolean, so it is never null, while markType and fileId may be; they
     * are passed in the order markType, enable, fileId.
     */
    public Observable<Boolean> markSharedFile(final Integer markType, final boolean enable, final Long fileId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<BigContentManagerService.MarkSharedFile>(new BigContentManagerService.MarkSharedFile()) {
            @Override
            protected void execute(BigContentManagerService.MarkSharedFile call) {
                call.call(markType, enable, fileId);
            }
        });
    }

    /**
     * Reads back the BXBigContentSharedFileStatistics for the same Long fileId that markSharedFile
     * takes.
     */
    public Observable<BXBigContentSharedFileStatistics> getSharedFileMarkResult(final Long fileId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<BigContentManagerService.GetSharedFileMarkResult>(new BigContentManagerService.GetSharedFileMarkResult()) {
            @Override
            protected void execute(BigContentManagerService.GetSharedFileMarkResult call) {
                call.call(fileId);
            }
        });
    }

    public Observable<Boolean> shareSharedFile(final Long fileId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<BigContentManagerService.ShareSharedFile>(new BigContentManagerService.ShareSharedFile()) {
            @Override
            protected void execute(BigContentManagerService.ShareSharedFile call) {
                call.call(fileId);
            }
        });
    }

    /**
     * The md5 string is the same kind of key that saveSharedFile sends as its third argument.
     */
    public Observable<Boolean> checkSharedFileIsExists(final String md5) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<BigContentManagerService.CheckSharedFileIsExists>(new BigContentManagerService.CheckSharedFileIsExists()) {
            @Override
            protected void execute(BigContentManagerService.CheckSharedFileIsExists call) {
                call.call(md5);
            }
        });
    }

    /**
     * title, downloadUrl and md5 fill the first three of SaveSharedFile's four arguments, in that
     * order.
     */
    public Observable<Boolean> saveSharedFile(final String title, final String downloadUrl, final String md5) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<BigContentManagerService.SaveSharedFile>(new BigContentManagerService.SaveSharedFile()) {
            @Override
            protected void execute(BigContentManagerService.SaveSharedFile call) {
                // callers here name no file type, so it is sent as null
                call.call(title, downloadUrl, md5, null);
            }
        });
    }

    public Observable<List<BXCompany>> getProductTabCompanyList() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<BigContentManagerService.GetProductTabCompanyList>(new BigContentManagerService.GetProductTabCompanyList()) {
            @Override
            protected void execute(BigContentManagerService.GetProductTabCompanyList call) {
                call.call();
            }
        });
    }
}
