/*
 * Loads one page of agent people for a list view, searching either by real name or by ID card
 * number. The constructor links itself to the view and calls the empty start. getData routes the
 * search term into a name or an ID card argument and requests the page through HttpCall without a
 * lifecycle context. It then wraps each returned person in a BaseListEntity labelled with the real
 * name and passes the list and the server's count to view.setData. A non-200 code shows a fixed
 * error toast instead.
 */
package com.brirovel.doctor.presenter.imp.agent;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.entity.agent.PeopleEntity;
import com.brirovel.doctor.entity.alarm.BaseListEntity;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.presenter.contract.agent.BaseAgentListContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class AgentPeoplePresenter implements BaseAgentListContract.Presenter {
    private final BaseAgentListContract.View view;


    public AgentPeoplePresenter(BaseAgentListContract.View view) {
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
    public void getData(String search, int pageIndex, int pageSize, boolean isDialog) {
        String real_name="";
        String id_card="";

        // an 18-character search term is treated as an ID card number
        if(search!=null){
            // A non-null term fills only one of the two parameters, and the other stays empty. A
            // 10-character name leaves id_card empty, an 18-character term goes only to id_card,
            // and a null search leaves both empty.
            if (search.length() == 18) {
                id_card = search;
            } else {
                real_name = search;
            }
        }


        List<BaseListEntity> baseListEntities = new ArrayList<>();

        // These locals are copies the anonymous GetApi can capture, because real_name and id_card
        // are reassigned above and so are not effectively final.
        String name = real_name;
        String idcard = id_card;

        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                return service.getAgentPeoples(name,idcard, pageIndex, pageSize);
            }
        };

        // isDialog picks the listener's second argument: an empty string when true, "-1" when
        // false.
        HttpCall.getInstance().callWithoutContext(api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(), isDialog?"":"-1") {
            @Override
            public void onNext(HttpResult httpResult) {
                if(httpResult.getCode()== 200){

                    List<BaseListEntity> list=new ArrayList<>();
                    JSONObject jsonObject=Utils.parseObjectToEntry(httpResult.getData(),JSONObject.class);

                    List<PeopleEntity> orderDatas = Utils.parseObjectToListEntry(jsonObject.get("list"), PeopleEntity.class);
                    // A null or empty page still reaches view.setData as an empty list, with count
                    // read from the response rather than derived from the list.
                    if(orderDatas!=null&&orderDatas.size()>0){
                        for(PeopleEntity people:orderDatas){
                            BaseListEntity baseListEntity=new BaseListEntity();
                            baseListEntity.setName(people.getReal_name());
                            baseListEntity.setObj(people);
                            list.add(baseListEntity);
                        }
                    }

                    view.setData(list,jsonObject.getInteger("count"));

                }else{

                    ToastUtil.toastShortMessage("出错了");
                }
            }
        });

    }
}
