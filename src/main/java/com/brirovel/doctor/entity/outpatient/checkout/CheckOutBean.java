/*
 * Declares an empty class with no fields, constructors beyond the default, or methods.
 */
package com.brirovel.doctor.entity.outpatient.checkout;

public class CheckOutBean {//检验
}
