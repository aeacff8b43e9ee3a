package com.brirovel.doctor.view.Interface;

/**
 * Click callback that hands over the clicked item; the receiver casts it to the item type the
 * adapter holds.
 */
public interface MyOnClickListener {
    void onClick(Object o);
}
