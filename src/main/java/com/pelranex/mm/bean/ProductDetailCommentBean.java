/*
 * One page of product reviews: each ListBean gives the reviewer's name and picture, a score, the
 * review text, picture URLs and an otherInfo string. The nested OtherInfoBean holds only a spec
 * field.
 */
package com.pelranex.mm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 商品评论 分页
 */
public class ProductDetailCommentBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private String userName;
        private String pic;
        /**
         * Score as an int; its range is not checked here, and it reads 0 when absent.
         */
        private int descScore;
        private String commentContent;
        /**
         * Null when absent, so an empty picture row needs a null check as well as a size check.
         */
        private List<String> pictureArr;
        /**
         * No field here holds an OtherInfoBean, so the spec is available only if the caller parses
         * this string.
         */
        private String otherInfo;

        public String getUserName() {
            return userName;
        }

        public String getPic() {
            return pic;
        }

        public int getDescScore() {
            return descScore;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public List<String> getPictureArr() {
            return pictureArr;
        }

        public String getOtherInfo() {
            return otherInfo;
        }

        public static class OtherInfoBean implements Serializable {
            private static final long serialVersionUID = 1L;

            private String spec;

            public String getSpec() {
                return spec;
            }
        }
    }
}
