package com.brirovel.doctor.entity.agentinfo;

public class FamilyReportBean {
}
