/*
 * Declares the backend's HTTP endpoints for Retrofit, which generates an implementation that turns
 * each method call into a request on the relative path, with each argument placed where its
 * annotation says: query string, form field, JSON body, multipart part or full URL. With
 * Retrofit's RxJava 2 adapter each Observable is cold, so nothing is sent until subscription and
 * every subscription sends its own request, emitting one parsed answer or an error. The converter
 * set on the Retrofit instance turns bodies into the declared bean types. Several names are
 * overloaded on one path and differ only in extra query values or in body and answer types, so the
 * overload picked decides what goes on the wire and how the answer is read.
 */
package com.taltatia.library_net.network;

import com.taltatia.library_net.network.bean.AddChildrenBean;
import com.taltatia.library_net.network.bean.AllAppListBean;
import com.taltatia.library_net.network.bean.AppInfoBean;
import com.taltatia.library_net.network.bean.AuthData;
import com.taltatia.library_net.network.bean.BannerBean;
import com.taltatia.library_net.network.bean.BaseBean;
import com.taltatia.library_net.network.bean.CallAuthBean;
import com.taltatia.library_net.network.bean.CardBean;
import com.taltatia.library_net.network.bean.ChildClassInfoRes;
import com.taltatia.library_net.network.bean.CreateGroupClassRes;
import com.taltatia.library_net.network.bean.CreateGroupSearchReq;
import com.taltatia.library_net.network.bean.CycleTitleBean;
import com.taltatia.library_net.network.bean.CycleTypeBean;
import com.taltatia.library_net.network.bean.DynamicData;
import com.taltatia.library_net.network.bean.EJiaoPushBean;
import com.taltatia.library_net.network.bean.FindUserAccountBean;
import com.taltatia.library_net.network.bean.FragOrgBean;
import com.taltatia.library_net.network.bean.FriendApplyBean;
import com.taltatia.library_net.network.bean.GetClassByUserIdBean;
import com.taltatia.library_net.network.bean.GetClassForUserIdBean;
import com.taltatia.library_net.network.bean.GetClassListBean;
import com.taltatia.library_net.network.bean.GetCommonProblemBean;
import com.taltatia.library_net.network.bean.GetCustomerServiceBean;
import com.taltatia.library_net.network.bean.GetDeptAndUserBean;
import com.taltatia.library_net.network.bean.GetDeptBean;
import com.taltatia.library_net.network.bean.GetDeptFrameBean;
import com.taltatia.library_net.network.bean.GetGlobalInfoBean;
import com.taltatia.library_net.network.bean.GetGradeListBean;
import com.taltatia.library_net.network.bean.GetGroupBanStateBean;
import com.taltatia.library_net.network.bean.GetGroupWarnBean;
import com.taltatia.library_net.network.bean.GetJoinSchoolDetailBean;
import com.taltatia.library_net.network.bean.GetMyDeptInfoBean;
import com.taltatia.library_net.network.bean.GetNewVersionBean;
import com.taltatia.library_net.network.bean.GetNoticesBean;
import com.taltatia.library_net.network.bean.GetOrgInfoBean;
import com.taltatia.library_net.network.bean.GetOrganizationDetailBean;
import com.taltatia.library_net.network.bean.GetParentChildrenBean;
import com.taltatia.library_net.network.bean.GetQuestionTagBean;
import com.taltatia.library_net.network.bean.GetSchoolDetailBean;
import com.taltatia.library_net.network.bean.GetSchoolSectionsBean;
import com.taltatia.library_net.network.bean.GetSchoolSubjectsBean;
import com.taltatia.library_net.network.bean.GetSemesterTimeBean;
import com.taltatia.library_net.network.bean.GetStudentListBean;
import com.taltatia.library_net.network.bean.GetSysRegionTreeBean;
import com.taltatia.library_net.network.bean.GetTeacherSubjectsBean;
import com.taltatia.library_net.network.bean.GetUserBanInfoBean;
import com.taltatia.library_net.network.bean.GetUserInfoBean;
import com.taltatia.library_net.network.bean.GetUserOrganizeInfoBean;
import com.taltatia.library_net.network.bean.GetVersion2Bean;
import com.taltatia.library_net.network.bean.GroupTypeInfoRes;
import com.taltatia.library_net.network.bean.ImMuteBean;
import com.taltatia.library_net.network.bean.KickDeviceReq;
import com.taltatia.library_net.network.bean.MyFamilyRes;
import com.taltatia.library_net.network.bean.MyOnlineRes;
import com.taltatia.library_net.network.bean.MyOrgIdentityRes;
import com.taltatia.library_net.network.bean.NewAllAppBean;
import com.taltatia.library_net.network.bean.NoticeBean;
import com.taltatia.library_net.network.bean.OauthTokenBean;
import com.taltatia.library_net.network.bean.OrderInfoBean;
import com.taltatia.library_net.network.bean.OrderListBean;
import com.taltatia.library_net.network.bean.OrderReturnBean;
import com.taltatia.library_net.network.bean.OrgFrameworkBean;
import com.taltatia.library_net.network.bean.OrgListBean;
import com.taltatia.library_net.network.bean.OrganizationInfoBean;
import com.taltatia.library_net.network.bean.PublicNoticeReq;
import com.taltatia.library_net.network.bean.ReqCreateGroup;
import com.taltatia.library_net.network.bean.ReqCycleListBean;
import com.taltatia.library_net.network.bean.ReqDelUserFromOrganizeBean;
import com.taltatia.library_net.network.bean.ReqDynamicBean;
import com.taltatia.library_net.network.bean.ReqDynamicListBean;
import com.taltatia.library_net.network.bean.ReqInsertDynamicBean;
import com.taltatia.library_net.network.bean.ReqSortAppAllBean;
import com.taltatia.library_net.network.bean.ReqSubmitAttestation;
import com.taltatia.library_net.network.bean.ResAuthData;
import com.taltatia.library_net.network.bean.ResClassRecordBean;
import com.taltatia.library_net.network.bean.ResClassTeacherBean;
import com.taltatia.library_net.network.bean.ResCreateGroup;
import com.taltatia.library_net.network.bean.ResCreateGroupBean;
import com.taltatia.library_net.network.bean.ResDeptBean;
import com.taltatia.library_net.network.bean.ResGroupBean;
import com.taltatia.library_net.network.bean.RespBannerListBean;
import com.taltatia.library_net.network.bean.RespDynamicBean;
import com.taltatia.library_net.network.bean.RespNoticeBean;
import com.taltatia.library_net.network.bean.RolesBean;
import com.taltatia.library_net.network.bean.ScheduleBean;
import com.taltatia.library_net.network.bean.ScheduleConfigBean;
import com.taltatia.library_net.network.bean.ScheduleCreateSuccessBean;
import com.taltatia.library_net.network.bean.ScheduleDetailBean;
import com.taltatia.library_net.network.bean.SchoolColorRes;
import com.taltatia.library_net.network.bean.SchoolInfoBean;
import com.taltatia.library_net.network.bean.SearchFriendOrgReq;
import com.taltatia.library_net.network.bean.SearchFriendOrgRes;
import com.taltatia.library_net.network.bean.SearchScheduleBean;
import com.taltatia.library_net.network.bean.SensitiveWordBean;
import com.taltatia.library_net.network.bean.SubjectBean;
import com.taltatia.library_net.network.bean.TokenBean;
import com.taltatia.library_net.network.bean.UploadFile0Bean;
import com.taltatia.library_net.network.bean.UserSingleSearchBean;
import com.taltatia.library_net.network.bean.UserinfoLiveBean;
import com.taltatia.library_net.network.bean.VersionBean;
import com.taltatia.library_net.network.bean.WechatLoginReq;
import com.taltatia.library_net.network.bean.WechatTokenBean;
import com.taltatia.library_net.network.bean.WechatUserCheckReq;
import com.taltatia.library_net.network.bean.WechatUserCheckRes;
import com.taltatia.library_net.network.bean.WechatUserInfoBean;
import com.taltatia.library_net.network.param.AddCollatingParam;
import com.taltatia.library_net.network.param.AddGroupMemberBean;
import com.taltatia.library_net.network.param.ApplyFriendParam;
import com.taltatia.library_net.network.param.ApplyJoinOrgReq;
import com.taltatia.library_net.network.param.ChatNoticeBean;
import com.taltatia.library_net.network.param.ChatNoticeDetailRes;
import com.taltatia.library_net.network.param.CheckPasswordParam;
import com.taltatia.library_net.network.param.CheckQrcodeParam;
import com.taltatia.library_net.network.param.CreateGroupBean;
import com.taltatia.library_net.network.param.CreateGroupNoticeRes;
import com.taltatia.library_net.network.param.CreatePreparationGroupParam;
import com.taltatia.library_net.network.param.EditGroupManagerBean;
import com.taltatia.library_net.network.param.ForgetPasswordUpdateParam;
import com.taltatia.library_net.network.param.FriendRemarkReq;
import com.taltatia.library_net.network.param.GetScheduleBean;
import com.taltatia.library_net.network.param.GetScheduleConfigBean;
import com.taltatia.library_net.network.param.GroupInfoRes;
import com.taltatia.library_net.network.param.GroupMuteReq;
import com.taltatia.library_net.network.param.GroupNoticeListReq;
import com.taltatia.library_net.network.param.GroupNoticeListRes;
import com.taltatia.library_net.network.param.HandleGroupApplyParam;
import com.taltatia.library_net.network.param.HandleQrcodeParam;
import com.taltatia.library_net.network.param.PhoneRegisterReq;
import com.taltatia.library_net.network.param.ProcessingApplyInfoParam;
import com.taltatia.library_net.network.param.RegisterJPushParam;
import com.taltatia.library_net.network.param.ReqLogin2;
import com.taltatia.library_net.network.param.RevokeGroupMessageBean;
import com.taltatia.library_net.network.param.ScheduleDelItem;
import com.taltatia.library_net.network.param.ScheduleSubmitBean;
import com.taltatia.library_net.network.param.SearchScheduleParam;
import com.taltatia.library_net.network.param.SetScheduleStateParam;
import com.taltatia.library_net.network.param.SwitchOrganizationParam;
import com.taltatia.library_net.network.param.UpdateAddressParam;
import com.taltatia.library_net.network.param.UpdatePlatformUserParam;
import com.taltatia.library_net.network.param.UpdateRemarkParam;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * The app's backend, relative to NetConfig.HTTP_BASE_URL.
 * Path scheme: "<area>/<methodName>". Reads are GET with their scalars as query parameters; changes
 * are POST, scalars as query parameters, a bean, map or RequestBody argument as the JSON body.
 * Login (getToken2) is a form POST; file parts are multipart; @Url methods call outside services.
 * Every answer of our backend is a BaseBean (code 200 = success); a raw BaseBean is returned where
 * the callers read only code and msg, or read data as a plain JSON object.
 */
public interface ApiService {

    // ---------------------------------------------------------------- auth: login, token, sign-out
    @FormUrlEncoded
    @POST("auth/getToken2")
    Observable<String> getToken2(@FieldMap Map<String, Object> params);

    /**
     * A POST that carries only the phone as a query value, so Retrofit attaches an empty body. A
     * null phone drops the parameter instead of failing before the request.
     */
    @POST("auth/smsCode")
    Observable<BaseBean> smsCode(@Query("phone") String phone);

    /**
     * A POST with no parameters. Retrofit still sends an empty request body, since OkHttp refuses
     * a POST without one.
     */
    @POST("auth/singout")
    Observable<BaseBean<Object>> singout();

    @GET("auth/getUserSigNew")
    Observable<BaseBean<String>> getUserSigNew();

    /**
     * Unlike its neighbours, the answer is parsed straight into OauthTokenBean with no BaseBean<T>
     * type around it, so only that bean's fields are read.
     */
    @POST("auth/switchOrganization")
    Observable<OauthTokenBean> switchOrganization(@Body SwitchOrganizationParam param);

    /**
     * The answer's data is typed Object, so it has no bean type, and a caller gets whatever the
     * converter builds for untyped JSON.
     */
    @POST("auth/checkQrcode")
    Observable<BaseBean<Object>> checkQrcode(@Body CheckQrcodeParam param);

    /**
     * Posts a different param bean on a sibling path and answers in the same untyped way as
     * checkQrcode.
     */
    @POST("auth/handleQrCode")
    Observable<BaseBean<Object>> handleQrCode(@Body HandleQrcodeParam param);

    /**
     * Password check with a raw BaseBean answer. checkPasswordEasy below is instead a GET with no
     * body and a typed Boolean.
     */
    @POST("auth/checkPassword")
    Observable<BaseBean> checkPassword(@Body CheckPasswordParam req);

    /**
     * data is a boxed Boolean that can be null when absent, so test it with Boolean.TRUE.equals
     * rather than by unboxing. The same holds for every BaseBean<Boolean> below.
     */
    @GET("auth/checkPasswordEasy")
    Observable<BaseBean<Boolean>> checkPasswordEasy();

    /**
     * Posts a ReqLogin2 bean as its JSON body and reads only the raw BaseBean back.
     */
    @POST("auth/easyModify")
    Observable<BaseBean> easyModify(@Body ReqLogin2 req);

    // ---------------------------------------------------------------- register, forgotten password
    @GET("register/checkPhoneRegister")
    Observable<BaseBean> checkPhoneRegister(@Query("phone") String phone);

    /**
     * A POST with the phone as its only query value; the answer has no typed data.
     */
    @POST("register/phoneRegister")
    Observable<BaseBean> phoneRegister(@Query("phone") String phone);

    /**
     * Both values go in the query string. A null code is left out of the URL rather than raising
     * an error locally, so the server sees the parameter missing.
     */
    @GET("register/checkRegisterCode")
    Observable<BaseBean<Boolean>> checkRegisterCode(@Query("phone") String phone, @Query("code") String code);

    /**
     * Posts a PhoneRegisterReq as its JSON body, unlike the phone-only calls above, which use
     * query values.
     */
    @POST("register/phoneRegisterSubmit")
    Observable<BaseBean> phoneRegisterSubmit(@Body PhoneRegisterReq req);

    @POST("register/forgetPasswordSendCode")
    Observable<BaseBean> forgetPasswordSendCode(@Query("phone") String phone);

    /**
     * Takes the same phone and code query pair as checkRegisterCode, but its answer carries no
     * typed data, only the raw BaseBean.
     */
    @GET("register/forgetPasswordCheckCode")
    Observable<BaseBean> forgetPasswordCheckCode(@Query("phone") String phone, @Query("code") String code);

    @POST("register/forgetPasswordUpdate")
    Observable<BaseBean> forgetPasswordUpdate(@Body ForgetPasswordUpdateParam param);

    // ---------------------------------------------------------------- wechat
    @POST("wechat/getWechatKey")
    Observable<BaseBean<WechatUserCheckReq>> getWechatKey(@Body WechatUserCheckReq req);

    /**
     * Sends the same request type that getWechatKey both sends and receives, so a getWechatKey
     * answer has the fields this call takes.
     */
    @POST("wechat/wechatUserCheck")
    Observable<BaseBean<WechatUserCheckRes>> wechatUserCheck(@Body WechatUserCheckReq req);

    /**
     * The answer is typed BaseBean<TokenBean>, unlike the form login getToken2, whose answer is
     * declared as a bare String.
     */
    @POST("wechat/wechatLogin")
    Observable<BaseBean<TokenBean>> wechatLogin(@Body WechatLoginReq req);

    /**
     * Takes the same WechatLoginReq as wechatLogin, bindWechat and unbindWechat, and answers with
     * the result type of wechatUserCheck.
     */
    @POST("wechat/bindWechatCheck")
    Observable<BaseBean<WechatUserCheckRes>> bindWechatCheck(@Body WechatLoginReq req);

    @POST("wechat/bindWechat")
    Observable<BaseBean> bindWechat(@Body WechatLoginReq req);

    /**
     * Unbind posts the same WechatLoginReq body as bind.
     */
    @POST("wechat/unbindWechat")
    Observable<BaseBean> unbindWechat(@Body WechatLoginReq req);

    /** WeChat's own token endpoint: the full URL, the answer is not a BaseBean. */
    @GET
    Observable<WechatTokenBean> getWechatToken(@Url String url);

    /**
     * As with getWechatToken, the whole URL, query included, comes from the caller. Retrofit
     * ignores the base URL when the value is absolute, and a null URL throws before sending.
     */
    @GET
    Observable<WechatUserInfoBean> getWechatUserInfo(@Url String url);

    // ---------------------------------------------------------------- user: own account and profile
    @GET("user/userInfo")
    Observable<BaseBean<GetUserInfoBean>> userInfo();

    @GET("user/userInfoLive")
    Observable<BaseBean<UserinfoLiveBean>> userInfoLive();

    /**
     * Overload that adds appId. The no-argument version sends the same path with no query, and
     * passing null here has the same effect because null query values are dropped.
     */
    @GET("user/userInfoLive")
    Observable<BaseBean<UserinfoLiveBean>> userInfoLive(@Query("appId") String appId);

    /**
     * Sends the new nickname under the query key username.
     */
    @POST("user/editNickName")
    Observable<BaseBean> editNickName(@Query("username") String username);

    @POST("user/editRealName")
    Observable<BaseBean> editRealName(@Query("name") String name);

    /**
     * Sends only a text value, picPath, so no image bytes travel with this request.
     */
    @POST("user/editHeader")
    Observable<BaseBean> editHeader(@Query("picPath") String picPath);

    /**
     * The birthday is sent as text in whatever format the caller builds; nothing here parses or
     * checks it.
     */
    @POST("user/updateBirthday")
    Observable<BaseBean> updateBirthday(@Query("birthday") String birthday);

    @POST("user/updateAddress")
    Observable<BaseBean> updateAddress(@Body UpdateAddressParam param);

    @POST("user/updatePlatformUser")
    Observable<BaseBean> updatePlatformUser(@Body UpdatePlatformUserParam param);

    /**
     * The Map body is written as a JSON object of its entries. Keys are free-form, so nothing here
     * checks them against what the server expects.
     */
    @POST("user/editPassword")
    Observable<BaseBean> editPassword(@Body Map<String, Object> params);

    /**
     * Also a free Map body, like editPassword, sent to a different path.
     */
    @POST("user/phoneUpdatePassword")
    Observable<BaseBean> phoneUpdatePassword(@Body Map<String, Object> params);

    @POST("user/modifyPasswordSendCode")
    Observable<BaseBean> modifyPasswordSendCode();

    /**
     * Carries only the code in the query; the request names no phone.
     */
    @POST("user/verifyModifyPasswordSendCode")
    Observable<BaseBean> verifyModifyPasswordSendCode(@Query("code") String code);

    @POST("user/validOldMobilesendCode")
    Observable<BaseBean> validOldMobilesendCode();

    /**
     * Same shape as verifyModifyPasswordSendCode: only the code in the query, and no phone.
     */
    @POST("user/validOldMobile")
    Observable<BaseBean> validOldMobile(@Query("code") String code);

    @POST("user/changePhone")
    Observable<BaseBean> changePhone(@Query("mobile") String mobile);

    @POST("user/editPhone")
    Observable<BaseBean> editPhone(@Query("mobile") String mobile, @Query("code") String code);

    /**
     * Overload that adds oldCode; the two-argument version sends the same path without it. Passing
     * null for oldCode here also leaves it out.
     */
    @POST("user/editPhone")
    Observable<BaseBean> editPhone(@Query("mobile") String mobile, @Query("code") String code, @Query("oldCode") String oldCode);

    /**
     * idCardType is a primitive int, so it is always sent, 0 included, while a null id or name is
     * simply left out of the URL.
     */
    @POST("user/IDCardCertificate")
    Observable<BaseBean> IDCardCertificate(@Query("idCard") String id, @Query("name") String name, @Query("idCardType") int idCardType);

    /**
     * A multipart upload whose Part carries its own form name and content type. The caller builds
     * it, for example with MultipartBody.Part.createFormData(name, filename, body).
     */
    @Multipart
    @POST("user/idCardOCR")
    Observable<BaseBean<ResAuthData>> idCardOCR(@Part MultipartBody.Part file);

    /**
     * Sends an AuthData as JSON and receives an AuthData back in data.
     */
    @POST("user/submitAuth")
    Observable<BaseBean<AuthData>> submitAuth(@Body AuthData req);

    @GET("user/getCardInfo")
    Observable<BaseBean<CardBean>> getCardInfo();

    @GET("user/getSysRegionTree")
    Observable<BaseBean<List<GetSysRegionTreeBean>>> getSysRegionTree();

    @GET("user/getMyFamily")
    Observable<BaseBean<List<MyFamilyRes>>> getMyFamily();

    /**
     * Only an id goes in the query; the request carries no new password.
     */
    @POST("user/resetPassword")
    Observable<BaseBean> resetPassword(@Query("id") String id);

    @GET("user/getOnlineDevice")
    Observable<BaseBean<MyOnlineRes>> getOnlineDevice();

    @POST("user/kickDevice")
    Observable<BaseBean> kickDevice(@Body KickDeviceReq req);

    /**
     * Retrofit URL-encodes the key, so spaces and non-ASCII text arrive intact.
     */
    @GET("user/findUserAccount")
    Observable<BaseBean<List<FindUserAccountBean>>> findUserAccount(@Query("key") String key);

    @GET("user/getUserOrganizeInfo")
    Observable<BaseBean<GetUserOrganizeInfoBean>> getUserOrganizeInfo(@Query("userId") String userId);

    @GET("user/getStudentInfo")
    Observable<BaseBean> getStudentInfo(@Query("userId") String userId);

    @GET("user/searchUserByName")
    Observable<BaseBean<List<UserSingleSearchBean>>> searchUserByName(@Query("word") String word);

    /**
     * Returns the same result type as searchUserByName, but the filter travels as a JSON body
     * instead of a single query word.
     */
    @POST("user/searchGroupTypeUser")
    Observable<BaseBean<List<UserSingleSearchBean>>> searchGroupTypeUser(@Body CreateGroupSearchReq req);

    @GET("user/getCallAuth")
    Observable<BaseBean<CallAuthBean>> getCallAuth(@Query("id") String id);

    // ---------------------------------------------------------------- account closing
    @GET("user/checkExistPhone")
    Observable<BaseBean> checkExistPhone();

    @POST("user/exitSchoolApplicationAssets")
    Observable<BaseBean> exitSchoolApplicationAssets(@Body Map<String, String> params);

    @POST("user/logoutUserForSendMsgCode")
    Observable<BaseBean<Boolean>> logoutUserForSendMsgCode(@Query("phone") String phone);

    /**
     * Checks phone and smsCode together as query values. The Boolean data follows the null rule
     * noted at checkPasswordEasy.
     */
    @POST("user/logoutCheckCode")
    Observable<BaseBean<Boolean>> logoutCheckCode(@Query("phone") String phone, @Query("smsCode") String smsCode);

    @POST("user/logoutCheckIdCard")
    Observable<BaseBean> logoutCheckIdCard(@Body Map<String, String> params);

    // ---------------------------------------------------------------- org: schools, organisations, joining
    @GET("org/getOrgInfo")
    Observable<BaseBean<GetOrgInfoBean>> getOrgInfo();

    /** The same request as the older version's NetHelper reads it: into an OrganizationInfoBean. */
    @GET("org/getOrgInfo")
    Observable<BaseBean<OrganizationInfoBean>> getOrgInfoAsOrganizationInfo();

    @GET("org/listAllOrganization")
    Observable<BaseBean<OrgFrameworkBean>> listAllOrganization();

    /**
     * Shares OrgFrameworkBean with listAllOrganization, so both fill the same bean fields.
     */
    @GET("org/getOrgFrameworkInfo")
    Observable<BaseBean<OrgFrameworkBean>> getOrgFrameworkInfo();

    @GET("org/getMySchoolList")
    Observable<BaseBean<List<SchoolInfoBean>>> getMySchoolList();

    @GET("org/getMyOrganizationList")
    Observable<BaseBean<List<OrganizationInfoBean>>> getMyOrganizationList();

    /**
     * Single-organisation variant of getMyOrganizationList: the same OrganizationInfoBean, chosen
     * by organizeId.
     */
    @GET("org/getMyOrganizationInfo")
    Observable<BaseBean<OrganizationInfoBean>> getMyOrganizationInfo(@Query("organizeId") String organizeId);

    /**
     * Takes the id under the query key organizationId, not organizeId as the other org calls here
     * do.
     */
    @GET("org/getOrganizationDetail")
    Observable<BaseBean<GetOrganizationDetailBean>> getOrganizationDetail(@Query("organizationId") String organizationId);

    @GET("org/getMyOrgIdentity")
    Observable<BaseBean<MyOrgIdentityRes>> getMyOrgIdentity(@Query("schoolId") String schoolId, @Query("tenantId") String tenantId, @Query("organizeType") int organizeType);

    /**
     * Overload without organizeType. The int version always sends one, even 0, so only this
     * version leaves it out of the URL.
     */
    @GET("org/getMyOrgIdentity")
    Observable<BaseBean<MyOrgIdentityRes>> getMyOrgIdentity(@Query("schoolId") String schoolId, @Query("tenantId") String tenantId);

    /**
     * Takes the logo as a URL string, the same type that uploadOrganizeLogo returns in data.
     */
    @POST("org/setOrgLogo")
    Observable<BaseBean> setOrgLogo(@Query("url") String url);

    @Multipart
    @POST("org/uploadOrganizeLogo")
    Observable<BaseBean<String>> uploadOrganizeLogo(@Part MultipartBody.Part file);

    @POST("org/setMainOrganizeId")
    Observable<BaseBean> setMainOrganizeId(@Query("organizeId") String organizeId);

    @POST("org/addOrganize")
    Observable<BaseBean<ResCreateGroup>> addOrganize(@Body ReqCreateGroup req);

    @POST("org/exitOrganize")
    Observable<BaseBean> exitOrganize(@Body ReqDelUserFromOrganizeBean param);

    @GET("org/getFragOrg")
    Observable<BaseBean<FragOrgBean>> getFragOrg();

    /**
     * A name search in the query. An empty string is still sent as "name=", while null leaves the
     * parameter out.
     */
    @GET("org/searchOrg")
    Observable<BaseBean<List<OrgListBean>>> searchOrg(@Query("name") String name);

    /**
     * The answer is a Boolean, under the null rule noted at checkPasswordEasy; type is always sent
     * because it is an int.
     */
    @GET("org/isJoinedOrg")
    Observable<BaseBean<Boolean>> isJoinedOrg(@Query("tenantId") String tenantId, @Query("schoolId") String schoolId, @Query("type") int type);

    @GET("org/checkBindAgain")
    Observable<BaseBean<Boolean>> checkBindAgain(@Query("childId") String childId, @Query("tenantId") String tenantId, @Query("schoolId") String schoolId);

    @POST("org/applyJoinOrg")
    Observable<BaseBean> applyJoinOrg(@Body ApplyJoinOrgReq req);

    @GET("org/getJoinSchoolDetail")
    Observable<BaseBean<GetJoinSchoolDetailBean>> getJoinSchoolDetail(@Query("id") String id);

    @POST("org/checkResult")
    Observable<BaseBean<Object>> checkResult(@Body HandleGroupApplyParam param);

    @GET("org/getAuditStudentInfo")
    Observable<BaseBean<AddChildrenBean>> getAuditStudentInfo(@Query("identityCheckStudentId") String identityCheckStudentId);

    /**
     * Map<String, Object> body, so nested maps and lists among the values are written as nested
     * JSON.
     */
    @POST("org/auditStudent")
    Observable<BaseBean<Object>> auditStudent(@Body Map<String, Object> params);

    @GET("org/getIsOpenInfoSystem")
    Observable<BaseBean<Boolean>> getIsOpenInfoSystem();

    @GET("org/findUserOrganizationSchool")
    Observable<BaseBean<Boolean>> findUserOrganizationSchool(@Query("userId") String userId);

    @GET("org/getParentChildrenBean")
    Observable<BaseBean<GetParentChildrenBean>> getParentChildrenBean(@Query("parentId") String parentId, @Query("groupId") String groupId);

    @GET("org/getIdentity")
    Observable<BaseBean<List<RolesBean>>> getIdentity(@Query("userId") String userId, @Query("organizeId") String organizeId);

    /**
     * data is a boxed Integer, so it can be null.
     */
    @POST("org/submitGroupAttestation")
    Observable<BaseBean<Integer>> submitGroupAttestation(@Body ReqSubmitAttestation req);

    /**
     * Multipart with two named text parts and one file part. Retrofit passes the String parts
     * through the registered converter, so their encoding depends on that converter.
     */
    @Multipart
    @POST("org/uploadAttestation")
    Observable<BaseBean> uploadAttestation(@Part("organizeId") String organizeId, @Part("applyFlag") String applyFlag, @Part MultipartBody.Part file);

    @POST("org/submitRightInfo")
    Observable<BaseBean> submitRightInfo(@Body AddCollatingParam param);

    @GET("org/getSchoolColor")
    Observable<BaseBean<SchoolColorRes>> getSchoolColor();

    @GET("org/getSchoolDetail")
    Observable<BaseBean<GetSchoolDetailBean>> getSchoolDetail(@Query("schoolId") String schoolId);

    // ---------------------------------------------------------------- school: grades, classes, departments, people
    @GET("school/getGradeList")
    Observable<BaseBean<List<GetGradeListBean>>> getGradeList(@Query("tenantId") String tenantId, @Query("schoolId") String schoolId);

    /**
     * Query values appear in parameter order: gradeId, tenantId, schoolId.
     */
    @GET("school/getClassList")
    Observable<BaseBean<List<GetClassListBean>>> getClassList(@Query("gradeId") String gradeId, @Query("tenantId") String tenantId, @Query("schoolId") String schoolId);

    /**
     * Four query values; any null among them is left out of the URL instead of being sent empty.
     */
    @GET("school/getChildClassInfo")
    Observable<BaseBean<ChildClassInfoRes>> getChildClassInfo(@Query("id") String id, @Query("name") String name, @Query("tenantId") String tenantId, @Query("schoolId") String schoolId);

    @GET("school/getClassByUserId")
    Observable<BaseBean<GetClassByUserIdBean>> getClassByUserId();

    /**
     * A different path from getClassByUserId, with its own result bean. Neither takes a user id
     * argument.
     */
    @GET("school/getClassForUserId")
    Observable<BaseBean<GetClassForUserIdBean>> getClassForUserId();

    @GET("school/getClassByUser")
    Observable<BaseBean<List<CreateGroupClassRes>>> getClassByUser(@Query("groupType") int groupType);

    @GET("school/getStudentAndTeacherList")
    Observable<BaseBean<GetStudentListBean>> getStudentAndTeacherList(@Query("classId") String classId);

    @GET("school/getDeptAndUser")
    Observable<BaseBean<List<GetDeptAndUserBean>>> getDeptAndUser();

    @GET("school/getDeptAndUserForparentId")
    Observable<BaseBean<GetDeptFrameBean>> getDeptAndUserForparentId(@Query("deptId") String deptId);

    @GET("school/getDeptForOneself")
    Observable<BaseBean<List<GetMyDeptInfoBean>>> getDeptForOneself();

    /**
     * Query keys are userId then organizeId. Both are Strings, so either can be left out by
     * passing null.
     */
    @GET("school/getDept")
    Observable<BaseBean<GetDeptBean>> getDept(@Query("userId") String userId, @Query("organizeId") String organizeId);

    @GET("school/getDeptList")
    Observable<BaseBean<ResDeptBean>> getDeptList(@Query("deptId") String deptId);

    /**
     * Overload that adds organizeId and schoolId on the same path; the one-argument version sends
     * deptId alone.
     */
    @GET("school/getDeptList")
    Observable<BaseBean<ResDeptBean>> getDeptList(@Query("deptId") String deptId, @Query("organizeId") String organizeId, @Query("schoolId") String schoolId);

    /**
     * The paging values current and size are Strings, so the caller formats the numbers; passing
     * null leaves either one out.
     */
    @GET("school/getOrgClassList")
    Observable<BaseBean<ResClassRecordBean>> getOrgClassList(@Query("organizeId") String organizeId, @Query("current") String current, @Query("size") String size);

    @GET("school/getOrgClassTeacherList")
    Observable<BaseBean<List<ResClassTeacherBean>>> getOrgClassTeacherList(@Query("classId") String classId);

    @GET("school/getSchoolSections")
    Observable<BaseBean<List<GetSchoolSectionsBean>>> getSchoolSections();

    @GET("school/getSemesterTime")
    Observable<BaseBean<GetSemesterTimeBean>> getSemesterTime(@Query("sectionCode") String sectionCode);

    @GET("school/getSchoolSubjects")
    Observable<BaseBean<List<GetSchoolSubjectsBean>>> getSchoolSubjects();

    @GET("school/getTeacherSubjects")
    Observable<BaseBean<GetTeacherSubjectsBean>> getTeacherSubjects();

    @GET("school/selectSubject")
    Observable<BaseBean<List<SubjectBean>>> selectSubject(@Query("organizeId") String organizeId);

    /**
     * These four POSTs send a free Map as the JSON body and get a raw BaseBean back, so neither
     * the request keys nor the answer shape are checked at compile time.
     */
    @POST("school/getSchool")
    Observable<BaseBean> getSchool(@Body Map<String, Object> params);

    @POST("school/getSection")
    Observable<BaseBean> getSection(@Body Map<String, Object> params);

    @POST("school/getGrade")
    Observable<BaseBean> getGrade(@Body Map<String, Object> params);

    /**
     * Overloads, and does not override, Object.getClass(). Calling getClass() with no argument
     * still returns the proxy's class and sends nothing.
     */
    @POST("school/getClass")
    Observable<BaseBean> getClass(@Body Map<String, Object> params);

    @GET("school/getGlobalInfo")
    Observable<BaseBean<List<GetGlobalInfoBean>>> getGlobalInfo(@Query("type") int type);

    // ---------------------------------------------------------------- im: friends
    @POST("im/searchFriendOrg")
    Observable<BaseBean<List<SearchFriendOrgRes>>> searchFriendOrg(@Body SearchFriendOrgReq req);

    @POST("im/addFriend")
    Observable<BaseBean> addFriend(@Body ApplyFriendParam req);

    /**
     * Takes a prebuilt RequestBody, which Retrofit sends unchanged, so the caller sets both the
     * text and its media type.
     */
    @POST("im/applyAdd")
    Observable<BaseBean> applyAdd(@Body RequestBody body);

    @GET("im/getFriendApplyInfo")
    Observable<BaseBean<FriendApplyBean>> getFriendApplyInfo(@Query("id") String id);

    /**
     * Looks up an apply record by applyFlag rather than by id as getFriendApplyInfo does, and
     * returns the same FriendApplyBean.
     */
    @GET("im/getApplyInfo")
    Observable<BaseBean<FriendApplyBean>> getApplyInfo(@Query("applyFlag") String applyFlag);

    @POST("im/handleFriendApply")
    Observable<BaseBean<Object>> handleFriendApply(@Body ProcessingApplyInfoParam req);

    /**
     * Like applyAdd and terminateFriend, the body is a prebuilt RequestBody passed through as is.
     */
    @POST("im/processingApplyInfo")
    Observable<BaseBean> processingApplyInfo(@Body RequestBody body);

    @POST("im/terminateFriend")
    Observable<BaseBean> terminateFriend(@Body RequestBody body);

    @POST("im/setFriendRemark")
    Observable<BaseBean> setFriendRemark(@Body FriendRemarkReq req);

    /**
     * Posts the same FriendRemarkReq type as setFriendRemark.
     */
    @POST("im/deleteFriend")
    Observable<BaseBean> deleteFriend(@Body FriendRemarkReq req);

    /**
     * A separate remark call with UpdateRemarkParam, distinct from the FriendRemarkReq of
     * setFriendRemark.
     */
    @POST("im/updateRemarks")
    Observable<BaseBean> updateRemarks(@Body UpdateRemarkParam req);

    @POST("im/registerJPush4IM")
    Observable<BaseBean> registerJPush4IM(@Body RegisterJPushParam param);

    /**
     * A second push-registration path with its own body bean, EJiaoPushBean, alongside
     * registerJPush4IM.
     */
    @POST("im/registerJPush4IM2EJiao")
    Observable<BaseBean> registerJPush4IM2EJiao(@Body EJiaoPushBean req);

    @GET("im/getSensitiveWords")
    Observable<BaseBean<List<SensitiveWordBean>>> getSensitiveWords(@Query("oid") String oid);

    @GET("im/getUserBanInfo")
    Observable<BaseBean<GetUserBanInfoBean>> getUserBanInfo(@Query("userId") String userId);

    // ---------------------------------------------------------------- im: groups
    @POST("im/createGroup")
    Observable<BaseBean> createGroup(@Body CreateGroupBean bean);

    @POST("im/createPreparationGroup")
    Observable<BaseBean> createPreparationGroup(@Body CreatePreparationGroupParam param);

    @GET("im/checkUserIsPreparationRole")
    Observable<BaseBean<Boolean>> checkUserIsPreparationRole();

    @POST("im/addGroupMember")
    Observable<BaseBean> addGroupMember(@Body AddGroupMemberBean bean);

    @POST("im/editGroupManager")
    Observable<BaseBean> editGroupManager(@Body EditGroupManagerBean bean);

    @POST("im/dissloveGroup")
    Observable<BaseBean> dissloveGroup(@Body RevokeGroupMessageBean req);

    /**
     * Uses the same body type as dissloveGroup on a separate path, so a caller can switch between
     * the two without changing the bean.
     */
    @POST("im/dissloveGroupNew")
    Observable<BaseBean> dissloveGroupNew(@Body RevokeGroupMessageBean bean);

    /**
     * Also uses RevokeGroupMessageBean, the bean of both dissolve calls.
     */
    @POST("im/revokeMessage")
    Observable<BaseBean> revokeMessage(@Body RevokeGroupMessageBean param);

    @GET("im/getGroupIdByImId")
    Observable<BaseBean<GroupInfoRes>> getGroupIdByImId(@Query("id") String id);

    /**
     * The List body becomes a JSON array of ids. An empty list still sends [], and a null list
     * throws before any request.
     */
    @POST("im/getGroupTypeByids")
    Observable<BaseBean<List<GroupTypeInfoRes>>> getGroupTypeByids(@Body List<String> ids);

    @GET("im/getGroupList")
    Observable<BaseBean<List<ResGroupBean>>> getGroupList(@Query("userId") String userId);

    @GET("im/getCreateGroupList")
    Observable<BaseBean<List<ResCreateGroupBean>>> getCreateGroupList(@Query("userId") String userId);

    /**
     * Query key imGroupId, as in getGroupBanState and getGroupWarn, while getGroupIdByImId takes
     * its id under the key id.
     */
    @GET("im/getGroupMutedAccount")
    Observable<BaseBean<List<ImMuteBean>>> getGroupMutedAccount(@Query("imGroupId") String imGroupId);

    @POST("im/setGroupMute")
    Observable<BaseBean> setGroupMute(@Body GroupMuteReq req);

    /**
     * Posts the same GroupMuteReq type as setGroupMute.
     */
    @POST("im/setGroupJurisdiction")
    Observable<BaseBean> setGroupJurisdiction(@Body GroupMuteReq req);

    @GET("im/getGroupBanState")
    Observable<BaseBean<GetGroupBanStateBean>> getGroupBanState(@Query("imGroupId") String imGroupId);

    @GET("im/getGroupWarn")
    Observable<BaseBean<GetGroupWarnBean>> getGroupWarn(@Query("imGroupId") String imGroupId);

    // ---------------------------------------------------------------- im: group notices
    @POST("im/getGroupNoticeList")
    Observable<BaseBean<GroupNoticeListRes>> getGroupNoticeList(@Body GroupNoticeListReq req);

    @GET("im/getGroupNoticeInfo")
    Observable<BaseBean<ChatNoticeDetailRes>> getGroupNoticeInfo(@Query("id") String id);

    /**
     * Keyed by groupId, unlike the imGroupId key of the mute and ban calls.
     */
    @GET("im/getNotReadGroupNoticeInfo")
    Observable<BaseBean<ChatNoticeBean>> getNotReadGroupNoticeInfo(@Query("groupId") String groupId);

    @POST("im/createGroupNotice")
    Observable<BaseBean> createGroupNotice(@Body CreateGroupNoticeRes body);

    /**
     * Update sends the same CreateGroupNoticeRes body as create.
     */
    @POST("im/updateGroupNotice")
    Observable<BaseBean> updateGroupNotice(@Body CreateGroupNoticeRes body);

    @POST("im/deleteGroupNotice")
    Observable<BaseBean> deleteGroupNotice(@Query("id") String id);

    /**
     * Delete and read both take only the notice id as a query value, on a POST with an empty body.
     */
    @POST("im/readGroupNotice")
    Observable<BaseBean> readGroupNotice(@Query("id") String id);

    // ---------------------------------------------------------------- app: workspace applications
    @GET("app/getAllAppList")
    Observable<BaseBean<NewAllAppBean>> getAllAppList();

    /**
     * Overload on the same path whose answer data is a list, while the no-argument version expects
     * a NewAllAppBean object. With userId and organizeId both null, the URL matches that version
     * but the answer is still parsed as a list.
     */
    @GET("app/getAllAppList")
    Observable<BaseBean<List<AppInfoBean>>> getAllAppList(@Query("userId") String userId, @Query("organizeId") String organizeId);

    @GET("app/getAppList")
    Observable<BaseBean<AllAppListBean>> getAppList(@Query("userId") String userId, @Query("organizeId") String organizeId);

    /**
     * Reuses the nested SchoolApplicationClassifyListDTO type of NewAllAppBean.
     */
    @GET("app/getSchoolAppClassify")
    Observable<BaseBean<List<NewAllAppBean.SchoolApplicationClassifyListDTO>>> getSchoolAppClassify();

    @GET("app/getSchoolCommonAppList")
    Observable<BaseBean<List<AppInfoBean>>> getSchoolCommonAppList();

    @GET("app/getSchoolApplicationAppList")
    Observable<BaseBean<List<AppInfoBean>>> getSchoolApplicationAppList();

    @GET("app/isAvailableApp")
    Observable<BaseBean<Boolean>> isAvailableApp(@Query("id") String id);

    @POST("app/addApp")
    Observable<BaseBean> addApp(@Query("ids") String ids);

    /**
     * Overload on the same path. The String version puts ids in the query as one text value, while
     * this one posts them as a JSON array body.
     */
    @POST("app/addApp")
    Observable<BaseBean> addApp(@Body List<String> ids);

    @POST("app/updateAppList")
    Observable<BaseBean> updateAppList(@Body ReqSortAppAllBean req);

    @GET("app/getBannerList")
    Observable<BaseBean<List<BannerBean>>> getBannerList();

    /**
     * Same path as the GET above, but a POST with a DynamicData body and a different answer type,
     * RespBannerListBean.
     */
    @POST("app/getBannerList")
    Observable<BaseBean<List<RespBannerListBean>>> getBannerList(@Body DynamicData data);

    // ---------------------------------------------------------------- notice: school notices and news
    @POST("notice/getNoticeList")
    Observable<BaseBean<GetNoticesBean>> getNoticeList(@Body PublicNoticeReq req);

    @GET("notice/getCommonNotice")
    Observable<BaseBean<RespNoticeBean>> getCommonNotice(@Query("noticeId") String noticeId);

    @GET("notice/getNewsDetail")
    Observable<BaseBean> getNewsDetail(@Query("messageId") String messageId);

    /**
     * The Java names pageSize and pageNum map to the query keys size and current. The argument
     * order is type, then size, then page.
     */
    @GET("notice/scContentMessageNotice")
    Observable<BaseBean<NoticeBean>> scContentMessageNotice(@Query("type") String type, @Query("size") String pageSize, @Query("current") String pageNum);

    /**
     * Five optional filters; each null one is dropped from the URL.
     */
    @GET("notice/scContentNotice")
    Observable<BaseBean<NoticeBean>> scContentNotice(@Query("type") String type, @Query("scId") String scId, @Query("ccId") String ccId, @Query("category") String category, @Query("content") String content);

    // ---------------------------------------------------------------- cycle: school moments
    @POST("cycle/getDingDongCycleList")
    Observable<BaseBean<CycleTypeBean>> getDingDongCycleList(@Body ReqCycleListBean req);

    @GET("cycle/getDingDongCycleType")
    Observable<BaseBean<List<CycleTitleBean>>> getDingDongCycleType();

    /**
     * The article detail also takes the user id, and its answer data is untyped.
     */
    @GET("cycle/getDingDongCycleDetail")
    Observable<BaseBean> getDingDongCycleDetail(@Query("circleArticleId") String circleArticleId, @Query("userId") String userId);

    /**
     * Like and unlike take the article id and user id in the query. setLike and unLike hit
     * different paths from likeDynamic and unLikeDynamic, using the same pair.
     */
    @POST("cycle/setLike")
    Observable<BaseBean> setLike(@Query("circleArticleId") String circleArticleId, @Query("userId") String userId);

    @POST("cycle/unLike")
    Observable<BaseBean> unLike(@Query("circleArticleId") String circleArticleId, @Query("userId") String userId);

    @POST("cycle/getDynamicList")
    Observable<BaseBean<RespDynamicBean>> getDynamicList(@Body ReqDynamicListBean req);

    @POST("cycle/likeDynamic")
    Observable<BaseBean> likeDynamic(@Query("circleArticleId") String circleArticleId, @Query("userId") String userId);

    @POST("cycle/unLikeDynamic")
    Observable<BaseBean> unLikeDynamic(@Query("circleArticleId") String circleArticleId, @Query("userId") String userId);

    @POST("cycle/addDynamicWatched")
    Observable<BaseBean> addDynamicWatched(@Body ReqDynamicBean req);

    @POST("cycle/insertScDynamicVisitorSessions")
    Observable<BaseBean> insertScDynamicVisitorSessions(@Body ReqInsertDynamicBean req);

    // ---------------------------------------------------------------- schedule
    @POST("schedule/getSchedule")
    Observable<BaseBean<List<ScheduleBean>>> getSchedule(@Body GetScheduleBean req);

    /**
     * A prebuilt RequestBody, passed through without conversion, so the caller chooses its content
     * type.
     */
    @POST("schedule/getScheduleDetail")
    Observable<BaseBean<ScheduleDetailBean>> getScheduleDetail(@Body RequestBody body);

    @POST("schedule/createSchedule")
    Observable<BaseBean<ScheduleCreateSuccessBean>> createSchedule(@Body ScheduleSubmitBean item);

    /**
     * Edit posts the same ScheduleSubmitBean as create and gets the same result type.
     */
    @POST("schedule/editSchedule")
    Observable<BaseBean<ScheduleCreateSuccessBean>> editSchedule(@Body ScheduleSubmitBean item);

    /**
     * Here data is a String, unlike create and edit.
     */
    @POST("schedule/delSchedule")
    Observable<BaseBean<String>> delSchedule(@Body ScheduleDelItem item);

    @POST("schedule/updateResponseStatus")
    Observable<BaseBean<String>> updateResponseStatus(@Body RequestBody body);

    @POST("schedule/searchSchedule")
    Observable<BaseBean<SearchScheduleBean>> searchSchedule(@Body SearchScheduleParam param);

    @POST("schedule/setScheduleState")
    Observable<BaseBean> setScheduleState(@Body SetScheduleStateParam param);

    @POST("schedule/getScheduleConfig")
    Observable<BaseBean<ScheduleConfigBean>> getScheduleConfig(@Body GetScheduleConfigBean req);

    /**
     * Posts a ScheduleConfigBean, the type getScheduleConfig returns, so a fetched config can be
     * changed and sent back.
     */
    @POST("schedule/setScheduleConfig")
    Observable<BaseBean> setScheduleConfig(@Body ScheduleConfigBean bean);

    // ---------------------------------------------------------------- service: help hall, orders
    @POST("service/serviceHallProblemList")
    Observable<BaseBean<PageResultBean<GetCommonProblemBean>>> serviceHallProblemList(@Body Map<String, Object> params);

    /**
     * Fetches a single item of the type that fills the paged list of serviceHallProblemList.
     */
    @GET("service/serviceHallProblemDetail")
    Observable<BaseBean<GetCommonProblemBean>> serviceHallProblemDetail(@Query("id") String id);

    /**
     * The question text travels in the URL query, so a long text makes a long URL.
     */
    @POST("service/serviceHallProblemCreate")
    Observable<BaseBean<Object>> serviceHallProblemCreate(@Query("questionContent") String questionContent);

    /**
     * The rating evaluate is a primitive int, so it is always sent, 0 included.
     */
    @POST("service/commonProblemEvaluate")
    Observable<BaseBean> commonProblemEvaluate(@Query("id") String id, @Query("evaluate") int evaluate);

    /**
     * Returns OrderListBean items, the same type as getOrderList.
     */
    @GET("service/getQuestionList")
    Observable<BaseBean<List<OrderListBean>>> getQuestionList();

    @GET("service/getQuestionTagList")
    Observable<BaseBean<List<GetQuestionTagBean>>> getQuestionTagList();

    @GET("service/getCustomerService")
    Observable<BaseBean<GetCustomerServiceBean>> getCustomerService();

    @GET("service/getOrderInfo")
    Observable<BaseBean<OrderInfoBean>> getOrderInfo();

    @GET("service/getOrderList")
    Observable<BaseBean<List<OrderListBean>>> getOrderList();

    @GET("service/getOrderReturnInfo")
    Observable<BaseBean<OrderReturnBean>> getOrderReturnInfo();

    // ---------------------------------------------------------------- system: versions, files, outside services
    @GET("system/getNewVersion")
    Observable<BaseBean<GetNewVersionBean>> getNewVersion(@Query("type") int type);

    /**
     * A version lookup with no arguments, whereas getNewVersion and getVersion2 both take an int
     * type.
     */
    @GET("system/getVersion")
    Observable<BaseBean<VersionBean>> getVersion();

    /**
     * Takes a type int, unlike getVersion, and answers with its own bean, GetVersion2Bean.
     */
    @GET("system/getVersion2")
    Observable<BaseBean<GetVersion2Bean>> getVersion2(@Query("type") int type);

    /** The upload policy for a Huawei OBS bucket and object key. */
    @GET("file/obs/accessGet")
    Observable<BaseBean<UploadFile0Bean>> uploadFile0(@QueryMap Map<String, String> params);

    /**
     * Overload that replaces the relative path with a caller URL. The QueryMap entries are still
     * appended, and a null key or value in the map throws before sending.
     */
    @GET
    Observable<BaseBean<UploadFile0Bean>> uploadFile0(@Url String url, @QueryMap Map<String, String> params);

    /** An OBS POST-policy form upload to the bucket's own URL. */
    @Multipart
    @POST
    Observable<ResponseBody> uploadFile(@Url String url, @PartMap Map<String, String> fields, @Part MultipartBody.Part file);

    @Streaming
    @GET
    Observable<ResponseBody> downFile(@Url String path);

    /** A public "what is my IP" page; the body is plain text. */
    @GET
    Observable<String> getIp(@Url String url);
}
