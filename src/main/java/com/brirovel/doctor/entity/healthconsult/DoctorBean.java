package com.brirovel.doctor.entity.healthconsult;

public class DoctorBean {
}
