/*
 * Fetches full-time position type data for the job release screens and hands each server reply to
 * a PositionTypeView. Both requests are OkGo POSTs tagged with this presenter, and both follow one
 * pattern. A reply whose status passes ResponseUtils.isSuccess goes to the matching show method
 * with its info text and data. Any other reply goes to showMessage with the info text. The type
 * catalogue request is cached, so a stored copy can reach the view without a network round trip.
 */
package com.tordavel.qingniansupin.ui.company.release_fulltimejob;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.PostRequest;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.FulltimePositionTypeBean;
import com.tordavel.qingniansupin.bean.FulltimePositiontypeBySeachBean;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

import java.util.ArrayList;

public class PositionTypePresenter extends BasePresenter<PositionTypeView> {
    /**
     * Nested holders shaped for a three-level picker: one list of top-level position types, a list
     * of second-level items for each of them, and a list of third-level items for each
     * second-level item.
     */
    private ArrayList<FulltimePositionTypeBean.position_typesEntity> positionTypes = new ArrayList<FulltimePositionTypeBean.position_typesEntity>();
    private ArrayList<ArrayList<FulltimePositionTypeBean.position_typesEntity.second_level_itemsEntity>> secondLevelItems = new ArrayList<ArrayList<FulltimePositionTypeBean.position_typesEntity.second_level_itemsEntity>>();
    private ArrayList<ArrayList<ArrayList<FulltimePositionTypeBean.position_typesEntity.second_level_itemsEntity.three_level_itemsEntity>>> threeLevelItems = new ArrayList<ArrayList<ArrayList<FulltimePositionTypeBean.position_typesEntity.second_level_itemsEntity.three_level_itemsEntity>>>();

    /**
     * Sends the search text as the "key" form field. The empty boolean array fills OkGo's optional
     * varargs flag, so the library default for that parameter applies.
     */
    public void searchPositionType(String key) {
        ((PostRequest) ((PostRequest) OkGo.post("http://api.example/core/common/retrieval-by-position-type-fulltime")
                .tag(this)).params("key", key, new boolean[0]))
                .execute(new BaseCallback<BaseResponse<FulltimePositiontypeBySeachBean>>(view, true) {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<BaseResponse<FulltimePositiontypeBySeachBean>> response) {

                        if (ResponseUtils.isSuccess(response.body().status)) {
                            PositionTypePresenter.this.view.showSearchResult(response.body().info, response.body().data);
                        } else {
                            PositionTypePresenter.this.view.showMessage(response.body().info);
                        }

                    }
                });
    }

    /**
     * Uses cache key "fulltimePositiontype" with IF_NONE_CACHE_REQUEST. When a stored copy exists,
     * OkGo answers from it through onCacheSuccess. It goes to the network, answering through
     * onSuccess, only when nothing is stored.
     */
    public void loadPositionTypes() {
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post("http://api.example/core/common/request-data-by-position-type-fulltime")
                .tag(this)).cacheKey("fulltimePositiontype")).cacheMode(CacheMode.IF_NONE_CACHE_REQUEST))
                .execute(new BaseCallback<BaseResponse<FulltimePositionTypeBean>>(view, true) {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<BaseResponse<FulltimePositionTypeBean>> response) {
                         if (ResponseUtils.isSuccess(response.body().status)) {
                            PositionTypePresenter.this.view.showPositionTypes(response.body().info, response.body().data);
                        } else {
                            PositionTypePresenter.this.view.showMessage(response.body().info);
                        }

                    }

                    @Override
                    public void onCacheSuccess(com.lzy.okgo.model.Response<BaseResponse<FulltimePositionTypeBean>> response) {
                        // The parent callback runs first, then the cached reply is routed exactly
                        // like a network reply, so the view cannot tell the two apart.
                        super.onCacheSuccess(response);
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            PositionTypePresenter.this.view.showPositionTypes(response.body().info, response.body().data);
                        } else {
                            PositionTypePresenter.this.view.showMessage(response.body().info);
                        }
                    }

                    // Error handling is left entirely to BaseCallback.
                    @Override
                    public void onError(com.lzy.okgo.model.Response<BaseResponse<FulltimePositionTypeBean>> response) {
                        super.onError(response);
                    }
                });
    }

}
