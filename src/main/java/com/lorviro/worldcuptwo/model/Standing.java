/*
 * One row of a standings table: a long id, an image name, a team name and eight short-named
 * values. All of them except the id are kept as text and start empty.
 */
package com.lorviro.worldcuptwo.model;

public class Standing {
    /**
     * The id is a long starting at 0, the only non-text field in the class.
     */
    public long id=0;
    public void setId(long id) {
        this.id = id;
    }
    public long getId() {
        return id;
    }
    /**
     * The accessors for imgname and teamname are spelled getImgName and getTeamName with capitals,
     * unlike the fields. The other fields keep the same spelling in their accessors. Values are
     * shown as given and are never checked to be numbers.
     */
    public String imgname = "", teamname = "",mp="",w="",d="",l="",gf="",ga="",gd="",pts="";

    public String getImgName() {
        return imgname;
    }

    public void setImgName(String imgName) {
        this.imgname = imgName;
    }

    public String getTeamName() {
        return teamname;
    }

    public void setTeamName(String teamName) {
        this.teamname = teamName;
    }

    public String getMp() {
        return mp;
    }

    public void setMp(String mp) {
        this.mp = mp;
    }

    public String getW() {
        return w;
    }

    public void setW(String w) {
        this.w = w;
    }

    public String getD() {
        return d;
    }

    public void setD(String d) {
        this.d = d;
    }

    public String getL() {
        return l;
    }

    public void setL(String l) {
        this.l = l;
    }

    public String getGf() {
        return gf;
    }

    public void setGf(String gf) {
        this.gf = gf;
    }

    public String getGa() {
        return ga;
    }

    public void setGa(String ga) {
        this.ga = ga;
    }

    public String getGd() {
        return gd;
    }

    public void setGd(String gd) {
        this.gd = gd;
    }

    public String getPts() {
        return pts;
    }

    public void setPts(String pts) {
        this.pts = pts;
    }
}
