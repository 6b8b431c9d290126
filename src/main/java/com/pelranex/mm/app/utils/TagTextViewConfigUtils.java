/*
 * Builds TagConfig objects for text-only badges from an integer type code, giving each type its
 * own label, colours and optional outline. Both overloads first set the same text size and
 * paddings, then choose the label and colours by type, and return null for any code other than 1
 * to 5. The three-argument overload follows the same branches, but when isCenter is true it swaps
 * each colour for an alternative resource.
 */
package com.pelranex.mm.app.utils;

import android.content.Context;

import com.pelranex.mm.R;

import widget.tag.text.config.TagConfig;
import widget.tag.text.config.TagType;

public class TagTextViewConfigUtils {
    /**
     * 3、4 处方标签，1、2 OTC 标签，5 个人器械标签，其余返回 null
     */
    public static TagConfig getTagConfig(Context mContext, int type) {
        // Text size and paddings are set before the type check, so every returned config shares
        // them; for an unknown type the object is built and then dropped.
        TagConfig config = new TagConfig(TagType.TEXT);
        config.setTextSize((float) ToolUtils.getDimens(mContext, R.dimen.space_10));
        config.setHorizontalPadding(ToolUtils.getDimens(mContext, R.dimen.space_6));
        config.setTopPadding(ToolUtils.getDimens(mContext, R.dimen.space_3));
        config.setBottomPadding(ToolUtils.getDimens(mContext, R.dimen.space_3));
        // Types 3 and 4 give the same filled tag: the prescription label in white text on a solid
        // green background, with no stroke set.
        if (3 == type || 4 == type) {
            config.setText(ToolUtils.getString(mContext, R.string.search_result_prescription_str));
            config.setTextColor(ToolUtils.getColor(mContext, R.color.colorWhite));
            config.setBackgroundColor(ToolUtils.getColor(mContext, R.color.colorGreen7));
        } else if (1 == type) {
            config.setText(ToolUtils.getString(mContext, R.string.search_result_otc_str));
            config.setTextColor(ToolUtils.getColor(mContext, R.color.colorRed3));
            config.setBackgroundColor(ToolUtils.getColor(mContext, R.color.transparent));
            config.setStrokeColor(ToolUtils.getColor(mContext, R.color.colorRed3));
            config.setStrokeWidth(ToolUtils.getDimens(mContext, R.dimen.space_05));
        } else if (2 == type) {
            config.setText(ToolUtils.getString(mContext, R.string.search_result_otc_str));
            config.setTextColor(ToolUtils.getColor(mContext, R.color.colorGreen7));
            config.setBackgroundColor(ToolUtils.getColor(mContext, R.color.transparent));
            config.setStrokeColor(ToolUtils.getColor(mContext, R.color.colorGreen7));
            config.setStrokeWidth(ToolUtils.getDimens(mContext, R.dimen.space_05));
        } else if (5 == type) {
            config.setText(ToolUtils.getString(mContext, R.string.search_result_personal_devices_str));
            config.setTextColor(ToolUtils.getColor(mContext, R.color.colorPurple));
            config.setBackgroundColor(ToolUtils.getColor(mContext, R.color.transparent));
            config.setStrokeColor(ToolUtils.getColor(mContext, R.color.colorPurple));
            config.setStrokeWidth(ToolUtils.getDimens(mContext, R.dimen.space_05));
        } else {
            return null;
        }
        return config;
    }

    /**
     * Same type-to-label mapping as the two-argument version; isCenter changes only colours, never
     * the text, sizes or stroke width. For example, type 1 with isCenter true gives colorRed18
     * text and outline instead of colorRed3.
     */
    public static TagConfig getTagConfig(Context mContext, int type, boolean isCenter) {
        TagConfig config = new TagConfig(TagType.TEXT);
        config.setTextSize((float) ToolUtils.getDimens(mContext, R.dimen.space_10));
        config.setHorizontalPadding(ToolUtils.getDimens(mContext, R.dimen.space_6));
        config.setTopPadding(ToolUtils.getDimens(mContext, R.dimen.space_3));
        config.setBottomPadding(ToolUtils.getDimens(mContext, R.dimen.space_3));
        if (3 == type || 4 == type) {
            config.setText(ToolUtils.getString(mContext, R.string.search_result_prescription_str));
            // For the filled prescription tag both text and background switch, to colorWhite5 and
            // colorGreen28, while the outlined types keep a transparent background and switch only
            // text and stroke colour.
            config.setTextColor(isCenter ? ToolUtils.getColor(mContext, R.color.colorWhite5) : ToolUtils.getColor(mContext, R.color.colorWhite));
            config.setBackgroundColor(isCenter ? ToolUtils.getColor(mContext, R.color.colorGreen28) : ToolUtils.getColor(mContext, R.color.colorGreen7));
        } else if (1 == type) {
            config.setText(ToolUtils.getString(mContext, R.string.search_result_otc_str));
            config.setTextColor(isCenter ? ToolUtils.getColor(mContext, R.color.colorRed18) : ToolUtils.getColor(mContext, R.color.colorRed3));
            config.setBackgroundColor(ToolUtils.getColor(mContext, R.color.transparent));
            config.setStrokeColor(isCenter ? ToolUtils.getColor(mContext, R.color.colorRed18) : ToolUtils.getColor(mContext, R.color.colorRed3));
            config.setStrokeWidth(ToolUtils.getDimens(mContext, R.dimen.space_05));
        } else if (2 == type) {
            config.setText(ToolUtils.getString(mContext, R.string.search_result_otc_str));
            config.setTextColor(isCenter ? ToolUtils.getColor(mContext, R.color.colorGreen28) : ToolUtils.getColor(mContext, R.color.colorGreen7));
            config.setBackgroundColor(ToolUtils.getColor(mContext, R.color.transparent));
            config.setStrokeColor(isCenter ? ToolUtils.getColor(mContext, R.color.colorGreen28) : ToolUtils.getColor(mContext, R.color.colorGreen7));
            config.setStrokeWidth(ToolUtils.getDimens(mContext, R.dimen.space_05));
        } else if (5 == type) {
            config.setText(ToolUtils.getString(mContext, R.string.search_result_personal_devices_str));
            config.setTextColor(isCenter ? ToolUtils.getColor(mContext, R.color.colorPurple2) : ToolUtils.getColor(mContext, R.color.colorPurple));
            config.setBackgroundColor(ToolUtils.getColor(mContext, R.color.transparent));
            config.setStrokeColor(isCenter ? ToolUtils.getColor(mContext, R.color.colorPurple2) : ToolUtils.getColor(mContext, R.color.colorPurple));
            config.setStrokeWidth(ToolUtils.getDimens(mContext, R.dimen.space_05));
        } else {
            // Unknown types return null here as well, whatever isCenter is.
            return null;
        }
        return config;
    }
}
