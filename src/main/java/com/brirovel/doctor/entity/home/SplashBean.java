package com.brirovel.doctor.entity.home;

/**
 * The splash picture offered by the server: its URL and its version number, compared with the
 * stored "splashversion" to decide whether to download it.
 */
public class SplashBean {

    private String photo;
    private int version_code;

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public int getVersion_code() {
        return version_code;
    }

    public void setVersion_code(int version_code) {
        this.version_code = version_code;
    }
}
