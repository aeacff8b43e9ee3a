package com.brirovel.doctor.entity.alarm;

public class BaseListEntity {
}
