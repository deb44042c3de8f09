/*
 * Callback contract that receives an object and the clicked item's position.
 */
package com.valroto.user.alertview;

public interface OnItemClickListener {
    void onItemClick(Object o, int position);
}
