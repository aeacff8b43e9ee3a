/*
 * Fills the questionnaire hooks for one exam type. It sets its own presenter and title and parses
 * the "data" extra as a ZYExamBean, whose getWfZyqzbsPo groups become the question list. After a
 * successful submit it opens ChinaMedicineInfoActivity with the result as JSON and closes itself.
 */
package com.brirovel.doctor.view.activity.exam;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.brirovel.doctor.entity.agentinfo.ZYExamBean;
import com.brirovel.doctor.presenter.imp.exam.ChinaMedicineExamPresenter;
import com.brirovel.doctor.util.Utils;
import com.brirovel.doctor.view.activity.chinamedicine.ChinaMedicineInfoActivity;

public class ChinaMedicineExamActivity extends BaseExamActivity {
    private ZYExamBean examBean;

    @Override
    protected void initPresenter() {
        mPresenter = new ChinaMedicineExamPresenter(this);
        super.initPresenter();
    }

    @Override
    protected void getTitleName() {
        title_content_tv.setText("中医体制辨识");
        super.getTitleName();
    }

    @Override
    public void onExanSuccess(Object result) {
        Intent intent = new Intent(this, ChinaMedicineInfoActivity.class);
        intent.putExtra("data", JSON.toJSONString(result));
        startActivity(intent);
        finish();
    }

    @Override
    protected void getExamLists(String data) {
        examBean = Utils.parseObjectToEntry(data, ZYExamBean.class);
        // If either value is null, examLists keeps its initial empty list and the base onCreate
        // closes the screen.
        if (examBean != null && examBean.getWfZyqzbsPo() != null) {
            mPresenter.setExamData(examBean);
            examLists = examBean.getWfZyqzbsPo().getGroups();
        }
        super.getExamLists(data);
    }

}
