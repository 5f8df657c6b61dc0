/*
 * Holds a list of CMSContentModel entries behind a getter and setter; the list starts null and is
 * stored exactly as given.
 */
package cn.telrelix.app.v2.module.find.model;

import java.util.List;

public class CMSModel {

    private List<CMSContentModel> content;

    public List<CMSContentModel> getContent() {
        return content;
    }

    public void setContent(List<CMSContentModel> content) {
        this.content = content;
    }

}
