/*
 * Submit reads both text fields exactly as typed and closes the page with RESULT_OK; the two title
 * back controls close it without setting a result.
 */
package com.brirovel.doctor.view.activity.new_follow.high;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.doctor.R;
import com.im.BaseActivity;

/**
 * 随访--添加一种用药（药名、用法用量），结果以 "name"、"method" 返回给用药页面
 */
public class AddFollowMedicinePresActivity extends BaseActivity {
    @BindView(R.id.name_ed)
    EditText nameEd;
    @BindView(R.id.method_ed)
    EditText methodEd;
    @BindView(R.id.submit)
    TextView submit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_follow_medicine_layout);
        initTitileView();
        // Binding must follow setContentView, because the fields are looked up in the layout just
        // set.
        ButterKnife.bind(this);
        setStatusbar(true);
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("添加用药");
    }

    @OnClick({R.id.title_left_img, R.id.title_left_but, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                // Because no result is set here, the caller receives RESULT_CANCELED.
                finish();
                break;
            case R.id.submit:
                // A fresh intent carries only the two strings. Empty fields are not checked and
                // are sent as empty strings.
                Intent intent = new Intent();
                intent.putExtra("name", nameEd.getText().toString());
                intent.putExtra("method", methodEd.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
