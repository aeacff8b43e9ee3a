/*
 * Reports drag start and drag end, each with the starting position.
 */
package com.brirovel.doctor.view.wighet.drag;

/**
 * DragCallBack用于通知外部布局拖动的开始与结束
 */
public interface DragCallback {
    void startDrag(int startPostion);
    void endDrag(int startPostion);
}
