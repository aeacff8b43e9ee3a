/*
 * Runs a single-choice questionnaire one question at a time. Subclasses supply the presenter, the
 * title and the question groups through hook methods, which onCreate calls in a fixed order. This
 * class pages through examLists with Prev and Next buttons and shows each group's options in a
 * ListView via QuestionItemAdapter. currentIndex is the shared cursor that setQuesionData reads to
 * choose which buttons show and which group's options are displayed. On submit it checks that
 * every group has a checked option, writes each chosen position into the group's answer and passes
 * the list to the presenter, whose onSuccess goes to the subclass hook onExanSuccess.
 */
package com.brirovel.doctor.view.activity.exam;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.agentinfo.ExamBean;
import com.brirovel.doctor.presenter.contract.exam.ExamContract;
import com.brirovel.doctor.util.ViewUtil;
import com.brirovel.doctor.view.adapter.exam.QuestionItemAdapter;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class BaseExamActivity extends BaseActivity implements ExamContract.View {
    @BindView(R.id.question_type)
    TextView questionType;
    @BindView(R.id.question_name)
    TextView questionName;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.question_prev)
    TextView questionPrev;
    @BindView(R.id.question_next)
    TextView questionNext;
    @BindView(R.id.submit)
    TextView submit;

    protected ExamContract.Presenter mPresenter;
    protected List<ExamBean> examLists = new ArrayList<>();
    private QuestionItemAdapter adapter;
    private List<ExamBean.QuestionBean> questionLists = new ArrayList<>();
    private int currentIndex = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exam_question_activity);
        ButterKnife.bind(this);
        // initTitileView calls getTitleName, so a subclass can set its title text before any exam
        // data is parsed.
        initTitileView();
        Intent intent = getIntent();
        if (intent == null) {
            ToastUtil.toastShortMessage("获取数据出错了，请稍候再试");
            finish();
        }
        // The presenter must exist before getExamLists runs, because subclass overrides pass the
        // parsed bean to mPresenter.setExamData there.
        initPresenter();

        // Subclass overrides parse the "data" extra and replace examLists; this base hook does
        // nothing, so the list stays empty without an override.
        getExamLists(intent.getStringExtra("data"));

        // initView calls setQuesionData, which reads examLists, so it has to come after
        // getExamLists.
        initView();
        setStatusbar(true);

        // A null or empty list means the subclass could not parse any groups, so the screen
        // closes.
        if (examLists == null || examLists.size() == 0) {
            ToastUtil.toastShortMessage("获取问卷失败，请稍候再试");
            finish();
        }
    }

    /**
     * Hook for subclasses to assign mPresenter; submit skips the call when mPresenter is still
     * null.
     */
    protected void initPresenter() {
    }

    protected void getTitleName() {
    }

    protected void getExamLists(String data) {
    }

    private void initView() {
        // The adapter starts on the empty questionLists; setQuesionData then gives it the current
        // group's options.
        adapter = new QuestionItemAdapter(questionLists, this);
        listview.setAdapter(adapter);

        setQuesionData();
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        getTitleName();
    }

    protected void setExamResult(Object object) {
    }

    protected void onExanSuccess(Object object) {
    }

    @Override
    public void onSuccess(Object object) {
        onExanSuccess(object);
    }

    private void setQuesionData() {
        // The first question hides Prev, the last hides Next and shows Submit, and the others show
        // both. With a single question, index 0 takes the first branch, so Submit's visibility is
        // not changed here.
        if (currentIndex == 0) {
            ViewUtil.setInVisible(questionPrev);
            ViewUtil.setVisible(questionNext);
        } else if (currentIndex == examLists.size() - 1) {
            ViewUtil.setInVisible(questionNext);
            ViewUtil.setVisible(questionPrev);
            ViewUtil.setVisible(submit);
        } else {
            ViewUtil.setVisible(questionPrev);
            ViewUtil.setVisible(questionNext);
        }
        // The counter is 1-based: currentIndex 2 with 5 groups shows 单选题3/5.
        questionType.setText("单选题" + (currentIndex + 1) + "/" + examLists.size());

        // The guard keeps get() in range when the list is empty or the index has run past the end.
        if (examLists.size() > 0 && currentIndex < examLists.size()) {
            questionName.setText(examLists.get(currentIndex).getTitle());
            // questionLists now points at the group's own option list, which is the same list the
            // submit loop reads isCheck from.
            questionLists = examLists.get(currentIndex).getQuestion_list();
            adapter.refreshData(questionLists);
        }
    }

    @Override
    public void setPresenter(ExamContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @OnClick({R.id.question_next, R.id.question_prev, R.id.submit, R.id.title_left_img, R.id.title_left_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.question_next:
                // The index moves first, and the screen refreshes only while it is still within
                // the list.
                currentIndex++;
                if (currentIndex < examLists.size()) {
                    setQuesionData();
                }
                break;
            case R.id.question_prev:
                currentIndex--;
                if (currentIndex >= 0) {
                    setQuesionData();
                }
                break;
            case R.id.submit:
                // Every question needs a checked option; jump to the first unanswered one otherwise
                List<Boolean> checkList = new ArrayList<>();
                for (int i = 0; i < examLists.size(); i++) {
                    boolean check = false;
                    ExamBean examBean = examLists.get(i);
                    // Each option with isCheck set stores its position as the answer; for example,
                    // the third option checked gives "2". If several are checked, the last one's
                    // position is kept.
                    for (int j = 0; j < examBean.getQuestion_list().size(); j++) {
                        if (examBean.getQuestion_list().get(j).isCheck()) {
                            checkList.add(true);
                            examLists.get(i).setAnswer(j + "");
                            check = true;
                        }
                    }

                    // At the first group with nothing checked, the loop stops and shows that
                    // question, so checkList ends up shorter than examLists.
                    if (!check) {
                        ToastUtil.toastShortMessage("第" + (i + 1) + "题未选择,请选择");
                        currentIndex = i;
                        setQuesionData();
                        break;
                    }
                }
                // The list is submitted only when the number of recorded checks equals the number
                // of groups.
                if (checkList.size() == examLists.size()) {
                    if (mPresenter != null) {
                        mPresenter.submit(examLists);
                    }
                }
                break;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
