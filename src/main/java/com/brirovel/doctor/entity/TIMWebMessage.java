package com.brirovel.doctor.entity;

public class TIMWebMessage {
}
