/*
 * Wraps the app's network calls in one lazily created singleton. Each request method gets an
 * ApiService from NetWorkRequest or EJiaoNetWorkRequest and calls one endpoint. It then composes
 * RxTransformer.switchSchedulers with the caller's presenter and subscribes an observer that
 * forwards the outcome to the caller's callback. Every method that issues a request returns at
 * once and reports its result later, through onSuccess or onError. Some success handlers pass on
 * only the envelope's getData(), while others pass the whole BaseBean, so a caller must know which
 * shape its method delivers. Inputs are sent as given, as JSON bodies, as maps built through Gson,
 * or as multipart file parts.
 */
package com.brirato.dingdong.net;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.taltatia.library_base.base.BasePresenter;
import com.taltatia.library_base.rx.RxTransformer;
import com.taltatia.library_net.network.ApiService;
import com.taltatia.library_net.network.PageResultBean;
import com.taltatia.library_net.network.bean.AllAppListBean;
import com.taltatia.library_net.network.bean.AppInfoBean;
import com.taltatia.library_net.network.bean.ApplyJoinOrgBean;
import com.taltatia.library_net.network.bean.AuthData;
import com.taltatia.library_net.network.bean.BaseBean;
import com.taltatia.library_net.network.bean.CardBean;
import com.taltatia.library_net.network.bean.CycleTitleBean;
import com.taltatia.library_net.network.bean.CycleTypeBean;
import com.taltatia.library_net.network.bean.DynamicData;
import com.taltatia.library_net.network.bean.EJiaoPushBean;
import com.taltatia.library_net.network.bean.FragOrgBean;
import com.taltatia.library_net.network.bean.FriendApplyBean;
import com.taltatia.library_net.network.bean.GetCommonProblemBean;
import com.taltatia.library_net.network.bean.GetCustomerServiceBean;
import com.taltatia.library_net.network.bean.GetDeptBean;
import com.taltatia.library_net.network.bean.GetGlobalInfoBean;
import com.taltatia.library_net.network.bean.GetQuestionTagBean;
import com.taltatia.library_net.network.bean.GetVersion2Bean;
import com.taltatia.library_net.network.bean.NoticeBean;
import com.taltatia.library_net.network.bean.OrderInfoBean;
import com.taltatia.library_net.network.bean.OrderListBean;
import com.taltatia.library_net.network.bean.OrderReturnBean;
import com.taltatia.library_net.network.bean.OrgFrameworkBean;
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
import com.taltatia.library_net.network.bean.SearchFriendOrgReq;
import com.taltatia.library_net.network.bean.SearchFriendOrgRes;
import com.taltatia.library_net.network.bean.SearchOrgBean;
import com.taltatia.library_net.network.bean.SubjectBean;
import com.taltatia.library_net.network.bean.UserSingleSearchBean;
import com.taltatia.library_net.network.bean.VersionBean;
import com.taltatia.library_net.network.callback.NetCallBack;
import com.taltatia.library_net.network.callback.NetCallBack.AllPostCallBack;
import com.taltatia.library_net.network.callback.NetCallBack.PostCallBack;
import com.taltatia.library_net.network.netquest.EJiaoNetWorkRequest;
import com.taltatia.library_net.network.netquest.NetWorkRequest;
import com.taltatia.library_net.network.netquest.rxhelper.RxAnyObservable;
import com.taltatia.library_net.network.netquest.rxhelper.RxObservable;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Overrides NetHelper's request methods. Callers reach it only through getInstance, because the
 * constructor is private. It holds no fields, so concurrent calls share nothing but the singleton
 * and the two request singletons it consults.
 */
public class NetHelperImpl extends NetHelper {

    /**
     * Private, so the instance created in SingleHolder is the only one. super() runs NetHelper's
     * constructor before anything else.
     */
    private NetHelperImpl() {
        super();
    }

    /**
     * Returns the same object on every call. The first call triggers SingleHolder's class
     * initialization, which the JVM performs exactly once and across threads without explicit
     * locking.
     */
    public static NetHelperImpl getInstance() {
        return SingleHolder.instance;
    }

    /**
     * Holder idiom. This nested class is loaded only when getInstance first reads instance, so the
     * singleton is not built when NetHelperImpl itself is loaded.
     */
    private static class SingleHolder {
        /**
         * Final static, so the reference is fixed once class initialization finishes and every
         * later read sees the same object.
         */
        private final static NetHelperImpl instance = new NetHelperImpl();
    }

    /**
     * Serializes any object to JSON with a new Gson each call and wraps it as an application/json
     * body. applyAdd, processingApply and terminateFriend use it because their endpoints take a
     * raw RequestBody. Gson by default leaves out null fields, so an unset field is omitted from
     * the body rather than sent as null.
     */
    private RequestBody convert2RequestBody(Object object) {
        return RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(object));
    }

    /**
     * Asks the findUserOrganizationSchool endpoint about userId and hands the callback only the
     * envelope's data. The observer uses the raw BaseBean, so that data arrives as an untyped
     * Object.
     */
    @Override
    public void findUserSameOrganization(BasePresenter p, String userId, NetCallBack.AllPostCallBack callBack) {
        // compose applies RxTransformer.switchSchedulers(p) to the stream before the observer is
        // attached, so scheduling follows the presenter passed in. Every method below repeats this
        // chain shape with its own endpoint and observer type.
        NetWorkRequest.getInstance().getService().findUserOrganizationSchool(userId).compose(RxTransformer.switchSchedulers(p)).subscribe(new RxObservable<BaseBean>() {
            @Override
            public void onSuccess(BaseBean model) {
                // getData() is passed on without a null check. An envelope without data reaches
                // the callback as null.
                callBack.onSuccess(model.getData());
            }

            @Override
            public void onFail(int code, String error) {
                // A failure is passed on with the observer's code and message unchanged. This
                // class makes no retry and no fallback.
                callBack.onError(code, error);
            }
        });
    }

    /**
     * Reads the current order info and delivers the typed OrderInfoBean payload, not the envelope.
     */
    @Override
    public void getOrderInfo(BasePresenter p, NetCallBack.AllPostCallBack<OrderInfoBean> callBack) {
        NetWorkRequest.getInstance().getService().getOrderInfo().compose(RxTransformer.switchSchedulers(p)).subscribe(new RxObservable<BaseBean<OrderInfoBean>>() {
            @Override
            public void onSuccess(BaseBean<OrderInfoBean> model) {
                callBack.onSuccess(model.getData());
            }

            @Override
            public void onFail(int code, String error) {
                callBack.onError(code, error);
            }
        });
    }

    /**
     * Takes no request input beyond presenter and callback, and delivers the VersionBean payload.
     */
    @Override
    public void getVersion(BasePresenter p, NetCallBack.AllPostCallBack<VersionBean> callBack) {
        NetWorkRequest.getInstance().getService().getVersion().compose(RxTransformer.switchSchedulers(p)).subscribe(new RxObservable<BaseBean<VersionBean>>() {
            @Override
            public void onSuccess(BaseBean<VersionBean> model) {
                callBack.onSuccess(model.getData());
            }

            @Override
            public void onFail(int code, String error) {
                callBack.onError(code, error);
            }
        });
    }

    @Override
    public void getVersion2(BasePresenter p, NetCallBack.AllPostCallBack<GetVersion2Bean> callBack) {
        // Always passes the fixed argument 0 to getVersion2. Callers cannot choose it, so another
        // value needs a change on this line.
        NetWorkRequest.getInstance().getService().getVersion2(0).compose(RxTransformer.switchSchedulers(p)).subscribe(new RxObservable<BaseBean<GetVersion2Bean>>() {
            @Override
            public void onSuccess(BaseBean<GetVersion2Bean> model) {
                callBack.onSuccess(model.getData());
            }

            @Override
            public void onFail(int code, String error) {
                callBack.onError(code, error);
            }
        });
    }

    /**
     * Delivers the OrderReturnBean payload from getOrderReturnInfo with the same forwarding as
     * getOrderInfo.
     */
    @Override
    public void getOrderReturnInfo(BasePresenter p, AllPostCallBack<OrderReturnBean> callBack) {
        NetWorkRequest.getInstance().getService().getOrderReturnInfo().compose(RxTransformer.switchSchedulers(p)).subscribe(new RxObservable<BaseBean<OrderReturnBean>>() {
            @Override
            public void onSuccess(BaseBean<OrderReturnBean> model) {
                callBack.onSuccess(model.getData());
            }

            @Override
            public void onFail(int code, String error) {
                callBack.onError(code, error);
            }
        });
    }

    @Override
    public void getOrgInfo(BasePresenter p, AllPostCallBack<OrganizationInfoBean> callBack) {
        // Calls getOrgInfoAsOrganizationInfo so that the payload decodes as OrganizationInfoBean,
        // the same type getMyOrganizationInfo delivers for a chosen organization.
        NetWorkRequest.getInstance().getService().getOrgInfoAsOrganizationInfo().compose(RxTransformer.switchSchedulers(p)).subscribe(new RxObservable<BaseBean<OrganizationInfoBean>>() {
            @Override
            public void onSuccess(BaseBean<OrganizationInfoBean> model) {
                callBack.onSuccess(model.getData());
            }

            @Override
            public void onFail(int code, String error) {
                callBack.onError(code, error);
            }
        });
    }

    /**
     * The callback parameter is the raw AllPostCallBack, so the CardBean payload reaches the
     * caller untyped and must be cast there.
     */
    @Override
    public void getCardInfo(BasePresenter p, NetCallBack.AllPostCallBack callBack) {
        NetWorkRequest.getInstance().getService().getCardInfo().compose(RxTransformer.switchSchedulers(p)).subscribe(new RxObservable<BaseBean<CardBean>>() {
            @Override
            public void onSuccess(BaseBean<CardBean> model) {
                callBack.onSuccess(model.getData());
            }

            @Override
            public void onFail(int code, String error) {
                callBack.onError(code, error);
            }
        });
    }

    /**
     * Uses the narrower PostCallBack and hands it the whole BaseBean rather than its data, so the
     * caller reads the envelope's own fields to judge the result. The AddCollatingParam is passed
     * to the service as given.
     */
    @Override
    public void submitRightInfo(BasePresenter p, AddCollatingParam param, PostCallBack callBack) {
        NetWorkRequest.getInstance().getService().submitRightInfo(param).compose(RxTransformer.switchSchedulers(p)).subscribe(new RxObservable<BaseBean>() {
            @Override
            public void onSuccess(BaseBean model) {
                callBack.onSuccess(model);
            }

            @Override
            public void onFail(int code, String error) {
                callBack.onError(code, error);
            }
        });
    }

    @Override
    public void getMyOrganizationList(BasePresenter p, AllPostCallBack callBack) {
        // Delivers a List of OrganizationInfoBean. An empty or null list is passed through as is,
        // with no filtering or sorting here.
        NetWorkRequest.getInstance().getService().getMyOrganizationList().compose(RxTransformer.switchSchedulers(p)).subscribe(new RxObservable<BaseBean<List<OrganizationInfoBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<OrganizationInfoBean>> model) {
                callBack.onSuccess(model.getData());
            }

            @Override
            public void onFail(int code, String error) {
                callBack.onError(code, error);
            }
        });

    }

    @Override
    public void getMyOrganizationInfo(BasePresenter p, String organizeId, AllPostCallBack callBack) {
        // Sends organizeId unchanged and delivers the single OrganizationInfoBean payload. A null
        // id is not checked before the call.
        NetWorkRequest.getInstance().getService().getMyOrganizationInfo(organizeId).compose(RxTransformer.switchSchedulers(p)).subscribe(new RxObservable<BaseBean<OrganizationInfoBean>>() {
            @Override
            public void onSuccess(BaseBean<OrganizationInfoBean> model) {
                callBack.onSuccess(model.getData());
            }

            @Override
            public void onFail(int code, String error) {
                callBack.onError(code, error);
            }
        });

    }

    @Override
    public void setMainOrganizeId(BasePresenter p, String organizeId, NetCallBack.AllPostCallBack callBack) {
        // Unlike the read methods above, this forwards the full envelope, so callers check success
        // through the BaseBean itself.
        NetWorkRequest.getInstance().getService().setMainOrganizeId(organizeId).compose(RxTransformer.switchSchedulers(p)).subscribe(new RxObservable<BaseBean>() {
            @Override
            public void onSuccess(BaseBean model) {
                callBack.onSuccess(model);
            }

            @Override
            public void onFail(int code, String error) {
                callBack.onError(code, error);
            }
        });

    }

    @Override
    public void exitOrganize(BasePresenter p, ReqDelUserFromOrganizeBean param, AllPostCallBack callBack) {
        // Posts the ReqDelUserFromOrganizeBean as given and forwards the whole response envelope.
        NetWorkRequest.getInstance().getService().exitOrganize(param).compose(RxTransformer.switchSchedulers(p)).subscribe(new RxObservable<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
                callBack.onSuccess(response);
            }

            @Override
            public void onFail(int code, String error) {
                callBack.onError(code, error);
            }
        });
    }

    @Override
    public void getOrderList(BasePresenter p, AllPostCallBack callBack) {
        // Delivers a List of OrderListBean. getQuestionList below decodes into the same element
        // type.
        NetWorkRequest.getInstance().getService().getOrderList().compose(RxTransformer.switchSchedulers(p)).subscribe(new RxObservable<BaseBean<List<OrderListBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<OrderListBean>> model) {
                callBack.onSuccess(model.getData());
            }

            @Override
            public void onFail(int code, String error) {
                callBack.onError(code, error);
            }
        });
    }

    /**
     * Builds the paging query as a map with exactly the keys current and size, and delivers one
     * PageResultBean page of GetCommonProblemBean. For example, current 2 and size 10 give
     * {current=2, size=10}, which is passed to serviceHallProblemList.
     */
    @Override
    public void getCommonProblemList(BasePresenter p, int current, int size, AllPostCallBack callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("current", current);
        map.put("size", size);
        NetWorkRequest.getInstance().getService().serviceHallProblemList(map).compose(RxTransformer.switchSchedulers(p)).subscribe(new RxObservable<BaseBean<PageResultBean<GetCommonProblemBean>>>() {
            @Override
            public void onSuccess(BaseBean<PageResultBean<GetCommonProblemBean>> model) {
                callBack.onSuccess(model.getData());
            }

            @Override
            public void onFail(int code, String error) {
                callBack.onError(code, error);
            }
        });

    }

    @Override
    public void getQuestionDetail(BasePresenter p, String questionId, AllPostCallBack callBack) {
        // Fetches one problem by questionId from serviceHallProblemDetail. The payload type is the
        // same GetCommonProblemBean used for entries of the paged list.
        NetWorkRequest.getInstance().getService().serviceHallProblemDetail(questionId).compose(RxTransformer.switchSchedulers(p)).subscribe(new RxObservable<BaseBean<GetCommonProblemBean>>() {
            @Override
            public void onSuccess(BaseBean<GetCommonProblemBean> model) {
                callBack.onSuccess(model.getData());
            }

            @Override
            public void onFail(int code, String error) {
                callBack.onError(code, error);
            }
        });

    }

    @Override
    public void getFragOrg(BasePresenter p, NetCallBack.AllPostCallBack callBack) {
        // Delivers the FragOrgBean payload. The raw callback means the caller receives it untyped.
        NetWorkRequest.getInstance().getService().getFragOrg().compose(RxTransformer.switchSchedulers(p)).subscribe(new RxObservable<BaseBean<FragOrgBean>>() {
            @Override
            public void onSuccess(BaseBean<FragOrgBean> model) {
                callBack.onSuccess(model.getData());
            }

            @Override
            public void onFail(int code, String error) {
                callBack.onError(code, error);
            }
        });
    }

    @Override
    public void getOrgFrameworkInfo(BasePresenter p, NetCallBack.AllPostCallBack callBack) {
        // Delivers the OrgFrameworkBean payload through a raw callback, the same way getFragOrg
        // does.
        NetWorkRequest.getInstance().getService().getOrgFrameworkInfo().compose(RxTransformer.switchSchedulers(p)).subscribe(new RxObservable<BaseBean<OrgFrameworkBean>>() {
            @Override
            public void onSuccess(BaseBean<OrgFrameworkBean> model) {
                callBack.onSuccess(model.getData());
            }

            @Override
            public void onFail(int code, String error) {
                callBack.onError(code, error);
            }
        });
    }

    @Override
    public void getQuestionList(BasePresenter p, NetCallBack.AllPostCallBack callBack) {
        // Decodes the response as a List of OrderListBean, the element type getOrderList also
        // uses. A different payload shape from getQuestionList needs this generic type changed.
        NetWorkRequest.getInstance().getService().getQuestionList().compose(RxTransformer.switchSchedulers(p)).subscribe(new RxObservable<BaseBean<List<OrderListBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<OrderListBean>> model) {
                callBack.onSuccess(model.getData());
            }

            @Override
            public void onFail(int code, String error) {
                callBack.onError(code, error);
            }
        });
    }

    @Override
    public void getDynamicList(BasePresenter p, ReqDynamicListBean req, AllPostCallBack callBack) {
        // Posts the ReqDynamicListBean as the request and delivers the RespDynamicBean payload.
        NetWorkRequest.getInstance().getService().getDynamicList(req).compose(RxTransformer.switchSchedulers(p)).subscribe(new RxObservable<BaseBean<RespDynamicBean>>() {
            @Override
            public void onSuccess(BaseBean<RespDynamicBean> response) {
                callBack.onSuccess(response.getData());
            }

            @Override
            public void onFail(int code, String error) {
                callBack.onError(code, error);
            }
        });
    }

    @Override
    public void addDynamicWatched(BasePresenter p, ReqDynamicBean req, AllPostCallBack callBack) {
        // Posts the whole ReqDynamicBean. likeDynamic and unLikeDynamic below take the same type
        // but send only two of its fields.
        NetWorkRequest.getInstance().getService().addDynamicWatched(req).compose(RxTransformer.switchSchedulers(p)).subscribe(new RxObservable<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
                callBack.onSuccess(response.getData());
            }

            @Override
            public void onFail(int code, String error) {
                callBack.onError(code, error);
            }
        });
    }

    @Override
    public void likeDynamic(BasePresenter p, ReqDynamicBean req, AllPostCallBack callBack) {
        // Unpacks circleArticleId and userId from req into separate service arguments. A null req
        // therefore throws here, before any request exists. Only the payload is forwarded, unlike
        // setLike, which forwards the envelope.
        NetWorkRequest.getInstance().getService().likeDynamic(req.getCircleArticleId(), req.getUserId()).compose(RxTransformer.switchSchedulers(p)).subscribe(new RxObservable<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
                callBack.onSuccess(response.getData());
            }

            @Override
            public void onFail(int code, String error) {
                callBack.onError(code, error);
            }
        });
    }

    @Override
    public void unLikeDynamic(BasePresenter p, ReqDynamicBean req, AllPostCallBack callBack) {
        // Mirrors likeDynamic against unLikeDynamic, with the same two fields and the same
        // data-only delivery.
        NetWorkRequest.getInstance().getService().unLikeDynamic(req.getCircleArticleId(), req.getUserId()).compose(RxTransformer.switchSchedulers(p)).subscribe(new RxObservable<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
                callBack.onSuccess(response.getData());
            }

            @Override
            public void onFail(int code, String error) {
                callBack.onError(code, error);
            }
        });
    }

    /**
     * Sends the caller's scId, ccId and content together with two fixed values, and delivers the
     * NoticeBean payload.
     */
    @Override
    public void scContentNotice(BasePresenter p, String scId, String ccId, String content, AllPostCallBack callBack) {
        // type and category are fixed strings set here and cannot be overridden by callers. The
        // service receives them in the order type, scId, ccId, category, content.
        String type = "1";
        String category = "2";
        NetWorkRequest.getInstance().getService().scContentNotice(type, scId, ccId, category, content).compose(RxTransformer.switchSchedulers(p)).subscribe(new RxObservable<BaseBean<NoticeBean>>() {
            @Override
            public void onSuccess(BaseBean<NoticeBean> bean) {
                callBack.onSuccess(bean.getData());
            }

            @Override
            public void onFail(int code, String error) {
                callBack.onError(code, error);
            }
        });
    }

    @Override
    public void getDingDongCycleList(BasePresenter p, ReqCycleListBean req, AllPostCallBack callBack) {
        // Posts the ReqCycleListBean and delivers the CycleTypeBean payload.
        NetWorkRequest.getInstance().getService().getDingDongCycleList(req).compose(RxTransformer.switchSchedulers(p)).subscribe(new RxObservable<BaseBean<CycleTypeBean>>() {
            @Override
            public void onSuccess(BaseBean<CycleTypeBean> response) {
                callBack.onSuccess(response.getData());
            }

            @Override
            public void onFail(int code, String error) {
                callBack.onError(code, error);
            }
        });
    }

    @Override
    public void getDingDongCycleType(BasePresenter p, AllPostCallBack callBack) {
        // Takes no input and delivers a List of CycleTitleBean.
        NetWorkRequest.getInstance().getService().getDingDongCycleType().compose(RxTransformer.switchSchedulers(p)).subscribe(new RxObservable<BaseBean<List<CycleTitleBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<CycleTitleBean>> bean) {
                callBack.onSuccess(bean.getData());
            }

            @Override
            public void onFail(int code, String error) {
                callBack.onError(code, error);
            }
        });
    }

    @Override
    public void setLike(BasePresenter p, ReqLikeBean req, AllPostCallBack callBack) {
        // Unpacks circleArticleId and userId the same way likeDynamic does, but from a
        // ReqLikeBean. onSuccess receives the full BaseBean rather than its data.
        NetWorkRequest.getInstance().getService().setLike(req.getCircleArticleId(), req.getUserId()).compose(RxTransformer.switchSchedulers(p)).subscribe(new RxObservable<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
                callBack.onSuccess(response);
            }

            @Override
            public void onFail(int code, String error) {
                callBack.onError(code, error);
            }
        });
    }

    @Override
    public void unLike(BasePresenter p, ReqLikeBean req, AllPostCallBack callBack) {
        // Mirrors setLike against unLike, with the same two fields and whole-envelope delivery.
        NetWorkRequest.getInstance().getService().unLike(req.getCircleArticleId(), req.getUserId()).compose(RxTransformer.switchSchedulers(p)).subscribe(new RxObservable<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
                callBack.onSuccess(response);
            }

            @Override
            public void onFail(int code, String error) {
                callBack.onError(code, error);
            }
        });
    }

    @Override
    public void getDingDongCycleDetail(BasePresenter p, ReqLikeBean req, AllPostCallBack callBack) {
        // Although this reads a detail, the observer uses the raw BaseBean and forwards the whole
        // envelope. The caller must extract and cast the detail payload itself.
        NetWorkRequest.getInstance().getService().getDingDongCycleDetail(req.getCircleArticleId(), req.getUserId()).compose(RxTransformer.switchSchedulers(p)).subscribe(new RxObservable<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
                callBack.onSuccess(response);
            }

            @Override
            public void onFail(int code, String error) {
                callBack.onError(code, error);
            }
        });
    }

    @Override
    public void insertScDynamicVisitorSessions(BasePresenter p, ReqInsertDynamicBean req, AllPostCallBack callBack) {
        // Posts the ReqInsertDynamicBean as given and forwards the whole envelope.
        NetWorkRequest.getInstance().getService().insertScDynamicVisitorSessions(req).compose(RxTransformer.switchSchedulers(p)).subscribe(new RxObservable<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
                callBack.onSuccess(response);
            }

            @Override
            public void onFail(int code, String error) {
                callBack.onError(code, error);
            }
        });
    }

    @Override
    public void getBannerList(BasePresenter p, DynamicData data, AllPostCallBack callBack) {
        // Sends DynamicData as the request and delivers a List of RespBannerListBean.
        NetWorkRequest.getInstance().getService().getBannerList(data).compose(RxTransformer.switchSchedulers(p)).subscribe(new RxObservable<BaseBean<List<RespBannerListBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<RespBannerListBean>> bean) {
                callBack.onSuccess(bean.getData());
            }

            @Override
            public void onFail(int code, String error) {
                callBack.onError(code, error);
            }
        });
    }

    /**
     * Picks one of two getDeptList overloads from the ids present in bean and delivers the
     * ResDeptBean payload either way.
     */
    @Override
    public void getDeptList(BasePresenter p, ReqDeptBean bean, AllPostCallBack callBack) {
        // Held in a local so that both branches of the conditional call the same service. Ids are
        // made strings by concatenating "". For example, deptId 12, organizeId "o1" and schoolId 7
        // give ("12", "o1", "7"). With schoolId null, only ("12") is sent. A null deptId becomes
        // the text "null".
        ApiService apiService = NetWorkRequest.getInstance().getService();
        // Organize and school are only sent when both are known
        (bean.getOrganizeId() != null && bean.getSchoolId() != null
                ? apiService.getDeptList(bean.getDeptId() + "", bean.getOrganizeId(), bean.getSchoolId() + "")
                : apiService.getDeptList(bean.getDeptId() + "")).compose(RxTransformer.switchSchedulers(p)).subscribe(new RxObservable<BaseBean<ResDeptBean>>() {
            @Override
            public void onSuccess(BaseBean<ResDeptBean> response) {
                // Both overloads feed this one observer, so the ResDeptBean payload shape must
                // match for both.
                callBack.onSuccess(response.getData());
            }
            @Override
            public void onFail(int code, String error) {
                callBack.onError(code, error);
            }
        });
    }

    @Override
    public void getCreateGroupList(BasePresenter p, String userId, AllPostCallBack callBack) {
        // Sends userId and delivers a List of ResCreateGroupBean.
        NetWorkRequest.getInstance().getService().getCreateGroupList(userId).compose(RxTransformer.switchSchedulers(p)).subscribe(new RxObservable<BaseBean<List<ResCreateGroupBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<ResCreateGroupBean>> bean) {
                callBack.onSuccess(bean.getData());
            }
            @Override
            public void onFail(int code, String error) {
                callBack.onError(code, error);
            }
        });
    }

    @Override
    public void addOrganize(BasePresenter p, ReqCreateGroup req, AllPostCallBack callBack) {
        // Posts the ReqCreateGroup and delivers the ResCreateGroup payload, not the envelope.
        NetWorkRequest.getInstance().getService().addOrganize(req).compose(RxTransformer.switchSchedulers(p)).subscribe(new RxObservable<BaseBean<ResCreateGroup>>() {
            @Override
            public void onSuccess(BaseBean<ResCreateGroup> bean) {
                callBack.onSuccess(bean.getData());
            }
            @Override
            public void onFail(int code, String error) {
                callBack.onError(code, error);
            }
        });
    }

    /**
     * Uploads file as a multipart part named file, alongside organizeId and applyFlag, and
     * forwards the whole envelope. The part is always labeled image/jpg, whatever the file
     * actually contains, and carries file.getName() as its filename.
     */
    @Override
    public void uploadAttestation(BasePresenter p, String organizeId, String applyFlag, File file, AllPostCallBack callBack) {
        // okhttp reads the File only when the body is written during the request. A missing or
        // unreadable file therefore fails at that point, not on this line.
        RequestBody requestFile =
            RequestBody.create(MediaType.parse("image/jpg"), file);
        // createFormData sets both the form field name and the filename the server receives.
        // Changing the string "file" changes the field the server must read.
        MultipartBody.Part body =
            MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        NetWorkRequest.getInstance().getService().uploadAttestation(organizeId, applyFlag, body).compose(RxTransformer.switchSchedulers(p)).subscribe(new RxObservable<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                callBack.onSuccess(bean);
            }
            @Override
            public void onFail(int code, String error) {
                callBack.onError(code, error);
            }
        });
    }

    /**
     * Packs the file the same way as uploadAttestation, with no other fields. The String payload,
     * rather than the envelope, goes to onSuccess.
     */
    @Override
    public void uploadOrganizeLogo(BasePresenter p, File file, AllPostCallBack callBack) {
        RequestBody requestFile =
            RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part body =
            MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        NetWorkRequest.getInstance().getService().uploadOrganizeLogo(body).compose(RxTransformer.switchSchedulers(p)).subscribe(new RxObservable<BaseBean<String>>() {
            @Override
            public void onSuccess(BaseBean<String> bean) {
                callBack.onSuccess(bean.getData());
            }
            @Override
            public void onFail(int code, String error) {
                callBack.onError(code, error);
            }
        });
    }

    @Override
    public void submitGroupAttestation(BasePresenter p, ReqSubmitAttestation req, AllPostCallBack callBack) {
        // Decodes the payload as Integer, yet forwards the whole BaseBean. The caller reaches the
        // Integer through getData.
        NetWorkRequest.getInstance().getService().submitGroupAttestation(req).compose(RxTransformer.switchSchedulers(p)).subscribe(new RxObservable<BaseBean<Integer>>() {
            @Override
            public void onSuccess(BaseBean<Integer> bean) {
                callBack.onSuccess(bean);
            }
            @Override
            public void onFail(int code, String error) {
                callBack.onError(code, error);
            }
        });
    }

    @Override
    public void getCommonNotice(BasePresenter p, String noticeId, AllPostCallBack callBack) {
        // Fetches a notice by noticeId and delivers the RespNoticeBean payload.
        NetWorkRequest.getInstance().getService().getCommonNotice(noticeId).compose(RxTransformer.switchSchedulers(p)).subscribe(new RxObservable<BaseBean<RespNoticeBean>>() {
            @Override
            public void onSuccess(BaseBean<RespNoticeBean> bean) {
                callBack.onSuccess(bean.getData());
            }
            @Override
            public void onFail(int code, String error) {
                callBack.onError(code, error);
            }
        });
    }

    @Override
    public void getAppList(BasePresenter p, String userId, String organizeId, AllPostCallBack callBack) {
        // Delivers a single AllAppListBean for the userId and organizeId pair. getAllAppList below
        // takes the same pair but returns a flat list of AppInfoBean.
        NetWorkRequest.getInstance().getService().getAppList(userId, organizeId).compose(RxTransformer.switchSchedulers(p)).subscribe(new RxObservable<BaseBean<AllAppListBean>>() {
            @Override
            public void onSuccess(BaseBean<AllAppListBean> bean) {
                callBack.onSuccess(bean.getData());
            }
            @Override
            public void onFail(int code, String error) {
                callBack.onError(code, error);
            }
        });
    }

    @Override
    public void getAllAppList(BasePresenter p, String userId, String organizeId, AllPostCallBack callBack) {
        // Delivers a List of AppInfoBean for the same userId and organizeId pair getAppList uses.
        NetWorkRequest.getInstance().getService().getAllAppList(userId, organizeId).compose(RxTransformer.switchSchedulers(p)).subscribe(new RxObservable<BaseBean<List<AppInfoBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<AppInfoBean>> bean) {
                callBack.onSuccess(bean.getData());
            }
            @Override
            public void onFail(int code, String error) {
                callBack.onError(code, error);
            }
        });
    }

    @Override
    public void getIdentity(BasePresenter p, String userId, String organizeId, AllPostCallBack callBack) {
        // Delivers the user's roles in the organization as a List of RolesBean.
        NetWorkRequest.getInstance().getService().getIdentity(userId, organizeId).compose(RxTransformer.switchSchedulers(p)).subscribe(new RxObservable<BaseBean<List<RolesBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<RolesBean>> bean) {
                callBack.onSuccess(bean.getData());
            }
            @Override
            public void onFail(int code, String error) {
                callBack.onError(code, error);
            }
        });
    }

    @Override
    public void updateAppList(BasePresenter p, ReqSortAppAllBean req, AllPostCallBack callBack) {
        // Posts the ReqSortAppAllBean as given and forwards the whole envelope, so success is
        // judged from the BaseBean.
        NetWorkRequest.getInstance().getService().updateAppList(req).compose(RxTransformer.switchSchedulers(p)).subscribe(new RxObservable<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
                callBack.onSuccess(response);
            }
            @Override
            public void onFail(int code, String error) {
                callBack.onError(code, error);
            }
        });
    }

    @Override
    public void submitAuth(BasePresenter p, AuthData req, AllPostCallBack callBack) {
        // Posts AuthData and decodes the payload as AuthData again, so the callback receives the
        // server's version of the same type.
        NetWorkRequest.getInstance().getService().submitAuth(req).compose(RxTransformer.switchSchedulers(p)).subscribe(new RxObservable<BaseBean<AuthData>>() {
            @Override
            public void onSuccess(BaseBean<AuthData> bean) {
                callBack.onSuccess(bean.getData());
            }
            @Override
            public void onFail(int code, String error) {
                callBack.onError(code, error);
            }
        });
    }

    /**
     * Takes a path rather than a File, then packs it as a multipart part named file and labeled
     * image/jpg, the same way the upload methods do. The ResAuthData payload is delivered.
     */
    @Override
    public void idCardOCR(BasePresenter p, String filePath, AllPostCallBack callBack) {
        // new File does not check that the path exists. A bad path surfaces only when okhttp
        // writes the body.
        File file = new File(filePath);
        RequestBody requestFile =
            RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part body =
            MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        NetWorkRequest.getInstance().getService().idCardOCR(body).compose(RxTransformer.switchSchedulers(p)).subscribe(new RxObservable<BaseBean<ResAuthData>>() {
            @Override
            public void onSuccess(BaseBean<ResAuthData> bean) {
                callBack.onSuccess(bean.getData());
            }
            @Override
            public void onFail(int code, String error) {
                callBack.onError(code, error);
            }
        });
    }

    @Override
    public void getGroupList(BasePresenter p, String userId, AllPostCallBack callBack) {
        // Sends userId and delivers a List of ResGroupBean.
        NetWorkRequest.getInstance().getService().getGroupList(userId).compose(RxTransformer.switchSchedulers(p)).subscribe(new RxObservable<BaseBean<List<ResGroupBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<ResGroupBean>> bean) {
                callBack.onSuccess(bean.getData());
            }
            @Override
            public void onFail(int code, String error) {
                callBack.onError(code, error);
            }
        });
    }

    @Override
    public void searchFriendOrg(BasePresenter p, SearchFriendOrgReq req, AllPostCallBack callBack) {
        // Posts the SearchFriendOrgReq and delivers a List of SearchFriendOrgRes. No results
        // arrive as whatever empty value the envelope carries.
        NetWorkRequest.getInstance().getService().searchFriendOrg(req).compose(RxTransformer.switchSchedulers(p)).subscribe(new RxObservable<BaseBean<List<SearchFriendOrgRes>>>() {
            @Override
            public void onSuccess(BaseBean<List<SearchFriendOrgRes>> bean) {
                callBack.onSuccess(bean.getData());
            }
            @Override
            public void onFail(int code, String error) {
                callBack.onError(code, error);
            }
        });
    }

    @Override
    public void getDept(BasePresenter p, String userId, String organizeId, AllPostCallBack callBack) {
        // Sends userId and organizeId and delivers the GetDeptBean payload.
        NetWorkRequest.getInstance().getService().getDept(userId, organizeId).compose(RxTransformer.switchSchedulers(p)).subscribe(new RxObservable<BaseBean<GetDeptBean>>() {
            @Override
            public void onSuccess(BaseBean<GetDeptBean> bean) {
                callBack.onSuccess(bean.getData());
            }
            @Override
            public void onFail(int code, String error) {
                callBack.onError(code, error);
            }
        });
    }

    @Override
    public void getOrgClassList(BasePresenter p, String organizeId, AllPostCallBack callBack) {
        // Passes the fixed strings "1" and "9999" after organizeId. Callers cannot vary them, and
        // the result is one ResClassRecordBean.
        NetWorkRequest.getInstance().getService().getOrgClassList(organizeId, "1", "9999").compose(RxTransformer.switchSchedulers(p)).subscribe(new RxObservable<BaseBean<ResClassRecordBean>>() {
            @Override
            public void onSuccess(BaseBean<ResClassRecordBean> bean) {
                callBack.onSuccess(bean.getData());
            }
            @Override
            public void onFail(int code, String error) {
                callBack.onError(code, error);
            }
        });
    }

    @Override
    public void getOrgClassTeacherList(BasePresenter p, String classId, AllPostCallBack callBack) {
        // Sends classId and delivers a List of ResClassTeacherBean.
        NetWorkRequest.getInstance().getService().getOrgClassTeacherList(classId).compose(RxTransformer.switchSchedulers(p)).subscribe(new RxObservable<BaseBean<List<ResClassTeacherBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<ResClassTeacherBean>> bean) {
                callBack.onSuccess(bean.getData());
            }
            @Override
            public void onFail(int code, String error) {
                callBack.onError(code, error);
            }
        });
    }

    @Override
    public void questionFeedback(BasePresenter p, QuestionFeedbackParam param, AllPostCallBack callBack) {
        // Sends only getQuestionContent() from the param to serviceHallProblemCreate. No other
        // field of QuestionFeedbackParam is read by this call.
        NetWorkRequest.getInstance().getService().serviceHallProblemCreate(param.getQuestionContent()).compose(RxTransformer.switchSchedulers(p)).subscribe(new RxObservable<BaseBean<Object>>() {
            @Override
            public void onSuccess(BaseBean<Object> bean) {
                callBack.onSuccess(bean.getData());
            }
            @Override
            public void onFail(int code, String error) {
                callBack.onError(code, error);
            }
        });
    }

    @Override
    public void getQuestionTag(BasePresenter p, AllPostCallBack callBack) {
        // Takes no input and delivers a List of GetQuestionTagBean from getQuestionTagList.
        NetWorkRequest.getInstance().getService().getQuestionTagList().compose(RxTransformer.switchSchedulers(p)).subscribe(new RxObservable<BaseBean<List<GetQuestionTagBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<GetQuestionTagBean>> bean) {
                callBack.onSuccess(bean.getData());
            }
            @Override
            public void onFail(int code, String error) {
                callBack.onError(code, error);
            }
        });
    }

    @Override
    public void evaluateQuestion(BasePresenter p, String id, int evaluate, PostCallBack callBack) {
        // Passes id and the int evaluate unchanged to commonProblemEvaluate. With PostCallBack,
        // the full envelope is delivered.
        NetWorkRequest.getInstance().getService().commonProblemEvaluate(id, evaluate).compose(RxTransformer.switchSchedulers(p)).subscribe(new RxObservable<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                callBack.onSuccess(bean);
            }
            @Override
            public void onFail(int code, String error) {
                callBack.onError(code, error);
            }
        });
    }

    @Override
    public void searchUserByName(BasePresenter p, String word, AllPostCallBack callBack) {
        // The observer is typed for a List of UserSingleSearchBean, but onSuccess takes the raw
        // BaseBean. getData therefore returns Object, and the list reaches the callback untyped.
        NetWorkRequest.getInstance().getService().searchUserByName(word).compose(RxTransformer.switchSchedulers(p)).subscribe(new RxObservable<BaseBean<List<UserSingleSearchBean>>>() {
            @Override
            public void onSuccess(BaseBean model) {
                callBack.onSuccess(model.getData());
            }

            @Override
            public void onFail(int errCode, String errText) {
                callBack.onError(errCode, errText);
            }
        });
    }

    @Override
    public void applyAdd(BasePresenter p, ApplyFriendParam param, PostCallBack callBack) {
        // Wraps param as JSON through convert2RequestBody. The field names Gson writes for
        // ApplyFriendParam are the names the service reads, so renaming a field changes the
        // request.
        NetWorkRequest.getInstance().getService().applyAdd(convert2RequestBody(param)).compose(RxTransformer.switchSchedulers(p)).subscribe(new RxObservable<BaseBean>() {
            @Override
            public void onSuccess(BaseBean model) {
                callBack.onSuccess(model);
            }

            @Override
            public void onFail(int errCode, String errText) {
                callBack.onError(errCode, errText);
            }
        });
    }

    @Override
    public void processingApply(BasePresenter p, ProcessingApplyInfoParam param, PostCallBack callBack) {
        // Sends the ProcessingApplyInfoParam as a JSON body in the same way as applyAdd, and
        // forwards the whole envelope.
        NetWorkRequest.getInstance().getService().processingApplyInfo(convert2RequestBody(param)).compose(RxTransformer.switchSchedulers(p)).subscribe(new RxObservable<BaseBean>() {
            @Override
            public void onSuccess(BaseBean model) {
                callBack.onSuccess(model);
            }

            @Override
            public void onFail(int errCode, String errText) {
                callBack.onError(errCode, errText);
            }
        });
    }

    @Override
    public void terminateFriend(BasePresenter p, TerminateFriendParam param, PostCallBack callBack) {
        // Sends the TerminateFriendParam as a JSON body in the same way as applyAdd, and forwards
        // the whole envelope.
        NetWorkRequest.getInstance().getService().terminateFriend(convert2RequestBody(param)).compose(RxTransformer.switchSchedulers(p)).subscribe(new RxObservable<BaseBean>() {
            @Override
            public void onSuccess(BaseBean model) {
                callBack.onSuccess(model);
            }

            @Override
            public void onFail(int errCode, String errText) {
                callBack.onError(errCode, errText);
            }
        });
    }

    @Override
    public void getSubject(BasePresenter p, String organizeId, AllPostCallBack callBack) {
        // Calls selectSubject with organizeId. The raw onSuccess parameter means the List of
        // SubjectBean arrives untyped.
        NetWorkRequest.getInstance().getService().selectSubject(organizeId).compose(RxTransformer.switchSchedulers(p)).subscribe(new RxObservable<BaseBean<List<SubjectBean>>>() {
            @Override
            public void onSuccess(BaseBean model) {
                callBack.onSuccess(model.getData());
            }

            @Override
            public void onFail(int errCode, String errText) {
                callBack.onError(errCode, errText);
            }
        });
    }

    @Override
    public void getNewsDetail(BasePresenter p, String messageId, AllPostCallBack callBack) {
        // Fetches a message by messageId and passes its data on untyped, because both the observer
        // and its parameter use the raw BaseBean.
        NetWorkRequest.getInstance().getService().getNewsDetail(messageId).compose(RxTransformer.switchSchedulers(p)).subscribe(new RxObservable<BaseBean>() {
            @Override
            public void onSuccess(BaseBean model) {
                callBack.onSuccess(model.getData());
            }

            @Override
            public void onFail(int errCode, String errText) {
                callBack.onError(errCode, errText);
            }
        });
    }

    @Override
    public void getGlobalInfo(BasePresenter p, int type, AllPostCallBack callBack) {
        // Passes the int type through unchanged and delivers a List of GetGlobalInfoBean.
        NetWorkRequest.getInstance().getService().getGlobalInfo(type).compose(RxTransformer.switchSchedulers(p)).subscribe(new RxObservable<BaseBean<List<GetGlobalInfoBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<GetGlobalInfoBean>> model) {
                callBack.onSuccess(model.getData());
            }

            @Override
            public void onFail(int errCode, String errText) {
                callBack.onError(errCode, errText);
            }
        });
    }

    @Override
    public void getApplyInfo(BasePresenter p, String applyFlag, NetCallBack.AllPostCallBack callBack) {
        // Goes through EJiaoNetWorkRequest instead of NetWorkRequest, so the request reaches
        // whatever service that client is set up for. The group methods below use the same client.
        EJiaoNetWorkRequest.getInstance().getService().getApplyInfo(applyFlag).compose(RxTransformer.switchSchedulers(p)).subscribe(new RxObservable<BaseBean<FriendApplyBean>>() {
            @Override
            public void onSuccess(BaseBean<FriendApplyBean> model) {
                callBack.onSuccess(model.getData());
            }

            @Override
            public void onFail(int errCode, String errText) {
                callBack.onError(errCode, errText);
            }
        });
    }

    @Override
    public void downloadFile(BasePresenter p, String filePath, AllPostCallBack callBack) {
        // Uses RxAnyObservable with a bare ResponseBody, so no BaseBean envelope is involved. The
        // callback gets the raw body, and under okhttp's rules it must read or close that body to
        // release the connection.
        NetWorkRequest.getInstance().getService()
                .downFile(filePath)
                .compose(RxTransformer.switchSchedulers(p))
                .subscribe(new RxAnyObservable<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody model) {
                        callBack.onSuccess(model);
                    }

                    @Override
                    public void onFail(int errCode, String errText) {
                        callBack.onError(errCode, errText);
                    }
                });
    }

    @Override
    public void getCustomerService(BasePresenter p, AllPostCallBack callBack) {
        // Takes no input and delivers the GetCustomerServiceBean payload. The builder-style layout
        // changes nothing in the chain.
        NetWorkRequest.getInstance().getService()
                .getCustomerService()
                .compose(RxTransformer.switchSchedulers(p))
                .subscribe(new RxObservable<BaseBean<GetCustomerServiceBean>>() {
                    @Override
                    public void onSuccess(BaseBean<GetCustomerServiceBean> model) {
                        callBack.onSuccess(model.getData());
                    }

                    @Override
                    public void onFail(int errCode, String errText) {
                        callBack.onError(errCode, errText);
                    }
                });
    }

    @Override
    public void getStudentInfo(BasePresenter p, String userId, AllPostCallBack callBack) {
        // Sends userId and passes the untyped data of a raw BaseBean on to the callback.
        NetWorkRequest.getInstance().getService().getStudentInfo(userId).compose(RxTransformer.switchSchedulers(p)).subscribe(new RxObservable<BaseBean>() {
            @Override
            public void onSuccess(BaseBean model) {
                callBack.onSuccess(model.getData());
            }

            @Override
            public void onFail(int errCode, String errText) {
                callBack.onError(errCode, errText);
            }
        });
    }

    /**
     * Turns req into a query map by serializing it to JSON and parsing that back into a HashMap,
     * so each field Gson writes becomes an entry under its JSON name. Gson parses untyped numbers
     * as Double, so a field set to 3 reaches getSchool as 3.0.
     */
    @Override
    public void getSchool(BasePresenter p, GetSchoolParam req, AllPostCallBack callBack) {
        String s = GsonUtils.toJson(req);
        // The HashMap is raw and unchecked. Nested objects come back as maps and arrays as lists,
        // so only flat params map cleanly to query entries.
        HashMap map = GsonUtils.fromJson(s, HashMap.class);
        NetWorkRequest.getInstance().getService().getSchool(map).compose(RxTransformer.switchSchedulers(p)).subscribe(new RxObservable<BaseBean>() {
            @Override
            public void onSuccess(BaseBean model) {
                callBack.onSuccess(model.getData());
            }

            @Override
            public void onFail(int errCode, String errText) {
                callBack.onError(errCode, errText);
            }
        });
    }

    @Override
    public void getSection(BasePresenter p, GetSectionParam req, AllPostCallBack callBack) {
        // Builds the map the same way as getSchool, with the same Double handling of numbers, then
        // calls getSection.
        String s = GsonUtils.toJson(req);
        HashMap map = GsonUtils.fromJson(s, HashMap.class);
        NetWorkRequest.getInstance().getService().getSection(map).compose(RxTransformer.switchSchedulers(p)).subscribe(new RxObservable<BaseBean>() {
            @Override
            public void onSuccess(BaseBean model) {
                callBack.onSuccess(model.getData());
            }

            @Override
            public void onFail(int errCode, String errText) {
                callBack.onError(errCode, errText);
            }
        });
    }

    @Override
    public void getGrade(BasePresenter p, GetGradeParam req, AllPostCallBack callBack) {
        // Uses the same JSON-to-HashMap conversion as getSchool before calling getGrade, and
        // delivers the untyped data.
        String s = GsonUtils.toJson(req);
        HashMap map = GsonUtils.fromJson(s, HashMap.class);
        NetWorkRequest.getInstance().getService().getGrade(map).compose(RxTransformer.switchSchedulers(p)).subscribe(new RxObservable<BaseBean>() {
            @Override
            public void onSuccess(BaseBean model) {
                callBack.onSuccess(model.getData());
            }

            @Override
            public void onFail(int errCode, String errText) {
                callBack.onError(errCode, errText);
            }
        });
    }

    @Override
    public void getClass(BasePresenter p, GetClassParam req, AllPostCallBack callBack) {
        // Uses the same JSON-to-HashMap conversion as getSchool before calling getClass, and
        // delivers the untyped data.
        String s = GsonUtils.toJson(req);
        HashMap map = GsonUtils.fromJson(s, HashMap.class);
        NetWorkRequest.getInstance().getService().getClass(map).compose(RxTransformer.switchSchedulers(p)).subscribe(new RxObservable<BaseBean>() {
            @Override
            public void onSuccess(BaseBean model) {
                callBack.onSuccess(model.getData());
            }

            @Override
            public void onFail(int errCode, String errText) {
                callBack.onError(errCode, errText);
            }
        });
    }

    @Override
    public void updateRemark(BasePresenter p, UpdateRemarkParam req, AllPostCallBack callBack) {
        // Posts the UpdateRemarkParam to updateRemarks and delivers only the payload.
        NetWorkRequest.getInstance().getService().updateRemarks(req).compose(RxTransformer.switchSchedulers(p)).subscribe(new RxObservable<BaseBean>() {
            @Override
            public void onSuccess(BaseBean model) {
                callBack.onSuccess(model.getData());
            }

            @Override
            public void onFail(int errCode, String errText) {
                callBack.onError(errCode, errText);
            }
        });
    }

    @Override
    public void checkPassword2(BasePresenter p, CheckPasswordParam req, AllPostCallBack callBack) {
        // Posts the CheckPasswordParam to checkPassword and forwards the whole envelope, so the
        // caller judges the check from the BaseBean rather than from the data.
        NetWorkRequest.getInstance().getService().checkPassword(req).compose(RxTransformer.switchSchedulers(p)).subscribe(new RxObservable<BaseBean>() {
            @Override
            public void onSuccess(BaseBean model) {
                callBack.onSuccess(model);
            }

            @Override
            public void onFail(int errCode, String errText) {
                callBack.onError(errCode, errText);
            }
        });
    }

    @Override
    public void regEJiaoPush(BasePresenter p, EJiaoPushBean req, AllPostCallBack callBack) {
        // Calls registerJPush4IM2EJiao on the EJiaoNetWorkRequest service with the EJiaoPushBean
        // as given, and forwards the whole envelope.
        EJiaoNetWorkRequest.getInstance().getService().registerJPush4IM2EJiao(req).compose(RxTransformer.switchSchedulers(p)).subscribe(new RxObservable<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
                callBack.onSuccess(response);
            }

            @Override
            public void onFail(int code, String error) {
                callBack.onError(code, error);
            }
        });
    }

    @Override
    public void createGroup(BasePresenter p, CreateGroupBean req, AllPostCallBack callBack) {
        // Creates the group through the EJiao service from the CreateGroupBean, and forwards the
        // whole envelope.
        EJiaoNetWorkRequest.getInstance().getService().createGroup(req).compose(RxTransformer.switchSchedulers(p)).subscribe(new RxObservable<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
                callBack.onSuccess(response);
            }

            @Override
            public void onFail(int code, String error) {
                callBack.onError(code, error);
            }
        });
    }

    @Override
    public void dissloveGroup(BasePresenter p, RevokeGroupMessageBean req, AllPostCallBack callBack) {
        // Takes the same RevokeGroupMessageBean type as revokeGroupMessage, sent as given to
        // dissloveGroup on the EJiao service.
        EJiaoNetWorkRequest.getInstance().getService().dissloveGroup(req).compose(RxTransformer.switchSchedulers(p)).subscribe(new RxObservable<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
                callBack.onSuccess(response);
            }

            @Override
            public void onFail(int code, String error) {
                callBack.onError(code, error);
            }
        });
    }

    @Override
    public void revokeGroupMessage(BasePresenter p, RevokeGroupMessageBean req, AllPostCallBack callBack) {
        // Maps to the service's revokeMessage on the EJiao client, and forwards the whole
        // envelope.
        EJiaoNetWorkRequest.getInstance().getService().revokeMessage(req).compose(RxTransformer.switchSchedulers(p)).subscribe(new RxObservable<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
                callBack.onSuccess(response);
            }

            @Override
            public void onFail(int code, String error) {
                callBack.onError(code, error);
            }
        });
    }

    @Override
    public void addGroupMember(BasePresenter p, AddGroupMemberBean req, AllPostCallBack callBack) {
        // Posts the AddGroupMemberBean to the EJiao service, and forwards the whole envelope.
        EJiaoNetWorkRequest.getInstance().getService().addGroupMember(req).compose(RxTransformer.switchSchedulers(p)).subscribe(new RxObservable<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
                callBack.onSuccess(response);
            }

            @Override
            public void onFail(int code, String error) {
                callBack.onError(code, error);
            }
        });
    }

    @Override
    public void getNotReadGroupNoticeInfo(BasePresenter p, String userId, AllPostCallBack callBack) {
        // Sends userId to the EJiao service and forwards the whole BaseBean. Callers read the
        // unread-notice data through getData.
        EJiaoNetWorkRequest.getInstance().getService().getNotReadGroupNoticeInfo(userId).compose(RxTransformer.switchSchedulers(p)).subscribe(new RxObservable<BaseBean>() {
            @Override
            public void onSuccess(BaseBean model) {
                callBack.onSuccess(model);
            }

            @Override
            public void onFail(int errCode, String errText) {
                callBack.onError(errCode, errText);
            }
        });
    }

    @Override
    public void applyJoinOrg(BasePresenter p, ApplyJoinOrgBean req, AllPostCallBack callBack) {

    }

    @Override
    public void searchOrg(BasePresenter p, SearchOrgBean req, AllPostCallBack callBack) {

    }

}
