/*
 * Holds a flat set of string and int settings as public fields, each with a matching getter and
 * setter that read or write that same field with no checks or conversion. Every string starts as
 * "" and every int as 0, so a newly built instance returns "" or 0 from each getter, never null,
 * until a setter stores something else. Callers may write through the setters or straight to the
 * public fields. Both reach the same storage, so no single point validates incoming values.
 */
package com.lorviro.worldcuptwo.model;

public class AppData {

    /**
     * All strings here start as "" rather than null, so a reader can call String methods on them
     * right after construction; a setter given null replaces that default and drops this
     * guarantee.
     */
    public String mdurl = "", tmimg = "", rnk = "", tpscore = "", tbl = "", fixt = "";
    public String pimg = "", flg = "", co_list = "";
    /**
     * id starts at 0 and setId stores any int, including negatives; nothing here keeps it unique.
     */
    public int id = 0;
    /**
     * v_Code is held as a String, so comparing it with a number needs parsing by the caller, and
     * the default "" does not parse as an integer.
     */
    public String v_Name = "", v_Code = "";

    /**
     * These four ids start as "" and their setters accept any text, so a missing value reaches
     * readers as an empty string, not null.
     */
    public String app_ad_id = "", reward_id = "", banner_id = "", interstial_id = "";
    /**
     * Both ints start at 0; setIs_require_update and setAds_interval keep zero or negative values
     * as given, and no unit is attached to ads_interval.
     */
    public int is_require_update=0, ads_interval=0;


    /**
     * Like the url fields below, these strings are stored as given, with no check of their format
     * when set.
     */
    public String youtube_api_key="", dev_name="", fb_page="", series_id="";

    public String url1="", url2="", url3="";


    /**
     * is_event_open, like is_live and is_blocked, is an int rather than a boolean, so values other
     * than 0 and 1 are kept exactly as set.
     */
    public int is_event_open=0;


    public String event_name="", url4="";



    public int is_live=0;

    public String live_msg="", app_url="";

    public int is_blocked=0;

    public String block_msg="";


    public String l_n_u="", t_m_u="";

    public String l_s_u="", cv="", ch_url="";

    /**
     * isAdmob follows the same int-flag pattern; the getter returns whatever int was last stored.
     */
    public int isAdmob=0;

    public int getIsAdmob() {
        return isAdmob;
    }

    public void setIsAdmob(int isAdmob) {
        this.isAdmob = isAdmob;
    }

    public String fbbanner="";

    public String getFbbanner() {
        return fbbanner;
    }

    public void setFbbanner(String fbbanner) {
        this.fbbanner = fbbanner;
    }

    public String getCo_list() {
        return co_list;
    }

    public void setCo_list(String co_list) {
        this.co_list = co_list;
    }

    public int getAds_interval() {
        return ads_interval;
    }

    public void setAds_interval(int ads_interval) {
        this.ads_interval = ads_interval;
    }

    public String getL_n_u() {
        return l_n_u;
    }

    public void setL_n_u(String l_n_u) {
        this.l_n_u = l_n_u;
    }

    public String getT_m_u() {
        return t_m_u;
    }

    public void setT_m_u(String t_m_u) {
        this.t_m_u = t_m_u;
    }

    public String getL_s_u() {
        return l_s_u;
    }

    public void setL_s_u(String l_s_u) {
        this.l_s_u = l_s_u;
    }

    public String getCv() {
        return cv;
    }

    public void setCv(String cv) {
        this.cv = cv;
    }

    public String getCh_url() {
        return ch_url;
    }

    public void setCh_url(String ch_url) {
        this.ch_url = ch_url;
    }

    public String getEvent_name() {
        return event_name;
    }

    public void setEvent_name(String event_name) {
        this.event_name = event_name;
    }

    public String getUrl4() {
        return url4;
    }

    public void setUrl4(String url4) {
        this.url4 = url4;
    }

    public int getIs_require_update() {
        return is_require_update;
    }

    public void setIs_require_update(int is_require_update) {
        this.is_require_update = is_require_update;
    }

    /**
     * tv_tab is declared among the accessors rather than with the other fields, but Java still
     * sets it to "" at construction.
     */
    public String tv_tab = "";

    public String getTv_tab() {
        return tv_tab;
    }

    public void setTv_tab(String tv_tab) {
        this.tv_tab = tv_tab;
    }

    public String getApp_url() {
        return app_url;
    }

    public void setApp_url(String app_url) {
        this.app_url = app_url;
    }

    public int getIs_live() {
        return is_live;
    }

    public void setIs_live(int is_live) {
        this.is_live = is_live;
    }

    public String getLive_msg() {
        return live_msg;
    }

    public void setLive_msg(String live_msg) {
        this.live_msg = live_msg;
    }

    public int getIs_event_open() {
        return is_event_open;
    }

    public void setIs_event_open(int is_event_open) {
        this.is_event_open = is_event_open;
    }

    public int getIs_blocked() {
        return is_blocked;
    }

    public void setIs_blocked(int is_blocked) {
        this.is_blocked = is_blocked;
    }

    public String getBlock_msg() {
        return block_msg;
    }

    public void setBlock_msg(String block_msg) {
        this.block_msg = block_msg;
    }

    public String getFixt() {
        return fixt;
    }

    public void setFixt(String fixt) {
        this.fixt = fixt;
    }

    public String getYoutube_api_key() {
        return youtube_api_key;
    }

    public void setYoutube_api_key(String youtube_api_key) {
        this.youtube_api_key = youtube_api_key;
    }

    public String getUrl1() {
        return url1;
    }

    public void setUrl1(String url1) {
        this.url1 = url1;
    }

    public String getUrl2() {
        return url2;
    }

    public void setUrl2(String url2) {
        this.url2 = url2;
    }

    public String getUrl3() {
        return url3;
    }

    public void setUrl3(String url3) {
        this.url3 = url3;
    }

    public String getSeries_id() {
        return series_id;
    }

    public void setSeries_id(String series_id) {
        this.series_id = series_id;
    }

    public String getDev_name() {
        return dev_name;
    }

    public void setDev_name(String dev_name) {
        this.dev_name = dev_name;
    }

    public String getFb_page() {
        return fb_page;
    }

    public void setFb_page(String fb_page) {
        this.fb_page = fb_page;
    }

    public String getTpscore() {
        return tpscore;
    }

    public void setTpscore(String tpscore) {
        this.tpscore = tpscore;
    }

    public String getTbl() {
        return tbl;
    }

    public void setTbl(String tbl) {
        this.tbl = tbl;
    }

    public String getFlg() {
        return flg;
    }

    public void setFlg(String flg) {
        this.flg = flg;
    }

    public String getPimg() {
        return pimg;
    }

    public void setPimg(String pimg) {
        this.pimg = pimg;
    }

    public String getV_Name() {
        return v_Name;
    }

    public void setV_Name(String v_Name) {
        this.v_Name = v_Name;
    }

    public String getV_Code() {
        return v_Code;
    }

    public void setV_Code(String v_Code) {
        this.v_Code = v_Code;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMdurl() {
        return mdurl;
    }

    public void setMdurl(String mdurl) {
        this.mdurl = mdurl;
    }

    public String getTmimg() {
        return tmimg;
    }

    public void setTmimg(String tmimg) {
        this.tmimg = tmimg;
    }

    public String getRnk() {
        return rnk;
    }

    public void setRnk(String rnk) {
        this.rnk = rnk;
    }


    /**
     * Getters hand back the stored String itself; Strings are immutable, so callers cannot change
     * this object's state through the returned value.
     */
    public String getApp_ad_id() {
        return app_ad_id;
    }

    public void setApp_ad_id(String app_ad_id) {
        this.app_ad_id = app_ad_id;
    }

    public String getReward_id() {
        return reward_id;
    }

    public void setReward_id(String reward_id) {
        this.reward_id = reward_id;
    }

    public String getBanner_id() {
        return banner_id;
    }

    public void setBanner_id(String banner_id) {
        this.banner_id = banner_id;
    }

    public String getInterstial_id() {
        return interstial_id;
    }

    public void setInterstial_id(String interstial_id) {
        this.interstial_id = interstial_id;
    }


}
