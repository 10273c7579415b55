/*
 * Holds the upgrade details the server last reported in one lazily created shared instance, which
 * UpgradeUtils fills from its JSON reply and reads to decide whether to offer an update. The
 * isSeting flag is set from outside and decides whether a check reports its result with toasts.
 */
package com.brimedor.utils.htpp;

/**
 * description: 升级
 */

public class Upgrade {
    private static Upgrade upgrade = null;
    private String qrcode;
    private String qrurl;
    /**
     * Read and written by both getIoson/setIoson and getVersion/setVersion, which are two names
     * for this one field.
     */
    private int ioson;//安卓升级/版本号
    private String feature;
    private int filelen;//文件大小
    private String sharetext, gg, sharelink;
    /**
     * Version number that UpgradeUtils compares against the installed app's version to decide
     * whether to offer an update.
     */
    private int vo;
    private boolean isSeting;

    public int getIoson() {
        return ioson;
    }

    public void setIoson(int ioson) {
        this.ioson = ioson;
    }

    /**
     * Created on the first call and reused after that, so every caller sees the values the latest
     * setUpgrade stored.
     */
    public static Upgrade getInstanst() {
        if (upgrade == null) {
            upgrade = new Upgrade();
        }
        return upgrade;
    }


    private Upgrade() {

    }

    public String getQrcode() {
        return qrcode;
    }


    public void setqrcode(String qrcode) {
        this.qrcode = qrcode;

    }

    public String getQrurl() {
        return qrurl;
    }

    public void setQrurl(String qrurl) {
        this.qrurl = qrurl;
    }

    public int getVersion() {
        return ioson;
    }

    public void setVersion(int version) {
        this.ioson = version;
    }

    public String getFeature() {
        return feature;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public int getFilelen() {
        return filelen;
    }

    public void setFilelen(int filelen) {
        this.filelen = filelen;
    }

    public String getSharetext() {
        return sharetext;
    }

    public void setSharetext(String sharetext) {
        this.sharetext = sharetext;
    }

    public String getSharelink() {
        return sharelink;
    }

    public void setSharelink(String sharelink) {
        this.sharelink = sharelink;
    }

    /**
     * Overwrites every field except isSeting in one go; the version argument is stored in ioson.
     */
    public void setUpgrade(String qrcode, String qrurl, int version, String feature, int filelen, String sharetext, String sharelink, int vo, String gg) {
        this.qrcode = qrcode;
        this.qrurl = qrurl;
        this.ioson = version;
        this.feature = feature;
        this.filelen = filelen;
        this.sharetext = sharetext;
        this.sharelink = sharelink;
        this.gg = gg;


        setVo(vo);
    }

    public int getVo() {
        return vo;
    }

    public void setVo(int vo) {
        this.vo = vo;
    }

    public String getGg() {
        return gg;
    }

    public void setGg(String gg) {
        this.gg = gg;
    }

    public boolean isSeting() {
        return isSeting;
    }

    public void setSeting(boolean seting) {
        isSeting = seting;
    }
}
