/*
 * Holds a list of relation header entries. Each entry is a plain bean of string fields. The outer
 * list and every field are only stored and returned by the getters and setters, with no checks,
 * copies or defaults.
 */
package cn.telrelix.app.v2.module.message.model;

import java.util.List;

public class RelationHeaderModel {
    /**
     * Null until setRelationHeader is called; the setter keeps whatever list it is given,
     * including null.
     */
    private List<RelationHeaderDTO> relationHeader;

    public List<RelationHeaderDTO> getRelationHeader() {
        return relationHeader;
    }

    public void setRelationHeader(List<RelationHeaderDTO> relationHeader) {
        this.relationHeader = relationHeader;
    }

    /**
     * Static nested, so an entry can be built without an outer RelationHeaderModel instance.
     */
    public static class RelationHeaderDTO {
        private String relation;
        private String relationName;
        private String relationImgTitle;
        /**
         * Woman and man entries each have a plain header value and a separate Svga value; nothing
         * here links the two or requires either to be set.
         */
        private String womanHeader;
        private String womanHeaderSvga;
        private String manHeader;
        private String manHeaderSvga;

        public String getRelation() {
            return relation;
        }

        public void setRelation(String relation) {
            this.relation = relation;
        }

        public String getRelationName() {
            return relationName;
        }

        public void setRelationName(String relationName) {
            this.relationName = relationName;
        }

        public String getRelationImgTitle() {
            return relationImgTitle;
        }

        public void setRelationImgTitle(String relationImgTitle) {
            this.relationImgTitle = relationImgTitle;
        }

        public String getWomanHeader() {
            return womanHeader;
        }

        public void setWomanHeader(String womanHeader) {
            this.womanHeader = womanHeader;
        }

        public String getWomanHeaderSvga() {
            return womanHeaderSvga;
        }

        public void setWomanHeaderSvga(String womanHeaderSvga) {
            this.womanHeaderSvga = womanHeaderSvga;
        }

        public String getManHeader() {
            return manHeader;
        }

        public void setManHeader(String manHeader) {
            this.manHeader = manHeader;
        }

        public String getManHeaderSvga() {
            return manHeaderSvga;
        }

        public void setManHeaderSvga(String manHeaderSvga) {
            this.manHeaderSvga = manHeaderSvga;
        }
    }
}
