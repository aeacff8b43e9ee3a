/*
 * Empty interface that declares no endpoints and no members.
 */
package com.brirovel.doctor.net.service;

public interface HttpDownloadServeice {

}
