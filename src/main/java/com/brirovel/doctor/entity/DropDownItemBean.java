package com.brirovel.doctor.entity;

public class DropDownItemBean {
}
