/*
 * Loads the region tree from baseInfoModel and reshapes it for a three-level picker. prepareData
 * shows loading, flattens the tree into province, city and district name lists inside an
 * observable subscribed on the io scheduler, and delivers the map to onGetCityData on the main
 * thread before hiding loading. getOriData fetches the same tree again and hands it unchanged to
 * onGetOriData. The constructor does not set baseInfoModel;
 * CityDataPresenter_mvp_injector.injectMVPAttr must fill it before either request. parseData
 * separately turns a JSON array string into CityJsonBean objects.
 */
package com.brirato.dingdong.ui.main.my.userinfo.basic;

import com.google.gson.Gson;
import com.brirato.dingdong.model.BaseInfoModel;
import com.brirato.dingdong.ui.main.my.userinfo.basic.bean.CityJsonBean;
import com.brirato.dingdong.util.CompatContinuation;
import com.taltatia.library_base.base.BasePresenter;
import com.taltatia.library_net.network.bean.GetSysRegionTreeBean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class CityDataPresenter extends BasePresenter<CityDataMVPView> implements ICityDataPresenter {

    @Override
    public void prepareData() {
        getMvpView().showLoading();

        // The work inside create runs on the io scheduler through subscribeOn, and the results
        // reach the consumers on the main thread through observeOn.
        Disposable disposable = Observable.create(new ObservableOnSubscribe<Map<Integer, List>>() {
            @Override
            public void subscribe(ObservableEmitter<Map<Integer, List>> emitter) throws Exception {
                // In the map, key 1 holds province names, key 2 holds one city list per province,
                // and key 3 holds, for each province, one district list per city. For example,
                // province A with cities B (districts C, D) and E (no districts) gives 1 → [A], 2
                // → [[B, E]], 3 → [[[C, D], [""]]].
                Map<Integer, List> map = new HashMap<>();
                baseInfoModel.getSysRegionTree(new CompatContinuation<List<? extends GetSysRegionTreeBean>>() {
                    @Override
                    public void resume(List<? extends GetSysRegionTreeBean> data) {
                        List<List<String>> cities = new ArrayList<>();
                        List<List<List<String>>> districts = new ArrayList<>();
                        // With null data the map is emitted empty, so map.get on any key returns
                        // null to the view.
                        if (data != null) {
                            List<String> provinces = new ArrayList<>();
                            for (GetSysRegionTreeBean bean : data) {
                                provinces.add(bean.getRegionName());
                            }
                            map.put(1, provinces);
                            for (int i = 0; i < data.size(); i++) {
                                ArrayList<String> city = new ArrayList<>();
                                ArrayList<List<String>> district = new ArrayList<>();
                                // A province whose children are null gets an empty city list,
                                // which keeps the cities and districts lists aligned by index with
                                // the provinces.
                                for (int j = 0; data.get(i).getChildren() != null
                                        && j < data.get(i).getChildren().size(); j++) {
                                    city.add(data.get(i).getChildren().get(j).getRegionName());
                                    ArrayList<String> provinceDistrict = new ArrayList<>();
                                    // A city with no name or no districts gets a single empty
                                    // string, so every city still has one district entry.
                                    if (data.get(i).getChildren().get(j).getRegionName() == null
                                            || data.get(i).getChildren().get(j).getChildren() == null
                                            || data.get(i).getChildren().get(j).getChildren().size() == 0) {
                                        provinceDistrict.add("");
                                    } else {
                                        for (int k = 0; k < data.get(i).getChildren().get(j).getChildren().size(); k++) {
                                            provinceDistrict.add(data.get(i).getChildren().get(j).getChildren().get(k).getRegionName());
                                        }
                                    }
                                    district.add(provinceDistrict);
                                }
                                cities.add(city);
                                districts.add(district);
                            }
                            map.put(2, cities);
                            map.put(3, districts);
                        }
                        emitter.onNext(map);
                        emitter.onComplete();
                    }
                });
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Map<Integer, List>>() {
                    @Override
                    public void accept(Map<Integer, List> map) throws Exception {
                        getMvpView().onGetCityData(map);
                        getMvpView().hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    // Any error raised in the chain hides loading and reports a fixed message
                    // through onError instead of delivering a map.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getMvpView().hideLoading();
                        getMvpView().onError("城市数据解析错误");
                    }
                });
        // Added to mDisposable so this subscription is tracked with the presenter's other
        // subscriptions.
        mDisposable.add(disposable);
    }

    /**
     * Null until the injector assigns it, and both requests dereference it.
     */
    BaseInfoModel baseInfoModel;

    public CityDataPresenter(CompositeDisposable manager) {
        super(manager);
    }

    @Override
    public void getOriData() {
        baseInfoModel.getSysRegionTree(new CompatContinuation<List<? extends GetSysRegionTreeBean>>() {
            @Override
            public void resume(List<? extends GetSysRegionTreeBean> data) {
                // Delivery is skipped when getMvpView() is null, for example if the view has been
                // detached while the tree was loading. The list is cast from the wildcard type to
                // the interface's parameter type.
                if (getMvpView() != null)
                    getMvpView().onGetOriData((List<GetSysRegionTreeBean>) data);
            }
        });
    }

    /**
     * Parses each element with Gson. On any exception the stack trace is printed and the beans
     * parsed so far are returned, so a bad string yields an empty or partial list rather than an
     * error.
     */
    public ArrayList<CityJsonBean> parseData(String result) {//Gson 解析
        ArrayList<CityJsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // optJSONObject gives null for an element that is not an object, and the toString
                // call on it then throws into the catch below.
                CityJsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), CityJsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }
}
