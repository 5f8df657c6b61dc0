/*
 * Public string fields for editable profile data, with region names and ids, plus a list of
 * LabelListModel labels.
 */
package cn.telrelix.app.v2.anchor.model;

import java.util.List;

public class ModifyDataModel {
    public String county;
    public String city;
    public String userName;
    public String headImg;
    public String cityId;
    public String gender;
    public String province;
    public String countyId;
    public String provinceId;
    public String birthData;
    public List<LabelListModel> labelList;
}
