/*
 * Fetches one full-time job by id and hands the result to a FulltimeJobDetailView. A single POST
 * carries only the id. Its callback checks the response status and then calls either showJobDetail
 * or showErrorMessage.
 */
package com.tordavel.qingniansupin.ui.company.release_fulltimejob;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.FulltimeJobDetailBean;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

public class FulltimeJobDetailPresenter extends BasePresenter<FulltimeJobDetailView>{


    public void loadJobDetail(String id){
        OkGo.<BaseResponse<FulltimeJobDetailBean>>post("http://api.example/fulltime/job/detail")
                .tag(this)
                .params("id",id)
                .execute(new BaseCallback<BaseResponse<FulltimeJobDetailBean>>(view,true){
                    @Override
                    public void onSuccess(Response<BaseResponse<FulltimeJobDetailBean>> response) {
                        // Unlike the create presenter's error path, this one passes the raw status
                        // string to the view along with the message, so the view can respond
                        // differently to different failure codes.
                        if (ResponseUtils.isSuccess(response.body().status)){
                            view.showJobDetail(response.body().info,response.body().data);
                        }else {
                            view.showErrorMessage(response.body().status,response.body().info);
                        }
                    }
                });
    }
}
