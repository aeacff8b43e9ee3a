/*
 * Pairs an on/off flag with a price text for each of three consultation kinds: general, video and
 * voice. No field has an initializer, so a new instance has every flag false and every price null.
 * Nothing here ties a flag to its price, so a price may be set while its flag is false.
 */
package com.brirovel.doctor.entity.healthconsult;

/**
 * Which consultations a doctor has opened and their prices.
 */
public class DoctorInfoBean {
    private boolean open_consultation;
    /**
     * Text, not a number, so callers must parse it before doing any arithmetic with it.
     */
    private String consultation_price;
    private boolean open_video;
    private String video_price;
    private boolean open_voice;
    private String voice_price;

    public boolean isOpen_consultation() {
        return open_consultation;
    }

    public void setOpen_consultation(boolean open_consultation) {
        this.open_consultation = open_consultation;
    }

    public String getConsultation_price() {
        return consultation_price;
    }

    public void setConsultation_price(String consultation_price) {
        this.consultation_price = consultation_price;
    }

    public boolean isOpen_video() {
        return open_video;
    }

    public void setOpen_video(boolean open_video) {
        this.open_video = open_video;
    }

    public String getVideo_price() {
        return video_price;
    }

    public void setVideo_price(String video_price) {
        this.video_price = video_price;
    }

    public boolean isOpen_voice() {
        return open_voice;
    }

    public void setOpen_voice(boolean open_voice) {
        this.open_voice = open_voice;
    }

    public String getVoice_price() {
        return voice_price;
    }

    public void setVoice_price(String voice_price) {
        this.voice_price = voice_price;
    }
}
