/*
 * Holds static lookup data and nothing else: two groups of three parallel arrays (names, page
 * URLs, image URLs) of 15 entries each, three more parallel arrays of 11 entries, named constants
 * that repeat many of the same strings one by one, and a set of ID strings. Callers read the
 * fields directly. There are no methods, so nothing keeps the copies in step. The arrays line up
 * by position, so entry i of a name array belongs with entry i of its URL and image arrays.
 * Reordering, inserting or removing in one array without doing the same in its partners pairs the
 * wrong values.
 */
package com.app.yujiasuxingji.utils;

/**
 * Has only static fields and declares no constructor, so it carries no instance state and every
 * field is reached through the class name.
 */
public class Constant {
    /**
     * Fifteen names that set the order for xibuUrl and xibuPic. For example, index 0 pairs with
     * xibuUrl[0] and with xibuPic[0], which ends in pelicans.jpg. All three arrays must keep the
     * same length, or a shared index runs past the end of the shorter one.
     */
    public static String [] xibu={"新奥尔良鹈鹕","丹佛掘金","萨克拉门托国王","达拉斯小牛","明尼苏达森林狼","洛杉矶湖人","休斯顿火箭","犹他爵士","菲尼克斯太阳","孟菲斯灰熊","波特兰开拓者","金州勇士","圣安东尼奥马刺","俄克拉荷马城雷霆","洛杉矶快船"};
    /**
     * The links are already percent-encoded, so they should be used exactly as written. Passing
     * one through URLEncoder would turn each % into %25 and produce a different address.
     */
    public static String [] xibuUrl={"https://wapbaike.baidu.com/item/%E6%96%B0%E5%A5%A5%E5%B0%94%E8%89%AF%E9%B9%88%E9%B9%95%E9%98%9F?fromtitle=%E9%B9%88%E9%B9%95%E9%98%9F&fromid=17201519","https://wapbaike.baidu.com/item/%E4%B8%B9%E4%BD%9B%E6%8E%98%E9%87%91%E9%98%9F/1321383?fromtitle=%E6%8E%98%E9%87%91&fromid=1433287","https://wapbaike.baidu.com/item/%E8%90%A8%E5%85%8B%E6%8B%89%E9%97%A8%E6%89%98%E5%9B%BD%E7%8E%8B%E9%98%9F?fromtitle=%E5%9B%BD%E7%8E%8B%E9%98%9F&fromid=11157124","https://wapbaike.baidu.com/item/%E8%BE%BE%E6%8B%89%E6%96%AF%E5%B0%8F%E7%89%9B%E9%98%9F?fromtitle=%E5%B0%8F%E7%89%9B%E9%98%9F&fromid=11157122","https://wapbaike.baidu.com/item/%E6%98%8E%E5%B0%BC%E8%8B%8F%E8%BE%BE%E6%A3%AE%E6%9E%97%E7%8B%BC%E9%98%9F/1320974?fromtitle=%E6%A3%AE%E6%9E%97%E7%8B%BC&fromid=379062","https://wapbaike.baidu.com/item/%E6%B4%9B%E6%9D%89%E7%9F%B6%E6%B9%96%E4%BA%BA%E9%98%9F/406453?fromtitle=%E6%B9%96%E4%BA%BA%E9%98%9F&fromid=11156693&fr=aladdin","https://wapbaike.baidu.com/item/%E4%BC%91%E6%96%AF%E6%95%A6%E7%81%AB%E7%AE%AD%E9%98%9F?fromtitle=%E4%BC%91%E6%96%AF%E9%A1%BF%E7%81%AB%E7%AE%AD&fromid=348841","https://wapbaike.baidu.com/item/%E7%8A%B9%E4%BB%96%E7%88%B5%E5%A3%AB%E9%98%9F?fromtitle=%E7%88%B5%E5%A3%AB%E9%98%9F&fromid=8711365","https://wapbaike.baidu.com/item/%E8%8F%B2%E5%B0%BC%E5%85%8B%E6%96%AF%E5%A4%AA%E9%98%B3%E9%98%9F?fromtitle=%E5%A4%AA%E9%98%B3%E9%98%9F&fromid=11157117","https://wapbaike.baidu.com/item/%E5%AD%9F%E8%8F%B2%E6%96%AF%E7%81%B0%E7%86%8A%E9%98%9F?fromtitle=%E7%81%B0%E7%86%8A%E9%98%9F&fromid=11157128","https://wapbaike.baidu.com/item/%E6%B3%A2%E7%89%B9%E5%85%B0%E5%BC%80%E6%8B%93%E8%80%85%E9%98%9F/2684297?fromtitle=%E5%BC%80%E6%8B%93%E8%80%85&fromid=8968247","https://wapbaike.baidu.com/item/%E9%87%91%E5%B7%9E%E5%8B%87%E5%A3%AB%E9%98%9F?fromtitle=%E5%8B%87%E5%A3%AB%E9%98%9F&fromid=11157138","https://wapbaike.baidu.com/item/%E5%9C%A3%E5%AE%89%E4%B8%9C%E5%B0%BC%E5%A5%A5%E9%A9%AC%E5%88%BA%E9%98%9F/608544?fromtitle=%E9%A9%AC%E5%88%BA&fromid=8959427","https://wapbaike.baidu.com/item/%E4%BF%84%E5%85%8B%E6%8B%89%E8%8D%B7%E9%A9%AC%E5%9F%8E%E9%9B%B7%E9%9C%86%E9%98%9F?fromtitle=%E9%9B%B7%E9%9C%86%E9%98%9F&fromid=5711104","https://wapbaike.baidu.com/item/%E6%B4%9B%E6%9D%89%E7%9F%B6%E5%BF%AB%E8%88%B9%E9%98%9F?fromtitle=%E5%BF%AB%E8%88%B9&fromid=10830188"};
    /**
     * Unlike dbuPic, these image URLs carry no query suffix. The matching _PIC constants further
     * down are written the same way, so an equality check between a constant and an entry here
     * only matches when both lack the suffix.
     */
    public static String [] xibuPic={"http://y0.ifengimg.com/nbalive2013/team/nobg/pelicans.jpg","http://y0.ifengimg.com/nbalive2013/team/nobg/nuggets.jpg","http://y0.ifengimg.com/nbalive2013/team/nobg/kings.jpg","http://y0.ifengimg.com/nbalive2013/team/nobg/mavericks.jpg","http://y0.ifengimg.com/nbalive2013/team/nobg/timberwolves.jpg","http://y0.ifengimg.com/nbalive2013/team/nobg/lakers.jpg","http://y0.ifengimg.com/nbalive2013/team/nobg/rockets.jpg","http://y0.ifengimg.com/nbalive2013/team/nobg/jazz.jpg","http://y0.ifengimg.com/nbalive2013/team/nobg/suns.jpg","http://y0.ifengimg.com/nbalive2013/team/nobg/grizzlies.jpg","http://y0.ifengimg.com/nbalive2013/team/nobg/blazers.jpg","http://y0.ifengimg.com/nbalive2013/team/nobg/warriors.jpg","http://y0.ifengimg.com/nbalive2013/team/nobg/spurs.jpg","http://y0.ifengimg.com/nbalive2013/team/nobg/thunder.jpg","http://y0.ifengimg.com/nbalive2013/team/nobg/clippers.jpg"};
    /**
     * Fifteen names that set the order for dbuUrl and dbuPic, following the same index contract as
     * xibu. For example, index 9 lines up with the 76ers.jpg image and with the FC76R, FC76R_PIC
     * and FC76Ru constants.
     */
    public static String [] dbu={"波士顿凯尔特人","迈阿密热火","芝加哥公牛","布鲁克林篮网","奥兰多魔术","克利夫兰骑士","纽约尼克斯","华盛顿奇才","底特律活塞","费城76人","亚特兰大老鹰","印第安纳步行者","多伦多猛龙","夏洛特黄蜂","密尔沃基雄鹿"};
    /**
     * Four entries here (indexes 3, 6, 13 and 14) end right after the encoded path and have no
     * query part. Code that parses these links must not assume a "?" is present.
     */
    public static String [] dbuUrl={"https://wapbaike.baidu.com/item/%E5%87%AF%E5%B0%94%E7%89%B9%E4%BA%BA%E8%B6%B3%E7%90%83%E4%BF%B1%E4%B9%90%E9%83%A8/7177397?fromtitle=%E5%87%AF%E5%B0%94%E7%89%B9%E4%BA%BA%E9%98%9F&fromid=1825145","https://wapbaike.baidu.com/item/%E8%BF%88%E9%98%BF%E5%AF%86%E7%83%AD%E7%81%AB%E9%98%9F?fromtitle=%E7%83%AD%E7%81%AB%E9%98%9F&fromid=1423921","https://wapbaike.baidu.com/item/%E8%8A%9D%E5%8A%A0%E5%93%A5%E5%85%AC%E7%89%9B%E9%98%9F?fromtitle=%E5%85%AC%E7%89%9B%E9%98%9F&fromid=11156686","https://wapbaike.baidu.com/item/%E5%B8%83%E9%B2%81%E5%85%8B%E6%9E%97%E7%AF%AE%E7%BD%91%E9%98%9F","https://wapbaike.baidu.com/item/%E5%A5%A5%E5%85%B0%E5%A4%9A%E9%AD%94%E6%9C%AF%E9%98%9F?fromtitle=%E9%AD%94%E6%9C%AF%E9%98%9F&fromid=11157151","https://wapbaike.baidu.com/item/%E5%85%8B%E5%88%A9%E5%A4%AB%E5%85%B0%E9%AA%91%E5%A3%AB%E9%98%9F?fromtitle=%E9%AA%91%E5%A3%AB%E9%98%9F&fromid=19811401","https://wapbaike.baidu.com/item/%E7%BA%BD%E7%BA%A6%E5%B0%BC%E5%85%8B%E6%96%AF%E9%98%9F","https://wapbaike.baidu.com/item/%E5%8D%8E%E7%9B%9B%E9%A1%BF%E5%A5%87%E6%89%8D%E9%98%9F?fromtitle=%E5%8D%8E%E7%9B%9B%E9%A1%BF%E5%A5%87%E6%89%8D&fromid=11157147","https://wapbaike.baidu.com/item/%E5%BA%95%E7%89%B9%E5%BE%8B%E6%B4%BB%E5%A1%9E%E9%98%9F?fromtitle=%E5%BA%95%E7%89%B9%E5%BE%8B%E6%B4%BB%E5%A1%9E&fromid=408900","https://wapbaike.baidu.com/item/%E8%B4%B9%E5%9F%8E76%E4%BA%BA%E9%98%9F?fromtitle=%E8%B4%B9%E5%9F%8E76%E4%BA%BA&fromid=698659","https://wapbaike.baidu.com/item/%E4%BA%9A%E7%89%B9%E5%85%B0%E5%A4%A7%E8%80%81%E9%B9%B0%E9%98%9F?fromtitle=%E4%BA%9A%E7%89%B9%E5%85%B0%E5%A4%A7%E8%80%81%E9%B9%B0&fromid=11157169","https://wapbaike.baidu.com/item/%E5%8D%B0%E7%AC%AC%E5%AE%89%E7%BA%B3%E6%AD%A5%E8%A1%8C%E8%80%85%E9%98%9F?fromtitle=%E5%8D%B0%E7%AC%AC%E5%AE%89%E7%BA%B3%E6%AD%A5%E8%A1%8C%E8%80%85&fromid=11157155","https://wapbaike.baidu.com/item/%E5%A4%9A%E4%BC%A6%E5%A4%9A%E7%8C%9B%E9%BE%99%E9%98%9F?fromtitle=%E5%A4%9A%E4%BC%A6%E5%A4%9A%E7%8C%9B%E9%BE%99&fromid=11157165","https://wapbaike.baidu.com/item/%E5%A4%8F%E6%B4%9B%E7%89%B9%E9%BB%84%E8%9C%82%E9%98%9F","https://wapbaike.baidu.com/item/%E5%AF%86%E5%B0%94%E6%B2%83%E5%9F%BA%E9%9B%84%E9%B9%BF%E9%98%9F"};
    /**
     * Every entry ends with the same "?v=0806" query suffix. The dbu-group _PIC constants below
     * repeat that suffix exactly, so string comparison against them works only with the suffix
     * included.
     */
    public static String [] dbuPic={"http://y0.ifengimg.com/nbalive2013/team/nobg/celtics.jpg?v=0806","http://y0.ifengimg.com/nbalive2013/team/nobg/heat.jpg?v=0806","http://y0.ifengimg.com/nbalive2013/team/nobg/bulls.jpg?v=0806","http://y0.ifengimg.com/nbalive2013/team/nobg/nets.jpg?v=0806","http://y0.ifengimg.com/nbalive2013/team/nobg/magic.jpg?v=0806","http://y0.ifengimg.com/nbalive2013/team/nobg/cavaliers.jpg?v=0806","http://y0.ifengimg.com/nbalive2013/team/nobg/knicks.jpg?v=0806","http://y0.ifengimg.com/nbalive2013/team/nobg/wizards.jpg?v=0806","http://y0.ifengimg.com/nbalive2013/team/nobg/pistons.jpg?v=0806","http://y0.ifengimg.com/nbalive2013/team/nobg/76ers.jpg?v=0806","http://y0.ifengimg.com/nbalive2013/team/nobg/hawks.jpg?v=0806","http://y0.ifengimg.com/nbalive2013/team/nobg/pacers.jpg?v=0806","http://y0.ifengimg.com/nbalive2013/team/nobg/raptors.jpg?v=0806","http://y0.ifengimg.com/nbalive2013/team/nobg/hornets.jpg?v=0806","http://y0.ifengimg.com/nbalive2013/team/nobg/bucks.jpg?v=0806"};

    /**
     * Eleven slots. Indexes 0 to 8 hold links, and indexes 9 and 10 hold the marker "noStarZiliao"
     * instead of a URL. The nine links are the same strings as the constants near the end of the
     * class: index 0 equals qd, 1 afs, 2 kb, 3 kl, 4 ow, 5 zms, 6 dlt, 7 wd and 8 md.
     */
    public static String[] starZiliao={"https://wapbaike.baidu.com/item/%E8%BF%88%E5%85%8B%E5%B0%94%C2%B7%E4%B9%94%E4%B8%B9/21768?fromtitle=%E4%B9%94%E4%B8%B9&fromid=30699","https://wapbaike.baidu.com/item/%E9%98%BF%E4%BC%A6%C2%B7%E8%89%BE%E5%BC%97%E6%A3%AE?fromtitle=%E8%89%BE%E5%BC%97%E6%A3%AE&fromid=12630824","https://wapbaike.baidu.com/item/%E7%A7%91%E6%AF%94%C2%B7%E5%B8%83%E8%8E%B1%E6%81%A9%E7%89%B9/318773?fromtitle=%E7%A7%91%E6%AF%94&fromid=133066","https://wapbaike.baidu.com/item/%E6%96%AF%E8%92%82%E8%8A%AC%C2%B7%E5%BA%93%E9%87%8C/902812?fromtitle=%E5%BA%93%E9%87%8C&fromid=8916710","https://wapbaike.baidu.com/item/%E5%87%AF%E9%87%8C%C2%B7%E6%AC%A7%E6%96%87","https://wapbaike.baidu.com/item/%E5%8B%92%E5%B8%83%E6%9C%97%C2%B7%E8%A9%B9%E5%A7%86%E6%96%AF/1989503?fromtitle=%E8%A9%B9%E5%A7%86%E6%96%AF&fromid=14189565","https://wapbaike.baidu.com/item/%E5%87%AF%E6%96%87%C2%B7%E6%9D%9C%E5%85%B0%E7%89%B9?fromtitle=%E6%9D%9C%E5%85%B0%E7%89%B9&fromid=3171153","https://wapbaike.baidu.com/item/%E5%BE%B7%E6%80%80%E6%81%A9%C2%B7%E9%9F%A6%E5%BE%B7/5457042?fromtitle=%E9%9F%A6%E5%BE%B7&fromid=64575","https://wapbaike.baidu.com/item/%E7%89%B9%E9%9B%B7%E8%A5%BF%C2%B7%E9%BA%A6%E5%85%8B%E6%A0%BC%E9%9B%B7%E8%BF%AA/142344?fromtitle=%E9%BA%A6%E8%BF%AA&fromid=136057","noStarZiliao","noStarZiliao"};
    /**
     * Image URLs in the same 11-slot order as starZiliao, with the same marker in slots 9 and 10.
     * A slot holding the marker here also holds it in the other two arrays.
     */
    public static String [] starZiliaoPic={"https://gss0.bdstatic.com/94o3dSag_xI4khGkpoWK1HF6hhy/baike/w%3D268%3Bg%3D0/sign=a6d06a6e376d55fbc5c6712055192877/a686c9177f3e6709497a434f31c79f3df8dc5503.jpg","https://gss2.bdstatic.com/9fo3dSag_xI4khGkpoWK1HF6hhy/baike/w%3D268%3Bg%3D0/sign=4b82b69cbdfd5266a72b3b129323f016/11385343fbf2b211595a3f39c18065380cd78e55.jpg","https://gss0.bdstatic.com/94o3dSag_xI4khGkpoWK1HF6hhy/baike/w%3D268%3Bg%3D0/sign=27a6723e4c2309f7e76faa144a356bce/9e3df8dcd100baa1a5fd20114d10b912c9fc2e42.jpg","https://gss0.bdstatic.com/-4o3dSag_xI4khGkpoWK1HF6hhy/baike/w%3D268%3Bg%3D0/sign=d964aee7dac8a786be2a4d085f32ae00/730e0cf3d7ca7bcbf63dc932b5096b63f624a86d.jpg","https://gss1.bdstatic.com/-vo3dSag_xI4khGkpoWK1HF6hhy/baike/w%3D268%3Bg%3D0/sign=9c70b7619322720e7bcee5fc43f06d7b/bba1cd11728b47102c95efcfc8cec3fdfc03237e.jpg","https://gss2.bdstatic.com/-fo3dSag_xI4khGkpoWK1HF6hhy/baike/w%3D268%3Bg%3D0/sign=66a1ae11a018972ba33a07ccdef61cb4/9213b07eca806538ba6036169cdda144ad348229.jpg","https://gss1.bdstatic.com/9vo3dSag_xI4khGkpoWK1HF6hhy/baike/w%3D268%3Bg%3D0/sign=528d74efde62853592e0d527a8d411fb/8718367adab44aede7aeb0f9b81c8701a08bfbcf.jpg","https://gss3.bdstatic.com/7Po3dSag_xI4khGkpoWK1HF6hhy/baike/w%3D268%3Bg%3D0/sign=2ce402fbde62853592e0d527a8d411fb/8718367adab44aed99c7c6edb81c8701a18bfb2a.jpg","https://gss0.bdstatic.com/-4o3dSag_xI4khGkpoWK1HF6hhy/baike/w%3D268%3Bg%3D0/sign=b4a1dbe5dd2a283443a6310d638eaed7/50da81cb39dbb6fd869e2ede0024ab18962b3705.jpg","noStarZiliao","noStarZiliao"};
    /**
     * Titles in the same 11-slot order. Because the marker sits at 9 and 10 in all three
     * starZiliao arrays at once, checking any one of them is enough to recognise such a slot while
     * iterating.
     */
    public static String [] starZiliaoTitle={"迈克尔·乔丹","阿伦·艾弗森","科比·布莱恩特","斯蒂芬·库里","凯里·欧文","勒布朗·詹姆斯","凯文·杜兰特","德怀恩·韦德","特雷西·麦克格雷迪","noStarZiliao","noStarZiliao"};

    /**
     * Each line declares three constants: a name, a _PIC image URL, and a page URL whose name ends
     * in u or url. They are the same text as one position in the dbu or xibu arrays, but as
     * separate literals, so editing one place leaves the other unchanged. As static final Strings
     * with literal values, they are compile-time constants copied into the code that reads them,
     * so a change needs those callers recompiled. This line matches dbu[9], dbuPic[9] and
     * dbuUrl[9].
     */
    public static final String FC76R="费城76人",FC76R_PIC="http://y0.ifengimg.com/nbalive2013/team/nobg/76ers.jpg?v=0806",FC76Ru="https://wapbaike.baidu.com/item/%E8%B4%B9%E5%9F%8E76%E4%BA%BA%E9%98%9F?fromtitle=%E8%B4%B9%E5%9F%8E76%E4%BA%BA&fromid=698659";
    /**
     * Matches index 0 of dbu, dbuPic and dbuUrl.
     */
    public static final String KETR="波士顿凯尔特人",KETR_PIC="http://y0.ifengimg.com/nbalive2013/team/nobg/celtics.jpg?v=0806",KETRu="https://wapbaike.baidu.com/item/%E5%87%AF%E5%B0%94%E7%89%B9%E4%BA%BA%E8%B6%B3%E7%90%83%E4%BF%B1%E4%B9%90%E9%83%A8/7177397?fromtitle=%E5%87%AF%E5%B0%94%E7%89%B9%E4%BA%BA%E9%98%9F&fromid=1825145";
    public static final String GN="芝加哥公牛",GN_PIC="http://y0.ifengimg.com/nbalive2013/team/nobg/bulls.jpg?v=0806",GNu="https://wapbaike.baidu.com/item/%E8%8A%9D%E5%8A%A0%E5%93%A5%E5%85%AC%E7%89%9B%E9%98%9F?fromtitle=%E5%85%AC%E7%89%9B%E9%98%9F&fromid=11156686";
    /**
     * Constants whose link name ends in "url" rather than "u" come from the xibu group, and their
     * _PIC values carry no query suffix. Thirteen of xibu's fifteen entries have such a trio here.
     * Indexes 11 and 12 (warriors.jpg and spurs.jpg) have none, so code needing those two must
     * read the arrays. This line matches xibu index 3.
     */
    public static final String XN="达拉斯小牛",XN_PIC="http://y0.ifengimg.com/nbalive2013/team/nobg/mavericks.jpg",XNurl="https://wapbaike.baidu.com/item/%E8%BE%BE%E6%8B%89%E6%96%AF%E5%B0%8F%E7%89%9B%E9%98%9F?fromtitle=%E5%B0%8F%E7%89%9B%E9%98%9F&fromid=11157122";
    public static final String QC="华盛顿奇才",QC_PIC="http://y0.ifengimg.com/nbalive2013/team/nobg/wizards.jpg?v=0806",QCu="https://wapbaike.baidu.com/item/%E5%8D%8E%E7%9B%9B%E9%A1%BF%E5%A5%87%E6%89%8D%E9%98%9F?fromtitle=%E5%8D%8E%E7%9B%9B%E9%A1%BF%E5%A5%87%E6%89%8D&fromid=11157147";
    public static final String RH="迈阿密热火",RH_PIC="http://y0.ifengimg.com/nbalive2013/team/nobg/heat.jpg?v=0806",RHu="https://wapbaike.baidu.com/item/%E8%BF%88%E9%98%BF%E5%AF%86%E7%83%AD%E7%81%AB%E9%98%9F?fromtitle=%E7%83%AD%E7%81%AB%E9%98%9F&fromid=1423921";
    public static final String BXZ="印第安纳步行者",BXZ_PIC="http://y0.ifengimg.com/nbalive2013/team/nobg/pacers.jpg?v=0806",BXZu="https://wapbaike.baidu.com/item/%E5%8D%B0%E7%AC%AC%E5%AE%89%E7%BA%B3%E6%AD%A5%E8%A1%8C%E8%80%85%E9%98%9F?fromtitle=%E5%8D%B0%E7%AC%AC%E5%AE%89%E7%BA%B3%E6%AD%A5%E8%A1%8C%E8%80%85&fromid=11157155";
    /**
     * Matches xibu index 4. The link keeps the extra path segment before the query, exactly as in
     * xibuUrl[4].
     */
    public static final String SLL="明尼苏达森林狼",SLL_PIC="http://y0.ifengimg.com/nbalive2013/team/nobg/timberwolves.jpg",SLLurl="https://wapbaike.baidu.com/item/%E6%98%8E%E5%B0%BC%E8%8B%8F%E8%BE%BE%E6%A3%AE%E6%9E%97%E7%8B%BC%E9%98%9F/1320974?fromtitle=%E6%A3%AE%E6%9E%97%E7%8B%BC&fromid=379062";
    public static final String KC="洛杉矶快船",KC_PIC="http://y0.ifengimg.com/nbalive2013/team/nobg/clippers.jpg",KCurl="https://wapbaike.baidu.com/item/%E6%B4%9B%E6%9D%89%E7%9F%B6%E5%BF%AB%E8%88%B9%E9%98%9F?fromtitle=%E5%BF%AB%E8%88%B9&fromid=10830188";
    public static final String HS="底特律活塞",HS_PIC="http://y0.ifengimg.com/nbalive2013/team/nobg/pistons.jpg?v=0806",HSu="https://wapbaike.baidu.com/item/%E5%BA%95%E7%89%B9%E5%BE%8B%E6%B4%BB%E5%A1%9E%E9%98%9F?fromtitle=%E5%BA%95%E7%89%B9%E5%BE%8B%E6%B4%BB%E5%A1%9E&fromid=408900";
    /**
     * Matches xibu index 1.
     */
    public static final String DFJJ="丹佛掘金",DFJJ_PIC="http://y0.ifengimg.com/nbalive2013/team/nobg/nuggets.jpg",DFJJurl="https://wapbaike.baidu.com/item/%E4%B8%B9%E4%BD%9B%E6%8E%98%E9%87%91%E9%98%9F/1321383?fromtitle=%E6%8E%98%E9%87%91&fromid=1433287";
    public static final String KTZ="波特兰开拓者",KTZ_PIC="http://y0.ifengimg.com/nbalive2013/team/nobg/blazers.jpg",KTZurl="https://wapbaike.baidu.com/item/%E6%B3%A2%E7%89%B9%E5%85%B0%E5%BC%80%E6%8B%93%E8%80%85%E9%98%9F/2684297?fromtitle=%E5%BC%80%E6%8B%93%E8%80%85&fromid=8968247";
    public static final String JS="犹他爵士",JS_PIC="http://y0.ifengimg.com/nbalive2013/team/nobg/jazz.jpg",JSurl="https://wapbaike.baidu.com/item/%E7%8A%B9%E4%BB%96%E7%88%B5%E5%A3%AB%E9%98%9F?fromtitle=%E7%88%B5%E5%A3%AB%E9%98%9F&fromid=8711365";
    /**
     * The link has no query part, the same as dbuUrl[3], which this trio matches.
     */
    public static final String LW="布鲁克林篮网",LW_PIC="http://y0.ifengimg.com/nbalive2013/team/nobg/nets.jpg?v=0806",LWu="https://wapbaike.baidu.com/item/%E5%B8%83%E9%B2%81%E5%85%8B%E6%9E%97%E7%AF%AE%E7%BD%91%E9%98%9F";
    public static final String MS="奥兰多魔术",MS_PIC="http://y0.ifengimg.com/nbalive2013/team/nobg/magic.jpg?v=0806",MSu="https://wapbaike.baidu.com/item/%E5%A5%A5%E5%85%B0%E5%A4%9A%E9%AD%94%E6%9C%AF%E9%98%9F?fromtitle=%E9%AD%94%E6%9C%AF%E9%98%9F&fromid=11157151";
    public static final String HX="孟菲斯灰熊",HX_PIC="http://y0.ifengimg.com/nbalive2013/team/nobg/grizzlies.jpg",HXurl="https://wapbaike.baidu.com/item/%E5%AD%9F%E8%8F%B2%E6%96%AF%E7%81%B0%E7%86%8A%E9%98%9F?fromtitle=%E7%81%B0%E7%86%8A%E9%98%9F&fromid=11157128";
    public static final String LY="亚特兰大老鹰",LY_PIC="http://y0.ifengimg.com/nbalive2013/team/nobg/hawks.jpg?v=0806",LYu="https://wapbaike.baidu.com/item/%E4%BA%9A%E7%89%B9%E5%85%B0%E5%A4%A7%E8%80%81%E9%B9%B0%E9%98%9F?fromtitle=%E4%BA%9A%E7%89%B9%E5%85%B0%E5%A4%A7%E8%80%81%E9%B9%B0&fromid=11157169";
    /**
     * Matches dbu index 5.
     */
    public static final String QS="克利夫兰骑士",QS_PIC="http://y0.ifengimg.com/nbalive2013/team/nobg/cavaliers.jpg?v=0806",QSu="https://wapbaike.baidu.com/item/%E5%85%8B%E5%88%A9%E5%A4%AB%E5%85%B0%E9%AA%91%E5%A3%AB%E9%98%9F?fromtitle=%E9%AA%91%E5%A3%AB%E9%98%9F&fromid=19811401";
    public static final String TY="菲尼克斯太阳",TY_PIC="http://y0.ifengimg.com/nbalive2013/team/nobg/suns.jpg",TYurl="https://wapbaike.baidu.com/item/%E8%8F%B2%E5%B0%BC%E5%85%8B%E6%96%AF%E5%A4%AA%E9%98%B3%E9%98%9F?fromtitle=%E5%A4%AA%E9%98%B3%E9%98%9F&fromid=11157117";
    /**
     * Matches xibu index 0, the first entry of that group.
     */
    public static final String XOEL="新奥尔良鹈鹕",XOEL_PIC="http://y0.ifengimg.com/nbalive2013/team/nobg/pelicans.jpg",XOELurl="https://wapbaike.baidu.com/item/%E6%96%B0%E5%A5%A5%E5%B0%94%E8%89%AF%E9%B9%88%E9%B9%95%E9%98%9F?fromtitle=%E9%B9%88%E9%B9%95%E9%98%9F&fromid=17201519";
    public static final String LT="俄克拉荷马城雷霆",LT_PIC="http://y0.ifengimg.com/nbalive2013/team/nobg/thunder.jpg",LTurl="https://wapbaike.baidu.com/item/%E4%BF%84%E5%85%8B%E6%8B%89%E8%8D%B7%E9%A9%AC%E5%9F%8E%E9%9B%B7%E9%9C%86%E9%98%9F?fromtitle=%E9%9B%B7%E9%9C%86%E9%98%9F&fromid=5711104";
    /**
     * Matches dbu index 14, the last entry of that group. Its link also ends without a query.
     */
    public static final String XL="密尔沃基雄鹿",XL_PIC="http://y0.ifengimg.com/nbalive2013/team/nobg/bucks.jpg?v=0806",XLu="https://wapbaike.baidu.com/item/%E5%AF%86%E5%B0%94%E6%B2%83%E5%9F%BA%E9%9B%84%E9%B9%BF%E9%98%9F";
    public static final String NKS="纽约尼克斯",NKS_PIC="http://y0.ifengimg.com/nbalive2013/team/nobg/knicks.jpg?v=0806",NKSu="https://wapbaike.baidu.com/item/%E7%BA%BD%E7%BA%A6%E5%B0%BC%E5%85%8B%E6%96%AF%E9%98%9F";
    public static final String HF="夏洛特黄蜂",HF_PIC="http://y0.ifengimg.com/nbalive2013/team/nobg/hornets.jpg?v=0806",HFu="https://wapbaike.baidu.com/item/%E5%A4%8F%E6%B4%9B%E7%89%B9%E9%BB%84%E8%9C%82%E9%98%9F";
    public static final String ML="多伦多猛龙",ML_PIC="http://y0.ifengimg.com/nbalive2013/team/nobg/raptors.jpg?v=0806",MLu="https://wapbaike.baidu.com/item/%E5%A4%9A%E4%BC%A6%E5%A4%9A%E7%8C%9B%E9%BE%99%E9%98%9F?fromtitle=%E5%A4%9A%E4%BC%A6%E5%A4%9A%E7%8C%9B%E9%BE%99&fromid=11157165";
    /**
     * Matches xibu index 2.
     */
    public static final String GW="萨克拉门托国王",GW_PIC="http://y0.ifengimg.com/nbalive2013/team/nobg/kings.jpg",GWurl="https://wapbaike.baidu.com/item/%E8%90%A8%E5%85%8B%E6%8B%89%E9%97%A8%E6%89%98%E5%9B%BD%E7%8E%8B%E9%98%9F?fromtitle=%E5%9B%BD%E7%8E%8B%E9%98%9F&fromid=11157124";
    /**
     * The link keeps its trailing "&fr=aladdin" parameter, identical to xibuUrl[5]. Comparing this
     * value with that entry therefore needs the whole string.
     */
    public static final String HR="洛杉矶湖人",HR_PIC="http://y0.ifengimg.com/nbalive2013/team/nobg/lakers.jpg",HRurl="https://wapbaike.baidu.com/item/%E6%B4%9B%E6%9D%89%E7%9F%B6%E6%B9%96%E4%BA%BA%E9%98%9F/406453?fromtitle=%E6%B9%96%E4%BA%BA%E9%98%9F&fromid=11156693&fr=aladdin";
    /**
     * Matches xibu index 6. It is the last of the 28 named trios: 15 from dbu and 13 from xibu.
     */
    public static final String HJ="休斯顿火箭",HJ_PIC="http://y0.ifengimg.com/nbalive2013/team/nobg/rockets.jpg",HJurl="https://wapbaike.baidu.com/item/%E4%BC%91%E6%96%AF%E6%95%A6%E7%81%AB%E7%AE%AD%E9%98%9F?fromtitle=%E4%BC%91%E6%96%AF%E9%A1%BF%E7%81%AB%E7%AE%AD&fromid=348841";



    /**
     * Nine single-link constants, each identical to one of the first nine starZiliao entries but
     * declared in a different order. This one equals starZiliao[7]. No constant corresponds to the
     * marker slots 9 and 10.
     */
    public static final String wd="https://wapbaike.baidu.com/item/%E5%BE%B7%E6%80%80%E6%81%A9%C2%B7%E9%9F%A6%E5%BE%B7/5457042?fromtitle=%E9%9F%A6%E5%BE%B7&fromid=64575";
    public static final String kb="https://wapbaike.baidu.com/item/%E7%A7%91%E6%AF%94%C2%B7%E5%B8%83%E8%8E%B1%E6%81%A9%E7%89%B9/318773?fromtitle=%E7%A7%91%E6%AF%94&fromid=133066";
    public static final String kl="https://wapbaike.baidu.com/item/%E6%96%AF%E8%92%82%E8%8A%AC%C2%B7%E5%BA%93%E9%87%8C/902812?fromtitle=%E5%BA%93%E9%87%8C&fromid=8916710";
    public static final String md="https://wapbaike.baidu.com/item/%E7%89%B9%E9%9B%B7%E8%A5%BF%C2%B7%E9%BA%A6%E5%85%8B%E6%A0%BC%E9%9B%B7%E8%BF%AA/142344?fromtitle=%E9%BA%A6%E8%BF%AA&fromid=136057";
    /**
     * Equals starZiliao[0], the first slot of that array.
     */
    public static final String qd="https://wapbaike.baidu.com/item/%E8%BF%88%E5%85%8B%E5%B0%94%C2%B7%E4%B9%94%E4%B8%B9/21768?fromtitle=%E4%B9%94%E4%B8%B9&fromid=30699";
    public static final String ow="https://wapbaike.baidu.com/item/%E5%87%AF%E9%87%8C%C2%B7%E6%AC%A7%E6%96%87";
    public static final String dlt="https://wapbaike.baidu.com/item/%E5%87%AF%E6%96%87%C2%B7%E6%9D%9C%E5%85%B0%E7%89%B9?fromtitle=%E6%9D%9C%E5%85%B0%E7%89%B9&fromid=3171153";
    public static final String zms="https://wapbaike.baidu.com/item/%E5%8B%92%E5%B8%83%E6%9C%97%C2%B7%E8%A9%B9%E5%A7%86%E6%96%AF/1989503?fromtitle=%E8%A9%B9%E5%A7%86%E6%96%AF&fromid=14189565";
    /**
     * Equals starZiliao[1]. Like the other eight, it is a compile-time constant, so changing it
     * does not alter the array entry, and callers must be recompiled.
     */
    public static final String afs="https://wapbaike.baidu.com/item/%E9%98%BF%E4%BC%A6%C2%B7%E8%89%BE%E5%BC%97%E6%A3%AE?fromtitle=%E8%89%BE%E5%BC%97%E6%A3%AE&fromid=12630824";



    /**
     * One app-level ID followed by seven position IDs, one per format named in the field names. No
     * other field in this class refers to them. As static final String literals, they are inlined
     * into any code that reads them at compile time.
     */
    public static final String APPID = "YOUR_APP_ID";
    public static final String SplashPosID = "YOUR_SPLASH_POS_ID";
    public static final String BannerPosID = "YOUR_BANNER_POS_ID";
    public static final String InterteristalPosID="YOUR_INTERSTITIAL_POS_ID";
    public static final String NativePosID = "YOUR_NATIVE_POS_ID";
    public static final String NativeExpressPosID = "YOUR_NATIVE_EXPRESS_POS_ID";
    public static final String NativeVideoPosID = "YOUR_NATIVE_VIDEO_POS_ID";
    public static final String CONTENT_AD_POS_ID = "YOUR_CONTENT_AD_POS_ID";
}
