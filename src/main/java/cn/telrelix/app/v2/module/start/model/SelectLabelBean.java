/*
 * Plain bean for one selectable label: id, catalog name and catalog id, sort number, image path
 * and a selection flag, each read and written through a getter and setter.
 */
package cn.telrelix.app.v2.module.start.model;

public class SelectLabelBean{

    private long id;
    private String catalog;
    private int sortnum;//排序
    private String headimgurl;//图片
    /**
     * Starts false; it is set through setSelect and read through isSelect rather than through
     * accessors named after the field.
     */
    private boolean isSelect;//是否选中
    /**
     * Held as an int, while id is a long.
     */
    private int catalogId;

    public int getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(int catalogId) {
        this.catalogId = catalogId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getCatalog() {
        return catalog;
    }

    public void setCatalog(String catalog) {
        this.catalog = catalog;
    }


    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public int getSortnum() {
        return sortnum;
    }

    public void setSortnum(int sortnum) {
        this.sortnum = sortnum;
    }
}
