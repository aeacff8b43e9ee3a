/*
 * Fetches a doctor's profile and derives from it three consultation options. getDocInfo requests
 * the profile. When the code is 200 and the data parses, it calls getWorkType before
 * view.setDocInfo, so the view gets the option list first. A parse failure or any other code sends
 * null to setDocInfo and shows a generic error toast. getComments makes no request.
 */
package com.brirovel.doctor.presenter.imp.HealthConsult;

import android.annotation.SuppressLint;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.healthconsult.CommentBean;
import com.brirovel.doctor.entity.healthconsult.DocWorBean;
import com.brirovel.doctor.entity.healthconsult.DoctorInfoBean;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.presenter.contract.HealthConsult.DocInfoContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class DocInfoPresenter implements DocInfoContract.Presenter {
    private final DocInfoContract.View view;

    public DocInfoPresenter(DocInfoContract.View view) {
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
    public void getDocInfo(String id) {
        GetApi netApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                return service.getDoctorInfo(id);
            }
        };
        // The view's context must be an RxAppCompatActivity for this cast to succeed.
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), netApi, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
            @Override
            public void onNext(HttpResult result) {
                if (result.getCode() == 200) {
                    DoctorInfoBean doctor = Utils.parseObjectToEntry(result.getData(), DoctorInfoBean.class);
                    // The null check keeps getWorkType from dereferencing a missing doctor.
                    if (doctor != null) {
                        getWorkType(doctor);
                        view.setDocInfo(doctor);
                    } else {
                        view.setDocInfo(null);
                        ToastUtil.toastShortMessage("出错了，请稍候再试");
                    }

                } else {
                    view.setDocInfo(null);
                    ToastUtil.toastShortMessage("出错了，请稍候再试");
                }
            }
        });
    }

    @Override
    public void getWorkType(DoctorInfoBean doctor) {
        List<DocWorBean> datas = new ArrayList<>();
        DocWorBean netAsk = new DocWorBean("网络问诊", "使用图文、语音与医生进行沟通", "-1", R.mipmap.pic_ask_icon, -1);
        if (doctor.isOpen_consultation()) {
            netAsk = new DocWorBean("网络问诊", "使用图文、语音与医生进行沟通", doctor.getConsultation_price(), R.mipmap.pic_ask_icon, 99);
        }
        datas.add(netAsk);
        DocWorBean videoAsk = new DocWorBean("视频问诊", "预约时间与医生进行视频问诊", "-1", R.mipmap.video_ask_icon, -1);
        if (doctor.isOpen_video()) {
            videoAsk = new DocWorBean("视频问诊", "预约时间与医生进行视频问诊", doctor.getVideo_price(), R.mipmap.video_ask_icon, 2);
        }
        datas.add(videoAsk);
        DocWorBean phoneAsk = new DocWorBean("电话问诊", "预约时间与医生进行电话问诊", "-1", R.mipmap.phone_ask_icon, -1);
        if (doctor.isOpen_voice()) {
            phoneAsk = new DocWorBean("电话问诊", "预约时间与医生进行电话问诊", doctor.getVoice_price(), R.mipmap.phone_ask_icon, 1);
        }
        datas.add(phoneAsk);
        view.setWorkType(datas);
    }

    @Override
    public void getComments(int curPage, int number, String docId) {
        List<CommentBean> datas = new ArrayList<>();
        view.setComments(datas);
    }
}
