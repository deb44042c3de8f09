/*
 * Holds two layout flags and the callback interfaces for single-list selection and confirm clicks.
 */
package com.valroto.user.util;

public class WinDialog {
    private boolean isAdFullWidth;// 是否填充全屏
    private boolean isAdAutoHeight; // 是否随着内容而改变对话框高度

    /*
     * 单列弹出选择
     */
    public interface OnListClickListener {
        void confirmClick(String value, String index);
    }
    /*
     * 确认点击
     */
    public interface OnSureListener {
        void confirmClick();
    }


}
