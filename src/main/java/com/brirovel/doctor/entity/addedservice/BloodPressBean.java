package com.brirovel.doctor.entity.addedservice;

public class BloodPressBean {
}
