/*
 * Builds a fixed menu of health-data categories for its view and hands it over, with no network
 * call and no stored state. The constructor registers the presenter with the view and calls start,
 * which does nothing, so the titles appear only once the view calls getTitleData.
 */
package com.brirovel.doctor.presenter.imp.agentinfo;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.agentinfo.AgentHealthDataBean;
import com.brirovel.doctor.presenter.contract.agentinfo.AgentDataContract;

import java.util.ArrayList;
import java.util.List;

public class AgentDataPresenter implements AgentDataContract.Presenter {
    private final AgentDataContract.View view;

    public AgentDataPresenter(AgentDataContract.View view){
        this.view=view;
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
    public void getTitleData() {
        // Each entry holds a label, an icon resource, a number running 1 to 8 and a key string.
        // The view receives the entries in this insertion order.
        List<AgentHealthDataBean> list=new ArrayList<>();
        list.add(new AgentHealthDataBean("血压数据", R.mipmap.blood_press_data_icon,1,"bloodpress"));
        list.add(new AgentHealthDataBean("血糖数据",R.mipmap.blood_sugar_data_icon,2,"bloodsugar"));
        list.add(new AgentHealthDataBean("心率数据",R.mipmap.heart_rate_data_icon,3,"heartrate"));
        list.add(new AgentHealthDataBean("心电数据",R.mipmap.heart_ecg_data_icon,4,"hearteletric"));
        list.add(new AgentHealthDataBean("运动步数",R.mipmap.move_step_data_icon,5,"walkstep"));
        list.add(new AgentHealthDataBean("体温数据",R.mipmap.body_temp_data_icon,6,"bodytemp"));
        list.add(new AgentHealthDataBean("体重体脂",R.mipmap.body_weight_data_icon,7,"bodybmi"));
        list.add(new AgentHealthDataBean("睡眠数据",R.mipmap.sleep_data_icon,8,"sleep"));
        view.setTitles(list);

    }

}
