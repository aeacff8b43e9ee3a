/*
 * Lists ask templates of one type page by page and deletes a template by id. getData sends the
 * page index, the page size and the type as text, then reads the data as a JSON object whose list
 * field becomes AskModelBean items and whose count field is read as an integer; both go to
 * setDatas. del sends the id as a GET call and calls delSuccess on code 200. On any other code,
 * both methods show a fixed error text instead of the server message.
 */
package com.brirovel.doctor.presenter.imp.outpatient.ask;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.entity.outpatient.AskModelBean;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.presenter.contract.outpatient.ask.ChooseAskModelContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

import rx.Observable;

public class ChooseAskModelPresenter implements ChooseAskModelContract.Presenter {
    private final ChooseAskModelContract.View view;


    public ChooseAskModelPresenter(ChooseAskModelContract.View view) {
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

    @Override
    public void getData(int pageInde, int pageSize, int type, boolean isNeedProgress) {
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                // type + "" turns the int into its decimal text, so type 2 is sent as "2".
                return httpService.getModuleplateLists(pageInde, pageSize, type + "");
            }
        };

        // isNeedProgress only chooses the listener's string: "" when true and "-1" when false.
        HttpCall.getInstance().callWithoutContext(api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(), isNeedProgress ? "" : "-1") {
            @Override
            public void onNext(HttpResult httpResult) {
                if (httpResult.getCode() == 200) {

                    JSONObject json = Utils.parseObjectToEntry(httpResult.getData(), JSONObject.class);

                    List<AskModelBean> list = Utils.parseObjectToListEntry(json.get("list"), AskModelBean.class);
                    int count = json.getInteger("count");

                    view.setDatas(list, count);
                } else {
                    ToastUtil.toastShortMessage("出错了");
                }
            }
        });
    }

    @Override
    public void del(String id) {
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                return httpService.delModuleTemplate(id);
            }
        };

        HttpCall.getInstance().callWithoutContext(api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
            @Override
            public void onNext(HttpResult httpResult) {
                if (httpResult.getCode() == 200) {
                    view.delSuccess();
                } else {
                    ToastUtil.toastShortMessage("出错了");
                }
            }
        });
    }
}
