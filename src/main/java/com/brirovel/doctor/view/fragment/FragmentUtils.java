/*
 * Static helpers that run fragment transactions on an activity's support FragmentManager: adding a
 * fragment, hiding the current fragment while adding another to a container, and popping the back
 * stack. Each add-style helper records its transaction on the back stack under the same string it
 * uses as the new fragment's tag. The string-based changeFragment overloads rely on this: they
 * find the fragment to hide by that tag. The back helpers finish the activity when too few
 * back-stack entries remain.
 */
package com.brirovel.doctor.view.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 *
 * Description: Fragment操作辅助工具类FragmentUtils
 */
public class FragmentUtils {

    /**
     * 添加一个新fragment
     *
     * @param activity     当前FragmentActivity
     * @param tobeAdded    添加的fragment
     * @param addToBackStack     tag，添加到栈的标志
     * @param containerResId    fragment容器id
     */
    public static void addNewFragment(FragmentActivity activity, Fragment tobeAdded, String addToBackStack, int containerResId) {
        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(containerResId, tobeAdded, addToBackStack);
        ft.addToBackStack(addToBackStack);
        // commit() only schedules the transaction, so the fragment is attached later when the
        // manager runs it, not before this method returns.
        ft.commit();
    }


    /**
     *
     * 切换fragments
     * @param activity 当前FragmentActivity
     * @param tobeHide      当前显示的Fragment
     * @param tobeShow      切换显示的Fragment
     * @param addToBackStack 添加到栈的标志
     */
    public static void changeFragment( FragmentActivity activity, Fragment tobeHide, Fragment tobeShow, String addToBackStack,int contentId) {
        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Hiding rather than removing keeps the old fragment and its view alive, and popping this
        // back-stack entry reverses both the hide and the add.
        ft.hide(tobeHide);
        ft.add(contentId, tobeShow, addToBackStack);
        ft.addToBackStack(addToBackStack);
        ft.commit();
    }

    /**
     *  切换fragments，重载方法
     * @param activity 当前FragmentActivity
     * @param tobeHideAddToBackStack   用于查找当前展示的Fragment
     * @param tobeShow  要切换显示的Fragment
     * @param addToBackStack 添加到栈的标志
     */
    public static void changeFragment(FragmentActivity activity,String tobeHideAddToBackStack,Fragment tobeShow, String addToBackStack,int contentId){
        FragmentManager fm = activity.getSupportFragmentManager();
        // The fragment to hide is found by the tag it was added with, e.g. the string an earlier
        // addNewFragment or changeFragment call passed as addToBackStack.
        Fragment tobeHide=fm.findFragmentByTag(tobeHideAddToBackStack);
        FragmentTransaction ft = fm.beginTransaction();
        ft.hide(tobeHide);
        ft.add(contentId, tobeShow, addToBackStack);
        ft.addToBackStack(addToBackStack);
        ft.commit();
    }
    /**
     *  切换fragments，重载方法
     * @param activity 当前FragmentActivity
     * @param tobeHideAddToBackStack   用于查找当前展示的Fragment
     * @param tobeShow  要切换显示的Fragment
     * @param addToBackStack 添加到栈的标志
     * @param bundle  需要携带的值
     */
    public static void changeFragment(FragmentActivity activity,String tobeHideAddToBackStack,Fragment tobeShow, String addToBackStack,int contentId,Bundle bundle){
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment tobeHide=fm.findFragmentByTag(tobeHideAddToBackStack);
        FragmentTransaction ft = fm.beginTransaction();
        // Arguments are replaced only when a bundle is given, so a null bundle leaves whatever
        // arguments tobeShow already carries.
        if(bundle!=null){
            tobeShow.setArguments(bundle);
        }
        ft.hide(tobeHide);
        ft.add(contentId, tobeShow, addToBackStack);
        ft.addToBackStack(addToBackStack);
        ft.commit();
    }


    /**
     * 回退FragmentActivity
     * @param activity 活动
     */
    public static void back(FragmentActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        // The last entry is never popped here: with a count of 3 one pop leaves 2, while with a
        // count of 1 or 0 the activity finishes instead.
        if (fm.getBackStackEntryCount() > 1)
            fm.popBackStackImmediate();
        else
            activity.finish();
    }

    /**
     *
     * 回退FragmentActivity
     * @param activity 活动
     * @param itemCount 要回退的Fragment数量
     */
    public static void back(FragmentActivity activity, int itemCount) {
        FragmentManager fm = activity.getSupportFragmentManager();

        if (itemCount >= fm.getBackStackEntryCount()) {
            activity.finish();
        }

        int popCount = itemCount;
        // popBackStackImmediate runs each pop synchronously, so itemCount entries are removed one
        // at a time before the method returns.
        while (popCount > 0) {
            fm.popBackStackImmediate();
            popCount--;
        }

    }
}
