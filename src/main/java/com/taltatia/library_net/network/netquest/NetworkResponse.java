package com.taltatia.library_net.network.netquest;

/**
 * <Pre>
 *  Status receiver  for the Okhttp callbacks .
 * </Pre>
 */
public interface NetworkResponse<T extends BaseResponseEntity> {

    /**
     * The method for success callback .
     *
     * @param data the data returned from server.
     */
    void onDataReady(T data);

    /**
     * The method for error callback .
     *  @param requestCode   the request code to mark which request need to deal with.
     * @param responseCode  the response Code.
     * @param errInfo         the errInfo returned by OKhttp's Callback.
     */
    void onDataError(int requestCode, int responseCode, String errInfo);
}
