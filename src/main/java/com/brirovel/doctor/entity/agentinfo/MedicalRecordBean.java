package com.brirovel.doctor.entity.agentinfo;

/**
 * Declares no fields or methods, so instances hold no data.
 */
public class MedicalRecordBean {
}
