/*
 * Plain data holder for two lists of related entries, "relate" and "hot", plus an int has_more and
 * a hot-recommend flag. There is no logic here: every getter returns exactly what its setter
 * stored. Each RelateEntity carries text fields, a list of cover strings and a flag for whether a
 * title is shown.
 */
package com.obvevo.answer.ui.detail;

import java.util.List;

public class RecBean {

    /**
     * Starts false and changes only through setHotRecommend; nothing in this class ties it to
     * which of the two lists is filled.
     */
    private boolean isHotRecommend = false;
    /**
     * Held as an int, not a boolean; it stays 0 until setHas_more runs, and this class gives its
     * values no meaning.
     */
    private int has_more;
    /**
     * Both lists stay null until their setters run, and the getters return the stored reference
     * itself, so callers must handle null.
     */
    private List<RelateEntity> relate;
    private List<RelateEntity> hot;

    public void setRelate(List<RelateEntity> relate) {
        this.relate = relate;
    }

    public void setHas_more(int has_more) {
        this.has_more = has_more;
    }

    public List<RelateEntity> getRelate() {
        return relate;
    }


    public boolean isHotRecommend() {
        return isHotRecommend;
    }

    public void setHotRecommend(boolean hotRecommend) {
        isHotRecommend = hotRecommend;
    }

    public List<RelateEntity> getHot() {
        return hot;
    }

    public void setHot(List<RelateEntity> hot) {
        this.hot = hot;
    }

    public int getHas_more() {
        return has_more;
    }


    /**
     * One entry of either list; like the outer class, it only stores and returns values.
     */
    public static class RelateEntity {
        /**
         * Defaults to false and is changed only through setShowRecTitle.
         */
        private boolean isShowRecTitle;
        private List<String> cover;
        private String user_id;
        private String cell_type;
        private String author;
        private String description;
        private String id;
        private String type;
        private String title;
        /**
         * Kept as a String, so any numeric formatting of it needs a parse first.
         */
        private String visit_pv;

        public void setCover(List<String> cover) {
            this.cover = cover;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setCell_type(String cell_type) {
            this.cell_type = cell_type;
        }

        public void setVisit_pv(String visit_pv) {
            this.visit_pv = visit_pv;
        }

        public List<String> getCover() {
            return cover;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getAuthor() {
            return author;
        }

        public String getDescription() {
            return description;
        }

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getCell_type() {
            return cell_type;
        }

        public String getVisit_pv() {
            return visit_pv;
        }

        public boolean isShowRecTitle() {
            return isShowRecTitle;
        }

        public void setShowRecTitle(boolean showRecTitle) {
            isShowRecTitle = showRecTitle;
        }
    }
}
