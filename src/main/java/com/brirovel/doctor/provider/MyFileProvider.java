/*
 * Subclasses the AndroidX FileProvider without adding or overriding any behavior.
 */
package com.brirovel.doctor.provider;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {

}
