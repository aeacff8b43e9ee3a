package com.brirovel.doctor.entity.consultfrag;

public class FarAskPeoPleMsgBean {
}
