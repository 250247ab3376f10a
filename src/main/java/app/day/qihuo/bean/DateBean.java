/*
 * Holds one drawable resource id for a carousel item, with a getter and a setter.
 */
package app.day.qihuo.bean;

/**
 * 轮播图的一项
 */
public class DateBean {
    private int imageRes;

    public int getImageRes() {
        return imageRes;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }
}
