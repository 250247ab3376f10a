/*
 * A dialog whose content is a prebuilt view, sized by the width and height it is given.
 */
package app.day.qihuo.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * 以给定布局为内容的对话框；宽、高为0时按内容大小
 */
public class MyDialog extends Dialog {

    public MyDialog(Context context, int width, int height, View layout, int style) {
        super(context, style);
        setContentView(layout);
        // Any width or height of zero or less, including MATCH_PARENT's -1, becomes WRAP_CONTENT,
        // while a value such as 300 is kept as 300 pixels.
        getWindow().setLayout(width > 0 ? width : ViewGroup.LayoutParams.WRAP_CONTENT,
                height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
