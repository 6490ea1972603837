/*
 * Company-information tab inside JobFulltimeForCompanyActivity. On view setup it reads the company
 * id from that activity and asks CompanyDetailPresenter to load the details. The result fills this
 * fragment's intro, address and photo banner. It also pushes the name, the scale/industry text,
 * the logo and the job-count tab text back into the host activity, so the fragment works only when
 * hosted there.
 */
package com.tordavel.qingniansupin.ui.student.job_fulltime;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.CompanyInfoDetailBean;
import com.tordavel.qingniansupin.ui.base.BaseFragment;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.GlideImageLoader;

public class JobFulltimForCompanyInfoFragment extends BaseFragment implements CompanyDetailView
{
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.company_intro_txt)
    TextView companyIntroTxt;
    @BindView(R.id.company_address_txt)
    TextView companyAddressTxt;
    private String companyId;

    @Override
    public BasePresenter createPresenter() {
        // The presenter built here is the one initViews later casts to CompanyDetailPresenter to
        // start the load.
        return buildPresenter();
    }
    public CompanyDetailPresenter buildPresenter()
    {
        return new CompanyDetailPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_job_fulltime_forcompany_info;
    }

    @Override
    protected void initViews() {
        // The cast fails with a ClassCastException if the fragment is attached to any other
        // activity.
        companyId = ((JobFulltimeForCompanyActivity)getActivity()).getCompanyId();
        ((CompanyDetailPresenter) presenter).loadCompanyDetail(companyId);
    }

    @Override
    public void showCompanyDetailError(String companyId, String msg)
    {
        // Failures only show the message as a toast, and the views keep whatever they held.
        showShortToast(msg);
    }


    @Override
    public void showCompanyDetail(String companyId, CompanyInfoDetailBean companyInfoDetailBean)
    {
        companyIntroTxt.setText(companyInfoDetailBean.company.intro);
        companyAddressTxt.setText(companyInfoDetailBean.company.address);
        ((JobFulltimeForCompanyActivity)getActivity()).setCompanyName(companyInfoDetailBean.company.name);
        ((JobFulltimeForCompanyActivity)getActivity()).setCompanyContent(companyInfoDetailBean.company.scale+"/"+companyInfoDetailBean.company.industry_label);
        // The logo is loaded into the host activity's portrait image view, not into a view of this
        // fragment.
        Glide.with(context)
                .load(companyInfoDetailBean.company.logo)
                .into(((JobFulltimeForCompanyActivity)getActivity()).getEmployeePortraitImage());
        // The banner appears only when the company has at least one image, rotating every 2000 ms
        // with centred circle indicators. An empty list hides it entirely.
        if(companyInfoDetailBean.company.imgs.size() > 0) {
            banner.setVisibility(View.VISIBLE);
            banner.setImages(companyInfoDetailBean.company.imgs);
            banner.setImageLoader(new GlideImageLoader());
            banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
            banner.setIndicatorGravity(BannerConfig.CENTER);
            banner.setDelayTime(2000);
            banner.start();
        }else {
            banner.setVisibility(View.GONE);
        }

        ((JobFulltimeForCompanyActivity)getActivity()).setJobTabText("热招职位（"+companyInfoDetailBean.company.job_number+"）");
    }
}
