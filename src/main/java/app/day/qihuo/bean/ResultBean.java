/*
 * Mirrors the response shape. It holds one nested DataBean whose tag and url are both kept as
 * strings and exposed through getters and setters.
 */
package app.day.qihuo.bean;

/**
 * 配置接口的应答：{"data":{"tag":..,"url":..}}
 */
public class ResultBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * It is static, so it can be created without an outer ResultBean instance.
     */
    public static class DataBean {
        private String tag;
        private String url;

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
