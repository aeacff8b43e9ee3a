package com.brirovel.doctor.entity.mine;

/**
 * One saved handwritten signature of the doctor.
 */
public class SignBean {
}
