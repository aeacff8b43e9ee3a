package com.brirovel.doctor.entity.farask;

public class SendFarAskBean {
}
