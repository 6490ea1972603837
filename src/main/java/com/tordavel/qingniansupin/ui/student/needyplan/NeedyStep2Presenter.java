/*
 * Drives the second application step: it submits the step's data, loads a relatives option list,
 * and loads a district tree that it flattens into three parallel lists for a province, city and
 * region picker. Results go to NeedyStep2View. The district reply may come from OkGo's cache
 * instead of the network, and both routes feed processDistricts, which rebuilds the three list
 * fields from scratch on each call.
 */
package com.tordavel.qingniansupin.ui.student.needyplan;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.CommonRelativesBean;
import com.tordavel.qingniansupin.bean.DistrictBean;
import com.tordavel.qingniansupin.bean.NeedyUpdateStep1Bean;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

import java.util.ArrayList;

public class NeedyStep2Presenter extends BasePresenter<NeedyStep2View> {

    /**
     * The three fields share indexes: provinces.get(i) has its cities in cities.get(i), and the
     * regions of city j of that province are in regions.get(i).get(j).
     */
    private ArrayList<DistrictBean.Province> provinces=new ArrayList<>();
    private ArrayList<ArrayList<DistrictBean.Province.City>> cities=new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<DistrictBean.Province.City.Region>>> regions=new ArrayList<>();

    /**
     * Sends the step payload string with the application id; on success the reply is decoded into
     * the same bean type as step one.
     */
    public void submitStep2(String datas, String apply_id) {
        OkGo.<BaseResponse<NeedyUpdateStep1Bean>>post("http://api.example/needy/apply/step2")
                .tag(this)
                .params("datas", datas)
                .params("apply_id", apply_id)
                .execute(new BaseCallback<BaseResponse<NeedyUpdateStep1Bean>>(view, true) {
                    @Override
                    public void onSuccess(Response<BaseResponse<NeedyUpdateStep1Bean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            view.showStep2Result(response.body().info, response.body().data);
                        } else {
                            view.showError(response.body().info);
                        }
                    }
                });
    }


    /**
     * Unlike the other requests here, its callback is built with the no-argument BaseCallback
     * constructor.
     */
    public void requestRelatives() {
        OkGo.<BaseResponse<CommonRelativesBean>>post("http://api.example/core/common/request-data-by-relatives")
                .tag(this)
                .execute(new BaseCallback<BaseResponse<CommonRelativesBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CommonRelativesBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            view.showRelatives(response.body().info, response.body().data);
                        } else {
                            view.showError(response.body().info);
                        }
                    }
                });
    }


    /**
     * Cached under the key "district" with IF_NONE_CACHE_REQUEST, so OkGo serves a stored reply
     * when one exists and goes to the network only when none does.
     */
    public void requestDistricts() {
        OkGo.<BaseResponse<DistrictBean>>post("http://api.example/core/common/request-data-by-district")
                .tag(this)
                .cacheKey("district")
                .cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                .execute(new BaseCallback<BaseResponse<DistrictBean>>(view, true) {
                    @Override
                    public void onSuccess(Response<BaseResponse<DistrictBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            processDistricts(response.body().data);
                        } else {
                            view.showError(response.body().info);
                        }
                    }

                    // Handles the cached copy exactly like a network reply, so the picker is
                    // filled either way; the super call runs BaseCallback's own cache handling
                    // first.
                    @Override
                    public void onCacheSuccess(Response<BaseResponse<DistrictBean>> response) {
                        super.onCacheSuccess(response);
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            processDistricts(response.body().data);
                        } else {
                            view.showError(response.body().info);
                        }
                    }
                });
    }

    /**
     * Walks provinces, then each province's cities, then each city's regions, copying them into
     * the nested lists. Example: a province with two cities, the first with three regions and the
     * second with none, yields cities.get(i) of size 2 and regions.get(i) of [[r1, r2, r3],
     * [null]]. Each province's items list must be non-null.
     */
    public void processDistricts(DistrictBean districtBean) {
        view.showLoading();

        // provinces becomes the bean's own list, while cities and regions start as new lists, so a
        // repeated call does not append to earlier results.
        provinces=districtBean.districts;
        cities=new ArrayList<>();
        regions=new ArrayList<>();

        for(int i=0;i<provinces.size();i++){
            ArrayList<DistrictBean.Province.City> cityList=new ArrayList<>();
            ArrayList<ArrayList<DistrictBean.Province.City.Region>> regionList=new ArrayList<>();
            for(int j=0;j<provinces.get(i).items.size();j++){
                cityList.add(provinces.get(i).items.get(j));
                ArrayList<DistrictBean.Province.City.Region> thirdList=new ArrayList<>();
                // A city without regions still gets one (null) entry
                if(provinces.get(i).items.get(j).items==null||provinces.get(i).items.get(j).items.size()==0){
                    // The placeholder gives that city a region list of size 1 instead of 0.
                    thirdList.add(null);
                }else {
                    for(int k=0;k<provinces.get(i).items.get(j).items.size();k++){
                        thirdList.add(provinces.get(i).items.get(j).items.get(k));
                    }
                }
                regionList.add(thirdList);
            }
            cities.add(cityList);
            regions.add(regionList);
        }

        // The view gets all three lists only after the whole tree is built, between showLoading
        // and hideLoading.
        view.showDistricts(provinces,cities,regions);

        view.hideLoading();
    }

}
