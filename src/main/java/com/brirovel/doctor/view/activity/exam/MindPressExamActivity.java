/*
 * Follows the same hook pattern for MindExamBean, where the getQuestionnairePo groups become the
 * question list. A successful submit passes the result's toString as the "result" extra to
 * MindPressExamResultActivity, and then this screen closes.
 */
package com.brirovel.doctor.view.activity.exam;

import android.content.Intent;

import com.brirovel.doctor.entity.agentinfo.MindExamBean;
import com.brirovel.doctor.presenter.imp.exam.MindPressExamPresenter;
import com.brirovel.doctor.util.Utils;

public class MindPressExamActivity extends BaseExamActivity{
    private MindExamBean examBean;
    @Override
    protected void initPresenter() {
        mPresenter = new MindPressExamPresenter(this);
        super.initPresenter();
    }

    @Override
    protected void getTitleName() {
        title_content_tv.setText("心理压力测试");
        super.getTitleName();
    }

    @Override
    public void onExanSuccess(Object result) {
        Intent intent = new Intent(this, MindPressExamResultActivity.class);
        // The result screen compares this text with a fixed sentence, so it is sent as plain text
        // rather than JSON.
        intent.putExtra("result", result.toString());
        startActivity(intent);
        finish();
    }

    @Override
    protected void getExamLists(String data) {
        examBean = Utils.parseObjectToEntry(data, MindExamBean.class);
        if (examBean != null && examBean.getQuestionnairePo() != null) {
            mPresenter.setExamData(examBean);
            examLists = examBean.getQuestionnairePo().getGroups();
        }
        super.getExamLists(data);
    }
}
