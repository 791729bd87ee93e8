/*
 * Shows and edits the signed-in user's profile: avatar, names, phone, password, WeChat link,
 * identity check, gender, birthday and region. Each onResume asks userInfoPresenter for the
 * profile, and onGetUserInfo caches it and refills the views; each successful edit and each WeChat
 * bind calls getMyInfo again, so the screen redraws from fresh data. Row taps in onClick open
 * routed screens, pickers or dialogs, and picker choices are sent through setUserInfoPresenter.
 * The avatar path runs permission check, photo menu, gallery or camera, upload, then updateHead,
 * while WeChat binding goes from a key request to the SDK auth call and back through an event-bus
 * message before the bind call. Region edits need cityData loaded first, and the picked indexes
 * are turned into codes through a second data fetch.
 */
package com.brirato.dingdong.my.ui.fragment;

import android.Manifest;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.brirato.dingdong.base.IBaseFragment;
import com.brirato.dingdong.biz.Regular;
import com.brirato.dingdong.biz.UserAccessor;
import com.brirato.dingdong.biz.presenter.FileUploadMVPView2;
import com.brirato.dingdong.biz.presenter.FileUploadPresenter2;
import com.brirato.dingdong.biz.presenter.IFileUploadPresenter2;
import com.brirato.dingdong.biz_login.presenter.BindWechatMvpView;
import com.brirato.dingdong.biz_login.presenter.BindWechatPresenterImpl;
import com.brirato.dingdong.biz_login.presenter.WechatMvpView;
import com.brirato.dingdong.biz_login.presenter.WechatPresenterImpl;
import com.brirato.dingdong.biz_user.ISetUserInfoPresenter;
import com.brirato.dingdong.biz_user.SetUserInfoPresenter;
import com.brirato.dingdong.dialog.BottomMenuDialog;
import com.brirato.dingdong.dialog.BottomSelectListPop;
import com.brirato.dingdong.dialog.bean.MenuItem;
import com.brirato.dingdong.my.R;
import com.brirato.dingdong.my.databinding.FragUserInfoBinding;
import com.brirato.dingdong.my.mvpview.CityDataMVPView;
import com.brirato.dingdong.my.mvpview.LoadingMvpView;
import com.brirato.dingdong.my.presenter.CityDataPresenter;
import com.brirato.dingdong.my.presenter.ICityDataPresenter;
import com.brirato.dingdong.my.presenter.IGetUserInfoPresenter;
import com.brirato.dingdong.my.ui.activity.EditNameActivityKt;
import com.brirato.dingdong.util.DingDongUtil;
import com.brirato.dingdong.util.GlideUtil;
import com.taltatia.library_base.base.FailedEntity;
import com.taltatia.library_base.rx.EventMessage;
import com.taltatia.library_base.utils.DensityUtils;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_base.utils.GlideEngine;
import com.taltatia.library_base.utils.StringUtils;
import com.taltatia.library_base.utils.Utils;
import com.taltatia.library_net.config.ValueKeyConfig;
import com.taltatia.library_net.core.UserInfo;
import com.taltatia.library_net.network.bean.GetSysRegionTreeBean;
import com.taltatia.library_net.network.bean.TokenBean;
import com.taltatia.library_net.network.bean.WechatUserCheckReq;
import com.taltatia.library_net.network.bean.WechatUserCheckRes;
import com.taltatia.library_net.network.bean.WechatUserInfoBean;
import com.taltatia.library_net.utils.LogUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 用户信息
 */
public class UserInfoFragment extends IBaseFragment<FragUserInfoBinding>
        implements View.OnClickListener, CityDataMVPView, IGetUserInfoPresenter.GetUserInfoMvpView,
        WechatMvpView, BindWechatMvpView, ISetUserInfoPresenter.SetUserInfoMVPView, FileUploadMVPView2 {

    /**
     * Null until the first onGetUserInfo; onClick drops every tap while it is null, so no row
     * works before the profile loads.
     */
    public UserInfo userInfo;
    /**
     * Local file chosen for the avatar; once set, onGetUserInfo shows it instead of the server
     * avatar URL.
     */
    public String imagePath;

    /**
     * Each presenter is attached to this fragment in initPresenters, so its results arrive at the
     * callback methods below.
     */
    public WechatPresenterImpl wechatPresenter;
    public BindWechatPresenterImpl bindWechatPresenter;
    public IGetUserInfoPresenter userInfoPresenter;
    public IFileUploadPresenter2 fileUploadPresenter;
    public ICityDataPresenter cityDataPresenter;
    public ISetUserInfoPresenter setUserInfoPresenter;
    /**
     * Region names by level, as the picker expects: key 1 is the province name list, key 2 holds
     * one city list per province, key 3 holds, per province, one area list per city.
     */
    public Map<Integer, List> cityData; //选中的数据
    /**
     * The three indexes are written in onOptionsSelect and read back in onGetOriData, which
     * arrives after an async fetch, so they must not change in between.
     */
    public int provinceIndex; //当前选择省
    public int cityIndex;
    public int areaIndex;
    /**
     * Built once in initView; it stays null if the host activity was gone at that time.
     */
    public OptionsPickerView<?> optionsPicker;
    /**
     * Built lazily on the first showTimePicker call and reused afterwards.
     */
    public TimePickerView timePicker;
    /**
     * Last values picked in the pickers: birthday is the yyyy-MM-dd string sent to the presenter,
     * sex is the shown gender label.
     */
    public String birthday, sex;

    @Override
    public FragUserInfoBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragUserInfoBinding.inflate(inflater);
    }

    @Override
    public boolean useEventBus() {
        // Registration is needed so onEvent receives the message carrying the WeChat auth code.
        return true;
    }

    @Override
    public void initView() {
        // Presenters are attached before any listener is set; the region picker is built here once
        // and reused for every opening.
        initPresenters();
        initOptionsPicker();

        viewBinding.llHead.setOnClickListener(this);
        viewBinding.llPhone.setOnClickListener(this);
        viewBinding.llPassword.setOnClickListener(this);
        viewBinding.llWechat.setOnClickListener(this);
        viewBinding.llCard.setOnClickListener(this);
        viewBinding.llAuth.setOnClickListener(this);
        viewBinding.llBigData.setOnClickListener(this);
        viewBinding.llNickName.setOnClickListener(this);
        // Birthday, name and gender listeners live in a helper because onGetUserInfo must rerun
        // the gender rule when the auth state changes.
        setupClickListeners();
        viewBinding.llAddress.setOnClickListener(this);
    }

    public final void initPresenters() {
        wechatPresenter = new WechatPresenterImpl();
        wechatPresenter.onAttach(this);
        bindWechatPresenter = new BindWechatPresenterImpl();
        bindWechatPresenter.onAttach(this);
        setUserInfoPresenter = new SetUserInfoPresenter(new CompositeDisposable());
        setUserInfoPresenter.onAttach(this);
        fileUploadPresenter = new FileUploadPresenter2();
        fileUploadPresenter.onAttach(this);
        cityDataPresenter = new CityDataPresenter(new CompositeDisposable());
        cityDataPresenter.onAttach(this);
    }

    /**
     * 初始化城市选择器
     */
    public final void initOptionsPicker() {

        // With no live host activity the builder can not read colors or sizes, so optionsPicker
        // stays null; onClick checks it before showing.
        if (getActivity() == null || getActivity().isDestroyed()) {
            return;
        }

        // The picker only reports wheel positions; they are stored and the raw region tree is
        // fetched so onGetOriData can turn them into codes and names.
        optionsPicker = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (cityData == null) {
                    return;
                }
                // Positions are kept as fields because the region tree arrives later; e.g. picks
                // (2, 0, 5) later mean oriData[2], its child 0, and that child's child 5.
                provinceIndex = options1;
                cityIndex = options2;
                areaIndex = options3;
                cityDataPresenter.getOriData();
            }
        }).setLineSpacingMultiplier(3.0f)
                .setTextColorCenter(ContextCompat.getColor(getActivity(), R.color.text_color1)) //设置选中项文字颜色
                .setTextColorOut(ContextCompat.getColor(getActivity(), R.color.text_color1)) //设置没有被选中项的文字颜色
                .isAlphaGradient(true) //设置文字渐变上下变淡
                .setContentTextSize((int) DensityUtils.px2dp(getActivity(), getActivity().getResources().getDimension(R.dimen.sp_17)))//设置滚轮文字大小
                .setLayoutRes(R.layout.dialog_pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View view) {
                        // The custom layout replaces the library's buttons, so confirm and cancel
                        // are wired here by hand.
                        TextView tv_finish = view.findViewById(R.id.tv_finish);
                        TextView iv_cancel = view.findViewById(R.id.iv_cancel);
                        tv_finish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Repeated fast taps are dropped so the selection is not reported
                                // twice.
                                if (FastClickUtil.isFastClick()) {
                                    return;
                                }

                                //关闭
                                optionsPicker.returnData();
                                // returnData has already passed the current wheel positions to
                                // onOptionsSelect, so the dialog can close.
                                optionsPicker.dismiss();
                            }
                        });
                        iv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (FastClickUtil.isFastClick()) {
                                    return;
                                }

                                // Cancel closes without calling returnData, so no selection is
                                // reported and nothing is saved.
                                optionsPicker.dismiss();
                            }
                        });
                    }
                }).build();
    }

    public final void setupClickListeners() {
        viewBinding.llBirthday.setOnClickListener(this);
        viewBinding.llName.setOnClickListener(this);

        // After a completed identity check gender is locked: the listener is removed and the arrow
        // hidden with INVISIBLE, so the row layout does not shift.
        if (!Regular.isRealAuth()) {
            viewBinding.llGender.setOnClickListener(this);
            viewBinding.ivGenderGo.setVisibility(View.VISIBLE);
        } else {
            viewBinding.ivGenderGo.setVisibility(View.INVISIBLE);
            viewBinding.llGender.setOnClickListener(null);
        }
    }

    @Override
    public void onClick(View v) {
        // Fast repeat taps are ignored here for every row.
        if (FastClickUtil.isFastClick())
            return;

        // Before the first profile load there is no data to pass on to the screens, so all taps
        // are dropped.
        if (userInfo == null)
            return;

        if (v == viewBinding.llHead) {
            requestPhotoPermission();
        } else if (v == viewBinding.llName) {
            // Real name and nickname open the same edit screen; the TYPE extra picks which field
            // it edits.
            startActivityParams("/my/editName")
                    .withInt("TYPE", EditNameActivityKt.TYPE_REAL_NAME)
                    .withParcelable("bean", userInfo)
                    .navigation();
        } else if (v == viewBinding.llPhone) {
            startActivityParams("/my/editPhone")
                    .withParcelable("bean", userInfo)
                    .navigation();
        } else if (v == viewBinding.llPassword) {
            startActivityParams("/my/EDIT_PASSWORD2")
                    .withParcelable("bean", userInfo)
                    .navigation();
        } else if (v == viewBinding.llWechat) {
            onWechatBindClick();
        } else if (v == viewBinding.llCard) {
            startActivityParams("/talk/friendProfile")
                    .withString("ID", userInfo.getBusinessId())
                    .navigation();
        } else if (v == viewBinding.llAuth) {
            // Authentication "1" opens the result view, "2" the in-progress view, and any other
            // value starts a new check.
            switch (userInfo.getAuthentication()) {
                case "1":
                    startActivity("/my/showAuth");
                    break;
                case "2":
                    startActivity("/my/authing");
                    break;
                default:
                    startActivity("/my/startAuthNoIdentity");
                    break;
            }
        } else if (v == viewBinding.llBigData) {

        } else if (v == viewBinding.llNickName) {
            startActivityParams("/my/editName")
                    .withInt("TYPE", EditNameActivityKt.TYPE_NICK_NAME)
                    .withParcelable("bean", userInfo)
                    .navigation();
        } else if (v == viewBinding.llAddress) {
            // The first tap only starts loading and onGetCityData shows the picker when data
            // arrives; later taps open it at once with the stored region preselected.
            if (cityData == null || cityData.isEmpty()) {
                showLoading();
                cityDataPresenter.prepareData();
            } else {
                if (optionsPicker != null) {
                    setCitySelection();
                    optionsPicker.show();
                }
            }
        } else if (v == viewBinding.llBirthday) {
            showTimePicker();
        } else if (v == viewBinding.llGender) {
            showGenderPicker();
        }
    }

    public final void setCitySelection() {
        try {
            // Reads the cached current user, which onGetUserInfo refreshes through UserAccessor,
            // not the userInfo field.
            UserInfo userInfo = UserAccessor.getCurrentUserInfo();
            String province = userInfo.getProvince();
            String city = userInfo.getCity();
            String area = userInfo.getArea();

            // Zero is the fallback for any level that does not match, e.g. province found at 3 but
            // city not found gives (3, 0, 0).
            int option1 = 0;
            int option2 = 0;
            int option3 = 0;

            // Names are compared with TextUtils.equals, which treats two nulls as equal and a null
            // against a name as unequal.
            List levelProvince = cityData.get(1);
            int indexProvince = -1;
            for (int i = 0, size = levelProvince.size(); i < size; i++) {
                if (TextUtils.equals(province, (CharSequence) levelProvince.get(i))) {
                    indexProvince = i;
                    break;
                }
            }

            List levelCity = null;
            int indexCity = -1;
            if (indexProvince != -1) {
                // The city list is looked up only once the province matched, since the province
                // position selects which city list applies.
                levelCity = (List) cityData.get(2).get(indexProvince);
                for (int i = 0, size = levelCity.size(); i < size; i++) {
                    if (TextUtils.equals(city, (CharSequence) levelCity.get(i))) {
                        indexCity = i;
                        break;
                    }
                }
            }

            int indexArea = -1;
            if (indexCity != -1) {
                // Area lists are nested by province, then city, so both matched indexes are
                // needed.
                List levelArea = (List) ((List) cityData.get(3).get(indexProvince)).get(indexCity);
                for (int i = 0, size = levelArea.size(); i < size; i++) {
                    if (TextUtils.equals(area, (CharSequence) levelArea.get(i))) {
                        indexArea = i;
                        break;
                    }
                }
            }

            option1 = indexProvince < 0 ? option1 : indexProvince;
            option2 = indexCity < 0 ? option2 : indexCity;
            option3 = indexArea < 0 ? option3 : indexArea;

            // Any exception in the lookup, such as a missing level or a failed cast, skips this
            // call and the picker keeps its previous positions.
            optionsPicker.setSelectOptions(option1, option2, option3);

        } catch (Exception e) {

        }
    }

    public final void showTimePicker() {

        // Same guard as initOptionsPicker; without a host the picker is neither built nor shown.
        if (getActivity() == null || getActivity().isDestroyed()) {
            return;
        }

        // Built once and then reused, so the end of its date range is the time of that first
        // build.
        if (timePicker == null) {
            Calendar startDate = Calendar.getInstance();
            // Calendar months count from zero, so this start is 1 February 1800; the end is now,
            // so future birthdays can not be picked.
            startDate.set(1800, 1, 1);
            Calendar endDate = Calendar.getInstance();

            // Fires through returnData on the finish button; the type flags below show year, month
            // and day wheels and hide the time wheels.
            timePicker = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // E.g. 3 May 1990 becomes "1990-05-03" before it is sent to the presenter.
                    birthday = TimeUtils.date2String(date, "yyyy-MM-dd");
                    setUserInfoPresenter.updateBirthday(birthday);
                }
            }).setLineSpacingMultiplier(3.0f)
                    .setTextColorCenter(ContextCompat.getColor(getActivity(), R.color.text_color1)) //设置选中项文字颜色
                    .setTextColorOut(ContextCompat.getColor(getActivity(), R.color.text_color1)) //设置没有被选中项的文字颜色
                    .isAlphaGradient(true) //设置文字渐变上下变淡
                    .setContentTextSize((int) DensityUtils.px2dp(getActivity(), getActivity().getResources().getDimension(R.dimen.sp_17)))//设置滚轮文字大小
                    .setRangDate(startDate, endDate)
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setLayoutRes(R.layout.dialog_timepickerview_custom_options, new CustomListener() {
                        @Override
                        public void customLayout(View view) {
                            TextView tvFinish = view.findViewById(R.id.tv_finish);
                            TextView ivCancel = view.findViewById(R.id.iv_cancel);

                            // As in the region picker, finish reports the current date through
                            // returnData before closing, while cancel only closes.
                            tvFinish.setOnClickListener(v -> {
                                if (FastClickUtil.isFastClick()) {
                                    return;
                                }

                                //关闭
                                timePicker.returnData();
                                timePicker.dismiss();
                            });
                            ivCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (FastClickUtil.isFastClick()) {
                                        return;
                                    }

                                    timePicker.dismiss();
                                }
                            });
                        }
                    }).build();


            // The wheels are set to today only when the picker is first built; later openings do
            // not reset them here.
            timePicker.setDate(Calendar.getInstance());
        }
        timePicker.show();
    }

    public final void showGenderPicker() {
        // List order defines the value sent: index 0 is the female label, index 1 the male label,
        // and updateSex receives that index.
        final List<String> genderNames = new ArrayList<String>() {{
            add(getString(R.string.female));
            add(getString(R.string.man));
        }};

        final List<MenuItem> menuItems = new ArrayList<>();

        for (int i = 0; i < genderNames.size(); i++) {
            menuItems.add(new MenuItem(genderNames.get(i), String.valueOf(i)));
        }

        BottomSelectListPop bottomSelectListPop = new BottomSelectListPop(
                mActivity,
                menuItems,
                21,
                ""
        );

        bottomSelectListPop.setClickListener(new BottomSelectListPop.OnSelectListener() {
            @Override
            public void onSelectItem(int idx) {
                // A negative index means no valid row, so nothing is stored or sent.
                if (idx < 0) {
                    return;
                }
                sex = genderNames.get(idx);
                setUserInfoPresenter.updateSex(idx);
            }
        });

        new XPopup.Builder(mActivity)
                .asCustom(bottomSelectListPop)
                .show();
    }

    public final void showPhotoMenu() {
        BottomMenuDialog bottomDialog = new BottomMenuDialog();
        List<MenuItem> menu = new ArrayList<>();
        menu.add(new MenuItem(getString(R.string.open_photos)));
        menu.add(new MenuItem(getString(R.string.take_photo)));
        bottomDialog
                .addMenu(menu)
                .setListener(new BottomMenuDialog.BottomMenuListener() {

                    @Override
                    public void click(int position) {
                        // Position 0 is the first menu entry, which opens photos; any other
                        // position opens the camera.
                        if (position == 0) {
                            openGallery();
                        } else {
                            openCamera();
                        }
                    }
                })
                .show(getChildFragmentManager(), "BottomMenuDialog");
    }

    public final void openGallery() {
        // One image, cropped to a square with rotation off, so the avatar is a 1:1 picture.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .showCropGrid(false)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .selectionMode(1)
                .isCamera(false)
                .isWeChatStyle(true)   // 是否开启微信图片选择风格
                .isUseCustomCamera(false)   // 是否使用自定义相机输出头像
                .isEnableCrop(true)
                .isSingleDirectReturn(true)
                .withAspectRatio(1, 1)
                .rotateEnabled(false)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Only the first result is used; when cropping ran, the cropped file is
                        // taken over the original.
                        if (result != null) {
                            LocalMedia media = result.get(0);
                            if (media.isCut()) {
                                imagePath = media.getCutPath();
                            } else {
                                imagePath = media.getPath();
                            }

                            LogUtils.d("获取图片" + imagePath);
                            // The picked image is shown at once as a preview while the upload
                            // runs; onFileUploadSuccess then stores it on the profile.
                            GlideUtil.setImageHeader(viewBinding.ivHead, imagePath,
                                    getResources().getDimension(R.dimen.dp_12));
                            fileUploadPresenter.uploadFile(imagePath);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }


    public final void openCamera() {
        // Same crop, preview and upload path as openGallery, but the photo comes straight from the
        // camera.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .selectionMode(1)
                .showCropGrid(false)
                .isCamera(false)
                .isWeChatStyle(true)
                .maxSelectNum(1)
                .isUseCustomCamera(false)
                .isEnableCrop(true)
                .setCropDimmedColor(getResources().getColor(R.color.crop_trans_bg))
                .withAspectRatio(1, 1)
                .rotateEnabled(false)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (result != null) {
                            LocalMedia media = result.get(0);
                            if (media.isCut()) {
                                imagePath = media.getCutPath();
                            } else {
                                imagePath = media.getPath();
                            }

                            LogUtils.d("获取图片" + imagePath);
                            GlideUtil.setImageHeader(viewBinding.ivHead, imagePath,
                                    getResources().getDimension(R.dimen.dp_12));
                            fileUploadPresenter.uploadFile(imagePath);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    public final void onWechatBindClick() {
        if (userInfo == null) {
            showMessage("数据错误");
            return;
        }

        // When already linked, the row opens the bind screen with the profile; otherwise a new
        // link is started here.
        if (TextUtils.equals("1", userInfo.getWechatIsBinding())) {//解绑微信
            startActivityParams("/my/bindWechat")
                    .withParcelable("bean", userInfo)
                    .navigation();
        } else {
            // Linking needs a valid phone number on the cached user and an installed WeChat app
            // that supports the SDK; each missing part ends with a message instead.
            if (StringUtils.isPhone(UserAccessor.getCurrentUserInfo().getMobile())) {
                //绑定微信
                //检查是否安装微信
                if (DingDongUtil.isWxAppInstalledAndSupported(mActivity)) {
                    // Starts the chain: getWechatSuccess receives state and scope, sendWechatAuth
                    // sends the auth request, and a code delivered as event 300000 continues it in
                    // onEvent.
                    wechatPresenter.getWechatKey(ValueKeyConfig.WX_APP_ID);
                } else {
                    showNoWechatTip();
                }
            } else {
                showMessage("当前账号无手机号信息，暂无法绑定");
            }
        }
    }

    public final void showNoWechatTip() {
        showMessage("手机未安装微信，暂无法绑定");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the screen resumes, so edits made in the routed screens show up here.
        userInfoPresenter.getMyInfo();
    }

    @Override
    public void onEvent(EventMessage message) {
        // Only event code 300000 is handled; its data is taken as the auth code string, and other
        // codes are ignored.
        switch (message.getCode()) {
            case 300000: {
                handleWechatCode((String) message.getData());
            }
            break;
        }
    }

    public final void handleWechatCode(String code) {
        // An empty or null code means the auth yielded no code, so the user is told the bind
        // failed.
        if (!TextUtils.isEmpty(code)) {
            wechatPresenter.wechatUserCheck(code);
        } else {
            showMessage("绑定失败");
        }
    }

    @Override
    public void getWechatSuccess(@NonNull WechatUserCheckReq req) {
        // Kept in shared static fields because sendWechatAuth reads them from there when building
        // the request.
        ValueKeyConfig.WECHAT_STATE = req.getState();
        ValueKeyConfig.WECHAT_SCOPE = req.getScope();

        sendWechatAuth();
    }


    public final void sendWechatAuth() {
        // The app is registered with the SDK before the request is sent; scope and state come from
        // the values just saved by getWechatSuccess.
        IWXAPI wxApi = WXAPIFactory.createWXAPI(mActivity, ValueKeyConfig.WX_APP_ID, true);
        wxApi.registerApp(ValueKeyConfig.WX_APP_ID);

        SendAuth.Req authReq = new SendAuth.Req();
        authReq.scope = ValueKeyConfig.WECHAT_SCOPE;
        authReq.state = ValueKeyConfig.WECHAT_STATE;

        wxApi.sendReq(authReq);
    }

    @Override
    public void checkWechatUser(@NonNull WechatUserCheckRes res) {
        //绑定用户
        if (res != null) {
            // IsBinding "1" means the WeChat account is already linked to another account, so no
            // bind is tried; otherwise its unionid is bound to this user.
            if (TextUtils.equals("1", res.getIsBinding())) {
                showMessage("此微信已绑定其他账号，不可重复绑定");
            } else {
                bindWechatPresenter.bindWechat(res.getUnionid());
            }
        }
    }

    /**
     * Left empty: of the WechatMvpView callbacks, this screen acts only on the key and check
     * results above.
     */
    @Override
    public void wechatLoginSuccess(@NonNull TokenBean tokenBean) {

    }

    @Override
    public void wechatLoginFail(@Nullable FailedEntity entity) {

    }

    @Override
    public void checkRes(@NonNull WechatUserCheckRes res) {

    }

    @Override
    public void getWechatUserInfoSuccess(@NonNull WechatUserInfoBean bean) {

    }

    @Override
    public void onFileUploadSuccess(@Nullable String path) {
        // The uploaded path is saved as the avatar; success leads to onSetUserInfoSuccess and a
        // reload.
        setUserInfoPresenter.updateHead(path);
    }

    @Override
    public void onGetUserInfo(UserInfo user) {
        if (user != null) {
            // The fresh copy is stored globally first, so setCitySelection and the phone check in
            // onWechatBindClick read current data.
            UserAccessor.updateCurrentUserinfo(user);

            // Rerun so the gender row follows any change in the auth state.
            setupClickListeners();
            // Accounts without a mobile lose the phone row and its divider.
            if (TextUtils.isEmpty(user.getMobile())) {
                viewBinding.llPhone.setVisibility(View.GONE);
                viewBinding.vSplitLineOfMobile.setVisibility(View.GONE);
            }

            userInfo = user;
            // The locally picked avatar wins over the server URL for as long as imagePath is set.
            if (!TextUtils.isEmpty(imagePath)) {
                GlideUtil.setImageHeader(viewBinding.ivHead, imagePath);
            } else {
                GlideUtil.setImageHeader(viewBinding.ivHead, userInfo.getAvatar());
            }

            viewBinding.tvName.setText(userInfo.getUsername());

            String mobile = userInfo.getMobile();
            // Only a number that passes the phone check is masked; any other value is shown as is.
            if (StringUtils.isPhone(mobile)) {
                mobile = StringUtils.hidePhone4(mobile);
            }
            viewBinding.tvPhone.setText(mobile);

            // translateAuthState returns, in order, a string resource id, a color resource id and
            // a background drawable, which are cast as such.
            Object[] stateText = Regular.translateAuthState(String.valueOf(user.getAuthentication()));
            viewBinding.tvAuth.setText(getResources().getString((int) stateText[0]));
            viewBinding.tvAuth.setTextColor(getResources().getColor((int) stateText[1]));
            viewBinding.tvAuth.setBackground((Drawable) stateText[2]);

            // The student row is hidden for every loaded profile.
            viewBinding.llStudent.setVisibility(View.GONE);

            if (TextUtils.equals("1", userInfo.getWechatIsBinding())) {
                viewBinding.tvWechatName.setText("已绑定");
                viewBinding.tvWechatName.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.shape_bg_group_type_green));
                viewBinding.tvWechatName.setTextColor(ContextCompat.getColor(mActivity, R.color.group_type_green));
            } else {
                viewBinding.tvWechatName.setText("未绑定");
                viewBinding.tvWechatName.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.shape_bg_group_type_red));
                viewBinding.tvWechatName.setTextColor(ContextCompat.getColor(mActivity, R.color.group_type_prepare_lesson));
            }

            viewBinding.tvSex.setText(Utils.StringUtil.buildString(Regular.getGenderString(String.valueOf(userInfo.getSex()))));
            viewBinding.tvBirthday.setText(Utils.StringUtil.buildString(userInfo.getBirthDate()));

            viewBinding.tvAddress.setText(Regular.getMyArea());
            // Gravity can only be chosen after layout, so a one-shot pre-draw listener checks the
            // line count and left-aligns wrapped text.
            viewBinding.tvAddress.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // The listener removes itself first so it runs once per load and does not pile
                    // up on later reloads.
                    viewBinding.tvAddress.getViewTreeObserver().removeOnPreDrawListener(this);
                    if (viewBinding.tvAddress.getLineCount() > 1) {
                        viewBinding.tvAddress.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                    }
                    // Returning true lets the current frame draw.
                    return true;
                }
            });
            viewBinding.tvNickName.setText(userInfo.getNickName());

        } else {
            // A null profile ends the screen with a message, when a host activity exists.
            if (getActivity() != null) {
                showMessage(null);
                getActivity().finish();
            }
        }
    }

    @Override
    public void onGetOriData(List<GetSysRegionTreeBean> oriData) {
        // The stored wheel indexes walk the raw tree: province at provinceIndex, its child at
        // cityIndex, and that child's child at areaIndex; the same path gives both the codes and
        // the names sent in updateArea.
        Regular.getArea(oriData.get(provinceIndex).getRegionName(),
                oriData.get(provinceIndex).getChildren().get(cityIndex).getRegionName(),
                oriData.get(provinceIndex).getChildren().get(cityIndex).getChildren().get(areaIndex).getRegionName());
        setUserInfoPresenter.updateArea(
                oriData.get(provinceIndex).getRegionCode(),
                oriData.get(provinceIndex).getChildren().get(cityIndex).getRegionCode(),
                oriData.get(provinceIndex).getChildren().get(cityIndex).getChildren().get(areaIndex).getRegionCode(),
                oriData.get(provinceIndex).getRegionName(),
                oriData.get(provinceIndex).getChildren().get(cityIndex).getRegionName(),
                oriData.get(provinceIndex).getChildren().get(cityIndex).getChildren().get(areaIndex).getRegionName()
        );
    }

    @Override
    public void onUpdateFail() {
    }

    @Override
    public void onGetCityData(Map<Integer, List> cityData) {
        // The picker receives the levels in key order 1, 2, 3, matching the layout described at
        // cityData.
        hideLoading();
        optionsPicker.setPicker(cityData.get(1), cityData.get(2), cityData.get(3));
        this.cityData = cityData;
        // The data can arrive after the user has left the screen, so the picker opens only while
        // the fragment is visible.
        if (isVisible()) {
            setCitySelection();
            optionsPicker.show();
        }
    }

    /**
     * 加载框
     */
    @Override
    public void showLoading() {
        // The spinner belongs to the host activity; a host that does not implement LoadingMvpView
        // shows none.
        if (getActivity() instanceof LoadingMvpView) {
            ((LoadingMvpView) getActivity()).showLoadingView();
        }
    }

    /**
     * 加载框
     */
    @Override
    public void hideLoading() {
        if (getActivity() instanceof LoadingMvpView) {
            ((LoadingMvpView) getActivity()).hideLoadingView();
        }
    }

    public final void requestPhotoPermission() {
        String[] permissions = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        // All three permissions must be held; otherwise they are requested with request code 999,
        // which onRequestPermissionsResult matches.
        if (checkPermissions(permissions)) {
            showPhotoMenu();
        } else {
            requestPermissions(getString(R.string.CAMERA_PERMISSION_PROMPT),
                    999, permissions);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Rechecks the permissions themselves rather than reading grantResults, and opens the menu
        // only when all three are held.
        if (requestCode == 999 && checkPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showPhotoMenu();
        }
    }

    @Override
    public void bindSuccess() {
        showMessage("绑定成功");
        // Reload so the bound state and its badge are redrawn.
        userInfoPresenter.getMyInfo();
    }

    @Override
    public void unBindSuccess() {

    }

    @Override
    public void onSetUserInfoSuccess() {
        // Each successful edit reloads the profile, so the shown values come from the server.
        userInfoPresenter.getMyInfo();
    }
}
