/*
 * Adapts BaseAgentListActivity to institution members. It supplies AgentPeoplePresenter and sets
 * its own title. An item click opens AgentInfoActivityOld with the entity as JSON under "item" and
 * type "agent", so that screen's alarm row opens AgentAlarmListActivity.
 */
package com.brirovel.doctor.view.activity.agent;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.brirovel.doctor.entity.alarm.BaseListEntity;
import com.brirovel.doctor.presenter.imp.agent.AgentPeoplePresenter;

public class AgentPeopleListActivity extends BaseAgentListActivity {


    protected void getPresenter() {
        super.getPresenter();
        mPresenter = new AgentPeoplePresenter(this);
    }


    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("机构会员");

    }


    @Override
    protected void itemClick(BaseListEntity entity) {
        super.itemClick(entity);
        Intent intent = new Intent();
        intent.setClass(AgentPeopleListActivity.this, AgentInfoActivityOld.class);
        intent.putExtra("item", JSON.toJSONString(entity));
        // AgentInfoActivityOld closes at once if either of these extras is empty.
        intent.putExtra("type", "agent");
        startActivity(intent);
    }
}
