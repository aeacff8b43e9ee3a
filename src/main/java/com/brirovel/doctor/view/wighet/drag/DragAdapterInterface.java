/*
 * Lets an adapter move an item's data from one position to another.
 */
package com.brirovel.doctor.view.wighet.drag;

/**
 * 约定方法实现数据调整
 */
public interface DragAdapterInterface {
    void reOrder(int form, int to);
}
