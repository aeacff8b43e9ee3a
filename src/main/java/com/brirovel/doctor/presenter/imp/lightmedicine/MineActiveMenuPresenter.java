/*
 * Builds the user's chosen home-screen modules and the full module catalogue for an editing
 * screen, and saves the choice. loadActiveMenu runs from the constructor via start and defines ten
 * local menus. It takes the selection from the "modules" preference when one is stored, or
 * otherwise defaults to the first seven. It sends the selected list to the view, then a single
 * titled group of every module, with selected ones flagged true. saveMenus writes the selection
 * back as JSON under the same key, which the next load reads. The view must accept updates while
 * the presenter is still being constructed.
 */
package com.brirovel.doctor.presenter.imp.lightmedicine;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.brirovel.doctor.entity.lightmedicine.ActiveMenuSetBean;
import com.brirovel.doctor.entity.lightmedicine.AllMenuSetBean;
import com.brirovel.doctor.entity.lightmedicine.AppMenusBean;
import com.brirovel.doctor.presenter.contract.lightmedicine.MineActiveMenuContract;
import com.brirovel.doctor.sharepref.SPUtils;
import com.brirovel.doctor.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class MineActiveMenuPresenter implements MineActiveMenuContract.Presenter {

    private MineActiveMenuContract.View mView;

    public MineActiveMenuPresenter(MineActiveMenuContract.View mView) {

        this.mView = mView;
        this.mView.setPresenter(this);
        start();
    }

    @Override
    public void start() {
        loadActiveMenu();
    }

    @Override
    public void finish() {

    }

    @Override
    public void loadActiveMenu() {
        List<AppMenusBean> appMenusBeans;
        List<ActiveMenuSetBean> activeList = new ArrayList<>();
        List<ActiveMenuSetBean> allIdleList = new ArrayList<>();
        List<AllMenuSetBean> allMenuSetBeans = new ArrayList<>();
        List<AppMenusBean> allMenuList = new ArrayList<>();

        //所有菜单列表,本地
        AppMenusBean menusBean1 = new AppMenusBean("患者查询", "search_agent", "1");
        // Fixed catalogue in display order; each entry carries three strings, but only the name is
        // used when matching against saved menus.
        AppMenusBean menusBean2 = new AppMenusBean("预警管理", "alarm_icon", "2");
        AppMenusBean menusBean3 = new AppMenusBean("随访管理", "follow_icon", "3");
        AppMenusBean menusBean4 = new AppMenusBean("门诊管理", "outpatient_icon", "4");
        AppMenusBean menusBean5 = new AppMenusBean("老年查体", "old_icon", "5");
        AppMenusBean menusBean6 = new AppMenusBean("远程会诊", "far_ask_icon", "6");
        AppMenusBean menusBean7 = new AppMenusBean("增值服务", "added_service_icon", "7");
        AppMenusBean menusBean8 = new AppMenusBean("语音问诊", "phone_ask_icon", "8");
        AppMenusBean menusBean9 = new AppMenusBean("视频问诊", "video_ask_icon", "9");
        AppMenusBean menusBean10 = new AppMenusBean("图文问诊", "pic_ask_icon", "10");
        allMenuList.add(menusBean1);
        allMenuList.add(menusBean2);
        allMenuList.add(menusBean3);
        allMenuList.add(menusBean4);
        allMenuList.add(menusBean5);
        allMenuList.add(menusBean6);
        allMenuList.add(menusBean7);
        allMenuList.add(menusBean8);
        allMenuList.add(menusBean9);
        allMenuList.add(menusBean10);

        //用户默认选择菜单列表,本地
        //往sp存储工具中取
        if (TextUtils.isEmpty(SPUtils.get("modules","").toString())){
            // With no saved selection, the first seven menus are active and the last three
            // inactive. activeList holds the seven and allIdleList all ten, and both share the
            // same ActiveMenuSetBean objects, so a flag changed in one list shows in the other.
            ActiveMenuSetBean menuSetBean1 = new ActiveMenuSetBean(menusBean1, true);
            ActiveMenuSetBean menuSetBean2 = new ActiveMenuSetBean(menusBean2, true);
            ActiveMenuSetBean menuSetBean3 = new ActiveMenuSetBean(menusBean3, true);
            ActiveMenuSetBean menuSetBean4 = new ActiveMenuSetBean(menusBean4, true);
            ActiveMenuSetBean menuSetBean5 = new ActiveMenuSetBean(menusBean5, true);
            ActiveMenuSetBean menuSetBean6 = new ActiveMenuSetBean(menusBean6, true);
            ActiveMenuSetBean menuSetBean7 = new ActiveMenuSetBean(menusBean7, true);
            ActiveMenuSetBean menuSetBean8 = new ActiveMenuSetBean(menusBean8, false);
            ActiveMenuSetBean menuSetBean9 = new ActiveMenuSetBean(menusBean9, false);
            ActiveMenuSetBean menuSetBean10 = new ActiveMenuSetBean(menusBean10, false);
            activeList.add(menuSetBean1);
            activeList.add(menuSetBean2);
            activeList.add(menuSetBean3);
            activeList.add(menuSetBean4);
            activeList.add(menuSetBean5);
            activeList.add(menuSetBean6);
            activeList.add(menuSetBean7);

            allIdleList.add(menuSetBean1);
            allIdleList.add(menuSetBean2);
            allIdleList.add(menuSetBean3);
            allIdleList.add(menuSetBean4);
            allIdleList.add(menuSetBean5);
            allIdleList.add(menuSetBean6);
            allIdleList.add(menuSetBean7);
            allIdleList.add(menuSetBean8);
            allIdleList.add(menuSetBean9);
            allIdleList.add(menuSetBean10);
        } else {
            // A saved value is parsed as a JSON list of AppMenusBean, the form saveMenus writes.
            // Its order becomes the order of the active list.
            appMenusBeans = Utils.parseObjectToListEntry(SPUtils.get("modules","").toString(),AppMenusBean.class);

            for (int i = 0; i < appMenusBeans.size(); i++) {
                // Each saved menu is marked active and is also put at the head of the idle list,
                // so selected modules come first in the catalogue.
                ActiveMenuSetBean bedSetBean = new ActiveMenuSetBean(appMenusBeans.get(i), true);
                activeList.add(bedSetBean);
                allIdleList.add(bedSetBean);
            }
            // Each local menu whose name is not already selected is appended as inactive. For
            // example, saved [menu3, menu1] gives two active entries and an idle list of menu3,
            // menu1, then menus 2 and 4 through 10 unselected, ten in all. A saved menu whose name
            // is not among the local ten still appears.
            for (int i = 0; i < allMenuList.size(); i++) {
                AppMenusBean bedBean = allMenuList.get(i);
                if (!isExit(bedBean, activeList)) {
                    allIdleList.add(new ActiveMenuSetBean(bedBean, false));
                }
            }
        }
        // The view receives the active list first, then the catalogue wrapped in one
        // AllMenuSetBean with a fixed title.
        mView.updateActiveModules(activeList);

        AllMenuSetBean allMenuSetBean = new AllMenuSetBean();
        allMenuSetBean.setTitle("模块");
        allMenuSetBean.setMenusBean(allIdleList);
        allMenuSetBeans.add(allMenuSetBean);
        mView.updateIdleModules(allMenuSetBeans);
    }

    @Override
    public void saveMenus(List<ActiveMenuSetBean> activeList) {
        //本地存储选中的菜单
        List<AppMenusBean> appMenusBeans = new ArrayList<>();
        // Only the AppMenusBean of each entry is stored and the selection flag is dropped, since
        // loadActiveMenu treats every stored menu as active.
        for (int i = 0; i < activeList.size(); i++) {
            appMenusBeans.add(activeList.get(i).getMenusBean());
        }
        //往sp存储工具中存
        SPUtils.put("modules", JSON.toJSONString(appMenusBeans));

        // An empty selection is stored as "[]", which is not an empty string, so the next load
        // takes the saved branch instead of the defaults. The view receives the same list that was
        // stored.
        mView.onSaveOk(appMenusBeans);
    }

    /**
     * 判断所有菜单列表是否存在已选中的菜单
     */
    private boolean isExit(AppMenusBean bedBean, List<ActiveMenuSetBean> activeList) {

        // Menus match by name alone through equals, so two menus with the same name but different
        // other fields count as one; the scan is linear over the active list.
        for (int j = 0; j < activeList.size(); j++) {
            if (activeList.get(j).getMenusBean().getName().equals(bedBean.getName())) {
                return true;
            }
        }
        return false;
    }

}
