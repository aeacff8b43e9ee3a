/*
 * Provides a form that either creates a new template or edits an existing one; whether a "data"
 * extra parses to a bean decides which. In create mode, the name and content fields start from the
 * "name" and "content" extras, and submit sends the type, name and content to presenter.submit. In
 * edit mode, the parsed bean fills the fields, is updated from them on submit, and is sent as a
 * map through presenter.edit. The presenter reports back through success or editSuccess, and both
 * show a toast and close the screen.
 */
package com.brirovel.doctor.view.activity.outpatient.ask;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.outpatient.AskModelBean;
import com.brirovel.doctor.presenter.contract.outpatient.ask.SaveAskModelContract;
import com.brirovel.doctor.presenter.imp.outpatient.ask.SaveAskModelPresenter;
import com.brirovel.doctor.util.Utils;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class SaveAskModelActivity extends BaseActivity implements SaveAskModelContract.View{

    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_left_but)
    Button titleLeftBut;
    @BindView(R.id.title_ed)
    EditText titleEd;
    @BindView(R.id.des_ed)
    EditText desEd;
    @BindView(R.id.submit)
    TextView submit;

    private SaveAskModelContract.Presenter mPresenter;
    private String title;
    private String content,name;
    private int type;
    private AskModelBean selectBean;//如果不为空则表示编辑

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.save_ask_model_layout);
        if(getIntent()!=null) {
            title = getIntent().getStringExtra("title");
            content = getIntent().getStringExtra("content");
            type = getIntent().getIntExtra("type", 0);
            name = getIntent().getStringExtra("name");
            // The list screen's edit action puts a JSON AskModelBean here; selectBean is what
            // switches the screen between create and edit.
            selectBean = Utils.parseObjectToEntry(getIntent().getStringExtra("data"),AskModelBean.class);
        }
        // initTitileView runs before binding because it uses the base class's title views.
        // initView runs after binding because it writes to titleEd and desEd.
        initTitileView();
        ButterKnife.bind(this);
        initView();
        setStatusbar(true);
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        if(selectBean==null)//新建
            title_content_tv.setText(TextUtils.isEmpty(title)?"创建模板":title);
        else//编辑
            title_content_tv.setText(TextUtils.isEmpty(title)?"编辑模板":"编辑"+title);
    }

    public void initView(){
        // Created here, after binding, so it exists before any submit tap can reach onViewClicked.
        mPresenter =  new SaveAskModelPresenter(this);
        if(selectBean==null){//新建
            titleEd.setText(name);
            desEd.setText(content);
        }else{//编辑
            titleEd.setText(selectBean.getName());
            desEd.setText(selectBean.getContent());
        }
    }

    @Override
    public void editSuccess() {
        ToastUtil.toastShortMessage("编辑成功");
        finish();
    }

    @Override
    public void success() {
        ToastUtil.toastShortMessage("保存成功");
        finish();
    }

    @OnClick({R.id.title_left_img, R.id.title_left_but, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.submit:
                if(selectBean==null){//新建
                    if (mPresenter!=null)
                    mPresenter.submit(""+type,titleEd.getText().toString(),desEd.getText().toString());
                }else{//编辑
                    // The bean is updated in place, so its other parsed fields, such as the record
                    // id, are sent along with the edit unchanged.
                    selectBean.setName(titleEd.getText().toString());
                    selectBean.setContent(desEd.getText().toString());
                    if (mPresenter!=null)
                    mPresenter.edit(Utils.parseObjectToMapString(selectBean));
                }
                break;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setPresenter(SaveAskModelContract.Presenter presenter) {

    }

}
