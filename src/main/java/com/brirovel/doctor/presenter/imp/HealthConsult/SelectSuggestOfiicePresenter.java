/*
 * Fetches a list of office rooms from getHotDepart as soon as it is created and hands it to the
 * view as one labelled group. The constructor calls start(), which calls getOffice. The request is
 * therefore sent while the presenter is being built, right after the view receives it through
 * setPresenter.
 */
package com.brirovel.doctor.presenter.imp.HealthConsult;

import com.brirovel.doctor.entity.healthconsult.OfficeBean;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.presenter.contract.HealthConsult.SelectSuggestOfficeContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class SelectSuggestOfiicePresenter implements SelectSuggestOfficeContract.Presenter{


    private final SelectSuggestOfficeContract.View view;

    public SelectSuggestOfiicePresenter(SelectSuggestOfficeContract.View view) {
        this.view = view;
        this.view.setPresenter(this);

        start();
    }

    @Override
    public void finish() {

    }

    @Override
    public void start() {
        getOffice();
    }

    @Override
    public void getOffice() {
        GetApi getApi=new GetApi() {
            @Override
            public Observable getObservable(HttpGetService requestBodyHttpService) {
                return requestBodyHttpService.getHotDepart();
            }
        };

        // The cast requires the view's context to be an RxAppCompatActivity.
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(),getApi,HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
                    @Override
                    public void onNext(HttpResult Data) {
                        if (Data.getCode()==200){
                            List<OfficeBean> officeBeans=new ArrayList<>();
                            OfficeBean officeBean=new OfficeBean();
                            officeBean.setName("全部科室");
                            // Here the data is parsed directly as the room list, with no wrapping
                            // object.
                            List<OfficeBean.OfficeRoomBean> officeRoomBeans=  Utils.parseObjectToListEntry(Data.getData(),OfficeBean.OfficeRoomBean.class);
                            officeBean.setRooms(officeRoomBeans);
                            // An empty or null room list gives the view an empty outer list;
                            // otherwise the list holds exactly one group containing every room.
                            if (officeRoomBeans!=null&&officeRoomBeans.size()>0){
                                officeBeans.add(officeBean);
                            }
                            view.setRecords(officeBeans);
                        }else{
                            // Non-200 codes show the server message and pass null to setRecords,
                            // so the view sees null here but an empty list after a successful
                            // answer that has no rooms.
                            ToastUtil.toastShortMessage(Data.getMsg());
                            view.setRecords(null);
                        }

                    }
                });

    }
}
