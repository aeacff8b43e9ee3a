/*
 * Loads the city list once and turns it into two selection lists for the view: cities first, then
 * the areas of one city. getFatherData fetches the cities and caches them in cityLists. It maps
 * them to SelectBean entries with the first one preselected, then calls getChirldData with index 0
 * so the area list matches that preselection. getChirldData reads only the cached list, so it
 * works only after a successful city load.
 */
package com.brirovel.doctor.presenter.imp.HealthConsult;

import com.brirovel.doctor.entity.healthconsult.CityListBean;
import com.brirovel.doctor.entity.healthconsult.SelectBean;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.presenter.contract.HealthConsult.SelectAreaContract;
import com.brirovel.doctor.util.Utils;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class SelectAreaPresenter implements SelectAreaContract.Presenter {

    private final SelectAreaContract.View view;

    /**
     * Cache of the last successful city response, which getChirldData indexes by position. A
     * non-200 answer leaves it unchanged.
     */
    private List<CityListBean> cityLists=new ArrayList<>();

    public SelectAreaPresenter(SelectAreaContract.View view) {
        this.view = view;
        // Registered before start() so the view already holds this presenter when the constructor
        // sends the first request.
        this.view.setPresenter(this);

        start();

    }

    @Override
    public void start() {
        getFatherData();
    }

    @Override
    public void finish() {
    }

    @Override
    public void getTopDetail() {

    }

    @Override
    public void getFatherData() {
        GetApi getApi=new GetApi() {
            @Override
            public Observable getObservable(HttpGetService requestBodyHttpService) {
                return requestBodyHttpService.getCityList();
            }
        };

        // The view's context is cast to RxAppCompatActivity, so the view must be hosted in one or
        // the cast throws.
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(),getApi,HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
                    @Override
                    public void onNext(HttpResult Data) {
                        if (Data.getCode()==200){
                            cityLists= Utils.parseObjectToListEntry(Data.getData(),CityListBean.class);

                            List<SelectBean> selectBeans=new ArrayList<>();
                            for (int i=0;i<cityLists.size();i++) {

                                CityListBean bean=cityLists.get(i);
                                SelectBean selectBean=new SelectBean();
                                // Only index 0 is marked selected, which matches the
                                // getChirldData("0") call made after the view gets the list.
                                if (i==0){
                                    selectBean.setSelect(true);
                                }else {
                                    selectBean.setSelect(false);
                                }

                                selectBean.setName(bean.getCity().getName());
                                selectBean.setId(bean.getCity().getValue());
                                selectBeans.add(selectBean);
                            }
                            view.setFatherData(selectBeans);

                            getChirldData("0");
                        }else{
                            // On a non-200 code the view gets null rather than an empty list, and
                            // no area list is sent.
                            view.setFatherData(null);

                        }


                    }
                });
    }

    @Override
    public void getChirldData(String p_id) {

        List<SelectBean> selectBeans=new ArrayList<>();
        // p_id is a position in cityLists, not a city id: "2" selects the third city, and it must
        // lie inside the list's range.
        int index=Utils.toInteger(p_id);
        List<CityListBean.AreasBean> childs=cityLists.get(index).getAreas();
        // A city with no areas yields an empty list, so the view still receives a non-null list.
        if (childs==null){
            childs=new ArrayList<>();
        }
        for (int i=0;i<childs.size();i++){
            CityListBean.AreasBean bean=childs.get(i);
            SelectBean selectBean=new SelectBean();

            selectBean.setName(bean.getName());
            selectBean.setId(bean.getValue());
            selectBeans.add(selectBean);

        }
        view.setChirldData(selectBeans);
    }
}
