package com.brirovel.doctor.entity.alarm;

public class AlarmInfoEntity {
}
