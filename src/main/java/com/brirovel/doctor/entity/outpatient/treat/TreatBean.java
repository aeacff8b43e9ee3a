/*
 * Declares an empty class with no fields, constructors beyond the default, or methods.
 */
package com.brirovel.doctor.entity.outpatient.treat;

public class TreatBean {//治疗方案
}
