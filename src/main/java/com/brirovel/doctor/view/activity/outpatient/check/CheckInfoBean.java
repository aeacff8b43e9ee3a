/*
 * An empty class with no fields or methods.
 */
package com.brirovel.doctor.view.activity.outpatient.check;

public class CheckInfoBean {
}
