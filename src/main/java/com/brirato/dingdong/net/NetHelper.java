/*
 * Declares the abstract network API that presenters call, with one method per remote operation.
 * Each method takes the calling BasePresenter, the request data (a bean, a param object, strings,
 * ints or a File) and a NetCallBack. Every method returns void, so results reach the caller only
 * through the callback passed in. Most methods take NetCallBack.AllPostCallBack, and five take
 * NetCallBack.PostCallBack. Callers get an instance through the static getInstance, which
 * delegates to NetHelperImpl, because this abstract class cannot be instantiated directly.
 */
package com.brirato.dingdong.net;

import com.taltatia.library_base.base.BasePresenter;
import com.taltatia.library_net.network.bean.ApplyJoinOrgBean;
import com.taltatia.library_net.network.bean.AuthData;
import com.taltatia.library_net.network.bean.CardBean;
import com.taltatia.library_net.network.bean.DynamicData;
import com.taltatia.library_net.network.bean.EJiaoPushBean;
import com.taltatia.library_net.network.bean.GetVersion2Bean;
import com.taltatia.library_net.network.bean.OrderInfoBean;
import com.taltatia.library_net.network.bean.OrderReturnBean;
import com.taltatia.library_net.network.bean.OrganizationInfoBean;
import com.taltatia.library_net.network.bean.ReqCreateGroup;
import com.taltatia.library_net.network.bean.ReqCycleListBean;
import com.taltatia.library_net.network.bean.ReqDelUserFromOrganizeBean;
import com.taltatia.library_net.network.bean.ReqDeptBean;
import com.taltatia.library_net.network.bean.ReqDynamicBean;
import com.taltatia.library_net.network.bean.ReqDynamicListBean;
import com.taltatia.library_net.network.bean.ReqInsertDynamicBean;
import com.taltatia.library_net.network.bean.ReqLikeBean;
import com.taltatia.library_net.network.bean.ReqSortAppAllBean;
import com.taltatia.library_net.network.bean.ReqSubmitAttestation;
import com.taltatia.library_net.network.bean.SearchFriendOrgReq;
import com.taltatia.library_net.network.bean.SearchOrgBean;
import com.taltatia.library_net.network.bean.VersionBean;
import com.taltatia.library_net.network.callback.NetCallBack;
import com.taltatia.library_net.network.param.AddCollatingParam;
import com.taltatia.library_net.network.param.AddGroupMemberBean;
import com.taltatia.library_net.network.param.ApplyFriendParam;
import com.taltatia.library_net.network.param.CheckPasswordParam;
import com.taltatia.library_net.network.param.CreateGroupBean;
import com.taltatia.library_net.network.param.GetClassParam;
import com.taltatia.library_net.network.param.GetGradeParam;
import com.taltatia.library_net.network.param.GetSchoolParam;
import com.taltatia.library_net.network.param.GetSectionParam;
import com.taltatia.library_net.network.param.ProcessingApplyInfoParam;
import com.taltatia.library_net.network.param.QuestionFeedbackParam;
import com.taltatia.library_net.network.param.RevokeGroupMessageBean;
import com.taltatia.library_net.network.param.TerminateFriendParam;
import com.taltatia.library_net.network.param.UpdateRemarkParam;

import java.io.File;

/**
 * Has no fields and no shared state of its own. Every operation except getInstance is abstract, so
 * all request behaviour comes from the subclass that getInstance hands out.
 */
public abstract class NetHelper {
    public abstract void checkPassword2(BasePresenter basePresenter, CheckPasswordParam param, NetCallBack.AllPostCallBack callBack);

    /**
     * Sends a File together with two string fields, type and orgId. Nothing at this level checks
     * for a null file or empty ids, so any such handling is up to the implementation.
     */
    public abstract void uploadAttestation(BasePresenter basePresenter, String type, String orgId, File file, NetCallBack.AllPostCallBack callBack);

    public abstract void regEJiaoPush(BasePresenter basePresenter, EJiaoPushBean eJiaoPushBean, NetCallBack.AllPostCallBack callBack);

    /**
     * One of the five methods here that take the plain PostCallBack rather than AllPostCallBack;
     * the others are terminateFriend, applyAdd, submitRightInfo and evaluateQuestion. A caller
     * moving code between these groups must change the callback type it passes.
     */
    public abstract void processingApply(BasePresenter basePresenter, ProcessingApplyInfoParam param, NetCallBack.PostCallBack callBack);

    public abstract void terminateFriend(BasePresenter basePresenter, TerminateFriendParam param, NetCallBack.PostCallBack callBack);

    public abstract void applyAdd(BasePresenter basePresenter, ApplyFriendParam param, NetCallBack.PostCallBack callBack);

    public abstract void updateRemark(BasePresenter basePresenter, UpdateRemarkParam param, NetCallBack.AllPostCallBack callBack);

    public abstract void submitRightInfo(BasePresenter basePresenter, AddCollatingParam param, NetCallBack.PostCallBack callBack);

    /**
     * The image is passed as a string URL, not as a File as in uploadAttestation and
     * uploadOrganizeLogo.
     */
    public abstract void idCardOCR(BasePresenter basePresenter, String imgUrl, NetCallBack.AllPostCallBack callBack);

    public abstract void submitAuth(BasePresenter basePresenter, AuthData authData, NetCallBack.AllPostCallBack callBack);

    public abstract void searchOrg(BasePresenter basePresenter, SearchOrgBean searchOrgBean, NetCallBack.AllPostCallBack callBack);

    /**
     * Takes no request argument beyond the presenter, like getOrderList, getDingDongCycleType,
     * getCustomerService, getQuestionList, getQuestionTag, getFragOrg and getMyOrganizationList.
     */
    public abstract void getOrgFrameworkInfo(BasePresenter basePresenter, NetCallBack.AllPostCallBack callBack);

    public abstract void getOrderList(BasePresenter basePresenter, NetCallBack.AllPostCallBack callBack);

    /**
     * The callback is parameterised with OrderInfoBean, as getOrderReturnInfo, getOrgInfo,
     * getCardInfo and both version methods are with their own bean types. Most other methods pass
     * a raw AllPostCallBack with no type argument, so their callers get no compile-time result
     * type.
     */
    public abstract void getOrderInfo(BasePresenter basePresenter, NetCallBack.AllPostCallBack<OrderInfoBean> callBack);

    public abstract void getDingDongCycleType(BasePresenter basePresenter, NetCallBack.AllPostCallBack callBack);

    public abstract void getDingDongCycleList(BasePresenter basePresenter, ReqCycleListBean cycleListBean, NetCallBack.AllPostCallBack callBack);

    public abstract void getOrderReturnInfo(BasePresenter basePresenter, NetCallBack.AllPostCallBack<OrderReturnBean> callBack);

    public abstract void getApplyInfo(BasePresenter basePresenter, String orderId, NetCallBack.AllPostCallBack callBack);

    /**
     * Takes a departmentUid string, as do getQuestionDetail and getOrgClassTeacherList.
     */
    public abstract void getSubject(BasePresenter basePresenter, String departmentUid, NetCallBack.AllPostCallBack callBack);

    public abstract void getOrgInfo(BasePresenter basePresenter, NetCallBack.AllPostCallBack<OrganizationInfoBean> callBack);

    public abstract void getSchool(BasePresenter basePresenter, GetSchoolParam param, NetCallBack.AllPostCallBack callBack);

    public abstract void getGrade(BasePresenter basePresenter, GetGradeParam param, NetCallBack.AllPostCallBack callBack);

    public abstract void getClass(BasePresenter basePresenter, GetClassParam param, NetCallBack.AllPostCallBack callBack);

    public abstract void questionFeedback(BasePresenter basePresenter, QuestionFeedbackParam param, NetCallBack.AllPostCallBack callBack);

    public abstract void getCustomerService(BasePresenter basePresenter, NetCallBack.AllPostCallBack callBack);

    public abstract void getQuestionList(BasePresenter basePresenter, NetCallBack.AllPostCallBack callBack);

    public abstract void getQuestionDetail(BasePresenter basePresenter, String departmentUid, NetCallBack.AllPostCallBack callBack);

    /**
     * satisfied is an int, not a boolean. The values it may take are not fixed by this
     * declaration.
     */
    public abstract void evaluateQuestion(BasePresenter basePresenter, String questionUid, int satisfied, NetCallBack.PostCallBack callBack);

    /**
     * Paged request: page and pageSize are plain ints, and this signature sets neither the base of
     * page nor any limit on pageSize.
     */
    public abstract void getCommonProblemList(BasePresenter basePresenter, int page, int pageSize, NetCallBack.AllPostCallBack callBack);

    public abstract void getQuestionTag(BasePresenter basePresenter, NetCallBack.AllPostCallBack callBack);

    public abstract void getNewsDetail(BasePresenter basePresenter, String infoId, NetCallBack.AllPostCallBack callBack);

    /**
     * type is a bare int selector whose accepted values are not defined here.
     */
    public abstract void getGlobalInfo(BasePresenter basePresenter, int type, NetCallBack.AllPostCallBack callBack);

    public abstract void getSection(BasePresenter basePresenter, GetSectionParam param, NetCallBack.AllPostCallBack callBack);

    public abstract void getNotReadGroupNoticeInfo(BasePresenter basePresenter, String groupId, NetCallBack.AllPostCallBack callBack);

    /**
     * revokeGroupMessage and dissloveGroup both take a RevokeGroupMessageBean, so one request
     * object type serves both calls.
     */
    public abstract void revokeGroupMessage(BasePresenter basePresenter, RevokeGroupMessageBean param, NetCallBack.AllPostCallBack callBack);

    public abstract void dissloveGroup(BasePresenter basePresenter, RevokeGroupMessageBean param, NetCallBack.AllPostCallBack callBack);

    public abstract void getCardInfo(BasePresenter basePresenter, NetCallBack.AllPostCallBack<CardBean> callBack);

    public abstract void searchFriendOrg(BasePresenter basePresenter, SearchFriendOrgReq searchFriendOrgReq, NetCallBack.AllPostCallBack callBack);

    /**
     * Same signature as getAllAppList, with a userId and an orgId string. Callers select between
     * the two only by method name.
     */
    public abstract void getAppList(BasePresenter basePresenter, String userId, String orgId, NetCallBack.AllPostCallBack callBack);

    public abstract void getAllAppList(BasePresenter basePresenter, String userId, String orgId, NetCallBack.AllPostCallBack callBack);

    /**
     * Takes a ReqSortAppAllBean, the request type for sending an app ordering back, as distinct
     * from the two list reads above.
     */
    public abstract void updateAppList(BasePresenter basePresenter, ReqSortAppAllBean sortAppAllBean, NetCallBack.AllPostCallBack callBack);

    public abstract void getMyOrganizationList(BasePresenter basePresenter, NetCallBack.AllPostCallBack callBack);

    public abstract void getMyOrganizationInfo(BasePresenter basePresenter, String id, NetCallBack.AllPostCallBack callBack);

    public abstract void getCommonNotice(BasePresenter basePresenter, String questionUid, NetCallBack.AllPostCallBack callBack);

    public abstract void searchUserByName(BasePresenter basePresenter, String userNameOrPhone, NetCallBack.AllPostCallBack callBack);

    public abstract void findUserSameOrganization(BasePresenter basePresenter, String userId, NetCallBack.AllPostCallBack callBack);

    public abstract void setMainOrganizeId(BasePresenter basePresenter, String userOrganizeId, NetCallBack.AllPostCallBack callBack);

    /**
     * The user to remove and the organisation are carried inside ReqDelUserFromOrganizeBean rather
     * than as separate strings.
     */
    public abstract void exitOrganize(BasePresenter basePresenter, ReqDelUserFromOrganizeBean reqDelUserFromOrganizeBean, NetCallBack.AllPostCallBack callBack);

    public abstract void getFragOrg(BasePresenter basePresenter, NetCallBack.AllPostCallBack callBack);

    public abstract void getOrgClassList(BasePresenter basePresenter, String schoolId, NetCallBack.AllPostCallBack callBack);

    public abstract void getOrgClassTeacherList(BasePresenter basePresenter, String departmentUid, NetCallBack.AllPostCallBack callBack);

    public abstract void getIdentity(BasePresenter basePresenter, String departmentUid, String orgId, NetCallBack.AllPostCallBack callBack);

    public abstract void applyJoinOrg(BasePresenter basePresenter, ApplyJoinOrgBean applyJoinOrgBean, NetCallBack.AllPostCallBack callBack);

    public abstract void getStudentInfo(BasePresenter basePresenter, String userOrganizeId, NetCallBack.AllPostCallBack callBack);

    public abstract void getGroupList(BasePresenter basePresenter, String orgId, NetCallBack.AllPostCallBack callBack);

    /**
     * createGroup takes a CreateGroupBean, while addOrganize takes a ReqCreateGroup. These are two
     * different request types and are not interchangeable.
     */
    public abstract void createGroup(BasePresenter basePresenter, CreateGroupBean createGroupBean, NetCallBack.AllPostCallBack callBack);

    public abstract void getCreateGroupList(BasePresenter basePresenter, String orgId, NetCallBack.AllPostCallBack callBack);

    public abstract void submitGroupAttestation(BasePresenter basePresenter, ReqSubmitAttestation submitAttestation, NetCallBack.AllPostCallBack callBack);

    public abstract void getDeptList(BasePresenter basePresenter, ReqDeptBean reqDeptBean, NetCallBack.AllPostCallBack callBack);

    public abstract void addOrganize(BasePresenter basePresenter, ReqCreateGroup reqCreateGroup, NetCallBack.AllPostCallBack callBack);

    public abstract void addGroupMember(BasePresenter basePresenter, AddGroupMemberBean addGroupMemberBean, NetCallBack.AllPostCallBack callBack);

    /**
     * setLike and unLike share ReqLikeBean, and getDingDongCycleDetail takes the same type. One
     * filled bean can therefore be passed to any of the three.
     */
    public abstract void setLike(BasePresenter basePresenter, ReqLikeBean likeBean, NetCallBack.AllPostCallBack callBack);

    public abstract void unLike(BasePresenter basePresenter, ReqLikeBean likeBean, NetCallBack.AllPostCallBack callBack);

    public abstract void getBannerList(BasePresenter basePresenter, DynamicData dynamicData, NetCallBack.AllPostCallBack callBack);

    public abstract void getDynamicList(BasePresenter basePresenter, ReqDynamicListBean reqDynamicListBean, NetCallBack.AllPostCallBack callBack);

    /**
     * likeDynamic, unLikeDynamic and addDynamicWatched all take ReqDynamicBean, while
     * insertScDynamicVisitorSessions takes the separate ReqInsertDynamicBean.
     */
    public abstract void likeDynamic(BasePresenter basePresenter, ReqDynamicBean dynamicBean, NetCallBack.AllPostCallBack callBack);

    public abstract void getDingDongCycleDetail(BasePresenter basePresenter, ReqLikeBean reqLikeBean, NetCallBack.AllPostCallBack callBack);

    public abstract void unLikeDynamic(BasePresenter basePresenter, ReqDynamicBean dynamicBean, NetCallBack.AllPostCallBack callBack);

    /**
     * All three request values are plain strings with no typed bean, so argument order is the only
     * guard against mixing sendTo, nType and rData.
     */
    public abstract void scContentNotice(BasePresenter basePresenter, String sendTo, String nType, String rData, NetCallBack.AllPostCallBack callBack);

    public abstract void addDynamicWatched(BasePresenter basePresenter, ReqDynamicBean dynamicBean, NetCallBack.AllPostCallBack callBack);

    public abstract void insertScDynamicVisitorSessions(BasePresenter basePresenter, ReqInsertDynamicBean reqDynamicBean, NetCallBack.AllPostCallBack callBack);

    /**
     * Entry point for callers. It returns whatever NetHelperImpl.getInstance yields, and that
     * value must be a NetHelper to compile here. Whether repeated calls share one object depends
     * on NetHelperImpl.
     */
    public static NetHelper getInstance() {
        return NetHelperImpl.getInstance();
    }

    /**
     * Marked deprecated. getVersion2 takes the same presenter-plus-callback shape but types its
     * callback with GetVersion2Bean instead of VersionBean.
     */
    @Deprecated
    public abstract void getVersion(BasePresenter basePresenter, NetCallBack.AllPostCallBack<VersionBean> allPostCallBack);

    public abstract void getVersion2(BasePresenter basePresenter, NetCallBack.AllPostCallBack<GetVersion2Bean> allPostCallBack);

    /**
     * Only the url is supplied. No target path or File is passed, so where the download lands is
     * left to the implementation and reported through the callback.
     */
    public abstract void downloadFile(BasePresenter presenter, String url, NetCallBack.AllPostCallBack callBack);

    /**
     * Takes parentId and fullId as separate strings, unlike getDeptList, which wraps its request
     * in ReqDeptBean.
     */
    public abstract void getDept(BasePresenter basePresenter, String parentId, String fullId, NetCallBack.AllPostCallBack callBack);

    /**
     * Sends only the File. The organisation it belongs to is not passed as an argument here.
     */
    public abstract void uploadOrganizeLogo(BasePresenter basePresenter, File file, NetCallBack.AllPostCallBack callBack);
}
