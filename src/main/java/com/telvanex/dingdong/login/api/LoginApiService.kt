package com.telvanex.dingdong.login.api

import com.taltatia.library_net.network.bean.BaseBean
import com.taltatia.library_net.network.bean.WechatLoginReq
import com.taltatia.library_net.network.bean.WechatUserCheckRes
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 第三方绑定登录认证服务
 */
interface LoginApiService {
    /**
     * 检查手机是否第一次登录，进行注册操作
     */
    @POST("thirdpartylogin/user/checkPhoneCanRegisterOrBinding")
    fun bindWechatCheck(@Body req: WechatLoginReq?): Observable<BaseBean<WechatUserCheckRes>>?
}
