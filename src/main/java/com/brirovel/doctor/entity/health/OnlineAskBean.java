package com.brirovel.doctor.entity.health;

public class OnlineAskBean {
}
