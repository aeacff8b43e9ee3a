/*
 * Fetches a page of doctors for a date, office and hospital, and builds the 30-day date list shown
 * beside it. getData splits the chosen date into year, month and day for the request, then reads
 * count and list out of the response map and hands both to the view. Every failure path, whether
 * during setup or in the callback, ends in setData(null, 0). getTimes makes no request and fills
 * the view with dates from today onward.
 */
package com.brirovel.doctor.presenter.imp.HealthConsult;

import com.brirovel.doctor.SelfConfig;
import com.brirovel.doctor.entity.TimeBean;
import com.brirovel.doctor.entity.healthconsult.DoctorBean;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.presenter.contract.HealthConsult.SelectDoctorContract;
import com.brirovel.doctor.util.Utils;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import rx.Observable;

public class SelectDoctorPresenter  implements SelectDoctorContract.Presenter {

    private final SelectDoctorContract.View view;

    public SelectDoctorPresenter(SelectDoctorContract.View view) {
        this.view = view;
        this.view.setPresenter(this);

        start();
    }

    @Override
    public void finish() {

    }

    @Override
    public void start() {

    }

    @Override
    public void getData(String time, String officeId, String hospitialId, int pageIndex, int pageSize) {

        // This outer try covers only the date split and request setup; exceptions inside onNext
        // happen later and are caught by the inner try.
        try{

            // time must hold at least three dash-separated parts, as in yyyy-MM-dd; fewer parts
            // throw ArrayIndexOutOfBoundsException and land in the outer catch.
            String year=time.split("-")[0];
            String month=time.split("-")[1];
            String day=time.split("-")[2];

            GetApi getApi=new GetApi() {
                @Override
                public Observable getObservable(HttpGetService requestBodyHttpService) {
                    // The last query value is always SelfConfig.ASK_TYPE; callers cannot change it
                    // through getData.
                    return requestBodyHttpService.getDoctorLists(pageIndex,pageSize,officeId,hospitialId,year,month,day, SelfConfig.ASK_TYPE);
                }
            };
            HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(),getApi,HttpResult.class)
                    .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
                        @Override
                        public void onNext(HttpResult Data) {
                            if (Data.getCode()==200){
                                try{
                                    Map<String,Object> map= Utils.parseObjectToMapString(Data.getData());

                                    // A missing count throws and is reported as null and 0.
                                    int count=   ((Number)map.get("count")).intValue();
                                    List<DoctorBean> doctorBeans=Utils.parseObjectToListEntry(map.get("list"),DoctorBean.class);
                                    view.setData(doctorBeans,count);
                                }catch (Exception e){
                                    e.printStackTrace();
                                    view.setData(null,0);
                                }
                            }else{
                                view.setData(null,0);

                            }


                        }
                    });

        }catch (Exception e){
            e.printStackTrace();
            view.setData(null,0);
        }

    }

    @Override
    public void getTimes() {

        // The first format is the full value that is later passed back to getData; the second is a
        // shorter label without the year.
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");

        SimpleDateFormat sdf2=new SimpleDateFormat("MM-dd");

        List<TimeBean> timeBeans=new ArrayList<>();
        Calendar b = Calendar.getInstance();
        b.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        Date d2=new Date();

        // Produces exactly 30 consecutive days starting today, with only today preselected.
        for (int i=0;i<30;i++){
            TimeBean bean=new TimeBean();

            // Each day uses a fresh Calendar reset to the current time, so the offsets do not
            // accumulate from one day to the next.
            Calendar c = Calendar.getInstance();
            c.setTime(d2);
            int index=i+  c.get(Calendar.DAY_OF_MONTH);
            // Calendar is lenient by default, so an overflowing day rolls into the next month: on
            // day 30 of a 31-day month, i=3 sets day 33, which becomes day 2 of the following
            // month.
            c.set(Calendar.DAY_OF_MONTH, index);  // 天

            String time=sdf.format(c.getTime());

            String strValue=sdf2.format(c.getTime());

            if (i==0){
                bean.setSelect(true);
            }else{
                bean.setSelect(false);

            }
            bean.setName(time);
            bean.setShortDate(strValue);

            bean.setValue(time);

            timeBeans.add(bean);
        }

        view.setTimes(timeBeans);
    }
}
