/*
 * Carries search filter choices in public wrapper-typed fields, each of which may stay null; the
 * class is Java-serializable.
 */
package cn.telrelix.app.v2.module.start.model;

import java.io.Serializable;

/**
 * 筛选条件事件
 */

public class FilterEvent implements Serializable{
    public Integer sexType;
    public Integer viplevel;
    public Integer startOld;
    public Integer endOld;
    public Boolean headerisreal;
    public Boolean realauth;
    public Boolean payed;
}
