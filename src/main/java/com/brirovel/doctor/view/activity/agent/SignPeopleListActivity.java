/*
 * List screen that supplies a SignPeoplePresenter and a fixed title, and opens
 * AgentInfoActivityOld with the tapped entity.
 */
package com.brirovel.doctor.view.activity.agent;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.brirovel.doctor.entity.alarm.BaseListEntity;
import com.brirovel.doctor.presenter.imp.agent.SignPeoplePresenter;

public class SignPeopleListActivity extends BaseAgentListActivity {
    @Override
    protected void getPresenter() {
        super.getPresenter();
        // Runs from the base initView before the first request, so this presenter is the one that
        // loads page 1.
        mPresenter = new SignPeoplePresenter(this);
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("签约会员");
    }

    @Override
    protected void itemClick(BaseListEntity bean) {
        super.itemClick(bean);
        Intent intent = new Intent(SignPeopleListActivity.this, AgentInfoActivityOld.class);
        // The entity travels as a fastjson string under "item", and "type" is set to "sign" for
        // the screen that opens.
        intent.putExtra("item", JSON.toJSONString(bean));
        intent.putExtra("type", "sign");
        startActivity(intent);
    }
}
