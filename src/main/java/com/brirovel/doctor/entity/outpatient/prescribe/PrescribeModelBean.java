/*
 * Declares an empty class with no fields, constructors beyond the default, or methods.
 */
package com.brirovel.doctor.entity.outpatient.prescribe;

public class PrescribeModelBean {//处方
}
