/*
 * Lets the user view and change gender, birthday and area on a three-row list. Each row is tagged
 * with a flag (SEX, BIRTHDAY, AREA) that the click handler uses to choose a dialog. Gender uses a
 * bottom list popup, birthday a date picker built on first use, and area a three-level options
 * picker whose lists arrive through onGetCityData. Each choice records pendingFlag and
 * pendingValue and then asks the set-user-info presenter to save it; only onSetUserInfoSuccess
 * writes the value into its field and refreshes the rows through updateInfo. Area choices take an
 * extra round trip, because onGetOriData first turns the chosen wheel positions into region names
 * and codes.
 */
package com.brirato.dingdong.ui.main.my.userinfo.basic;

import com.brirato.dingdong.my.mvpview.CityDataMVPView;
import com.brirato.dingdong.my.presenter.CityDataPresenter;
import com.brirato.dingdong.my.presenter.ICityDataPresenter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.brirato.dingdong.R;
import com.brirato.dingdong.base.IBaseActivity;
import com.brirato.dingdong.biz.Regular;
import com.brirato.dingdong.biz_user.SetUserInfoPresenter;
import com.brirato.dingdong.biz_user.ISetUserInfoPresenter;
import com.brirato.dingdong.databinding.ActivityBasicInfoBinding;
import com.brirato.dingdong.dialog.bean.MenuItem;
import com.brirato.dingdong.dialog.BottomSelectListPop;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_net.network.bean.GetSysRegionTreeBean;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class BasicInfoActivity extends IBaseActivity<ActivityBasicInfoBinding> implements CityDataMVPView, View.OnClickListener, ISetUserInfoPresenter.SetUserInfoMVPView {

    /**
     * Picker lists keyed 1 for provinces, 2 for cities and 3 for districts, as passed to
     * setPicker. The field stays null until onGetCityData runs, and area selections are ignored
     * while it is null.
     */
    private Map<Integer, List> map;
    private ICityDataPresenter cityDataPresenter;
    private ISetUserInfoPresenter iSetUserInfoPresenter;
    /**
     * Wheel indexes of the last confirmed area selection. The picker listener stores them, and
     * onGetOriData reads them later when the region tree comes back.
     */
    private int provincePosition;
    private int cityPosition;
    private int districtPosition;
    private OptionsPickerView pvCustomOptions;
    /**
     * Filled in initView as female then man, so the popup index sent to updateSex is 0 for female
     * and 1 for man.
     */
    private List<String> genderList = new ArrayList<>();
    /**
     * Row flags. None of them is 0, which onSetUserInfoSuccess uses to mean that no request is
     * pending.
     */
    private final int SEX = 1;
    private final int BIRTHDAY = 2;
    private final int AREA = 3;

    // The row flag and value of the last request sent; applied to its field only on success.
    private int pendingFlag;
    private String pendingValue;

    // Injected from the "GENDER" intent extra
    String gender;

    // Injected from the "BIRTHDAY" intent extra
    String birthday;

    // Injected from the "AREA" intent extra
    String area;

    @Override
    public ActivityBasicInfoBinding getViewBinding(LayoutInflater inflater) {
        return ActivityBasicInfoBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        setTitle(R.string.basie_info);
        // Built before prepareData is called, because onGetCityData hands its lists straight to
        // pvCustomOptions.
        prepareAreaPicker();

        cityDataPresenter = new CityDataPresenter(new CompositeDisposable());
        // Each presenter is attached to this view before any request, so its results can be
        // delivered back here.
        cityDataPresenter.onAttach(this);

        iSetUserInfoPresenter = new SetUserInfoPresenter(new CompositeDisposable());
        iSetUserInfoPresenter.onAttach(this);

        cityDataPresenter.prepareData();

        genderList.add(getString(R.string.female));
        genderList.add(getString(R.string.man));

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        viewBinding.rvBasicInfo.setLayoutManager(manager);

        List<BasicInfoData> list = new ArrayList<>();

        // The third argument is false for the gender and birthday rows once Regular.isRealAuth()
        // is true, while the area row always passes true. The click handler below likewise stops
        // opening the gender and birthday pickers in that case.
        list.add(new BasicInfoData(getResources().getString(R.string.gender), "", !Regular.isRealAuth(), SEX));
        list.add(new BasicInfoData(getResources().getString(R.string.birthday_no), "", !Regular.isRealAuth(), BIRTHDAY));
        list.add(new BasicInfoData(getResources().getString(R.string.area), "", true, AREA));

        BasicInfoAdapter basicInfoAdapter = new BasicInfoAdapter(list);
        viewBinding.rvBasicInfo.setAdapter(basicInfoAdapter);

        basicInfoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                if (FastClickUtil.isFastClick()) {
                    return;
                }

                // The row's flag, not its position, chooses the dialog, so reordering the rows
                // does not change which picker a row opens.
                int tag = basicInfoAdapter.getData().get(position).getFlag();
                if (tag == SEX) {
                    if (!Regular.isRealAuth()) {
                        showGenderPicker2();
                    }
                } else if (tag == BIRTHDAY) {
                    if (!Regular.isRealAuth()) {
                        showDatePicker();
                    }

                } else if (tag == AREA) {
                    // The picker's lists are filled only after onGetCityData has run.
                    if (pvCustomOptions != null) {
                        pvCustomOptions.show();
                    }
                }
            }
        });
        // Copies the current gender, birthday and area fields into the rows, which were created
        // with empty values above.
        updateInfo();

    }

    /**
     * Copies gender, birthday and area into their rows. The fields are assigned only when a
     * request succeeds, just before this runs.
     */
    private void updateInfo() {
        RecyclerView.Adapter adapter = viewBinding.rvBasicInfo.getAdapter();
        // Returns without changes if the list has no adapter yet; initView sets the adapter before
        // its own call here.
        if (adapter != null) {
            BasicInfoAdapter basicInfoAdapter = (BasicInfoAdapter) adapter;
            for (BasicInfoData basicInfoData : basicInfoAdapter.getData()) {
                if (basicInfoData.getFlag() == SEX) {
                    basicInfoData.setValue(gender);
                } else if (basicInfoData.getFlag() == BIRTHDAY) {
                    basicInfoData.setValue(birthday);
                } else if (basicInfoData.getFlag() == AREA) {
                    basicInfoData.setValue(area);
                }
            }
            // Rebinds every row so the new values show.
            basicInfoAdapter.notifyDataSetChanged();
        }
    }

    private void prepareAreaPicker() {
        // The select listener runs when returnData is called from the finish button below, and it
        // receives the province, city and district wheel indexes.
        pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // A selection made before onGetCityData has stored the map is dropped. Otherwise
                // the indexes are saved and the full region tree is fetched again, with its answer
                // arriving in onGetOriData.
                if (map != null) {
                    provincePosition = options1;
                    cityPosition = options2;
                    districtPosition = options3;
                    cityDataPresenter.getOriData();
                }
            }
        }).setLayoutRes(R.layout.dialog_pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                final TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (FastClickUtil.isFastClick()) {
                            return;
                        }
                        // returnData reports the current wheel positions to the select listener
                        // above before the dialog closes. The cancel button below only dismisses,
                        // so nothing is saved.
                        pvCustomOptions.returnData();
                        pvCustomOptions.dismiss();

                    }
                });

                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (FastClickUtil.isFastClick()) {
                            return;
                        }
                        pvCustomOptions.dismiss();
                    }
                });
            }
        }).setLineSpacingMultiplier(2.1f).build();
    }

    @Override
    public void onGetCityData(Map<Integer, List> map) {
        // The province, city and district lists go to the picker's three wheels. The map is kept
        // afterwards so the select listener knows the data has arrived.
        pvCustomOptions.setPicker(map.get(1), map.get(2), map.get(3));
        this.map = map;
    }

    @Override
    public void onGetOriData(List<GetSysRegionTreeBean> list) {
        // The pending flag and value are set before the request so that onSetUserInfoSuccess knows
        // which field to update. For example, indexes 2, 0, 3 read list.get(2) as the province,
        // its getChildren().get(0) as the city and that city's getChildren().get(3) as the
        // district.
        pendingFlag = AREA;
        pendingValue = Regular.getArea(list.get(provincePosition).getRegionName(),
                list.get(provincePosition).getChildren().get(cityPosition).getRegionName(),
                list.get(provincePosition).getChildren().get(cityPosition).getChildren().get(districtPosition).getRegionName());
        // The request takes the three region codes first, from province to district, then the same
        // three names in that order.
        iSetUserInfoPresenter.updateArea(list.get(provincePosition).getRegionCode(),
                list.get(provincePosition).getChildren().get(cityPosition).getRegionCode(),
                list.get(provincePosition).getChildren().get(cityPosition).getChildren().get(districtPosition).getRegionCode(),
                list.get(provincePosition).getRegionName(),
                list.get(provincePosition).getChildren().get(cityPosition).getRegionName(),
                list.get(provincePosition).getChildren().get(cityPosition).getChildren().get(districtPosition).getRegionName());
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }

    }

    private TimePickerView timePickerView;

    private void showDatePicker() {

        // The date picker is built once and reused, so its range, layout and listener are set only
        // on the first call. setType's six flags show only the year, month and day wheels.
        if (timePickerView == null) {
            Calendar startDate = Calendar.getInstance();
            // Calendar months count from zero, so the earliest selectable date is 1 February 1800.
            // The end date is the current moment, so no future birthday can be picked.
            startDate.set(1800, 1, 1);

            Calendar endDate = Calendar.getInstance();

            timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // The chosen date is saved as text, such as 2001-03-15 for 15 March 2001, and
                    // the same text is kept as the pending value.
                    pendingFlag = BIRTHDAY;
                    pendingValue = TimeUtils.date2String(date, "yyyy-MM-dd");
                    iSetUserInfoPresenter.updateBirthday(pendingValue);
                }
            })
                    .setRangDate(startDate, endDate)
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setLayoutRes(R.layout.dialog_timepickerview_custom_options, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                            final TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                            tvSubmit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (FastClickUtil.isFastClick()) {
                                        return;
                                    }
                                    // Finish reports the chosen date to onTimeSelect, while cancel
                                    // below only closes the dialog.
                                    timePickerView.returnData();
                                    timePickerView.dismiss();
                                }
                            });

                            ivCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (FastClickUtil.isFastClick()) {
                                        return;
                                    }
                                    timePickerView.dismiss();
                                }
                            });
                        }
                    })
                    .build();
            // Sets the wheels to today's date, only on the first build, since this whole block
            // runs once.
            timePickerView.setDate(Calendar.getInstance());
        }

        timePickerView.show();
    }

    private void showGenderPicker2() {

        List<MenuItem> items = new ArrayList<>();
        // Each popup entry carries its list index as text, in genderList order.
        for (int i = 0; i < genderList.size(); i++) {
            items.add(new MenuItem(genderList.get(i), String.valueOf(i)));
        }

        BottomSelectListPop pop = new BottomSelectListPop(mActivity, items, 21);
        pop.setClickListener(new BottomSelectListPop.OnSelectListener() {
            @Override
            public void onSelectItem(int index) {
                // A negative index returns without saving anything.
                if (index < 0) {
                    return;
                }

                pendingFlag = SEX;
                pendingValue = genderList.get(index);
                // The save request takes the index (0 female, 1 man) rather than the display text;
                // the text is kept only as the pending value for the row.
                iSetUserInfoPresenter.updateSex(index);

            }
        });

        new XPopup.Builder(mActivity)
                .asCustom(pop)
                .show();

    }

    @Override
    public void onSetUserInfoSuccess() {
        // Writes the value from the last request into its matching field.
        if (pendingFlag == SEX) {
            gender = pendingValue;
        } else if (pendingFlag == BIRTHDAY) {
            birthday = pendingValue;
        } else if (pendingFlag == AREA) {
            area = pendingValue;
        }
        // Resetting to 0, which matches no row flag, means a further success before the next
        // request changes no field.
        pendingFlag = 0;
        updateInfo();
    }
}
