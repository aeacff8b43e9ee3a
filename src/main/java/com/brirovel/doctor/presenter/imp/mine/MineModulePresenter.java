/*
 * Supplies the view with a fixed list of twelve text labels built in code, with no network
 * request. getData adds the labels in a set order and passes them, together with their count, to
 * view.setData.
 */
package com.brirovel.doctor.presenter.imp.mine;

import com.brirovel.doctor.presenter.contract.mine.MineModuleContract;

import java.util.ArrayList;
import java.util.List;

public class MineModulePresenter implements MineModuleContract.Presenter {

    private final MineModuleContract.View view;

    public MineModulePresenter(MineModuleContract.View view){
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
    public void getData(int pageIndex, int pageSize) {

        List<String> templates = new ArrayList<>();

        templates.add("主诉模板");
        templates.add("疾病史模板");
        templates.add("过敏史模板");
        templates.add("手术史模板");
        templates.add("家族史模板");
        templates.add("暴露史模板");
        templates.add("外伤模板");
        templates.add("输血模板");
        templates.add("遗传史模板");
        templates.add("检验模板");
        templates.add("检查模板");
        templates.add("治疗模板");

        // The size is taken from the list itself, so adding or removing a label keeps the count
        // correct.
        view.setData(templates,templates.size());


    }
}
