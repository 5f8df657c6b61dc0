/*
 * Public text fields for one movie entry, plus an isSelect flag that defaults to false.
 */
package cn.telrelix.app.v2.module.live.model;

public class MovieInfo {

    public String movieName;
    public String come;
    public String time;
    public String url;
    public boolean isSelect;
}
