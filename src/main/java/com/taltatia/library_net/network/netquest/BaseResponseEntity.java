package com.taltatia.library_net.network.netquest;

/**
 * <Pre>
 *   Base response data object.
 *
 *   If you want your response entity share someMember from BaseResponseEntity, then make your entity extends It.
 * </pre>
 */
public class BaseResponseEntity {

    /**
     * Overwritten by the request helpers with the caller's request code.
     */
    public int requestCode;

    public int responseCode;

    public String serverTip;
}
