/*
 * Keeps one shared set of app-wide switch and content strings, created lazily by getOpen and then
 * handed to every caller. Each field starts with a built-in default, so a screen that reads it
 * before anything overwrites it still gets a usable value. A setter call changes what every later
 * reader sees, since they all share the one object. Values are plain strings compared by text
 * elsewhere; for example, BasketNewsWebActivity shows its interstitial only when getYybsh() equals
 * exactly "open".
 */
package com.app.yujiasuxingji.modle;

public class OpenModle {



    /**
     * Returns the single instance and builds it only on the first call; both branches return the
     * same field, so a caller never gets a different object than earlier callers did.
     */
    public static OpenModle getOpen(){

        if (instance == null) {
            instance = new OpenModle();
            return instance;
        }
        return instance;
    }


    /**
     * Static holder for the shared object; it is null until the first getOpen call fills it.
     */
    private static OpenModle instance = null;
	/**
	 * These defaults apply as soon as the object is built, and a setter replaces one only in this
	 * in-memory instance, since this class stores nothing elsewhere.
	 */
	private String splashtext  = "Copyright @篮球教学助手 " + "2017.All Rights Reserved";
	private String splashimage = "http://photos.example/splash.jpg";
	private String sharepic = "http://photos.example/share.jpg";
	private String adimg = "http://photos.example/share.jpg";
	private String adurl = "http://www.baidu.com";
	private String sharetext = "完全免费、不需要积累积分就能看篮球教学视频，意在帮助篮球爱好者学习篮球，提高篮球技术！";
	/**
	 * The opena to openh flags are strings, not numbers, so readers must compare text; this class
	 * never parses "100" or "0".
	 */
	private String opena = "100";
	private String openb = "0";
	private String openc = "open";
	private String opend = "0";
	private String opene = "0";
	private String openf = "0";
	private String openg = "0";
	private String loadsuccess = "1";
	private String openh = "0";
	private String shareurl =  "http://appstore.example/detail/app";

	/**
	 * BasketNewsWebActivity checks yybsh with equals("open"), so any other text, even "Open",
	 * skips its interstitial.
	 */
	private String yybsh = "open";
	private String classroomad = "open";
	private String starad = "open";

	private String homead = "open";

    private String star_pic_mr = "http://photos.example/star.jpg";

	private String class_pic_mr = "http://photos.example/class.jpg";
	private String home_pic_mr = "http://photos.example/home.jpg";

	/**
	 * Each fugai field defaults to the text "yes" and is only stored and returned by this class.
	 */
	private String home_gg_fugai = "yes";
	private String class_gg_fugai = "yes";
	private String star_gg_fugai = "yes";


	public String gethome_gg_fugai() {
		return home_gg_fugai;
	}

	public void sethome_gg_fugai(String home_gg_fugai) {
		this.home_gg_fugai = home_gg_fugai;
	}

	public String gethome_pic_mr() {
		return home_pic_mr;
	}

	public void sethome_pic_mr(String home_pic_mr) {
		this.home_pic_mr = home_pic_mr;
	}

	public String getclass_pic_mr() {
		return class_pic_mr;
	}

	public void setclass_pic_mr(String class_pic_mr) {
		this.class_pic_mr = class_pic_mr;
	}

	public String getstar_pic_mr() {
		return star_pic_mr;
	}


	public void setstar_pic_mr(String star_pic_mr) {
		this.star_pic_mr = star_pic_mr;
	}

	public String getstar_gg_fugai() {
		return star_gg_fugai;
	}

	public void setstar_gg_fugai(String star_gg_fugai) {
		this.star_gg_fugai = star_gg_fugai;
	}

	public String getclass_gg_fugai() {
		return class_gg_fugai;
	}

	public void setclass_gg_fugai(String class_gg_fugai) {
		this.class_gg_fugai = class_gg_fugai;
	}



	public String getStarad() {
		return starad;
	}

	public void setStarad(String starad) {
		this.starad = starad;
	}

	public String getLoadsuccess() {
		return loadsuccess;
	}

	public void setLoadsuccess(String loadsuccess) {
		this.loadsuccess = loadsuccess;
	}

	public String getHomead() {
		return homead;
	}

	public void setHomead(String homead) {
		this.homead = homead;
	}
	public String getShareurl() {
		return shareurl;
	}

	public void setShareurl(String shareurl) {
		this.shareurl = shareurl;
	}

	public String getClassroomad() {
		return classroomad;
	}

	public void setClassroomad(String classroomad) {
		this.classroomad = classroomad;
	}

	public String getYybsh() {
		return yybsh;
	}

	public void setYybsh(String yybsh) {
		this.yybsh = yybsh;
	}


	public String getSplashtext() {
		return splashtext;
	}

	public void setSplashtext(String splashtext) {
		this.splashtext = splashtext;
	}

	public String getAdurl() {
		return adurl;
	}

	public void setAdurl(String adurl) {
		this.adurl = adurl;
	}

	public String getSharetext() {
		return sharetext;
	}

	public void setAdimg(String adimg) {
		this.adimg = adimg;
	}
	public String getAdimg() {
		return adimg;
	}

	public void setSharetext(String sharetext) {
		this.sharetext = sharetext;
	}

	public String getSharepic() {
		return sharepic;
	}

	public void setSharepic(String sharepic) {
		this.sharepic = sharepic;
	}

	public String getSplashimage() {
		return splashimage;
	}

	public void setSplashimage(String splashimage) {
		this.splashimage = splashimage;
	}

	public String getOpena() {
		return opena;
	}

	public void setOpena(String opena) {
		this.opena = opena;
	}

	public String getOpenb() {
		return openb;
	}

	public void setOpenb(String openb) {
		this.openb = openb;
	}
	public String getOpenc() {
		return openc;
	}

	public void setOpenc(String openc) {
		this.openc = openc;
	}

	public String getOpend() {
		return opend;
	}

	public void setOpend(String opend) {
		this.opend = opend;
	}

	public String getOpene() {
		return opene;
	}

	public void setOpene(String opene) {
		this.opene = opene;
	}

	public String getOpenf() {
		return openf;
	}

	public void setOpenf(String openf) {
		this.openf = openf;
	}
	public String getOpeng() {
		return openg;
	}

	public void setOpeng(String openg) {
		this.openg = openg;
	}
	public String getOpenh() {
		return openh;
	}

	public void setOpenh(String openh) {
		this.openh = openh;
	}
}
