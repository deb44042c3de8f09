/*
 * Serializable pair of an int icon and an emoji string, in public fields.
 */
package com.valroto.user.bean;

import java.io.Serializable;

/**
 * 表情实体bean
 */

public class EmojiBean implements Serializable {
    public int icon;
    public String emoji;
}
