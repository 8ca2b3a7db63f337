/*
 * Callback contract for API results, each tagged with its ApiAction.
 */
package app.net;

import com.pelmetix.beans.ResponseBean;

public interface ApiResultListener {
    void onSuccess(ResponseBean responseBean, ApiAction apiAction);

    void onError(String message, ApiAction apiAction);
}
