/*
 * Loads the rooms for a given id and presents them to the view as a single group. The response
 * data is expected to be an object holding a list field, and its entries become the rooms of one
 * OfficeBean with a fixed label. No request runs until getData is called.
 */
package com.brirovel.doctor.presenter.imp.HealthConsult;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.entity.healthconsult.OfficeBean;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.presenter.contract.HealthConsult.SelectOfficeContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class SelectOfficePresenter implements SelectOfficeContract.Presenter {

    private final SelectOfficeContract.View view;

    public SelectOfficePresenter(SelectOfficeContract.View view) {
        this.view = view;
        this.view.setPresenter(this);

    }

    @Override
    public void start() {

    }

    @Override
    public void finish() {

    }

    @Override
    public void getData(String id) {

        GetApi getApi=new GetApi() {
            @Override
            public Observable getObservable(HttpGetService requestBodyHttpService) {
                // Paging is fixed at page 1 with size 100; no further pages are requested.
                return requestBodyHttpService.getHospitialOfficeLists(1,100,id);
            }
        };
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(),getApi,HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
                    @Override
                    public void onNext(HttpResult Data) {
                        if (Data.getCode()==200){
                            List<OfficeBean> officeBeans=new ArrayList<>();
                            OfficeBean officeBean=new OfficeBean();
                            officeBean.setName("全部科室");
                            // The rooms sit under the list key of a wrapping object, unlike
                            // SelectSuggestOfiicePresenter, where the data is the list itself.
                            JSONObject jsonObject=  Utils.parseObjectToEntry(Data.getData(),JSONObject.class);

                            List<OfficeBean.OfficeRoomBean> officeRoomBeans=  Utils.parseObjectToListEntry(jsonObject.get("list"),OfficeBean.OfficeRoomBean.class);
                            officeBean.setRooms(officeRoomBeans);
                            // A null or empty room list leaves officeBeans empty, so the view gets
                            // an empty list rather than a group with no rooms.
                            if (officeRoomBeans!=null&&officeRoomBeans.size()>0){
                                officeBeans.add(officeBean);
                            }
                            view.setData(officeBeans);
                        }else{
                            // A non-200 code shows the server's message as a toast before the view
                            // is given null.
                            ToastUtil.toastShortMessage(Data.getMsg());
                            view.setData(null);

                        }

                    }
                });

    }
}
