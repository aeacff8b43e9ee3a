package com.brirovel.doctor.entity.follow;

public class FollowTypeBean {
}
