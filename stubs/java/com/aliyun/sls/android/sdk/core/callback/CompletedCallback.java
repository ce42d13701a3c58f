// Stand-in for the Aliyun log service Android SDK (not served): posts a log group as JSON to the
// project's log store on the given endpoint and reports the HTTP outcome.
package com.aliyun.sls.android.sdk.core.callback;

import com.aliyun.sls.android.sdk.LogException;

public interface CompletedCallback<Request, Result> {

    void onSuccess(Request request, Result result);

    void onFailure(Request request, LogException exception);
}
