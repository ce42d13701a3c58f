package com.sollevia.wybx.stat.upload;

import rx.Observable;

/**
 * log 上传接口
 */

public interface LogUploadApi {

    /**
     * 日志上传接口
     * @param trekLogs 上传日志的内容
     * @return 上传是否成功
     */
    Observable<Boolean> uploadLogs(String trekLogs);
}
