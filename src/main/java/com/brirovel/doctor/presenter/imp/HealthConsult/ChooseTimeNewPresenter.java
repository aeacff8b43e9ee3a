/*
 * Supplies a doctor's bookable time slots for one day and a strip of 30 selectable dates. getTimes
 * builds the dates locally and passes them to view.setTimes. getData splits a chosen date string
 * into year, month and day and requests that doctor's slots for the consult type held in
 * SelfConfig.ASK_TYPE. It passes the parsed DoctorTimeBean list to view.setDatas, or null on a
 * non-200 code.
 */
package com.brirovel.doctor.presenter.imp.HealthConsult;

import android.annotation.SuppressLint;

import com.brirovel.doctor.SelfConfig;
import com.brirovel.doctor.entity.TimeBean;
import com.brirovel.doctor.entity.healthconsult.DoctorTimeBean;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.presenter.contract.HealthConsult.ChooseTimeNewContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import rx.Observable;

public class ChooseTimeNewPresenter implements ChooseTimeNewContract.Presenter {
    private final ChooseTimeNewContract.View view;

    public ChooseTimeNewPresenter(ChooseTimeNewContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void start() {

    }

    @Override
    public void finish() {

    }

    @SuppressLint("CheckResult")
    @Override
    public void getData(String docId, String time) {
        // time must hold at least two hyphens; with fewer parts, or a null time, the exception
        // lands in the catch below, nothing is requested and the view is not updated.
        try {
            String year = time.split("-")[0];
            String month = time.split("-")[1];
            String day = time.split("-")[2];
            GetApi netApi = new GetApi() {
                @Override
                public Observable getObservable(HttpGetService service) {
                    return service.getDoctorTimeLists(docId, SelfConfig.ASK_TYPE, year, month, day);
                }
            };
            // The cast requires the view's context to be an RxAppCompatActivity; otherwise a
            // ClassCastException is thrown and caught below.
            HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), netApi, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                @Override
                public void onNext(HttpResult result) {
                    if (result.getCode() == 200) {
                        List<DoctorTimeBean> datas = Utils.parseObjectToListEntry(result.getData(), DoctorTimeBean.class);
                        view.setDatas(datas);
                    } else {
                        view.setDatas(null);
                        ToastUtil.toastShortMessage(result.getMsg());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getTimes() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat formatterShort = new SimpleDateFormat("MM-dd");
        List<TimeBean> datas = new ArrayList<>();
        Calendar now = Calendar.getInstance();
        now.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        Date date = new Date();
        // The next 30 days, starting today
        for (int i = 0; i < 30; i++) {
            TimeBean timeBean = new TimeBean();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Calendar is lenient by default, so a day past the month's end rolls over: adding 1
            // to day 31 of a 31-day month gives day 1 of the next month.
            calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + i);
            String mid_time = formatter.format(calendar.getTime());
            String mid_time_short = formatterShort.format(calendar.getTime());
            // Only the first entry, today, starts out selected.
            if (i == 0) {
                timeBean.setSelect(true);
            } else {
                timeBean.setSelect(false);

            }
            // name and value both hold the full yyyy-MM-dd form that getData splits on hyphens,
            // while shortDate holds only MM-dd.
            timeBean.setName(mid_time);
            timeBean.setShortDate(mid_time_short);
            timeBean.setValue(mid_time);
            datas.add(timeBean);

        }
        view.setTimes(datas);
    }
}
