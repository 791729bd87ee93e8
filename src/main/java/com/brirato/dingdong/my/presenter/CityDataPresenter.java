/*
 * Loads the region tree through baseInfoModel and reshapes it for a three-level picker, or hands
 * the raw tree to the view. prepareData flattens the tree into a map keyed 1, 2 and 3: province
 * names, per-province city names, and per-province per-city district names. The lists share
 * indexes, so entry [i][c] in level 3 holds the districts of city c in province i. The work is
 * subscribed on an IO thread and the result is delivered on the main thread, with the loading
 * indicator shown before and hidden after. parseData separately turns a JSON array string into
 * CityJsonBean entries with Gson.
 */
package com.brirato.dingdong.my.presenter;

import com.google.gson.Gson;
import com.brirato.dingdong.my.bean.CityJsonBean;
import com.brirato.dingdong.my.mvpview.CityDataMVPView;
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

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;

public class CityDataPresenter extends BasePresenter<CityDataMVPView> implements ICityDataPresenter {

    /**
     * Set by CityDataPresenter_mvp_injector. It must be injected before prepareData or getOriData
     * is called.
     */
    public BaseInfoModel baseInfoModel;

    public CityDataPresenter(CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
    }


    @Override
    public void prepareData() {

        // Hidden again in both the success path and the error path.
        getMvpView().showLoading();
        Disposable disposable = Observable.create(new ObservableOnSubscribe<Map<Integer, List>>() {

            @Override
            public void subscribe(@NotNull ObservableEmitter<Map<Integer, List>> emitter)
                    throws Exception {

                // Key 1 holds the province names, key 2 the city lists per province, and key 3 the
                // district lists per city per province.
                final Map<Integer, List> regionMap = new HashMap<>();
                baseInfoModel.getSysRegionTree(new CompatContinuation<List<? extends GetSysRegionTreeBean>>() {

                    @Override
                    public void resume(List<? extends GetSysRegionTreeBean> regionBean) {

                        ArrayList<List<String>> regionOptions = new ArrayList<>();
                        ArrayList<List<List<String>>> regionDisOptions = new ArrayList<>();
                        // When the tree is null the map is emitted empty, so the view receives a
                        // map with no keys.
                        if (regionBean != null) {

                            List<String> firOptions = new ArrayList<>();
                            for (GetSysRegionTreeBean rt : regionBean) {
                                firOptions.add(rt.getRegionName());
                            }

                            regionMap.put(1, firOptions);

                            for (int i = 0; i < regionBean.size(); i++) {
                                //该省的市级数据
                                ArrayList<String> secOptions = new ArrayList<>();
                                //该省的区级数据
                                ArrayList<List<String>> disData = new ArrayList<>();

                                // The null check is inside the loop condition, so a province
                                // without children still adds empty city and district lists. This
                                // keeps the indexes of all three levels aligned.
                                for (int c = 0;
                                     regionBean.get(i).getChildren() != null
                                             && c < regionBean.get(i).getChildren().size();
                                     c++) {

                                    //该市的县级数据
                                    ArrayList<String> disItemData = new ArrayList<>();


                                    secOptions.add(regionBean.get(i).getChildren().get(c).getRegionName());

                                    if (regionBean.get(i).getChildren().get(c).getRegionName() != null
                                            && regionBean.get(i).getChildren().get(c).getChildren() != null
                                            && regionBean.get(i).getChildren().get(c).getChildren().size() != 0) {

                                        for (int ch = 0; ch < regionBean.get(i).getChildren().get(c).getChildren().size(); ch++) {
                                            disItemData.add(regionBean.get(i).getChildren().get(c).getChildren().get(ch).getRegionName());
                                        }

                                    } else {

                                        // A city with no named districts gets a single empty
                                        // string, so its district list is never empty. For
                                        // example, a city whose children are null yields [""].
                                        disItemData.add("");
                                    }

                                    disData.add(disItemData);
                                }

                                regionOptions.add(secOptions);
                                regionDisOptions.add(disData);
                            }

                            regionMap.put(2, regionOptions);
                            regionMap.put(3, regionDisOptions);

                        }

                        // Emitted from inside the model callback, so it runs on whatever thread
                        // calls resume.
                        emitter.onNext(regionMap);
                        emitter.onComplete();
                    }
                });
            }
        }).observeOn(AndroidSchedulers.mainThread())
           .subscribeOn(Schedulers.io()).subscribe(new Consumer<Map<Integer, List>>() {
            // Runs on the main thread and passes the finished map to the view before hiding the
            // loading indicator.
            @Override
            public void accept(Map<Integer, List> mapList) throws Exception {

                getMvpView().onGetCityData(mapList);
                getMvpView().hideLoading();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

                getMvpView().hideLoading();
                // Any error in the chain hides the loading indicator and shows the view a generic
                // message asking the user to retry later.
                getMvpView().onError("获取地区列表失败，请稍后重试");
            }
        });
        // Tracked so the subscription is disposed together with the presenter's other work.
        mDisposable.add(disposable);
    }

    @SuppressWarnings("ALL")
    @Override
    public void getOriData() {

        // Uses no Rx threading and no loading indicator. The raw tree goes straight to the view,
        // but only if a view is attached when the callback runs.
        baseInfoModel.getSysRegionTree(new CompatContinuation<List<? extends GetSysRegionTreeBean>>() {

            @Override
            public void resume(List<? extends GetSysRegionTreeBean> overallData) {

                if (getMvpView() != null) {
                    // The unchecked cast from the wildcard list is covered by the SuppressWarnings
                    // annotation.
                    getMvpView().onGetOriData((List<GetSysRegionTreeBean>) overallData);
                }
            }
        });
    }

    /**
     * Parses each array element separately with Gson. If anything throws, such as invalid JSON or
     * a non-object element, parsing stops and the entries read so far are returned. An unparseable
     * string gives an empty list.
     */
    public ArrayList<CityJsonBean> parseData(String result) {//Gson 解析
        ArrayList<CityJsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                CityJsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), CityJsonBean.class);
                detail.add(entity);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return detail;
    }
}
