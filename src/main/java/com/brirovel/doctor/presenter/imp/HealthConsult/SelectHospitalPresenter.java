/*
 * Requests one page of hospitals filtered by city, area and search text, and passes the parsed
 * result to the view. Unlike the area presenter, the constructor sends nothing; a request happens
 * only when getData is called.
 */
package com.brirovel.doctor.presenter.imp.HealthConsult;

import com.brirovel.doctor.entity.healthconsult.HospitalListBean;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.presenter.contract.HealthConsult.SelectHospitalContract;
import com.brirovel.doctor.util.Utils;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import rx.Observable;

public class SelectHospitalPresenter implements SelectHospitalContract.Presenter {

    private final SelectHospitalContract.View view;

    public SelectHospitalPresenter(SelectHospitalContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void finish() {

    }

    @Override
    public void start() {

    }

    @Override
    public void getData(int pageIndex,int pageSize,String search,String city ,String  area) {

        GetApi getApi=new GetApi() {
            @Override
            public Observable getObservable(HttpGetService requestBodyHttpService) {

                // The argument order differs from getData's: city and area come before the search
                // text.
                return requestBodyHttpService.getHospitialLists(pageIndex,pageSize,city,area,search);
            }
        };

        // The cast requires the view's context to be an RxAppCompatActivity.
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(),getApi,HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
                    @Override
                    public void onNext(HttpResult Data) {
                        // Only code 200 is parsed; any other code gives the view null, and no
                        // message is shown.
                        if (Data.getCode()==200){
                            HospitalListBean hospitalListBean= Utils.parseObjectToEntry(Data.getData(),HospitalListBean.class);

                            view.setData(hospitalListBean);
                        }else{
                            view.setData(null);

                        }


                    }
                });
    }
}
